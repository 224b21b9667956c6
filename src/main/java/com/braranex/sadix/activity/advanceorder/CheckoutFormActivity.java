/*
 * Edits the checkout details of one order record stored in Realm (shipping choice, order-via
 * choice, expedition, status and a note) and writes them back into the record's pipe-separated
 * description. onCreate reads the CommonID and key_CustId extras, loads the CommonModel by
 * CommonID and prefills the note from the stored description. Once the view model's customer
 * LiveData delivers a non-null customer, the option lists are observed and bound to the spinners
 * and the expedition field. Checkout writes status and description in one Realm transaction and
 * finishes with RESULT_OK. The Realm instance opened in onCreate is shared by every handler until
 * onDestroy closes it.
 */
package com.braranex.sadix.activity.advanceorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.adapter.quotationorderadapter.AutoCompleteExpeditionAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CheckoutFromViewModel;

import dagger.android.AndroidInjection;

import io.realm.Realm;

import javax.inject.Inject;

public class CheckoutFormActivity extends AppCompatActivity {
    @Inject
    CustomerRepository repository;
    CommonModel commonModel;
    CheckoutFromViewModel viewModel;
    Customer customer;
    /**
     * Parsed from the key_CustId string extra in onCreate.
     */
    private int CustomerID;
    Realm realmUI;
    AppCompatAutoCompleteTextView etExpedition;
    AutoCompleteExpeditionAdapter expeditionAdapter;
    Spinner spOrderBy;
    Spinner spShipping;
    Button btnCheckout;
    EditText etNote;
    SpinnerAdapter callOrderAdapter, shipmentAdapter;
    Spinner spStatus;
    ArrayAdapter<String> statusAdapter;
    Toolbar toolbar;
    String CommonID;
    private static final String COMMON_ID = "CommonID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the repository field is set before the view
        // model factory uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_quotation);
        // ViewModel Initialization
        viewModel = ViewModelProviders.of(this,
                new CheckoutFromViewModel
                        .CheckoutModelFactory(repository)).get(CheckoutFromViewModel.class);

        // Realm Initialization
        realmUI = Realm.getDefaultInstance();

