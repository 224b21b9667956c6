package com.braranex.sadix.logs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.AppTest;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.util.Util;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/**
 * sales1 on his phone (which has a paired Bluetooth printer): he logs in, the master data comes
 * from the server stand-in, and the main menu opens. The helpers walk the screens as he does.
 */
@Config(shadows = Salesman.Popups.class)
public abstract class Salesman extends AppTest {
    /**
     * A popup menu (androidx) as the user sees it: the test picks an item the way a tap does, through
     * the menu's listener. Robolectric shows only the framework's popup menus.
     */
    @Implements(PopupMenu.class)
    public static class Popups {
        static volatile PopupMenu latest;
        @RealObject
        PopupMenu real;

        @Implementation
        protected void show() {
            latest = real;
        }
    }

    /** Taps an item of the popup menu shown last. */
    protected static void pick(int item) throws Exception {
        PopupMenu shown = Popups.latest;
        assertNotNull("no popup menu shown", shown);
        ((PopupMenu.OnMenuItemClickListener) field(shown, "mMenuItemClickListener")).onMenuItemClick(shown.getMenu().findItem(item));
        idle();
    }

    /** The paired printer of the phone. */
    protected static final String PRINTER = "00:11:22:33:44:55";

    protected Application app;
    protected MenuUtamaActivity menu;
    protected Realm realm;

    @Before
    public void logIn() throws Exception {
        Popups.latest = null;
        app = Device.prepare(Device.IMEI);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        BluetoothDevice printer = bt.getRemoteDevice(PRINTER);
        shadowOf(printer).setName("RPP02N");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(bt).setBondedDevices(Collections.singleton(printer));

        Activity next = Device.logIn("sales1", "sales123");
        assertTrue("main menu after login: " + next, next instanceof MenuUtamaActivity);
        menu = (MenuUtamaActivity) next;
        realm = Realm.getDefaultInstance();
    }

    @After
    public void back() {
        online();
        if (realm != null) realm.close();
    }

    /** Taps the main menu entry with this id (the drawer). */
    protected void tapMenu(int id) {
        ListView drawer = menu.findViewById(R.id.left_drawer);
        waitFor("main menu entries", () -> drawer.getAdapter() != null && drawer.getAdapter().getCount() > 0);
        tap(drawer, id);
    }

    /** Taps the main menu entry with this id and gives the screen it opens. */
    protected Activity open(int id) {
        tapMenu(id);
        return Device.next(menu, 10000);
    }

    /** Main menu → Log Data → the log with this id. */
    protected Activity log(int id) {
        Activity logs = open(9);
        ListView list = logs.findViewById(R.id.list);
        waitFor("log menu entries", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        tap(list, id);
        Activity screen = Device.next(logs, 10000);
        assertNotNull("log " + id + " did not open", screen);
        return screen;
    }

    /**
     * The phone turns while a send runs: the tap's send is held, the screen is made again and
     * Android closes the windows the destroyed screen left open (its wait dialog), then the send runs.
     */
    protected static void sendWhileTurning(Activity screen, Runnable tap) throws Exception {
        List<Runnable> sending = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(sending::add);
        try {
            tap.run();
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        screen.recreate();
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        windows.getClass().getMethod("closeAll", IBinder.class, String.class, String.class)
                .invoke(windows, field(screen, "mToken"), screen.getClass().getName(), "Activity");
        idle();
        sending.forEach(send -> new Thread(send).start());
    }

    private static void tap(ListView list, int id) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuUtamaModel) list.getAdapter().getItem(i)).id == id) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + id);
    }

    /** The phone loses its connection: the server can't be reached. */
    protected static void offline() {
        System.setProperty("sadix.baseUrl", "http://127.0.0.1:1/");
        Util.baseUrl = "http://127.0.0.1:1/";
    }

    protected static void online() {
        try {
            System.setProperty("sadix.baseUrl", Device.server().baseUrl());
            Util.baseUrl = Device.server().baseUrl();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the server stand-in has kept from this upload endpoint. */
    @SuppressWarnings("unchecked")
    protected static List<JsonObject> received(String endpoint) {
        try {
            Object store = field(Device.server(), "store");
            Method kept = store.getClass().getDeclaredMethod("kept", String.class);
            kept.setAccessible(true);
            return (List<JsonObject>) kept.invoke(store, endpoint);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The upload on this endpoint whose field has this value, waiting for it. */
    protected static JsonObject arrived(String endpoint, String key, String value) {
        JsonObject[] found = new JsonObject[1];
        waitFor(endpoint + " with " + key + "=" + value, () -> {
            for (JsonObject o : received(endpoint)) {
                if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) {
                    found[0] = o;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The upload on this endpoint that carries this text anywhere, waiting for it. */
    protected static JsonObject arrivedWith(String endpoint, String text) {
        JsonObject[] found = new JsonObject[1];
        waitFor(endpoint + " with " + text, () -> {
            for (JsonObject o : received(endpoint)) {
                if (o.toString().contains(text)) {
                    found[0] = o;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static void waitFor(String what, BooleanSupplier done) {
        assertTrue("waited for " + what, Device.idleUntil(done, 15000));
    }

    /** Waits for a dialog with this message. */
    protected static void dialog(String message) {
        waitFor("dialog \"" + message + "\" (shown: " + Device.dialogMessage() + ")", () -> message.equals(Device.dialogMessage()));
    }

    /** A file the screen exported (Util.LOKASI). */
    protected static File exported(String name) {
        File f = new File(Util.LOKASI, name);
        waitFor("export " + name, () -> f.length() > 0);
        return f;
    }

    /** Lays a list out on a phone screen so its rows exist. */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    protected static int rows(AdapterView<?> list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The texts shown under this view. */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
            out.append(((android.widget.TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
