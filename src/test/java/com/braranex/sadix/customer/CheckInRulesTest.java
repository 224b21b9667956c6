package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderItemFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The rules check-in rests on: the radius of module 90 (500 m), the automatic clock, the fake-GPS
 * check (the phone is registered with gps 2, "check for fakes") and one visit a day (module 56).
 */
public class CheckInRulesTest extends CustomerTest {
    private static String gps;
    private static String callType;

    @BeforeClass
    public static void checkForFakes() throws Exception {
        gps = phone().get("gps").getAsString();
        phone().addProperty("gps", "2");
        // sales1's call type "4" has no check-out card (reported by the visit tests): the order card.
        callType = salesman().get("CallST").getAsString();
        salesman().addProperty("CallST", "21");
    }

    @AfterClass
    public static void restore() throws Exception {
        phone().addProperty("gps", gps);
        salesman().addProperty("CallST", callType);
    }

    @Test
    public void farFromTheShopThereIsNoCheckIn() {
        // the phone's fix is in Jakarta, 120 km away
        Activity map = checkInMap();

        assertTrue(Device.idleUntil(() -> map.findViewById(R.id.Cardinfo).isShown(), 10000));
        assertFalse(map.findViewById(R.id.checkIN).isShown());
        assertEquals("Anda berada di luar radius customer", ((TextView) map.findViewById(R.id.infotext)).getText().toString());
    }

    @Test
    public void aHandSetClockStopsTheCheckIn() {
        gps(-6.9176, 107.6091, false);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        Activity map = checkInMap();
        pressCheckIn(map);

        assertEquals("Harap enable setting Automatic date And Time", Device.dialogMessage());
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void aMockLocationStopsTheCheckIn() {
        gps(-6.9176, 107.6091, true);
        Activity map = checkInMap();
        pressCheckIn(map);

        assertTrue(Device.dialogMessage(), Device.dialogMessage().contains("pemalsuan lokasi"));
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void aShopIsVisitedOnceADay() {
        gps(-6.9176, 107.6091, false);
        Activity map = checkInMap();
        pressCheckIn(map);
        Activity visit = Device.next(map, 10000);
        assertTrue(visit instanceof KunjunganActivity);
        orderFirstProduct((KunjunganActivity) visit);
        checkOut(visit);
        assertTrue(visit.isFinishing());

        Activity detail = customerDetail("TOKO MAJU JAYA");
        while (shadowOf(detail).getNextStartedActivity() != null) {
            // screens started before (the main menu after the check-out)
        }
        tapMenu(detail, R.id.list, 1);

        assertEquals("Customer Toko Maju Jaya sudah dikunjungi!", Device.dialogMessage());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** On the order tab, the first product of the first group: one large unit, cash (as the visit tests do). */
    private static void orderFirstProduct(KunjunganActivity visit) {
        assertTrue(Device.idleUntil(() -> visit.getSupportFragmentManager().findFragmentById(R.id.main_content_frame) != null, 10000));
        tapMenu(visit, R.id.left_drawer, 6);
        Fragment[] items = new Fragment[1];
        assertTrue(Device.idleUntil(() -> (items[0] = Device.findFragment(visit.getSupportFragmentManager(), TakingOrderItemFragment.class)) != null, 5000));
        tapFirstRow(items[0].getView());   // the group
        tapFirstRow(items[0].getView());   // its first product
        ShadowActivity.IntentForResult started = startedForResult(visit, DetailSkuActivity.class);
        DetailSkuActivity detail = Robolectric.buildActivity(DetailSkuActivity.class, started.intent).setup().get();
        idle();
        ((EditText) detail.findViewById(R.id.jml_1)).setText("1");
        View cash = detail.findViewById(R.id.cash);
        if (cash.isShown()) cash.performClick();
        detail.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue("the product screen did not close", detail.isFinishing());
        shadowOf(visit).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    private static void tapFirstRow(View root) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("no list with rows", Device.idleUntil(() -> (list[0] = Device.listWithRows(root)) != null, 10000));
        list[0].measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 480, 800);
        list[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /**
     * Checks the visit out from its menu and waits until the visit screen has closed.
     */
    private static void checkOut(Activity visit) {
        Device.checkOut(visit);
        Device.idleUntil(visit::isFinishing, 10000);
    }

    private static JsonObject phone() throws Exception {
        for (JsonElement d : (Iterable<JsonElement>) field(field(Device.server(), "store"), "devices")) {
            if (((JsonObject) d).get("IMEI").getAsString().equals(Device.IMEI)) return (JsonObject) d;
        }
        throw new AssertionError(Device.IMEI);
    }

    private static JsonObject salesman() throws Exception {
        for (JsonElement u : (Iterable<JsonElement>) field(field(Device.server(), "store"), "users")) {
            if (((JsonObject) u).get("UserName").getAsString().equals("sales1")) return (JsonObject) u;
        }
        throw new AssertionError("sales1");
    }
}
