package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.ScheduleActivity;
import com.braranex.sadix.activity.customer.DetailCustomerActivity;
import com.braranex.sadix.util.MapBoxActivity;
import com.braranex.sadix.util.Util;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The day's schedule (Thursday: Toko Maju Jaya, Warung Bu Ani and Toko
 * Sumber Rejeki), its route and map, and the event schedule.
 */
public class ScheduleTest extends CustomerTest {

    /**
     * The salesman stands in Jl. Braga, by Toko Maju Jaya, opens the schedule and picks Thursday in
     * its drawer, whatever the day is.
     */
    private Activity schedule() {
        gps(-6.9170, 107.6092, false);
        Activity schedule = mainMenu(3);
        assertTrue(schedule instanceof ScheduleActivity);
        ListView days = schedule.findViewById(R.id.left_drawer);
        assertTrue(Device.idleUntil(() -> days.getCount() == 8, 5000));
        days.performItemClick(null, 4, 0);
        idle();
        return schedule;
    }

    /** The schedule lists the day's customers; a row opens the customer's detail. */
    @Test
    public void theScheduleOpensTheCustomersDetail() {
        Activity schedule = schedule();
        tapRow(schedule, "WARUNG BU ANI");
        Activity detail = Device.next(schedule, 10000);

        assertTrue(detail instanceof DetailCustomerActivity);
        assertEquals(1002, detail.getIntent().getIntExtra("key_CustId", -1));
        assertEquals(2, Util.getIntegerPreference(app, "taking_from"));
    }

    /** The route button asks the route solver for the best order and keeps it with the customers. */
    @Test
    public void theRouteOrdersTheDaysCustomersFromWhereTheSalesmanStands() {
        Activity schedule = schedule();
        View route = schedule.findViewById(R.id.GenerateRoute);
        assertTrue(Device.idleUntil(() -> {
            layout(schedule);
            return route.isShown();
        }, 10000));
        route.performClick();

        Map<Integer, String> order = new LinkedHashMap<>();
        assertTrue(Device.idleUntil(() -> routeOrder(order).size() == 3 && !order.containsValue("999"), 15000));
        assertEquals("1", order.get(1001));
        assertEquals("2", order.get(1002));
        assertEquals("3", order.get(1004));
    }

    /** The route solver is asked over TLS: with the plain http proxy down, the route still comes. */
    @Test
    public void theRouteIsAskedOverTls() throws Exception {
        System.setProperty("http.proxyPort", "1");
        try {
            theRouteOrdersTheDaysCustomersFromWhereTheSalesmanStands();
        } finally {
            Device.server();
        }
    }

    private Map<Integer, String> routeOrder(Map<Integer, String> order) {
        order.clear();
        SQLiteDatabase master = SQLiteDatabase.openDatabase(app.getDatabasePath("DbMaster.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = master.rawQuery("SELECT CustId, Var2 FROM schedulecustomer WHERE Var2 <> ''", null)) {
            while (c.moveToNext()) order.put(c.getInt(0), c.getString(1));
        } finally {
            master.close();
        }
        return order;
    }

    /** The map shows the day's customers and the address of where the salesman stands. */
    @Test
    public void theMapShowsTheCustomersAndTheAddressHere() throws Exception {
        Activity schedule = schedule();
        layout(schedule);
        schedule.findViewById(R.id.SeeMap).performClick();
        Activity map = Device.next(schedule, 10000);

        assertTrue(map instanceof MapBoxActivity);
        String customers = map.getIntent().getStringExtra("JSON_DATA_CUSTOMER");
        assertTrue(customers.contains("\"Id\":1001") && customers.contains("\"Id\":1002") && customers.contains("\"Id\":1004"));
        TextView address = map.findViewById(R.id.tvAddress);
        assertTrue(Device.idleUntil(() -> address.isShown() && address.getText().toString().contains("Address:"), 10000));
        assertTrue(address.getText().toString(), address.getText().toString().contains("BRAGA, Sumur, Sumur Bandung, Kota Bandung, Jawa Barat"));
    }

    /** The event schedule lists the customers of the salesman's events. */
    @Test
    public void theEventScheduleListsTheEventsCustomers() {
        Activity events = mainMenu(114);
        assertEquals(1, events.getIntent().getIntExtra("mode", 0));
        tapRow(events, "WARUNG BU ANI");
        Activity detail = Device.next(events, 10000);

        assertTrue(detail instanceof DetailCustomerActivity);
        assertEquals(1002, detail.getIntent().getIntExtra("key_CustId", -1));
        assertEquals(1, Util.getIntegerPreference(app, "mode_schedule"));
    }
}
