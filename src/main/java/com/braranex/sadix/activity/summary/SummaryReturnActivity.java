/*
 * Shows a summary of returns in an expandable list, reusing the order-summary layout but with the
 * grouping spinner hidden. onCreate injects the repositories and creates a SummaryReturnViewModel
 * through its factory. It then binds SummaryReturnAdapter to the view model's header and data
 * LiveData, and lets hideLoader close the progress dialog. listenReturnRealm is called last, after
 * every observer is attached.
 */
package com.braranex.sadix.activity.summary;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SummaryReturnAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.viewmodel.SummaryReturnViewModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class SummaryReturnActivity extends AppCompatActivity {
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    ExpandableListView listView;
    SummaryReturnViewModel viewModel;
    private SummaryReturnAdapter adapter;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before the factory call below, which reads both repository fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, new SummaryReturnViewModel.SummaryReturnFactory(skuRepository, customerRepository)).get(SummaryReturnViewModel.class);
        setContentView(R.layout.activity_resume_order);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());
        listView = findViewById(R.id.list);
        // activity_resume_order also contains the orderBy spinner used by the order screen. Here
        // grouping is not offered, so the spinner is removed from the layout.
        findViewById(R.id.orderBy).setVisibility(View.GONE);

        // The dialog is non-cancelable, so this override lets the back key still dismiss it when
        // it is visible.
        progressDialog = new ProgressDialog(this) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && isShowing())
                    dismiss();
                return super.onKeyDown(keyCode, event);
            }
        };
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Data...");
        adapter = new SummaryReturnAdapter(SummaryReturnActivity.this, new ArrayList<>(), new HashMap<>());
        listView.setAdapter(adapter);

        // Only a true value closes a visible dialog. A false value is ignored.
        viewModel.hideLoader.observe(this, aBoolean -> {
            if (aBoolean && progressDialog.isShowing())
                progressDialog.dismiss();
        });

        viewModel.headerDataLive.observe(this, headerModels -> adapter.setDataHeader(headerModels));
        viewModel.dataAdapterLive.observe(this, dataAdapterModelHashMap -> adapter.setData(dataAdapterModelHashMap));
        // Calling this after the observers are registered ensures the first header and data values
        // reach the adapter.
        viewModel.listenReturnRealm();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar navigation listener also finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
