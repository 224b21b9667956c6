// Stand-in for Play services' LocationRequest (play-services-location; no Play services app under Robolectric): the
// setters called by the app and by mapbox-android-core's GoogleLocationEngineImpl. The priority picks the
// LocationManager provider that FusedLocationProviderClient asks.
package com.google.android.gms.location;

import android.location.LocationManager;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    long interval = 3600000L;
    long fastestInterval = 600000L;
    long maxWaitTime;
    float smallestDisplacement;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public LocationRequest setMaxWaitTime(long millis) {
        this.maxWaitTime = millis;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        this.smallestDisplacement = meters;
        return this;
    }

    /** High accuracy is GPS, no power listens passively, the rest is the network provider. */
    String provider() {
        switch (priority) {
            case PRIORITY_HIGH_ACCURACY:
                return LocationManager.GPS_PROVIDER;
            case PRIORITY_NO_POWER:
                return LocationManager.PASSIVE_PROVIDER;
            default:
                return LocationManager.NETWORK_PROVIDER;
        }
    }
}
