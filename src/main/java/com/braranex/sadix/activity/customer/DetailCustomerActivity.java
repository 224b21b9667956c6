/*
 * Shows one customer's card and menu. onCreate reads key_CustId and jenis, wires the credit-limit
 * tab to CustomerViewModel's server fetch and fills the header when the customer LiveData emits.
 * It also loads the no-scan and no-visit reason lists into spinner adapters and shows the menu
 * from buildMenu. onItemClick dispatches on the menu id: to check-in, the not-visit dialog, the
 * history dialog or other screens, which receive key_CustId. The customer field is shared state,
 * and no menu action runs until it is loaded. close goes back to the customer list or the
 * schedule, depending on preferences.
 */
package com.braranex.sadix.activity.customer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.CustomerLocationActivity;
import com.braranex.sadix.CustomerPropertiesActivity;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.AchivementActivity;
import com.braranex.sadix.activity.HistoryQuotationActivity;
import com.braranex.sadix.activity.ScheduleActivity;
import com.braranex.sadix.activity.TrackingOrderActivity;
import com.braranex.sadix.activity.salestarget.SalesTargetActivity;
import com.braranex.sadix.adapter.MainMenuAdapter;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.fragment.SO.SalesOrderFragment;
import com.braranex.sadix.fragment.SO.SalesQuotationFragment;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.CustomerModel;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.util.MapBoxActivityCheckin;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerViewModel;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Customer card (header, properties and credit-limit tabs) with the customer menu of
 * CustomerViewModel.buildMenu. Opened with key_CustId from the customer list, the schedule, the QR
 * scan and the check-in screen.
 */
