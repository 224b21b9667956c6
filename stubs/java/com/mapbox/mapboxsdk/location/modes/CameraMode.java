// Stand-in for the Mapbox Maps SDK's CameraMode (mapbox-android-sdk can't run here; see Mapbox): NONE leaves the
// camera alone, TRACKING moves it to each location update. Values as in the SDK.
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {

    public static final int NONE = 8;
    public static final int TRACKING = 24;

    private CameraMode() {
    }
}
