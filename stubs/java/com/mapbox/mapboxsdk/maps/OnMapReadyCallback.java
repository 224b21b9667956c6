// Stand-in for the Mapbox Maps SDK's OnMapReadyCallback (mapbox-android-sdk can't run here; see Mapbox).
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {

    void onMapReady(@NonNull MapboxMap mapboxMap);
}
