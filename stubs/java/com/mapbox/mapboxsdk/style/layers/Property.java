// Stand-in for the Mapbox Maps SDK's Property (mapbox-android-sdk can't run here; see Mapbox): only the constant the
// app uses.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {

    public static final String TEXT_JUSTIFY_AUTO = "auto";

    private Property() {
    }
}