public class DetailCustomerActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * The three repositories are assigned by injection before super.onCreate and are passed to the
     * view model factory.
     */
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    AssetRepository assetRepository;
    CustomerViewModel viewModel;
    private MainMenuAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Both adapters are built from config LiveData and stay null until that data arrives;
     * showDialogNotVisit checks for this.
     */
    private SpinnerAdapter noScanReasonAdapter, noVisitReason;
    /**
     * The key_CustId extra, or -1 when none was passed, in which case no customer is loaded.
     */
    private int CustomerID;
    /**
     * Null until the customer LiveData emits a non-null row.
     */
    Customer customer;
    CardView cardLogin;
    private TableLayout tableCreditLimit;
    LocationManager locationManager;
    /**
     * Defaults to 1 and is handed back to AllCustomerActivity by close.
     */
    int jenis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_customer);
        viewModel = ViewModelProviders.of(this,
                new CustomerViewModel.CustomerViewModelFactory(customerRepository, sadixRepository, assetRepository, 0))
                .get(CustomerViewModel.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        cardLogin = findViewById(R.id.cardLogin);
        cardLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        jenis = getIntent().getIntExtra("jenis", 1);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> close());
        CustomerID = getIntent().getIntExtra("key_CustId", -1);

        findViewById(R.id.icon_refresh2).setOnClickListener(v -> {
            // Clearing the list fires the observer, which hides the bar and the table before the
            // bar is shown again for the new fetch.
            viewModel.CLPrinciples.setValue(new ArrayList<>());
            findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
            Util.setConfigForRetrofit(this, false);
            viewModel.getCollectionFromServer();
        });
        final SegmentedRadioGroup segmentedRadioGroup = findViewById(R.id.tab);
        segmentedRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Choosing the credit-limit tab always fetches the principles again; the properties
            // tab only swaps visibility.
            if (checkedId == R.id.tab_creditlimit) {
                Util.setConfigForRetrofit(this, false);
                findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
                viewModel.getCollectionFromServer();
                findViewById(R.id.propertiestab).setVisibility(View.GONE);
                findViewById(R.id.creditlimittab).setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.tab_property) {
                findViewById(R.id.propertiestab).setVisibility(View.VISIBLE);
                findViewById(R.id.creditlimittab).setVisibility(View.GONE);
            }
        });
        tableCreditLimit = findViewById(R.id.tabel);
        viewModel.CLPrinciples.observe(this, clPrinciples -> {
            findViewById(R.id.progressBar2).setVisibility(View.GONE);
            // The table is shown only for at least one principle; null or empty hides it.
            if (clPrinciples != null && clPrinciples.size() > 0) {
                tableCreditLimit.setVisibility(View.VISIBLE);
                buildTable(clPrinciples);
            } else {
                tableCreditLimit.setVisibility(View.GONE);
            }
        });
        // A null value counts as no toast, so the check does not unbox null.
        viewModel.showToast.observe(this, show -> {
            if (show != null && show) Util.Toast(this, viewModel.message);
        });
        findViewById(R.id.expandInfo).setOnClickListener(v -> expandInfo());
        ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
        findViewById(R.id.expandInfoData).setVisibility(View.GONE);

        // With -1 the header stays empty and customer stays null, so every menu item only shows
        // the not-found toast.
        if (CustomerID > -1) {
            viewModel.setCustomerId(CustomerID);
            viewModel.customer.observe(this, customer -> {
                if (customer != null) {
                    this.customer = customer;
                    // Integer.parseInt throws NumberFormatException when CustomerTypeId is not
                    // numeric.
                    viewModel.setCustomerTypeId(Integer.parseInt(customer.CustomerTypeId));
                    if (!Util.isNullOrEmpty(customer.CustomerID)) {
                        ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase() + " - " + customer.CustomerID);
                    } else {
                        ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase());
                    }
                    ((TextView) findViewById(R.id.info2)).setText(": " + customer.getadrress());
                    ((TextView) findViewById(R.id.info3)).setText("Credit Limit : " + Util.numberFormat.format(customer.CustomerCrLimit)
                            + " | Remaining : " + Util.numberFormat.format(customer.CustomerCrBalance));
                    ((TextView) findViewById(R.id.info4)).setText(!Util.isNullOrEmpty(customer.OwnerName) ? ": " + customer.OwnerName : ": -");
                    ((TextView) findViewById(R.id.info5)).setText(!Util.isNullOrEmpty(customer.CustomerPhone) ? ": " + customer.CustomerPhone : ": -");
                    ((TextView) findViewById(R.id.infoAddressOwner)).setText(!Util.isNullOrEmpty(customer.OwnerAddress) ? ": " + customer.OwnerAddress : ": -");
                    ((TextView) findViewById(R.id.infoBirthDate)).setText(!Util.isNullOrEmpty(customer.OwnerBirthDate) ? ": " + Util.FORMAT_DATE_EDITCUTOMER(customer.OwnerBirthDate) : ": -");
                    ((TextView) findViewById(R.id.infoNPWP)).setText(!Util.isNullOrEmpty(customer.CustomerNPWP) ? ": " + customer.CustomerNPWP : ": -");
                    ((TextView) findViewById(R.id.infophoneowner)).setText(!Util.isNullOrEmpty(customer.OwnerPhone) ? ": " + customer.OwnerPhone : ": -");
                    ((TextView) findViewById(R.id.info7)).setText(!Util.isNullOrEmpty(customer.CustGroupName) ? ": " + customer.CustGroupName : ": -");
                    viewModel.customerType.observe(this, customerType ->
                            ((TextView) findViewById(R.id.info6)).setText(": " + (customerType == null ? customer.CustomerTypeId : customerType.Description))
                    );
                    // Each emission replaces the adapter, so the dialog uses the latest list that
                    // arrived.
                    viewModel.getCustomerConfig("REASON_BC_NOSCAN").observe(this, cvRefs ->
                            noScanReasonAdapter = new SpinnerAdapter(DetailCustomerActivity.this, cvRefs)
                    );
                    viewModel.getCustomerConfig("REASON_NO_VISIT").observe(this, cvRefs ->
                            noVisitReason = new SpinnerAdapter(DetailCustomerActivity.this, cvRefs)
                    );
                }
            });
        }
        // The adapter starts empty and the menus observer fills it with each list buildMenu
        // publishes.
        adapter = new MainMenuAdapter(DetailCustomerActivity.this, new ArrayList<>());
        viewModel.menus.observe(this, adapter::setData);
        viewModel.buildMenu();
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        ((ListView) findViewById(R.id.list)).setOnItemClickListener(this);

        // setCancelable(false) stops the default back-key cancel, so this override dismisses the
        // dialog itself when back is pressed while it is showing.
        progressDialog = new ProgressDialog(this) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    if (isShowing())
                        dismiss();
                return super.onKeyDown(keyCode, event);
            }
        };
        progressDialog.setCancelable(false);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // A notice passed by the caller, e.g. "Customer X sudah dikunjungi!".
        String msg = getIntent().getStringExtra("MSG");
        // The dialog appears only for a non-empty MSG extra.
        if (!Util.isNullOrEmpty(msg)) {
            Util.showDialogInfo(this, msg);
        }
    }

    /**
     * Only GONE and VISIBLE are toggled; any other visibility is left as it is.
     */
    private void expandInfo() {
        if (findViewById(R.id.expandInfoData).getVisibility() == View.GONE) {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_up_float);
            findViewById(R.id.expandInfoData).setVisibility(View.VISIBLE);
        } else if (findViewById(R.id.expandInfoData).getVisibility() == View.VISIBLE) {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
            findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the credit limit rows below the header row, one row and one divider per principle.
     */
    private void buildTable(List<CLPrinciples> principles) {
        // Child 0, the header row, is kept, and the rest is removed from the end so indexes stay
        // valid. Two principles leave 1 + 2×2 = 5 children.
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = tableCreditLimit.getChildCount() - 1; i > 0; i--) {
            tableCreditLimit.removeViewAt(i);
        }
        for (CLPrinciples entity : principles) {
            TableRow row = (TableRow) inflater.inflate(R.layout.row_cr, null);
            ((TextView) row.findViewById(R.id.nama_principle)).setText(entity.CLName);
            ((TextView) row.findViewById(R.id.Remaining)).setText(String.valueOf(entity.CLBalance));
            ((TextView) row.findViewById(R.id.CR_limit)).setText(String.format(Locale.US, "%,.2f", Double.valueOf(entity.CLCredit)));
            // The server list can arrive before the customer row does. In that case every row is
            // drawn without the TOP and invoice-count lines.
            CustPrinciple custPrinciple = customer == null ? null : customerRepository.getPrinciplebyIdprinciple(String.valueOf(entity.CLid), customer.CustId);
            if (custPrinciple != null) {
                row.findViewById(R.id.batas_top).setVisibility(View.VISIBLE);
                row.findViewById(R.id.max_invoice).setVisibility(View.VISIBLE);
                ((TextView) row.findViewById(R.id.batas_top)).setText("Top : " + Util.getSeperator(String.valueOf(custPrinciple.CreditTOP)));
                ((TextView) row.findViewById(R.id.max_invoice)).setText("Batas Jumlah Invoice : " + Util.getSeperator(String.valueOf(custPrinciple.MaxInvoice)));
            } else {
                row.findViewById(R.id.batas_top).setVisibility(View.GONE);
                row.findViewById(R.id.max_invoice).setVisibility(View.GONE);
            }
            tableCreditLimit.addView(row);
            View bar = new View(this);
            bar.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT));
            bar.setBackgroundColor(getResources().getColor(R.color.WHITE));
            tableCreditLimit.addView(bar);
        }
    }

    /**
     * Returns to the list the customer came from: AllCustomerActivity when taking_from is 1,
     * otherwise ScheduleActivity (mode 1 for the event schedule).
     */
    private void close() {
        // taking_from and mode_schedule are read from preferences at the moment of leaving, not
        // when the screen opened.
        if (Util.getIntegerPreference(this, "taking_from") == 1) {
            Intent intent = new Intent(this, AllCustomerActivity.class);
            intent.putExtra("jenis", jenis);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ScheduleActivity.class);
            if (Util.getIntegerPreference(this, "mode_schedule") != 0) intent.putExtra("mode", 1);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The menu entry's id, not its list position, selects the action, so reordering the menu
        // does not change what a tap does.
        final MenuUtamaModel model = adapter.getItem(position);
        // Every entry is refused until the customer is loaded, including the history dialog and
        // the not-visit dialog.
        if (customer == null) {
            Util.Toast(this, "Customer tidak ditemukan");
            return;
        }
        // Stays null for ids 1, 2 and 8 and for any id not listed, since those either show their
        // own UI or do nothing. Only a non-null intent gets key_CustId and is started.
        Intent intent = null;
        if (model.id == 1) {
            checkIn();
        } else if (model.id == 2) {
            showDialogNotVisit();
        } else if (model.id == 3) {
            intent = new Intent(this, OrderHistoryActivity.class);
        } else if (model.id == 4) {
            intent = new Intent(this, CustomerLocationActivity.class);
            // This screen receives the customer both as a CustomerModel and, further down, as
            // key_CustId.
            intent.putExtra("CustomerWidgetModel", toCustomerModel(customer));
        } else if (model.id == 5) {
            intent = new Intent(this, ShowPhotoActivity.class);
        } else if (model.id == 6) {
            intent = new Intent(this, SalesTargetActivity.class);
            // For id 6, SalesTargetActivity gets CustGroupID and key_CustId.
            intent.putExtra("CustGroupID", customer.CustGroupID);
        } else if (model.id == 7) {
            intent = new Intent(this, CustomerPropertiesActivity.class);
            intent.putExtra("mode", 0);
        } else if (model.id == 8) {
            // Takes the id from the intent extra, the same value the other screens get as
            // key_CustId.
            SalesHistoryDialog.newInstance(CustomerID).show(getSupportFragmentManager(), "SalesHistoryDialog");
        } else if (model.id == 9) {
            intent = new Intent(this, HistoryQuotationActivity.class);
        } else if (model.id == 10) {
            intent = new Intent(this, AchivementActivity.class);
            // Ids 10, 11 and 12 open the same screen with MODE 1, 2 and 3.
            intent.putExtra("MODE", 1);
        } else if (model.id == 11) {
            intent = new Intent(this, AchivementActivity.class);
            intent.putExtra("MODE", 2);
        } else if (model.id == 12) {
            intent = new Intent(this, AchivementActivity.class);
            intent.putExtra("MODE", 3);
        } else if (model.id == 113) {
            intent = new Intent(this, TrackingOrderActivity.class);
        }
        if (intent != null) {
            intent.putExtra("key_CustId", CustomerID);
            startActivity(intent);
        }
    }

    /**
     * Opens the check-in map for this customer. The map screen does the radius (module 90),
     * accuracy, automatic-time and fake-GPS checks; module 56 allows one finished visit per day.
     */
    private void checkIn() {
        // An already visited customer stops here, before any location is read.
        if (viewModel.isCustomerAlreadyVisited(String.valueOf(customer.CustId))) {
            Util.showDialogInfo(this, "Customer " + customer.CustomerName + " sudah dikunjungi!");
            return;
        }
        // Stays an empty JSON object when there is no last GPS fix or the location permission is
        // missing, since the SecurityException is caught.
        JSONObject position = new JSONObject();
        try {
            Location last = null;
            try {
                last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (last != null) {
                // A known fix is stored in the view model and also sent to the map as LONGITUDE
                // and LATITUDE.
                viewModel.locationMutableLiveData.setValue(last);
                position.put("LONGITUDE", last.getLongitude());
                position.put("LATITUDE", last.getLatitude());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, MapBoxActivityCheckin.class);
        intent.putExtra("JSON", position.toString());
        intent.putExtra("JSON_DATA_CUSTOMER", viewModel.getJsonMapBox(Collections.singletonList(customer), this));
        // The radius comes from module 90 as an integer.
        intent.putExtra("RADIUS", sadixRepository.getModuleValueWithInteger("90"));
        intent.putExtra("HIDDEN", true);
        intent.putExtra("mode", viewModel.modeevent);
        startActivity(intent);
        // The detail screen closes, and the map screen carries the check-in from here.
        finish();
    }

    /**
     * Not-visit: the salesman picks a REASON_NO_VISIT reason, and the visit screen records the
     * customer as not visited with that reason (key_reason, NOT_VISIT).
     */
    private void showDialogNotVisit() {
        // Without a loaded, non-empty reason list, the dialog is not shown at all.
        if (noVisitReason == null || noVisitReason.getCount() == 0) {
            Util.showDialogInfo(this, "Alasan tidak berkunjung belum tersedia");
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_visit_customer);
        // The dialog layout is shared with the barcode bypass. Its scan choice is hidden, and its
        // reason spinner is reused for no-visit reasons.
        dialog.findViewById(R.id.rg_scan).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.message)).setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.message)).setText("Alasan tidak berkunjung ke " + customer.CustomerName);
        Spinner reason = dialog.findViewById(R.id.alasan_by_pass_barcode);
        reason.setVisibility(View.VISIBLE);
        reason.setAdapter(noVisitReason);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            CustConfig selected = (CustConfig) reason.getSelectedItem();
            // No selection, or the entry with ConfigId -2, is treated as unselected and marks the
            // spinner with a Please Select error.
            if (selected == null || selected.ConfigId == -2) {
                Util.setErrorSipnner(reason, "Please Select");
                return;
            }
            dialog.dismiss();
            // The chosen ConfigId goes to the visit screen as key_reason, and this screen
            // finishes.
            Intent intent = new Intent(this, KunjunganActivity.class);
            intent.putExtra("key_CustId", CustomerID);
            intent.putExtra("key_reason", selected.ConfigId);
            intent.putExtra("NOT_VISIT", true);
            startActivity(intent);
            finish();
        });
        dialog.show();
        // The width is widened to MATCH_PARENT after show(), so the dialog spans the screen while
        // keeping its content height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * CustomerLocationActivity takes the customer as the Serializable CustomerModel, which is read
     * from a row with the customer table's column names.
     */
    static CustomerModel toCustomerModel(Customer c) {
        // The column names and the value order must match one to one, since CustomerModel reads
        // the row by these names. Numeric fields are passed as strings.
        MatrixCursor cursor = new MatrixCursor(new String[]{"CustId", "CustomerID", "CustomerName", "CustomerAddress",
                "CustomerPhone", "OwnerName", "GeoLong", "GeoLat", "CustomerTypeId", "RandomID", "CustGroupID", "CustGroupName"});
        cursor.addRow(new Object[]{String.valueOf(c.CustId), c.CustomerID, c.CustomerName, c.CustomerAddress,
                c.CustomerPhone, c.OwnerName, String.valueOf(c.GeoLong), String.valueOf(c.GeoLat), c.CustomerTypeId,
                c.RandomID, String.valueOf(c.CustGroupID), c.CustGroupName});
        // Moves to the single row so the constructor reads it; the cursor is closed once the model
        // holds the values.
        cursor.moveToFirst();
        CustomerModel model = new CustomerModel(cursor);
        cursor.close();
        return model;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * SQ & SO history (module 83): the quotation and order lists of this customer in two tabs.
     */
    public static class SalesHistoryDialog extends DialogFragment {

        /**
         * The customer id travels in the arguments Bundle, so it is still there when the system
         * recreates the fragment.
         */
        public static SalesHistoryDialog newInstance(int custId) {
            SalesHistoryDialog dialog = new SalesHistoryDialog();
            Bundle args = new Bundle();
            args.putInt("key_CustId", custId);
            dialog.setArguments(args);
            return dialog;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // -1 is used when the dialog was created without arguments.
            int custId = getArguments() == null ? -1 : getArguments().getInt("key_CustId", -1);
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            TabLayout tabs = new TabLayout(getContext());
            ViewPager pager = new ViewPager(getContext());
            // A ViewPager that hosts fragments needs a view id as their container, so one is
            // generated here.
            pager.setId(View.generateViewId());
            root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Height 0 with weight 1 lets the pager take all the space below the tabs.
            root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            // The child fragment manager ties both pages to this dialog's lifecycle.
            pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // Page 0 is the quotation list; every other position is the order list.
                    return position == 0 ? SalesQuotationFragment.newInstance(custId) : SalesOrderFragment.newInstance(custId);
                }

                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return position == 0 ? "Sales Quotation" : "Sales Order";
                }
            });
            tabs.setupWithViewPager(pager);
            return root;
        }

        @Override
        public void onStart() {
            super.onStart();
            // The window is resized in onStart, once the dialog exists, and both the dialog and
            // its window are checked for null first.
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
