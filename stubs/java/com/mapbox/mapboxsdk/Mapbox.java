// Stand-in for the Mapbox Maps SDK's Mapbox (mapbox-android-sdk 9.2.0 can't run here: getInstance needs the
// unserved mapbox-android-accounts, and the map needs the native libmapbox-gl): only the members the app calls. It
// keeps the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Mapbox {

    private static Mapbox INSTANCE;

    private String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(@NonNull Context context, @Nullable String accessToken) {
        if (INSTANCE == null) {
            INSTANCE = new Mapbox(accessToken);
        } else {
            INSTANCE.accessToken = accessToken;
        }
        return INSTANCE;
    }

    @Nullable
    public static String getAccessToken() {
        return INSTANCE == null ? null : INSTANCE.accessToken;
    }
}
