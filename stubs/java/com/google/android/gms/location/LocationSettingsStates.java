// Stand-in for Play services' LocationSettingsStates (play-services-location; no Play services app under
// Robolectric): the app obtains it from the settings result and reads none of its members.
package com.google.android.gms.location;

public final class LocationSettingsStates {

    LocationSettingsStates() {
    }
}
