/*
 * Shows a map for checking in at a customer visit and decides from the device's GPS fix whether
 * the check-in button is offered. onCreate reads the visit position and, when HIDDEN is set, a
 * customer list from intent JSON. onMapReady then builds the map style, and a location engine
 * pushes each fix through MainActivityLocationCallback into setResult, which redraws the info card
 * and toggles the button. Pressing check-in opens a dialog that leads either to a barcode scan,
 * checked in onActivityResult, or to a reason-based visit through visit. Both routes end in
 * NextVisit or the same steps inline: accuracy, automatic time and fake-GPS checks, then
 * KunjunganActivity or DialogVisitPhotoFragment. Position, fix and chosen reason are shared
 * through instance fields, and static factories build a Retrofit client for a geocoder service.
 */
package com.braranex.sadix.util;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textJustify;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.activity.customer.DetailCustomerActivity;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.fragment.DialogVisitPhotoFragment;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.viewmodel.CustomerViewModel;
import com.google.gson.JsonObject;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import dagger.android.AndroidInjection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity hosting the check-in map; it is both the map-ready callback and the permission listener
 * given to PermissionsManager, so onMapReady and onPermissionResult come back to this instance.
 */
public class MapBoxActivityCheckin extends AppCompatActivity implements OnMapReadyCallback, PermissionsListener {

      /**
       * Info card rows filled by setResult, by the intent handling in onCreate and by the camera
       * listeners; each shows its value after a ": " prefix.
       */
      TextView posisi_lat;
      TextView posisi_long;
      TextView radius_real;
      TextView radius_setting;
      TextView tujuan_long;
      TextView tujuan_lat;
      TextView Accuracy;
      /**
       * Filled by AndroidInjection.inject in onCreate, so none of the three repositories may be
       * read before that call; module values read from sadixRepository by string code decide the
       * check-in rules throughout.
       */
      @Inject
       SadixRepository sadixRepository;
      @Inject
      CustomerRepository customerRepository;
      @Inject
      AssetRepository assetRepository;
     /**
      * Built in onCreate from the three repositories and the intent's "mode" extra; its isDone
      * stream triggers the jump to KunjunganActivity.
      */
     CustomerViewModel viewModel;
     /**
      * Spinner adapters over the non-live configs of kinds REASON_BC_NOSCAN and REASON_NO_VISIT,
      * created once in onCreate and reused by every dialog that showDialogVisit opens.
      */
     private SpinnerAdapter noScanReasonAdapter;
     private SpinnerAdapter noVisitReasonAdapter;
    private String Address;
    /**
     * Customer name, id and coordinates come from the JSON_DATA_CUSTOMER array in HIDDEN mode;
     * with several entries the last one wins, and without the array CustId stays null and both
     * coordinates stay 0.0.
     */
    String CustomerName;
    Integer CustId;
    /**
     * Latitude and longitude both 0.0 means the customer has no position: the card shows "-" for
     * the distance and isRadius treats the check-in as inside range.
     */
    double latCustomer, longCustomer;
    /**
     * Radius from the RADIUS extra, only displayed on the card; the distance that actually allows
     * check-in is module 90's value, passed to isRadius.
     */
    private int radius;
    /**
     * True when the latest range decision allowed check-in, false when the device was outside the
     * allowed distance.
     */
    boolean visit;
    /**
     * From the HIDDEN extra; when true the centre marker and search button are hidden, customer
     * markers are drawn, and no camera move, idle or click listeners are installed.
     */
    boolean HIDDEN;
    private Button checkIN;
    /**
     * Device position used by isRadius and the card's own-position rows; seeded from the JSON
     * extra and overwritten by each location fix.
     */
    double longitude;
    double latitude;

    /**
     * Style URI loaded by both branches of onMapReady.
     */
    private static final String CPN_STYLE =
            "https://maps.example/api/v1/styles/basic/style.json?key=YOUR_MAP_STYLE_KEY";
    /**
     * Source and layer ids for the customer markers, added only in HIDDEN mode.
     */
    private static final String LAYER_ID = "LAYER_ID";
    private static final String SOURCE_ID = "SOURCE_ID";
    /**
     * One GeoJSON point per customer entry, each carrying title and marker-color properties;
     * filled in onCreate and read when onMapReady builds the HIDDEN style.
     */
    List<Feature> features = new ArrayList<>();
    /**
     * Starts true, is set false when a start position is found, and is set back to true at the end
     * of either fallback branch in onCreate.
     */
    Boolean getMyLocation = true;

    /**
     * Refreshes the info card from the current device fix and customer position, then decides
     * whether the check-in button shows; MainActivityLocationCallback calls it on every fix. The
     * distance text is Util.getDistanceVisit between (latitude, longitude) and the customer,
     * formatted by Util.getSeperator.
     */
    public void setResult() {
        radius_setting.setText(": " + Util.getSeperator(radius + "") + " Meter");
        radius_real.setText(": " + Util.getSeperator(Util.getDistanceVisit(latitude, longitude, latCustomer, longCustomer) + "") + " Meter");
        posisi_lat.setText(": " + latitude);
        posisi_long.setText(": " + longitude);
        tujuan_lat.setText(": " + latCustomer);
        tujuan_long.setText(": " + longCustomer);
        Accuracy.setText(": " + accuracy_value);

        // Both customer coordinates at 0.0 leave nothing to measure against, so the computed
        // distance is replaced by "-".
        if (latCustomer == 0.0 && longCustomer == 0.0){
            radius_real.setText(": -");
        }

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        radius_setting.setVisibility(View.VISIBLE);
        radius_real.setVisibility(View.VISIBLE);
        posisi_lat.setVisibility(View.VISIBLE);
        posisi_long.setVisibility(View.VISIBLE);
        tujuan_lat.setVisibility(View.VISIBLE);
        tujuan_long.setVisibility(View.VISIBLE);
        Accuracy.setVisibility(View.VISIBLE);
        findViewById(R.id.layoutAddress).setVisibility(View.VISIBLE);


        // Module 90 value 0 turns the range rule off and only marks the visit allowed, leaving the
        // button's visibility as it was; any other value is the allowed distance for isRadius.
        // With value 100 and a measured 80 the button shows and the warning card hides; with a
        // measured 120 the button hides and the card shows.
        if (sadixRepository.getModuleValueWithInteger("90") == 0) {
            visit = true;
        } else if (isRadius(sadixRepository.getModuleValueWithInteger("90"))) {
            visit = true;
            checkIN.setBackgroundColor(getResources().getColor(R.color.mapcolor));
            checkIN.setVisibility(View.VISIBLE);
            infoCard.setVisibility(View.GONE);
        } else {
            infoCard.setVisibility(View.VISIBLE);
            checkIN.setVisibility(View.GONE);
            checkIN.setBackgroundColor(getResources().getColor(R.color.light_grey));
            visit = false;
        }
    }
    /**
     * Created in initLocationEngine once location permission is confirmed; null until then, which
     * onDestroy checks.
     */
    private LocationEngine locationEngine;
    /**
     * Fixes are requested every 1000 ms and may be batched for up to 5 × 1000 = 5000 ms.
     */
    private long DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L;
    private long DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5;
    /**
     * One callback instance serves every request and removal, so removeLocationUpdates(callback)
     * detaches exactly what requestLocationUpdates attached.
     */
    private MainActivityLocationCallback callback = new MainActivityLocationCallback(this);

