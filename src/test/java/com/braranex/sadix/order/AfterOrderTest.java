package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.summary.SummaryOrderActivity;
import com.braranex.sadix.activity.summary.SummaryVisitActivity;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderItemFragment;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

/** After the day's direct order: the summaries, the order's tracking and the end of canvass. */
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

    /**
     * The visit summary switched to another weekday keeps that day's figures when the service sends
     * today's visit meanwhile.
     */
    @Test
    public void anotherDaysVisitSummaryStaysWhenTodaysVisitIsSent() throws Exception {
        noModules();
        module("104", "0");
        MenuUtamaActivity menu = mainMenu();
        KunjunganActivity visit = Device.checkIn(app, CUSTOMER);
        tapMenu(visit, R.id.left_drawer, 6);
        View items = shown(visit, TakingOrderItemFragment.class).getView();
        tapFirstRow(items);   // the group
        tapFirstRow(items);   // its first product
        Activity detail = forResult(visit);
        type(detail.getWindow().getDecorView(), R.id.jml_1, "1");
        if (detail.findViewById(R.id.cash).isShown()) detail.findViewById(R.id.cash).performClick();
        detail.findViewById(R.id.btn_ok).performClick();
        idle();
        giveResult(visit, detail);
        Device.checkOut(visit);

        Activity visits = open(menu, 10);
        // sales1 has two outlets on Sunday's schedule and three on the other days
        int other = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? Calendar.MONDAY : Calendar.SUNDAY;
        String schedule = other == Calendar.SUNDAY ? "2" : "3";
        tapMenu(visits, R.id.left_drawer, other);
        List<String> texts = Device.texts(visits);
        assertEquals(texts.toString(), schedule, texts.get(texts.indexOf("Schedule") + 1));

        sentByService("visit", status -> !"0".equals(status));
        idle();
        texts = Device.texts(visits);
        assertEquals(texts.toString(), schedule, texts.get(texts.indexOf("Schedule") + 1));
    }
}
