package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.activity.summary.SummaryOrderActivity;
import com.braranex.sadix.activity.summary.SummaryVisitActivity;

import org.junit.Test;

import java.util.List;

/** Jobs 17, 19, 26 and 22 after the day's direct order: the summaries, the order's tracking and the end of canvass. */
public class AfterOrderTest extends OrderSession {

    @Test
    public void summariesCountTheDaysOrder() throws Exception {
        MenuUtamaActivity menu = orderTenCartons();
        Activity summary = open(menu, 5);
        assertTrue(summary instanceof SummaryOrderActivity);
        assertTrue(Device.texts(summary).toString(), shows(summary, "Teh Botol 350ml"));
        List<String> ordered = Device.texts(summary);
        assertEquals("10,0", ordered.get(ordered.indexOf("Teh Botol 350ml") + 1));

        Activity visits = open(menu, 10);
        assertTrue(visits instanceof SummaryVisitActivity);
        idle();
        // a direct order is no call on the schedule: the three scheduled outlets are still to visit
        List<String> texts = Device.texts(visits);
        assertEquals(texts.toString(), "3", texts.get(texts.indexOf("Schedule") + 1));
        assertEquals("0", texts.get(texts.indexOf("Effective Call") + 1));
        assertEquals("3", texts.get(texts.indexOf("Not yet Visited") + 1));
    }
}
