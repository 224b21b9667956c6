// Stand-in for Play services' LocationSettingsStatusCodes (play-services-location; no Play services app under
// Robolectric). SUCCESS and RESOLUTION_REQUIRED come from CommonStatusCodes (play-services-basement, served).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
