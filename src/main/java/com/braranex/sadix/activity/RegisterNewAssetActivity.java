/*
 * Lets a field user register a newly found asset or check an existing one by its asset number,
 * tied to the device's current location. Location flows from a GoogleApiClient connection through
 * a settings check and fused-provider callbacks into the field location and the view model's
 * LiveData. The LiveData observer shows a waiting dialog on null and, when a registration is
 * pending, sends it once a fix arrives. Asset numbers come from a typed dialog or a scan result
 * trimmed by module "103" settings, then pass an optional fake-GPS validation before a server
 * status lookup. Depending on mode, the lookup result leads either to a condition dialog and a
 * registration request or to a read-only status dialog.
 */
package com.braranex.sadix.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Messenger;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.SadixService;
import com.braranex.sadix.adapter.SpinnerAdapter2;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.model.AssetModelCekStatus;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.FakeGpsListener;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.RegisterNewAssetViewModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjection;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the GoogleApiClient connection callbacks and the Play Services LocationListener, so
 * the activity itself receives connection events and the continuous updates registered in
 * startLocationUpdates.
 */
public class RegisterNewAssetActivity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private Messenger mService;
    /**
     * Carries locationMutableLiveData, the channel through which fixes reach the observer set up
     * in onCreate.
     */
    RegisterNewAssetViewModel viewModel;
    /**
     * Latest known fix, written by the location callbacks and the listener here and read before
     * any lookup or send. Null means no fix yet, and then actions are routed into getLocation
     * instead of proceeding.
     */
    public Location location;
    /**
     * Set when the user confirms a registration while no fix exists. The LiveData observer then
     * sends configIdSend and assetSend on the next non-null fix, and SendDataCondition clears the
     * flag so later fixes do not send again.
     */
    boolean isSendData;
    /**
     * Condition IDX and asset chosen in the registration dialog, kept in fields so that a send
     * deferred until a fix arrives still has its data.
     */
    int configIdSend;
    AssetModelCekStatus assetSend;
    private boolean isBound = false;

    @Inject
    AssetRepository assetRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;

    private ProgressDialog progressDialog;

    /**
     * Action chosen by the two buttons: 1 means register and 2 means check. searchAsset branches
     * on it, so while it is still 0 a successful lookup opens no dialog.
     */
    int mode = 0;

    /**
     * Request code passed to startResolutionForResult when a Play Services connection error can be
     * resolved by the user.
     */
    protected static final int REQUEST_CODE_RESOLUTION = 1;

    private GoogleApiClient mGoogleApiClient;
    /**
     * Keeps a second connection resolution from being launched while one is already showing;
     * retryConnecting resets it.
     */
    private boolean mIsInResolution;
    /**
     * Fused client created in getLocation; together with mLocationCallback it is unregistered in
     * onDestroy.
     */
    private FusedLocationProviderClient  mFusedLocationProviderClient;
    /**
     * mLocationCallback and locationRequest are both built in startLocationUpdates. getLocation's
     * failure fallback, startLocationUpdate and the SUCCESS branch of buildLocationRequest reuse
     * them, so they stay null until that method has run once.
     */
    private LocationCallback mLocationCallback;
    private LocationRequest locationRequest;

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Runtime permissions exist only from Android M. Below M, or when fine or coarse location
        // is already granted, the location request is built at once. Otherwise both permissions
        // are requested with code 291 and the flow resumes in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    291);
            return;
        } else buildLocationRequest();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the deferred setup only for the request made in onConnected, only while the
        // client is still connected, and only when at least one of the two permissions was
        // granted. A full denial leaves location setup idle.
        if (requestCode == 291 && mGoogleApiClient.isConnected()
                && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            buildLocationRequest();
        }
    }

    /**
     * Builds a settings check for a high-accuracy request whose interval is the user's Interval
     * value in minutes, e.g. "5" gives 5 * 60 * 1000 = 300000 ms. Returns null when the client is
     * not connected, after starting a connect if none is pending, so a caller must handle null.
     */
    private PendingResult<LocationSettingsResult> requestLocation() {
        PendingResult<LocationSettingsResult> result = null;
        if (mGoogleApiClient.isConnected()) {
            LocationRequest locationRequest = LocationRequest.create();
            // A non-numeric Interval makes Integer.parseInt throw NumberFormatException here.
            locationRequest.setInterval(Integer.parseInt(UserModel.getInstance(this).Interval) * 60 * 1000L);
            locationRequest.setFastestInterval(Integer.parseInt(UserModel.getInstance(this).Interval) * 60 * 1000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        } else if (!mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
        return result;
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection is simply re-established, and onConnected then builds the
        // location request again.
        retryConnecting();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {

        // A failure with a resolution is handed to a user-facing flow, started at most once until
        // retryConnecting clears the flag. If the resolution intent cannot be sent, the error is
        // logged and a reconnect is tried.
        if (result.hasResolution()) {
            if (!mIsInResolution) {
                mIsInResolution = true;
                try {
                    result.startResolutionForResult(this, REQUEST_CODE_RESOLUTION);
                } catch (IntentSender.SendIntentException e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    retryConnecting();
                }
            }
        } else {
            // Without a resolution, only the Play Services error dialog for this code is offered.
            handleGoogleServiceResult(result.getErrorCode());
        }
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        if (newLocation != null) {
            location = newLocation;
        }
    }

    public void handleGoogleServiceResult(int errorCode) {
        // getErrorDialog returns null for codes it has no dialog for, and then nothing is shown.
        // Cancelling the dialog triggers a reconnect.
        Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, this, 0, dialog -> retryConnecting());
        if (errorDialog != null) {
            errorDialog.show();
        }
    }

    /**
     * Clears the resolution guard so a later failure can start a new resolution, and connects only
     * when no connect is already in progress.
     */
    public void retryConnecting() {
        mIsInResolution = false;
        if (!mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }
    /**
     * Starts SadixService when SadixService.isRunning() reports false. On Android O and later the
     * intent carries the foreground-start action.
     */
    private void CheckIfServiceIsRunning() {
        if (!SadixService.isRunning()) {
            Intent intent = new Intent(this, SadixService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                intent.setAction(SadixService.ACTION_START_FOREGROUND);

            startService(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen starts the service again if it is not
        // running.
        CheckIfServiceIsRunning();

    }


    /**
     * One-shot callback: after the first non-null fix it stores the fix, shows a toast,
     * unregisters itself and publishes the fix to the LiveData.
     */
    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            location = locationResult.getLastLocation();
            if(location!= null){
                Toast.makeText(RegisterNewAssetActivity.this,"Lokasi ditemukan",Toast.LENGTH_SHORT).show();
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationCallback);
                viewModel.locationMutableLiveData.setValue(location);
            }

        }

    };

    /**
     * Returns the field at once. Fused results arrive later and are published to the LiveData, so
     * callers react through the observer, not through the return value. When the client is not
     * connected it only starts a connect, and onConnected then rebuilds the location setup.
     */
    public Location getLocation(){

        if (mGoogleApiClient.isConnected()) {

            // A continuous callback is registered first, then the last known fix is requested as a
            // quicker answer.
            startLocationUpdate();
            Log.d("LOCATION","GETLOCATION");
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            this.location = location;
                            viewModel.locationMutableLiveData.setValue(location);
                        }
                    })
                    .addOnFailureListener(e -> {
                        mFusedLocationProviderClient.requestLocationUpdates(locationRequest,mLocationCallback,null);
                    });
        } else {
            mGoogleApiClient.connect();
        }
        return location;
    }
    /**
     * Removes the activity's own LocationListener registration, then registers a new callback that
     * publishes every non-null fix to the LiveData. It uses the locationRequest field built in
     * startLocationUpdates and returns without registering when neither location permission is
     * granted.
     */
    private void startLocationUpdate() {
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, RegisterNewAssetActivity.this);
        LocationCallback updateCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                location = locationResult.getLastLocation();
                if (location != null) {
                    viewModel.locationMutableLiveData.setValue(location);
                }
            }
        };

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, updateCallback, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removal through FusedLocationApi goes through the client, so both registrations are
        // dropped only while it is connected. The client is disconnected either way.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationCallback);
            }
            mGoogleApiClient.disconnect();
        }
        // mLocationCallback is removed separately because getLocation's fallback registers it on
        // the fused client rather than through mGoogleApiClient.
        if (mFusedLocationProviderClient != null && mLocationCallback != null) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroy();
    }

    /**
     * Blocking dialog shown when fake-GPS validation reports mode 2; an empty message falls back
     * to the built-in text. Close finishes the activity. The settings button opens developer
     * options, or general settings when nothing resolves the developer-options intent, with
     * request code 296.
     */
    public void showWarningMockDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message.equals("") ? "Harap matikan mode pemalsuan lokasi atau copot aplikasi FakeGPS pada perangkat anda!" : message)
                .setNegativeButton("Tutup", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setPositiveButton("Pengaturan", (dialog, which) -> {
                    dialog.dismiss();
                    Intent in = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                    if (in.resolveActivity(getPackageManager()) == null)
                        in = new Intent(Settings.ACTION_SETTINGS);
                    startActivityForResult(new Intent(in), 296);
                })
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so the repository fields are set before the view model factory and
        // the module lookup below use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_new_asset);
        viewModel = ViewModelProviders.of(this,
                new RegisterNewAssetViewModel.Factory(this, assetRepository, customerRepository, sadixRepository)).get(RegisterNewAssetViewModel.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        LinearLayout btn_check_asset = findViewById(R.id.btn_check_asset);
        LinearLayout btn_scan_asset = findViewById(R.id.btn_scan_asset);
        // Module "102" decides which actions are offered: 1 gives register only, 2 gives check
        // only, 3 gives both. Any other value leaves both buttons as the layout defines them and
        // keeps the default title.
        int module = sadixRepository.getModuleValueWithInteger("102");
        if (module == 1) {
            setTitle("Register New Asset");
            btn_scan_asset.setVisibility(View.VISIBLE);
            btn_check_asset.setVisibility(View.GONE);
        } else if (module == 2) {
            setTitle("Check Asset");
            btn_scan_asset.setVisibility(View.GONE);
            btn_check_asset.setVisibility(View.VISIBLE);
        } else if (module == 3) {
            setTitle("Register & Check Asset");
            btn_scan_asset.setVisibility(View.VISIBLE);
            btn_check_asset.setVisibility(View.VISIBLE);
        }
        // Each button sets mode before opening the entry dialog, so the later lookup result knows
        // whether to offer registration or to show status.
        btn_scan_asset.setOnClickListener(v -> {
            mode = 1;
            addNew();
        });

        btn_check_asset.setOnClickListener(v -> {
            mode = 2;
            addNew();
        });
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Builds and connects the GoogleApiClient; location setup continues in onConnected.
        handleLocationService();
        // One waiting dialog serves every observer call, so repeated null values show the same
        // dialog again instead of stacking new ones.
        ProgressDialog progressDialogLokasi = new ProgressDialog(RegisterNewAssetActivity.this);
        viewModel.locationMutableLiveData.observe(this, new Observer<Location>() {
            @Override
            public void onChanged(Location myLocation) {
                // Callers publish null on purpose when they have no fix. This puts up the waiting
                // dialog until a real fix is published, which stores the fix and closes the
                // dialog.
                if (myLocation == null) {
                    Log.d("location","null");
                    progressDialogLokasi.setTitle("Harap Tunggu");
                    progressDialogLokasi.setMessage("Mencari Lokasi...");
                    progressDialogLokasi.setCancelable(false);
                    progressDialogLokasi.show();
                } else if (myLocation != null) {
                    Log.d("location","ada");
                    location=myLocation;
                    progressDialogLokasi.cancel();
                    progressDialogLokasi.dismiss();
                    // Only a registration confirmed without a fix is sent from here. Lookups
                    // deferred the same way are not resumed, and the user has to enter the number
                    // again.
                    if(isSendData){
                        // With the isGPSFake preference on, the fix is validated first. Listener
                        // mode 1 sends and mode 2 shows the mock warning. Inside the listener,
                        // mode is its own argument and shadows the activity field.
                        if(Util.getBooleanPreference(RegisterNewAssetActivity.this, "isGPSFake")) {
                            Util.validateLocation(location, RegisterNewAssetActivity.this, new FakeGpsListener() {
                                @Override
                                public void onActionDialog(int mode, String message) {
                                    if (mode == 1){
                                        Log.d("SendDataCondition","1");
                                        SendDataCondition(configIdSend,assetSend,RegisterNewAssetActivity.this);

                                    }
                                    else if (mode == 2){
                                        showWarningMockDialog(message);
                                    }
                                }
                            });
                        }else {
                            Log.d("SendDataCondition","2");
                            SendDataCondition(configIdSend,assetSend,RegisterNewAssetActivity.this);

                        }
                    }
                }
            }
        });

    }

    /**
     * Entry dialog used by both buttons. The scan button opens QRCodeActivity with request code 4,
     * whose result is handled in onActivityResult. OK validates the typed number.
     */
    private void addNew() {
        final Dialog dialog = new Dialog(RegisterNewAssetActivity.this);
        dialog.setContentView(R.layout.dialog_add_asset_new);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.findViewById(R.id.btn_scanbarcode).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(RegisterNewAssetActivity.this, QRCodeActivity.class);
            // Any exception from starting the scanner becomes an info dialog instead of a crash.
            try {
                startActivityForResult(intent, 4);
            } catch (Exception ex) {
                dialog.dismiss();
                Util.showDialogInfo(RegisterNewAssetActivity.this, "ZXing Scanner Not Found, Please Install First!");
            }
        });
        dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {

            String AssetNumber = ((EditText) dialog.findViewById(R.id.AssetNumber)).getText().toString();
            // Empty input keeps the dialog open and puts an error on the field.
            if (Util.isNullOrEmpty(AssetNumber)) {
                ((EditText) dialog.findViewById(R.id.AssetNumber)).setError(getResources().getString(R.string.error_empty_field));
                ((EditText) dialog.findViewById(R.id.AssetNumber)).requestFocus();
            } else {
                dialog.dismiss();
                // Without a fix the typed number is dropped. The waiting dialog appears, a fix is
                // requested, and the user must enter the number again afterwards. With a fix, the
                // upper-cased number goes on to the fake-GPS check and the lookup.
                if (location == null) {
                    viewModel.locationMutableLiveData.setValue(null);
                    getLocation();
                    Toast.makeText(this,"Lokasi Belum Ditentukan",Toast.LENGTH_SHORT).show();

                } else {
                    checkFakeGpsSerach(AssetNumber.toUpperCase());
                }
            }
        });
        dialog.show();
        // The window parameters are applied after show, so the dialog spans the screen width while
        // keeping the height of its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Two-button entry dialog: scan through request code 4, or manual entry through
     * inputAssetNumber.
     */
    private void add() {
        final Dialog dialog = new Dialog(RegisterNewAssetActivity.this);
        dialog.setContentView(R.layout.dialog_add_asset);
        dialog.findViewById(R.id.btn_scanbarcode).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(RegisterNewAssetActivity.this, QRCodeActivity.class);
            try {
                startActivityForResult(intent, 4);
            } catch (Exception ex) {
                dialog.dismiss();
                Util.showDialogInfo(RegisterNewAssetActivity.this, "ZXing Scanner Not Found, Please Install First!");
            }
        });
        dialog.findViewById(R.id.btn_input).setOnClickListener(v -> {
            dialog.dismiss();
            inputAssetNumber();

        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Handles the scan result for request code 4. Module "103" controls how the
     * scanned text is cut down. A plain number N takes line N (1-based) of a multi-line scan.
     * "N,delims" first picks line N, or the last line when N is 99, then cuts at each delimiter
     * listed in delims, separated by "|". Example: "2,:" with scan "Name\nNo:AB-12" picks
     * "No:AB-12", keeps "AB-12", and after cleanup sends "AB12".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful result for request code 4 is processed; every other result goes
        // straight to super.
        if (requestCode == 4 && resultCode == RESULT_OK) {

            String AssetNo = intent.getStringExtra("SCAN_RESULT");
            // Carriage returns are removed, so "\r\n" line ends split on "\n" alone.
            AssetNo= AssetNo.replace("\r","");
            Log.d("ASSETNUMBER = ", AssetNo);
            String modul103 = sadixRepository.getModuleValue("103");
            Log.d("modul103==", modul103);
            // With a comma the value is read as "line,delimiters"; without one it is just a line
            // number.
            if (modul103.contains(",")) {
                try {
                    // A non-numeric first part throws here, and the catch below shows a toast and
                    // abandons the scan.
                    int index = Integer.parseInt(modul103.split(",")[0]);
                    // 99 selects the last line. Delimiters apply only when text follows the comma.
                    // For "99," String.split drops the trailing empty part, so the length is 1 and
                    // the last line is taken without any cutting.
                    if (index == 99) {
                        if (modul103.split(",").length > 1) {
                            Log.d("AssetNUmber CHECK", AssetNo.contains("\n") ? "ADA ENTER =" + AssetNo.split("\n").length : "TIDAK ADA ENTER");
                            // This loop and the byte dumps below only log the lines and the last
                            // line's UTF-8 and US-ASCII byte values; they do not change AssetNo.
                            int No = 1;
                            for (String str: AssetNo.split("\n")) {
                                Log.d("AssetNUmber " ,No + " = " + str);
                                No++;
                            }

                            // If the last line is empty, the line before it is used instead.
                            String LastData = AssetNo.split("\n")[AssetNo.split("\n").length - 1];
                            if (Util.isNullOrEmpty(LastData)) {
                                Log.d("AssetNumberCheck= ", "NULL");
                                AssetNo = AssetNo.split("\n")[AssetNo.split("\n").length - 2];
                                Log.d("ASSETNUMBER2= ", AssetNo);

                            } else {
                                Log.d("AssetNumberCheck= ", "NOT NULL");
                                Log.d("AssetNumberCheck length= ", "" + LastData.length());
                                Log.d("AssetNumberCheck length= ", "" + LastData.toCharArray());

                                byte[] bytes = LastData.getBytes(StandardCharsets.UTF_8);
                                String code = "";
                                for (byte b : bytes) {
                                    code +=  b + " ";
                                }
                                Log.d("code = ", ""+code);
                                Log.d("code = ", ""+bytes.toString());
                                byte[] bytes2 = LastData.getBytes(StandardCharsets.US_ASCII);

                                String codeAscii2 = "";
                                for (byte b : bytes2) {
                                    codeAscii2 += b+ " ";
                                }
                                Log.d("code2 = ", ""+codeAscii2);
                                Log.d("code2 = ", ""+bytes2.toString());

                                AssetNo = AssetNo.split("\n")[AssetNo.split("\n").length - 1];
                                Log.d("ASSETNUMBER3= ", AssetNo);

                            }
                            Log.d("ASSETNUMBER1= ", AssetNo);

                            // The delimiter list is the text after the first comma. A comma itself
                            // cannot act as a delimiter, because the module value is split on
                            // commas first.
                            String delimiters = modul103.split(",")[1];
                            if (delimiters.contains("|")) {
                                Log.d("AssetNUmber"," contain |");
                                // Delimiters are applied in list order. Each cut keeps split index
                                // 1, the text between the first and second occurrence, e.g.
                                // "X:Y:Z" cut at ":" gives "Y". A delimiter absent from the text
                                // leaves AssetNo unchanged, while one that only ends the text
                                // makes index 1 fail, which the catch turns into a toast.
                                for (int i = 0; i < delimiters.split("\\|").length; i++) {
                                    if (delimiters.split("\\|")[i].equals(":")) {
                                        Log.d("AssetNUmber"," equals ':'");
                                        // For ":" the fullwidth colon U+FF1A is tried first, and
                                        // the ASCII colon is used only when no fullwidth one is
                                        // present.
                                        if (AssetNo.contains("\uFF1A")) {
                                            Log.d("AssetNUmber"," equals ': cina'");
                                            AssetNo = AssetNo.split("\uFF1A")[1];
                                            Log.d("AssetNUmber i" + i, "=" + AssetNo);
                                        }
                                        else if (AssetNo.contains(delimiters.split("\\|")[i])) {
                                            Log.d("AssetNUmber"," equals ': indonesia'");
                                            // Pattern.quote makes the delimiter literal, so
                                            // characters such as "." are not read as regular
                                            // expressions.
                                            AssetNo = AssetNo.split(Pattern.quote(delimiters.split("\\|")[i]))[1];
                                            Log.d("AssetNUmber i" + i, "=" + AssetNo);
                                        }
                                    } else if (AssetNo.contains(delimiters.split("\\|")[i])) {
                                        AssetNo = AssetNo.split(Pattern.quote(delimiters.split("\\|")[i]))[1];
                                        Log.d("AssetNUmber i" + i, "=" + AssetNo);
                                    }
                                }
                            } else {
                                Log.d("AssetNUmber"," Not contain |");
                                // A single delimiter cuts unconditionally. If it is absent, split
                                // yields one element, index 1 throws, and the catch ends the scan
                                // with a toast.
                                if (delimiters.equals(":")) {
                                    Log.d("AssetNUmber"," equals");
                                    if (AssetNo.contains("\uFF1A")) {
                                        AssetNo = AssetNo.split("\uFF1A")[1];
                                    } else  AssetNo = AssetNo.split(Pattern.quote(delimiters))[1];
                                } else AssetNo = AssetNo.split(Pattern.quote(delimiters))[1];
                            }
                        } else if (Util.isNullOrEmpty(AssetNo.split("\n")[AssetNo.split("\n").length - 1])) {
                            AssetNo = AssetNo.split("\n")[AssetNo.split("\n").length - 2];
                            Log.d("ASSETNUMBER2= ", AssetNo);

                        }  else {
                            AssetNo = AssetNo.split("\n")[AssetNo.split("\n").length - 1];
                            Log.d("ASSETNUMBER3= ", AssetNo);

                        }

                    } else {
                        // Converts the 1-based config number to an array index, e.g. 3 selects
                        // split index 2. A config of 0 gives -1, which throws below and ends in
                        // the catch toast.
                        index = index - 1;
                        if (modul103.split(",").length < 2) {
                            // With too few lines the toast reports the configured 1-based number
                            // and the scan is dropped, e.g. config 4 on a three-line scan gives
                            // index 3 >= 3.
                            if (index >= AssetNo.split("\n").length) {
                                index = index + 1;
                                Toast.makeText(RegisterNewAssetActivity.this, "Read Incorrect data.\nIndex " + index + " not found\nConfig modul 103 set = " + index, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AssetNo = AssetNo.split("\n")[index];

                        } else {
                            if (index >= AssetNo.split("\n").length) {
                                index = index + 1;
                                Toast.makeText(RegisterNewAssetActivity.this, "Read Incorrect data.\nIndex " + index + " not found\nConfig modul 103 set = " + index, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AssetNo = AssetNo.split("\n")[index];
                            String delimiters = modul103.split(",")[1];
                            // The same delimiter rules apply as in the 99 branch, except that a
                            // single delimiter has no fullwidth-colon fallback here.
                            if (delimiters.contains("|")) {
                                for (int i = 0; i < delimiters.split("\\|").length; i++) {
                                    if (delimiters.split("\\|")[i].equals(":")) {
                                        if (AssetNo.contains("\uFF1A")) {
                                            AssetNo = AssetNo.split("\uFF1A")[1];
                                            Log.d("AssetNUmber i" + i, "=" + AssetNo);
                                        } else if (AssetNo.contains(delimiters.split("\\|")[i])) {
                                            AssetNo = AssetNo.split(Pattern.quote(delimiters.split("\\|")[i]))[1];
                                            Log.d("AssetNUmber i" + i, "=" + AssetNo);
                                        }
                                    } else if (AssetNo.contains(delimiters.split("\\|")[i])) {
                                        AssetNo = AssetNo.split(Pattern.quote(delimiters.split("\\|")[i]))[1];
                                        Log.d("AssetNUmber i" + i, "=" + AssetNo);
                                    }
                                }
                            } else AssetNo = AssetNo.split(Pattern.quote(delimiters))[1];
                        }

                    }


                } catch (Exception ex) {
                    // Any parse or index error is logged and shown as a toast, and the scan is
                    // dropped without a lookup.
                    Log.d("error",ex.getMessage());
                    Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                try {
                    // Without a comma, the module value is a 1-based line number. It is only
                    // applied when the scan contains a newline; 99 selects the last line. A
                    // non-numeric value shows a toast and keeps the whole scan.
                    int index = Integer.parseInt(modul103) - 1;
                    if (AssetNo.contains("\n")) {
                        if (index == 98) {
                            index = AssetNo.split("\n").length - 1;
                        }
                        // Example: config 5 on a two-line scan gives index 4 >= 2, so the toast
                        // names 5 and the scan is dropped.
                        if (index >= AssetNo.split("\n").length) {
                            index = index + 1;
                            Toast.makeText(RegisterNewAssetActivity.this, "Read Incorrect data.\nIndex " + index + " not found\nConfig modul 103 set = " + index, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        AssetNo = AssetNo.split("\n")[index];
                    }

                } catch (Exception ex) {
                    Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            // Cleanup removes spaces and then every character that is not an ASCII letter or
            // digit, e.g. "AB-12 x" becomes "AB12x", which the lookup call upper-cases to "AB12X".
            AssetNo = AssetNo.replace(" ", "");
            AssetNo = AssetNo.replaceAll("[^a-zA-Z0-9]", "");
            Log.d("AssetNUmber", AssetNo);

            // As in addNew, a missing fix discards this scanned number after asking for a fix.
            if (location == null) {
                viewModel.locationMutableLiveData.setValue(null);
                getLocation();
                Toast.makeText(this,"Lokasi Belum Ditentukan",Toast.LENGTH_SHORT).show();

            } else {
                checkFakeGpsSerach(AssetNo.toUpperCase());

            }
        }
        // super runs for every result, including a scan that was handled.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Manual entry dialog. The typed text, even an empty one, is passed on after the dialog
     * closes; cancel only closes it.
     */
    private void inputAssetNumber() {
        final Dialog dialog = new Dialog(RegisterNewAssetActivity.this);
        dialog.setContentView(R.layout.dialog_input_asset);
        dialog.setTitle("INPUT ASSET NUMBER");
        dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            String AssetNumber = ((EditText) dialog.findViewById(R.id.AssetNumber)).getText().toString();
            dialog.dismiss();
            if (location == null) {
                viewModel.locationMutableLiveData.setValue(null);
                getLocation();
                Toast.makeText(this,"Lokasi Belum Ditentukan",Toast.LENGTH_SHORT).show();

            } else {
                checkFakeGpsSerach(AssetNumber.toUpperCase());
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Gate before a lookup. With isGPSFake on, a fix and a validation result of mode 1 are needed
     * to search, and mode 2 shows the mock warning. With the preference off, the search runs
     * directly and needs no fix.
     */
    void checkFakeGpsSerach(final String AssetNumber) {
        if (Util.getBooleanPreference(this, "isGPSFake")) {
            if (location == null) {
                viewModel.locationMutableLiveData.setValue(null);
                getLocation();
                Toast.makeText(this,"Lokasi Belum Ditentukan",Toast.LENGTH_SHORT).show();

            } else {
                Util.validateLocation(location, RegisterNewAssetActivity.this, new FakeGpsListener() {
                    @Override
                    public void onActionDialog(int mode, String message) {
                        if (mode == 1)
                            searchAsset(AssetNumber);
                        else if (mode == 2) {
                            showWarningMockDialog(message);
                        }

                    }
                });
            }
        } else {
            searchAsset(AssetNumber);

        }
    }

    /**
     * Shows the shared progress dialog and asks the server for the status of this number for the
     * SalesId stored in preferences. Retrofit delivers the callbacks on the main thread, so they
     * can open dialogs directly.
     */
    protected void searchAsset(String AssetNumber) {

        showProgressDialog();
        Util.setConfigForRetrofit(this, false);
        ConnectionServer.getAssetCekStatus(Util.getIntegerPreference(RegisterNewAssetActivity.this, "SalesId"), AssetNumber).enqueue(new Callback<List<AssetModelCekStatus>>() {
            @Override
            public void onResponse(Call<List<AssetModelCekStatus>> call, Response<List<AssetModelCekStatus>> response) {

                // Only the first list element is examined. In register mode, ResStatus 0 reports
                // not found, 2 reports registration at another distributor, and 1 opens the
                // registration dialog.
                final List<AssetModelCekStatus> models = response.body();
                dismissProgressDialog();
                // A non-successful response shows a failure dialog; a successful one with a null
                // body shows nothing.
                if (response.isSuccessful()) {
                    if (models != null) {
                        if (mode == 1) {
                            if (models.get(0).ResStatus == 0) {
                                Util.showDialog(RegisterNewAssetActivity.this, models.get(0).AssetNo, "Tidak ditemukan", android.R.drawable.ic_dialog_info);
                            } else if (models.get(0).ResStatus == 2) {
                                Util.showDialog(RegisterNewAssetActivity.this, models.get(0).AssetNo, " Terdaftar di distributor lain", android.R.drawable.ic_dialog_info);

                            } else if (models.get(0).ResStatus == 1) {
                                // Validation runs again with the current fix before the
                                // registration dialog opens. The listener's mode argument shadows
                                // the activity field.
                                if (Util.getBooleanPreference(RegisterNewAssetActivity.this, "isGPSFake")) {
                                    if (location == null) {
                                        viewModel.locationMutableLiveData.setValue(null);
                                        getLocation();
                                        Toast.makeText(RegisterNewAssetActivity.this,"Lokasi Belum Ditentukan",Toast.LENGTH_SHORT).show();
                                    } else {
                                        Util.validateLocation(location, RegisterNewAssetActivity.this, new FakeGpsListener() {
                                            @Override
                                            public void onActionDialog(int mode, String message) {
                                                if (mode == 1) {
                                                    showdialogregister(models.get(0));
                                                } else if (mode == 2) {
                                                    showWarningMockDialog(message);
                                                }

                                            }
                                        });
                                    }
                                } else {
                                    showdialogregister(models.get(0));
                                }
                            }
                        } else if (mode == 2) {
                            showdialogstatus(models.get(0));
                        }
                    }


                } else Util.showDialogInfo(RegisterNewAssetActivity.this, "Gagal, pengecekan asset tidak dapat dilakukan");

            }

            @Override
            public void onFailure(Call<List<AssetModelCekStatus>> call, Throwable t) {
                // On a transport failure the progress dialog closes and a connection message is
                // shown.
                dismissProgressDialog();

                Util.showDialogInfo(RegisterNewAssetActivity.this, "Koneksi tidak tersedia, periksa koneksi internet anda");
            }
        });

    }

    /**
     * Registration dialog with a spinner of STATUS_ASSET conditions. OK stores the choice in
     * configIdSend and assetSend before validating, so a deferred send has them.
     */
    private void showdialogregister(final AssetModelCekStatus asset) {
        Dialog dialog = new Dialog(RegisterNewAssetActivity.this);
        dialog.setContentView(R.layout.dialog_registry_new_asset);
        Spinner spnCondition = dialog.findViewById(R.id.spnCondition);
        TextView txtmessage = dialog.findViewById(R.id.textmessage);
        ((TextView) dialog.findViewById(R.id.noAsset)).setText(asset.AssetNo);
        txtmessage.setText("New asset is validated, Please choose the current condition");
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            configIdSend = ((AssetConfig) spnCondition.getSelectedItem()).IDX;
            assetSend=asset;
            // An entry whose IDX is -1 is refused with a spinner error, and the dialog stays open.
            if (((AssetConfig) spnCondition.getSelectedItem()).IDX == -1) {
                Util.setErrorSipnner(spnCondition, "Please Select");
            } else {
                dialog.dismiss();
                // With no fix the send is marked pending and a fix is requested. getLocation never
                // publishes null, so no waiting dialog appears, and the observer sends once a fix
                // is published.
                if (location == null) {
                    isSendData = true;
                    getLocation();

                } else {
                    // With a fix, the spinner's current selection is sent, after validation when
                    // isGPSFake is on.
                    if (Util.getBooleanPreference(RegisterNewAssetActivity.this, "isGPSFake")) {
                        if (location == null) {
                            viewModel.locationMutableLiveData.setValue(null);
                            getLocation();
                            Toast.makeText(this,"Lokasi Belum Ditentukan",Toast.LENGTH_SHORT).show();

                        } else {
                            Util.validateLocation(location, RegisterNewAssetActivity.this, new FakeGpsListener() {
                                @Override
                                public void onActionDialog(int mode, String message) {
                                    if (mode == 1) {
                                        SendDataCondition(((AssetConfig) spnCondition.getSelectedItem()).IDX, asset, RegisterNewAssetActivity.this);
                                    } else if (mode == 2) {
                                        showWarningMockDialog(message);
                                    }
                                }
                            });
                        }
                    } else {
                        Log.d("SendDataCondition","4");
                        SendDataCondition(((AssetConfig) spnCondition.getSelectedItem()).IDX, asset, RegisterNewAssetActivity.this);

                    }
                }
            }
        });
        // A new AssetConfig(true) is inserted at position 0, ahead of the STATUS_ASSET entries, so
        // it is the initial selection.
        SpinnerAdapter2 adapter = new SpinnerAdapter2(RegisterNewAssetActivity.this, viewModel.getAssetConfigByTypeNoLIVE("STATUS_ASSET"));
        adapter.insert(new AssetConfig(true), 0);
        spnCondition.setAdapter(adapter);
        dialog.show();
        // Same full-width sizing as in addNew.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Read-only status dialog. ResStatus 0 reads not found, 1 names the customer looked up locally
     * by CustId, and 2 reads registered elsewhere. Any other value leaves the layout's own text.
     */
    private void showdialogstatus(AssetModelCekStatus asset) {
        Dialog dialog = new Dialog(RegisterNewAssetActivity.this);
        dialog.setContentView(R.layout.dialog_check_asset);
        TextView txtmessage = dialog.findViewById(R.id.textmessage);
        TextView noAsset = dialog.findViewById(R.id.noAsset);
        ImageView btnclose = dialog.findViewById(R.id.btnclose);
        noAsset.setText(asset.AssetNo);
        if (asset.ResStatus == 0) {
            txtmessage.setText("Asset tidak ditemukan");

        } else if (asset.ResStatus == 1) {
            txtmessage.setText("Asset valid untuk customer " + customerRepository.getCustomerName(asset.CustId));

        } else if (asset.ResStatus == 2) {
            txtmessage.setText("Terdaftar di distributor lain");

        }

        dialog.findViewById(R.id.btnclose).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Clears isSendData first, so a later fix does not send the same registration again. The body
     * holds the asset number, the asset's SalesId from the lookup rather than the preference, the
     * chosen condition and the current coordinates, so location must be non-null here.
     */
    public void SendDataCondition(int AssetCondition, AssetModelCekStatus asset, RegisterNewAssetActivity context) {
        isSendData=false;
        showProgressDialog();

        JSONObject json = new JSONObject();
        try {
            json.put("AssetNo", asset.AssetNo);
            json.put("SalesId", asset.SalesId);
            json.put("ConditionID", AssetCondition);
            json.put("Longitude", location.getLongitude());
            json.put("Latitude", location.getLatitude());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ConnectionServer.SendRegistryNewAsset(json).enqueue(new Callback<ResponseMessage>() {
            @Override
            public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                dismissProgressDialog();
                // A null body shows a generic failure, "INSERT_OK" shows success, and any other
                // Result text is shown as the server sent it.
                if (response.body() == null) {
                    Util.showDialogInfo(RegisterNewAssetActivity.this, "Gagal, registrasi asset tidak dapat dilakukan");
                } else if (response.body().Result.equals("INSERT_OK")) {
                    Util.showDialogInfo(RegisterNewAssetActivity.this, "INSERT OK");
                } else {
                    Util.showDialogInfo(RegisterNewAssetActivity.this, response.body().Result);
                }

            }

            @Override
            public void onFailure(Call<ResponseMessage> call, Throwable t) {
                Log.d("FAILED SYNC", String.valueOf(t.getMessage()));

                dismissProgressDialog();
                Util.showDialogInfo(RegisterNewAssetActivity.this, "Koneksi tidak tersedia, periksa koneksi internet anda");
            }
        });
    }
    /**
     * Creates the one-shot mLocationCallback and the shared locationRequest, registers this
     * activity for continuous updates, and returns a settings check for buildLocationRequest.
     * Missing permissions only produce a toast, and the request is still made. On Q and later the
     * toast appears only when fine, coarse and background location are all missing.
     */
    private PendingResult<LocationSettingsResult> startLocationUpdates() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    Location loc = locationResult.getLastLocation();
                    if (loc != null) {
                        location = loc;
                        Log.d("LOCATION","UPDATE");
                        mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
                        viewModel.locationMutableLiveData.setValue(location);
                    }
                }
            }
        };
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Interval minutes to milliseconds in int arithmetic, e.g. "10" gives 600000.
        locationRequest.setInterval((Integer.parseInt(UserModel.getInstance(this).Interval) * 60 * 1000));
        locationRequest.setFastestInterval((Integer.parseInt(UserModel.getInstance(this).Interval) * 60 * 1000));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(RegisterNewAssetActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(RegisterNewAssetActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(RegisterNewAssetActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Please Enable Permissions", Toast.LENGTH_LONG).show();
            }
        } else {
            if (ActivityCompat.checkSelfPermission(RegisterNewAssetActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(RegisterNewAssetActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Please Enable Permissions", Toast.LENGTH_LONG).show();
            }
        }
        // Registers the activity as LocationListener, so these updates go to onLocationChanged.
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        LocationServices.getSettingsClient(this);
        return LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
    }


    /**
     * Builds a client for the Location API with this activity as both listeners; connect then
     * leads to onConnected or onConnectionFailed.
     */
    private void handleLocationService() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        mGoogleApiClient.connect();
    }
    /**
     * Starts updates and acts on the settings check. SUCCESS requests the one-shot
     * locationCallback when no fix exists yet, or republishes the existing fix.
     * RESOLUTION_REQUIRED opens the system resolution with request code 4617.
     * SETTINGS_CHANGE_UNAVAILABLE shows a toast and falls back to the last known fix. A null
     * result only shows a toast.
     */
    private void buildLocationRequest() {

        PendingResult result = startLocationUpdates();
        result.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(@NonNull Result result) {
                if (result != null) {
                    final Status status = ((LocationSettingsResult) result).getStatus();
                    final LocationSettingsStates sta = ((LocationSettingsResult) result).getLocationSettingsStates();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // A grant of coarse location alone stops here, and no update is
                            // requested in that case.
                            if (ActivityCompat.checkSelfPermission(RegisterNewAssetActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            if (location == null) {
                                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, locationCallback, null);
                            } else {
                                viewModel.locationMutableLiveData.setValue(location);
                            }
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(RegisterNewAssetActivity.this, 4617);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE://gps tidak tersedia
                            Toast.makeText(RegisterNewAssetActivity.this, "GPS Tidak tersedia, Aplikasi tidak akan berjalan sesuai", Toast.LENGTH_SHORT).show();
                            location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                            if (location != null) {
                                viewModel.locationMutableLiveData.setValue(location);
                            }
                            break;
                    }
                } else {
                    Toast.makeText(RegisterNewAssetActivity.this, "Lokasi belum ditemukan", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * One lazily created, non-cancelable progress dialog is shared by the lookup and the send and
     * is shown before each request.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        Log.d("SHOWWW", "SHOW PROGRESS DIALOG");
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog was ever created.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
