/*
 * Shows one customer's details and a credit-limit table for a special submission, hosts the
 * ListSubmissionContract fragment, and offers Cancel and Check out actions. onCreate wires it to
 * VisitViewModel LiveData: the customer stream fills the header and installs the fragment,
 * showLoader toggles a progress dialog, CLPrinciples rebuilds the credit table, and visitComplete
 * returns to AllCustomerActivity. If SadixService is already running, the activity binds to it and
 * registers a Messenger, so location messages reach LocationHandler and are passed to the view
 * model. The toolbar arrow, the back key and the Cancel item all ask for confirmation before
 * clearing the view model's common data and leaving.
 */
package com.braranex.sadix.activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.SadixService;
import com.braranex.sadix.activity.advanceorder.CheckoutFormActivity;
import com.braranex.sadix.activity.customer.AllCustomerActivity;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DirectSubmissionActivity extends AppCompatActivity {
    /**
     * Read from the "JENIS" extra, with -1 as the default, each time a non-null customer arrives.
     */
    private int JENIS;
    private String CommonID;

    ProgressDialog progressDialog;
    VisitViewModel viewModel;
    private Customer customer;
    /**
     * Taken from the "key_CustId" extra, or -1 when it is missing, and handed to the view model to
     * start the customer lookup.
     */
    private int CustId;
    private boolean isFromServer;
    Toolbar toolbar;

    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    DiscountRepository discountRepository;
    @Inject
    AssetRepository assetRepository;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; onDestroy sends the
     * unregister message only while this is non-null.
     */
    private Messenger mService;
    /**
     * True only after bindService was called, so onDestroy unbinds only when a bind was made.
     */
    private boolean isBound;
    /**
     * Sent to the service as replyTo, so its replies are handled by LocationHandler on the looper
     * of the thread that constructs the activity.
     */
    final Messenger mMessenger = new Messenger(new LocationHandler());
    private Location location;

    /**
     * Child 0 is the header row; buildTable keeps it and replaces everything after it.
     */
    private TableLayout tableCreditLimit;
    private final int REQUEST_FORM_QUOTATION = 291;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the factory below, which reads the repository fields that stay null
        // until injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_order_quotation);
        viewModel = ViewModelProviders.of(this, new VisitViewModel
                .VisitViewModelFactory(this, customerRepository, sadixRepository, skuRepository, discountRepository, assetRepository
                , UserModel.getInstance(this))).get(VisitViewModel.class);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> close());

        getSupportActionBar().setTitle("Special Submission");

        CheckIfServiceIsRunning();
        UserModel userModel = UserModel.getInstance(this);

        // The back key still dismisses this dialog; setCancelable(false) below only stops the
        // default cancel behaviour.
        progressDialog = new ProgressDialog(this) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
                    dismiss();
                }
                return super.onKeyDown(keyCode, event);
            }
        };
        progressDialog.setCancelable(false);

        // Reset to false on entry; both exit paths, visitComplete and closeVisit, set it back to
        // true.
        viewModel.isDestroy.setValue(false);
        CustId = getIntent().getIntExtra("key_CustId", -1);
        isFromServer = getIntent().getBooleanExtra("isFromServer", false);
        viewModel.setCustomerId(CustId);
        // Runs on every non-null emission: it stores the customer, registers another customerType
        // observer, rereads the extras, rebuilds the common model and reruns initView.
        viewModel.customer.observe(this, customer -> {
            if (customer != null) {
                this.customer = customer;
                // CustomerTypeId is held as a string, so Integer.parseInt throws
                // NumberFormatException unless it is a plain integer.
                viewModel.setCustomerTypeId(Integer.parseInt(customer.CustomerTypeId));
                viewModel.customerType.observe(this, customerType -> {
                    ((TextView) findViewById(R.id.info6)).setText(": " + (customerType == null ? customer.CustomerTypeId :
                            customerType.Description));
                });

                // Intent bundle data
                Intent intentmu = getIntent();
                JENIS = intentmu.getIntExtra("JENIS", -1);
                CommonID = intentmu.getStringExtra("CommonID");


                viewModel.buildCommonModel(customer, -1, userModel, true, true);
                initView();
            }
        });
        viewModel.showLoader.observe(this, aBoolean -> {
            if (aBoolean) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        });
        // After check-out it marks the model destroyed, sets RESULT_OK, and opens the customer
        // list with jenis 3 before finishing, which is the same target closeVisit uses.
        viewModel.visitComplete.observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.isDestroy.setValue(true);
                Util.Toast(this, "Data berhasil disimpan!");
                setResult(RESULT_OK);
                Intent intent = new Intent(this, AllCustomerActivity.class);
                intent.putExtra("jenis", 3);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.icon_refresh2).setOnClickListener(view ->
        {
            // setValue notifies the CLPrinciples observer at once, which hides the table. The
            // progress bar is shown only after that, so the observer does not hide it again before
            // the fetch returns.
            viewModel.CLPrinciples.setValue(new ArrayList<>());

            findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);

            viewModel.getCollectionFromServer1();
        });


        SegmentedRadioGroup tab = findViewById(R.id.tab);
        tab.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.tab_property:
                    findViewById(R.id.propertiestab).setVisibility(View.VISIBLE);
                    findViewById(R.id.creditlimittab).setVisibility(View.GONE);
                    break;

                // Every switch to this tab starts a new fetch, so the table is refreshed each time
                // it is shown.
                case R.id.tab_creditlimit:
                    Util.setConfigForRetrofit(this, false);
                    findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);

                    viewModel.getCollectionFromServer1();

                    findViewById(R.id.propertiestab).setVisibility(View.GONE);
                    findViewById(R.id.creditlimittab).setVisibility(View.VISIBLE);
                    break;

            }
        });


        tableCreditLimit = findViewById(R.id.tabel);

        // Any update hides the progress bar. A non-empty list rebuilds the table, and an empty one
        // hides it.
        viewModel.CLPrinciples.observe(this, principles -> {

            if (findViewById(R.id.progressBar2).getVisibility() == View.VISIBLE) {
                findViewById(R.id.progressBar2).setVisibility(View.GONE);
            }
            if (principles.size() > 0) {
                tableCreditLimit.setVisibility(View.VISIBLE);
                buildTable(principles);
            } else {
                tableCreditLimit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the table from scratch. Each principle becomes one inflated row and a divider, so n
     * principles leave 1 + 2n children, counting the header.
     */
    private void buildTable(List<CLPrinciples> principles) {
        if (!principles.isEmpty()) {
            TableRow row;
            View line;
            LayoutInflater layoutInflater = LayoutInflater.from(this);

            // Counts down to index 1 so each removal leaves the indexes still to visit unchanged,
            // and index 0, the header, is kept.
            for (int j = tableCreditLimit.getChildCount() - 1; j > 0; j--) {
                tableCreditLimit.removeViewAt(j);
            }

            TableRow trHead = (TableRow) tableCreditLimit.getChildAt(0);
            // The index is 1-based and reads principles.get(idx - 1), so every element is used
            // exactly once.
            for (int idx = 1; idx <= principles.size(); idx++) {
                CLPrinciples principle = principles.get(idx - 1);
                row = (TableRow) layoutInflater.inflate(R.layout.row_cr, null);

                ((TextView) row.findViewById(R.id.nama_principle)).setText(principle.CLName);
                ((TextView) row.findViewById(R.id.Remaining)).setText(String.valueOf(principle.CLBalance));

                // Format the credit with thousand separators, then drop trailing zeros from the fraction
                String formattedCredit = String.format(Locale.US,"%,." + String.valueOf(principle.CLCredit).split("\\.")[1].length() + "f", principle.CLCredit);
                // Worked examples. 1500000.5 prints as "1500000.5", so the pattern is "%,.1f",
                // which gives "1,500,000.5". 12500000.0 prints as "1.25E7", so the pattern uses 4
                // decimals: "12,500,000.0000", whose fraction "0000" is trimmed to "0". The
                // lookbehind needs a digit before the zeros, so at least one fraction digit always
                // remains.
                String fraction = String.valueOf(formattedCredit).split("\\.")[1].replaceAll("(?<=\\d)0+$", "");
                String integerPart = String.valueOf(formattedCredit).split("\\.")[0];

                ((TextView) row.findViewById(R.id.CR_limit)).setText(integerPart + "." + fraction);

                // Looked up once per row by principle id (as a string) and the loaded customer's
                // CustId.
                CustPrinciple custPrinciple = customerRepository.getPrinciplebyIdprinciple(String.valueOf(principle.CLid), customer.CustId);

                // The TOP and invoice-limit lines appear only when this customer has its own
                // settings for the principle. Otherwise both are hidden, leaving name, balance and
                // limit.
                if (custPrinciple != null) {
                    ((TextView) row.findViewById(R.id.batas_top)).setVisibility(View.VISIBLE);
                    ((TextView) row.findViewById(R.id.max_invoice)).setVisibility(View.VISIBLE);

                    ((TextView) row.findViewById(R.id.batas_top)).setText("Top : " + Util.getSeperator(String.valueOf(custPrinciple.CreditTOP)));
                    ((TextView) row.findViewById(R.id.max_invoice)).setText("Batas Jumlah Invoice : " + Util.getSeperator(String.valueOf(custPrinciple.MaxInvoice)));
                } else {
                    ((TextView) row.findViewById(R.id.batas_top)).setVisibility(View.GONE);
                    ((TextView) row.findViewById(R.id.max_invoice)).setVisibility(View.GONE);
                }

                tableCreditLimit.addView(row);

                line = new View(this);
                // A 3-pixel, full-width white divider is added after each row.
                line.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 3));
                line.setBackgroundColor(getResources().getColor(R.color.WHITE));

                tableCreditLimit.addView(line);
            }
        }
    }

    private void initView() {
        // The customer code is appended to the uppercased name only when it is non-empty.
        if (!Util.isNullOrEmpty(customer.CustomerID)) {
            ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase() + " - " + customer.CustomerID);
        } else {
            ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase());
        }
        ((TextView) findViewById(R.id.info2)).setText(": " + customer.getadrress());

        ((TextView) findViewById(R.id.info3)).setText("Credit Limit : " + Util.numberFormat.format(customer.CustomerCrLimit) + " | Remaining : " +
                Util.numberFormat.format(customer.CustomerCrBalance));


        ((TextView) findViewById(R.id.info4)).setText(customer.OwnerName.length() > 0 ? ": " + customer.OwnerName : ": -");


        ((TextView) findViewById(R.id.info5)).setText(customer.CustomerPhone.length() > 0 ? ": " + customer.CustomerPhone : ": -");


        ((TextView) findViewById(R.id.infoAddressOwner)).setText(customer.OwnerAddress.length() > 0 ? ": " + customer.OwnerAddress : ": -");


        ((TextView) findViewById(R.id.infoBirthDate)).setText(customer.OwnerBirthDate.length() > 0 ? ": " +
                Util.FORMAT_DATE_EDITCUTOMER(customer.OwnerBirthDate) : ": -");


        ((TextView) findViewById(R.id.infoNPWP)).setText(customer.CustomerNPWP.length() > 0 ? ": " + customer.CustomerNPWP : ": -");


        ((TextView) findViewById(R.id.infophoneowner)).setText(customer.OwnerPhone.length() > 0 ? ": " + customer.OwnerPhone : ": -");

        ((TextView) findViewById(R.id.info7)).setText(": " + customer.CustGroupName);

        // Each call resets the detail block to collapsed, with the down arrow, whatever its
        // earlier state.
        findViewById(R.id.expandInfo).setOnClickListener(view -> expandInfo());
        ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
        findViewById(R.id.expandInfoData).setVisibility(View.GONE);

        // direct to dynamic fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace, not add, keeps a single fragment in the frame even when initView runs again for
        // a later customer emission.
        ft.replace(R.id.main_content_frame, ListSubmissionContract.newInstance());
        ft.commit();
    }

    /**
     * Binds only to a service that is already running. isBound records that the bind was
     * requested, so onDestroy can unbind.
     */
    private void CheckIfServiceIsRunning() {
        if (SadixService.isRunning()) {
            bindService(new Intent(this, SadixService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            isBound = true;
        }
    }

    private void close() {
        Util.confirmDialog(this, "Info", "Apakah anda akan membatalkan Submission Contract?", confirmed -> {
            if (confirmed) {
                // Common data is cleared only on this cancel path; a completed check-out leaves it
                // to the view model.
                viewModel.clearCommon();
                closeVisit();
            }
        });
    }

    private void closeVisit() {
        viewModel.isDestroy.setValue(true);
        Intent i = new Intent(this, AllCustomerActivity.class);
        i.putExtra("jenis", 3);
        startActivity(i);
        finish();
    }

    private void expandInfo() {
        // Switches between GONE and VISIBLE and swaps the arrow to match; a view left INVISIBLE is
        // not changed.
        if (findViewById(R.id.expandInfoData).getVisibility() == View.GONE) {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_up_float);
            findViewById(R.id.expandInfoData).setVisibility(View.VISIBLE);
        }
        else if (findViewById(R.id.expandInfoData).getVisibility() == View.VISIBLE) {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
            findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is cleared first so that building it again does not add duplicate items.
        if (menu.size() > 0)
            menu.clear();

        // Item ids 1 and 2 are the values onOptionsItemSelected checks.
        menu.add(0, 1, 1, "Cancel").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        menu.add(0, 2, 2, "Check out").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == 1) {
            close();

        } else if (item.getItemId() == 2) {
            sendOrder();
        }


        // Both custom items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void sendOrder() {
        Util.confirmDialog(this, "Info", "Apakah anda ingin Check Out Data?", confirmed -> {
            if (confirmed) {
                // This only sets the text; the dialog itself is shown and hidden through the
                // showLoader observer.
                progressDialog.setMessage("Check Out Data...");
                viewModel.CheckOutVisit(0,this);
            }
        });
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mService = new Messenger(iBinder);
            try {
                // register this client with the service
                Message msg = Message.obtain(null, SadixService.MSG_REGISTER_CLIENT);
                // replyTo lets the service send MSG_LOCATION messages back to this activity's
                // handler.
                msg.replyTo = mMessenger;
                mService.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mService = null;
        }
    };

    @Override
    protected void onDestroy() {
        if (isBound) {
            if (mService != null) {
                try {
                    // unregister this client from the service
                    Message msg = Message.obtain(null, SadixService.MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    mService.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            unbindService(serviceConnection);
            isBound = false;
        }
        super.onDestroy();

    }

    class LocationHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only MSG_LOCATION is handled; any other message is ignored.
            switch (msg.what) {
                // location update from the service
                case SadixService.MSG_LOCATION:
                    Bundle bundle = msg.getData();
                    // Only latitude, longitude and time are copied into a Location with an empty
                    // provider. A missing bundle key reads as 0.
                    location = new Location("");
                    location.setLatitude(bundle.getDouble("lat"));
                    location.setLongitude(bundle.getDouble("long"));
                    location.setTime(bundle.getLong("time"));
                    // Each message replaces the stored location and pushes it into the common
                    // model.
                    viewModel.updateCommonLocation(location);
                    break;
            }
        }
    }

    private void openFormQuotation() {
        Intent intent = new Intent(this, CheckoutFormActivity.class);
        // The CommonID and customer id come from the view model's common model, not the intent.
        // REQUEST_FORM_QUOTATION identifies the result when it comes back.
        intent.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
        intent.putExtra("key_CustId", viewModel.commonModel.realmGet$CustomerId());
        intent.putExtra("SUMBER", "DIRECT");
        startActivityForResult(intent, REQUEST_FORM_QUOTATION);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as Cancel instead of finishing right away.
        close();
    }
}
