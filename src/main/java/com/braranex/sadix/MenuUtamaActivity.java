/*
 * Drives the home screen shown after login. It opens and checkpoints the local Room repositories,
 * then builds a MainViewModel whose LiveData feeds the drawer menu, cover image, charts, download
 * loader and day-visit summary, and it turns drawer taps into screens or actions. Location arrives
 * two ways: a bound SadixService answers Messenger requests in LocationHandler, and a
 * GoogleApiClient checks permissions and location settings when the service asks for that. The
 * service is bound in onCreate, onStart and onResume and released in onPause and onStop. Logout
 * checks a chain of pending local data, then waits for a location fix before posting the logout
 * request.
 */
package com.braranex.sadix;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.LogData.LogDataCustomerPropeties.LogDataCustomerPropertiesActivity;
import com.braranex.sadix.activity.HistoryQuotationActivity;
import com.braranex.sadix.activity.InformationActivity;
import com.braranex.sadix.activity.PriceListActivity;
import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.activity.RegisterNewAssetActivity;
import com.braranex.sadix.activity.SalesNoteActivity;
import com.braranex.sadix.activity.ScheduleActivity;
import com.braranex.sadix.activity.ShareNotifActivity;
import com.braranex.sadix.activity.StockListActivity;
import com.braranex.sadix.activity.TrackingOrderActivity;
import com.braranex.sadix.activity.customer.AllCustomerActivity;
import com.braranex.sadix.activity.customer.DetailCustomerActivity;
import com.braranex.sadix.activity.expense.ExpenseActivity;
import com.braranex.sadix.activity.log.LogMenuActivity;
import com.braranex.sadix.activity.noo.MainEditCustomerActivity;
import com.braranex.sadix.activity.summary.SummaryOrderActivity;
import com.braranex.sadix.activity.summary.SummaryReturnActivity;
import com.braranex.sadix.activity.summary.SummaryVisitActivity;
import com.braranex.sadix.adapter.MenuHomeAdapter;
import com.braranex.sadix.adapter.PrinterListAdapter;
import com.braranex.sadix.adapter.SummaryVisitMenuAdapter;
import com.braranex.sadix.adapter.ViewPagerHeaderAdapter;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sadix.DocTemplate;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.model.AssetRequestModel;
import com.braranex.sadix.model.Chart;
import com.braranex.sadix.model.DataChart;
import com.braranex.sadix.model.Login.AppModul;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.ui.refresh_data.RefreshDataActivity;
import com.braranex.sadix.util.CustomFormatter;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.ResponseRefresh;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.ScalingUtilities;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.MainViewModel;
import com.braranex.sadix.widget.XValueFormatter;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjection;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This instance is also registered as several listeners: touch for the draggable summary handle,
 * item clicks for the drawer list, connection callbacks and failures for the GoogleApiClient, and
 * app bar offset changes. All of those callbacks land in the methods below.
 */
