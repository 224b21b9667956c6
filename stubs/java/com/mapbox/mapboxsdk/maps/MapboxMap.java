// Stand-in for the Mapbox Maps SDK's MapboxMap (mapbox-android-sdk can't run here; see Mapbox): only the members
// the app calls. It keeps the camera, the style and the listeners. Loading a style calls back on the main thread
// (nothing is fetched); animateCamera sets the camera, tells the move listeners and, once the duration has passed,
// the idle listeners. Map clicks come from the MapView placeholder.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        boolean onMapClick(@NonNull LatLng point);
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationComponent locationComponent = new LocationComponent(this);
    private final List<OnCameraMoveListener> moveListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> styleWaiters = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(0).build();
    private Style style;
    private int cameraMoves;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** The style is ready on the main thread after this returns, as when the SDK has fetched it. */
    public void setStyle(Style.Builder builder, final Style.OnStyleLoaded callback) {
        final Style loading = builder.build();
        style = null;
        handler.post(() -> {
            if (mapView.isDestroyed()) {
                return;
            }
            style = loading;
            if (callback != null) {
                callback.onStyleLoaded(loading);
            }
            for (Style.OnStyleLoaded waiter : new ArrayList<>(styleWaiters)) {
                waiter.onStyleLoaded(loading);
            }
            styleWaiters.clear();
            mapView.render();
        });
    }

    /** Null until a style has loaded. */
    @Nullable
    public Style getStyle() {
        return style;
    }

    public void getStyle(@NonNull Style.OnStyleLoaded onStyleLoaded) {
        if (style != null) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            styleWaiters.add(onStyleLoaded);
        }
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCamera(@NonNull CameraUpdate update, int durationMs) {
        cameraPosition = update.getCameraPosition(this);
        final int move = ++cameraMoves;
        for (OnCameraMoveListener listener : new ArrayList<>(moveListeners)) {
            listener.onCameraMove();
        }
        mapView.render();
        handler.postDelayed(() -> {
            // A later move supersedes this one; only the last reports idle.
            if (move != cameraMoves || mapView.isDestroyed()) {
                return;
            }
            for (OnCameraIdleListener listener : new ArrayList<>(idleListeners)) {
                listener.onCameraIdle();
            }
        }, durationMs);
    }

    @NonNull
    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public void addOnCameraMoveListener(@NonNull OnCameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnCameraIdleListener(@NonNull OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void addOnMapClickListener(@NonNull OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    /** A tap on the map: the listeners in turn until one consumes it. */
    void onMapClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }
}
