// Stand-in for Play services' LocationServices (play-services-location; no Play services app under Robolectric): the
// members the app calls. Location goes through Android's LocationManager (which Robolectric shadows). The settings
// check answers SUCCESS when the GPS provider is on, RESOLUTION_REQUIRED (resolved by the system's location
// settings screen) when it is off, and SETTINGS_CHANGE_UNAVAILABLE when the device has no GPS provider.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.Collections;

@SuppressLint("MissingPermission")
public class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            return FusedLocationProviderClient.lastLocation(client.getContext());
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                            LocationListener listener) {
            // Unlike Play services, which fuses several sources, updates here come from the single
            // LocationManager provider that the request's priority picks, and only its interval
            // and smallest displacement are passed on.
            FusedLocationProviderClient.request(client.getContext(), request, listener, listener::onLocationChanged,
                    null);
            return new ReadyResult<>(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                            LocationCallback callback, Looper looper) {
            FusedLocationProviderClient.request(client.getContext(), request, callback,
                    location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))),
                    looper);
            return new ReadyResult<>(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            FusedLocationProviderClient.remove(client.getContext(), listener);
            return new ReadyResult<>(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationCallback callback) {
            FusedLocationProviderClient.remove(client.getContext(), callback);
            return new ReadyResult<>(Status.RESULT_SUCCESS);
        }
    };

    /**
     * The request argument is ignored: whether a GPS provider exists and is enabled alone decides
     * the status, whereas Play services checks whether the device settings meet what the request's
     * location requests need.
     */
    public static final SettingsApi SettingsApi = (client, request) -> {
        Context context = client.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Status status;
        if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            status = new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE);
        } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            status = new Status(CommonStatusCodes.SUCCESS);
        } else {
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            status = new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, settings);
        }
        return new ReadyResult<>(new LocationSettingsResult(status, new LocationSettingsStates()));
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