public class MenuUtamaActivity extends AppCompatActivity implements View.OnTouchListener,
        AdapterView.OnItemClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        AppBarLayout.OnOffsetChangedListener{

    /**
     * Static and public; this class sets it to true in onPause.
     */
    public static boolean isActive = false;

    /* For Move */
    private int _xDelta;
    /**
     * Offsets between the raw touch Y and the handle's top and bottom margins, captured on
     * ACTION_DOWN in onTouch. ACTION_MOVE subtracts _yDelta from the new raw Y, so the handle
     * keeps the same grab point instead of jumping its top edge to the finger.
     */
    private int _yDelta,_yDeltaDown;

    private RelativeLayout mDrawerMain;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    /**
     * Holds the drawer entries published by viewModel.menus. menuacces reads the tapped entry back
     * by position and switches on its id.
     */
    private MenuHomeAdapter adapter;

    ProgressDialog progressDialogLogout;

    /**
     * Built once in onCreate; loadGraph uses it to parse the cached chart JSON into Chart[].
     */
    Moshi moshi;

    /**
     * The draggable handle found as R.id.movelayout. onTouch moves it vertically, and a tap on it
     * toggles CardSummary.
     */
    LinearLayout _view;
    /**
     * Container of the floating handle. It is shown only when module "2" is on, and it is
     * invalidated after every touch event on the handle.
     */
    ViewGroup _root;
    /**
     * Summary card toggled by tapping the handle. onResume hides it again, so it is closed
     * whenever this screen returns.
     */
    public CardView CardSummary;

    CollapsingToolbarLayout collapsingToolbarLayout;
    AppBarLayout appBarLayout;

    /**
     * Receives one card per chart from loadGraph, which removes the old children before adding new
     * ones.
     */
    private LinearLayout panelChart;

    private ProgressBar pbCover, pbGraph;
    private TextView txtGraphInfo;

    /**
     * Last fix delivered by the service through LocationHandler. When the isGPS preference is on,
     * logout cannot send its request until this holds a fix.
     */
    Location location;

    /**
     * Injected by AndroidInjection.inject at the start of onCreate, so these repositories and the
     * executor are usable only from that call on.
     */
    @Inject
    CustomerRepository customerRepository;
    @Inject
    AssetRepository assetRepository;

    @Inject
    SkuRepository skuRepository;

    @Inject
    SadixRepository sadixRepository;

    @Inject
    SadixExecutors executors;

    @Inject
    DiscountRepository discountRepository;
  
    /**
     * Obtained through ViewModelProviders with MainViewModel.MainFactory, so it survives
     * configuration changes of this activity. Nearly all screen state flows from its LiveData
     * fields.
     */
    MainViewModel viewModel;
    ProgressDialog progressDialog;

    ImageView imgCover;
    Toolbar toolbar;
    NestedScrollView nestedScroolView;
    /**
     * Marks a logout that is waiting for a location. logout sets it once every pending-data check
     * is empty, and the location observer in onCreate then calls confirmLogout when a non-null fix
     * arrives. menuacces clears it on each drawer tap, so a later fix does nothing unless logout
     * is chosen again.
     */
    boolean isLOgout;
    /**
     * Bonded Bluetooth devices read by findBT and listed by showDialogPrinter. If reading fails,
     * the exception is caught and the previous value is kept; that value is null at first, which
     * keeps the printer list hidden.
     */
    private Set<BluetoothDevice> pairedDevices;

    AlertDialog.Builder dialogPrinterBuilder;
    AlertDialog dialogPrinter;

    /**
     * Built only in handleLocationService, after the service sends MSG_CHECK_LOCATION_SETTINGS.
     * Until then it is null, which is why onPause and onDestroy test it before disconnecting.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Set while a Play Services resolution screen is showing, so a second onConnectionFailed does
     * not start another one; retryConnecting clears it.
     */
    private boolean mIsInResolution;
    /**
     * Request code 0, matched by the first case in onActivityResult for visit scans.
     */
    private final int SCAN_BARCODE_REQUEST = 0;
    /**
     * Messenger to the bound SadixService, set in onServiceConnected and cleared in
     * onServiceDisconnected. While it is null there is no service to message, and getLocation
     * sends nothing.
     */
    private Messenger mService;
    /**
     * Reply address attached to every message this class sends to the service. Its handler is
     * created while the activity is constructed on the main thread, so replies are handled there,
     * and LiveData.setValue in LocationHandler is legal.
     */
    final Messenger mMessenger = new Messenger(new LocationHandler());
    /**
     * Total collapsible height of the app bar, refreshed on each offset change.
     */
    int scrollRange = 0;

    RelativeLayout RL_IMAGE;
    public RecyclerView list;

    /**
     * This asks the service for a location with MSG_LOCATION and mMessenger as the reply target.
     * The reply arrives in LocationHandler's MSG_LOCATION case. When the service is not bound,
     * nothing is sent and no reply follows.
     */
    public void getLocation() {
        if (mService != null) {
            try {
                Message msg = Message.obtain(null, SadixService.MSG_LOCATION);
                msg.replyTo = mMessenger;
                mService.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs once GoogleApiClient connects. From API 23 a runtime grant is needed, and either the
     * fine or the coarse location permission is enough to go on to the settings check. Otherwise
     * both are requested under code 291, answered in onRequestPermissionsResult. Below API 23
     * permissions are granted at install, so the check starts directly.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildLocationRequest();
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 291);
            }
        }else {
            buildLocationRequest();
        }
    }

    /**
     * A suspended connection is reconnected at once through retryConnecting, which also clears a
     * stale resolution flag.
     */
    @Override
    public void onConnectionSuspended(int i) {
        retryConnecting();
    }

    /**
     * There are three outcomes. A failure with no resolution shows the Play Services error dialog.
     * A failure while a resolution is already showing is ignored. Otherwise the system resolution
     * screen starts under request code 1; if that screen cannot be sent, the failure is logged and
     * the connection retried.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (!connectionResult.hasResolution()) {
            // show dialog using GooglePlayServicesUtil.getErrorDialog()
            handleGoogleServiceResult(connectionResult.getErrorCode());
            return;
        }
        if (mIsInResolution) {
            return;
        }
        // Set before starting the resolution, so a failure callback that arrives while the
        // resolution screen is up returns at the guard above.
        mIsInResolution = true;
        try {
            connectionResult.startResolutionForResult(this, 1);
        } catch (IntentSender.SendIntentException e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            retryConnecting();
        }
    }

    /**
     * Clears the resolution guard and starts a new connection unless one is already in progress,
     * so repeated calls do not stack connection attempts. mGoogleApiClient must already be built.
     */
    public void retryConnecting() {
        mIsInResolution = false;
        if (!mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * verticalOffset runs from 0 when the bar is fully expanded to minus the total scroll range
     * when fully collapsed. With a range of 400, an offset of -400 sums to 0, so the bar counts as
     * collapsed: the collapsing title is turned off and the action bar shows the user's full name
     * with the version name as subtitle. Any other offset, such as -399, blanks the action bar and
     * lets the collapsing layout draw its own title, so the name is not shown in both places.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        scrollRange = appBarLayout.getTotalScrollRange();
        if (scrollRange + verticalOffset == 0) {
            collapsingToolbarLayout.setTitleEnabled(false);
            String version = null;
            try {
                version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                getSupportActionBar().setTitle(UserModel.getInstance(this).FullName);
                getSupportActionBar().setSubtitle("Sadix "+version);
            } catch (PackageManager.NameNotFoundException e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                Util.Toast(this, e.getMessage());
            }

        } else {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setSubtitle("");
            collapsingToolbarLayout.setTitleEnabled(true);
        }
    }

    /**
     * Builds a fresh client with this activity as its callbacks and connects it; the outcome
     * arrives in onConnected or onConnectionFailed. Each call replaces the previous client
     * reference.
     */
    private void handleLocationService() {
        mGoogleApiClient = new GoogleApiClient.Builder(MenuUtamaActivity.this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(MenuUtamaActivity.this)
                .addOnConnectionFailedListener(MenuUtamaActivity.this).build();
        mGoogleApiClient.connect();
    }

    /**
     * Handles the service's replies on the main thread. Three message kinds are acted on: a
     * location fix, a Play Services error code, and a request to check the device location
     * settings. Other codes only reach super.
     */
    class LocationHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle responsebundle = msg.getData();
            switch (msg.what) {
                case SadixService.MSG_LOCATION:
                    Log.d("handler", "handlerr nih");
                    Log.d("handler", String.valueOf(msg.what));
                    // The fix is rebuilt from the bundle keys lat, long and time under an empty
                    // provider name. It is then published through locationMutableLiveData, whose
                    // observer in onCreate also drives the logout wait.
                    location= new Location("");
                    location.setLatitude(responsebundle.getDouble("lat"));
                    location.setLongitude(responsebundle.getDouble("long"));
                    location.setTime(responsebundle.getLong("time"));
                   viewModel.locationMutableLiveData.setValue(location);

                    // Writes the fix onto the first CommonModel whose Done is 0, inside a
                    // synchronous transaction; with no such row nothing is written. A Realm
                    // instance is opened per message and closed right after the transaction.
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(r -> {
                        CommonModel cmd = r.where(CommonModel.class)
                                .equalTo("Done", 0)
                                .findFirst();
                        try {
                            if (location != null && cmd != null) {
                                // %1$s prints the double in Java's default text form, so a
                                // latitude of -6.25 is stored as the string "-6.25".
                                cmd.realmSet$GeoLat(String.format("%1$s",location.getLatitude()));
                                cmd.realmSet$GeoLong(String.format("%1$s",location.getLongitude()));
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().log(e.getMessage());
                            e.printStackTrace();
                        }
                    });
                    realm.close();
                    break;
                // The service passes a Play Services result code. It is shown through the same
                // error dialog used for connection failures, and cancelling that dialog retries
                // the connection.
                case SadixService.MSG_PLAY_SERVICES_ERROR:
                    handleGoogleServiceResult(responsebundle.getInt("resultCode"));
                    break;
                // The settings check needs an activity to show its resolution prompt, so this
                // screen builds and connects the GoogleApiClient when the service asks for it.
                case SadixService.MSG_CHECK_LOCATION_SETTINGS:
                    handleLocationService();
                    break;
            }
        }
    }

    /**
     * Asks the settings API whether the device's location settings meet the request. A null
     * PendingResult means the client was not connected; requestLocation has then started a
     * connection, and onConnected calls back here once a permission is held. RESOLUTION_REQUIRED
     * opens the system prompt under request code 0x1209, handled in onActivityResult.
     * SETTINGS_CHANGE_UNAVAILABLE only shows a toast, and success and other codes do nothing.
     */
    private void buildLocationRequest() {
        PendingResult<LocationSettingsResult> result = requestLocation();
        if (result != null) {
            result.setResultCallback(locationSettingsResult -> {
                Status status = locationSettingsResult.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(this, 0x1209);
                        } catch (IntentSender.SendIntentException e) {
                            FirebaseCrashlytics.getInstance().log(e.getMessage());
                            e.printStackTrace();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Toast.makeText(this, "GPS Tidak tersedia, Aplikasi tidak akan berjalan sesuai", Toast.LENGTH_SHORT).show();
                        break;
                }
            });
        }
    }

    /**
     * Returns the settings check for a high-accuracy request, or null after starting a connection
     * when the client is not connected. UserModel.Interval must hold a whole number of minutes, or
     * parseInt throws. The same value sets both the normal and the fastest interval.
     */
    private PendingResult<LocationSettingsResult> requestLocation() {
        if (mGoogleApiClient.isConnected()) {
            // Example: an Interval of "5" gives 5 * 60 * 1000 = 300000 ms. With equal normal and
            // fastest intervals, updates come no faster than every five minutes.
            LocationRequest locationRequest = LocationRequest.create();
            // interval setting is in minutes
            locationRequest.setInterval(Integer.parseInt(UserModel.getInstance(this).Interval) * 60 * 1000L);
            locationRequest.setFastestInterval(Integer.parseInt(UserModel.getInstance(this).Interval) * 60 * 1000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            return LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        } else {
            if (!mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.connect();
            }
            return null;
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate, the order dagger.android expects, so the
        // @Inject fields are set before anything below touches them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Each repository is opened against the application and then given a full WAL checkpoint,
        // which writes the write-ahead log back into the main database file. The asset and
        // discount repositories are opened only when modules "64" and "61" are on.
        sadixRepository.open((SadixApplication) getApplication());
        sadixRepository.checkpoint(new SimpleSQLiteQuery("pragma wal_checkpoint(full)"));
        skuRepository.open((SadixApplication) getApplication());
        skuRepository.checkpoint(new SimpleSQLiteQuery("pragma wal_checkpoint(full)"));
        customerRepository.open((SadixApplication) getApplication());
        customerRepository.checkpoint(new SimpleSQLiteQuery("pragma wal_checkpoint(full)"));
        if(Util.hasModule("64")){
            assetRepository.open((SadixApplication) getApplication());
            assetRepository.checkpoint(new SimpleSQLiteQuery("pragma wal_checkpoint(full)"));
        }
        if(Util.hasModule("61")){
            discountRepository.open((SadixApplication) getApplication());
            discountRepository.checkpoint(new SimpleSQLiteQuery("pragma wal_checkpoint(full)"));
        }

        FirebaseCrashlytics.getInstance();



        setContentView(R.layout.activity_menu_utama);
        /*get view model instance*/
        viewModel=ViewModelProviders.of(this,
                new MainViewModel.MainFactory((SadixApplication) getApplicationContext(),
                        skuRepository,
                        sadixRepository,
                        customerRepository,
                        this)).get(MainViewModel.class);

        moshi = new Moshi.Builder().build();

        toolbar = findViewById(R.id.toolbar);
        nestedScroolView = findViewById(R.id.NestedScroolView);
        setSupportActionBar(toolbar);
        progressDialog=new ProgressDialog(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the schedule-menu flag and position stored by other screens; onResume does the
        // same each time this screen returns.
        Util.putPreference(MenuUtamaActivity.this, "Schedulemenu", false);
        Util.putPreference(MenuUtamaActivity.this, "Schedulemenuposition", 0);
        // Without the login flag the user is sent to LoginActivity. finish() only schedules the
        // close, so the rest of onCreate still runs for this instance.
        if(!Util.getBooleanPreference(this, "isLogin")){
            Intent intent=new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        // A non-null id means a visit was left unfinished. The user is sent straight back to it in
        // KunjunganActivity, and this activity finishes. The id must parse as an int.
        String customerId=viewModel.isAnyCommonPending();
        if(customerId!=null){
            gotoLastVisit(customerId);
        }

        // Loading
        ProgressDialog progressDialogLogout = new ProgressDialog(MenuUtamaActivity.this);
        // A null value opens a non-cancelable "searching location" dialog; logout posts null on
        // purpose to start this wait. A real fix closes the dialog and, when a logout is waiting,
        // carries on to confirmLogout.
        viewModel.locationMutableLiveData.observe(this, new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                if(location == null){
                    Log.d("location","null");
                    progressDialogLogout.setTitle("Harap Tunggu");
                    progressDialogLogout.setMessage("Mencari Lokasi...");
                    progressDialogLogout.setCancelable(false);
                    progressDialogLogout.show();

                }else if(location != null){
                    Log.d("location","ada");
                    progressDialogLogout.cancel();
                    progressDialogLogout.dismiss();
                    if (isLOgout){
                        confirmLogout();
                    }
                }
            }
        });
        /**appbar with new toolbar*/

        appBarLayout = findViewById(R.id.appbar_layout);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mDrawerMain = findViewById(R.id.drawer);
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        pbGraph = findViewById(R.id.pb_graph);
        pbCover = findViewById(R.id.pb_image);
        imgCover = findViewById(R.id.img_home);
        txtGraphInfo = findViewById(R.id.txt_update);
        panelChart = findViewById(R.id.pie_chart);

        adapter = new MenuHomeAdapter(this);
        mDrawerList.setAdapter(adapter);
        mDrawerList.setOnItemClickListener(this);
        // The toggle ties the toolbar's navigation icon to the drawer. syncState makes the icon
        // match the current drawer state, and onPostCreate repeats it after a restore.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        appBarLayout.addOnOffsetChangedListener(this);
        RL_IMAGE=findViewById(R.id.RL_IMAGE);
        // Each new menu list replaces the adapter data, which menuacces later reads by position.
        viewModel.menus.observe(this,adapter::setData);
        // When the cover bitmap arrives, the spinner hides and the image is set. The layout
        // listener then waits for one layout pass of RL_IMAGE, copies its measured height onto the
        // image, and removes itself, so the resize runs once per bitmap.
        viewModel.imageCover.observe(this,(bitmap -> {
            pbCover.setVisibility(View.GONE);
            imgCover.setImageBitmap(bitmap);
            RL_IMAGE.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout()
                {
                    imgCover.getLayoutParams().height=RL_IMAGE.getHeight();
                    RL_IMAGE.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            });

        }));
        viewModel.isImageNotAvailable.observe(this,(notAvailable -> {
            if(notAvailable) hideImageCover();
        }));
        // New chart JSON goes through updateChart, which caches and redraws it; isChartLoaded
        // separately hides the spinner.
        viewModel.updateChart.observe(this,(json -> updateChart(json)));
        viewModel.showToast.observe(this,(message -> showToast(message)));
        viewModel.isChartLoaded.observe(this,(loaded -> {
            if(loaded) hideChartLoader();
        }));
        viewModel.buildMenus();
        // Download progress: true shows a "Download Data" dialog and false closes it. refreshData
        // and its callbacks drive this value.
        viewModel.showLoader.observe(this,(loading->{
            if(loading){
                progressDialog.setMessage("Download Data");
                progressDialog.show();
            }else{
                progressDialog.dismiss();
            }
        }));
        // Any value, true or false, restarts the screen: it finishes and starts the same intent
        // again, which reruns onCreate from scratch.
        viewModel.isComplete.observe(this,((complete)->{
            finish();
            startActivity(getIntent());
        }));
        //set image cover menu
        //check if printer predefined or not
        if(viewModel.hasModule("22")){
            if(Util.getStringPreference(MenuUtamaActivity.this, "printername")==null
                    ||Util.getStringPreference(MenuUtamaActivity.this, "printername").equals("")){
                showDialogPrinter();
            }else{
                loadImage();
            }
        }else{
            loadImage();

        }

        // Starts the service if needed and binds to it, so replies can flow to LocationHandler.
        CheckIfServiceIsRunning();

        //check module graphic
        if(viewModel.hasModule("32")){
            showGraphPanel();
        }else{
            hideChartPanel();
        }
        if(viewModel.hasModule("16")){
            setInformation();
        }
        collapsingToolbarLayout.setTitle(UserModel.getInstance(this).FullName);

        viewModel.setCallST(Util.getStringPreference(this, "CallST"));

        _root = findViewById(R.id.root);
        // Module "2" decides whether the floating summary handle and its container appear at all.
        if(sadixRepository.hasModule("2")){
            _root.setVisibility(View.VISIBLE);
        }else{
            _root.setVisibility(View.GONE);
        }
        _view = findViewById(R.id.movelayout);
        Display display = getWindowManager().getDefaultDisplay();
        int width = 0;
        int height = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
        {
            Point size = new Point();
            display.getSize(size);
            width = size.y;
            height = size.x;
        }
        else
        {
            width = display.getWidth();  // deprecated
            height = display.getHeight();  // deprecated
        }

        // Places the handle against the parent's right edge with margins derived from the display
        // size read above. onTouch then replaces its top margin and zeroes the bottom margin as it
        // is dragged.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(width,(height/2),0,(height/2));
        _view.setLayoutParams(layoutParams);
        // onTouch returns false, so the same tap still reaches the click listener below.
        _view.setOnTouchListener(this);

        CardSummary=findViewById(R.id.CardSummary);
        // A tap toggles CardSummary, playing the bounce animation only when the card opens.
        // Nothing happens while the handle is focusable in touch mode.
        _view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("010719", "IMCLICKKED");
                if(!_view.isFocusableInTouchMode()){
                    if(CardSummary.getVisibility()==View.GONE){
                        CardSummary.setVisibility(View.VISIBLE);
                        Animation myAnim = AnimationUtils.loadAnimation(MenuUtamaActivity.this, R.anim.bounce);
                        CardSummary.startAnimation(myAnim);
                    }else{
                        CardSummary.setVisibility(View.GONE);
                    }
                }
            }
        });

        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        SummaryVisitMenuAdapter summaryVisitMenuAdapter;
        list.setAdapter(summaryVisitMenuAdapter = new SummaryVisitMenuAdapter(this));
        // Calendar numbers days from 1 for Sunday to 7 for Saturday. onRestart reloads with the
        // current day, so the summary follows the date.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        viewModel.loadData(day);
        TextView txt_notcall=findViewById(R.id.txt_notVisit);
        // Row 1, column 2 of the summary holds the not-visited count, which is also shown on its
        // own. A negative count shows as "0", so "-1" displays "0" and "4" displays "4". The list
        // needs at least two rows, and that cell must parse as an integer.
        viewModel.data.observe(this, (s) -> {
            summaryVisitMenuAdapter.setDatas(s);
            if(Integer.valueOf(s.get(1)[2].toString())>=0){
                txt_notcall.setText(s.get(1)[2].toString());
            }else{
                txt_notcall.setText("0");
            }
        });

    }

    /**
     * Shows the information pager only when there is at least one record. The padding of 30 px
     * left and 100 px right lets the next page peek in from the right. With no records the pager
     * is hidden.
     */
    private void setInformation() {
        if (customerRepository.getSalesInformationDefaultNolive().size() > 0) {
            ViewPagerHeaderAdapter pagerAdapter = new ViewPagerHeaderAdapter(customerRepository.getSalesInformationDefaultNolive(), this, this);
            ViewPager viewPager = findViewById(R.id.viewPagerHeader);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setPadding(30, 0, 100, 0);
            pagerAdapter.notifyDataSetChanged();
        }else {
            ((ViewPager) findViewById(R.id.viewPagerHeader)).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cover spinner and sets up the Retrofit configuration, then requests the image with
     * the saved "lid" and the device IMEI. The answer comes back through imageCover or
     * isImageNotAvailable.
     */
    private void loadImage(){
        pbCover.setVisibility(View.VISIBLE);
        Util.setConfigForRetrofit(this,false);
        viewModel.loadImage(Util.getStringPreference(getApplicationContext(), "lid"),Util.getIMEI(this));
    }

    private void hideChartLoader(){
        pbGraph.setVisibility(View.GONE);
    }
    private void showToast(String message){
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }
  /**
   * Caches the JSON under "GRAPH" and the current time under "GRAPH_TIME", then redraws through
   * loadGraph, which reads back the value just stored, and reveals the panel.
   */
  private void updateChart(String json){
        hideChartLoader();
        Util.putPreference(this, "GRAPH", json);
    Util.putPreference(this, "GRAPH_TIME", Util.FormatStringDate.format(new Date()));
    loadGraph();
    panelChart.setVisibility(View.VISIBLE);
  }
    /**
     * Shows the chart spinner and hides the panel while a refresh runs; updateChart shows the
     * panel again when new data arrives.
     */
    private void loadChart(){
        pbGraph.setVisibility(View.VISIBLE);
        panelChart.setVisibility(View.GONE);
    }
    private void hideImageCover(){
        pbCover.setVisibility(View.GONE);
        imgCover.setVisibility(View.GONE);
    }
    /**
     * Falls back to the current time when no update time has been saved. loadGraph then replaces
     * this text with its own "Last Update Graphics" label.
     */
    private void showGraphPanel(){
        txtGraphInfo.setVisibility(View.VISIBLE);
        String lastUpdate = Util.getStringPreference(this, "GRAPH_TIME") == null ? Util.FormatStringDate.format(new Date()) : Util.getStringPreference(this, "GRAPH_TIME");
        txtGraphInfo.setText("Graph Last Update " + lastUpdate);
        loadGraph();
    }
    private void hideChartPanel(){
        txtGraphInfo.setVisibility(View.GONE);
        panelChart.setVisibility(View.GONE);
    }

    /**
     * Resumes an unfinished visit in KunjunganActivity with isLoad set, and finishes this screen
     * so Back does not return to it.
     */
    private void gotoLastVisit(String CustId) {
        Intent intent=new Intent(this, KunjunganActivity.class);
        Log.d("080419","menuutama");
        intent.putExtra("key_CustId", Integer.parseInt(CustId));
        intent.putExtra("isLoad", true);
        startActivity(intent);
        finish();
    }


    /**
     * Starts SadixService when it is not running, with the foreground action from API 26, then
     * binds to it. It is called from onCreate, onStart, onResume and logout. isBound tells onPause
     * and onStop that unbinding is due.
     */
    @SuppressLint("LongLogTag")
    private void CheckIfServiceIsRunning() {
        Log.d("CheckIfServiceIsRunning","running");
        // If the service is running when the activity starts, we want to automatically bind to it.

        if (!SadixService.isRunning()) {
            Intent intent = new Intent(this, SadixService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(SadixService.ACTION_START_FOREGROUND);
            }
            startService(intent);
        }
        bindService(new Intent(this, SadixService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        isBound = true;
    }
    /**
     * On connect, the binder is wrapped in a Messenger, and this screen registers mMessenger with
     * MSG_REGISTER_CLIENT so the service can push messages to LocationHandler.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            mService = new Messenger(service);
            try {
                Message msg = Message.obtain(null, SadixService.MSG_REGISTER_CLIENT);
                msg.replyTo = mMessenger;
                Log.d("handler serviceconne", String.valueOf(msg.what));
                mService.send(msg);
            } catch (RemoteException e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                e.printStackTrace();
            }
        }

        // Runs when the connection to the service is lost. Clearing mService makes getLocation and
        // the unregister steps skip sending.
        public void onServiceDisconnected(ComponentName className) {
            Log.d("handler serviceconne", "isconnect");
            mService = null;
        }
    };
    /**
     * Set as soon as bindService is requested, before the connection is established.
     */
    private boolean isBound = false;
    /**
     * Set when the printer dialog is closed so the user can turn Bluetooth on.
     */
    private boolean ISINDIALOGPRINTER = false;
    /**
     * getErrorDialog returns null for codes it has no dialog for, and then nothing is shown.
     * Cancelling the dialog retries the GoogleApiClient connection.
     */
    public void handleGoogleServiceResult(int resultCode) {
        Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(resultCode, MenuUtamaActivity.this, 0, dialog -> retryConnecting());
        if (errorDialog != null) {
            errorDialog.show();
        }
    }

    /**
     * Resyncs the drawer icon after a restore, as onCreate does.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        mDrawerToggle.syncState();
    }

    /**
     * Modules "107" and "112" each add a notification item with id 2 and pass 0 or 1 to
     * Util.setMenuToolbar. Module "32" adds the REFRESH item, id 1, handled in
     * onOptionsItemSelected. Returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(sadixRepository.hasModule("107")){
            menu.add(Menu.FIRST, 2, 1, "Notif")
                    .setIcon(R.drawable.ic_reminder_bell)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
            Util.setMenuToolbar(menu,this,0);
        }
        if(sadixRepository.hasModule("112")){
            menu.add(Menu.FIRST, 2, 1, "Notif")
                    .setIcon(R.drawable.ic_reminder_bell)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
            Util.setMenuToolbar(menu,this,1);
        }
        if(sadixRepository.hasModule("32")){
            menu.add(Menu.FIRST, 1, 2, "REFRESH")
                    .setIcon(R.drawable.ic_refresh_black_24dp)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        }
        return true;
    }
    /**
     * Only id 1, REFRESH, does work: it reloads the chart for the current SalesId and refetches
     * notifications for whichever notification modules are on. Every item returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                Util.setConfigForRetrofit(this,false);
                loadChart();
                viewModel.loadChart(UserModel.getInstance(this).SalesId);
                if(sadixRepository.hasModule("107")){
                    Util.getNotification(this);
                }
                if(sadixRepository.hasModule("112")){
                    Util.getNotificationBiws(this);
                }
                break;
        }

        return true;
    }

    /**
     * Back closes an open drawer first; with the drawer closed it finishes this screen.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(mDrawerMain)) {
            mDrawerLayout.closeDrawer(mDrawerMain);
        } else
            finish();
    }

    /**
     * Runs the menu action, then closes the drawer.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        menuacces(position);
        mDrawerLayout.closeDrawer(mDrawerMain);
    }

    /**
     * Maps the tapped entry's id to a screen. AllCustomerActivity is reused with "jenis" 1, 3, 4
     * or 9 to pick its mode, and ScheduleActivity takes "mode" 1 for id 114. Ids 8, 11, 14 and 99
     * run actions here instead of opening a screen, while id 12 and unknown ids do nothing.
     * isLOgout is cleared first, so a logout left waiting for a location is dropped unless this
     * tap is logout again.
     */
    public void menuacces(int pos) {
        Intent intent=null;
        MenuUtamaModel model = adapter.getItem(pos);
        isLOgout =false;
        if (model.id == 2) {
            intent = new Intent(this, AllCustomerActivity .class);
            intent.putExtra("jenis",1);
        }else if (model.id == 4) {
            intent = new Intent(this, MainEditCustomerActivity.class);
        }else if (model.id == 3) {
            intent = new Intent(this, ScheduleActivity.class);
        } else if (model.id == 1) {
            intent = new Intent(this, InformationActivity.class);
        }else if (model.id == 8) {
           logout();
        }else if (model.id == 7) {
            intent = new Intent(this, StockOnCarActivity.class);
        } else if (model.id == 5) {
            intent = new Intent(this, SummaryOrderActivity.class);
        } else if (model.id == 6) {
            intent = new Intent(this, SummaryReturnActivity.class);
        }  else if (model.id == 9) {
            intent = new Intent(this, LogMenuActivity.class);
        } else if (model.id == 10) {
            intent = new Intent(this, SummaryVisitActivity.class);
        } else if (model.id == 11) {
            scanBarcode();
        } else if (model.id == 12) {
        } else if (model.id == 13) {
            // finish() only schedules the close, so the startActivity at the end still opens
            // RefreshDataActivity.
            intent = new Intent(this, RefreshDataActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            finish();
        } else if (model.id == 14) {
            addNewAssetNew();
        }else if (model.id == 15) {
            intent = new Intent(this, AllCustomerActivity .class);
            intent.putExtra("jenis",3);
        }else if (model.id == 16) {
            intent = new Intent(this, EndCanvasActivity.class);
        }else  if (model.id == 17){
            intent = new Intent(this, SalesNoteActivity.class);
        }else  if (model.id == 100){
            intent = new Intent(this, PriceListActivity.class);
        }else  if (model.id == 99){
            showDialogPrinter();
        }else if (model.id == 18) {
            intent = new Intent(this, AllCustomerActivity .class);
            intent.putExtra("jenis",4);
        }else if (model.id == 101) {
            intent = new Intent(this, ExpenseActivity.class);
        }else if (model.id == 102) {
            intent = new Intent(this, StockListActivity.class);
        }else if (model.id == 109) {
            intent = new Intent(this, AllCustomerActivity.class);
            intent.putExtra("jenis", 9);
        }else if (model.id == 110) {
            intent = new Intent(this, HistoryQuotationActivity.class);
        }else if (model.id == 111) {
            intent = new Intent(this, ShareNotifActivity .class);
        }else if (model.id == 112) {
            intent = new Intent(this, RegisterNewAssetActivity .class);
        }else if (model.id == 113) {
            intent = new Intent(this, TrackingOrderActivity.class);
        }else if (model.id == 114) {
            intent = new Intent(this, ScheduleActivity .class);
            intent.putExtra("mode",1);
        }
        if(intent!=null){
            startActivity(intent);
        }


    }

    /**
     * Asks the server, with CompanyID and SalesId, for the current data file names and module
     * list. On "Success" the names are stored in preferences, the module table is replaced, and
     * RefreshSQL starts the download. Any other answer, or a failure, hides the loader and shows a
     * toast.
     */
    private void refreshData() {
        viewModel.showLoader.setValue(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CompanyID", UserModel.getInstance(getApplicationContext()).CompanyID);
            jsonObject.put("SalesId",UserModel.getInstance(getApplicationContext()).SalesId);

        } catch (Exception e) {
            showToast(e.getMessage());

        }
        ConnectionServer.refreshSQL(jsonObject).enqueue(new Callback<com.braranex.sadix.util.ResponseRefresh>() {
            @Override
            public void onResponse(Call<ResponseRefresh> call, Response<ResponseRefresh> response) {
                // The result must equal "Success" exactly. Any other result, or an error status
                // with no body, takes the failure branch.
                if (response.body() != null && response.body().getResult().equals("Success")) {
                    ResponseRefresh responseRefresh = response.body();
                    // Empty names are handled differently: ZipSku becomes "", ZipDiskon becomes
                    // null, and ZipCustomer and ZipAset keep whatever was stored before.
                    if (!responseRefresh.getZipSku().equals("")) {
                        Util.putPreference(getApplication(), "ZipSku", responseRefresh.getZipSku());
                    }else{
                        Util.putPreference(getApplication(), "ZipSku", "");
                    }
                    if (!responseRefresh.getZipCustomer().equals("")) {
                        Util.putPreference(getApplication(), "ZipCustomer", responseRefresh.getZipCustomer());


                    }
                    if (!responseRefresh.getZipDiskon().equals("")) {
                        Util.putPreference(getApplication(), "ZipDiskon", responseRefresh.getZipDiskon());


                    }else{
                        Util.putPreference(getApplication(), "ZipDiskon",null);
                    }

                    if (!responseRefresh.getZipAset().equals("")) {
                        Util.putPreference(getApplication(), "ZipAset", responseRefresh.getZipAset());

                    }

                    // The module table is cleared and refilled on the diskIO executor, and
                    // future.get() blocks the calling thread until that finishes. A Runnable that
                    // ends normally yields null, so the download then starts. An exception in the
                    // task arrives as ExecutionException and ends the refresh with a toast.
                    List<AppModul> appModuls=responseRefresh.appModuls;
                    Future<?> future= executors.diskIO().submit(() -> {
                        sadixRepository.deleteAllModule();
                        saveAllModule(appModuls);
                    });
                    try {
                        if(future.get()==null) {
                            RefreshSQL();
                        }else{
                            viewModel.showLoader.setValue(false);
                            showToast("Gagal Refresh");
                        }
                  } catch (InterruptedException e) {
                        viewModel.showLoader.setValue(false);
                       showToast("Gagal Refresh");
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        viewModel.showLoader.setValue(false);
                        showToast("Gagal Refresh");
                        e.printStackTrace();
                    }

                } else {
                    viewModel.showLoader.setValue(false);
                    showToast("Gagal Refresh");
                }


            }

            @Override
            public void onFailure(Call<ResponseRefresh> call, Throwable t) {
                viewModel.showLoader.setValue(false);
                showToast(t.getMessage());
                t.printStackTrace();
            }
        });



    }
    /**
     * Each module's id must parse as an int, and an empty or null value is stored as "0". So
     * {AppModulId "32", AppModulValue ""} is saved as id 32 with value "0". refreshData runs this
     * on the diskIO executor, after the table is cleared.
     */
    private void saveAllModule(List<AppModul> appModuls) {
        for(AppModul appModul:appModuls)
        {
            SadixModule sadixModule=new SadixModule();
            sadixModule.AppModulId=Integer.parseInt(appModul.AppModulId);
            if(Util.isNullOrEmpty(appModul.AppModulValue)){
                sadixModule.AppModulValue="0";
            }else{
                sadixModule.AppModulValue=appModul.AppModulValue;
            }

            sadixRepository.saveModule(sadixModule);
        }
    }
    /**
     * Saves each template through sadixRepository, one call per item.
     */
    private void saveAlldocTemplate(List<DocTemplate> docTemplates) {
        for (DocTemplate docTemplate : docTemplates) {
            sadixRepository.saveDocTemplate(docTemplate);
        }
    }

    /**
     * Clears the application's component and applies the COMPETITOR data when it is non-empty,
     * then runs crossCheckCustomer.
     */
    private void proceedLogin(String COMPETITOR) {
        ((SadixApplication) getApplication()).clearComponent();
        if (COMPETITOR != null && !COMPETITOR.isEmpty()) {
                    viewModel.insertNewData(COMPETITOR);
        }
        // check which customer that not updated to server(PENDING)
        viewModel.crossCheckCustomer();
    }

    /**
     * downloadData is called before requestSuccesor is read, and the WorkInfo of that request is
     * then observed for this screen's lifecycle. When the work finishes with result true, the
     * stored stock, asset, event and competitor data are applied.
     */
    private void RefreshSQL() {
        viewModel.downloadData();
        WorkManager.getInstance().getWorkInfoByIdLiveData(viewModel.requestSuccesor.getId())
                .observe(this, workinfo -> {
                    if (workinfo != null) {
                        WorkInfo.State state = workinfo.getState();
                        // Only finished states count. A finished run with result false shows the
                        // connection dialog only when its output carries a msg.
                        if (state.isFinished()) {
                            Log.wtf("STATUS SUCCESSOR", "COMPLETE");
                            if (workinfo.getOutputData().getBoolean("result", false)) {
                                proceedUpdateSTock(Util.getStringPreference(this, "STOCKCANVAS") != null ? Util.getStringPreference(this, "STOCKCANVAS") : "");
                            }else{
                                if(workinfo.getOutputData().getString("msg")!=null){
                                    Util.showDialogInfo(this, "Download Gagal, periksa koneksi anda");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Each stored value is applied only when present: STOCKCANVAS through updateStock, ASSETASPR
     * and EVENT through their updaters, then COMPETITOR through proceedLogin. A missing preference
     * is treated as "" and skipped.
     */
    private void proceedUpdateSTock(String stockcanvas) {
        ((SadixApplication) getApplication()).clearComponent();
        if (stockcanvas != null && !stockcanvas.isEmpty()) {
            viewModel.updateStock(stockcanvas);
        }
        String ASSETASPR=Util.getStringPreference(this, "ASSETASPR")!=null? Util.getStringPreference(this, "ASSETASPR"):"";
        if(!Util.isNullOrEmpty(ASSETASPR)) viewModel.updateASSETASPR(ASSETASPR);
        String EVENT=Util.getStringPreference(this, "EVENT")!=null? Util.getStringPreference(this, "EVENT"):"";
        if(!Util.isNullOrEmpty(EVENT)) viewModel.updateEvent(EVENT);

        String COMPETITOR=Util.getStringPreference(this, "COMPETITOR")!=null? Util.getStringPreference(this, "COMPETITOR"):"";
        proceedLogin(COMPETITOR);
    }
    /**
     * Builds the printer setup dialog. Paper width comes from LEBARKERTAS: 0 (never set) or 48
     * checks the 48 option, 72 checks 72, and any other value checks neither. Changing the radio
     * saves the width at once. findBT runs before pairedDevices is read, so the list uses freshly
     * read devices. The close button also loads the cover image, which is how onCreate continues
     * after this dialog.
     */
    private void showDialogPrinter(){
        dialogPrinterBuilder=new AlertDialog.Builder(this);
        dialogPrinterBuilder.setNegativeButton("Tutup", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            loadImage();
        });
        View viewprinter = LayoutInflater.from(this).inflate(R.layout.dialog_printer, null);
        TextView empty = viewprinter.findViewById(R.id.empty);
        Button btn_goto_bluetooth = viewprinter.findViewById(R.id.btn_goto_bluetooth);
        RadioGroup radioGroup = viewprinter.findViewById(R.id.lebarcetak);
        RadioButton id48 = viewprinter.findViewById(R.id.id48);
        RadioButton id72 = viewprinter.findViewById(R.id.id72);
        int lebarcetak = Util.getIntegerPreference(this, "LEBARKERTAS");
        if (lebarcetak == 0) id48.setChecked(true);
        else if (lebarcetak == 48) id48.setChecked(true);
        else if (lebarcetak == 72) id72.setChecked(true);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.id48){
                    Util.putPreference(MenuUtamaActivity.this, "LEBARKERTAS", 48);
                }else if (checkedId == R.id.id72) {
                    Util.putPreference(MenuUtamaActivity.this, "LEBARKERTAS", 72);
                }
            }
        });


        RecyclerView recyclerViewBT = viewprinter.findViewById(R.id.rec_printer);
        TextView txt_status = viewprinter.findViewById(R.id.txt_status);
        ImageView ic_status = viewprinter.findViewById(R.id.ic_status);
        ImageView ic_status_active = viewprinter.findViewById(R.id.ic_status_active);
        findBT(empty, btn_goto_bluetooth);
        if (Util.getStringPreference(this, "printername") != null) {
            txt_status.setText("Perangkat tersambung " + Util.getStringPreference(this, "printername"));
            txt_status.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
            ic_status.setVisibility(View.INVISIBLE);
            ic_status_active.setVisibility(View.VISIBLE);
        }

        if (pairedDevices != null) {
            recyclerViewBT.setVisibility(View.VISIBLE);
            recyclerViewBT.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Anonymous subclass, so a tap can save the device's name and address and update this
            // dialog's status views.
            PrinterListAdapter printerAdapter = new PrinterListAdapter(pairedDevices) {
                @Override
                public void onItemClick(PrinterListAdapter adapter, String name, String address) {
                    Util.putPreference(MenuUtamaActivity.this, "printername", name);
                    Util.putPreference(MenuUtamaActivity.this, "printeraddr", address);
                    adapter.updateAdapter();
                    txt_status.setText("Perangkat tersambung " + Util.getStringPreference(MenuUtamaActivity.this, "printername"));
                    txt_status.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
                    ic_status.setVisibility(View.INVISIBLE);
                    ic_status_active.setVisibility(View.VISIBLE);

                }
            };
            recyclerViewBT.setAdapter(printerAdapter);
        }

        dialogPrinterBuilder.setTitle("");
        dialogPrinterBuilder.setView(viewprinter);
        dialogPrinter=dialogPrinterBuilder.create();
        dialogPrinter.show();
    }
    /**
     * Reads the bonded devices and fills the dialog's empty-state views. With no adapter, the
     * empty text appears and the isEnabled call then throws a NullPointerException, which is
     * caught, so pairedDevices keeps its old value. With Bluetooth off, a button appears that
     * closes the dialog and opens the system enable prompt; nothing here reopens the dialog
     * afterward.
     */
    private void findBT(TextView empty, Button btn_goto_bluetooth) {
        try {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            if (mBluetoothAdapter == null && empty != null) empty.setVisibility(View.VISIBLE);

            if (!mBluetoothAdapter.isEnabled() && empty != null && btn_goto_bluetooth != null) {
                empty.setText("Bluetooth Belum Aktif");
                empty.setVisibility(View.VISIBLE);
                btn_goto_bluetooth.setVisibility(View.VISIBLE);
                btn_goto_bluetooth.setOnClickListener(view -> {
                    ISINDIALOGPRINTER = true;
                    dialogPrinter.dismiss();
                    startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                });
            }

            pairedDevices = mBluetoothAdapter.getBondedDevices();
        } catch (NullPointerException e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * With an empty message, a default warning text is used. The dialog cannot be cancelled. Close
     * finishes this screen, and settings opens developer options, or the general settings screen
     * when nothing handles that, under request code 296.
     */
    public void showWarningMockDialog(String message) {
        android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(MenuUtamaActivity.this)
                .setMessage(message.equals("") ? "Harap matikan mode pemalsuan lokasi atau copot aplikasi FakeGPS pada perangkat anda!" : message)
                .setNegativeButton("Tutup", (di, i) -> {
                    di.dismiss();
                    finish();
                }).setPositiveButton("Pengaturan", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent = new Intent(Settings.ACTION_SETTINGS);
                    }

            startActivityForResult(new Intent(intent), 296);
        }).setCancelable(false);
        b.create().show();
    }
    /**
     * Same shape as the mock-location warning, but it opens date settings under request code 400,
     * and its close button only dismisses.
     */
    public void showWarningMockDialogTime() {
        android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(MenuUtamaActivity.this)
                .setMessage("Harap enable setting Automatic date And Time")
                .setNegativeButton("Tutup", (di, i) -> di.dismiss()).setPositiveButton("Pengaturan", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent = new Intent(Settings.ACTION_SETTINGS);
                    }

                    startActivityForResult(new Intent(intent), 400);
                }).setCancelable(false);
        b.create().show();
    }
    /**
     * Logout needs automatic date and time; otherwise only the time warning shows. After the user
     * confirms, pending data is checked in a fixed order: orders with Done 1 and Status "0",
     * pending customers, customer photos, surveys with done 1, journey logs, then customer
     * properties. The first non-empty kind offers its log screen, and logout stops there. Only
     * when all are empty does the location step run.
     */
    private void logout() {
        // check auto date time

        if(!Util.isTimeAutomatic(MenuUtamaActivity.this)){
            showWarningMockDialogTime();
        }else{
            // Rebinds the service here too; getLocation below needs the Messenger it yields, which
            // arrives only once the connection completes.
            CheckIfServiceIsRunning();
            Realm realm=Realm.getDefaultInstance();
         Util.confirmDialog(MenuUtamaActivity.this, "Info", "Apakah anda ingin logout?", yes -> {
                    if (yes) {
                            RealmResults<CommonModel> orders=realm.where(CommonModel.class)
                                    .equalTo("Done",1)
                                    .equalTo("Status","0")
                                    .findAll();
                            if(!orders.isEmpty()){
                                Util.confirmDialog(MenuUtamaActivity.this, " Pending Order!", "Anda Memiliki Pending Order, Ke Log Data ?", yes1 -> {
                                    if (yes1) {
                                        startActivity(new Intent(this, LogDataActivity.class));
                                    }
                                });
                            }else{
                                if(customerRepository.getPendingCustomerWithNoLiveData().size()>0){
                                    Util.confirmDialog(MenuUtamaActivity.this, " Pending Customer!", "Anda Memiliki Pending Customer, Ke Log Data ?", yes1 -> {
                                        if (yes1) {
                                            startActivity(new Intent(this, LogDataCustomerActivity.class));
                                        }
                                    });
                                }else{
                                    if(sadixRepository.getAllPhotoCustomer().size()>0){
                                        Util.confirmDialog(MenuUtamaActivity.this, " Pending Customer Photo!", "Anda Memiliki Pending Customer Photo, Ke Log Data ?", yes1 -> {
                                            if (yes1) {
                                                startActivity(new Intent(this, LogPhotoCustomerActivity.class));
                                            }
                                        });
                                    }else{
                                        RealmResults<CommonSurveyModel> pendingSurveys = realm.where(CommonSurveyModel.class)
                                               .equalTo("done", 1)
                                               .findAll();
                                        if(!pendingSurveys.isEmpty()){
                                            Util.confirmDialog(MenuUtamaActivity.this, " Pending Survey!", "Anda Memiliki Pending Survey, Ke Log Data ?", yes1 -> {
                                                if (yes1) {
                                                    startActivity(new Intent(this, LogSurveyActivity.class));
                                                }
                                            });
                                        }else{
                                            if(sadixRepository.getPendingLog().size()>0){
                                                Util.confirmDialog(MenuUtamaActivity.this, " Pending Journey!", "Anda Memiliki Pending Journey, Ke Log Data ?", yes1 -> {
                                                    if (yes1) {
                                                        startActivity(new Intent(this, LogGPSActivity.class));
                                                    }
                                                });
                                            }else{
                                                if (customerRepository.getCustValuePro_sendList_detail().size() > 0) {
                                                    Util.confirmDialog(MenuUtamaActivity.this, " Pending Customer Prperties!",
                                                            "Anda Memiliki Pending Customer Prperties, Ke Log Data ?",
                                                            yes1 -> {
                                                                if (yes1) {
                                                                    startActivity(new Intent(this, LogDataCustomerPropertiesActivity.class));
                                                                }
                                                            });
                                                } else {
                                                    isLOgout =true;
                                                    // With no fix yet, posting null opens the waiting
                                                    // dialog, getLocation asks the service for a fix,
                                                    // and confirmLogout is tried at once. With the isGPS
                                                    // preference on, that try does nothing, and the
                                                    // location observer calls it again when the fix
                                                    // arrives.
                                                    if(location==null){
                                                        viewModel.locationMutableLiveData.setValue(null);
                                                        getLocation();
                                                        confirmLogout();
                                                    }else{
                                                        // With the isGPSFake preference on, the fix is
                                                        // validated first. A date-time problem shows the
                                                        // time warning, and the write-file callback shows
                                                        // its text in an info dialog. Only valid(true) goes
                                                        // on to logout; valid(false) does nothing.
                                                        if (Util.getBooleanPreference(this, "isGPSFake")) {
                                                            Util.validateLocation(location, this, new OnFakeCallBack() {
                                                                @Override
                                                                public void fakeDateTime() {
                                                                    showWarningMockDialogTime();
                                                                }

                                                                @Override
                                                                public void writefile(String data, String attchmentfile, String Text) {
                                                                    Util.confirmDialog(MenuUtamaActivity.this, "Info", data, (answer) -> {
                                                                    });
                                                                }


                                                                @Override
                                                                public void valid(boolean yes) {
                                                                    if(yes){
                                                                        confirmLogout();
                                                                    }
                                                                }
                                                            });
                                                        }else{
                                                          confirmLogout();
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                    }
            });
        }

    }
    /**
     * Posts the logout only when a fix is held or the isGPS preference is off. Otherwise it
     * returns silently and relies on the location observer to call it again while isLOgout is set.
     * The request carries the company code as SC, the SalesId and the coordinates. A network
     * failure shows a no-connection dialog and keeps the session.
     */
    final void  confirmLogout(){
        Log.d("LOGOUTconfirmLogout",""+Util.getBooleanPreference(MenuUtamaActivity.this, "isGPS"));
        Log.d("LOGOUTconfirmLogout","confirmLogout0");
        if(location!=null||!Util.getBooleanPreference(MenuUtamaActivity.this, "isGPS")) {
            JSONObject requestBodyJSON = new JSONObject();
            try {
                requestBodyJSON.put("SC", UserModel.getInstance(getApplicationContext()).CompanyID);
                requestBodyJSON.put("SalesId", UserModel.getInstance(getApplicationContext()).SalesId);
                requestBodyJSON.put("GeoLong", location.getLongitude());
                requestBodyJSON.put("GeoLat", location.getLatitude());
            }catch(Exception e){
            }
            ConnectionServer.logout(requestBodyJSON).enqueue(new Callback<ResponseMessage>() {
                @Override
                public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                    // Only an "INSERT_OK" result ends the session. It closes the repositories,
                    // clears the server path, login flag and authorization, then returns to the
                    // login screen. Any other result, or an error status with no body, leaves the
                    // user logged in with no message.
                    if (response.body() != null && response.body().Result.equals("INSERT_OK")) {
                        //hapus session login
                        customerRepository.close();
                        assetRepository.close();
                        discountRepository.close();
                        skuRepository.close();
                        Util.putPreference(MenuUtamaActivity.this, "PathSvr", null);
                        Util.putPreference(MenuUtamaActivity.this, "isLogin", false);
                        Util.putPreference(MenuUtamaActivity.this, "Authorization", null);
                        startActivity(new Intent(MenuUtamaActivity.this, LoginActivity.class));
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ResponseMessage> call, Throwable t) {
                    t.printStackTrace();
                    Util.showDialogInfo(MenuUtamaActivity.this, "Tidak ada Koneksi!");
                }
            });
        }
    }


    private void scanBarcode() {
    try {
        Intent intent = new Intent(this, QRCodeActivity.class);
        // SCAN_BARCODE_REQUEST is read in onActivityResult's case of that name. If QRCodeActivity
        // cannot start, the Play Store page is offered instead.
        startActivityForResult(intent, SCAN_BARCODE_REQUEST);
    } catch (Exception e) {
        FirebaseCrashlytics.getInstance().log(e.getMessage());
        Util.confirmDialog(MenuUtamaActivity.this, "Info", "ZXing Scanner Not Found, Please Install First! ", yes -> {
            if (yes) {
                // setPackage limits the view intent to the store app's package, so it is not
                // offered to browsers.
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.srowen.bs.android"));
                marketIntent.setPackage("com.android.vending");
                startActivity(marketIntent);
            }
        });
    }
}

    /**
     * Handled request codes: SCAN_BARCODE_REQUEST for visit scans, 1 for asset scans, 2 for camera
     * photos and 0x1209 for the location-settings prompt. Other codes, including 296 and 400 from
     * the settings screens, only reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_BARCODE_REQUEST:
                if (resultCode == RESULT_OK) {
                    String value = data.getStringExtra("SCAN_RESULT");
                    // The scan splits on a literal bar; the character class keeps "|" from being
                    // read as regex alternation. For "ABC|X|105" with company "abc", the company
                    // matches ignoring case and customer 105 is looked up. Any other number of
                    // parts is ignored silently, and a different company shows a not-found toast.
                    String[] BarcodeValue = value.split("[|]");
                    if (BarcodeValue.length == 3) {
                        if (BarcodeValue[0].equalsIgnoreCase(UserModel.getInstance(this).CompanyID)) {
                            // The customer is observed as LiveData, so the lookup answers
                            // asynchronously. A null customer shows an outlet-not-found toast.
                            customerRepository.getCustomerById(Integer.parseInt(BarcodeValue[2])).observe(this, (customer) -> {
                                if (customer == null) {
                                    Util.Toast(this, "Outlet tidak ditemukan");
                                } else {
                                    Intent intent;
                                    // With module "56", the Realm query looks for a finished visit
                                    // to this customer today: Done 1, StatusID 0, and a
                                    // BeginVisitTime that starts with today's yyyy-MM-dd. If one
                                    // exists, the user goes to DetailCustomerActivity with an
                                    // already-visited notice instead of starting a new visit in
                                    // KunjunganActivity.
                                    if (sadixRepository.hasModule("56")) {
                                        Realm realm = Realm.getDefaultInstance();
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        RealmQuery<CommonModel> commonModelRealmQuery = realm.where(CommonModel.class)
                                                .equalTo("CustomerId", String.valueOf(customer.CustId))
                                                .equalTo("StatusID", 0)
                                                .like("BeginVisitTime", simpleDateFormat.format(new Date()) + "*").equalTo("Done", 1);
                                        if (commonModelRealmQuery.findFirst() != null) {
                                            intent = new Intent(this, DetailCustomerActivity.class);
                                            intent.putExtra("key_CustId", customer.CustId);
                                            data.putExtra("jenis", 1);
                                            Util.showDialogInfo(this, "Customer " + customer.CustomerName + " sudah dikunjungi!");
                                        } else {
                                            intent = new Intent(this, KunjunganActivity.class);
                                            Log.d("080419", "menuutama211");
                                            intent.putExtra("key_CustId", customer.CustId);
                                        }
                                        realm.close();
                                    } else {
                                        intent = new Intent(this, KunjunganActivity.class);
                                        Log.d("080419", "menuutama212");
                                    }
                                    // Every branch ends here: the customer id is set, the chosen
                                    // screen starts, and this screen finishes.
                                    intent.putExtra("key_CustId", customer.CustId);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else {
                            Util.Toast(this, "Barcode tidak ditemukan");
                        }
                    }
                }
                break;
            // An asset number scanned from the asset dialog is checked with the server through
            // requestAsset.
            case 1:
                if (resultCode == RESULT_OK) {
                    requestAsset(data.getStringExtra("SCAN_RESULT"));
                }
                break;
            // The camera thumbnail from the "data" extra is scaled to fit the sizes held in
            // modules "59" and "60", then compressed to JPEG at quality 100 in memory. Any failure
            // shows an error dialog.
            case 2:
                if (resultCode == RESULT_OK) {
                    try {
                        Bitmap bmpPic = (Bitmap) data.getExtras().get("data");
                        Bitmap bmp = ScalingUtilities.createScaledBitmap(bmpPic, sadixRepository.getModuleValueWithInteger("59"), sadixRepository.getModuleValueWithInteger("60"), ScalingUtilities.ScalingLogic.FIT);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        bytes.flush();
                        bytes.close();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                        e.printStackTrace();
                        Util.showDialogError(this, e.getMessage());
                    }
                }
                break;
            // This is the result of the location-settings prompt started in buildLocationRequest.
            // OK sends MSG_GPS_ENABLED to the service. Cancel asks again and shows a toast, so the
            // prompt returns until location is turned on.
            case 0x1209:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        try {
                            final Message msg = Message.obtain(null, SadixService.MSG_GPS_ENABLED);
                            msg.replyTo = mMessenger;
                            Log.d("handler on activitresul", String.valueOf(msg.what));
                            mService.send(msg);
                        } catch (RemoteException e) {
                            FirebaseCrashlytics.getInstance().log(e.getMessage());
                            e.printStackTrace();
                        }
                        break;

                    case Activity.RESULT_CANCELED:
                        buildLocationRequest();
                        Toast.makeText(this, "Nyalakan GPS untuk menjalankan fungsi Sadix", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                break;

        }
    }


    /**
     * Error dialog used by loadGraph when chart data cannot be shown.
     */
    public void error(String msg) {
        Util.showDialogError(this, msg);
    }

  /**
   * Rebuilds the chart panel from the JSON cached under "GRAPH". Each Chart picks its view by
   * getTypeChat: 1 is a pie, 2 a two-column table, 0 a horizontal bar chart, and other values add
   * nothing. With no cached JSON the panel is left as it is. Any exception, such as malformed JSON
   * or a color string that Color.parseColor rejects, is logged and shows an error dialog, and
   * cards added before it stay.
   */
  private void loadGraph() {
      try {
          String date = Util.getStringPreference(MenuUtamaActivity.this, "GRAPH_TIME");
          txtGraphInfo.setText("Last Update Graphics: " + date);
          String jsonGraph = Util.getStringPreference(MenuUtamaActivity.this, "GRAPH");
          if (jsonGraph != null) {
              Chart[] charts = moshi.adapter(Chart[].class).fromJson(jsonGraph);
              String title = "";
              // Old cards are removed before the null check, so a JSON null leaves the panel
              // empty.
              panelChart.removeAllViews();
              if (charts != null) {
                  for (int k = 0; k < charts.length; k++) {
                      Chart chart = charts[k];
                      title = chart.getTitle();
                      // Pie: fixed 700 px height, a hole of radius 58 with a translucent ring of
                      // 61, values shown as percentages through CustomFormatter, and one color per
                      // slice taken from each item's color string.
                      if (chart.getTypeChat() == 1) {
                          PieChart pieChart = new PieChart(getApplicationContext());
                          LinearLayout.LayoutParams layoutParamsChart = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 700);
                          layoutParamsChart.setMargins(0, 40, 0, 40);
                          pieChart.setLayoutParams(layoutParamsChart);
                          pieChart.setBackgroundResource(android.R.color.white);
                          pieChart.setCenterText(title);

                          pieChart.getDescription().setEnabled(false);

                          pieChart.setDragDecelerationFrictionCoef(0.95f);

                          pieChart.setDrawHoleEnabled(true);
                          pieChart.setUsePercentValues(true);

                          pieChart.setTransparentCircleColor(Color.WHITE);
                          pieChart.setHoleRadius(58f);
                          pieChart.setTransparentCircleRadius(61f);

                          pieChart.setDrawCenterText(true);

                          pieChart.setRotationAngle(0);
                          pieChart.setRotationEnabled(true);
                          pieChart.setHighlightPerTapEnabled(true);



                          androidx.cardview.widget.CardView cardChart = new androidx.cardview.widget.CardView(MenuUtamaActivity.this);
                          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                          layoutParams.setMargins(16, 8, 16, 8);
                          cardChart.setLayoutParams(layoutParams);
                          cardChart.setCardElevation(5);
                          cardChart.setRadius(8);
                          cardChart.setPreventCornerOverlap(true);
                          LinearLayout linearLayout = new LinearLayout(MenuUtamaActivity.this);
                          linearLayout.setGravity(Gravity.CENTER);
                          linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                          linearLayout.setWeightSum(2);
                          linearLayout.setOrientation(LinearLayout.VERTICAL);
                          linearLayout.setPadding(16, 16, 16, 16);

                          List<DataChart> dataCharts = chart.getData();
                          ArrayList<PieEntry> entries = new ArrayList<>();
                          // colors[i] lines up with entries[i], so slice i takes the color of data
                          // item i.
                          int[] colors = new int[dataCharts.size()];
                          for (int i = 0; i < dataCharts.size(); i++) {
                              DataChart dataChart = dataCharts.get(i);
                              entries.add(new PieEntry(dataChart.getValue(), dataChart.getLabel()));
                              colors[i] = Color.parseColor(dataChart.getColor());
                          }


                          PieDataSet pieDataSet = new PieDataSet(entries, "");
                          pieDataSet.setSliceSpace(3f);
                          pieDataSet.setSelectionShift(5f);
                          pieDataSet.setColors(colors);
                          pieDataSet.setValueLinePart1OffsetPercentage(80f);
                          pieDataSet.setValueLinePart1Length(0.2f);
                          pieDataSet.setValueLinePart2Length(0.4f);
                          pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

                          PieData data = new PieData(pieDataSet);
                          data.setValueFormatter(new CustomFormatter());
                          data.setValueTextSize(12f);
                          data.setValueTextColor(Color.BLACK);
                          pieChart.setData(data);
                          pieChart.highlightValues(null);
                          pieChart.invalidate();

                          linearLayout.addView(pieChart);
                          cardChart.addView(linearLayout);
                          panelChart.addView(cardChart);
                      } else if (chart.getTypeChat() == 2) {

                          // Table: a bold title line, then one row per item. Label and value each
                          // take weight 1 of a weight sum of 2, so each column gets half the
                          // width.
                          TextView textTitle = new TextView(MenuUtamaActivity.this);
                          textTitle.setText("Data " + chart.getTitle());

                          textTitle.setTypeface(null, Typeface.BOLD);
                          textTitle.setTextSize(16);
                          textTitle.setGravity(Gravity.CENTER);
                          textTitle.setTextColor(getResources().getColor(R.color.dark_grey));

                          //create Card container
                          androidx.cardview.widget.CardView cardChart = new androidx.cardview.widget.CardView(MenuUtamaActivity.this);
                          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                          layoutParams.setMargins(16, 8, 16, 8);
                          cardChart.setLayoutParams(layoutParams);
                          cardChart.setCardElevation(5);
                          cardChart.setRadius(8);
                          cardChart.setPreventCornerOverlap(true);
                          LinearLayout linearLayout = new LinearLayout(MenuUtamaActivity.this);
                          linearLayout.setGravity(Gravity.CENTER);
                          linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                          linearLayout.setWeightSum(2);
                          linearLayout.setOrientation(LinearLayout.VERTICAL);
                          linearLayout.setPadding(16, 16, 16, 16);
                          linearLayout.addView(textTitle);
                          //list data
                          List<DataChart> dataCharts = chart.getData();
                          for (int i = 0; i < dataCharts.size(); i++) {
                              LinearLayout linearData = new LinearLayout(MenuUtamaActivity.this);
                              linearData.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                              linearData.setWeightSum(2);
                              linearData.setOrientation(LinearLayout.HORIZONTAL);
                              linearData.setPadding(15, 0, 15, 0);

                              TextView textLabel = new TextView(this);
                              textLabel.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                              textLabel.setText(dataCharts.get(i).getLabel());
                              textLabel.setGravity(Gravity.LEFT);
                              textLabel.setPadding(20, 0, 20, 0);
                              linearData.addView(textLabel);

                              TextView textAmmount = new TextView(this);
                              LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                              layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                              layoutParams2.setMargins(5, 10, 5, 10);
                              textAmmount.setLayoutParams(layoutParams2);
                              textAmmount.setText(String.valueOf(dataCharts.get(i).getValue()));
                              linearData.addView(textAmmount);

                              linearLayout.addView(linearData);

                          }
                          //// end list data

                          cardChart.addView(linearLayout);
                          panelChart.addView(cardChart);

                      } else if (chart.getTypeChat() == 0) {

                          //build chart
                          HorizontalBarChart barChart = new HorizontalBarChart(getApplicationContext());

                          // Bar height grows with item count up to a cap. More than 6 items gives
                          // 700 px; otherwise it is 100 per item plus 100, so 3 items give 400 and
                          // the layout height becomes 420 with the extra 20.
                          List<DataChart> dataCharts = chart.getData();
                          int heightbar = 100;
                          if (dataCharts.size() > 6) {
                              heightbar = 700;
                          } else {
                              heightbar = (dataCharts.size() * 100) + 100;
                          }

                          LinearLayout.LayoutParams layoutParamsChart = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightbar + 20);
                          layoutParamsChart.setMargins(0, 40, 0, 40);
                          barChart.setLayoutParams(layoutParamsChart);
                          barChart.setDrawBarShadow(false);
                          barChart.setDrawValueAboveBar(true);

                          barChart.getDescription().setEnabled(false);
                          barChart.setPinchZoom(false);
                          barChart.setDrawGridBackground(false);
                          barChart.setPadding(0, 10, 0, 0);
                          // The extra right offset leaves room for the value labels drawn past
                          // each bar's end.
                          barChart.setExtraRightOffset(70f);

                          ArrayList<String> labels = new ArrayList<>();


                          XAxis xAxis = barChart.getXAxis();
                          xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                          xAxis.setDrawAxisLine(true);
                          xAxis.setDrawGridLines(false);
                          xAxis.setAxisMinimum(0f);
                          xAxis.setGranularity(10f);
                          xAxis.setGranularityEnabled(true);
                          YAxis yAxisLeft = barChart.getAxisLeft();
                          yAxisLeft.setDrawLabels(true);
                          yAxisLeft.setSpaceTop(25f);
                          yAxisLeft.setSpaceBottom(25f);
                          yAxisLeft.setDrawZeroLine(true);
                          yAxisLeft.setZeroLineColor(Color.GRAY);
                          yAxisLeft.setZeroLineWidth(0.7f);
                          yAxisLeft.setDrawAxisLine(true);
                          yAxisLeft.setDrawGridLines(true);
                          yAxisLeft.setAxisMinimum(0f);

                          YAxis yAxisRight = barChart.getAxisRight();
                          yAxisRight.setDrawLabels(true);
                          yAxisRight.setSpaceTop(25f);
                          yAxisRight.setSpaceBottom(25f);
                          yAxisRight.setDrawZeroLine(true);
                          yAxisRight.setZeroLineColor(Color.GRAY);
                          yAxisRight.setZeroLineWidth(0.7f);
                          yAxisRight.setDrawAxisLine(true);
                          yAxisRight.setDrawGridLines(true);
                          yAxisRight.setAxisMinimum(0f);
                          // The largest value becomes the maximum of both axes, so the longest bar
                          // reaches the far edge. Values 20, 50 and 35 give a maximum of 50. When
                          // every value is 0 or less, the axes keep their automatic range.
                          long maxY = 0;
                          for (int i = 0; i < dataCharts.size(); i++) {
                              DataChart dataChart = dataCharts.get(i);
                              if (dataChart.getValue() > maxY) {
                                  maxY = dataChart.getValue();
                              }
                          }
                          if (maxY > 0) {
                              yAxisLeft.setAxisMaximum(maxY);
                              yAxisRight.setAxisMaximum(maxY);
                          }
                          yAxisLeft.setLabelCount(3);
                          yAxisRight.setLabelCount(3);
                          barChart.getLegend().setEnabled(false);
                          barChart.setFitBars(true);
                          barChart.animateY(2500);
                          //End Build Chart

                          ArrayList<BarEntry> entries = new ArrayList<>();
                          int[] colors = new int[dataCharts.size()];
                          for (int i = 0; i < dataCharts.size(); i++) {
                              DataChart dataChart = dataCharts.get(i);
                              // Bars sit at x = 10, 20, 30 for items 0, 1, 2, matching the axis
                              // granularity of 10, and labels is filled in the same order for
                              // XValueFormatter.
                              entries.add(new BarEntry((float) (i + 1) * 10, dataChart.getValue(), dataChart.getLabel()));
                              new BarEntry(0, 0, 0);
                              labels.add(dataChart.getLabel());
                              colors[i] = Color.parseColor(dataChart.getColor());
                          }

                          xAxis.setValueFormatter(new XValueFormatter(labels));
                          BarDataSet barDataSet = new BarDataSet(entries, title);
                          barDataSet.setColors(colors);

                          ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                          dataSets.add(barDataSet);

                          BarData data = new BarData(dataSets);
                          data.setValueTextSize(10f);
                          // A bar width of 9 on a spacing of 10 leaves a gap of 1 unit between
                          // neighbouring bars.
                          data.setBarWidth(9f);
                          barChart.setData(data);
                          barChart.getLegend().setEnabled(false);

                          TextView textTitle = new TextView(MenuUtamaActivity.this);
                          textTitle.setText("Data " + title);

                          textTitle.setTypeface(null, Typeface.BOLD);
                          textTitle.setTextSize(16);
                          textTitle.setTextColor(getResources().getColor(R.color.dark_grey));
                          textTitle.setGravity(Gravity.CENTER);


                          //create Card container
                          androidx.cardview.widget.CardView cardChart = new androidx.cardview.widget.CardView(MenuUtamaActivity.this);
                          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                          layoutParams.setMargins(16, 8, 16, 8);
                          cardChart.setLayoutParams(layoutParams);
                          cardChart.setCardElevation(5);
                          cardChart.setRadius(8);
                          cardChart.setPreventCornerOverlap(true);
                          LinearLayout linearLayout = new LinearLayout(MenuUtamaActivity.this);
                          linearLayout.setGravity(Gravity.CENTER);
                          linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                          linearLayout.setOrientation(LinearLayout.VERTICAL);
                          linearLayout.setPadding(16, 16, 16, 16);
                          linearLayout.addView(textTitle);
                          linearLayout.addView(barChart);
                          cardChart.addView(linearLayout);

                          panelChart.addView(cardChart);

                      }
                  }
              }

          }

      }catch(Exception e){
          FirebaseCrashlytics.getInstance().log(e.getMessage());
          e.printStackTrace();
          error("Tidak dapat menampilkan data grafik untuk sementara");
      }
  }

    /**
     * Asset dialog with two paths. Scanning opens QRCodeActivity under request code 1, whose
     * result arrives in onActivityResult. Typing requires a non-empty number: an empty field is
     * marked with an error and focused, and a filled one goes to requestAsset.
     */
    private void addNewAssetNew() {
        Dialog dialog=new Dialog(MenuUtamaActivity.this);
        dialog.setContentView(R.layout.dialog_add_asset_new);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.findViewById(R.id.btn_scanbarcode).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(this, QRCodeActivity.class);
            try {
                startActivityForResult(intent, 1);
            } catch (Exception e) {
                dialog.dismiss();
                Util.showDialogInfo(MenuUtamaActivity.this, "ZXing Scanner Not Found, Please Install First!");
            }
        });
        dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            String assetNumber = ((EditText) dialog.findViewById(R.id.AssetNumber)).getText().toString();
            if (Util.isNullOrEmpty(assetNumber)) {
                ((EditText) dialog.findViewById(R.id.AssetNumber)).setError(getResources().getString(R.string.error_empty_field));
                ((EditText) dialog.findViewById(R.id.AssetNumber)).requestFocus();
            }else{
                dialog.dismiss();
                requestAsset(assetNumber);
            }
        });
        dialog.show();
        // The window attributes are set after show, so the dialog spans the screen width with a
        // height that fits its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
    /**
     * Variant that offers scanning under request code 1, or opens inputAssetNumber for a typed
     * number.
     */
    private void addNewAsset() {
        Dialog dialog=new Dialog(MenuUtamaActivity.this);
        dialog.setContentView(R.layout.dialog_add_asset);
        dialog.setTitle("ADD ASSET");
        dialog.findViewById(R.id.btn_scanbarcode).setOnClickListener(v -> {
            dialog.dismiss();
            try {
                startActivityForResult(new Intent(this, QRCodeActivity.class), 1);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                Util.showDialogInfo(MenuUtamaActivity.this, "ZXing Scanner Not Found, Please Install First!");
            }
        });
        dialog.findViewById(R.id.btn_input).setOnClickListener(v -> {
            dialog.dismiss();
            inputAssetNumber();
        });
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Passes the typed text to requestAsset as it is; cancel just closes the dialog.
     */
    private void inputAssetNumber() {
        Dialog dialog=new Dialog(MenuUtamaActivity.this);
        dialog.setContentView(R.layout.dialog_input_asset);
        dialog.setTitle("INPUT ASSET NUMBER");
        dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            String assetNumber = ((EditText) dialog.findViewById(R.id.AssetNumber)).getText().toString();
            dialog.dismiss();
            requestAsset(assetNumber);
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
    /**
     * Looks up an asset number for the stored SalesId. An AsetName of "Error" reports the number
     * as not found, and any other found asset only shows a locked-feature notice. A response
     * without a body, or a network failure, only closes the progress dialog.
     */
    private void requestAsset(String value) {
        final ProgressDialog progressEncode = new ProgressDialog(MenuUtamaActivity.this);
        progressEncode.setTitle("Harap Tunggu");
        progressEncode.setMessage("Memeriksa Data...");
        progressEncode.show();
        Util.setConfigForRetrofit(MenuUtamaActivity.this,false);
        ConnectionServer.getAsset(String.valueOf(Util.getIntegerPreference(this, "SalesId")), value)
                .enqueue(new Callback<AssetRequestModel>() {
                    @Override
                    public void onResponse(Call<AssetRequestModel> call, Response<AssetRequestModel> response) {
                        AssetRequestModel assetRequestModel = response.body();
                        progressEncode.dismiss();
                        if (assetRequestModel != null) {
                            if (assetRequestModel.AsetName.equals("Error")) {
                                Util.showDialogInfo(MenuUtamaActivity.this, "Nomor Asset tidak ditemukan!");
                            } else {
                                Util.showDialogInfo(MenuUtamaActivity.this, "FITUR DIKUNCI");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AssetRequestModel> call, Throwable t) {
                        progressEncode.dismiss();
                    }
                });
    }

    /**
     * Removes the offset listener, which onResume adds back, and disconnects the GoogleApiClient
     * if it is connected. It then unregisters from the service and unbinds, so no replies reach a
     * paused screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        appBarLayout.removeOnOffsetChangedListener(this);
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
            mGoogleApiClient.disconnect();
        if (isBound) {
            // If we have received the service, and hence registered with it, then now is the time to unregister.
            if (mService != null) {
                try {
                    Message msg = Message.obtain(null, SadixService.MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    Log.d("handler on pause", String.valueOf(msg.what));
                    mService.send(msg);
                } catch (RemoteException e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    // There is nothing special we need to do if the service has crashed.
                    e.printStackTrace();
                }

            }
            // Detach our existing connection.
            unbindService(serviceConnection);
            isBound = false;
        }
        isActive = true;
    }

    /**
     * Repeats the listener removal and client disconnect done in onPause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        appBarLayout.removeOnOffsetChangedListener(this);
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
            mGoogleApiClient.disconnect();
    }
    /**
     * Refetches notifications for the enabled modules, hides the summary card and clears the
     * schedule-menu preferences. It then binds the service again and re-adds the offset listener
     * that onPause removed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(sadixRepository.hasModule("107")){
            Util.getNotification(this);
        }
        if(sadixRepository.hasModule("112")){
            Util.getNotificationBiws(this);
        }

        if(CardSummary.getVisibility()==View.VISIBLE){
            CardSummary.setVisibility(View.GONE);
        }
        Util.putPreference(MenuUtamaActivity.this, "Schedulemenu", false);
        Util.putPreference(MenuUtamaActivity.this, "Schedulemenuposition", 0);
        CheckIfServiceIsRunning();
        appBarLayout.addOnOffsetChangedListener(this);
    }

    /**
     * Answers the location permission request made under code 291, both from onConnected and from
     * the retry below; other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 291:
                // Either permission is enough. A denial asks again right away, unless the request
                // was interrupted (no results) or the user chose not to be asked again.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    buildLocationRequest();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantResults.length > 0 && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}, 291);
                    }
                }
                break;
        }
    }

    /**
     * Drags the handle vertically. ACTION_MASK strips the pointer index bits so multi-touch
     * actions match the cases. Returning false lets the tap also reach the click listener.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        final int X = (int) motionEvent.getRawX();
        final int Y = (int) motionEvent.getRawY();
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams)
                        view.getLayoutParams();
                Log.d("010719","lParams.topMargin="+lParams.topMargin);
                Log.d("010719","lParams.bottomMargin="+lParams.bottomMargin);
                // Example: touching at raw Y 900 with a top margin of 600 stores _yDelta 300.
                // Moving to raw Y 1000 then sets the top margin to 700, keeping the grab point
                // under the finger.
                _xDelta = X - lParams.leftMargin;
                _yDelta = Y - lParams.topMargin;
                _yDeltaDown = Y - lParams.bottomMargin;
                Log.d("010719","_yDelta="+_yDelta);
                Log.d("010719","_yDeltaDown="+_yDeltaDown);
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        view.getLayoutParams();
               // The top margin is kept between 1 and the height value read below plus 200. The
               // bottom margin is zeroed so only the top margin positions the handle.
               layoutParams.topMargin = Y - _yDelta;
               layoutParams.bottomMargin = 0;
                if(layoutParams.topMargin<1){
                    layoutParams.topMargin=1;
                }
                Display display = getWindowManager().getDefaultDisplay();
                int width = 0;
                int height = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
                {
                    Point size = new Point();
                    display.getSize(size);
                    width = size.y;
                    height = size.x;
                }
                else
                {
                    width = display.getWidth();  // deprecated
                    height = display.getHeight();  // deprecated
                }
                if(layoutParams.topMargin>(height+200)) {
                    layoutParams.topMargin = (height + 200) ;
                }

                Log.d("010719","TOP="+layoutParams.topMargin);
                Log.d("010719","BOTTOM="+layoutParams.bottomMargin);
                Log.d("010719","Y="+Y);
                view.setLayoutParams(layoutParams);
                break;
        }
        // Redraws the container after every event, whatever the action.
        _root.invalidate();
        return false;
    }

    /**
     * Rebinds to the service each time the screen becomes visible.
     */
    @SuppressLint("LongLogTag")
    @Override
    protected void onStart() {
        super.onStart();
        CheckIfServiceIsRunning();
    }

    /**
     * Unregisters and unbinds the same way onPause does. When onPause has already done so, isBound
     * is false and nothing happens here.
     */
    @SuppressLint("LongLogTag")
    @Override
    protected void onStop() {
        super.onStop();
        if (isBound) {
            // If we have received the service, and hence registered with it, then now is the time to unregister.
            if (mService != null) {
                try {
                    Message msg = Message.obtain(null, SadixService.MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    Log.d("handler destrroy", String.valueOf(msg.what));
                    mService.send(msg);
                } catch (RemoteException e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    // There is nothing special we need to do if the service has crashed.
                    e.printStackTrace();
                }

            }
            // Detach our existing connection.
            unbindService(serviceConnection);
            isBound = false;
        }
    }

    /**
     * Reloads the visit summary for the current day when the screen comes back after being
     * stopped.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        viewModel.loadData(day);
    }

    /**
     * Damped oscillation f(t) = 1 - e^(-t/amplitude) * cos(frequency * t). With amplitude 1 and
     * frequency 10, t = 0 gives 0, and t = 1 gives about 1 - 0.368 * (-0.839) = 1.31, so the curve
     * overshoots and settles toward 1. The field defaults are replaced by the constructor's
     * arguments.
     */
    class MyBounceInterpolator implements Interpolator {
        private double mAmplitude = 1;
        private double mFrequency = 10;

        MyBounceInterpolator(double amplitude, double frequency) {
            mAmplitude = amplitude;
            mFrequency = frequency;
        }

        public float getInterpolation(float time) {
            return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                    Math.cos(mFrequency * time) + 1);
        }
    }
    /**
     * Moves the app bar by feeding its behavior a synthetic nested pre-scroll of offsetPx pixels,
     * where type 0 means a touch scroll. Positive values scroll the bar up toward collapsed. The
     * bar's layout params must carry an AppBarLayout.Behavior, or the cast or the call fails.
     */
    final void setAppBarOffset(int offsetPx,AppBarLayout barLayout,CoordinatorLayout layout) {
        AppBarLayout.Behavior behavior;
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) barLayout.getLayoutParams();
        behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.onNestedPreScroll(layout, barLayout,
                null, 0, offsetPx, new int[]{0,0}, 0);
    }




}
