// Stand-in for Play services' LocationCallback (play-services-location; no Play services app under Robolectric):
// the member the app overrides.
package com.google.android.gms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
