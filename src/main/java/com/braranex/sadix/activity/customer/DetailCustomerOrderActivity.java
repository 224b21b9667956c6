/*
 * Shows one customer's details and credit limits and offers a menu of actions for that customer.
 * onCreate wires the screen to CustomerViewModel. The customer id from the intent selects the
 * customer LiveData that fills the info fields, CLPrinciples feeds buildTable for the credit-limit
 * tab, and menus feeds the action list. Choosing the credit-limit tab or tapping refresh shows a
 * progress bar and asks the view model to fetch data; the CLPrinciples observer hides the bar when
 * a list arrives. Leaving by the toolbar arrow or back goes through close, which opens the screen
 * chosen by stored preferences and finishes this one.
 */
package com.braranex.sadix.activity.customer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.DirectSubmissionActivity;
import com.braranex.sadix.activity.ScheduleActivity;
import com.braranex.sadix.activity.collection.DirectCollectionActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.adapter.MainMenuAdapter;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DetailCustomerOrderActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    AssetRepository assetRepository;
    CustomerViewModel viewModel;
    private MainMenuAdapter adapter;
    private ProgressDialog progressDialog;
    private SpinnerAdapter noScanReasonAdapter, noVisitReasonAdapter;
    /**
     * Customer id from the key_CustId extra, or -1 when the extra is absent. Only ids above -1
     * load a customer, and the same value is passed to each screen opened from the menu and to the
     * principle lookup in buildTable.
     */
    private int CustomerID;
    Customer customer;
    CardView cardLogin;
    private TableLayout tableCreditLimit;
    LocationManager locationManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run before super.onCreate and the factory below, because the factory is
        // handed the injected repositories and would otherwise get nulls.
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
        jenis = getIntent().getIntExtra("jenis", 0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> {
            close();
        });
        // Starts the view model on -1, so no customer is selected until a valid id from the intent
        // replaces it further down.
        viewModel.setCustomerId(-1);
        CustomerID = getIntent().getIntExtra("key_CustId", -1);

        findViewById(R.id.icon_refresh2).setOnClickListener(v -> {
            // The empty list goes out first and hides the table. The bar is shown only after that,
            // so the observer's hide step does not cancel it.
            viewModel.CLPrinciples.setValue(new ArrayList<>());
            findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
            viewModel.getCollectionFromServer1();
        });
        final SegmentedRadioGroup segmentedRadioGroup = findViewById(R.id.tab);
        segmentedRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // Every switch to the credit-limit tab fetches again and swaps the two panels; the
            // properties tab only swaps the panels back.
            if (checkedId == R.id.tab_creditlimit) {
                Util.setConfigForRetrofit(this, false);
                findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
                viewModel.getCollectionFromServer1();
                findViewById(R.id.propertiestab).setVisibility(View.GONE);
                findViewById(R.id.creditlimittab).setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.tab_property) {
                findViewById(R.id.propertiestab).setVisibility(View.VISIBLE);
                findViewById(R.id.creditlimittab).setVisibility(View.GONE);
            }
        });
        tableCreditLimit = findViewById(R.id.tabel);
        viewModel.CLPrinciples.observe(this, principles -> {
            // Any emission, even an empty list, ends the loading state started by refresh or by
            // the tab switch.
            if (findViewById(R.id.progressBar2).getVisibility() == View.VISIBLE) {
                findViewById(R.id.progressBar2).setVisibility(View.GONE);
            }
            // An empty list hides the table without rebuilding it, so the old rows stay in the
            // table but are not shown.
            if (principles.size() > 0) {
                tableCreditLimit.setVisibility(View.VISIBLE);
                buildTable(principles);
            } else { tableCreditLimit.setVisibility(View.GONE);}
                    }
        );
        findViewById(R.id.expandInfo).setOnClickListener(v -> {
            expandInfo();
        });
        ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
        findViewById(R.id.expandInfoData).setVisibility(View.GONE);

        // Without a valid id the info fields keep their layout text, and only the menu is built.
        if (CustomerID > -1) {
            viewModel.setCustomerId(CustomerID);
            viewModel.customer.observe(this, customer -> {
                if (customer != null) {
                    this.customer = customer;
                    // parseInt needs CustomerTypeId to be numeric text, or it throws
                    // NumberFormatException.
                    viewModel.setCustomerTypeId(Integer.parseInt(customer.CustomerTypeId));
                    // Here CustomerID is the customer's own String code, not the activity's int
                    // field. It is appended after the upper-cased name only when it is non-empty,
                    // giving for example "ABC - 001".
                    if (!Util.isNullOrEmpty(customer.CustomerID)) {
                        ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase() + " - " + customer.CustomerID);

                    } else {
                        ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase());
                    }
                    ((TextView) findViewById(R.id.info2)).setText(": " + customer.getadrress());
                    ((TextView) findViewById(R.id.info3)).setText("Credit Limit : " + Util.numberFormat.format(customer.CustomerCrLimit)
                            + " | Remaining : " + Util.numberFormat.format(customer.CustomerCrBalance));
                    ((TextView) findViewById(R.id.info4)).setText(customer.OwnerName.length() > 0 ? ": " + customer.OwnerName : ": -");
                    ((TextView) findViewById(R.id.info5)).setText(customer.CustomerPhone.length() > 0 ? ": " + customer.CustomerPhone : ": -");
                    ((TextView) findViewById(R.id.infoAddressOwner)).setText(customer.OwnerAddress.length() > 0 ? ": " + customer.OwnerAddress : ": -");
                    ((TextView) findViewById(R.id.infoBirthDate)).setText(customer.OwnerBirthDate.length() > 0 ? ": " + Util.FORMAT_DATE_EDITCUTOMER(customer.OwnerBirthDate) : ": -");
                    ((TextView) findViewById(R.id.infoNPWP)).setText(customer.CustomerNPWP.length() > 0 ? ": " + customer.CustomerNPWP : ": -");
                    ((TextView) findViewById(R.id.infophoneowner)).setText(customer.OwnerPhone.length() > 0 ? ": " + customer.OwnerPhone : ": -");
                    ((TextView) findViewById(R.id.info7)).setText(": -");
                    // Falls back to the raw type id when the lookup emits null.
                    viewModel.customerType.observe(this, customerType ->
                            ((TextView) findViewById(R.id.info6)).setText(": " + (customerType == null ? customer.CustomerTypeId : customerType.Description))
                    );
                    // Each emission of the reason list builds a fresh spinner adapter in place of
                    // the previous one; the no-visit reasons below follow the same pattern.
                    viewModel.getCustomerConfig("REASON_BC_NOSCAN").observe(this, cvRefs ->
                            noScanReasonAdapter = new SpinnerAdapter(DetailCustomerOrderActivity.this, cvRefs)
                    );
                    viewModel.getCustomerConfig("REASON_NO_VISIT").observe(this, cvRefs ->
                            noVisitReasonAdapter = new SpinnerAdapter(DetailCustomerOrderActivity.this, cvRefs)
                    );
                }
            });
        }
        // The adapter starts empty and is refilled through setData on every menus emission.
        adapter = new MainMenuAdapter(DetailCustomerOrderActivity.this, new ArrayList<>());
        viewModel.menus.observe(this, adapter::setData);
        viewModel.buildMenuSpecial();
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        ((ListView) findViewById(R.id.list)).setOnItemClickListener(this);

        // The dialog is not cancelable, yet this key handler still dismisses it on back while it
        // is shown, and then lets the normal handling run.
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

    }

    private void expandInfo() {
        // Toggles the extra info panel and flips the arrow to match; onCreate starts the panel
        // hidden with the down arrow.
        if (findViewById(R.id.expandInfoData).getVisibility() == View.GONE) {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_up_float);
            findViewById(R.id.expandInfoData).setVisibility(View.VISIBLE);
        } else if (findViewById(R.id.expandInfoData).getVisibility() == View.VISIBLE) {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
            findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the credit-limit table. Index 0 is kept as the header, and each principle adds a
     * row plus a white divider, so n principles leave 1 + 2n children.
     */
    private void buildTable(List<CLPrinciples> principles) {
        if (!principles.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(this);

            // Counts down so that removals do not shift the indexes still to be visited, and stops
            // before index 0.
            for (int i = tableCreditLimit.getChildCount() - 1; i > 0; i--) {
                tableCreditLimit.removeViewAt(i);
            }
            TableRow row;
            row = (TableRow) tableCreditLimit.getChildAt(0);
            for (int l = 1; l <= principles.size(); l++) {
                CLPrinciples entity = principles.get(l - 1);
                TableRow principleRow = (TableRow) inflater.inflate(R.layout.row_cr, null);
                ((TextView) principleRow.findViewById(R.id.nama_principle)).setText(entity.CLName);
                ((TextView) principleRow.findViewById(R.id.Remaining)).setText(String.valueOf(entity.CLBalance));
                // The decimals in the printed credit set the precision. For example, 1500000.25
                // gives "%,.2f" and "1,500,000.25". With 2500.0 the result is "2,500.0": the lone
                // 0 stays, because the pattern needs a digit before the zeros inside the fraction.
                String creditText = String.valueOf(entity.CLCredit);
                // Locale.US fixes the comma grouping and the dot decimal that the split on "."
                // below depends on.
                String valueLimit = String.format(Locale.US, "%,." + creditText.split("\\.")[1].length() + "f", Double.valueOf(entity.CLCredit));
                // integer part keeps its grouping, fraction part loses trailing zeros
                valueLimit = valueLimit.split("\\.")[0] + "." + valueLimit.split("\\.")[1].replaceAll("(?<=\\d)0+$", "");
                ((TextView) principleRow.findViewById(R.id.CR_limit)).setText(valueLimit);
                // Looks up this customer's settings for the principle by its id. When a match is
                // found, the TOP and invoice-limit lines are filled and shown; otherwise both are
                // hidden.
                CustPrinciple custPrinciple = customerRepository.getPrinciplebyIdprinciple(String.valueOf(entity.CLid), CustomerID);
                if (custPrinciple != null) {
                    principleRow.findViewById(R.id.batas_top).setVisibility(View.VISIBLE);
                    principleRow.findViewById(R.id.max_invoice).setVisibility(View.VISIBLE);
                    ((TextView) principleRow.findViewById(R.id.batas_top)).setText("Top : " + Util.getSeperator(String.valueOf(custPrinciple.CreditTOP)));
                    ((TextView) principleRow.findViewById(R.id.max_invoice)).setText("Batas Jumlah Invoice : " + Util.getSeperator(String.valueOf(custPrinciple.MaxInvoice)));
                } else {
                    principleRow.findViewById(R.id.batas_top).setVisibility(View.GONE);
                    principleRow.findViewById(R.id.max_invoice).setVisibility(View.GONE);
                }
                tableCreditLimit.addView(principleRow);
                View bar = new View(this);
                bar.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT));
                bar.setBackgroundColor(getResources().getColor(R.color.WHITE));
                tableCreditLimit.addView(bar);
            }
        }
    }

    /**
     * Read from the jenis extra in onCreate, with 0 when absent, and handed back to
     * AllCustomerActivity by close.
     */
    int jenis;

    /**
     * The taking_from preference picks the return screen. A value of 1 reopens AllCustomerActivity
     * with jenis; any other value opens ScheduleActivity, adding mode 1 when mode_schedule is
     * non-zero. finish then removes this screen so that back does not return to it.
     */
    private void close() {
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

    /**
     * Back takes the same route as the toolbar arrow instead of only popping the activity.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i1, long l) {
        // Menu id 3 opens collection, 15 opens order and 16 opens submission, each for CustomerID.
        // Id 2 and any other id do nothing here.
        final MenuUtamaModel model = adapter.getItem(i1);

        if (model.id == 2) {

        } else if (model.id == 3) {
            Intent intent = new Intent(this, DirectCollectionActivity.class);
            intent.putExtra("key_CustId", CustomerID);
            startActivity(intent);
        }
        else if (model.id == 15) {
            Intent intent = new Intent(this, DirectOrderActivity.class);
            intent.putExtra("key_CustId", CustomerID);
            startActivity(intent);
        } else if (model.id == 16) {
            Intent intent = new Intent(this, DirectSubmissionActivity.class);
            intent.putExtra("key_CustId", CustomerID);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