    /**
     * Latest fix from the callback, null until the first one arrives; visit, NextVisit and the
     * isDone observer copy its coordinates and time into the KunjunganActivity intent.
     */
    Location location;
    /**
     * Restarts location tracking; any earlier registration is removed first so repeated calls,
     * such as from NextVisit after an inaccurate fix, do not stack callbacks.
     */
    private void initLocationEngine() {
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(callback);
        }
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);
        LocationEngineRequest request = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build();

        // Updates are delivered on the main looper, so the callback may touch views directly.
        locationEngine.requestLocationUpdates(request, callback, getMainLooper());
        // Also asks for the cached last fix through the same callback, so the card can fill before
        // the first interval ends.
        locationEngine.getLastLocation(callback);
    }

    /**
     * Receives fixes from the location engine and copies them into the activity. Holding the
     * activity through a WeakReference keeps the engine from keeping a finished activity alive;
     * once the reference is cleared both callbacks do nothing.
     */
    private static class MainActivityLocationCallback
            implements LocationEngineCallback<LocationEngineResult> {

        private final WeakReference<MapBoxActivityCheckin> activityWeakReference;

        MainActivityLocationCallback(MapBoxActivityCheckin activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LocationEngineResult result) {
            MapBoxActivityCheckin activity = activityWeakReference.get();

            if (activity != null) {
                Location location = result.getLastLocation();

                // A result without a fix is skipped, leaving the previous position in place.
                if (location == null) {
                    return;
                }


                // Pushes the fix to the map's location puck, which is fed by this engine's
                // results; skipped until onMapReady has stored the map.
                if (activity.mapboxMap != null && result.getLastLocation() != null) {
                    activity.mapboxMap.getLocationComponent().forceLocationUpdate(result.getLastLocation());
                }

                // The fix is copied into the shared fields before setResult so the card and
                // isRadius see the new position and accuracy.
                activity.latitude = result.getLastLocation().getLatitude();
                activity.longitude = result.getLastLocation().getLongitude();
                activity.location = location;
                activity.accuracy_value = location.getAccuracy();


                activity.setResult();

            }
        }

        /**
         * Engine errors are logged and shown as a short toast; the stored position stays as it
         * was.
         */
        @Override
        public void onFailure(@NonNull Exception exception) {
            Log.d("LocationChangeActivity", exception.getLocalizedMessage());
            MapBoxActivityCheckin activity = activityWeakReference.get();
            if (activity != null) {
                Toast.makeText(activity, exception.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Accuracy in metres of the last fix, initially the ACCURACY_SET extra; shown on the card.
     */
    float accuracy_value;

    /**
     * json holds the parsed JSON extra or an empty object; permissionsManager is created only when
     * permission must be requested; mapboxMap stays null until onMapReady.
     */
    private JSONObject json;
    private PermissionsManager permissionsManager;
    private MapView mapView;
    private MapboxMap mapboxMap;

    /**
     * Sets up injection, the view model, the map and the views, then derives the customer markers
     * and the starting camera position from the intent. The map itself arrives later through
     * onMapReady, which reads the lat, lon and features computed here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills the repository fields, so it must run before the view model factory and
        // every repository read below.
        AndroidInjection.inject(this);
        // The factory passes the repositories and the "mode" extra, 0 when absent, to
        // CustomerViewModel.
        viewModel = ViewModelProviders
                .of(this,
                        new CustomerViewModel
                                .CustomerViewModelFactory(
                                        customerRepository,
                                        sadixRepository,
                                        assetRepository,
                                        getIntent().getIntExtra("mode", 0))
                ).
                 get(CustomerViewModel.class);

        // Mapbox must be initialised with the access token before the layout containing the
        // MapView is inflated.
        Mapbox.getInstance(this, getResources().getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_mapbox_checkin);
        mapView = findViewById(R.id.mapView);
        // The MapView needs every lifecycle call forwarded, starting with onCreate here;
        // getMapAsync then reports the ready map to onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        checkIN = findViewById(R.id.checkIN);
        infotext = findViewById(R.id.infotext);
        infoCard = findViewById(R.id.Cardinfo);
        radius_setting = findViewById(R.id.radius_setting);
        radius_real = findViewById(R.id.radius_real);
        posisi_lat = findViewById(R.id.posisi_lat);
        posisi_long = findViewById(R.id.posisi_long);
        tujuan_lat = findViewById(R.id.tujuan_lat);
        tujuan_long = findViewById(R.id.tujuan_long);
        Accuracy = findViewById(R.id.Accuracy);


        // When the view model reports completion, the visit screen opens with the stored reason
        // and the current fix's coordinates and time, the start time is saved under SETTIMEVISIT,
        // and this screen closes.
        viewModel.isDone
                .observe(MapBoxActivityCheckin.this, isDone -> {
                    if (isDone) {
                        Intent i = new Intent(MapBoxActivityCheckin.this, KunjunganActivity.class);
                        i.putExtra("key_CustId", CustId);
                        i.putExtra("key_reason", KEY_REASON_BARCODE);
                        i.putExtra("LONG_VISIT", location.getLongitude());
                        i.putExtra("LAT_VISIT", location.getLatitude());
                        i.putExtra("LOC_TIME", location.getTime());
                        i.putExtra("ISSETLOC", 1);
                        startActivity(i);
                        Util.putPreference(MapBoxActivityCheckin.this, "SETTIMEVISIT", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                        finish();
                    }
                });

        // Both adapters are built once here, so reopening the dialog after a failed scan reuses
        // the same lists.
        noScanReasonAdapter = new SpinnerAdapter(this, customerRepository.getConfigsNOtLIVE("REASON_BC_NOSCAN"));

        noVisitReasonAdapter = new SpinnerAdapter(this, customerRepository.getConfigsNOtLIVE("REASON_NO_VISIT"));

        // The check-in button opens the dialog with barcode scanning preferred.
        checkIN.setOnClickListener(view -> showDialogVisit(true));
        String Data = getIntent().getStringExtra("JSON");

        String DATACUSTOMER = getIntent().getStringExtra("JSON_DATA_CUSTOMER");
        // Missing extras default to radius 0, accuracy 0 and HIDDEN false.
        radius = getIntent().getIntExtra("RADIUS", 0);
        accuracy_value = getIntent().getFloatExtra("ACCURACY_SET", 0);
        HIDDEN = getIntent().getBooleanExtra("HIDDEN", false);

        // HIDDEN mode hides the centre marker and search button, builds one marker feature per
        // customer entry and fills the card straight from the JSON position.
        if (HIDDEN) {
            findViewById(R.id.locationMarker).setVisibility(View.INVISIBLE);
            findViewById(R.id.fab_location_search).setVisibility(View.INVISIBLE);

            JSONArray js = null;
            try {
                if (DATACUSTOMER != null) {
                    Log.w("TAG ===>>>>", String.valueOf(DATACUSTOMER));
                    js = new JSONArray(DATACUSTOMER);
                    // set marker
                    for (int i = 0; i < js.length(); i++) {
                        JSONObject jsonObject = (JSONObject) js.get(i);
                        longCustomer = jsonObject.getDouble("LONGITUDE");
                        latCustomer = jsonObject.getDouble("LATITUDE");

                        CustomerName = jsonObject.getString("CUSTOMER");
                        CustId = jsonObject.getInt("Id");

                        String color = jsonObject.getString("COLOR");

                        Feature f = Feature.fromGeometry(Point.fromLngLat(longCustomer, latCustomer));
                        f.addStringProperty("title", CustomerName);
                        // The colour string becomes the feature's icon id; the missing-image
                        // listener in onMapReady turns it into a bitmap through addImage.
                        f.addStringProperty("marker-color", color);
                        features.add(f);
                    }
                }

                // Reset to an empty object so json is not null even without the JSON extra.
                json = new JSONObject();
                if (Data != null) {
                    json = new JSONObject(Data);
                    longitude = json.getDouble("LONGITUDE");
                    latitude = json.getDouble("LATITUDE");
                    Log.w("TAG ===>>>>", String.valueOf(json));

                    // Exactly 0 in either coordinate counts as absent and skips the card setup;
                    // otherwise lon and lat seed the camera target.
                    if (longitude != 0 && latitude != 0) {
                        lon = longitude;
                        lat = latitude;

                        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                        Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);

                        radius_setting.setText(": " + Util.getSeperator(radius + "") + " Meter");
                        radius_real.setText(": " + Util.getSeperator(Util.getDistanceVisit(latitude, longitude, latCustomer, longCustomer) + "") + " Meter");
                        posisi_lat.setText(": " + latitude);
                        posisi_long.setText(": " + longitude);
                        Accuracy.setText(": " + accuracy_value);
                        tujuan_lat.setText(": " + latCustomer);
                        tujuan_long.setText(": " + longCustomer);
                        if (latCustomer == 0.0 && longCustomer == 0.0){
                            radius_real.setText(": -");
                        }
                        findViewById(R.id.layoutAddress).setVisibility(View.VISIBLE);
                        findViewById(R.id.setLayout).startAnimation(slide_up);

                        // The same range decision as setResult, applied once to the starting
                        // position before any fix arrives.
                        if (sadixRepository.getModuleValueWithInteger("90") == 0) {
                            visit = true;
                        } else if (isRadius(sadixRepository.getModuleValueWithInteger("90"))) {
                            visit = true;
                            checkIN.setBackgroundColor(getResources().getColor(R.color.mapcolor));
                            checkIN.setVisibility(View.VISIBLE);
                            infoCard.setVisibility(View.GONE);
                        } else {
                            checkIN.setVisibility(View.GONE);
                            infoCard.setVisibility(View.VISIBLE);
                            checkIN.setBackgroundColor(getResources().getColor(R.color.light_grey));
                            visit = false;
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Log.d("MAP", "onCreate " + Data);

        // Runs in both modes: parses the JSON extra again to choose the camera start, falling back
        // to the last position stored in preferences. Any parse failure, including a malformed
        // stored number, is caught and only printed.
        try {

            json = new JSONObject();
            if (Data != null) {
                json = new JSONObject(Data);
                longitude = json.getDouble("LONGITUDE");
                latitude = json.getDouble("LATITUDE");
                Log.w("TAG ===>>>>", String.valueOf(json));

                // A usable JSON position becomes the camera start, with the same zero-means-absent
                // rule as above.
                if (longitude != 0 && latitude != 0) {
                    getMyLocation = false;
                    lon = longitude;
                    lat = latitude;
                }
            }

            // No start position yet: the stored LAST_LON and LAST_LAT strings are used when both
            // exist, and getMyLocation ends true either way.
            if (lon == 0 && lat == 0) {
                String LAST_LON = Util.getStringPreference(this, "LAST_LON");
                String LAST_LAT = Util.getStringPreference(this, "LAST_LAT");
                Log.w("TAG ===>>>> 2", String.valueOf(LAST_LAT + "--" + LAST_LON));
                if (LAST_LON != null && LAST_LAT != null) {
                    getMyLocation = false;
                    // Commas become dots first, so a stored "12,5" parses as 12.5.
                    lon = Double.parseDouble(LAST_LON.replaceAll(",", "."));
                    lat = Double.parseDouble(LAST_LAT.replaceAll(",", "."));
                }

                Log.w("TAG ===>>>> 2", String.valueOf(json));
                Log.w("TAG ===>>>> 22", String.valueOf(lat + "--" + lon));
                this.getMyLocation = true;
            } else if (lat <= -90 || lat >= 90) {
                String LAST_LON = Util.getStringPreference(this, "LAST_LON");
                String LAST_LAT = Util.getStringPreference(this, "LAST_LAT");
                if (LAST_LON != null && LAST_LAT != null) {
                    getMyLocation = false;
                    lon = Double.parseDouble(LAST_LON.replaceAll(",", "."));
                    lat = Double.parseDouble(LAST_LAT.replaceAll(",", "."));
                }
                Log.w("TAG ===>>>> 3", String.valueOf(json));
                this.getMyLocation = true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the check-in dialog. isPressBarcode true preselects scanning when it is offered;
     * false, used after a failed scan, preselects the bypass path with a reason. OK then
     * dispatches to scanBarcode or visit depending on the chosen path.
     */
    private void showDialogVisit(boolean isPressBarcode) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_visit_customer);
        // One-element array so the lambdas below can change the choice: 0 means bypass with a
        // reason, 1 means scan.
        int[] selected = {0};

        Spinner bypassreason = dialog.findViewById(R.id.alasan_by_pass_barcode);
        bypassreason.setAdapter(noScanReasonAdapter);

        RadioGroup radioGroup = dialog.findViewById(R.id.rg_scan);

        // Without modules 14 and 15 there is no choice: the dialog only shows the REASON_BC_NOSCAN
        // config text with #CUSTOMER_NAME# replaced, and OK takes the bypass path.
        if (!sadixRepository.hasModule("14") && !sadixRepository.hasModule("15")) {
            CustConfig config = customerRepository.getConfig("REASON_BC_NOSCAN");
            ((TextView) dialog.findViewById(R.id.message)).setVisibility(View.VISIBLE);
            // This branch reads ConfigName from the REASON_BC_NOSCAN config, so that config has to
            // exist; a null CustomerName is replaced by an empty string.
            String message = config.ConfigName.replace("#CUSTOMER_NAME#", CustomerName != null ? CustomerName : "");
            ((TextView) dialog.findViewById(R.id.message)).setText(message);
            bypassreason.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            dialog.findViewById(R.id.rb_scan).setVisibility(View.GONE);
            dialog.findViewById(R.id.rb_bypass).setVisibility(View.GONE);
            selected[0] = 0;
        } else {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);

            // Module 14 value 1 offers scanning, value 2 offers it only when the customer has an
            // asset on record, and any other value hides it.
            if (sadixRepository.getModuleValueWithInteger("14") == 1) {
                dialog.findViewById(R.id.rb_scan).setVisibility(View.VISIBLE);
            } else if (sadixRepository.getModuleValueWithInteger("14") == 2) {
                if (assetRepository.checkassetbyCust(CustId)) {
                    dialog.findViewById(R.id.rb_scan).setVisibility(View.VISIBLE);
                } else {
                    dialog.findViewById(R.id.rb_scan).setVisibility(View.GONE);
                }
            } else {
                dialog.findViewById(R.id.rb_scan).setVisibility(View.GONE);
            }

            // Module 15 controls whether the bypass option is offered.
            if (sadixRepository.hasModule("15")) {
                dialog.findViewById(R.id.rb_bypass).setVisibility(View.VISIBLE);
            } else {
                dialog.findViewById(R.id.rb_bypass).setVisibility(View.GONE);
            }

            // Keeps selected[0] and the reason spinner in step with the radio choice; the spinner
            // is visible only for bypass.
            radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
                if (i == R.id.rb_bypass) {
                    selected[0] = 0;
                    bypassreason.setVisibility(View.VISIBLE);
                }else if (i == R.id.rb_scan) {
                    selected[0] = 1;
                    bypassreason.setVisibility(View.GONE);
                }
            });

            // Checking a radio button here fires the listener above, so selected[0] and the
            // spinner follow; when scanning is hidden, bypass is checked instead.
            if (isPressBarcode) {
                if (dialog.findViewById(R.id.rb_scan).getVisibility() == View.VISIBLE) {
                    bypassreason.setVisibility(View.GONE);
                    radioGroup.check(R.id.rb_scan);
                }else radioGroup.check(R.id.rb_bypass);
            }else {
                radioGroup.check(R.id.rb_bypass);
                bypassreason.setVisibility(View.VISIBLE);
                // Preselects position 1 of the reasons; wrapped in try so a list too short for
                // that index only prints the error.
                try {
                    bypassreason.setSelection(1);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
        Log.d("hasModule(\"14\")", sadixRepository.hasModule("14") + "");
        Log.d("hasModule(\"15\")", sadixRepository.hasModule("15") + "");
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.dismiss());
        // On the bypass path a visible spinner must hold a real reason: an entry with ConfigId -2
        // is refused with an error on the spinner, otherwise its ConfigId is stored in
        // KEY_REASON_BARCODE before visit runs. The scan path just closes the dialog and starts
        // the scanner.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            if (selected[0] == 0) {
                if (bypassreason.getVisibility() == View.VISIBLE) {
                    if (((CustConfig) bypassreason.getSelectedItem()).ConfigId
                            == -2) {
                        Util.setErrorSipnner(bypassreason, "Please Select");
                    } else {
                        KEY_REASON_BARCODE = ((CustConfig) bypassreason.getSelectedItem()).ConfigId;
                        dialog.dismiss();
                        visit();
                    }
                } else {
                    // With the spinner hidden, as in the no-module case, the reason is still taken
                    // from its current selection.
                    KEY_REASON_BARCODE = ((CustConfig) bypassreason.getSelectedItem()).ConfigId;
                    dialog.dismiss();
                    visit();
                }
            } else {
                dialog.dismiss();
                scanBarcode();
            }
        });

        dialog.show();
        // Once shown, the dialog window is stretched to full width with its height wrapping the
        // content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Reason id chosen in the dialog; sent as key_reason by visit and by the isDone observer.
     */
    int KEY_REASON_BARCODE;

    /**
     * Check-in without a scan. Module 90 value 0 goes straight to NextVisit, which applies the
     * accuracy rule. Within range, the device must use automatic time, and then either the
     * fake-GPS validation or a direct location check decides between DialogVisitPhotoFragment
     * (module 94 = 1) and opening KunjunganActivity. Out of range only an info dialog is shown.
     */
    public void visit() {
        if (sadixRepository.getModuleValueWithInteger("90") == 0) {
            NextVisit("");
        } else if (isRadius(sadixRepository.getModuleValueWithInteger("90"))) {

            // Manual device time stops the check-in; the dialog leads to the date settings or
            // closes the screen.
            if (!Util.isTimeAutomatic(this)) {
                showWarningMockDialogTime();
                return;
            }

            // With the isGPSFake preference set, Util.validateLocation judges the fix and answers
            // through the listener: type 1 continues the check-in, type 2 shows the warning with
            // its message.
            if (Util.getBooleanPreference(this, "isGPSFake")) {
                Util.validateLocation(location, MapBoxActivityCheckin.this, new FakeGpsListener() {
                    @Override
                    public void onActionDialog(int type, String message) {
                        if (type == 1) {
                            // Module 94 value 1 routes through DialogVisitPhotoFragment with
                            // arguments 7 and CustId instead of opening the visit screen here.
                            if (sadixRepository.getModuleValueWithInteger("94") == 1) {
                                DialogVisitPhotoFragment.newInstance(7, CustId).show(getSupportFragmentManager(), "DialogPhotoFragment");
                            } else if (location == null) {
                                Util.showDialogInfo(MapBoxActivityCheckin.this, "Lokasi belum ditemukan!");
                            } else {
                                Intent intent = new Intent(MapBoxActivityCheckin.this, KunjunganActivity.class);
                                intent.putExtra("key_CustId", CustId);
                                intent.putExtra("LONG_VISIT", location.getLongitude());
                                intent.putExtra("LAT_VISIT", location.getLatitude());
                                intent.putExtra("LOC_TIME", location.getTime());
                                intent.putExtra("ISSETLOC", 1);
                                // With either barcode module the reason picked in the dialog is
                                // sent; otherwise the id of the REASON_BC_NOSCAN config.
                                if (sadixRepository.hasModule("14") || sadixRepository.hasModule("15")) {
                                    intent.putExtra("key_reason", KEY_REASON_BARCODE);
                                } else {
                                    intent.putExtra("key_reason", customerRepository.getConfig("REASON_BC_NOSCAN").ConfigId);
                                }
                                startActivity(intent);
                                // The visit start time is saved and any stored visit photo cleared
                                // before this screen finishes.
                                Util.putPreference(MapBoxActivityCheckin.this, "SETTIMEVISIT", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                                Util.putPreference(MapBoxActivityCheckin.this, "PHOTOVISIT", null);
                                finish();
                            }
                        } else if (type == 2) {
                            showWarningMockDialog(message);
                        }
                    }
                });
            } else {

                // A missing fix blocks the visit when the isGPS preference is set or no photo is
                // required; with module 94 = 1 and isGPS off, the photo dialog opens even without
                // a fix.
                if (location == null && (Util.getBooleanPreference(this, "isGPS") || sadixRepository.getModuleValueWithInteger("94") != 1)) {
                    Util.showDialogInfo(this, "Lokasi belum ditemukan!");
                } else {
                    if (sadixRepository.getModuleValueWithInteger("94") == 1) {
                        DialogVisitPhotoFragment.newInstance(7, CustId).show(getSupportFragmentManager(), "DialogPhotoFragment");
                    } else {
                        Intent intent = new Intent(MapBoxActivityCheckin.this, KunjunganActivity.class);
                        intent.putExtra("key_CustId", CustId);
                        intent.putExtra("LONG_VISIT", location.getLongitude());
                        intent.putExtra("LAT_VISIT", location.getLatitude());
                        intent.putExtra("LOC_TIME", location.getTime());
                        intent.putExtra("ISSETLOC", 1);
                        if (sadixRepository.hasModule("14") || sadixRepository.hasModule("15")) {
                            intent.putExtra("key_reason", KEY_REASON_BARCODE);
                        } else {
                            intent.putExtra("key_reason", customerRepository.getConfig("REASON_BC_NOSCAN").ConfigId);
                        }
                        startActivity(intent);
                        Util.putPreference(MapBoxActivityCheckin.this, "SETTIMEVISIT", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                        Util.putPreference(MapBoxActivityCheckin.this, "PHOTOVISIT", null);
                        finish();
                    }
                }
            }
        } else {
            // Reached only when module 90 is non-zero and isRadius returns false.
            Util.showDialogInfo(this, "Tidak bisa Check In, terlalu jauh dari lokasi customer");
        }

    }

    /**
     * Starts the in-app scanner with request code 0, which onActivityResult handles; if it cannot
     * start, an info dialog is shown instead.
     */
    private void scanBarcode() {
        try {
            startActivityForResult(new Intent(MapBoxActivityCheckin.this, QRCodeActivity.class), 0);
        } catch (Exception anfe) {
            Util.showDialogInfo(this, "ZXing Scanner Not Found, Please Install First!");
        }
    }

    /**
     * Handles two results: a place picked in the search screen recentres the map, and a scan under
     * request code 0 is checked against the customer before NextVisit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_CODE_AUTOCOMPLETE is 1, so it cannot collide with the scanner's 0; the camera
        // flies to the place at zoom 14 over 2000 ms.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_AUTOCOMPLETE) {

            // Retrieve selected location's CarmenFeature
            CarmenFeature selectedCarmenFeature = PlaceAutocomplete.getPlace(data);

            if (mapboxMap != null) {
                mapboxMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(new CameraPosition.Builder()
                                .target(new LatLng(((Point) selectedCarmenFeature.geometry()).latitude(),
                                        ((Point) selectedCarmenFeature.geometry()).longitude()))
                                .zoom(14)
                                .build()), 2000);

            }
        }

        // Scan results are read only when the scanner returned RESULT_OK; a cancelled scan leaves
        // the screen as it was.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String scanResult = data.getStringExtra("SCAN_RESULT");

            if (sadixRepository.getModuleValueWithInteger("14") == 1) {
                // The character class makes | a literal separator, where a bare "|" regex would
                // match the empty string and split between every character. A code such as
                // "C1|x|42" has three parts: part 0 must equal the user's CompanyID ignoring case
                // and part 2 the customer id; any other part count does nothing.
                String[] scanParts = scanResult.split("[|]");
                if (scanParts.length == 3) {
                    if (scanParts[0].equalsIgnoreCase(UserModel.getInstance(this).CompanyID) && (scanParts[2].equalsIgnoreCase(String.valueOf(CustId)))) {
                        // Both the range-off and in-range cases proceed; only being out of range
                        // stops the visit.
                        if (sadixRepository.getModuleValueWithInteger("90") == 0) {
                            NextVisit("");
                        } else if (isRadius(sadixRepository.getModuleValueWithInteger("90"))) {
                            NextVisit("");
                        } else {
                            Util.showDialogInfo(this, "Tidak bisa Check In, terlalu jauh dari lokasi customer");
                        }
                    } else Util.Toast(this, "Barcode tidak sama");
                }
            } else if (sadixRepository.getModuleValueWithInteger("14") == 2) {
                // Module 14 value 2 treats the scan as an asset number, first passed through
                // Util.assetnumbervalid.
                scanResult = Util.assetnumbervalid(this, scanResult, sadixRepository);
                // Module 33 value 2 checks the asset online through Util.getAsset, whose answer
                // starts with "OK|" on success and otherwise carries a message after the first |;
                // any other value checks the local asset table.
                if (sadixRepository.getModuleValueWithInteger("33") == 2) {
                    Util.setConfigForRetrofit(this, false);
                    String result = Util.getAsset(assetRepository, this, UserModel.getInstance(this).SalesId, CustId, scanResult);
                    if (result.split("\\|")[0].equals("OK")) {
                        NextVisit(scanResult);
                    } else {
                        Util.Toast(this, result.split("\\|")[1]);
                        // A rejected asset reopens the dialog with the bypass path preselected.
                        showDialogVisit(false);
                    }
                } else {
                    if (assetRepository.checkassetbyCustAndNo(CustId, scanResult)) {
                        NextVisit(scanResult);
                    } else {
                        Util.Toast(this, "Asset Tidak Ditemukan");
                        showDialogVisit(false);
                    }
                }
            }

        }
    }

    /**
     * Last gate before the visit starts: it needs a fix with accuracy under 60 m, automatic time
     * and, when isGPSFake is set, a passing validation. It then opens DialogVisitPhotoFragment
     * (module 94 = 1) or KunjunganActivity with the fix and, if given, the scanned asset number. A
     * fix of 59.5 m passes; 60 m does not.
     */
    public void NextVisit(String AssetNumber) {

        // Without a location fix yet, wait for one like an inaccurate fix
        if (location != null && location.getAccuracy() < 60) {

            // Updates stop here, so the fix that passed the check is the one sent to the next
            // screen.
            locationEngine.removeLocationUpdates(callback);
            if (!Util.isTimeAutomatic(this)) {
                showWarningMockDialogTime();
                return;
            }

            if (Util.getBooleanPreference(this, "isGPSFake")) {
                Util.validateLocation(location, MapBoxActivityCheckin.this, new FakeGpsListener() {
                    @Override
                    public void onActionDialog(int type, String message) {
                        if (type == 1) {
                            if (sadixRepository.getModuleValueWithInteger("94") == 1) {
                                DialogVisitPhotoFragment.newInstance(7, CustId).show(getSupportFragmentManager(), "DialogPhotoFragment");
                            } else {
                                Intent intent = new Intent(MapBoxActivityCheckin.this, KunjunganActivity.class);
                                intent.putExtra("key_CustId", CustId);
                                intent.putExtra("LONG_VISIT", location.getLongitude());
                                intent.putExtra("LAT_VISIT", location.getLatitude());
                                intent.putExtra("LOC_TIME", location.getTime());
                                intent.putExtra("ISSETLOC", 1);
                                // The asset number extra is added only for a non-empty value, so
                                // calls from visit and the barcode-number path, which pass "",
                                // omit it.
                                if (!Util.isNullOrEmpty(AssetNumber))
                                    intent.putExtra("ASSETNUMBER", AssetNumber);

                                startActivity(intent);
                                Util.putPreference(MapBoxActivityCheckin.this, "SETTIMEVISIT", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                                Util.putPreference(MapBoxActivityCheckin.this, "PHOTOVISIT", null);
                                finish();
                            }
                        } else if (type == 2) {
                            showWarningMockDialog(message);
                        }
                    }
                });
            } else {

                if (location == null && Util.getBooleanPreference(this, "isGPS")) {
                    Util.showDialogInfo(this, "Lokasi belum ditemukan!");
                } else {

                    if (sadixRepository.getModuleValueWithInteger("94") == 1) {
                        DialogVisitPhotoFragment.newInstance(7, CustId).show(getSupportFragmentManager(), "DialogPhotoFragment");
                    } else {
                        Intent intent = new Intent(MapBoxActivityCheckin.this, KunjunganActivity.class);
                        intent.putExtra("key_CustId", CustId);
                        intent.putExtra("LONG_VISIT", location.getLongitude());
                        intent.putExtra("LAT_VISIT", location.getLatitude());
                        intent.putExtra("LOC_TIME", location.getTime());
                        intent.putExtra("ISSETLOC", 1);
                        if (!Util.isNullOrEmpty(AssetNumber))
                            intent.putExtra("ASSETNUMBER", AssetNumber);

                        startActivity(intent);
                        Util.putPreference(MapBoxActivityCheckin.this, "SETTIMEVISIT", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                        Util.putPreference(MapBoxActivityCheckin.this, "PHOTOVISIT", null);
                        finish();
                    }
                }
            }
        } else {
            // The info dialog states the 60 limit; initLocationEngine then re-registers for fixes,
            // which also covers an engine that was never started.
            Util.showDialogInfo(this, "Accuracy Harus < 60, silahkan menunggu sampai accurate berubah");
            initLocationEngine();
        }
    }

    /**
     * True when the device fix (latitude, longitude) lies within the given distance of the
     * customer, or when the customer has no position. The parameter shadows the radius field. With
     * radius 100, a measured 100 returns true and 101 returns false; a customer at 0.0, 0.0
     * returns true whatever the distance.
     */
    public boolean isRadius(int radius) {
        boolean isRadius = false;
        if (latCustomer == 0.0 && longCustomer == 0.0) {
            return isRadius = true;
        } else if (Util.getDistanceVisit(latitude, longitude, latCustomer, longCustomer) <= radius) {
            return isRadius = true;
        } else {
            return isRadius;
        }
    }

    /**
     * Non-cancelable dialog for manual device time: closing ends this screen, and the other button
     * opens the date settings, or the general settings when no app handles that action.
     */
    public void showWarningMockDialogTime() {
        new AlertDialog.Builder(this)
                .setMessage("Harap enable setting Automatic date And Time")
                .setNegativeButton("Tutup", (dialog, id) -> {
                    dialog.dismiss();
                    finish();
                })
                .setPositiveButton("Pengaturan", (dialog, id) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent = new Intent(Settings.ACTION_SETTINGS);
                    }
                    // Request code 400 matches neither branch of onActivityResult, so coming back
                    // just resumes this screen.
                    startActivityForResult(new Intent(intent), 400);
                })
                .setCancelable(false)
                .create().show();
    }

    /**
     * Non-cancelable dialog for a rejected location: an empty msg falls back to the built-in text,
     * and the settings button opens developer options, or the general settings when those cannot
     * be resolved.
     */
    public void showWarningMockDialog(String msg) {
        new AlertDialog.Builder(this)
                .setMessage((msg.equals("")) ? "Harap matikan mode pemalsuan lokasi atau copot aplikasi FakeGPS pada perangkat anda!" : msg)
                .setNegativeButton("Tutup", (dialog, id) -> {
                    dialog.dismiss();
                    finish();
                })
                .setPositiveButton("Pengaturan", (dialog, id) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent = new Intent(Settings.ACTION_SETTINGS);
                    }
                    startActivityForResult(new Intent(intent), 296);
                })
                .setCancelable(false)
                .create().show();
    }

    //Map Stuff
    private String geojsonSourceLayerId = "geojsonSourceLayerId";
    /**
     * Image and source ids used by setUpSource and setupLayer for the extra symbol layer.
     */
    private String symbolIconId = "symbolIconId";
    /**
     * Request code for the place search; it must differ from the scanner's 0.
     */
    private static final int REQUEST_CODE_AUTOCOMPLETE = 1;

    /**
     * infoCard is the out-of-range warning, shown whenever the range check hides the check-in
     * button.
     */
    private CardView infoCard;
    private TextView infotext;

    /**
     * Filled only by addUserLocations.
     */
    private CarmenFeature home;
    private CarmenFeature work;
    /**
     * lon and lat are the camera target: seeded in onCreate, replaced by the map centre on camera
     * idle and by the tapped point on click. latUser and lonUser hold the camera centre read after
     * the style loads.
     */
    private double lon, lat, latUser, lonUser;


    // Add the mapView lifecycle to the activity's lifecycle methods
    @Override
    public void onResume() {
        // Each MapView lifecycle method is forwarded after the activity's own, as the Mapbox SDK
        // requires for rendering and resource handling; the overrides below follow the same
        // pattern.
        super.onResume();
        mapView.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        // Location updates are detached from the shared callback; the engine is null when location
        // was never enabled.
        super.onDestroy();
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(callback);
        }
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map saves its own state into the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Stores the map and loads the style. HIDDEN mode adds the customer marker source and layer up
     * front and resolves marker icons on demand; the other mode instead installs camera move, idle
     * and click listeners that track the chosen point and rerun the range decision. Both enable
     * the location component, the search and recentre buttons and an extra symbol layer, and fly
     * the camera to (lat, lon) at zoom 13.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {

        // Kept for the location callback, addImage and the buttons, which all read mapboxMap.
        MapBoxActivityCheckin.this.mapboxMap = mapboxMap;

        if (HIDDEN) {

            // iconImage reads each feature's marker-color value as the image id, so every distinct
            // colour string needs a matching image in the style; overlap and placement are allowed
            // so nearby customers all stay visible.
            mapboxMap.setStyle(new Style.Builder().fromUri(CPN_STYLE).withSource(new GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(features)))
                            // Adding a SymbolLayer for the customer markers
                            .withLayer(new SymbolLayer(LAYER_ID, SOURCE_ID)
                                    // Add the SymbolLayer icon  for all elements in the features list
                                    .withProperties(PropertyFactory.iconImage(Expression.get("marker-color")),
                                            PropertyFactory.iconAllowOverlap(true),
                                            PropertyFactory.iconIgnorePlacement(true),
                                            PropertyFactory.textField(Expression.get("title")),
                                            PropertyFactory.textSize(14f),
                                            textAllowOverlap(true),
                                            textJustify(Property.TEXT_JUSTIFY_AUTO),
                                            iconOffset(new Float[]{0f, -9f}))
                            )
                    , style -> {
                        // Map is set up and the style has loaded. Now you can add data or make other map adjustments
                        enableLocationComponent(style);
                        initSearchFab();
                        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                        Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);


                        // The image must be in the style before setupLayer refers to symbolIconId,
                        // and the source must exist before the layer that draws from it.
                        style.addImage(symbolIconId, BitmapFactory.decodeResource(getResources(),
                                R.drawable.blue_marker_view));
                        setUpSource(style);
                        setupLayer(style);

                        Log.w("TAG", "onStyleLoaded: " + lat + " " + lon);

                        // Read before the camera animation starts, so these hold the style's
                        // initial centre.
                        lonUser = mapboxMap.getCameraPosition().target.getLongitude();
                        latUser = mapboxMap.getCameraPosition().target.getLatitude();

                        initcenterPosition();

                        mapboxMap.animateCamera(CameraUpdateFactory
                                .newCameraPosition(new CameraPosition.Builder()
                                        .target(new LatLng(lat, lon))
                                        .zoom(13)
                                        .build()), 1000);

                    });


            // Supplies bitmaps through addImage for marker-color ids the style lacks.
            mapView.addOnStyleImageMissingListener(id -> addImage(id));
            Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
            Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);

        } else {
            // Non-hidden mode: the centre marker stays put while the user pans or taps, and the
            // map centre is what the card's distance row measures from.
            mapboxMap.setStyle(new Style.Builder().fromUri(CPN_STYLE)
                    , style -> {
                        // Map is set up and the style has loaded. Now you can add data or make other map adjustments
                        enableLocationComponent(style);
                        initSearchFab();
                        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                        Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);


                        style.addImage(symbolIconId, BitmapFactory.decodeResource(getResources(),
                                R.drawable.blue_marker_view));
                        setUpSource(style);
                        setupLayer(style);

                        Log.w("TAG", "onStyleLoaded: " + lat + " " + lon);
                        mapboxMap.animateCamera(CameraUpdateFactory
                                .newCameraPosition(new CameraPosition.Builder()
                                        .target(new LatLng(lat, lon))
                                        .zoom(13)
                                        .build()), 1000);


                        Log.w("TAG", "onStyleLoaded: " + lat + " " + lon);

                        lonUser = mapboxMap.getCameraPosition().target.getLongitude();
                        latUser = mapboxMap.getCameraPosition().target.getLatitude();

                        initcenterPosition();
                        // While the camera moves, the progress view replaces the marker and the
                        // card slides away.
                        mapboxMap.addOnCameraMoveListener(() -> {
                            findViewById(R.id.progress).setVisibility(View.VISIBLE);
                            findViewById(R.id.marker).setVisibility(View.INVISIBLE);
                            findViewById(R.id.setLocation).requestLayout();
                            findViewById(R.id.setLayout).startAnimation(slide);
                            findViewById(R.id.layoutAddress).setVisibility(View.INVISIBLE);
                        });
                        // When the camera settles, lon and lat take the map centre and the card is
                        // redrawn. The distance row measures from the map centre, while isRadius
                        // below measures from the device fix, so the button follows the device and
                        // not the marker.
                        mapboxMap.addOnCameraIdleListener(() -> {

                            Log.d("TAG", "onCameraIdle");
                            findViewById(R.id.layoutAddress).setVisibility(View.VISIBLE);
                            findViewById(R.id.progress).setVisibility(View.INVISIBLE);
                            findViewById(R.id.marker).setVisibility(View.VISIBLE);
                            lon = mapboxMap.getCameraPosition().target.getLongitude();
                            lat = mapboxMap.getCameraPosition().target.getLatitude();
                            Log.w("TAG", "onStyleLoaded: " + lat + " " + lon);

                            LatLng point = mapboxMap.getCameraPosition().target;
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("lon", lon);
                            jsonObject.addProperty("lat", lat);

                            // Card Info
                            radius_setting.setText(": " + Util.getSeperator(radius + "") + " Meter");
                            radius_real.setText(": " + Util.getSeperator(Util.getDistanceVisit(point.getLatitude(), point.getLongitude(), latCustomer, longCustomer) + "") + " Meter");
                            posisi_lat.setText(": " + latitude);
                            posisi_long.setText(": " + longitude);
                            Accuracy.setText(": " + accuracy_value);

                            tujuan_lat.setText(": " + latCustomer);
                            tujuan_long.setText(": " + longCustomer);
                            if (latCustomer == 0.0 && longCustomer == 0.0){
                                radius_real.setText(": -");
                            }

                            // Show Layout
                            findViewById(R.id.layoutAddress).setVisibility(View.VISIBLE);
                            findViewById(R.id.setLayout).startAnimation(slide_up);

                            // The same range decision as setResult, rerun on every idle.
                            if (sadixRepository.getModuleValueWithInteger("90") == 0) {
                                visit = true;
                            } else if (isRadius(sadixRepository.getModuleValueWithInteger("90"))) {
                                visit = true;
                                checkIN.setBackgroundColor(getResources().getColor(R.color.mapcolor));
                                checkIN.setVisibility(View.VISIBLE);
                                infoCard.setVisibility(View.GONE);
                            } else {
                                checkIN.setVisibility(View.GONE);
                                infoCard.setVisibility(View.VISIBLE);
                                checkIN.setBackgroundColor(getResources().getColor(R.color.light_grey));
                                visit = false;
                            }
                        });
                        // Tapping sets lat/lon to the tapped point, but cameraTarget is still the
                        // pre-animation centre. The idle listener recomputes the card once the
                        // camera reaches the tap.
                        mapboxMap.addOnMapClickListener(point -> {

                            // The moving-state and idle-state view changes run back to back here,
                            // so progress ends invisible.
                            findViewById(R.id.progress).setVisibility(View.VISIBLE);
                            findViewById(R.id.marker).setVisibility(View.INVISIBLE);
                            findViewById(R.id.setLocation).requestLayout();
                            findViewById(R.id.setLayout).startAnimation(slide);
                            findViewById(R.id.layoutAddress).setVisibility(View.INVISIBLE);


                            Log.d("TAG", "onCameraIdle");
                            findViewById(R.id.layoutAddress).setVisibility(View.VISIBLE);
                            findViewById(R.id.progress).setVisibility(View.INVISIBLE);
                            findViewById(R.id.marker).setVisibility(View.VISIBLE);

                            lon = point.getLongitude();
                            lat = point.getLatitude();
                            Log.w("TAG", "onStyleLoaded: " + lat + " " + lon);


                            LatLng cameraTarget = mapboxMap.getCameraPosition().target;
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("lon", lon);
                            jsonObject.addProperty("lat", lat);


                            radius_setting.setText(": " + Util.getSeperator(radius + "") + " Meter");
                            radius_real.setText(": " + Util.getSeperator(Util.getDistanceVisit(cameraTarget.getLatitude(), cameraTarget.getLongitude(), latCustomer, longCustomer) + "") + " Meter");
                            posisi_lat.setText(": " + latitude);
                            posisi_long.setText(": " + longitude);
                            Accuracy.setText(": " + accuracy_value);

                            tujuan_lat.setText(": " + latCustomer);
                            tujuan_long.setText(": " + longCustomer);
                            if (latCustomer == 0.0 && longCustomer == 0.0){
                                radius_real.setText(": -");
                            }

                            findViewById(R.id.layoutAddress).setVisibility(View.VISIBLE);

                            // progress was set invisible just above, so the slide-up plays on
                            // every tap.
                            if (findViewById(R.id.progress).getVisibility() == View.INVISIBLE) {
                                findViewById(R.id.setLayout).startAnimation(slide_up);
                            }


                            if (sadixRepository.getModuleValueWithInteger("90") == 0) {
                                visit = true;
                            } else if (isRadius(sadixRepository.getModuleValueWithInteger("90"))) {
                                visit = true;
                                checkIN.setBackgroundColor(getResources().getColor(R.color.mapcolor));
                                checkIN.setVisibility(View.VISIBLE);
                                infoCard.setVisibility(View.GONE);
                            } else {
                                checkIN.setVisibility(View.GONE);
                                infoCard.setVisibility(View.VISIBLE);
                                checkIN.setBackgroundColor(getResources().getColor(R.color.light_grey));
                                visit = false;
                            }

                            // Flies to the tapped point; when the camera settles, the idle
                            // listener runs again with the new centre.
                            mapboxMap.animateCamera(CameraUpdateFactory
                                    .newCameraPosition(new CameraPosition.Builder()
                                            .target(new LatLng(lat, lon))
                                            .zoom(13)
                                            .build()), 1000);
                            // Returning true consumes the tap so other click listeners on the map
                            // do not receive it.
                            return true;
                        });
                    });
        }

    }

    /**
     * Called when the style lacks an image: five known colour-string ids each map to a drawable,
     * added asynchronously, and any other id is left without an image.
     */
    private void addImage(String id) {

        Style style = mapboxMap.getStyle();
        if (style != null) {

            if (id.equals("#ff0000")) {
                style.addImageAsync(id, BitmapFactory.decodeResource(
                        this.getResources(), R.drawable.mapbox_marker_icon_default));
            }
            if (id.equals("#1220BD")) {
                style.addImageAsync(id, BitmapFactory.decodeResource(
                        this.getResources(), R.drawable.marker_blue));
            }
            if (id.equals("#00b250")) {
                style.addImageAsync(id, BitmapFactory.decodeResource(
                        this.getResources(), R.drawable.marker_green));
            }
            if (id.equals("#ffff66")) {
                style.addImageAsync(id, BitmapFactory.decodeResource(
                        this.getResources(), R.drawable.marker_yellow));
            }
            if (id.equals("#969696")) {
                style.addImageAsync(id, BitmapFactory.decodeResource(
                        this.getResources(), R.drawable.marker_grey));
            }
        }

    }

    /**
     * Draws a circle of radius 12 px, filled and stroked in the given colour, on a new 100×100
     * ARGB bitmap; 100 / 2 is integer division giving exactly 50, so the circle sits at (50, 50).
     */
    private Bitmap createBitMap(int color) {

        int radius = 12;
        Bitmap output = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // copy(..., true) yields a mutable bitmap that the Canvas can draw on.
        Bitmap icon = output.copy(output.getConfig(), true);

        Canvas canvas = new Canvas(icon);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1.5f);

        float cx = 100 / 2;
        float cy = 100 / 2;

        canvas.drawCircle(cx, cy, radius, paint);
        return icon;

    }

    /**
     * Wires the recentre button: it flies to the location component's last known fix at zoom 14,
     * and does nothing while the component is inactive or has no fix yet.
     */
    private void initcenterPosition() {
        findViewById(R.id.fab_location_center).setOnClickListener(view -> {
            if (!mapboxMap.getLocationComponent().isLocationComponentActivated()
                    || mapboxMap.getLocationComponent().getLastKnownLocation() == null) {
                return;
            }
            mapboxMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(new CameraPosition.Builder()
                            .target(new LatLng(mapboxMap.getLocationComponent().getLastKnownLocation().getLatitude(), mapboxMap.getLocationComponent().getLastKnownLocation().getLongitude()))
                            .zoom(14)
                            .build()), 1000);
        });
    }

    /**
     * Adds an empty GeoJSON source under geojsonSourceLayerId; setupLayer draws from it, so this
     * must run first.
     */
    private void setUpSource(@NonNull Style loadedMapStyle) {

        loadedMapStyle.addSource(new GeoJsonSource(geojsonSourceLayerId));
    }

    /**
     * Symbol layer over that source using the symbolIconId image, shifted 8 px upward.
     */
    private void setupLayer(@NonNull Style loadedMapStyle) {

        loadedMapStyle.addLayer(new SymbolLayer("SYMBOL_LAYER_ID", geojsonSourceLayerId).withProperties(
                iconImage(symbolIconId),
                iconOffset(new Float[]{0f, -8f})
        ));
    }

    /**
     * Set up the CarmenFeatures for Home and Work locations.
     */
    private void addUserLocations() {
        // Builds two fixed CarmenFeature places and stores them in home and work.
        home = CarmenFeature.builder().text("Mapbox SF Office")
                .geometry(Point.fromLngLat(-122.3964485, 37.7912561))
                .placeName("50 Beale St, San Francisco, CA")
                .id("mapbox-sf")
                .properties(new JsonObject())
                .build();

        work = CarmenFeature.builder().text("Mapbox DC Office")
                .placeName("740 15th Street NW, Washington DC")
                .geometry(Point.fromLngLat(-77.0338348, 38.899750))
                .id("mapbox-dc")
                .properties(new JsonObject())
                .build();
    }

    /**
     * Once permission is granted, turns on the map's location puck in tracking and compass mode
     * and starts the location engine. Without permission it asks for it, and onPermissionResult
     * calls back here with the loaded style.
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(@NonNull Style loadedMapStyle) {
// Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
// Get an instance of the component
            LocationComponent locationComponent = mapboxMap.getLocationComponent();
// Activate with a built LocationComponentActivationOptions object
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, loadedMapStyle).build()
            );
// Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);
// Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);
// Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);
            // The engine starts only after the component is active, so forceLocationUpdate in the
            // callback has an active component to feed.
            initLocationEngine();
        } else {
            // The manager is kept in a field because onRequestPermissionsResult forwards the
            // system's answer to it.
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    /**
     * Hands the system permission answer to the PermissionsManager created in
     * enableLocationComponent, which reports back through onPermissionResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Called when a rationale is due; only a long toast is shown.
     */
    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Toast.makeText(this, "Please enable permission", Toast.LENGTH_LONG).show();
    }

    /**
     * On grant, retries enableLocationComponent once the style is available; on denial a toast is
     * shown and the screen closes.
     */
    @Override
    public void onPermissionResult(boolean granted) {

        if (granted) {
            mapboxMap.getStyle(new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                    enableLocationComponent(style);
                }
            });
        } else {
            Toast.makeText(this, "Permission not granted!", Toast.LENGTH_LONG).show();
            finish();
        }

    }

    /**
     * Opens the place search with the current Mapbox token, or the resource token when Mapbox
     * holds none, showing up to 10 results as cards; the choice comes back through
     * onActivityResult.
     */
    private void initSearchFab() {
        findViewById(R.id.fab_location_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new PlaceAutocomplete.IntentBuilder()
                        .accessToken(Mapbox.getAccessToken() != null ? Mapbox.getAccessToken()
                                : getString(R.string.mapbox_access_token))
                        .placeOptions(PlaceOptions.builder()
                                .backgroundColor(Color.parseColor("#EEEEEE"))
                                .limit(10)
                                .build(PlaceOptions.MODE_CARDS))
                        .build(MapBoxActivityCheckin.this);
                startActivityForResult(intent, REQUEST_CODE_AUTOCOMPLETE);
            }
        });
    }

    /**
     * Each call builds a new Retrofit client and creates an implementation of RetrofitTools.api on
     * it.
     */
    public static RetrofitTools.api getApi() {
        return getAPIClient().create(RetrofitTools.api.class);
    }

    /**
     * Retrofit client for the geocoder base URL, with Gson conversion and the OkHttp client below.
     */
    public static Retrofit getAPIClient() {
        return new Retrofit.Builder()
                .baseUrl("http://geocoder.example:8082/api/")
                .client(provideOkHttp())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Connect, write and read timeouts are 30 minutes each. The application interceptor rebuilds
     * each request with its own method and body, so it is sent unchanged.
     */
    private static OkHttpClient provideOkHttp() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder newBuilder = chain.request().newBuilder();
                    newBuilder.method(request.method(), request.body());
                    request = newBuilder
                            .build();

                    return chain.proceed(request);
                })
                .addNetworkInterceptor(provideLoggingInterceptor())
                .build();
    }

    private static Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and bodies for every call.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * Back skips the default behaviour and goes through close, which opens the customer detail
     * screen.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * Resets ISSPESIAL, stores taking_from 1 and opens DetailCustomerActivity for this customer
     * with jenis 1. finish only schedules the close, so the startActivity after it still runs.
     */
    private void close() {
        Intent intent = new Intent(this, DetailCustomerActivity.class);
        Util.putPreference(this, "ISSPESIAL", false);
        intent.putExtra("key_CustId", CustId);
        intent.putExtra("jenis", 1);
        Util.putPreference(this, "taking_from", 1);
        finish();
        startActivity(intent);
    }

}
