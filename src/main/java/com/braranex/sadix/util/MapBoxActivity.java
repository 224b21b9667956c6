/*
 * Shows a map with one labelled, coloured marker per customer from the intent, and keeps a bottom
 * panel filled with the address of the map centre. onCreate turns the customers into GeoJSON
 * features and picks the start point: the intent's position, or else the last saved one.
 * onMapReady builds the style with a symbol layer over those features, turns on device location
 * and requests the first address. When the camera stops, lat and lon become the new centre and a
 * fresh address is requested. Marker images are supplied on demand by colour, and lifecycle calls
 * are forwarded to the MapView.
 */
package com.braranex.sadix.util;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textJustify;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.braranex.sadix.R;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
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
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map of the customers passed as JSON_DATA_CUSTOMER (Id, CUSTOMER, LONGITUDE, LATITUDE, COLOR, one
 * coloured marker each) around the position in JSON (LONGITUDE, LATITUDE). The panel at the bottom
 * shows the reverse-geocoded address of the map centre (MapBoxGeocodeShowCallback first, then
 * MapBoxGeocodeUpdateCallback whenever the camera stops). HIDDEN hides the pick marker and search.
 */
public class MapBoxActivity extends AppCompatActivity implements OnMapReadyCallback, PermissionsListener {

    /**
     * The base style the map loads; the customer source and layer are added on top of it.
     */
    private static final String CPN_STYLE =
            "https://maps.example/api/v1/styles/basic/style.json?key=YOUR_MAP_STYLE_KEY";
    /**
     * The layer is bound to the source through SOURCE_ID; both ids only need to be unique within
     * the style.
     */
    private static final String LAYER_ID = "LAYER_ID";
    private static final String SOURCE_ID = "SOURCE_ID";

    TextView tvAddress;
    String result;
    /**
     * The map centre: set in onCreate, used for the first camera move and address, then
     * overwritten with the camera target each time the camera comes to rest.
     */
    double lat, lon;

    boolean HIDDEN;
    /**
     * Filled in onCreate and read when onMapReady builds the style.
     */
    List<Feature> features = new ArrayList<>();
    private MapView mapView;
    private MapboxMap mapboxMap;
    /**
     * Set only when permission had to be requested; onRequestPermissionsResult forwards results
     * only in that case.
     */
    private PermissionsManager permissionsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox must be initialised before the layout containing the MapView is inflated.
        Mapbox.getInstance(this, getResources().getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_mapbox);
        tvAddress = findViewById(R.id.tvAddress);
        mapView = findViewById(R.id.mapView);
        // MapView needs each activity lifecycle call forwarded to it, starting with this one.
        mapView.onCreate(savedInstanceState);

        HIDDEN = getIntent().getBooleanExtra("HIDDEN", false);
        // HIDDEN only hides these two views; markers, the address panel and the camera listeners
        // work as usual.
        if (HIDDEN) {
            findViewById(R.id.locationMarker).setVisibility(View.INVISIBLE);
            findViewById(R.id.fab_location_search).setVisibility(View.INVISIBLE);
        }

