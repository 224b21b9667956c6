/*
 * Walks the salesman from a customer's detail to three outcomes. A GPS fix at the shop, followed
 * by the check-in map and its confirm dialog, opens the visit screen. A chosen "not visit" reason
 * ends in a closed visit record in Realm. The location entry loads a driving route into a WebView.
 * Every wait polls Device.idleUntil or Device.next for at most 10000 ms, because lists, dialogs
 * and URLs fill in asynchronously after each tap.
 */
package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.Spinner;

import com.braranex.sadix.CustomerLocationActivity;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.util.MapBoxActivityCheckin;

import org.junit.Test;

import io.realm.Realm;

/** From the customer's detail, check in, not visit, and the way there. */
public class CheckInTest extends CustomerTest {

    /** Standing by the shop, check-in opens the visit with the customer and the fix. */
    @Test
    public void checkingInAtTheShopOpensTheVisit() {
        // The fix is 0.0001 degree of latitude from the shop's stored -6.9175/107.609, so it lands
        // beside the shop. It is set before the map opens so the map already has it.
        gps(-6.9176, 107.6091, false);
        Activity map = checkInMap();
        assertTrue(map instanceof MapBoxActivityCheckin);
        assertEquals(500, map.getIntent().getIntExtra("RADIUS", 0));

        pressCheckIn(map);
        // Device.next waits for the screen that the map starts after the confirm.
        Activity visit = Device.next(map, 10000);

        assertTrue(visit instanceof KunjunganActivity);
        assertEquals(TOKO_MAJU_JAYA, visit.getIntent().getIntExtra("key_CustId", -1));
        assertEquals(1, visit.getIntent().getIntExtra("ISSETLOC", 0));
        // The visit carries the phone's fix (-6.9176), not the stored shop latitude (-6.9175). The
        // 1e-6 tolerance tells the two apart.
        assertEquals(-6.9176, visit.getIntent().getDoubleExtra("LAT_VISIT", 0), 1e-6);
        assertEquals(107.6091, visit.getIntent().getDoubleExtra("LONG_VISIT", 0), 1e-6);
        // The map closes itself once it hands over to the visit screen.
        assertTrue(map.isFinishing());
    }

    /** "Not Visit" with a reason records the customer's visit closed with that reason. */
    @Test
    public void notVisitingWithAReasonIsRecorded() {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        // the reasons come from the master data after the screen opens
        assertTrue(Device.idleUntil(() -> {
            // noVisitReason is a private field read by reflection. A reflection failure is
            // rethrown rather than being read as "not loaded yet".
            try {
                Adapter loaded = (Adapter) field(detail, "noVisitReason");
                return loaded != null && loaded.getCount() > 0;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 10000));
        // Entry 2 of the detail list opens the reason dialog that the next line picks up as the
        // latest dialog.
        tapMenu(detail, R.id.list, 2);
        Dialog ask = dialog();
        Spinner reasons = ask.findViewById(R.id.alasan_by_pass_barcode);
        // Every entry is scanned, and the last one named "Toko tutup" is selected. If none
        // matches, the spinner keeps its default selection.
        for (int i = 0; i < reasons.getAdapter().getCount(); i++) {
            if ("Toko tutup".equals(((CustConfig) reasons.getAdapter().getItem(i)).ConfigName)) reasons.setSelection(i);
        }
        ask.findViewById(R.id.btn_ok).performClick();
        Activity visit = Device.next(detail, 10000);
        assertTrue(visit instanceof KunjunganActivity);
        // For a no-visit, the visit screen saves and finishes on its own, so this wait marks the
        // moment the record is written.
        assertTrue(Device.idleUntil(visit::isFinishing, 10000));

        Realm realm = Realm.getDefaultInstance();
        try {
            // CustomerId is stored as text, so the int id is converted before the query.
            CommonModel saved = realm.where(CommonModel.class).equalTo("CustomerId", String.valueOf(TOKO_MAJU_JAYA)).findFirst();
            assertEquals(1, saved.realmGet$Done());
            assertEquals(2, saved.realmGet$Visit());
            assertEquals(1, saved.realmGet$RVisitID());   // "Toko tutup"
            // Exactly one CommonModel exists, so the reason produced a single record, not one per
            // step.
            assertEquals(1, realm.where(CommonModel.class).findAll().size());
        } finally {
            realm.close();
        }
    }

    /** "Location" shows the way from where the salesman stands to the shop. */
    @Test
    public void theLocationShowsTheWayToTheShop() {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        Activity way = detailMenu(detail, 4);
        assertTrue(way instanceof CustomerLocationActivity);
        // The fix is set after the screen opens, and the URL is built from it.
        gps(-6.9000, 107.6000, false);

        WebView web = way.findViewById(R.id.webView);
        assertTrue(Device.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10000));
        // The start point is the fix, with -6.9000 written as -6.9. The destination is the shop's
        // stored coordinates.
        assertEquals("http://maps.google.com/maps?saddr=-6.9,107.6&daddr=-6.9175,107.609&mode=driving", shadowOf(web).getLastLoadedUrl());
    }
}
