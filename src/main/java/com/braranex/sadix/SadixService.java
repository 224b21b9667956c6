package com.braranex.sadix;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.JourneyThread;
import com.braranex.sadix.util.ServiceThread;
import com.braranex.sadix.util.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import dagger.android.AndroidInjection;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

/**
 * Background service of a logged-in salesman. It keeps the current location (Android's
 * LocationManager), runs the journey log (JourneyThread) and the resend loop for pending data
 * (ServiceThread), and talks to the screens over a Messenger:
 * 1 register the client (replyTo), 2 unregister it, 5 location request and reply (bundle lat,
 * long, time; also sent to a client as it registers and to every client on each fix), 6 Play
 * services not usable (bundle resultCode), 7 ask the client to check the location settings, 8
 * GPS was switched on, 10 sending status (bundle isSending, commonModel, CustomerName). The
 * actions com.braranex.sadix.start.foreground / stop.foreground put the service in the
 * foreground or stop it.
 */
public class SadixService extends Service implements LocationListener {

    private static final String TAG = "SadixService";
    public static final String ACTION_START_FOREGROUND = "com.braranex.sadix.start.foreground";
    public static final String ACTION_STOP_FOREGROUND = "com.braranex.sadix.stop.foreground";
    /** Sent by LogDataActivity to stop the background sending. */
    public static final String ACTION_STOP_SENDING = "stop.sending.service";

    public static final int MSG_REGISTER_CLIENT = 1;
    public static final int MSG_UNREGISTER_CLIENT = 2;
    public static final int MSG_LOCATION = 5;
    public static final int MSG_PLAY_SERVICES_ERROR = 6;
    public static final int MSG_CHECK_LOCATION_SETTINGS = 7;
    public static final int MSG_GPS_ENABLED = 8;
    public static final int MSG_SENDING = 10;

    private static final int NOTIFICATION_ID = 2909;
    private static final String CHANNEL_ID = "sadix_service";
    private static final long LOCATION_MIN_TIME = 60 * 1000L;
    private static final float LOCATION_MIN_DISTANCE = 10f;
    private static final long FIRST_RESEND_DELAY = 60 * 1000L;

    private static boolean isRunning = false;
    private static boolean isSending = false;

    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    AssetRepository assetRepository;
    @Inject
    DiscountRepository discountRepository;

    /** Registered screens (MSG_REGISTER_CLIENT); status and prompts go to each of them. */
    private final List<Messenger> mClients = new CopyOnWriteArrayList<>();
    /** Screens that asked for a location (MSG_LOCATION) before the first fix came in. */
    private final List<Messenger> waitingLocation = new CopyOnWriteArrayList<>();
    private final Messenger mMessenger = new Messenger(new IncomingHandler());

    private LocationManager locationManager;
    private volatile Location location;
    private boolean isListening = false;

    private JourneyThread journeyThread;
    private ServiceThread serviceThread;
    private Handler resendHandler;
    private long period;

    public static boolean isRunning() {
        return isRunning;
    }

    /** True while the resend loop is sending pending visits. */
    public static boolean isSending() {
        return isSending;
    }

