// Stand-in for the Mapbox Maps SDK's LocationComponent (mapbox-android-sdk can't run here; see Mapbox): only the
// members the app calls. Once activated and enabled it takes updates from mapbox-android-core's best
// LocationEngine (served, real), as the SDK's default engine does; the last one, or one forced in, is the last known
// location. In TRACKING camera mode each location moves the camera there. Nothing is drawn.
package com.mapbox.mapboxsdk.location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

@SuppressLint("MissingPermission")
public final class LocationComponent {

    /** The SDK's default engine request: every second, high accuracy. */
    private static final long INTERVAL = 1000L;
    /** The SDK's camera transition time when tracking. */
    private static final int TRACKING_ANIMATION_MS = 750;

    private final MapboxMap mapboxMap;
    private LocationEngine locationEngine;
    private boolean enabled;
    private boolean started = true;
    private boolean updating;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location lastLocation;

    private final LocationEngineCallback<LocationEngineResult> callback =
            new LocationEngineCallback<LocationEngineResult>() {
                @Override
                public void onSuccess(LocationEngineResult result) {
                    if (result.getLastLocation() != null) {
                        forceLocationUpdate(result.getLastLocation());
                    }
                }

                @Override
                public void onFailure(@NonNull Exception exception) {
                }
            };

    public LocationComponent(@NonNull MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(@NonNull LocationComponentActivationOptions options) {
        stopUpdates();
        locationEngine = LocationEngineProvider.getBestLocationEngine(options.context);
        startUpdates();
    }

    public boolean isLocationComponentActivated() {
        return locationEngine != null;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            startUpdates();
        } else {
            stopUpdates();
        }
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
        if (cameraMode == CameraMode.TRACKING && lastLocation != null) {
            moveCamera(lastLocation);
        }
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void forceLocationUpdate(@Nullable Location location) {
        if (location == null) {
            return;
        }
        lastLocation = location;
        if (cameraMode == CameraMode.TRACKING) {
            moveCamera(location);
        }
    }

    @Nullable
    public Location getLastKnownLocation() {
        return lastLocation;
    }

    /** Called by the MapView's onStart. */
    public void onStart() {
        started = true;
        startUpdates();
    }

    /** Called by the MapView's onStop and onDestroy. */
    public void onStop() {
        started = false;
        stopUpdates();
    }

    private void startUpdates() {
        if (locationEngine == null || !enabled || !started || updating) {
            return;
        }
        updating = true;
        LocationEngineRequest request = new LocationEngineRequest.Builder(INTERVAL)
                .setFastestInterval(INTERVAL)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .build();
        locationEngine.requestLocationUpdates(request, callback, Looper.getMainLooper());
        locationEngine.getLastLocation(callback);
    }

    private void stopUpdates() {
        if (locationEngine != null && updating) {
            locationEngine.removeLocationUpdates(callback);
        }
        updating = false;
    }

    private void moveCamera(Location location) {
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude()))
                .build()), TRACKING_ANIMATION_MS);
    }
}
