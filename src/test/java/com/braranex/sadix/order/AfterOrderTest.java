package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.braranex.sadix.Device;
import com.braranex.sadix.EndCanvasActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.TrackingOrderActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.activity.summary.SummaryOrderActivity;
import com.braranex.sadix.activity.summary.SummaryVisitActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** Jobs 17, 19, 26 and 22 after the day's direct order: the summaries, the order's tracking and the end of canvass. */
public class AfterOrderTest extends OrderSession {

    /** Ten cartons of Teh Botol for Toko Maju Jaya, checked out (module 104 off: no document). */
    private MenuUtamaActivity orderTenCartons() throws Exception {
        DirectOrderTest.noModules(this);
        module("104", "0");
        MenuUtamaActivity menu = mainMenu();
        DirectOrderActivity order = DirectOrderTest.directOrder(this, menu);
        DirectOrderTest.orderFirstProduct(order, "10");
        DirectOrderTest.checkOut(order);
        assertTrue("order not closed: " + Device.dialogMessage(), Device.idleUntil(order::isFinishing, 15000));
        return menu;
    }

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
