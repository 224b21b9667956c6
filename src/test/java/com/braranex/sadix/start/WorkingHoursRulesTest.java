package com.braranex.sadix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stubserver.StartServer;

/**
 * The working-hours window the journey log rests on: WHStart to WHStop, both hours inclusive,
 * read from the phone's clock.
 */
public class WorkingHoursRulesTest extends StartTest {

    @Test
    public void afterWorkingHoursNothingIsLoggedOrSent() throws Exception {
        // the company's working hours are 6 to 22
        atHour(23);
        MenuUtamaActivity menu = mainMenu();
        int before = JourneyTest.size("salesmanjourney");

        ShadowSystemClock.advanceBy(Duration.ofMinutes(5).plusSeconds(1));
        Device.idleUntil(() -> false, 3000);

        assertEquals(before, JourneyTest.size("salesmanjourney"));
        assertTrue(((SadixRepository) field(menu, "sadixRepository")).getPendingLog().isEmpty());
    }

    @Test
    public void aRoundTheClockDaySendsTheMidnightHour() throws Exception {
        // a company that works from hour 0 to hour 23, in the hour after midnight
        JsonObject company = StartServer.company(Device.server());
        String start = company.get("WHStart").getAsString();
        String stop = company.get("WHStop").getAsString();
        company.addProperty("WHStart", "0");
        company.addProperty("WHStop", "23");
        try {
            atHour(0);
            mainMenu();
            int before = JourneyTest.size("salesmanjourney");

            ShadowSystemClock.advanceBy(Duration.ofMinutes(5).plusSeconds(1));

            assertTrue("nothing posted", Device.idleUntil(() -> JourneyTest.size("salesmanjourney") > before, 20000));
        } finally {
            company.addProperty("WHStart", start);
            company.addProperty("WHStop", stop);
        }
    }
}