    private final BroadcastReceiver stopSendingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "stop sending");
            stopSending();
        }
    };

    class IncomingHandler extends Handler {
        IncomingHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REGISTER_CLIENT:
                    if (msg.replyTo != null && !mClients.contains(msg.replyTo)) {
                        mClients.add(msg.replyTo);
                    }
                    startWork();
                    // the direct order, quotation and submission screens only register and wait for MSG_LOCATION
                    Location current = getLocation();
                    if (current != null) sendLocation(msg.replyTo, current);
                    checkLocationSettings(msg.replyTo);
                    break;
                case MSG_UNREGISTER_CLIENT:
                    mClients.remove(msg.replyTo);
                    waitingLocation.remove(msg.replyTo);
                    break;
                case MSG_LOCATION:
                    Location loc = getLocation();
                    if (loc != null) {
                        sendLocation(msg.replyTo, loc);
                    } else if (msg.replyTo != null) {
                        // answered by onLocationChanged once a fix comes in
                        if (!waitingLocation.contains(msg.replyTo)) waitingLocation.add(msg.replyTo);
                        requestLocationUpdates();
                        checkLocationSettings(msg.replyTo);
                    }
                    break;
                case MSG_GPS_ENABLED:
                    requestLocationUpdates();
                    Location last = getLocation();
                    if (last != null) replyWaiting(last);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
        isRunning = true;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        IntentFilter filter = new IntentFilter(ACTION_STOP_SENDING);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(stopSendingReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stopSendingReceiver, filter);
        }
        requestLocationUpdates();
        startWork();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_STOP_FOREGROUND.equals(action)) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        if (ACTION_START_FOREGROUND.equals(action)) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        startWork();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        isSending = false;
        try {
            unregisterReceiver(stopSendingReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (locationManager != null && isListening) {
            locationManager.removeUpdates(this);
            isListening = false;
        }
        stopWork();
        mClients.clear();
        waitingLocation.clear();
    }

    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Sadix", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        Intent open = new Intent(this, MenuUtamaActivity.class);
        int piFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, open, piFlags);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Sadix berjalan")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
    }

    // ------------------------------------------------------------------------------------------
    // journey and resend loop
    // ------------------------------------------------------------------------------------------

    /** Starts the journey log and the resend loop once a salesman is logged in. */
    private void startWork() {
        if (journeyThread != null || !Util.getBooleanPreference(this, "isLogin")) {
            return;
        }
        period = intervalMillis();

        journeyThread = new JourneyThread(this, customerRepository, sadixRepository, this,
                assetRepository, discountRepository, skuRepository);
        journeyThread.start();
        journeyThread.prepareHandler();
        journeyThread.process(period, getLocation());

        serviceThread = new ServiceThread(sadixRepository, customerRepository, skuRepository, this);
        serviceThread.start();
        serviceThread.prepareHandler();
        resendHandler = new Handler(serviceThread.getLooper());
        resendHandler.postDelayed(resendRound, FIRST_RESEND_DELAY);
    }

    private void stopWork() {
        if (journeyThread != null) {
            journeyThread.stophandler();
            journeyThread.quit();
            journeyThread = null;
        }
        if (resendHandler != null) {
            resendHandler.removeCallbacksAndMessages(null);
            resendHandler = null;
        }
        if (serviceThread != null) {
            serviceThread.quit();
            serviceThread = null;
        }
    }

    /** Pref Interval is the GPS interval in minutes; 5 when it is not set. */
    private long intervalMillis() {
        int minutes = 5;
        try {
            minutes = Integer.parseInt(UserModel.getInstance(this).Interval.trim());
        } catch (Exception e) {
            Log.w(TAG, "Interval: " + e.getMessage());
        }
        return Math.max(1, minutes) * 60 * 1000L;
    }

    /**
     * One resend round on the ServiceThread's looper: the round posted by process() runs between
     * the two status reports, then the next round is scheduled.
     */
    private final Runnable resendRound = new Runnable() {
        @Override
        public void run() {
            Handler handler = resendHandler;
            ServiceThread thread = serviceThread;
            if (handler == null || thread == null) {
                return;
            }
            if (!Util.getBooleanPreference(SadixService.this, "isLogin")) {
                // logged out: journey and resend stop until the next login registers a screen
                new Handler(Looper.getMainLooper()).post(SadixService.this::stopWork);
                return;
            }
            reportSendingStart();
            thread.process(0, getLocation());
            handler.post(() -> {
                reportSending(false, "", "");
                Handler next = resendHandler;
                if (next != null) {
                    next.removeCallbacks(resendRound);
                    next.postDelayed(resendRound, period);
                }
            });
        }
    };

    /** Reports the first visit still waiting to be sent, if there is one. */
    private void reportSendingStart() {
        String commonId = null;
        String customerName = "";
        Realm realm = Realm.getDefaultInstance();
        try {
            CommonModel visit = realm.where(CommonModel.class)
                    .equalTo("Done", 1)
                    .equalTo("Status", "0")
                    .equalTo("isSending", false)
                    .findFirst();
            if (visit != null) {
                commonId = visit.realmGet$CommonID();
                customerName = visit.realmGet$CustName();
            }
        } catch (Exception e) {
            Log.w(TAG, "pending visits: " + e.getMessage());
        } finally {
            realm.close();
        }
        if (commonId != null) {
            reportSending(true, commonId, customerName);
        }
    }

    private void reportSending(boolean sending, String commonId, String customerName) {
        if (!sending && !isSending) {
            return;
        }
        isSending = sending;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSending", sending);
        bundle.putString("commonModel", commonId);
        bundle.putString("CustomerName", customerName);
        sendToClients(MSG_SENDING, bundle);
    }

    /** The round that is running goes on; the next one comes a full period later. */
    private void stopSending() {
        Handler handler = resendHandler;
        if (handler != null) {
            handler.removeCallbacks(resendRound);
            handler.post(() -> {
                reportSending(false, "", "");
                handler.removeCallbacks(resendRound);
                handler.postDelayed(resendRound, period);
            });
        } else {
            reportSending(false, "", "");
        }
    }

    // ------------------------------------------------------------------------------------------
    // location
    // ------------------------------------------------------------------------------------------

    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("MissingPermission")
    private void requestLocationUpdates() {
        if (locationManager == null || !hasLocationPermission()) {
            return;
        }
        if (isListening) {
            locationManager.removeUpdates(this);
            isListening = false;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, LOCATION_MIN_TIME, LOCATION_MIN_DISTANCE, this, Looper.getMainLooper());
                    isListening = true;
                }
            } catch (Exception e) {
                Log.w(TAG, provider + ": " + e.getMessage());
            }
        }
    }

    /**
     * The last fix: the one this service received, else the newest last-known location of the
     * providers. May be null.
     */
    @SuppressWarnings("MissingPermission")
    public Location getLocation() {
        Location current = location;
        if (current != null || locationManager == null || !hasLocationPermission()) {
            return current;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (Exception e) {
                Log.w(TAG, provider + ": " + e.getMessage());
            }
        }
        if (best != null) {
            location = best;
        }
        return best;
    }

    private boolean isGpsEnabled() {
        try {
            return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * With GPS off the screen is asked to check the location settings (MSG_CHECK_LOCATION_SETTINGS),
     * or told that Play services can't do it (MSG_PLAY_SERVICES_ERROR). Without a screen
     * LocationPromptActivity asks.
     */
    private void checkLocationSettings(Messenger client) {
        if (isGpsEnabled() || !Util.getBooleanPreference(this, "isGPS")) {
            return;
        }
        if (client == null) {
            Intent prompt = new Intent(this, LocationPromptActivity.class);
            prompt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(prompt);
            return;
        }
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (resultCode == ConnectionResult.SUCCESS) {
            send(client, MSG_CHECK_LOCATION_SETTINGS, null);
        } else if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
            Bundle bundle = new Bundle();
            bundle.putInt("resultCode", resultCode);
            send(client, MSG_PLAY_SERVICES_ERROR, bundle);
        }
    }

    private void sendLocation(Messenger client, Location loc) {
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", loc.getLatitude());
        bundle.putDouble("long", loc.getLongitude());
        bundle.putLong("time", loc.getTime());
        send(client, MSG_LOCATION, bundle);
    }

    private void replyWaiting(Location loc) {
        for (Messenger client : waitingLocation) {
            waitingLocation.remove(client);
            sendLocation(client, loc);
        }
    }

    @Override
    public void onLocationChanged(Location loc) {
        location = loc;
        waitingLocation.removeAll(mClients);
        replyWaiting(loc);
        for (Messenger client : mClients) sendLocation(client, loc);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        requestLocationUpdates();
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            if (mClients.isEmpty()) {
                checkLocationSettings(null);
            } else {
                for (Messenger client : mClients) {
                    checkLocationSettings(client);
                }
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // messages
    // ------------------------------------------------------------------------------------------

    private void sendToClients(int what, Bundle data) {
        for (Messenger client : mClients) {
            send(client, what, data);
        }
    }

    private void send(Messenger client, int what, Bundle data) {
        if (client == null) {
            return;
        }
        try {
            Message msg = Message.obtain(null, what);
            if (data != null) {
                msg.setData(new Bundle(data));
            }
            client.send(msg);
        } catch (RemoteException e) {
            // the client is gone
            mClients.remove(client);
            waitingLocation.remove(client);
        }
    }
}
