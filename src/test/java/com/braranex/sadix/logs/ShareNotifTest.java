package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.ShareNotifActivity;
import com.braranex.sadix.util.MainFirebaseMessagingService;
import com.braranex.sadix.util.RetrofitTools;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

/** The shared-order list and the push message that opens it. */
public class ShareNotifTest extends Salesman {

    /** Waits for the share list's rows and gives the first row's texts. */
    private static String firstShare(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.list);
        waitFor("shared orders", () -> {
            layout(list);
            return rows(list) > 0 && list.getChildCount() > 0;
        });
        return texts(list.getChildAt(0));
    }

    /** Share Notif lists the orders the server shared with sales1, with their status. */
    @Test
    public void shareListShowsTheSharedOrders() {
        Activity screen = open(111);
        assertTrue(screen instanceof ShareNotifActivity);
        String row = firstShare(screen);
        assertTrue(row, row.contains("SO-0001") && row.contains("Terkirim"));
    }

    /** The app keeps one client for the share list, made with the server address of its first use. */
    @After
    public void newShareClient() throws Exception {
        Field client = RetrofitTools.class.getDeclaredField("mInstance");
        client.setAccessible(true);
        client.set(null, null);
    }

    /** The server answers the share list with an error: the screen says it could not load the data. */
    @Test
    public void shareListSaysWhenTheServerFails() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", ex -> { ex.sendResponseHeaders(500, -1); ex.close(); });
        failing.start();
        try {
            System.setProperty("sadix.baseUrl", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
            newShareClient();
            Activity screen = open(111);
            waitFor("the load's message", () -> "Gagal memuat data".equals(ShadowToast.getTextOfLatestToast()));
            waitFor("the empty list", () -> screen.findViewById(R.id.emptyView).getVisibility() == android.view.View.VISIBLE);
        } finally {
            failing.stop(0);
        }
    }

    /** With the server out of reach, the share list says there is no connection rather than no shares. */
    @Test
    public void shareListSaysWhenTheServerIsOutOfReach() throws Exception {
        offline();
        newShareClient();
        open(111);
        waitFor("the connection message", () -> "Koneksi tidak tersedia, periksa koneksi internet anda".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A push message as FCM hands it over: BULK holds the quoted, escaped JSON. */
    private static RemoteMessage push(String id, String salesman) {
        Bundle b = new Bundle();
        b.putString("from", "sender");
        b.putString("SID", "share");
        b.putString("Id", id);
        b.putString("BULK", "\"{\\\"Title\\\":\\\"Order dibagikan\\\",\\\"Messege\\\":\\\"SO-0001 Toko Maju Jaya\\\","
                + "\\\"salesman_id\\\":\\\"" + salesman + "\\\",\\\"modul_id\\\":\\\"1\\\"}\"");
        return new RemoteMessage(b);
    }

    /** A push for sales1 shows a notification that opens the share list; one for sales2 shows nothing. */
    @Test
    public void pushForTheSalesmanOpensTheShareList() {
        MainFirebaseMessagingService fcm = Robolectric.buildService(MainFirebaseMessagingService.class).create().get();
        fcm.onMessageReceived(push("42", "101"));
        fcm.onMessageReceived(push("43", "102"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("Order dibagikan", n.extras.getString(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ShareNotifActivity.class.getName(), opens.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ShareNotifActivity.class, opens).setup().get();
        assertTrue(firstShare(screen).contains("SO-0001"));
    }
}
