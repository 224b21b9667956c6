/*
 * Screen for servicing an asset, with the layout item_asset_service_widget as its content. Its
 * repositories are injected before the base onCreate runs. openScanner and addPhoto record which
 * asset, and at which index, is being edited in the view model, then start the QR scanner or the
 * camera with their own request codes. Back and the home button both ask for confirmation before
 * the screen closes. A location listener keeps the most recent fix in a field.
 */
package com.braranex.sadix;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.adapter.asset.AssetItemAdapterNewServiceAsset;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.NewServiceAssetViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class NewServiceAssetActivity extends AppCompatActivity {

    TextView txtName;

    private String BeginAsetTime;

    private static final int SCAN_BARCODE_REQUEST = 11; //Request code for the scanner result.
    /**
     * Must differ from SCAN_BARCODE_REQUEST so the camera result and the scanner result can be
     * told apart by request code.
     */
    private static final int EDIT_PHOTO_REQUEST = 10;

    Button btnClose;

    private Location location;

    AssetItemAdapterNewServiceAsset adapter;

    RecyclerView list;

    NewServiceAssetViewModel viewModel;

    /**
     * Keeps only the newest fix, overwriting the last one; status and provider changes are
     * ignored.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            NewServiceAssetActivity.this.location = location;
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

    @Inject AssetRepository assetRepository;
    @Inject CustomerRepository customerRepository;
    @Inject SadixRepository sadixRepository;
    @Inject SkuRepository skuRepository;
    @Inject DiscountRepository discountRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injects before super.onCreate so the @Inject fields are already set when the base class
        // restores state or fragments.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.item_asset_service_widget);
    }

    /*
    Stores the selected asset and its index, then opens the QR scanner.
     */
    public void openScanner(AssetMaintenance assetMaintenance, int indexEditedValue) {
        // Stores the index and the asset before the scanner starts, so the code that handles the
        // result can find which row the scanned value belongs to.
        viewModel.indexEdited.setValue(indexEditedValue);

        viewModel.selectedAsset.setValue(assetMaintenance);

        // If the scanner activity cannot be started, the message is logged to Crashlytics and an
        // info dialog is shown instead of crashing.
        try {
            startActivityForResult(new Intent(this, QRCodeActivity.class), SCAN_BARCODE_REQUEST);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());

            Util.showDialogInfo(this,
                    "ZXing Scanner Not Found, Please Install First!");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the up arrow and an item with id 0 lead to the cancel confirmation; returning true
        // consumes every menu item, including ones that do nothing here.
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
        // Only a confirmed dialog finishes the activity; declining leaves the service screen open
        // with its state intact.
        Util.confirmDialog(this, "Info", "Apakah anda akan membatalkan servis asset?", confirmed -> {
            if (confirmed) {
                this.finish();
            }
        });
    }

    /**
     * Same bookkeeping as openScanner, but it opens the camera under EDIT_PHOTO_REQUEST, and a
     * failed launch is not caught here.
     */
    private void addPhoto(AssetMaintenance assetItem, int indexEditedValue) {
        viewModel.indexEdited.setValue(indexEditedValue);

        viewModel.selectedAsset.setValue(assetItem);

        startActivityForResult(new Intent(this, CameraActivity.class), EDIT_PHOTO_REQUEST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
