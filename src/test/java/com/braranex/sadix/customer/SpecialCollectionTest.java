/*
 * Tests the direct collection screen opened from the special-customer menu. `pay` taps an invoice
 * row and fills its payment dialog. The test then reads the kept payment from Realm and takes its
 * `CommonID`, which ties the visit's payments together. It checks out through the menu and
 * confirms the alert. Finally it compares the `postcollection` records for that `CommonID` before
 * and after, and checks that none of them is left unsent. A second test removes the payment
 * methods from DbMaster first and checks that a payment is still kept.
 */
package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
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

/** The special (direct) collection from the special customer's menu. */
public class SpecialCollectionTest extends CustomerTest {

    /**
     * Main menu "Special customer" → Toko Maju Jaya → "Special Collection": payments on the open
     * invoices INV/2026/0001 and INV/2026/0002 (from the server's outlet balance) are kept, and check
     * out sends both in one request to postcollection, which keeps both, and marks them sent.
     */
    @Test
    public void aSpecialCollectionIsKeptAndSent() throws Exception {
        // Main-menu entry 15 lists the special customers; the shop's row opens its menu, whose
        // entry 3 must be the direct collection.
        Activity list = mainMenu(15);
        tapRow(list, "TOKO MAJU JAYA");
        Activity special = Device.next(list, 10000);
        Activity screen = detailMenu(special, 3);
        assertTrue("opened " + screen, screen instanceof DirectCollectionActivity);
        DirectCollectionActivity collection = (DirectCollectionActivity) screen;

        // The two payments are made one after the other, each through its own dialog.
        pay(collection, "INV/2026/0001", "250000");
        pay(collection, "INV/2026/0002", "100000");

        // The Realm instance is closed in `finally`, whatever the assertions do.
        Realm realm = Realm.getDefaultInstance();
        try {
            CollectionModel kept = realm.where(CollectionModel.class).equalTo("InvNo", "INV/2026/0001").findFirst();
            assertNotNull("payment not kept", kept);
            assertEquals("250000", kept.realmGet$data1());
            // An `isSent` of -1 marks a kept payment not yet sent; the final assertion expects
            // none left with -1 for this `CommonID`.
            assertEquals(-1, kept.realmGet$isSent());
            // The `CommonID` shared by this visit's payments is what `mine` filters the server
            // records by.
            String commonId = kept.realmGet$CommonID();

            // The count before checkout lets the test demand exactly two new records.
            int before = mine(commonId).size();
            shadowOf(collection).clickMenuItem(2);
            idle();
            assertEquals("Apakah anda ingin Check Out Data?", Device.dialogMessage());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Polls until the dialog text becomes the success message; on timeout the current
            // dialog text is reported.
            assertTrue(String.valueOf(Device.dialogMessage()),
                    Device.idleUntil(() -> "Data berhasil dikirim".equals(Device.dialogMessage()), 15000));

            List<JsonObject> sent = mine(commonId);
            // Exactly two new records; the second-to-last must be the first payment and the last
            // the second, so they are expected in entry order.
            assertEquals(before + 2, sent.size());
            JsonObject payment = sent.get(sent.size() - 2);
            assertEquals("INV/2026/0001", payment.get("InvNo").getAsString());
            assertEquals("250000", payment.get("Data1").getAsString());
            assertEquals(String.valueOf(TOKO_MAJU_JAYA), payment.get("CustomerId").getAsString());
            assertEquals("INV/2026/0002", sent.get(sent.size() - 1).get("InvNo").getAsString());
            assertEquals("100000", sent.get(sent.size() - 1).get("Data1").getAsString());
            // After a successful send, no payment under this `CommonID` may still carry `isSent`
            // -1.
            assertEquals(0, realm.where(CollectionModel.class).equalTo("CommonID", commonId).equalTo("isSent", -1).findAll().size());
        } finally {
            realm.close();
        }
    }

    /** With no payment method in the master data, a special collection payment is still kept. */
    @Test
    public void aSpecialPaymentWithNoPaymentMethodIsKept() throws Exception {
        // All payment method rows are deleted from the config table before the screen opens, so
        // the form loads with no method at all.
        SQLiteDatabase master = SQLiteDatabase.openDatabase(app.getDatabasePath("DbMaster.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        master.execSQL("DELETE FROM config WHERE ConfigClass = 'PAYMENT_METHOD'");
        master.close();
        Activity list = mainMenu(15);
        tapRow(list, "TOKO MAJU JAYA");
        Activity screen = detailMenu(Device.next(list, 10000), 3);
        assertTrue("opened " + screen, screen instanceof DirectCollectionActivity);

        pay((DirectCollectionActivity) screen, "INV/2026/0001", "250000");

        Realm realm = Realm.getDefaultInstance();
        try {
            CollectionModel kept = realm.where(CollectionModel.class).equalTo("InvNo", "INV/2026/0001").findFirst();
            assertNotNull("payment not kept", kept);
            assertEquals("250000", kept.realmGet$data1());
        } finally {
            realm.close();
        }
    }

    /** Pays this amount on the invoice through its payment form. */
    private static void pay(DirectCollectionActivity collection, String invoice, String amount) {
        tapInvoice(collection, invoice);
        CollectionDialogFragment[] form = new CollectionDialogFragment[1];
        // Waits until the payment dialog fragment exists and its dialog is actually showing before
        // typing into it.
        assertTrue("no payment form", Device.idleUntil(() -> (form[0] = Device.findFragment(collection.getSupportFragmentManager(),
                CollectionDialogFragment.class)) != null && form[0].getDialog() != null && form[0].getDialog().isShowing(), 10000));
        View dialog = form[0].getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.data1)).setText(amount);
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    /** What postcollection has received for this visit. */
    private static List<JsonObject> mine(String commonId) throws Exception {
        // Only records that have a `CommonID` equal to this one are kept, in the order `received`
        // returns them.
        return received("postcollection").stream()
                .filter(o -> o.has("CommonID") && o.get("CommonID").getAsString().equals(commonId))
                .collect(Collectors.toList());
    }

    /** Taps the invoice's row of the invoice table (a TableRow, not a list) once it shows. */
    private static void tapInvoice(Activity screen, String invoice) {
        // The invoice text is polled for up to 15 seconds; on failure every shown text is put in
        // the message.
        View[] text = new View[1];
        assertTrue("no invoice " + invoice + " in " + Device.texts(screen),
                Device.idleUntil(() -> (text[0] = Device.viewWithText(screen.getWindow().getDecorView(), invoice)) != null, 15000));
        View row = text[0];
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        idle();
    }
}
