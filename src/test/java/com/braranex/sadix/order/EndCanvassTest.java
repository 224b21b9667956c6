/*
 * Closes the canvass after the day's order and checks each place its totals reach. Ten cartons are
 * ordered and the order is sent by the app's service. The end-of-canvass screen must then show 10
 * large units and 1 outlet. Saving with a remark that carries the order's CommonID lets the post
 * on "endcanvas" be picked out by that remark and its fields checked. Confirming the final dialog
 * closes the screen, and no CommonModel of sales 101 may remain unclosed.
 */
package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.EndCanvasActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import io.realm.Realm;

/** The end of canvass after the day's order: its totals are sent with the remark and the run is closed. */
public class EndCanvassTest extends OrderSession {

    @Test
    public void theCanvassIsClosedWithTheDaysTotals() throws Exception {
        // orderTenCartons sets its own modules before it logs in.
        MenuUtamaActivity menu = orderTenCartons();
        // the order is sent by the app's service: its record is no longer pending (Status "0")
        String commonId = sentByService("order", status -> !"0".equals(status)).realmGet$CommonID();

        Activity end = open(menu, 16);
        assertTrue("opened " + end, end instanceof EndCanvasActivity);
        // Idling lets the screen fill in its totals before they are read.
        idle();
        assertEquals("10", text(end, R.id.Qty_L));
        assertEquals("1", text(end, R.id.TOutlet));

        // the remark tells this test's closing from any other the stand-in keeps
        String remark = "Setoran kanvas " + commonId;
        type(end.getWindow().getDecorView(), R.id.Remark, remark);
        end.findViewById(R.id.btn_save).performClick();
        JsonObject[] sent = new JsonObject[1];
        // The save is posted after the click; the array carries the matching post out of the
        // polling lambda.
        assertTrue("not sent: " + Device.texts(end), Device.idleUntil(() -> (sent[0] = closing(remark)) != null, 15000));
        assertEquals("CV-101-001", sent[0].get("CanvasID").getAsString());
        assertEquals("101", sent[0].get("SalesID").getAsString());
        assertEquals(10, sent[0].get("Qty_L").getAsDouble(), 0);
        assertEquals(1, sent[0].get("TOutlet").getAsDouble(), 0);

        // A dialog follows the save, and its positive answer finishes the screen.
        assertTrue(Device.idleUntil(() -> Device.dialogMessage() != null, 5000));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(end.isFinishing());
        Realm realm = Realm.getDefaultInstance();
        try {
            // Every record of sales 101 must now be flagged as closed.
            assertEquals(0, realm.where(CommonModel.class).equalTo("SalesId", "101").equalTo("isCanvasAndClosed", false).findAll().size());
        } finally {
            realm.close();
        }
    }

    /**
     * Returns the first kept post whose Remark equals remark, or null so that the caller keeps
     * polling; the checked exception is wrapped because the polling lambda cannot throw it.
     */
    private static JsonObject closing(String remark) {
        try {
            for (JsonObject o : received("endcanvas")) {
                if (o.has("Remark") && remark.equals(o.get("Remark").getAsString())) return o;
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
