package com.braranex.sadix.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braranex.sadix.Data.TrackingOrderDetail;
import com.braranex.sadix.Data.TrackingOrderResponse;
import com.braranex.sadix.Data.TrackingOrderStatusItem;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.TrackingOrderHeaderAdapter;
import com.braranex.sadix.adapter.TrackingOrderStatusAdapter;
import com.braranex.sadix.base.AutoCompleteCustomer;
import com.braranex.sadix.base.CustomAutoCompleteTextView;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.TrakingOrderViewModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Main-menu order tracking (menu 113): the salesman picks a customer and a date, and the orders
 * sent for them are listed with their status per document. The visit tab does the same in
 * TrackingOrderFragment for the visited customer.
 */
public class TrackingOrderActivity extends AppCompatActivity {

    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;

    TrakingOrderViewModel viewModel;

    CustomAutoCompleteTextView AutoCustomer;
    EditText Date;
    private RecyclerView list;
    LinearLayout emptyView;
    private SwipeRefreshLayout swipeContainer;
    private TextView pesan;
    private int customerCustIdSelected;
    private String customerCusNameSelected = "";
    private String dateselected = "";

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The factory below reads the injected repositories.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking_order);
        viewModel = ViewModelProviders.of(this,
                new TrakingOrderViewModel.ViewModelFactory(this, customerRepository, sadixRepository)).get(TrakingOrderViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Tracking Order");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Memuat Data...");
        progressDialog.setTitle("Harap Tunggu");
        progressDialog.setCancelable(false);

        // searchTracking reads the sales id from the view model when it sends the request.
        viewModel.salesId.setValue(UserModel.getInstance(this).SalesId);

        Date = findViewById(R.id.Date);
        AutoCustomer = findViewById(R.id.AutoCustomer);
        list = findViewById(R.id.list);
        emptyView = findViewById(R.id.emptyView);
        pesan = findViewById(R.id.pesan);

        viewModel.isShownLoader.observe(this, this::showLoader);

        Date.setFocusable(false);
        Date.setOnClickListener(v -> popDate(Date));

        // No customer is fixed here: the user always picks one.
        AutoCustomer.setEnabled(true);
        pesan.setText("please select customer");

        AutoCustomer.setAdapter(new AutoCompleteCustomer(this, R.layout.item_auto_complete_customer,
                new ArrayList<>(), customerRepository, sadixRepository.hasModuleAutoApproveNOO()));

        AutoCustomer.setOnItemClickListener((parent, view1, position, id) -> {
            Customer customer = (Customer) parent.getAdapter().getItem(position);
            customerCustIdSelected = customer.CustId;
            customerCusNameSelected = customer.CustomerName;
            AutoCustomer.setText(customerCusNameSelected);
            AutoCustomer.setSelection(customerCusNameSelected.length());
            AutoCustomer.clearFocus();
            if (Util.isNullOrEmpty(dateselected)) {
                pesan.setText("please select date");
            }
            viewModel.searchTracking(customerCustIdSelected, dateselected);
        });

        // Editing the text after a pick drops the picked customer.
        AutoCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Util.isNullOrEmpty(s.toString()) || s.length() != customerCusNameSelected.length()) {
                    customerCustIdSelected = 0;
                }
            }
        });

        swipeContainer = findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(() -> viewModel.searchTracking(customerCustIdSelected, dateselected));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        list.setLayoutManager(new LinearLayoutManager(this));
        TrackingOrderHeaderAdapter adapter = new TrackingOrderHeaderAdapter(this) {
            @Override
            public void showdetailstatus(TrackingOrderResponse item, List<TrackingOrderStatusItem> status) {
                popupstatusdetail(item, status);
            }
        };
        list.setAdapter(adapter);

        viewModel.ListHeaderTrakingorder.observe(this, result -> {
            swipeContainer.setRefreshing(false);
            adapter.setDatas(result);
            adapter.notifyDataSetChanged();
            if (result.size() > 0) {
                emptyView.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                pesan.setText("No data yet");
                list.setVisibility(View.GONE);
            }
        });

        viewModel.isNotConnect.observe(this, isNotConnect -> {
            if (!isNotConnect) {
                swipeContainer.setRefreshing(false);
            }
        });
    }

    /**
     * One order: its date, number, SKU lines, and its statuses grouped by document type.
     */
    private void popupstatusdetail(TrackingOrderResponse item, List<TrackingOrderStatusItem> status) {
        View v = View.inflate(this, R.layout.dialog_tracking_status, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);

        ImageView btnclose = v.findViewById(R.id.btnclose);
        RecyclerView liststatus = v.findViewById(R.id.liststatus);
        TextView orderDate = v.findViewById(R.id.orderDate);
        TextView orderID = v.findViewById(R.id.orderID);
        TableLayout tabeldetail = v.findViewById(R.id.tabelSKu);

        orderDate.setText(item.TrxDate);
        orderID.setText(item.InvNO);
        generatetabledetail(tabeldetail, item.OrderDetail);

        List<String> type = new ArrayList<>();
        List<String> icon = new ArrayList<>();
        for (TrackingOrderStatusItem statusItem : status) {
            String typeDoc = Util.isNullOrEmpty(statusItem.type_doc) ? "-" : statusItem.type_doc;
            if (!type.contains(typeDoc)) {
                type.add(typeDoc);
                icon.add(Util.isNullOrEmpty(statusItem.icon) ? "-" : statusItem.icon);
            }
        }
        List<List<TrackingOrderStatusItem>> listadaptor = new ArrayList<>();
        for (String validstatus : type) {
            List<TrackingOrderStatusItem> typeItems = new ArrayList<>();
            for (TrackingOrderStatusItem statusItem : status) {
                if (validstatus.equals(Util.isNullOrEmpty(statusItem.type_doc) ? "-" : statusItem.type_doc)) {
                    typeItems.add(statusItem);
                }
            }
            listadaptor.add(typeItems);
        }

        liststatus.setLayoutManager(new LinearLayoutManager(this));
        TrackingOrderStatusAdapter adapter = new TrackingOrderStatusAdapter(this);
        liststatus.setAdapter(adapter);
        adapter.setDatas(icon, type, listadaptor);

        btnclose.setOnClickListener(v1 -> alertDialog.dismiss());

        alertDialog.setView(v);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    private void generatetabledetail(TableLayout table, List<TrackingOrderDetail> dt) {
        LayoutInflater inflater = LayoutInflater.from(this);
        table.removeAllViews();
        for (int x = 1; x <= dt.size(); x++) {
            TrackingOrderDetail item = dt.get(x - 1);
            TableRow row = (TableRow) inflater.inflate(R.layout.row_dua, null);
            ((TextView) row.findViewById(R.id.data1)).setText(x + ". " + item.SkuId + " - " + (Util.isNullOrEmpty(item.Name) ? "-" : item.Name));
            ((TextView) row.findViewById(R.id.data2)).setText(item.Qty2 + " " + item.Satuan2);
            ((TextView) row.findViewById(R.id.data3)).setText(item.Qty + " " + item.Satuan1);
            table.addView(row);
        }
    }

    private void popDate(EditText edit) {
        edit.setError(null);
        try {
            final Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, (datePicker, selectedyear, selectedmonth, selectedday) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, selectedyear);
                calendar.set(Calendar.MONTH, selectedmonth);
                calendar.set(Calendar.DAY_OF_MONTH, selectedday);
                dateselected = Util.dateFormaturl.format(calendar.getTime());
                edit.setText(Util.dateFormatpopup.format(calendar.getTime()));
                viewModel.searchTracking(customerCustIdSelected, dateselected);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception error) {
            Util.Toast(this, error.getMessage());
        }
    }

    private void showLoader(boolean isShown) {
        if (isShown) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
            swipeContainer.setRefreshing(false);
        }
    }
}
