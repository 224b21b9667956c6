/*
 * Shows a scheduled customer list where drawer items pick a day, two segmented tabs switch between
 * that day's customers and all customers, and a ViewPager hosts the fragment for each tab.
 * onCreate builds a CustomerViewModel from the injected repositories and the intent's "mode"
 * extra, asks it to build the drawer menu, and only when the menus LiveData emits does it fill the
 * drawer, set keyDay to today and call initView. The tabs, pager, drawer clicks and search box all
 * write the view model's keyDay, keyName and typeSearch values, which decide what the lists show.
 * If the view model reports a pending visit, the activity opens KunjunganActivity for that
 * customer and closes.
 */
package com.braranex.sadix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.MainMenuAdapter;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.fragment.customer.FragmentAllCustomer;
import com.braranex.sadix.fragment.customer.FragmentScheduledCustomer;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class ScheduleActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    public DrawerLayout mDrawerLayout;
    public ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mTitle;
    private Toolbar toolbar;
    private MainMenuAdapter adapter;
    public Context mContext;
    private String day = "";
    private ViewPagerAdapter pagerAdapter;
    private ViewPagerAdapter2 pagerAdapter2;
    private ViewPager mPager;
    SegmentedRadioGroup rgTab;
    CustomerViewModel viewModel;
    @Inject
    SadixExecutors executors;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;
    @Inject
    AssetRepository assetRepository;
    /**
     * Last submitted search text. Non-null means a name filter is active, so onQueryTextChange
     * knows there is a filter to undo when the box is cleared.
     */
    private String filter = null;
    RadioButton rdDay, rdAll;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before the factory below reads customerRepository, sadixRepository
        // and assetRepository; otherwise those fields are still null when the view model is built.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        // The "mode" extra defaults to 0 when absent. It goes to the factory here and is read
        // again for the title, the menu build, the tab labels and the pager choice.
        viewModel = ViewModelProviders.of(this, new CustomerViewModel.CustomerViewModelFactory(customerRepository, sadixRepository, assetRepository, getIntent().getIntExtra("mode", 0))).get(CustomerViewModel.class);
        mContext = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        rgTab = findViewById(R.id.tab);
        rdDay = findViewById(R.id.tab_day);
        rdAll = findViewById(R.id.tab_all_cust);

        // Mode 1 is the event variant. It changes the title here, builds a different menu below,
        // and gets a single-page pager in initView.
        if (getIntent().getIntExtra("mode",0) == 1){
            getSupportActionBar().setTitle("Schedule Event");
        }

        this.mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        // A non-null customer id means a visit is still open, so the activity jumps straight to it
        // and finishes without showing the schedule.
        viewModel.CheckIfAnyPendingVisit().observe(this, custId -> {
            if(custId != null) {
                this.goToVisit(custId);
            }
        });
        adapter = new MainMenuAdapter(this, new ArrayList<>());
        mDrawerList.setAdapter(adapter);
        mDrawerList.setOnItemClickListener(this);

        // Runs on every menu emission. Each time, it resets keyDay to today and calls initView
        // again, which recreates the drawer toggle and pager adapter.
        viewModel.menus.observe(this, menuUtamaModels -> {
            adapter.setData(menuUtamaModels);
            // Calendar.DAY_OF_WEEK runs from 1 to 7. In normal mode the label uses the drawer item
            // at index toDay - 1, so a value of 4 labels the tab with item 3. Mode 1 always labels
            // it with item 0.
            int toDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            viewModel.keyDay.setValue(toDay);

            if (getIntent().getIntExtra("mode", 0) == 1){
                if((toDay - 1) > -1) {
                    MenuUtamaModel dayItem = adapter.getItem(0);
                    if (dayItem != null)
                        ((RadioButton) findViewById(R.id.tab_day)).setText(dayItem.caption + " (" + viewModel.getDayCustomerCountBySchedule(dayItem.id, getIntent().getIntExtra("mode", 0)) + ")");
                }
            }else{
                if((toDay - 1) > -1) {
                    MenuUtamaModel dayItem = adapter.getItem(toDay - 1);
                    if (dayItem != null)
                        ((RadioButton) findViewById(R.id.tab_day)).setText(dayItem.caption + " (" + viewModel.getDayCustomerCountBySchedule(dayItem.id, getIntent().getIntExtra("mode", 0)) + ")");
                }
            }
            initView();

        });

        // Only this call leads to the menus emission handled above, so the drawer, tabs and pager
        // are set up only after it completes.
        if (getIntent().getIntExtra("mode",0) == 1) {
            viewModel.buildMenuScheduleEvent();
        }else{
            viewModel.buildMenuSchedule();
        }

    }


    /**
     * Sets up the drawer toggle, tab and page sync, and the pager. SEARCH_BY_DAY lists the day
     * schedule and SEARCH_ALL all customers. The search handlers use SEARCH_BY_DAY_AND_NAME and
     * SEARCH_NAME for the filtered form of each.
     */
    private void initView() {
        mTitle = getTitle();
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                toolbar, R.string.drawer_open, R.string.drawer_close);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        // This listener reads mPager, which is assigned on the next statement. It works because
        // the first check, at the end of this method, happens after that assignment.
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.tab_day) {
                mPager.setCurrentItem(0);
                viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY);
            } else if(checkedId == R.id.tab_all_cust) {
                mPager.setCurrentItem(1);
                viewModel.typeSearch.setValue(viewModel.SEARCH_ALL);
            }
        });
        mPager = findViewById(R.id.pager);


        // Keeps the tabs in step when the user swipes. Checking a tab fires the tab listener,
        // which sets the same page again and resets typeSearch for that tab.
        final ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            /**
             * This method will be invoked when a new page becomes selected.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    rgTab.check(rdDay.getId());
                } else if (position == 1) {
                    rgTab.check(rdAll.getId());
                }
            }
        };


        // When the "Schedulemenu" preference is set, or in mode 1, the All tab is hidden and the
        // pager has only the day page. Otherwise both pages are shown.
        if(Util.getBooleanPreference(this, "Schedulemenu")){
            rdAll.setVisibility(View.GONE);
            viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY);
            pagerAdapter2 = new ViewPagerAdapter2(getSupportFragmentManager());
            mPager.setAdapter(pagerAdapter2);
            mPager.setOnPageChangeListener(listener);
        } else if (getIntent().getIntExtra("mode", 0) == 1){
            rdAll.setVisibility(View.GONE);
            viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY);
            pagerAdapter2 = new ViewPagerAdapter2(getSupportFragmentManager());
            mPager.setAdapter(pagerAdapter2);
            mPager.setOnPageChangeListener(listener);
        } else {
            pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            mPager.setAdapter(pagerAdapter);
            mPager.setOnPageChangeListener(listener);
        }
        // Fires the tab listener, so the pager starts on page 0 with SEARCH_BY_DAY.
        rgTab.check(rdDay.getId());

        // If the count query throws, the message is logged to Crashlytics and an info dialog is
        // shown with finish as its callback, so this screen closes.
        try {
            ((RadioButton) findViewById(R.id.tab_all_cust)).setText("All Customer (" + viewModel.getAllCustomerCount(getIntent().getIntExtra("mode", 0)) + ")");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            Util.okeDialog(this, "INFO", "Data yang didownload tidak lengkap, harap login ulang!", this::finish);
        }
    }

    /**
     * Passes the customer id as "key_CustId" with "isLoad" set to true. Finishing afterwards means
     * Back does not return to this list.
     */
    private void goToVisit(String custId) {
        Intent i = new Intent(ScheduleActivity.this, KunjunganActivity.class);
        i.putExtra("key_CustId", custId);
        i.putExtra("isLoad", true);
        startActivity(i);
        finish();
    }

    /**
     * Two pages: position 0 holds the scheduled day list and position 1 holds all customers.
     * getItem runs only when FragmentPagerAdapter has no fragment for that position yet, so its
     * typeSearch updates happen when a fragment is created, not on every page change.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        final int PAGE_COUNT = 2;
        public ViewPagerAdapter(FragmentManager fragmentManager){
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY);
                    return FragmentScheduledCustomer.newInstance();

                case 1:
                    // ViewPager creates the neighbouring page in advance while page 0 is visible.
                    // Without this check, building page 1 would switch the search to SEARCH_ALL
                    // while the day tab is still checked.
                    if (rdAll.isChecked()) {
                        viewModel.typeSearch.setValue(viewModel.SEARCH_ALL);
                    }
                    return FragmentAllCustomer.newInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }

    /**
     * Single-page adapter for the day list, used when the All tab is hidden.
     */
    class ViewPagerAdapter2 extends FragmentPagerAdapter {
        final int PAGE_COUNT = 1;
        public ViewPagerAdapter2(FragmentManager fragmentManager){
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY);
                    return FragmentScheduledCustomer.newInstance();

            }
            return null;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }



    //  SERCHVIEW ==========================================================================================
    @Override public boolean onCreateOptionsMenu(final Menu menu) {
        // The search box is built in code on the action bar's themed context and reports queries
        // to this activity.
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(this);
        MenuItem searchMenuItem = menu.add(1,1,1,"Search")
                .setIcon(android.R.drawable.ic_menu_search)
                .setActionView(searchView);
        // The item stays collapsed to an icon until the user taps it, then expands into the search
        // box.
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return true;
    }

    /**
     * The query is wrapped in % on both sides, so "ab" becomes "%ab%". The checked tab decides
     * whether the filter applies within the day list or to all customers. Returning false leaves
     * the SearchView's default submit handling in place.
     */
    @Override public boolean onQueryTextSubmit(String query) {
        filter = query;
        viewModel.keyName.setValue("%" + filter + "%");
        if(((RadioButton) findViewById(R.id.tab_day)).isChecked()) {
            viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY_AND_NAME);
        } else {
            viewModel.typeSearch.setValue(viewModel.SEARCH_NAME);
        }

        return false;
    }

    @Override public boolean onQueryTextChange(String query) {
        // Typing alone never filters. The search resets only when text was submitted earlier and
        // the box is now empty. keyName keeps its old pattern, but typeSearch goes back to the
        // unfiltered search for the checked tab.
        if(filter != null && query.equals("")) {
            filter = null;
            if (((RadioButton) findViewById(R.id.tab_day)).isChecked()) {
                viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY);
            } else {
                viewModel.typeSearch.setValue(viewModel.SEARCH_ALL);
            }
        }
        return false;
    }
    //  SERCHVIEW ==========================================================================================

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the drawer toggle update its icon after the configuration change.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }


    @Override
    public void setTitle(CharSequence title) {
        // Stores the title and shows it on the action bar.
        mTitle = title;
        getSupportActionBar().setTitle(mTitle);
    }

    @Override
    public void onItemClick(AdapterView<?> av, View arg1, int pos, long id) {
        // Marks the tapped row and closes the drawer before acting. The item id, not the list
        // position, drives the result: id 8 closes the screen, and any other id becomes the day
        // being shown.
        MenuUtamaModel dayItem = adapter.getItem(pos);

        mDrawerList.setItemChecked(pos, true);
        mDrawerLayout.closeDrawer(mDrawerList);
        if (dayItem.id == 8) {
            finish();
        } else {

            // Checks the day tab and relabels it with the chosen item's caption and customer
            // count.
            day = "D" + dayItem.id;
            ((SegmentedRadioGroup) findViewById(R.id.tab)).check(R.id.tab_day);
            ((RadioButton) findViewById(R.id.tab_day)).setText(dayItem.caption + " (" + viewModel.getDayCustomerCountBySchedule(dayItem.id, getIntent().getIntExtra("mode", 0)) + ")");
            // The chosen id becomes keyDay and typeSearch returns to SEARCH_BY_DAY, so the day list
            // shows that item's customers.
            viewModel.keyDay.setValue(dayItem.id);
            viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
