/*
 * Runs an asset service form. The content is an AssetServiceWidget built from intent extras and
 * backed by an activity-scoped VisitViewModel and the asset repository. The widget calls
 * photoType4 or scanType6. Each of these remembers the child widget that asked and starts the
 * camera (request 5) or the QR scanner (request 6). onActivityResult then delivers a scaled photo
 * or the scanned text back to that remembered widget. While the activity is alive, it records a
 * start time and listens to GPS and network location. Back and home ask before closing, and
 * onDestroy unregisters the location listener.
 */
package com.braranex.sadix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.database.CtrlAppModul;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.fragment.kunjungan.assetservice.AssetServiceDialogFragment;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ScalingUtilities;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.braranex.sadix.widget.AssetServiceWidget;
import com.braranex.sadix.widget.AssetType4Widget;
import com.braranex.sadix.widget.AssetType6Widget;

import dagger.android.AndroidInjection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

public class NewServiceAssetActivity2 extends AppCompatActivity implements AssetServiceWidget.AssetServiceWidgetListener {

    private AssetServiceWidget assetServiceWidget;

    /**
     * Each field holds the widget that made the latest request of its kind, so only one photo and
     * one scan can be pending at a time; a second request redirects the result.
     */
    private AssetType4Widget type4; //Photo
    private AssetType6Widget type6; //Barcode Scan

    VisitViewModel viewModel;

    private String BeginAsetTime;

    @Inject
    AssetRepository assetRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    DiscountRepository discountRepository;

    /**
     * Null until the first update arrives, then always the latest fix from whichever provider
     * reported last.
     */
    private Location location;

    private CtrlAppModul ctrlAppModul;

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location loc) {
            location = loc;
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection must come first so the repositories passed to the view model factory below are
        // not null.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        // The view model is scoped to this activity, so a configuration change returns the same
        // instance instead of building a new one.
        viewModel = ViewModelProviders.of(this, new VisitViewModel.VisitViewModelFactory(
                this, customerRepository, sadixRepository, skuRepository, discountRepository, assetRepository, UserModel.getInstance(this)
        )).get(VisitViewModel.class);

        ctrlAppModul = new CtrlAppModul(NewServiceAssetActivity2.this);

        // The title is ASETNAME, plus " - " and CUSTNAME only when CUSTNAME is not empty:
        // "Freezer" with "Toko A" gives "Freezer - Toko A", and with "" it gives "Freezer". Both
        // extras must be present, because a null ASETNAME or CUSTNAME throws NullPointerException
        // here.
        assetServiceWidget = new AssetServiceWidget(NewServiceAssetActivity2.this,
                getIntent().getStringExtra("ASETNAME").concat(!getIntent().getStringExtra("CUSTNAME").equals("") ? " - " + getIntent().getStringExtra("CUSTNAME") : ""),
                getIntent().getStringExtra("ASETTYPE"),
                getIntent().getStringExtra("ASETID"),
                NewServiceAssetActivity2.this,
                getIntent().getStringExtra("assetCustID"),
                getIntent().getStringExtra("ASETNO"),
                "XY",
                assetRepository,
                viewModel);

        setContentView(assetServiceWidget);

        // The close button finishes immediately without the confirmation that back and home go
        // through.
        assetServiceWidget.findViewById(R.id.btn_close).setOnClickListener(view -> {
            finish();
        });

        // Captures the time the service started, formatted with the shared Util.dateFormat.
        BeginAsetTime = Util.dateFormat.format(new Date());

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Zero minimum time and distance request every update, and both providers feed the same
        // listener. If the GPS call throws, for example without location permission, the network
        // request is skipped and only a toast shows the message.
        try {
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 0, 0,
                    locationListener);
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 0, 0,
                    locationListener);
        } catch (Exception e) {
            Util.Toast(NewServiceAssetActivity2.this, e.getMessage());
        }
    }

    /**
     * Shows the asset service dialog under the tag "dialog asset service" through a new fragment
     * transaction.
     */
    private void showDialog() {
        AssetServiceDialogFragment.newInstance().show(getSupportFragmentManager().beginTransaction(), "dialog asset service");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home || item.getItemId() == 0) {
            close();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        Util.confirmDialog(NewServiceAssetActivity2.this,  "Info",
                "Apakah anda akan membatalkan servis asset?",
                confirmed -> {
                    if (confirmed) {
                        finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // Code 5 is the camera request from photoType4. Any result other than RESULT_OK is
        // ignored.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                try {
                    // If data is null, this line throws NullPointerException, which the outer
                    // catch turns into an error dialog. The "data" extra is passed through
                    // Util.base64 and then decoded back to raw bytes.
                    final String photoBase64 = Util.base64(data.getStringExtra("data"));
                    try {
                        byte[] b = Base64.decode(photoBase64);

                        Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
                        // The target box comes from CtrlAppModul keys "59" and "60", and FIT
                        // scales the photo to fit inside that width and height.
                        int newWidth = ctrlAppModul.getInt("59");
                        int newHeight = ctrlAppModul.getInt("60");
                        Bitmap scaledBitmap = ScalingUtilities.createScaledBitmap(
                                bmp,
                                newWidth,
                                newHeight,
                                ScalingUtilities.ScalingLogic.FIT);
                        ByteArrayOutputStream blob = new ByteArrayOutputStream();

                        // The photo is re-encoded as JPEG at quality 100, and the widget receives
                        // both the scaled bitmap and those JPEG bytes.
                        scaledBitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                blob);
                        type4.setBitmap(scaledBitmap, blob.toByteArray());

                        blob.flush();
                        blob.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    Util.showDialogError(NewServiceAssetActivity2.this, e.getMessage());
                }
            }
        } else if (requestCode == 6 && resultCode == RESULT_OK && data != null) { // BARCODE Scan
            type6.setScanText(data.getStringExtra("SCAN_RESULT"));
        }
        // The superclass is called for every request code, so results for fragments still reach
        // them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void photoType4(AssetType4Widget v) {
        // The widget is stored before launching, so the result for request 5 can be handed back to
        // it.
        type4 = v;
        startActivityForResult(new Intent(NewServiceAssetActivity2.this, CameraActivity.class), 5);
    }

    @Override
    public void scanType6(AssetType6Widget v) {
        // Same pattern for the scanner: remember the widget, then wait for request 6.
        type6 = v;
        startActivityForResult(new Intent(NewServiceAssetActivity2.this, QRCodeActivity.class), 6);
    }

    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        super.onDestroy();
    }
}
