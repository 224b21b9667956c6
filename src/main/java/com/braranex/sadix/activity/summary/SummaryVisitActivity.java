/*
 * Lists the visit plan for one day in a RecyclerView, and a side drawer of menu entries lets the
 * user switch which day is loaded. onCreate injects the repositories and builds a
 * SummaryVisitViewModel. It then wires the drawer toggle to the toolbar, passes the stored CallST
 * preference to the view model, and observes the menus and data streams. buildMenu fills the
 * drawer, and loadData is first called with today's Calendar weekday. Each later drawer click
 * either finishes the activity or reloads the data for the clicked entry's id.
 */
package com.braranex.sadix.activity.summary;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.MainMenuAdapter;
import com.braranex.sadix.adapter.SummaryVisitAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.SummaryVisitViewModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class SummaryVisitActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    private SummaryVisitViewModel viewModel;
    public RecyclerView list;
    public DrawerLayout mDrawerLayout;
    public ListView mDrawerList;
    private SummaryVisitAdapter adapter;
    private MainMenuAdapter adapterMenu;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summery_visit);

        viewModel = ViewModelProviders.of(this, new SummaryVisitViewModel.SummaryVisitFactory(customerRepository, sadixRepository))
                .get(SummaryVisitViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home/up button is later used to toggle the drawer in onOptionsItemSelected, not to
        // navigate back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        adapter = new SummaryVisitAdapter(this);
        list.setAdapter(adapter);

        adapterMenu = new MainMenuAdapter(this, new ArrayList<>());
        mDrawerList.setAdapter(adapterMenu);
        mDrawerList.setOnItemClickListener(this);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,
                mDrawerLayout,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        // The preference is handed to the view model before buildMenu and loadData run.
        viewModel.setCallST(Util.getStringPreference(this, "CallST"));
        viewModel.menus.observe(this, adapterMenu::setData);
        // On every data update, the title is rebuilt from today's weekday: DAY_OF_WEEK gives 1 for
        // Sunday through 7 for Saturday. A MenuUtamaModel is built with that number and then
        // located in the drawer adapter. If the lookup yields null, the title ends with empty
        // parentheses. The title always shows today's caption, even after the user picks another
        // entry.
        viewModel.data.observe(this, monthlyPlans -> {
            adapter.setDatas(monthlyPlans);
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            MainMenuAdapter m = adapterMenu;
            MenuUtamaModel md = m.getItem(m.getPosition(new MenuUtamaModel(day)));
            setTitle("Summary Visit (" + (md != null ? md.caption : "") + ")");
        });
        // buildMenu runs before loadData, so the drawer entries used by the title lookup are
        // requested first.
        viewModel.buildMenu();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        // The first load uses today's weekday number. A later drawer click passes the entry's id
        // to the same method instead.
        viewModel.loadData(day);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainMenuAdapter m = adapterMenu;
        MenuUtamaModel md = m.getItem(position);
        // The entry with id 8 closes the screen. Any other entry sets the title, checks that row,
        // closes the drawer and loads data for its id.
        if (md.id == 8) finish();
        else {
            getSupportActionBar().setTitle("Summary Visit (" + md.caption + ")");

            mDrawerList.setItemChecked(position, true);
            mDrawerLayout.closeDrawer(mDrawerList);
            viewModel.loadData(md.id);
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggles the drawer: it closes if open, otherwise opens.
        if (item.getItemId() == android.R.id.home) {
            if (mDrawerLayout.isDrawerOpen(mDrawerList))
                mDrawerLayout.closeDrawer(mDrawerList);
            else mDrawerLayout.openDrawer(mDrawerList);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
