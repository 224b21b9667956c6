/*
 * Opens the two history entries of the customer detail and polls until rows from the server's data
 * appear in the views. The third test edits that shared server data in place, nulling one field
 * each in the first two quotationsOrders entries. It then reruns the second test and writes the
 * fields back in a finally block.
 */
package com.braranex.sadix.customer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.customer.OrderHistoryActivity;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** What the server keeps of the customer, read from the customer's detail. */
public class CustomerHistoryTest extends CustomerTest {

    /** "History" shows the customer's orders the server keeps. */
    @Test
    public void theHistoryShowsTheCustomersOrders() {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        Activity history = detailMenu(detail, 3);
        assertTrue(history instanceof OrderHistoryActivity);

        // The screen is laid out again on each poll, because rows only appear after the response
        // arrives.
        boolean shownOrder = Device.idleUntil(() -> {
            layout(history);
            return texts(history.getWindow().getDecorView()).contains("SO-0001 - Terkirim");
        }, 10000);
        // On failure, the message lists every visible text.
        assertTrue(texts(history.getWindow().getDecorView()).toString(), shownOrder);
        List<String> shown = texts(history.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("750,000"));
    }

    /** "SQ & SO history" shows the customer's sales orders and quotations from the server. */
    @Test
    public void theSalesOrdersAndQuotationsAreShown() {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        tapMenu(detail, R.id.list, 8);
        // The dialog fragment is found by its tag. It is null if entry 8 did not show it.
        DialogFragment history = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("SalesHistoryDialog");
        assertNotNull(history);
        View shown = history.getDialog().getWindow().getDecorView();

        assertTrue(Device.idleUntil(() -> {
            // layout(Activity) only covers the activity's window, so the dialog's own window is
            // measured and laid out at the same 480x800.
            shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            shown.layout(0, 0, 480, 800);
            return texts(shown).contains("SO-0001");
        }, 10000));
    }

    /** An order the server sends without a PO number, and a quotation without a PIC name, are shown. */
    @Test
    public void anOrderWithoutAPoNumberIsShown() throws Exception {
        // The server's data is reached by reflection. Changes to these JsonObjects are what the
        // app receives on its next request.
        JsonObject lists = field(field(Device.server(), "store"), "lists");
        // Entry 1 is treated as the order and entry 0 as the quotation, which depends on the order
        // of the seeded list.
        JsonObject order = lists.getAsJsonArray("quotationsOrders").get(1).getAsJsonObject();
        JsonObject quotation = lists.getAsJsonArray("quotationsOrders").get(0).getAsJsonObject();
        // The key is kept but set to JSON null, so the app reads an explicit null rather than a
        // missing field.
        order.add("NoPo", JsonNull.INSTANCE);
        quotation.add("PicName", JsonNull.INSTANCE);
        try {
            theSalesOrdersAndQuotationsAreShown();
        } finally {
            // The seeded values are written back even when the check fails. They must match the
            // seed data for other tests.
            order.addProperty("NoPo", "PO-77");
            quotation.addProperty("PicName", "Pemilik Jaya");
        }
    }
}
