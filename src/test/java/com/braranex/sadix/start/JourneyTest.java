package com.braranex.sadix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braranex.sadix.Device;
import com.braranex.sadix.util.Util;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

/** The journey log SadixService keeps for a logged-in salesman within his working hours. */
public class JourneyTest extends StartTest {

    @Test
    public void withinWorkingHoursThePhonesPositionIsPostedEveryInterval() throws Exception {
        // the company's working hours are 6 to 22, the interval 5 minutes
        atHour(12);
        mainMenu();
        int before = received("salesmanjourney").size();

        ShadowSystemClock.advanceBy(Duration.ofMinutes(5).plusSeconds(1));

        assertTrue("nothing posted", Device.idleUntil(() -> size("salesmanjourney") > before, 20000));
        List<JsonObject> posted = received("salesmanjourney");
        JsonObject point = posted.get(posted.size() - 1);
        assertEquals(101, point.get("SalesID").getAsInt());
        assertEquals(Device.IMEI, point.get("IMEI").getAsString());
        assertEquals(Util.getStringPreference(app, "CompanyID"), point.get("SC").getAsString());
        assertEquals(-6.2, point.get("GeoLat").getAsDouble(), 1e-6);
        assertEquals(106.8166, point.get("GeoLong").getAsDouble(), 1e-6);
        assertEquals(1, point.get("statusLog").getAsInt());
    }

    static int size(String endpoint) {
        try {
            return received(endpoint).size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
