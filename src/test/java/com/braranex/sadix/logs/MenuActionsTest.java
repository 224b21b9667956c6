/*
 * Tests three main-menu actions after login. The toolbar's first item opens the notification
 * screen, whose list must fill from the server. The QR-scan entry goes through QRCodeActivity and
 * an external scanner, with each activity result passed back by hand, until the visit screen
 * starts for the scanned customer. Logout with a stored GPS point must lead to the GPS log, keep
 * the login flag and send no logout for sales1.
 */
package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.LogGPSActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;
import com.braranex.sadix.ui.submisson_gafi_notif.NotificationGafiActivity;
import com.braranex.sadix.util.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/** Main menu actions: submission notifications, the QR scan, the logout guard. */
public class MenuActionsTest extends Salesman {

    /** The toolbar's Notif opens the approved submissions the server holds for sales1. */
    @Test
    public void notifListsTheApprovedSubmissions() {
        RoboMenu toolbar = new RoboMenu(menu);
        // Inflates the activity's toolbar items into a Robolectric menu so an item can be clicked
        // without a real toolbar.
        menu.onCreateOptionsMenu(toolbar);
        ((RoboMenuItem) toolbar.getItem(0)).click();   // the first Notif (module 107)
        Activity screen = Device.next(menu, 10000);
        assertTrue(screen instanceof NotificationGafiActivity);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Layout runs inside the poll because rows appear only after a layout pass, and the data
        // may arrive after the screen opens; rows is -1 while there is no adapter.
        waitFor("approved submissions", () -> {
            layout(list);
            return rows(list) > 0;
        });
    }

    /** Scanning a customer's QR code (company|x|customer) starts the visit at that customer. */
    @Test
    public void scannedCustomerCodeStartsTheVisit() {
        // the phone has a barcode scanner app
        Intent scan = new Intent("com.google.zxing.client.android.SCAN");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.google.zxing.client.android", "CaptureActivity"));
        // Android resolves an implicit activity intent only against filters with CATEGORY_DEFAULT,
        // so the fake scanner declares it; the anonymous subclass adds it while building the
        // filter.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.google.zxing.client.android", "CaptureActivity"),
                new IntentFilter(scan.getAction()) {{
                    addCategory(Intent.CATEGORY_DEFAULT);
                }});

        tapMenu(11);   // Scan QR
        // The main menu starts QRCodeActivity for a result; Robolectric records the intent but
        // does not launch the activity.
        ShadowActivity.IntentForResult qr = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(QRCodeActivity.class.getName(), qr.intent.getComponent().getClassName());
        // The reader is built from the recorded intent and in turn asks the scanner for a result.
        QRCodeActivity reader = Robolectric.buildActivity(QRCodeActivity.class, qr.intent).setup().get();
        ShadowActivity.IntentForResult scanner = shadowOf(reader).getNextStartedActivityForResult();
        assertEquals(scan.getAction(), scanner.intent.getAction());
        Intent code = new Intent().putExtra("SCAN_RESULT", "SDX01|1|1001").putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        shadowOf(reader).receiveResult(scanner.intent, Activity.RESULT_OK, code);
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        // The reader's result intent is passed back to the main menu, just as Android would return
        // it.
        shadowOf(menu).receiveResult(qr.intent, Activity.RESULT_OK, shadowOf(reader).getResultIntent());

        Intent visit = null;
        // Polls for up to 10 seconds, idling between checks, because the visit screen may start
        // only after further work on the main looper.
        for (long end = System.currentTimeMillis() + 10000; visit == null && System.currentTimeMillis() < end; ) {
            idle();
            visit = shadowOf(menu).getNextStartedActivity();
        }
        assertEquals(KunjunganActivity.class.getName(), visit.getComponent().getClassName());
        // The customer field of the scanned text arrives as an int extra.
        assertEquals(1001, visit.getIntExtra("key_CustId", 0));
    }

    /** Logging out with journey points still unsent offers Log Journey and stays logged in. */
    @Test
    public void logoutWithUnsentJourneyGoesToItsLog() {
        SadixLogGps point = new SadixLogGps();
        point.SalesID = "101";
        point.IMEI = Device.IMEI;
        point.LogTime = "2026-12-17T08:00:00";
        point.SC = "SDX01";
        point.GeoLat = -6.91;
        point.GeoLong = 107.6;
        // A GPS point saved through the repository, with sales1's SalesID, is the pending journey
        // the logout checks for.
        SadixRepository.getInstance().saveLogGps(point);

        tapMenu(8);   // Logout
        // The first dialog asks for confirmation; the pending-journey question comes only after
        // this yes.
        answer(DialogInterface.BUTTON_POSITIVE);   // logout? yes
        dialog("Anda Memiliki Pending Journey, Ke Log Data ?");
        answer(DialogInterface.BUTTON_POSITIVE);

        assertTrue(Device.next(menu, 10000) instanceof LogGPSActivity);
        // The login preference is still set, so the session was not ended.
        assertTrue(Util.getBooleanPreference(app, "isLogin"));
        // No logout upload for SalesId 101 reached the server.
        assertFalse(received("logout").stream().anyMatch(o -> "101".equals(o.get("SalesId").getAsString())));
    }
}
