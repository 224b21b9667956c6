package com.braranex.sadix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.Settings;

import com.braranex.sadix.AutoLogoutReceiver;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.LocationPromptActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.SadixService;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;
import com.braranex.sadix.util.BroadcastReceiverclass;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.gson.JsonObject;

import androidx.lifecycle.ViewModelProviders;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** SadixService, its resend loop, the receivers and the location prompts (menu and no screen). */
public class ServiceTest extends StartTest {
    private final List<Message> replies = new ArrayList<>();
    private final Messenger screen = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message copy = Message.obtain(msg);
            copy.setData(new Bundle(msg.getData()));
            replies.add(copy);
        }
    });

    @Test
    public void theServiceAnswersItsScreensOverTheMessenger() throws Exception {
        Util.putPreference(app, "isGPS", true);
        ServiceController<SadixService> controller = Robolectric.buildService(SadixService.class).create();
        assertTrue(SadixService.isRunning());
        Messenger service = new Messenger(controller.get().onBind(new Intent(app, SadixService.class)));

        send(service, SadixService.MSG_REGISTER_CLIENT);
        send(service, SadixService.MSG_LOCATION);
        Message location = reply(SadixService.MSG_LOCATION);
        assertEquals(-6.2, location.getData().getDouble("lat"), 1e-6);
        assertEquals(106.8166, location.getData().getDouble("long"), 1e-6);
        // GPS switched off: the registered screen is asked to check the location settings
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertNotNull(reply(SadixService.MSG_CHECK_LOCATION_SETTINGS));

        controller.withIntent(new Intent(app, SadixService.class).setAction(SadixService.ACTION_START_FOREGROUND)).startCommand(0, 1);
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
        controller.withIntent(new Intent(app, SadixService.class).setAction(SadixService.ACTION_STOP_FOREGROUND)).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
    }

    @Test
    public void theResendLoopSendsWhatIsPendingAndReportsIt() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        // the service runs, and the menu the login opened registered with it and got its fix
        assertTrue(SadixService.isRunning());
        assertNotNull(field(menu, "location"));
        // a journey point the server missed (JourneyThread keeps it in SadixLogGps) ...
        SadixRepository repository = field(menu, "sadixRepository");
        SadixLogGps point = new SadixLogGps();
        point.SalesID = "101";
        point.IMEI = Device.IMEI;
        point.LogTime = "2026-12-17T07:" + (10 + (int) (System.nanoTime() % 50)) + ":00";
        point.SC = Util.getStringPreference(app, "CompanyID");
        point.GeoLat = -6.21;
        point.GeoLong = 106.82;
        point.statusLog = 1;
        repository.saveLogGps(point);
        // ... and a visit at Toko Maju Jaya checked out while the server was out of reach
        KunjunganActivity visit = Device.checkIn(app, 1001);
        VisitViewModel vm = ViewModelProviders.of(visit).get(VisitViewModel.class);
        String commonId = vm.commonModel.realmGet$CommonID();
        vm.CheckOutVisit(0, visit);
        assertTrue(Device.idleUntil(() -> status(commonId) != null && status(commonId).equals("0"), 10000));
        // a screen listens to the service the menu started (as LogDataActivity does)
        Messenger[] service = new Messenger[1];
        app.bindService(new Intent(app, SadixService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = new Messenger(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        assertTrue(Device.idleUntil(() -> service[0] != null, 5000));
        send(service[0], SadixService.MSG_REGISTER_CLIENT);

        // the service's first round comes a minute after the menu registered with it
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));

        assertTrue("visit not sent", Device.idleUntil(() -> "1".equals(status(commonId)), 20000));
        assertTrue("journey still pending", Device.idleUntil(() -> repository.getPendingLog().isEmpty(), 20000));
        boolean sent = false;
        for (JsonObject o : received("salesmanjourney")) {
            sent |= point.LogTime.equals(o.get("LogTime").getAsString()) && o.get("GeoLat").getAsDouble() == -6.21;
        }
        assertTrue(sent);
        boolean order = false;
        for (JsonObject o : received("postorder")) order |= commonId.equals(o.get("CommonID").getAsString());
        assertTrue(order);
        // the screen saw the sending start with the visit, and end
        List<Message> progress = new ArrayList<>();
        assertTrue("sending never ended", Device.idleUntil(() -> {
            progress.clear();
            for (Message m : replies) if (m.what == SadixService.MSG_SENDING) progress.add(m);
            return !progress.isEmpty() && !progress.get(progress.size() - 1).getData().getBoolean("isSending");
        }, 5000));
        assertTrue(progress.get(0).getData().getBoolean("isSending"));
        assertEquals(commonId, progress.get(0).getData().getString("commonModel"));
    }

    private static String status(String commonId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            CommonModel visit = realm.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
            return visit == null ? null : visit.realmGet$Status();
        } finally {
            realm.close();
        }
    }

    @Test
    public void bootStartsTheServiceAndAutoLogoutEndsTheSession() {
        Util.putPreference(app, "isLogin", true);
        new BroadcastReceiverclass().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SadixService.class.getName(), started.getComponent().getClassName());
        assertEquals(SadixService.ACTION_START_FOREGROUND, started.getAction());

        new AutoLogoutReceiver().onReceive(app, new Intent());
        assertFalse(Util.getBooleanPreference(app, "isLogin"));
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(SadixService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void withGpsOffAndNoScreenTheServiceAsksForLocation() throws Exception {
        Util.putPreference(app, "isGPS", true);
        Util.putPreference(app, "Interval", "5");
        ServiceController<SadixService> controller = Robolectric.buildService(SadixService.class).create();
        Device.serviceBinding();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        idle();
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertNotNull("no prompt", prompt);
        assertEquals(LocationPromptActivity.class.getName(), prompt.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(LocationPromptActivity.class, prompt).setup().get();
        idle();
        // the settings check asks to switch GPS on (request 4617); the person does
        assertNotNull("no settings request", shadowOf(screen).getNextStartedActivityForResult());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(screen).callOnActivityResult(4617, Activity.RESULT_OK, null);
        idle();

        assertTrue(screen.isFinishing());
        controller.destroy();
    }

    @Test
    public void loggedInWithGpsOffTheMenuAsksForLocationAndGetsTheFixOnceGpsIsOn() throws Exception {
        // sales1's GPS is off (Android gives no last fix of a provider that is off)
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        MenuUtamaActivity menu = menuAfterLogin();
        assertNull(field(menu, "location"));
        // the service asks the menu to check the location settings (7): the menu's settings check opens the prompt
        ShadowActivity.IntentForResult[] prompt = new ShadowActivity.IntentForResult[1];
        assertTrue("the menu did not ask for location", Device.idleUntil(() -> {
            ShadowActivity.IntentForResult r;
            while ((r = shadowOf(menu).getNextStartedActivityForResult()) != null) {
                if (r.requestCode == 0x1209) prompt[0] = r;
            }
            return prompt[0] != null;
        }, 5000));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, prompt[0].intent.getAction());

        // sales1 switches GPS on and comes back (the menu tells the service, 8); the phone gets a fix
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(menu).receiveResult(prompt[0].intent, Activity.RESULT_OK, null);
        idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.9175);
        fix.setLongitude(107.609);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);

        assertTrue("the menu got no location", Device.idleUntil(() -> menuLocation(menu) != null, 5000));
        assertEquals(-6.9175, menuLocation(menu).getLatitude(), 1e-6);
        assertEquals(107.609, menuLocation(menu).getLongitude(), 1e-6);
    }

    /** The location question cut short, then refused for good: the menu stops asking; a plain refusal asks again. */
    @Test
    public void theMenuAsksForLocationAgainOnlyWhileAndroidStillShowsTheQuestion() {
        MenuUtamaActivity menu = mainMenu();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        menu.onRequestPermissionsResult(291, location, new int[0]);
        menu.onRequestPermissionsResult(291, location, refused);
        assertNull(shadowOf(menu).getLastRequestedPermission());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        menu.onRequestPermissionsResult(291, location, refused);
        assertEquals(291, shadowOf(menu).getLastRequestedPermission().requestCode);
    }

    /**
     * sales1 logs in; the main menu the login opens, with the service created as the menu binds it
     * (as Android does). Device.logIn would stop at the first screen started: with GPS off that is the
     * service's own LocationPromptActivity, opened as the service starts, before the menu registers.
     */
    private MenuUtamaActivity menuAfterLogin() {
        Activity login = Device.typeLogin("sales1", "sales123");
        Intent[] opened = new Intent[1];
        assertTrue("login: " + Device.dialogMessage(), Device.idleUntil(() -> {
            Intent i;
            while ((i = shadowOf(login).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(MenuUtamaActivity.class.getName())) opened[0] = i;
            }
            return opened[0] != null;
        }, 120000));
        Device.serviceBinding();
        MenuUtamaActivity menu = Robolectric.buildActivity(MenuUtamaActivity.class, opened[0]).setup().get();
        idle();
        return menu;
    }

    private static Location menuLocation(MenuUtamaActivity menu) {
        try {
            return field(menu, "location");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void send(Messenger service, int what) throws RemoteException {
        Message msg = Message.obtain(null, what);
        msg.replyTo = screen;
        service.send(msg);
        idle();
    }

    private Message reply(int what) {
        Message[] found = new Message[1];
        Device.idleUntil(() -> {
            for (Message m : replies) if (m.what == what) found[0] = m;
            return found[0] != null;
        }, 5000);
        return found[0];
    }
}
