// Stand-in for the Mapbox Maps SDK's MapView (mapbox-android-sdk can't run here: the map draws through the native
// libmapbox-gl): only the members the app calls. It is a plain placeholder that draws a solid background with the
// camera target and zoom as text. getMapAsync calls back on the main thread with a MapboxMap that keeps the camera,
// the style and the listeners; after a style loads or the camera moves, the style-image-missing listeners are asked
// for the icon images the style lacks, as the renderer would. A tap is a map click at the tapped point (Web Mercator
// with 512-pixel tiles, as the SDK).
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapView extends FrameLayout {

    public interface OnStyleImageMissingListener {
        void onStyleImageMissing(@NonNull String id);
    }

    private static final double TILE_SIZE = 512;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final List<OnStyleImageMissingListener> imageMissingListeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean destroyed;
    private float downX;
    private float downY;

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xDA));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void getMapAsync(final @NonNull OnMapReadyCallback callback) {
        handler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    public void addOnStyleImageMissingListener(@NonNull OnStyleImageMissingListener listener) {
        imageMissingListeners.add(listener);
    }

    public void removeOnStyleImageMissingListener(@NonNull OnStyleImageMissingListener listener) {
        imageMissingListeners.remove(listener);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onStart() {
        mapboxMap.getLocationComponent().onStart();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        mapboxMap.getLocationComponent().onStop();
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        mapboxMap.getLocationComponent().onStop();
        handler.removeCallbacksAndMessages(null);
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    boolean isDestroyed() {
        return destroyed;
    }

    /** What a frame of the renderer would do: ask for the images the style lacks, then redraw. */
    void render() {
        Style style = mapboxMap.getStyle();
        if (style != null) {
            for (String id : style.missingImages()) {
                for (OnStyleImageMissingListener listener : new ArrayList<>(imageMissingListeners)) {
                    listener.onStyleImageMissing(id);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = mapboxMap.getCameraPosition();
        String text = String.format(Locale.US, "%.6f, %.6f  zoom %.1f",
                camera.target.getLatitude(), camera.target.getLongitude(), camera.zoom);
        // Below the centre, where screens put their own centre marker.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + 3 * textPaint.getFontSpacing(), textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    mapboxMap.onMapClick(fromScreenLocation(event.getX(), event.getY()));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The point under (x, y), with the camera target at the centre of the view. */
    private LatLng fromScreenLocation(float x, float y) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double density = getResources().getDisplayMetrics().density;
        double worldSize = TILE_SIZE * Math.pow(2, camera.zoom) * density;
        double latRad = Math.toRadians(camera.target.getLatitude());
        double centerX = (camera.target.getLongitude() + 180) / 360 * worldSize;
        double centerY = (1 - Math.log(Math.tan(latRad) + 1 / Math.cos(latRad)) / Math.PI) / 2 * worldSize;
        double pointX = centerX + (x - getWidth() / 2.0);
        double pointY = centerY + (y - getHeight() / 2.0);
        double longitude = pointX / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * pointY / worldSize))));
        return new LatLng(latitude, longitude);
    }
}
