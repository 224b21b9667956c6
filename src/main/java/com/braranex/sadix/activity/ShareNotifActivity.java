/*
 * Shows a swipe-refreshable list of sections for one customer, with a search box that narrows it.
 * onCreate sends the user to login when the "isLogin" preference is false. It then seeds the view
 * model's salesId, CustomerId, Status, filter and typeSearch, and lets getAllSections fill the
 * adapter and switch between the list and an empty view. Submitting a search sets the filter with
 * SEARCH_NUMBER, and clearing the text after a submit restores the unfiltered values. A Realm
 * instance is opened in onResume and closed in onPause.
 */
package com.braranex.sadix.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braranex.sadix.LoginActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.pagingadapter.ShareNotifAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.ShareNotifViewModel;

import dagger.android.AndroidInjection;

import io.realm.Realm;

import javax.inject.Inject;

public class ShareNotifActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    LinearLayout emptyView;
    private TextView pesan, txtResult;

    private RecyclerView list;

    private Realm realmUI;
    private SharedPreferences sharedPreferences;
    private ProgressDialog progressDialog;
    private SwipeRefreshLayout swipeContainer;
    private int jenis;

    /**
     * Non-null only between a submitted search and the moment the box is emptied, so typing
     * without submitting never resets the view model.
     */
    private String filter = null;

    @Inject
    SadixExecutors executors;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    SadixRepository sadixRepository;


    ShareNotifViewModel viewModel;

    /**
     * Holds -1 when the intent has no "key_CustId" extra, and the view model receives it as the
     * string "-1".
     */
    int CustomerID;

    @Override
    public void onBackPressed() {

        // A non-null result closes this screen only; otherwise the main menu is started first, so
        // back lands there.
        if (viewModel.isAnyCommonPending()!=null){
            finish();
        } else {
            startActivity(new Intent(ShareNotifActivity.this, MenuUtamaActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_notif);
        // finish() only schedules the close, so the rest of onCreate still runs for this instance.
        if (!Util.getBooleanPreference(ShareNotifActivity.this, "isLogin")) {
            Intent i = new Intent(ShareNotifActivity.this, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }


        viewModel = ViewModelProviders.of(this,new ShareNotifViewModel.ViewModelFactory(this,customerRepository,sadixRepository)).get(ShareNotifViewModel.class);

        CustomerID = getIntent().getIntExtra("key_CustId",-1);
        viewModel.salesId.setValue(UserModel.getInstance(this).SalesId);
        viewModel.CustomerId.setValue(String.valueOf(CustomerID));
        viewModel.Status.setValue("");

        // Filter "0" with SEARCH_ALL is the unfiltered state. onQueryTextChange restores exactly
        // these values when a search is cleared.
        viewModel.filter.setValue("0");
        viewModel.typeSearch.setValue(viewModel.SEARCH_ALL);

        swipeContainer = findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // LiveData.setValue notifies observers even when the value is unchanged, so
                // setting the current values again sends the same query back through anything that
                // observes them.
                viewModel.filter.setValue(viewModel.filter.getValue());
                viewModel.typeSearch.setValue(viewModel.typeSearch.getValue());
            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> {
            // The toolbar arrow goes through onBackPressed, so the same pending check decides
            // where it leads.
            onBackPressed();
        });

        sharedPreferences = getSharedPreferences("SADIX", Context.MODE_PRIVATE);
        progressDialog = new ProgressDialog(ShareNotifActivity.this);
        jenis = getIntent().getIntExtra("jenis", 0);

        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Data...");
        list = findViewById(R.id.list);
        emptyView = findViewById(R.id.emptyView);
        pesan = findViewById(R.id.pesan);


        list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        ShareNotifAdapter adapter = new ShareNotifAdapter();
        list.setAdapter(adapter);

        // Each emission stops the refresh spinner and replaces the list. An empty result hides the
        // RecyclerView and shows emptyView instead.
        viewModel.getAllSections().observe(ShareNotifActivity.this, sections -> {
            swipeContainer.setRefreshing(false);
            adapter.submitList(sections);
            // Forces every visible row to rebind as well as the diffed update from submitList.
            adapter.notifyDataSetChanged();
            if (sections.size() > 0) {
                Log.d("adapter.getSize()", "== NOT NULL");
                emptyView.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
            } else {
                Log.d("adapter.getSize()", "== NULL");
                emptyView.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }
        });

        viewModel.isConnected.observe(ShareNotifActivity.this, isConnected -> {
            // Only a lost connection stops the spinner here; otherwise it stops when sections
            // arrive.
            if (!isConnected) {
                swipeContainer.setRefreshing(false);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(this);
        menu.add(1, 1, 1, "Search")
                .setIcon(android.R.drawable.ic_menu_search)
                .setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
            // Item id 0 also closes the screen, while the search item added with id 1 does not.
            // Returning true consumes every item without passing it to the superclass.
            case 0:
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The filter field records that a submitted search is active, and SEARCH_NUMBER marks a
        // text search.
        filter = query;
        viewModel.filter.setValue(filter);
        viewModel.typeSearch.setValue(viewModel.SEARCH_NUMBER);
        // Returning false leaves the SearchView to its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Acts only after a submit: for example, submitting "123" and then deleting it to ""
        // resets the filter to "0" with SEARCH_ALL.
        if (filter!=null) {
            if (newText.equals("")) {
                filter = null;
                viewModel.filter.setValue("0");
                viewModel.typeSearch.setValue(viewModel.SEARCH_ALL);
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opened on every resume and paired with the close in onPause, so the instance lives only
        // while the screen is in the foreground.
        realmUI= Realm.getDefaultInstance();;
    }

    @Override
    protected void onPause() {
        // The check skips the close when no instance was opened or it is already closed.
        if (realmUI != null && !realmUI.isClosed()) {
            realmUI.close();
        }
        super.onPause();
    }
}
