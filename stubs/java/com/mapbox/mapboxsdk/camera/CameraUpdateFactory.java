// Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (mapbox-android-sdk can't run here; see Mapbox): only the
// member the app calls. Values left unset in the position keep the map's current ones.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(@NonNull CameraPosition cameraPosition) {
        return map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(
                    cameraPosition.target != null ? cameraPosition.target : current.target,
                    cameraPosition.zoom >= 0 ? cameraPosition.zoom : current.zoom);
        };
    }
}
