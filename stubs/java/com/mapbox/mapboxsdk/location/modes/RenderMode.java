// Stand-in for the Mapbox Maps SDK's RenderMode (mapbox-android-sdk can't run here; see Mapbox): how the location
// puck would be drawn. Values as in the SDK.
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {

    public static final int COMPASS = 4;
    public static final int NORMAL = 18;

    private RenderMode() {
    }
}
