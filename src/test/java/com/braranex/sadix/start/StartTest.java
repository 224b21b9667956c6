package com.braranex.sadix.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.braranex.sadix.AppTest;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;

import java.util.List;
import java.util.TimeZone;

import stubserver.StartServer;

/**
 * The start as the salesman meets it: sales1's phone (Device), the login screen, the main menu and
 * the background service, against the server stand-in.
 */
public abstract class StartTest extends AppTest {
    protected Application app;

    @Before
    public void phone() throws Exception {
        app = Device.prepare(Device.IMEI);
    }

    /** sales1 types his name and password on the launcher screen and taps login; the screen that follows. */
    protected Activity logIn() {
        Activity next = Device.logIn("sales1", "sales123");
        assertNotNull("login: " + Device.dialogMessage(), next);
        return next;
    }

    /** Logs in and returns the main menu. */
    protected MenuUtamaActivity mainMenu() {
        Activity next = logIn();
        assertTrue("login opened " + next, next instanceof MenuUtamaActivity);
        return (MenuUtamaActivity) next;
    }

    /** Taps the drawer entry with this menu id. */
    protected static void tapMenu(Activity menu, int id) {
        tapMenu(menu, R.id.left_drawer, id);
    }

    private TimeZone zone;

    /**
     * Puts the phone's clock at this hour of the day (its time zone, so the minutes stay real):
     * JourneyThread reads the hour from the wall clock.
     */
    protected void atHour(int hour) {
        if (zone == null) zone = TimeZone.getDefault();
        int utc = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        int offset = Math.floorMod(hour - utc + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset)));
    }

    @After
    public void restoreZone() {
        if (zone != null) TimeZone.setDefault(zone);
    }

    /** What the server stand-in has kept on this endpoint so far. */
    protected static List<JsonObject> received(String endpoint) throws Exception {
        return StartServer.kept(Device.server(), endpoint);
    }

}