        // Toolbar Initialisation
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Order Detail");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener((View view) -> {
            onBackPressed();
        });

        // Get intent Extra
        Intent intent = getIntent();
        CommonID = intent.getStringExtra(COMMON_ID);
        // Integer.parseInt throws if the extra is missing or not a decimal number, so callers must
        // always pass a numeric key_CustId.
        CustomerID = Integer.parseInt(intent.getStringExtra("key_CustId"));

        // CommonModel Initialization
        commonModel = realmUI.where(CommonModel.class)
                .equalTo("CommonID", CommonID)
                .findFirst();

        // UI Initialization
        etExpedition = findViewById(R.id.et_expedition);
        spOrderBy = findViewById(R.id.spinner_order_via);
        spShipping = findViewById(R.id.spinner_shipping);
        spStatus = findViewById(R.id.spinner_status_order);
        btnCheckout = findViewById(R.id.btn_checkout);
        etNote = findViewById(R.id.et_note_header);
        // Description is pipe-separated; the fourth field holds the note
        if (!commonModel.getDescription().equals("")) {
            // For example, the stored description "4|7|2|Leave at gate|-" yields the note "Leave
            // at gate".
            etNote.setText(commonModel.getDescription().split("\\|")[3]);
        }
        // The ID is handed to the view model before the customer observer below is attached.
        viewModel.setID(CustomerID);

        //Observer Setup

        viewModel.customer.observe(this, selectedCustomer -> {
            // A null customer leaves every option list unbound, and the two click handlers below
            // return early while customer is still null.
            if (selectedCustomer != null) {
                this.customer = selectedCustomer;

                // CallOrder Opt => order by
                viewModel.CallOrderOpt.removeObservers(this);
                viewModel.CallOrderOpt.observe(this, callOrderOpts -> {
                    callOrderAdapter = new SpinnerAdapter(this, callOrderOpts);
                    spOrderBy.setAdapter(callOrderAdapter);
                });

                // ExpeditionOpt => shipping via
                viewModel.ExpeditionOpt.removeObservers(this);
                viewModel.ExpeditionOpt.observe(this, expeditionOpts -> {
                    if (expeditionOpts != null) {
                        // A "-" entry with ConfigId 0 is inserted at the front unless the list
                        // already begins with one, so a list with IDs 4 and 9 becomes 0, 4, 9, and
                        // a re-delivered list is not padded a second time.
                        if (expeditionOpts.isEmpty() || expeditionOpts.get(0).ConfigId != 0) {
                            CustConfig config = new CustConfig(0);
                            config.ConfigName = "-";
                            expeditionOpts.add(0, config);
                        }
                        expeditionAdapter = new AutoCompleteExpeditionAdapter(this, expeditionOpts);
                        etExpedition.setAdapter(expeditionAdapter);
                        // An ExpdId of zero or less skips the prefill and leaves the field empty.
                        if (selectedCustomer.ExpdId > 0) {
                            // The lookup relies on CustConfig.equals matching an entry built from
                            // only the customer's ExpdId; when nothing matches, indexOf returns -1
                            // and the text is left as it is.
                            int optIndex = expeditionOpts.indexOf(new CustConfig(selectedCustomer.ExpdId));
                            if (optIndex >= 0) {
                                etExpedition.setText(expeditionOpts.get(optIndex).ConfigName);
                            }
                        }
                    }
                });
                // Shipment Opt
                viewModel.ShipmentOpt.removeObservers(this);
                viewModel.ShipmentOpt.observe(this, shipmentOpts -> {
                    shipmentAdapter = new SpinnerAdapter(this, shipmentOpts);
                    spShipping.setAdapter(shipmentAdapter);
                });

                // Status Opt
                statusAdapter = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_dropdown_item,
                        Util.STATUS_COMMON);
                spStatus.setAdapter(statusAdapter);
            }
        });

        etExpedition.setOnItemClickListener((adapterView, view, i, l) -> {
            if (customer == null) return;
            CustConfig lastConfig = expeditionAdapter.getItem(i);
            // The choice is stored on the in-memory customer, and checkout reads ExpdId from it
            // when building the description.
            customer.ExpdId = lastConfig.ConfigId;
            etExpedition.setText(lastConfig.ConfigName);
        });

        btnCheckout.setOnClickListener((view) -> {
            if (customer == null) return;
            // Only status position 1 goes through the confirmation dialog before the write; every
            // other position writes at once.
            if (spStatus.getSelectedItemPosition() == 1) {
                Util.confirmDialog(this,
                        "Set Order as Final?",
                        "Any future change can't be made if you set this to Final.",
                        isSubmited -> {
                            realmUI.executeTransaction((realm) -> {
                                // Position 0 stores status 1 and any other position stores 0.
                                commonModel.setCommonStatus(spStatus.getSelectedItemPosition() == 0 ? 1 : 0);
                                String expId = String.valueOf(customer.ExpdId);
                                String envId = String.valueOf(((CustConfig) spShipping.getSelectedItem()).ConfigId);
                                String pmtId = String.valueOf(((CustConfig) spOrderBy.getSelectedItem()).ConfigId);
                                // The layout is shipping|expedition|order-via|note|fifth field.
                                // Pipes in the note become spaces so the field count stays at
                                // five, and the fifth field is copied from the old description or
                                // set to "-" when the old one is empty. For example, shipping 4,
                                // expedition 0, order-via 2, note "a|b" and an empty old
                                // description give "4|0|2|a b|-".
                                commonModel.setDescription(envId + "|" + expId + "|" + pmtId + "|" + etNote.getText().toString().replace("|", " ") + "|" +
                                        (commonModel.getDescription().equals("") ? "-" : commonModel.getDescription().split("\\|")[4]));
                                // The result is set and the activity finished inside the
                                // transaction block, right after the record changes.
                                setResult(RESULT_OK);
                                finish();
                            });
                        });
            } else {
                // Same write as the confirmed path, without a dialog.
                realmUI.executeTransaction((realm) -> {
                    commonModel.setCommonStatus(spStatus.getSelectedItemPosition() == 0 ? 1 : 0);
                    String expId = String.valueOf(customer.ExpdId);
                    String envId = String.valueOf(((CustConfig) spShipping.getSelectedItem()).ConfigId);
                    String pmtId = String.valueOf(((CustConfig) spOrderBy.getSelectedItem()).ConfigId);
                    commonModel.setDescription(envId + "|" + expId + "|" + pmtId + "|" + etNote.getText().toString().replace("|", " ") + "|" +
                            (commonModel.getDescription().equals("") ? "-" : commonModel.getDescription().split("\\|")[4])
                    );
                    setResult(RESULT_OK);
                    finish();
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the instance also ends the use of commonModel, which is a managed object tied to
        // this Realm.
        realmUI.close();
    }
}
