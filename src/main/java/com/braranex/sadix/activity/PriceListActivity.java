/*
 * Price list screen with two tabs, a segmented radio group and a ViewPager, that are kept in sync
 * with each other, plus a search box in the toolbar. Both the tab choice and the search text go
 * into a shared PriceListViewModel as LiveData values. Both pages come from the same argument-free
 * AllPriceList.newInstance call, and the tab choice reaches the view model as typeSearch 0 or 1.
 * onCreate must inject, create the view model and find the views before initView runs.
 */
package com.braranex.sadix.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.fragment.PriceList.AllPriceList;
import com.braranex.sadix.viewmodel.PriceListViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class PriceListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Set to this activity in onCreate.
     */
    public Context mContext;
    RadioButton tab_all, tab_promo;
    SegmentedRadioGroup rgTab;
    private ViewPager mPager;
    private CharSequence mTitle;
    private Toolbar toolbar;
    @Inject
    SkuRepository skuRepository;
    @Inject
    SadixRepository sadixRepository;
    PriceListViewModel viewModel;
    private ViewPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and before the factory reads skuRepository and
        // sadixRepository.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pricelist2);

        viewModel = ViewModelProviders.of(this, new PriceListViewModel.PriceListFactory(skuRepository, sadixRepository)).get(PriceListViewModel.class);

        mContext = this;
        this.toolbar = findViewById(R.id.toolbar);
        this.toolbar.setTitle("Price List");
        setSupportActionBar(toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> {
            // The back arrow only finishes while MenuUtamaActivity.isActive is true. Otherwise
            // tapping it does nothing.
            if (MenuUtamaActivity.isActive) {
                finish();
            }
        });

        rgTab = findViewById(R.id.tab);
        tab_all = findViewById(R.id.tab_all);
        tab_promo = findViewById(R.id.tab_promo);
        initView();


    }

    /**
     * Wires the two-way sync between the radio tabs and the pager. The radio listener uses mPager,
     * which is only assigned a few lines later, so the first check call is kept at the end of this
     * method.
     */
    private void initView() {
        mTitle = getTitle();
        // Defaults to type 0 (all) before any tab is checked.
        viewModel.typeSearch.setValue(0);
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            // tab_all maps to page 0 and typeSearch 0, and tab_promo maps to page 1 and typeSearch
            // 1.
            if (checkedId == R.id.tab_all) {
                mPager.setCurrentItem(0);
                viewModel.typeSearch.setValue(0);
            } else if (checkedId == R.id.tab_promo) {
                mPager.setCurrentItem(1);
                viewModel.typeSearch.setValue(1);
            }
        });
        mPager = findViewById(R.id.pager);
        ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            // A swipe checks the matching radio button, and that runs the radio listener. For
            // example, swiping to page 1 checks tab_promo, which sets page 1 again and typeSearch
            // to 1, so swipes also update the view model.
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    rgTab.check(tab_all.getId());
                } else if (position == 1) {
                    rgTab.check(tab_promo.getId());
                }
            }
        };
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(pagerAdapter);
        mPager.setOnPageChangeListener(listener);
        // Selects tab_all at startup, after the adapter is attached. If tab_all was not already
        // checked, this runs the radio listener and ends on page 0 with typeSearch 0.
        rgTab.check(tab_all.getId());
    }

    /**
     * Also pushes the title to the support action bar, which is only non-null after
     * setSupportActionBar in onCreate.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        getSupportActionBar().setTitle(mTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search view is built on the action bar's themed context so it matches the toolbar.
        // It sits as a collapsible action view behind the search icon.
        SearchView search = new SearchView(getSupportActionBar().getThemedContext());
        search.setQueryHint("Search");
        search.setOnQueryTextListener(this);
        menu.add(1, Menu.FIRST, Menu.FIRST, "Search").setIcon(android.R.drawable.ic_menu_search).setActionView(search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Submit and text change behave the same way. Non-empty text starts a search, and empty text
     * clears the filter and shows the group view again. Returning false leaves the SearchView's
     * default handling in place.
     */
    @Override
    public boolean onQueryTextSubmit(String newText) {
        if (!newText.equals("")) {
            searchList(newText);
        } else {
            viewModel.productAdapterfilter.setValue("");
            viewModel.showGroupView.setValue(true);
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!newText.equals("")) {
            searchList(newText);
        } else {
            viewModel.productAdapterfilter.setValue("");
            viewModel.showGroupView.setValue(true);
        }
        return false;
    }

    /**
     * The raw key becomes the adapter filter, and keyword gets the key wrapped in percent signs.
     * For example, "teh" becomes "%teh%", a LIKE-style pattern that matches the key anywhere. The
     * method then switches the type to SEARCH and shows the product view.
     */
    private void searchList(String key) {
        viewModel.productAdapterfilter.setValue(key);
        viewModel.keyword.setValue("%" + key + "%");
        viewModel.type.setValue(PriceListViewModel.Type.SEARCH);
        viewModel.showProductView.setValue(true);
    }

    /**
     * Fixed two-page adapter. Positions outside 0 and 1 return null, and getCount keeps the pager
     * from asking for them.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        final int PAGE_COUNT = 2;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return AllPriceList.newInstance();
                case 1:
                    return AllPriceList.newInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
