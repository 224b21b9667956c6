/*
 * Shows the customer list and, when a customer is tapped, opens a follow-up screen chosen by the
 * "jenis" value passed in the launching intent, closing this screen. The view model supplies the
 * list, a pending-visit check and the search mode: submitting a search switches it to name search,
 * and clearing the submitted text switches it back to show-all. When the pending-visit check
 * yields a customer id, KunjunganActivity opens for that customer straight away. The Realm
 * instance exists only between onResume and onPause and is read only by clickedItem. The "jenis"
 * value is saved and restored across recreation.
 */
package com.braranex.sadix.activity.customer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.DirectPacketOrderActivity;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.ServiceAssetActivity;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.adapter.CustomerRecyclerAdapter;
import com.braranex.sadix.adapter.pagingadapter.CustomerAdapter;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.CustomerModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerViewModel;

import dagger.android.AndroidInjection;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * There are two click paths that do not match: onCustomerClick passes only the customer id and
 * sends jenis 3 to DetailCustomerOrderActivity, while clickedItem passes the whole CustomerModel
 * and sends jenis 3 to DirectOrderActivity.
 */
public class AllCustomerActivity extends AppCompatActivity implements SearchView.OnQueryTextListener
        , CustomerRecyclerAdapter.ClickItem {
    CustomerViewModel viewModel;
    @Inject
    SadixExecutors executors;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;
    @Inject
    AssetRepository assetRepository;
    LocalBroadcastManager localBroadcastManager;
    private SharedPreferences sharedPreferences;
    /**
     * Open only between onResume and onPause; clickedItem relies on it being open when it runs.
     */
    private Realm realmUI;
    private RecyclerView list;
    private ProgressDialog progressDialog;
    /**
     * Selects the destination: 1, 2, 3, 4 and 9 each map to a screen, and any other value
     * (including the default 0) makes a tap do nothing.
     */
    private int jenis;
    private TextView txtResult;
    /**
     * Non-null only after a search is submitted, so onQueryTextChange reverts to show-all only
     * when text is cleared after a submit.
     */
    private String filter = null;

    /**
     * Goes explicitly to the main menu instead of whatever screen lies below in the back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, MenuUtamaActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen before the view model factory below reads the three repository
        // fields, or they would still be null.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_customer);
        viewModel = ViewModelProviders.of(this, new CustomerViewModel.CustomerViewModelFactory(
                customerRepository, sadixRepository, assetRepository, 0
        )).get(CustomerViewModel.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        txtResult = findViewById(R.id.txt_info_customer);
        txtResult.setText(R.string.loading_customer_label);
        // A non-null id opens KunjunganActivity with "isLoad" set; this screen is not finished, so
        // it stays underneath.
        viewModel.CheckIfAnyPendingVisit().observe(this, custId -> {
            if (custId != null) {
                Intent intent = new Intent(AllCustomerActivity.this, KunjunganActivity.class);
                intent.putExtra("key_CustId", custId);
                intent.putExtra("isLoad", true);
                startActivity(intent);
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        sharedPreferences = getSharedPreferences("SADIX", MODE_PRIVATE);
        progressDialog = new ProgressDialog(AllCustomerActivity.this);
        // Read from the launching intent, with 0 when absent; onRestoreInstanceState later
        // replaces it with the saved value after recreation.
        jenis = getIntent().getIntExtra("jenis", 0);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Data...");
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        CustomerAdapter adapter = new CustomerAdapter() {

            @Override
            public void onCustomerClick(Customer customer) {

                Log.d("onCustomerClick", "RUNNING");
                if (customer != null) {


                    Intent intent = null;
                    // Written to the "SADIX" preferences on every tap, even when jenis matches no
                    // destination.
                    sharedPreferences.edit().putInt("jenis", jenis).apply();

                    if (jenis == 1) {
                        intent = new Intent(AllCustomerActivity.this, DetailCustomerActivity.class);

                        Util.putPreference(AllCustomerActivity.this, "ISSPESIAL", false);

                    } else if (jenis == 2) {
                        intent = new Intent(AllCustomerActivity.this, ServiceAssetActivity.class);

                        Util.putPreference(AllCustomerActivity.this, "ISSPESIAL", false);

                    } else if (jenis == 3) {
                        intent = new Intent(AllCustomerActivity.this, DetailCustomerOrderActivity.class);
                        Util.putPreference(AllCustomerActivity.this, "ISSPESIAL", true);
                    } else if (jenis == 4) {
                        intent = new Intent(AllCustomerActivity.this, DirectPacketOrderActivity.class);
                        Util.putPreference(AllCustomerActivity.this, "ISSPESIAL", false);


                    } else if (jenis == 9) {
                        intent = new Intent(AllCustomerActivity.this, DirectOrderQuotationActivity.class);
                        Util.putPreference(AllCustomerActivity.this, "ISSPESIAL", false);
                        intent.putExtra("JENIS", 9);

                    }


                    // Only a matched jenis reaches here; this screen finishes before the next one
                    // starts, so back from there does not return here.
                    if (intent != null) {
                        intent.putExtra("key_CustId", customer.CustId);
                        intent.putExtra("jenis", jenis);
                        Util.putPreference(AllCustomerActivity.this, "taking_from", 1);
                        finish();
                        startActivity(intent);
                    }


                }


            }
        };
        list.setAdapter(adapter);
        // Each new list replaces the adapter contents and the count label, e.g. 12 customers shows
        // "12 Customer".
        viewModel.customerList.observe(this, customers -> {
            txtResult.setText(customers.size() + " Customer");
            adapter.submitList(customers);
        });
        // Starts in show-all mode; the search callbacks switch between this and name search later.
        viewModel.typeSearch.setValue(viewModel.SEARCH_ALL);

    }


    /**
     * Runs after onCreate, so the saved jenis wins over the intent extra read there.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            jenis = savedInstanceState.getInt("jenis");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Builds the destination from jenis like onCustomerClick, but sends the whole CustomerModel;
     * for jenis 1 it may also attach a notice when the customer was already visited today.
     */
    @Override
    public void clickedItem(int position, CustomerModel customer) {

        Intent intent = null;
        sharedPreferences.edit().putInt("jenis", jenis).apply();
        Log.d("onCustomerClick", "clickedItem RUNNING");
        if (jenis == 1) {
            intent = new Intent(AllCustomerActivity.this, DetailCustomerActivity.class);
            // The check runs only when the repository reports module "56"; the date pattern plus
            // "*" matches any BeginVisitTime starting with today's date.
            if (sadixRepository.hasModule("56")) {
                // A finished visit to this customer today
                CommonModel model = realmUI.where(CommonModel.class)
                        .equalTo("CustomerId", customer.CustId)
                        .equalTo("StatusID", 0)
                        .like("BeginVisitTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "*")
                        .equalTo("Done", 1).findFirst();

                // The notice is only an extra; the detail screen still opens either way.
                if (model != null) {
                    intent.putExtra("MSG", "Customer " + customer.CustomerName + " sudah dikunjungi!");
                }
            }
        } else if (jenis == 2) {
            intent = new Intent(AllCustomerActivity.this, ServiceAssetActivity.class);


        } else if (jenis == 3) {
            intent = new Intent(AllCustomerActivity.this, DirectOrderActivity.class);
        } else if (jenis == 4) {
            intent = new Intent(AllCustomerActivity.this, DirectPacketOrderActivity.class);
        } else if (jenis == 9) {
            intent = new Intent(AllCustomerActivity.this, DirectOrderQuotationActivity.class);
        }
        // Unlike onCustomerClick, the next screen starts before this one finishes.
        if (intent != null) {
            intent.putExtra("CustomerWidgetModel", customer);
            intent.putExtra("jenis", jenis);
            Util.putPreference(AllCustomerActivity.this, "taking_from", 1);
            startActivity(intent);
            finish();
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored so onRestoreInstanceState can bring back the same destination after recreation.
        outState.putInt("jenis", jenis);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Needs the support action bar set in onCreate, since its themed context is used here.
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(this);
        // The search field collapses into an icon and expands when tapped; this object receives
        // its query callbacks.
        menu.add(1, 1, 1, "Search")
                .setIcon(android.R.drawable.ic_menu_search)
                .setActionView(searchView).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button and item id 0 finish the screen; every item, including the search item
        // (id 1), is reported as handled.
        if (item.getItemId() == android.R.id.home || item.getItemId() == 0) {
            finish();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // For example "abc" becomes "%abc%", so the name match can fall anywhere in the text;
        // returning false keeps the SearchView's default submit handling.
        filter = query;
        viewModel.keyName.setValue("%" + filter + "%");
        viewModel.typeSearch.setValue(viewModel.SEARCH_NAME);
        return false;

    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Typing alone never filters; only clearing the text after a submitted search restores the
        // full list.
        if (filter != null) {
            if (newText.equals("")) {
                filter = null;
                viewModel.typeSearch.setValue(viewModel.SEARCH_ALL);
            }
        }


        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A fresh instance on every resume, matched by the close in onPause.
        realmUI = Realm.getDefaultInstance();
    }

    @Override
    protected void onPause() {
        // The null and closed checks cover a pause that comes with no open instance.
        if (realmUI != null && !realmUI.isClosed()) {
            realmUI.close();
        }
        super.onPause();
    }
}
