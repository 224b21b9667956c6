/*
 * Shows an order summary in an expandable list, and a spinner lets the user regroup the list by
 * quantity or by amount. onCreate first injects the two repositories and builds a
 * SummaryOrderViewModel through a factory that receives them. It then wires the views and observes
 * three LiveData streams: header rows and a grouped HashMap are passed into SummaryOrderAdapter,
 * and hideLoader closes the progress dialog. The view model's realm listener is started only after
 * every observer is registered. Because of that order, the first emissions already reach the
 * adapter.
 */
package com.braranex.sadix.activity.summary;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.adapter.SummaryOrderAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.viewmodel.SummaryOrderViewModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class SummaryOrderActivity extends AppCompatActivity {
    @Inject
    SkuRepository skuRepository;
    @Inject
    CustomerRepository customerRepository;
    Spinner spinnerOrder;
    ExpandableListView listView;
    SummaryOrderViewModel viewModel;

    private SummaryOrderAdapter adapter;
    private ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the factory below reads skuRepository and customerRepository, since
        // those fields are empty until injection sets them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, new SummaryOrderViewModel.SummaryOrderModelFactory(skuRepository,customerRepository)).
                get(SummaryOrderViewModel.class);

        setContentView(R.layout.activity_resume_order);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());

        spinnerOrder = findViewById(R.id.orderBy);
        listView = findViewById(R.id.list);

        // setCancelable(false) is applied below, so this override is what still lets the back key
        // close the dialog while it is showing, before the key is passed on.
        progressDialog = new ProgressDialog(this) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && isShowing())
                    dismiss();
                return super.onKeyDown(keyCode, event);
            }
        };
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(SummaryOrderActivity.this, new ArrayList<>());
        spinnerAdapter.setNotifyOnChange(true);
        // The ids 1 and 2 tell the two grouping choices apart. The selected CustConfig object
        // itself is what setGroupBy receives.
        CustConfig byQuantity = new CustConfig(1);
        byQuantity.ConfigName = "By Quantity";
        spinnerAdapter.add(byQuantity);
        CustConfig byAmount = new CustConfig(2);
        byAmount.ConfigName = "By Amount";
        spinnerAdapter.add(byAmount);
        spinnerOrder.setAdapter(spinnerAdapter);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Data...");
        // The listener uses adapter, which is only assigned further down in onCreate. It therefore
        // depends on the spinner reporting its first selection after onCreate has finished.
        spinnerOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                adapter.setGroupBy((CustConfig) spinnerOrder.getSelectedItem());
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        adapter = new SummaryOrderAdapter(SummaryOrderActivity.this, new ArrayList<>(), new HashMap<>());
        listView.setAdapter(adapter);
        // The dialog is closed only when the value is true and the dialog is actually showing. A
        // false value leaves it as it is.
        viewModel.hideLoader.observe(this, aBoolean -> {
            if (aBoolean && progressDialog.isShowing())
                progressDialog.dismiss();
        });

        viewModel.headerDataLive.observe(this, headerModels -> adapter.setDataHeader(headerModels));
        // The adapter starts with an empty list and map, and is filled only through these
        // observers, which are bound to this activity's lifecycle.
        viewModel.dataAdapterLive.observe(this, dataAdapterModelHashMap -> adapter.setData(dataAdapterModelHashMap));

        viewModel.listenOrderRealm();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar navigation listener also calls finish(), so either route closes the screen.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only delegates to the superclass. The observers are tied to the lifecycle, so nothing else
     * is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
