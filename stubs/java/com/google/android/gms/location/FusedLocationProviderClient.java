// Stand-in for Play services' FusedLocationProviderClient (play-services-location; no Play services app under
// Robolectric): the members called by the app and by mapbox-android-core's GoogleLocationEngineImpl. It hands on to
// Android's LocationManager (which Robolectric shadows): the request's priority picks the provider, and each fix
// the provider reports goes to the callback as a LocationResult.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {

    /** The LocationManager listener registered for each callback or listener of the app, so it can be removed. */
    private static final Map<Object, android.location.LocationListener> REGISTERED = new HashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The newest last-known fix of the GPS, network and passive providers; null when there is none. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastLocation(context));
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        request(context, request, callback,
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))),
                looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        remove(context, callback);
        return Tasks.forResult(null);
    }

    static Location lastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** A null looper delivers on the calling thread's looper, as Play services does. */
    static void request(Context context, LocationRequest request, Object owner,
                        android.location.LocationListener listener, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        synchronized (REGISTERED) {
            remove(context, owner);
            manager.requestLocationUpdates(request.provider(), request.interval, request.smallestDisplacement,
                    listener, looper != null ? looper : Looper.myLooper());
            REGISTERED.put(owner, listener);
        }
    }

    static void remove(Context context, Object owner) {
        synchronized (REGISTERED) {
            android.location.LocationListener listener = REGISTERED.remove(owner);
            if (listener != null) {
                ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
            }
        }
    }
}
