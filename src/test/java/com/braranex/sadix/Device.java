package com.braranex.sadix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.braranex.sadix.activity.ValidationVisitActivity;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sku.SkuDatabase;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the start command and the tests share: the server stand-in, and the phone as the app expects
 * it (IMEI, permissions, a GPS fix, automatic time), under Robolectric.
 */
public final class Device {
    /** sales1's phone in stubs/server/data/company.json. */
    public static final String IMEI = "358240051111110";
    private static StubServer server;
    private static Application bound;

    private Device() {
    }

    /** Starts the server stand-in once and points the app's base URL and the fixed hosts (http and https) at it, trusting its certificate. */
    public static StubServer server() throws IOException {
        if (server == null) server = StubServer.start();
        // the settings are the JVM's, shared with the tests of another Robolectric sandbox
        System.setProperty("sadix.baseUrl", server.baseUrl());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
        System.setProperty("javax.net.ssl.trustStore", server.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        return server;
    }

    /** The phone: its IMEI, the permissions the app asks for, GPS on at a fix, automatic time. */
    public static Application prepare(String imei) throws IOException {
        // Retrofit and OkHttp take the VM's name to tell Android, and then answer on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        server();
        // Each test is a new start of the app's process, but Robolectric keeps static fields between
        // tests: the repositories' instances would still hold the previous test's database files,
        // and the service's flags would say it runs and sends.
        try {
            for (Class<?> c : new Class<?>[]{CustomerRepository.class, SadixRepository.class, AssetRepository.class, SkuRepository.class, DiscountRepository.class, SkuDatabase.class}) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
            for (String flag : new String[]{"isRunning", "isSending"}) {
                Field f = SadixService.class.getDeclaredField(flag);
                f.setAccessible(true);
                f.set(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Util's folders are fixed when the class loads, under the first test's storage, which
        // Robolectric removes after that test; a phone keeps its storage.
        for (String folder : new String[]{Util.LOKASI_IMAGE, Util.LOKASI_SIGNATURE, Util.LOKASI_SUBMISSION, Util.PATH_DOC, Util.PATH_PDF}) {
            new File(folder).mkdirs();
        }
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setImei(imei);
        shadowOf(telephony).setDeviceId(imei);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2000);
        fix.setLongitude(106.8166);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        startWorkManager();
        return app;
    }

    /**
     * Android creates the manifest's WorkManagerInitializer provider at start; Robolectric does not.
     * WorkManager keeps its instance in a static field, which outlives a test's application.
     */
    private static void startWorkManager() {
        try {
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            WorkManagerImpl.setDelegate(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
    }

    /**
     * Types the name and password on the launcher screen and taps login; the login screen. Its
     * progress (the phone's registration check) is let finish first.
     */
    public static Activity typeLogin(String user, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View progress = login.findViewById(R.id.layout_progress_login);
        idleUntil(() -> progress.getVisibility() != View.VISIBLE, 10000);
        ((EditText) login.findViewById(R.id.et_username_login)).setText(user);
        ((EditText) login.findViewById(R.id.et_password_login)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in from the launcher; the screen that follows (the main menu), or null when none opens. */
    public static Activity logIn(String user, String password) {
        return next(typeLogin(user, password), 120000);
    }

    /**
     * On a phone the process ends with the test; here the app's threads would go on into the next
     * test after Robolectric has closed this one's databases (a native SQLite abort). Lets the
     * background work that is under way end first.
     */
    public static void settle() {
        long[] quietSince = {0};
        boolean quiet = idleUntil(() -> {
            if (!busyThreads().isEmpty()) quietSince[0] = 0;
            else if (quietSince[0] == 0) quietSince[0] = System.currentTimeMillis();
            return quietSince[0] > 0 && System.currentTimeMillis() - quietSince[0] > 300;
        }, 60000);
        if (!quiet) System.err.println("still busy after the test: " + busyThreads());
    }

    /** Threads other than this one that run the app's code, Room or WorkManager. */
    private static List<String> busyThreads() {
        List<String> busy = new ArrayList<>();
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement frame : t.getValue()) {
                String c = frame.getClassName();
                if (c.startsWith("com.braranex.sadix.") || c.startsWith("androidx.room.") || c.startsWith("androidx.work.")) {
                    busy.add(t.getKey().getName() + " at " + frame);
                    break;
                }
            }
        }
        return busy;
    }

    /** Runs the main looper until done holds or the time is up; tells whether it held. */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Screens bind SadixService. Android creates the service and hands its binder to the screen;
     * Robolectric does so only for a binder it is given.
     */
    public static void serviceBinding() {
        Application app = RuntimeEnvironment.getApplication();
        if (bound == app) return;
        bound = app;
        Intent intent = new Intent(app, SadixService.class);
        IBinder binder = Robolectric.buildService(SadixService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SadixService.class), binder);
    }

    /** Waits for the screen to start another activity, and starts it as Android would. */
    public static Activity next(Activity from, long millis) {
        serviceBinding();
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, millis);
        if (started[0] == null || started[0].getComponent() == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            Activity next = Robolectric.buildActivity(type, started[0]).setup().get();
            ShadowLooper.idleMainLooper();
            return next;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message of the dialog shown last, or null when none shows or it is only a wait ("Mengirim Data..."). */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog instanceof ProgressDialog) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The texts a person sees on the screen, top to bottom. */
    public static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The texts of the visible views under root, as they are set, top to bottom. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectVisible(root, texts);
        return texts;
    }

    private static void collectVisible(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectVisible(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The first shown text view under root whose text contains part, or null. */
    public static View viewWithText(View root, String part) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first row of a shown list under root whose visible texts contain text, or null. */
    public static View rowWithText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (visibleTexts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
            }
            return null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowWithText(((ViewGroup) root).getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }

    /** The first view with a click listener in the view and under it (the view itself when none has one). */
    public static View clickableIn(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View clickable = clickableIn(((ViewGroup) view).getChildAt(i));
                if (clickable.hasOnClickListeners()) return clickable;
            }
        }
        return view;
    }

    /** The added fragment of this type under the fragment manager (its children's too), or null. */
    public static <T extends Fragment> T findFragment(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            if (f.isAdded()) {
                T inner = findFragment(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The visit screen at this customer, opened with the extras the check-in passes, once its tabs and order are loaded. */
    public static KunjunganActivity checkIn(Application app, int customer) {
        Intent intent = new Intent(app, KunjunganActivity.class)
                .putExtra("key_CustId", customer)
                .putExtra("key_reason", -1)
                .putExtra("ISSETLOC", 1)
                .putExtra("LAT_VISIT", -6.9175)
                .putExtra("LONG_VISIT", 107.609)
                .putExtra("LOC_TIME", System.currentTimeMillis());
        KunjunganActivity visit = Robolectric.buildActivity(KunjunganActivity.class, intent).setup().get();
        VisitViewModel vm = ViewModelProviders.of(visit).get(VisitViewModel.class);
        ListView drawer = visit.findViewById(R.id.left_drawer);
        assertTrue(idleUntil(() -> drawer.getAdapter().getCount() > 0 && vm.commonModel != null, 10000));
        return visit;
    }

    /** Taps the visit's check-out, confirms it and passes the customer PIN (module 35; the stand-in's customers have none). */
    public static void confirmCheckOut(Activity visit) {
        shadowOf(visit).clickMenuItem(2);
        AppTest.idle();
        AppTest.answer(DialogInterface.BUTTON_POSITIVE);
        Dialog pin = ShadowDialog.getLatestDialog();
        if (pin.findViewById(R.id.pin) != null) {
            pin.findViewById(R.id.btn_ok).performClick();
            AppTest.idle();
        }
    }

    /**
     * Checks the visit out from its menu: confirm, the customer PIN, the visit notes screen saved
     * as filled, then the closing dialogs answered with no.
     */
    public static void checkOut(Activity visit) {
        confirmCheckOut(visit);
        ShadowActivity.IntentForResult notes = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(ValidationVisitActivity.class.getName(), notes.intent.getComponent().getClassName());
        ValidationVisitActivity validation = Robolectric.buildActivity(ValidationVisitActivity.class, notes.intent).setup().get();
        AppTest.idle();
        if (!validation.isFinishing()) shadowOf(validation).clickMenuItem(2);
        AppTest.idle();
        assertTrue("visit notes not accepted", validation.isFinishing());
        shadowOf(visit).receiveResult(notes.intent, shadowOf(validation).getResultCode(), shadowOf(validation).getResultIntent());
        AppTest.idle();
    }

    /** The first shown RecyclerView under v that has rows. */
    public static RecyclerView listWithRows(View v) {
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = listWithRows(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity screen, String path) throws IOException {
        View root = screen.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