        try {
            // Only LONGITUDE, LATITUDE, CUSTOMER and COLOR are read from each entry.
            String dataCustomer = getIntent().getStringExtra("JSON_DATA_CUSTOMER");
            if (dataCustomer != null) {
                JSONArray js = new JSONArray(dataCustomer);
                for (int i = 0; i < js.length(); i++) {
                    // A bad entry is skipped and the rest are kept; for example, an entry missing
                    // COLOR throws on getString and adds no marker.
                    try {
                        JSONObject jsonObject = js.getJSONObject(i);
                        Feature f = Feature.fromGeometry(Point.fromLngLat(jsonObject.getDouble("LONGITUDE"), jsonObject.getDouble("LATITUDE")));
                        f.addStringProperty("title", jsonObject.getString("CUSTOMER"));
                        f.addStringProperty("marker-color", jsonObject.getString("COLOR"));
                        features.add(f);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            String data = getIntent().getStringExtra("JSON");
            if (data != null) {
                JSONObject json = new JSONObject(data);
                // optDouble yields 0 for a missing or non-numeric field. A malformed customer
                // array throws before this point, so the outer catch also leaves the position at
                // 0.
                lon = json.optDouble("LONGITUDE", 0);
                lat = json.optDouble("LATITUDE", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a start position the last saved one is used ("106,82" style decimals allowed).
        if (lon == 0 && lat == 0) {
            String LAST_LON = Util.getStringPreference(this, "LAST_LON");
            String LAST_LAT = Util.getStringPreference(this, "LAST_LAT");
            if (!Util.isNullOrEmpty(LAST_LON) && !Util.isNullOrEmpty(LAST_LAT)) {
                try {
                    lon = Double.parseDouble(LAST_LON.replaceAll(",", "."));
                    lat = Double.parseDouble(LAST_LAT.replaceAll(",", "."));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // onMapReady runs once the map is ready; nothing before this line touches the map.
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        // Kept for addImage and the permission callback, which run outside this method.
        this.mapboxMap = mapboxMap;
        // Each feature's marker-color string is its icon name and its title is the label. The
        // overlap flags keep every marker and label drawn even when they collide, and the offset
        // shifts the icon 9 pixels up.
        mapboxMap.setStyle(new Style.Builder().fromUri(CPN_STYLE).withSource(new GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(features)))
                        .withLayer(new SymbolLayer(LAYER_ID, SOURCE_ID)
                                .withProperties(PropertyFactory.iconImage(Expression.get("marker-color")),
                                        PropertyFactory.iconAllowOverlap(true),
                                        PropertyFactory.iconIgnorePlacement(true),
                                        PropertyFactory.textField(Expression.get("title")),
                                        PropertyFactory.textSize(14f),
                                        textAllowOverlap(true),
                                        textJustify(Property.TEXT_JUSTIFY_AUTO),
                                        iconOffset(new Float[]{0f, -9f}))),
                style -> {
                    // Runs after the style has loaded, which the location component needs.
                    enableLocationComponent(style);
                    Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                    Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);

                    // Does nothing until location is active and has a fix; otherwise it flies
                    // there at zoom 14 over one second.
                    findViewById(R.id.fab_location_center).setOnClickListener(view -> {
                        if (mapboxMap.getLocationComponent().isLocationComponentActivated()
                                && mapboxMap.getLocationComponent().getLastKnownLocation() != null) {
                            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                    .target(new LatLng(mapboxMap.getLocationComponent().getLastKnownLocation().getLatitude(),
                                            mapboxMap.getLocationComponent().getLastKnownLocation().getLongitude()))
                                    .zoom(14)
                                    .build()), 1000);
                        }
                    });

                    // The first camera target is the start position chosen in onCreate, at zoom
                    // 13.
                    mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(new LatLng(lat, lon))
                            .zoom(13)
                            .build()), 1000);
                    // Longitude is passed before latitude; the show callback fills the panel for
                    // the start position.
                    MapBoxActivityCheckin.getApi().getAddress(String.valueOf(lon), String.valueOf(lat), "1",
                            getResources().getString(R.string.mapbox_access_token))
                            .enqueue(new MapBoxGeocodeShowCallback(this, slide_up));

                    // Fires repeatedly while the camera moves, restarting the slide-out and
                    // showing progress.
                    mapboxMap.addOnCameraMoveListener(() -> {
                        findViewById(R.id.progress).setVisibility(View.VISIBLE);
                        findViewById(R.id.setLayout).startAnimation(slide);
                    });
                    mapboxMap.addOnCameraIdleListener(() -> {
                        findViewById(R.id.progress).setVisibility(View.INVISIBLE);
                        // Each stop takes the camera target as the new centre and sends one more
                        // address request for it.
                        lon = mapboxMap.getCameraPosition().target.getLongitude();
                        lat = mapboxMap.getCameraPosition().target.getLatitude();
                        MapBoxActivityCheckin.getApi().getAddress(String.valueOf(lon), String.valueOf(lat), "1",
                                getResources().getString(R.string.mapbox_access_token))
                                .enqueue(new MapBoxGeocodeUpdateCallback(this, slide_up));
                    });
                });
        // Marker icons are named by their colour and supplied when the style asks for them.
        mapView.addOnStyleImageMissingListener(this::addImage);
    }

    /**
     * Matches the colour exactly, case included: "#1220BD" gets the blue marker but "#1220bd" gets
     * no image. Each of the five known colours is decoded and added asynchronously.
     */
    private void addImage(String id) {
        Style style = mapboxMap.getStyle();
        if (style == null) return;
        int res = 0;
        if (id.equals("#ff0000")) res = R.drawable.mapbox_marker_icon_default;
        if (id.equals("#1220BD")) res = R.drawable.marker_blue;
        if (id.equals("#00b250")) res = R.drawable.marker_green;
        if (id.equals("#ffff66")) res = R.drawable.marker_yellow;
        if (id.equals("#969696")) res = R.drawable.marker_grey;
        if (res != 0) style.addImageAsync(id, BitmapFactory.decodeResource(getResources(), res));
    }

    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(@NonNull Style loadedMapStyle) {
        // With permission, location is shown with a compass and the camera is set to follow it.
        // Without it, permission is requested and onPermissionResult calls back into this method.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            LocationComponent locationComponent = mapboxMap.getLocationComponent();
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, loadedMapStyle).build());
            locationComponent.setLocationComponentEnabled(true);
            locationComponent.setCameraMode(CameraMode.TRACKING);
            locationComponent.setRenderMode(RenderMode.COMPASS);
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the manager, which reports it through onPermissionResult.
        if (permissionsManager != null)
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Toast.makeText(this, "Please enable permission", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            // getStyle waits for a loaded style before enabling location.
            mapboxMap.getStyle(this::enableLocationComponent);
        } else {
            Log.d("MapBoxActivity", "location permission not granted");
        }
    }

    /**
     * This and the following overrides pass each lifecycle step to the MapView, which needs them.
     */
    @Override
    public void onResume() {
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
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * The MapView saves its own state into the same bundle it receives in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
