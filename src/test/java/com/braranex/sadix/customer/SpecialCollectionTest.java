package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.collection.DirectCollectionActivity;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import io.realm.Realm;

/** Job 69: the special (direct) collection from the special customer's menu. */
public class SpecialCollectionTest extends CustomerTest {

    /**
     * Main menu "Special customer" → Toko Maju Jaya → "Special Collection": a payment on the open
     * invoice INV/2026/0001 (from the server's outlet balance) is kept, and check out sends it to
     * postcollection and marks it sent.
     */
    @Test
    public void aSpecialCollectionIsKeptAndSent() throws Exception {
        Activity list = mainMenu(15);
        tapRow(list, "TOKO MAJU JAYA");
        Activity special = Device.next(list, 10000);
        Activity screen = detailMenu(special, 3);
        assertTrue("opened " + screen, screen instanceof DirectCollectionActivity);
        DirectCollectionActivity collection = (DirectCollectionActivity) screen;

        tapInvoice(collection, "INV/2026/0001");
        CollectionDialogFragment[] form = new CollectionDialogFragment[1];
        assertTrue("no payment form", Device.idleUntil(
                () -> (form[0] = Device.findFragment(collection.getSupportFragmentManager(), CollectionDialogFragment.class)) != null, 10000));
        View dialog = form[0].getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.data1)).setText("250000");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();

        Realm realm = Realm.getDefaultInstance();
        try {
            CollectionModel kept = realm.where(CollectionModel.class).equalTo("InvNo", "INV/2026/0001").findFirst();
            assertNotNull("payment not kept", kept);
            assertEquals("250000", kept.realmGet$data1());
            assertEquals(-1, kept.realmGet$isSent());
            String commonId = kept.realmGet$CommonID();

            int before = mine(commonId).size();
            shadowOf(collection).clickMenuItem(2);
            idle();
            assertEquals("Apakah anda ingin Check Out Data?", Device.dialogMessage());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(String.valueOf(Device.dialogMessage()),
                    Device.idleUntil(() -> "Data berhasil dikirim".equals(Device.dialogMessage()), 15000));

            List<JsonObject> sent = mine(commonId);
            assertEquals(before + 1, sent.size());
            JsonObject payment = sent.get(sent.size() - 1);
            assertEquals("INV/2026/0001", payment.get("InvNo").getAsString());
            assertEquals("250000", payment.get("Data1").getAsString());
            assertEquals(String.valueOf(TOKO_MAJU_JAYA), payment.get("CustomerId").getAsString());
            assertEquals(1, realm.where(CollectionModel.class).equalTo("CommonID", commonId).findFirst().realmGet$isSent());
        } finally {
            realm.close();
        }
    }

    /** What postcollection has received for this visit. */
    private static List<JsonObject> mine(String commonId) throws Exception {
        return received("postcollection").stream()
                .filter(o -> o.has("CommonID") && o.get("CommonID").getAsString().equals(commonId))
                .collect(Collectors.toList());
    }

    /** Taps the invoice's row of the invoice table (a TableRow, not a list) once it shows. */
    private static void tapInvoice(Activity screen, String invoice) {
        View[] text = new View[1];
        assertTrue("no invoice " + invoice + " in " + Device.texts(screen),
                Device.idleUntil(() -> (text[0] = Device.viewWithText(screen.getWindow().getDecorView(), invoice)) != null, 15000));
        View row = text[0];
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        idle();
    }
}
