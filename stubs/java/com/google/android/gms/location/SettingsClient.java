// Stand-in for Play services' SettingsClient (play-services-location; no Play services app under Robolectric): the
// app only obtains one (LocationServices.getSettingsClient) and calls nothing on it.
package com.google.android.gms.location;

import android.content.Context;

public class SettingsClient {

    SettingsClient(Context context) {
    }
}
