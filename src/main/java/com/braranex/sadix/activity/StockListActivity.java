/*
 * Shows a price and stock list chosen through two linked spinners: a warehouse, then a product
 * group, then that group's stock, with an optional keyword search. onCreate gives the view model
 * the company and sales ids and calls loadWarehouse. The warehouse list fills spinnerOrder,
 * picking a real warehouse loads the group list into spinnerStock, and picking a group observes
 * getStockList into the adapter. loaderState drives one progress dialog through the warehouse,
 * group and product stages and closes it on FINISH or ERROR.
 */
package com.braranex.sadix.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.stocklistadapter.StockListAdapter;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.StockListViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class StockListActivity extends AppCompatActivity {
    StockListViewModel viewModel;
    RecyclerView recStock;
    StockListAdapter stockListAdapter;
    Spinner spinnerStock, spinnerOrder;
    ImageButton btnSearch;
    EditText etSearch;
    ProgressDialog progressDialog;
    AppBarLayout appBarLayout;
    /**
     * The last group picked in spinnerStock, null until that spinner reports a selection; the
     * search button reuses it.
     */
    private String selectedGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list);
        viewModel = ViewModelProviders.of(StockListActivity.this).get(StockListViewModel.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.appbar_layout_stock);
        toolbar.setTitle("Price & Stock List");

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        spinnerStock = findViewById(R.id.spinner_stock);
        spinnerOrder = findViewById(R.id.spinner_order);
        btnSearch = findViewById(R.id.btn_search);
        etSearch = findViewById(R.id.et_search_stock);
        progressDialog = new ProgressDialog(StockListActivity.this);
        recStock = findViewById(R.id.rec_stock_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recStock.setLayoutManager(mLayoutManager);

        stockListAdapter = new StockListAdapter(StockListActivity.this);
        recStock.setAdapter(stockListAdapter);

        spinnerOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String warehouseId = spinnerOrder.getSelectedItem().toString();
                // The "Pilih Warehouse" entry is skipped, so only a real warehouse triggers
                // loading its groups.
                if (!warehouseId.equals("Pilih Warehouse")) {
                    viewModel.loadGroupProduct(warehouseId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerStock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedGroup = spinnerStock.getSelectedItem().toString();
                if (!(selectedGroup.equals("Pilih Group Product"))) {
                    // Clearing first keeps the rows of the previous group from showing while the
                    // new group's list loads.
                    stockListAdapter.submitList(null);
                    viewModel.getStockList(selectedGroup).observe(StockListActivity.this, stockListAdapter::submitList);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        btnSearch.setOnClickListener(view -> {
            // The keyword is stored on the view model before getStockList runs, so the new query
            // includes it.
            viewModel.keyword = etSearch.getText().toString();
            viewModel.getStockList(selectedGroup).observe(StockListActivity.this, stockListAdapter::submitList);
        });



        // Both ids are assigned before any load call below.
        viewModel.companyId = Util.getStringPreference(StockListActivity.this, "CompanyID");
        viewModel.salesId = UserModel.getInstance(StockListActivity.this).SalesId;

        viewModel.loaderState.observe(StockListActivity.this, loaderState -> {
            switch (loaderState) {
                case WAREHOUSE:
                    // The warehouse spinner stays hidden while loading, and setAdapterWarehouse
                    // shows it again.
                    spinnerOrder.setVisibility(View.GONE);
                    showLoader("Mengambil Daftar Data Warehouse...");
                    break;
                case GROUP:
                    showLoader("Mengambil Daftar Data Group Product...");
                    break;
                case PRODUCT:
                    showLoader("Mengambil Daftar Data Product...");
                    break;
                case FINISH:
                    hideLoader();
                    break;
                case ERROR:
                    // Any ERROR shows this toast whatever stage was loading, then closes the
                    // dialog.
                    Toast.makeText(this, "Gagal mendapatkan data getWarehouse, periksa koneksi anda", Toast.LENGTH_SHORT).show();
                    hideLoader();
                    break;
            }
        });
        Util.setConfigForRetrofit(StockListActivity.this, false);
        viewModel.warehouseList.observe(StockListActivity.this, this::setAdapterWarehouse);
        viewModel.groupList.observe(StockListActivity.this, this::setAdapterGroup);
        viewModel.loadWarehouse();

        viewModel.isError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isError) {
                // Only true shows the dialog; false does nothing.
                if (isError) {
                    Util.showDialogInfo(StockListActivity.this, "ANDA HARUS TERHUBUNG KE INTERNET");
                }
            }
        });
    }


    /**
     * Each new list replaces the spinner's adapter and resets it to the first entry, which can
     * fire the selection listener again.
     */
    private void setAdapterWarehouse(List<String> warehouseNameList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, warehouseNameList);
        spinnerOrder.setAdapter(adapter);
        spinnerOrder.setSelection(0);
        spinnerOrder.setVisibility(View.VISIBLE);
    }

    private void setAdapterGroup(List<String> groupList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, groupList);
        spinnerStock.setAdapter(adapter);
        spinnerStock.setSelection(0);
        spinnerStock.setVisibility(View.VISIBLE);
    }


    /**
     * One dialog is reused for every stage, so each call only swaps its message.
     */
    private void showLoader(String msg) {
        progressDialog.setCancelable(false);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    private void hideLoader() {
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from staying attached after
        // the activity is gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
