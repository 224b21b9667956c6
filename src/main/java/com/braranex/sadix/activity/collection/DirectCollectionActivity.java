/*
 * Runs a direct (special) collection for one customer. onCreate loads the customer through
 * VisitViewModel and waits for the active modules. It then builds the visit once, fills the header
 * and attaches CollectionDirectFragment. The credit-limit tab fetches principles from the server
 * and rebuilds a table each time they arrive. Cancel reverts the balance, deletes this visit's
 * unsent CollectionModel rows and clears the visit. Check out runs SendCollection off the main
 * thread. Both paths end in closeVisit and need viewModel.commonModel to be set first.
 */
package com.braranex.sadix.activity.collection;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.customer.AllCustomerActivity;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionDirectFragment;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Special (direct) collection for one customer, opened from DetailCustomerOrderActivity (menu id
 * 3) with extra key_CustId. It hosts CollectionDirectFragment on a direct visit record; every
 * payment is kept as a CollectionModel with isSent -1 (LogDirectCollectionActivity lists those).
 * Check out sends the visit's payments to postcollection through Util.reSendDirectCollection;
 * what the server does not take stays in the log and is sent again by the service.
 */
public class DirectCollectionActivity extends AppCompatActivity {

    /**
     * Every repository field is package-private so that DirectCollectionActivity_MembersInjector,
     * in the same package, can assign it during AndroidInjection.inject.
     */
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
     * Obtained through ViewModelProviders, so it outlives configuration changes, and values such
     * as CustomerCrBalanceAwal survive a rotation.
     */
    VisitViewModel viewModel;
    /**
     * Shared by the showLoader observer and SendCollection. It is not cancelable, so the user
     * waits for the work to finish.
     */
    ProgressDialog progressDialog;
    private Customer customer;
    /**
     * The key_CustId extra, or -1 when the caller sent none.
     */
    private int CustId;
    private TableLayout tableCreditLimit;
    /**
     * Set on the first non-null activeModules value so that a later emission does not build a
     * second visit or replace the fragment again.
     */
    private boolean isInit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the repositories are present when the
        // factory below receives them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_order_quotation);
        viewModel = ViewModelProviders.of(this, new VisitViewModel
                .VisitViewModelFactory(this, customerRepository, sadixRepository, skuRepository, discountRepository, assetRepository
                , UserModel.getInstance(this))).get(VisitViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The toolbar arrow goes through the cancel confirmation rather than finishing the screen
        // directly.
        toolbar.setNavigationOnClickListener(view -> close());
        getSupportActionBar().setTitle("Special Collection");

        UserModel userModel = UserModel.getInstance(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Both flags are set before the customer id, so the view model already knows this is a
        // live direct collection when it starts loading.
        viewModel.isDestroy.setValue(false);
        viewModel.isDirectCollection.setValue(true);
        CustId = getIntent().getIntExtra("key_CustId", -1);
        viewModel.setCustomerId(CustId);
        viewModel.customer.observe(this, customer -> {
            if (customer != null) {
                this.customer = customer;
                // The balance before any payment of this screen, restored on cancel.
                if (viewModel.CustomerCrBalanceAwal.getValue() == null) {
                    viewModel.CustomerCrBalanceAwal.setValue(customer.CustomerCrBalance);
                }
                // Integer.parseInt throws NumberFormatException when CustomerTypeId is not a whole
                // number.
                viewModel.setCustomerTypeId(Integer.parseInt(customer.CustomerTypeId));
                viewModel.customerType.observe(this, customerType ->
                        ((TextView) findViewById(R.id.info6)).setText(": " + (customerType == null ? customer.CustomerTypeId :
                                customerType.Description)));
                // The collection pages read the visit's modules (18, 86, 89), so the visit and the
                // fragment are built once the modules are known.
                viewModel.activeModules.observe(this, activeModul -> {
                    // A null module list is ignored, and the isInit guard makes the build and
                    // initView run at most once per activity instance.
                    if (activeModul != null && !isInit) {
                        isInit = true;
                        viewModel.buildCommonModel(customer, -1, userModel, true, false);
                        initView();
                    }
                });
            }
        });
        // The view model drives the same dialog that SendCollection shows during check out.
        viewModel.showLoader.observe(this, aBoolean -> {
            if (aBoolean) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        });

        findViewById(R.id.icon_refresh2).setOnClickListener(view -> {
            // Clearing the list first fires the observer, which hides the table and the progress
            // bar. The bar is shown again afterwards, so this order keeps it visible until the
            // server answers.
            viewModel.CLPrinciples.setValue(new ArrayList<>());
            findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
            viewModel.getCollectionFromServer1();
        });

        SegmentedRadioGroup tab = findViewById(R.id.tab);
        // Each selection of the credit-limit tab fetches the principles again. The properties tab
        // only swaps visibility.
        tab.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.tab_property) {
                findViewById(R.id.propertiestab).setVisibility(View.VISIBLE);
                findViewById(R.id.creditlimittab).setVisibility(View.GONE);
            } else if (i == R.id.tab_creditlimit) {
                Util.setConfigForRetrofit(this, false);
                findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
                viewModel.getCollectionFromServer1();
                findViewById(R.id.propertiestab).setVisibility(View.GONE);
                findViewById(R.id.creditlimittab).setVisibility(View.VISIBLE);
            }
        });

        tableCreditLimit = findViewById(R.id.tabel);
        // The table is shown only when at least one principle came back; an empty or null list
        // hides it.
        viewModel.CLPrinciples.observe(this, principles -> {
            findViewById(R.id.progressBar2).setVisibility(View.GONE);
            if (principles != null && principles.size() > 0) {
                tableCreditLimit.setVisibility(View.VISIBLE);
                buildTable(principles);
            } else {
                tableCreditLimit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Child 0 of the table is the header row and is kept. Removal runs from the last index down so
     * that the remaining indexes stay valid. Each principle then adds one row and one divider, so
     * three principles leave 1 + 2×3 = 7 children.
     */
    private void buildTable(List<CLPrinciples> principles) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        for (int j = tableCreditLimit.getChildCount() - 1; j > 0; j--) {
            tableCreditLimit.removeViewAt(j);
        }
        for (CLPrinciples principle : principles) {
            TableRow row = (TableRow) layoutInflater.inflate(R.layout.row_cr, null);
            ((TextView) row.findViewById(R.id.nama_principle)).setText(principle.CLName);
            ((TextView) row.findViewById(R.id.Remaining)).setText(String.valueOf(principle.CLBalance));
            ((TextView) row.findViewById(R.id.CR_limit)).setText(String.format(Locale.US, "%,.2f", principle.CLCredit));

            // The principle id is matched as a string together with the customer's CustId. Only a
            // customer–principle link found here shows the TOP and invoice-count lines.
            CustPrinciple custPrinciple = customerRepository.getPrinciplebyIdprinciple(String.valueOf(principle.CLid), customer.CustId);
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

            View line = new View(this);
            // LayoutParams sizes are in pixels, so the divider is 3 px high at any screen density.
            line.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 3));
            line.setBackgroundColor(getResources().getColor(R.color.WHITE));
            tableCreditLimit.addView(line);
        }
    }

    /**
     * Called once from the module observer, after the customer is known. The owner and phone
     * fields use length(), so they must not be null here.
     */
    private void initView() {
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

        findViewById(R.id.expandInfo).setOnClickListener(view -> expandInfo());
        ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
        // The extra customer details start collapsed with a down arrow, and expandInfo toggles
        // them.
        findViewById(R.id.expandInfoData).setVisibility(View.GONE);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so main_content_frame holds a single collection fragment.
        ft.replace(R.id.main_content_frame, CollectionDirectFragment.newInstance());
        ft.commit();
    }

    /**
     * Flips the details between GONE and VISIBLE and keeps the arrow icon in step with the state.
     */
    private void expandInfo() {
        if (findViewById(R.id.expandInfoData).getVisibility() == View.GONE) {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_up_float);
            findViewById(R.id.expandInfoData).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
            findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        }
    }

    /**
     * Cancel drops this screen's unsent payments, gives back the invoice amounts and the customer
     * balance, and removes the direct visit record.
     */
    private void close() {
        Util.confirmDialog(this, "Info", "Apakah anda akan membatalkan Collection?", confirmed -> {
            if (confirmed) {
                // Without a visit record, nothing was entered, so only the navigation runs.
                if (viewModel.commonModel != null) {
                    // The amounts are given back only when both the starting balance and the
                    // customer are known.
                    if (viewModel.CustomerCrBalanceAwal.getValue() != null && viewModel.customer.getValue() != null) {
                        viewModel.cancelUpdateCollectionAndCustomer();
                    }
                    // The id is read into a local before clearCommon and is then used inside the
                    // transaction lambda.
                    String commonId = viewModel.commonModel.realmGet$CommonID();
                    Realm realm = Realm.getDefaultInstance();
                    // Only rows still marked isSent -1 for this visit are deleted; payments with
                    // another isSent value are left alone.
                    realm.executeTransaction(r -> r.where(CollectionModel.class)
                            .equalTo("CommonID", commonId).equalTo("isSent", -1)
                            .findAll().deleteAllFromRealm());
                    // executeTransaction runs synchronously, so the instance can be closed right
                    // after it.
                    realm.close();
                    viewModel.clearCommon();
                }
                closeVisit();
            }
        });
    }

    /**
     * isDestroy tells the view model the visit screen is ending. finish removes this screen, so
     * back from the customer list does not return here.
     */
    private void closeVisit() {
        viewModel.isDestroy.setValue(true);
        Intent i = new Intent(this, AllCustomerActivity.class);
        i.putExtra("jenis", 3);
        startActivity(i);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps Cancel and Check out from being added twice if the menu is built
        // again.
        if (menu.size() > 0)
            menu.clear();
        menu.add(0, 1, 1, "Cancel").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        // The item ids 1 and 2 are the values onOptionsItemSelected dispatches on.
        menu.add(0, 2, 2, "Check out").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            close();
        } else if (item.getItemId() == 2) {
            checkOut();
        }
        return super.onOptionsItemSelected(item);
    }

    private void checkOut() {
        // Check out is silently ignored until the visit has been built.
        if (viewModel.commonModel == null) return;
        Util.confirmDialog(this, "Info", "Apakah anda ingin Check Out Data?", confirmed -> {
            if (confirmed) {
                // The Retrofit setup is applied on the main thread before the background send
                // starts.
                Util.setConfigForRetrofit(this, false);
                new SendCollection(this, viewModel.commonModel.realmGet$CommonID()).execute();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same confirmed cancel path as the toolbar arrow and the Cancel
        // item.
        close();
    }

    /**
     * Sends the visit's kept payments (one array) to postcollection. The result is null on
     * success, the server's or connection's message otherwise, and "" when nothing was entered.
     */
    private class SendCollection extends AsyncTask<Void, Void, String> {
        private final Context context;
        private final String commonId;

        /**
         * Runs on the calling (main) thread, so the dialog is up before doInBackground starts.
         */
        SendCollection(Context context, String commonId) {
            this.context = context;
            this.commonId = commonId;
            progressDialog.setMessage("Check Out Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Realm instances are bound to the thread that opened them, so the background thread
            // opens its own. copyFromRealm detaches the record so it stays usable after close.
            Realm realm = Realm.getDefaultInstance();
            CollectionModel model;
            try {
                CollectionModel stored = realm.where(CollectionModel.class)
                        .equalTo("CommonID", commonId).equalTo("isSent", -1).findFirst();
                model = stored == null ? null : realm.copyFromRealm(stored);
            } finally {
                realm.close();
            }
            // An empty string tells onPostExecute that no unsent payment exists for this visit.
            if (model == null) return "";
            return Util.reSendDirectCollection(context, model);
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            // With nothing to send, the screen stays open and the visit is kept.
            if ("".equals(s)) {
                Util.showDialogInfo(context, "Tidak ada data collection!");
                return;
            }
            // The payments are kept by CommonID, so the direct visit record is no longer needed.
            viewModel.clearCommon();
            // A null result means the server took the payments. Any other text is shown along with
            // the note that the data stays in the collection log.
            String message = s == null ? "Data berhasil dikirim" : s + "\n\nData tersimpan di log collection.";
            Util.okeDialog(context, "Info", message, () -> closeVisit());
        }
    }
}
