// Stand-in for the Mapbox Maps SDK's CameraUpdate (mapbox-android-sdk can't run here; see Mapbox): the camera a map
// moves to, given its current one.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {

    CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap);
}
