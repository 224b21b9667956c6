/*
 * Shows a scrolling list of sales information entries, or an empty view when there are none.
 * onCreate injects three repositories and builds a CustomerViewModel from them. It then observes
 * the view model's default sales-information list, and each emission rebuilds the container from
 * scratch with one InformationWidget per entry. The toolbar back arrow and the home menu item both
 * close the screen.
 */
package com.braranex.sadix.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.viewmodel.CustomerViewModel;
import com.braranex.sadix.widget.InformationWidget;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class InformationActivity extends AppCompatActivity {
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;
    @Inject
    AssetRepository assetRepository;
    ScrollView ScrollView;
    LinearLayout emptyView;
    Toolbar toolbar;
    CustomerViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to run before super.onCreate and before the view model factory below reads
        // the repository fields, because those fields are null until then.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_kunjungan_informasi);

        viewModel = ViewModelProviders.of(this, new CustomerViewModel.CustomerViewModelFactory(customerRepository, sadixRepository, assetRepository, 0)).get(CustomerViewModel.class);

        this.toolbar = findViewById(R.id.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        emptyView = findViewById(R.id.emptyView);
        ScrollView = findViewById(R.id.ScrollView);


        setSupportActionBar(toolbar);
        // Each emission sets visibility by list size: a non-empty list hides emptyView and shows
        // the scroll view, and an empty list does the reverse.
        viewModel.getSalesInformationDefault().observe(this, salesInformations -> {
            if (salesInformations.size() > 0) {
                emptyView.setVisibility(View.GONE);
                ScrollView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                ScrollView.setVisibility(View.GONE);
            }
            ((LinearLayout) findViewById(R.id.container)).removeAllViews();
            for (SalesInformation si : salesInformations) {
                InformationWidget item = new InformationWidget(this, si, true);
                item.setmActivity(this);
                ((LinearLayout) findViewById(R.id.container)).addView(item);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item id 0 is handled the same as home. Every item returns true, so the event never
        // passes on to the superclass.
        if (item.getItemId() == android.R.id.home || item.getItemId() == 0)
            finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
