/*
 * Shows one customer's details, a photo of a chosen type and a per-principle credit-limit table,
 * with all data coming from ShowPhotoViewModel through LiveData. onCreate hands the customer id
 * from the intent to the view model. The customer that comes back supplies the type id, and the
 * pair fills the header through initInformation. The spinner lists the PHOTO_TYPE config entries,
 * and onClick asks the view model for the selected photo, which comes back through bitmapLive.
 * Selecting the credit-limit tab or tapping refresh fetches collections from the server, and each
 * CLPrinciples value either rebuilds the table through buildTable or hides it.
 */
package com.braranex.sadix.activity.customer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.ShowPhotoViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ShowPhotoActivity extends AppCompatActivity {

    /**
     * Set through ShowPhotoActivity_MembersInjector during AndroidInjection.inject; it stays
     * package-private so that injector can assign it.
     */
    @Inject
    CustomerRepository customerRepository;

    androidx.appcompat.widget.Toolbar toolbar;
    Spinner spinnerType;
    ImageViewTouch placePhoto;
    ShowPhotoViewModel viewModel;
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first because the view model factory below is built from customerRepository, which
        // is null until injection.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo);
        // The extra info section starts collapsed with a down arrow, matching the GONE state that
        // expandInfo toggles from.
        findViewById(R.id.expandInfo).setOnClickListener(v -> expandInfo());
        ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
        findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        viewModel = ViewModelProviders.of(this, new ShowPhotoViewModel.ShowphotoFactory(customerRepository)).get(ShowPhotoViewModel.class);
        toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        spinnerType = findViewById(R.id.jenis_photo);
        placePhoto = findViewById(R.id.image);
        // Cleared so no picture shows until bitmapLive delivers one.
        placePhoto.setImageBitmap(null);
        setSupportActionBar(toolbar);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Harap Tunggu");
        progressDialog.setMessage("Memuat Data Gambar...");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());
        viewModel.setCustomerId(getIntent().getIntExtra("key_CustId", -1));

        viewModel.customer.observe(this, customer -> {
            // The type id is parsed from the customer's text field, so a non-numeric value throws
            // NumberFormatException; customerType is observed only after a customer arrives
            // because initInformation needs both.
            viewModel.setCustomerTypeId(Integer.parseInt(customer.CustomerTypeId));
            viewModel.customerType.observe(this, customerType -> {
                initInformation(customer, customerType);
            });
        });

        viewModel.getConfig("PHOTO_TYPE")
                .observe(this, list -> {
                    // Each emitted config list replaces the adapter; onClick later casts the
                    // selected item to CustConfig.
                    spinnerType.setAdapter(new SpinnerAdapter(this, list));
                });

        viewModel.bitmapLive.observe(this, photo -> {
            placePhoto.setImageBitmap(photo);
        });

        viewModel.showError.observe(this, this::error);
        viewModel.showLoader.observe(this, this::showLoader);
        findViewById(R.id.icon_refresh2)
                .setOnClickListener(v -> {

                    // setValue on the main thread notifies the CLPrinciples observer below at
                    // once, so the old table is hidden before the progress bar is shown for the
                    // new request.
                    viewModel.CLPrinciples.setValue(new ArrayList<>());

                    findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
                    viewModel.getCollectionFromServer();
                });

        ((SegmentedRadioGroup) findViewById(R.id.tab)).setOnCheckedChangeListener((group, checkedId) -> {

            // Every switch to this tab fetches again; the property tab only swaps visibility and
            // loads nothing.
            if (checkedId == R.id.tab_creditlimit) {

                Util.setConfigForRetrofit(this, false);
                findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
                viewModel.getCollectionFromServer();
                findViewById(R.id.propertiestab).setVisibility(View.GONE);
                findViewById(R.id.creditlimittab).setVisibility(View.VISIBLE);

            }else if (checkedId == R.id.tab_property){

                findViewById(R.id.propertiestab).setVisibility(View.VISIBLE);
                findViewById(R.id.creditlimittab).setVisibility(View.GONE);

            }
        });

        // Assigned before the CLPrinciples observer is registered, since that observer and
        // buildTable use it.
        tableCreditLimit = findViewById(R.id.tabel);

        viewModel.CLPrinciples.observe(this, cLPrinciples -> {

            // Any emission, empty or not, ends the loading state started by refresh or the
            // credit-limit tab.
            if (findViewById(R.id.progressBar2).getVisibility() == View.VISIBLE) {

                findViewById(R.id.progressBar2).setVisibility(View.GONE);

            }

            if (cLPrinciples.size() > 0) {

                tableCreditLimit.setVisibility(View.VISIBLE);
                buildTable(cLPrinciples);

            } else {

                tableCreditLimit.setVisibility(View.GONE);

            }

        });

    }

    /**
     * buildTable keeps child 0 as the header row and replaces all other children on each rebuild.
     */
    private TableLayout tableCreditLimit;
    private void buildTable(List<CLPrinciples> clPrinciplesList) {

        if (!clPrinciplesList.isEmpty()) {

            LayoutInflater inflater = LayoutInflater.from(ShowPhotoActivity.this);
            // Removes from the last index down to 1 so the remaining indices stay valid and the
            // header survives; with 5 children it removes 4, 3, 2 and 1.
            for (int j = tableCreditLimit.getChildCount() - 1; j > 0; j--) {
                tableCreditLimit.removeViewAt(j);
            }
            TableRow tr_head = (TableRow) tableCreditLimit.getChildAt(0);

            // i runs from 1 to the list size and reads element i-1, so a 3-item list adds items 0,
            // 1 and 2 in order.
            for (int i = 1; i <= clPrinciplesList.size(); i++) {

                CLPrinciples clPrinciples = clPrinciplesList.get(i-1);

                final TableRow row = (TableRow) inflater.inflate(R.layout.row_cr, null);

                ((TextView) row.findViewById(R.id.nama_principle)).setText(clPrinciples.CLName);
                ((TextView) row.findViewById(R.id.Remaining)).setText(String.valueOf(clPrinciples.CLBalance));
                // group thousands and drop trailing zeros of the fraction
                String crLimit = String.valueOf(clPrinciples.CLCredit);
                // The precision is the number of digits after the dot in the value's text form:
                // text 1234.25 gives the pattern %,.2f and the string 1,234.25 in US grouping.
                String cr = String.format(Locale.US, "%,." + crLimit.split("\\.")[1].length() + "f", clPrinciples.CLCredit);
                // Trailing zeros are dropped from the fraction. Example: "25" stays "25". A zero
                // fraction comes back as "0", not empty.
                String crLimitAfterDot = cr.split("\\.")[1].replaceAll("(?<=\\d)0+$", "");
                String crLimitBeforeDot = cr.split("\\.")[0];
                cr = crLimitBeforeDot + "." + crLimitAfterDot;
                ((TextView) row.findViewById(R.id.CR_limit)).setText(cr);

                tableCreditLimit.addView(row);

                // Each data row is followed by a 3-pixel white separator, so every principle adds
                // two children, both cleared on the next rebuild.
                View view = new View(this);
                view.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 3));
                view.setBackgroundColor(getResources().getColor(R.color.WHITE));
                tableCreditLimit.addView(view);

            }

        }

    }

    /**
     * Fills the header views; a null customer leaves them unchanged. The optional text fields show
     * ': -' when empty, and the name shows without ' - ID' when CustomerID is null.
     */
    private void initInformation(Customer customer, CustomerType customerType) {
        if (customer != null) {
            if (customer.CustomerID != null) {
                ((TextView) findViewById(R.id.info1))

                        .setText(customer.CustomerName.toUpperCase() + " - " + customer.CustomerID);
            } else {
                ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase());
            }

            ((TextView) findViewById(R.id.info2)).setText(": " + customer.getadrress());

            ((TextView) findViewById(R.id.info3)).setText("Credit Limit : " + Util.numberFormat.format(customer.CustomerCrLimit) + " | Remaining : " +  Util.numberFormat.format(customer.CustomerCrBalance));
            ((TextView) findViewById(R.id.info4)).setText(customer.OwnerName.length()>0? ": "+customer.OwnerName : ": -");
            ((TextView) findViewById(R.id.info5)).setText(customer.CustomerPhone.length()>0? ": "+customer.CustomerPhone : ": -");

            ((TextView) findViewById(R.id.infoAddressOwner)).setText(customer.OwnerAddress.length()>0? ": "+customer.OwnerAddress : ": -");
            ((TextView) findViewById(R.id.infoBirthDate)).setText(customer.OwnerBirthDate.length()>0? ": "+ Util.FORMAT_DATE_EDITCUTOMER(customer.OwnerBirthDate) : ": -");
            ((TextView) findViewById(R.id.infoNPWP)).setText(customer.CustomerNPWP.length()>0? ": "+customer.CustomerNPWP : ": -");
            ((TextView) findViewById(R.id.infophoneowner)).setText(customer.OwnerPhone.length()>0? ": "+customer.OwnerPhone : ": -");
            ((TextView) findViewById(R.id.info7)).setText(": "+customer.CustGroupName);
        }
    }

    /**
     * Toggles between collapsed and expanded and flips the arrow; any other visibility, such as
     * INVISIBLE, leaves both unchanged.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the screen like the navigation icon, and the event still
        // passes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Requests the photo for the spinner's selected CustConfig by its ConfigId and ConfigName; the
     * bitmap arrives through bitmapLive and progress through showLoader.
     */
    public void onClick(View view) {
        CustConfig custConfig = (CustConfig) spinnerType.getSelectedItem();
        Util.setConfigForRetrofit(this, false);
        viewModel.showPhoto(custConfig.ConfigId, custConfig.ConfigName);
    }


    /**
     * Receives showError values and shows each as an error dialog.
     */
    public void error(String message) {
        Util.showDialogError(this, message);
    }

    /**
     * Uses the single dialog built in onCreate, so repeated true values reuse it rather than
     * stacking dialogs.
     */
    private void showLoader(Boolean show) {
        if (show) {
            progressDialog.show();
        } else
            progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so a showing dialog does not outlive the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
