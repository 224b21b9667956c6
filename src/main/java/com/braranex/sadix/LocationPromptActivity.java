/*
 * Prompts the user to turn on device location and tells the app's background service once they do.
 * onCreate connects a Google API client and binds SadixService, starting it first if it is not
 * running. When the client connects, buildLocationRequest checks the location settings for a
 * low-power request using the user's configured interval and, if a change is needed, launches the
 * system resolution dialog. If the user accepts, MSG_GPS_ENABLED goes to the service over the
 * bound Messenger and the activity finishes; if they cancel, the check is repeated. Pause and
 * destroy both disconnect the client, unregister from the service and unbind.
 */
package com.braranex.sadix;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.Toast;

import com.braranex.sadix.model.UserModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LocationPromptActivity extends Activity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    GoogleApiClient mGoogleApiClient;
    /**
     * Messenger to the bound service. It is null until onServiceConnected runs and again after
     * onServiceDisconnected, so each send site either checks for null or catches
     * NullPointerException.
     */
    private Messenger mService;
    /**
     * Passed as replyTo on the register, unregister and GPS-enabled messages, identifying this
     * activity as the client.
     */
    final Messenger mMessenger = new Messenger(new LocationPromptActivity.LocationHandler());
    /**
     * Records that bindService was called, so teardown unbinds only once; unbindService throws if
     * the connection is not registered.
     */
    private boolean isBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
        CheckIfServiceIsRunning();


    }

    class LocationHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    }

    private void CheckIfServiceIsRunning() {
        //If the service is running when the activity starts, we want to automatically bind to it.
        if (SadixService.isRunning()) {
            bindService(new Intent(this, SadixService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            isBound = true;
        } else {
            Intent service = new Intent(this, SadixService.class);
            // On API 26 and later the start intent carries ACTION_START_FOREGROUND; older versions
            // start the service with no action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                service.setAction(SadixService.ACTION_START_FOREGROUND);
            }
            startService(service);
            bindService(new Intent(this, SadixService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            isBound = true;
        }
    }

    private void buildLocationRequest() {

        PendingResult<LocationSettingsResult> result = requestLocation();

        // Not connected yet: onConnected calls this again once the client is ready
        if (result != null) {
            // Runs when the settings check completes. Only two status codes are acted on; success
            // or any other code leaves the activity open and unchanged.
            result.setResultCallback(locationSettingsResult -> {
                final Status status = locationSettingsResult.getStatus();
                switch (status.getStatusCode()) {
                    // Location is off but fixable, so the system dialog is shown; its answer
                    // returns to onActivityResult with the same request code, 4617.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(LocationPromptActivity.this, 4617);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        break;
                    // The settings cannot be changed from here, so the user only sees a short
                    // toast and the activity stays open.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Toast.makeText(LocationPromptActivity.this, "GPS Tidak tersedia, Aplikasi tidak akan berjalan sesuai", Toast.LENGTH_SHORT).show();
                        break;
                }
            });
        }

    }

    private PendingResult<LocationSettingsResult> requestLocation() {

        //request location, built and check if network location is possible
        if (mGoogleApiClient.isConnected()) {
            // The normal and fastest intervals are equal and the priority is low power.
            // checkLocationSettings only asks whether such a request could be served; it does not
            // start location updates.
            LocationRequest locationRequest = new LocationRequest();
            // Interval holds a number of minutes as a string. For example, "5" gives 5*60 = 300,
            // then *1000L = 300000 ms as a long. A non-numeric value makes parseInt throw
            // NumberFormatException.
            locationRequest.setInterval(Integer.parseInt(UserModel.getInstance(this).Interval)*60*1000L);
            locationRequest.setFastestInterval(Integer.parseInt(UserModel.getInstance(this).Interval)*60*1000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
            return LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build());
        } else {
            // Skips a second connect call while one is already pending.
            if (!mGoogleApiClient.isConnecting())
                mGoogleApiClient.connect();

            return null;
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {

            // Wraps the service binder and at once sends MSG_REGISTER_CLIENT carrying mMessenger.
            mService = new Messenger(service);
            Message msg;
            try {
                msg = Message.obtain(null, SadixService.MSG_REGISTER_CLIENT);
                msg.replyTo = mMessenger;
                mService.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            mService = null;
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results for the request code used in startResolutionForResult are handled here; all
        // results still reach the superclass below.
        if (requestCode == 4617) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    try {
                        Message msg;
                        msg = Message.obtain(null, SadixService.MSG_GPS_ENABLED);
                        msg.replyTo = mMessenger;
                        // If mService is null, the NullPointerException is logged just like a
                        // RemoteException, and finish runs in either case.
                        mService.send(msg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                    }catch (NullPointerException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                    }
                    finish();
                    break;
                case Activity.RESULT_CANCELED:
                    // The user was asked to change settings, but chose not to
                    buildLocationRequest();
                    Toast.makeText(this, "Sadix membutuhkan GPS untuk tetap dinyalakan", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs after each successful connect, including connects triggered from requestLocation,
        // and is where the settings check actually starts.
        buildLocationRequest();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        //Disconnect from the service to prevent leaks
        if (isBound) {
            // The unregister message is skipped when the binding never connected, but the unbind
            // below still runs because bindService was called.
            if (mService != null) {
                try {
                    Message msg = Message.obtain(null, SadixService.MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    mService.send(msg);
                } catch (RemoteException e) {
                    // There is nothing special we need to do if the service has crashed.
                    e.printStackTrace();
                }
            }
            // Unbinds only after the unregister message has been sent; clearing isBound makes a
            // later pause or destroy skip this block.
            unbindService(serviceConnection);
            isBound = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs the same teardown as onDestroy on every pause; a later call to requestLocation
        // reconnects the client.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        //Disconnect from the service to prevent leaks
        if (isBound) {
            if (mService != null) {
                try {
                    Message msg = Message.obtain(null, SadixService.MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    mService.send(msg);
                } catch (RemoteException e) {
                    // There is nothing special we need to do if the service has crashed.
                    e.printStackTrace();
                }
            }
            unbindService(serviceConnection);
            isBound = false;
        }
    }

}
