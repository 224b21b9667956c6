package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.TrackingOrderActivity;
import com.braranex.sadix.database.roomdb.customer.Customer;

import org.junit.Test;

/** The main menu's order tracking finds the order sent today for Toko Maju Jaya, with its status. */
public class TrackingTest extends OrderSession {

    @Test
    public void theDaysOrderIsTrackedWithItsStatus() throws Exception {
        module("105", "7");
        MenuUtamaActivity menu = orderTenCartons();
        // the order as the app's service sent it (no longer pending)
        CommonModel mine = sentByService("order", status -> !"0".equals(status));

        Activity tracking = open(menu, 113);
        assertTrue("opened " + tracking, tracking instanceof TrackingOrderActivity);
        // the customer, typed and picked from the suggestions
        AutoCompleteTextView customer = tracking.findViewById(R.id.AutoCustomer);
        customer.setText("MAJU");
        assertTrue("no suggestion", Device.idleUntil(() -> customer.getAdapter().getCount() > 0, 5000));
        assertEquals(CUSTOMER, ((Customer) customer.getAdapter().getItem(0)).CustId);
        // the tap on the first suggestion of the drop-down list
        ListView suggestions = new ListView(tracking);
        suggestions.setAdapter(customer.getAdapter());
        customer.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        idle();
        // the date: today, as the picker offers it
        tracking.findViewById(R.id.Date).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);

        // the stand-in lists every order sent today for the customer; this test's is the one at its time
        View root = tracking.getWindow().getDecorView();
        RecyclerView list = list(root);
        View row = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
            list.scrollToPosition(i);
            list.layout(0, 0, 480, 1600);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).contains(mine.realmGet$EndVisitTime())) row = item;
        }
        assertTrue("no row of this order: " + Device.texts(tracking), row != null);
        assertTrue(texts(row).toString(), texts(row).contains("1. 1060187001 - Teh Botol 350ml"));
        row.findViewById(R.id.LL).performClick();
        idle();
        View status = dialogView();
        assertTrue(texts(status).toString(), shows(status, "Order diterima"));
    }
}
