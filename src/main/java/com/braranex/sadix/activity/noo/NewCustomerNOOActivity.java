/*
 * Sets up the shared editor view model, links its LiveData flags to a blocking progress dialog,
 * toasts and finishing, and streams GPS and network fixes into it. It then puts one editor page
 * into the content frame. On a fresh start the page depends on key_CustId: a positive id waits for
 * the stored customer before showing the requested page, and any other id gives a blank Customer
 * and the customer page. Recreation from saved state skips page selection. Location requests are
 * renewed on each getloation call and removed in onDestroy.
 */
package com.braranex.sadix.activity.noo;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.fragment.customer.FragmentAddAddress;
import com.braranex.sadix.fragment.customer.FragmentAddPIC;
import com.braranex.sadix.fragment.customer.FragmentCustomer;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Host of the customer editor pages, opened by MainEditCustomerActivity with PAGE (1 customer, 2
 * address, 3 PIC) and, for an existing customer, key_CustId. It owns the CustomerEditorViewModel
 * that the page fragments share, feeds it the device location and closes with RESULT_OK once the
 * save flow reports done.
 */
public class NewCustomerNOOActivity extends AppCompatActivity implements FragmentCustomer.getloation {

    /**
     * Set by AndroidInjection.inject at the top of onCreate, before the view model factory below
     * receives them.
     */
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;
    @Inject
    SkuRepository skuRepository;

    /**
     * Package-private, and the same instance the page fragments obtain from the activity's
     * ViewModelProvider.
     */
    CustomerEditorViewModel viewModel;
    private ProgressDialog progressDialog;
    private LocationManager locationManager;
    /**
     * -1 when the intent has no key_CustId, which sends onCreate down the new-customer branch, as
     * does 0 or any negative id.
     */
    private int CustId;
    private int page;

    /**
     * Fixes from both providers arrive here and each one replaces the previous viewModel.location
     * value; setValue must run on the main thread, which is why the requests pass the main Looper.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            viewModel.location.setValue(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the three repository fields, which must be set before the factory below reads
        // them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_customer_noo);

        // Created here with the factory, so the fragments' ViewModelProviders.of(activity) calls
        // get this same instance.
        viewModel = ViewModelProviders.of(this,
                new CustomerEditorViewModel.CustomerEditorFactory(this, customerRepository, sadixRepository, skuRepository))
                .get(CustomerEditorViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Not cancelable, so it stays up until showsProgress turns false or isDone arrives.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        CustId = getIntent().getIntExtra("key_CustId", -1);
        // Defaults to 1, and showPage treats any value other than 2 or 3 as the customer page.
        page = getIntent().getIntExtra("PAGE", 1);

        // The dialog text is taken from viewModel.message when it is shown; later changes arrive
        // through messageUpdate while it stays open.
        viewModel.showsProgress.observe(this, show -> {
            if (show != null && show) {
                progressDialog.setMessage(viewModel.message);
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        });
        viewModel.messageUpdate.observe(this, message -> progressDialog.setMessage(message));
        viewModel.showsToast.observe(this, show -> {
            if (show != null && show) Util.Toast(this, viewModel.message);
        });
        // The dialog is dismissed before finish so it does not remain attached to a finishing
        // activity; RESULT_OK is set only on this path, and back navigation or isCancel finish
        // without it.
        viewModel.isDone.observe(this, done -> {
            if (done != null && done) {
                progressDialog.dismiss();
                setResult(RESULT_OK);
                finish();
            }
        });
        viewModel.isCancel.observe(this, cancel -> {
            if (cancel != null && cancel) finish();
        });

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Runs on every creation, including recreation, so location keeps flowing after a
        // rotation.
        getloation();

        // After recreation the fragment manager restores the page it was showing, so no new page
        // is chosen here and the customerLive observer below is not registered either.
        if (savedInstanceState != null) return;
        if (CustId > 0) {
            // Existing customer: the pages are shown once the customer row is loaded.
            setTitle("Edit Customer");
            viewModel.isNOO = false;
            viewModel.customerLive.observe(this, customer -> {
                // The null check lets only the first loaded customer through. For example, the
                // first emission stores the row and shows the page, and a later emission for the
                // same id is ignored, so the object being edited is not replaced.
                if (customer != null && viewModel.customer == null) {
                    viewModel.customer = customer;
                    showPage(page);
                }
            });
            // The observer is registered before the trigger is set, so the first emission reaches
            // it.
            viewModel.setTriggerForCustomer(CustId);
        } else {
            // New customer (NOO): only the customer page. The new Customer carries the RandomID
            // that its other-data rows, schedule and photos are keyed by until the server gives
            // it an id.
            setTitle("New Customer");
            viewModel.isNOO = true;
            viewModel.customer = new Customer();
            showPage(1);
        }
    }

    /**
     * 2 gives the address page, 3 the PIC page, and any other value the customer page; replace
     * keeps a single page in the frame.
     */
    private void showPage(int page) {
        Fragment fragment;
        if (page == 2) {
            fragment = new FragmentAddAddress();
        } else if (page == 3) {
            fragment = new FragmentAddPIC();
        } else {
            // The activity is passed as the getloation callback so the customer page can request
            // fresh fixes.
            fragment = new FragmentCustomer(this);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content_frame, fragment).commit();
    }

    /**
     * Asks the device for fresh fixes; each one goes to viewModel.location, where FragmentCustomer
     * validates it (fake GPS) and shows it.
     */
    @Override
    public void getloation() {
        // Removing the earlier request first means repeated calls leave at most one registration
        // per provider.
        try {
            locationManager.removeUpdates(locationListener);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // At most one fix per second with no minimum distance, so fixes keep coming even
                // when the device does not move; whichever provider reports last sets the value.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener, Looper.getMainLooper());
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Util.Toast(this, "Izin lokasi belum diberikan");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the fixes so the listener no longer writes into the view model once the activity
        // is gone.
        locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }
}
