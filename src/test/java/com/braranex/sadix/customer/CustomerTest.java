package com.braranex.sadix.customer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.braranex.sadix.AppTest;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The customer screens as the salesman reaches them: sales1 logs in on his phone (the master data
 * comes from the server stand-in) and works from the main menu. His customers are in Bandung;
 * Toko Maju Jaya (1001, C01001) is at -6.9175/107.609.
 */
public abstract class CustomerTest extends AppTest {
    protected static final int TOKO_MAJU_JAYA = 1001;

    protected Application app;
    protected MenuUtamaActivity menu;

    @Before
    public void logIn() throws Exception {
        app = Device.prepare(Device.IMEI);
        Activity next = Device.logIn("sales1", "sales123");
        assertTrue("login: " + Device.dialogMessage(), next instanceof MenuUtamaActivity);
        menu = (MenuUtamaActivity) next;
    }

    /** Opens a main-menu entry and returns the screen it starts. */
    protected Activity mainMenu(int id) {
        tapMenu(menu, R.id.left_drawer, id);
        Activity next = Device.next(menu, 10000);
        assertNotNull("main menu " + id + " opened nothing", next);
        return next;
    }

    /** Opens a customer-detail menu entry and returns the screen it starts. */
    protected static Activity detailMenu(Activity detail, int id) {
        tapMenu(detail, R.id.list, id);
        Activity next = Device.next(detail, 10000);
        assertNotNull("detail menu " + id + " opened nothing", next);
        return next;
    }

    /** Main menu → customer list → the customer's row: the customer detail. */
    protected Activity customerDetail(String name) {
        Activity list = mainMenu(2);
        tapRow(list, name);
        Activity detail = Device.next(list, 10000);
        assertNotNull(detail);
        TextView card = detail.findViewById(R.id.info1);
        assertTrue(Device.idleUntil(() -> card.getText().toString().startsWith(name), 10000));
        return detail;
    }

    /** At Toko Maju Jaya's detail, the salesman picks "Check In/Visit": the check-in map. */
    protected Activity checkInMap() {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        return detailMenu(detail, 1);
    }

    /** Presses "Check In" once the map lets him, and confirms the check-in dialog. */
    protected static void pressCheckIn(Activity map) {
        View button = map.findViewById(R.id.checkIN);
        assertTrue("check-in not offered", Device.idleUntil(button::isShown, 10000));
        button.performClick();
        idle();
        dialog().findViewById(R.id.btn_ok).performClick();
        idle();
    }

    /** Taps the row of the first list under the screen that shows this text, once it shows. */
    protected static void tapRow(Activity screen, String text) {
        View[] row = new View[1];
        boolean found = Device.idleUntil(() -> {
            layout(screen);
            return (row[0] = Device.rowWithText(screen.getWindow().getDecorView(), text)) != null;
        }, 15000);
        assertTrue("no row " + text + " in " + Device.texts(screen), found);
        Device.clickableIn(row[0]).performClick();
        idle();
    }

    /** The texts under a view, as the person sees them. */
    protected static List<String> texts(View v) {
        return Device.visibleTexts(v);
    }

    /** Lays the screen out at a phone's size, so lists make their rows. */
    protected static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** The phone's GPS reports this fix. */
    protected void gps(double lat, double lon, boolean mock) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setMock(mock);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(fix);
        idle();
    }

    /**
     * The screen of this type that the app started for a result last. Robolectric records every
     * start in one list, the plain starts too, so older entries are passed over.
     */
    protected static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult found = null;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(type.getName())) found = next;
        }
        assertNotNull(type.getSimpleName() + " not started", found);
        return found;
    }

    /** The dialog shown last (the app's own dialogs: reason, check-in). */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** What the server stand-in has received on this endpoint. */
    @SuppressWarnings("unchecked")
    protected static List<JsonObject> received(String endpoint) throws Exception {
        Object store = field(Device.server(), "store");
        Method kept = store.getClass().getDeclaredMethod("kept", String.class);
        kept.setAccessible(true);
        return (List<JsonObject>) kept.invoke(store, endpoint);
    }

    /** The server stand-in's data object (its files' lists). */
    protected static JsonObject serverLists() throws Exception {
        return (JsonObject) field(field(Device.server(), "store"), "lists");
    }

}
