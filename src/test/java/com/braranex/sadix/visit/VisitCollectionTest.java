package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.CollectionTirtaFinanceFragment;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionDialogFragment;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionFragment;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionPayFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** Collecting the customer's open invoices in the visit. */
public class VisitCollectionTest extends VisitTest {

    /** The collection card, "18": a visit with a payment and no order checks out. */
    @Override
    protected void server(JsonObject salesman) {
        salesman.addProperty("CallST", "18");
    }

    /**
     * The open invoices come from the server (module 18 = 1); a payment on one is kept,
     * opened again from the paid page, changed and sent with the visit at check-out.
     */
    @Test
    public void aPaymentOnAnOpenInvoiceIsSaved() throws Exception {
        assertTrue(tab(3) instanceof CollectionFragment);
        tapText(visit.getWindow().getDecorView(), "INV/2026/0001");
        View dialog = viewOf(shown(CollectionDialogFragment.class));
        type(dialog, R.id.data1, "250000");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        CollectionModel paid = common().realmGet$collectionModel().get(0);
        assertEquals("INV/2026/0001", paid.realmGet$InvNo());
        assertEquals("250000", paid.realmGet$data1());

        visit.findViewById(R.id.tab_pay).performClick();
        tapFirstRow(shown(CollectionPayFragment.class).getView());
        dialog = viewOf(shown(CollectionDialogFragment.class));
        type(dialog, R.id.data1, "300000");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals(1, common().realmGet$collectionModel().size());
        assertEquals("300000", common().realmGet$collectionModel().get(0).realmGet$data1());

        String id = common().realmGet$CommonID();
        checkOut();
        JsonObject sent = uploaded(id);
        JsonArray payments = sent.getAsJsonArray("collectionModel");
        assertEquals(1, payments.size());
        assertEquals("300000", payments.get(0).getAsJsonObject().get("data1").getAsString());
    }

    /** Under module 18 = 5 a kept payment opened again and saved with its locked amount asks no new photo or signature. */
    @Test
    public void aKeptPaymentSavedUnchangedUnderModule18Value5IsSaved() throws Exception {
        assertTrue(tab(3) instanceof CollectionFragment);
        tapText(visit.getWindow().getDecorView(), "INV/2026/0001");
        View dialog = viewOf(shown(CollectionDialogFragment.class));
        type(dialog, R.id.data1, "250000");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        vm.activeModules.getValue().put(18, "5");   // the amount is locked; a changed one asks a new photo and signature
        vm.activeModules.getValue().put(86, "0");   // no check against the credit limit

        visit.findViewById(R.id.tab_pay).performClick();
        tapFirstRow(shown(CollectionPayFragment.class).getView());
        CollectionDialogFragment edit = shown(CollectionDialogFragment.class);
        viewOf(edit).findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue(Device.dialogMessage(), !edit.isAdded());
        assertEquals("250000", common().realmGet$collectionModel().get(0).realmGet$data1());
    }

    /** With no payment method in the master data, a payment on an open invoice is still kept. */
    @Test
    public void aPaymentWithNoPaymentMethodIsSaved() throws Exception {
        SQLiteDatabase master = SQLiteDatabase.openDatabase(app.getDatabasePath("DbMaster.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        master.execSQL("DELETE FROM config WHERE ConfigClass = 'PAYMENT_METHOD'");
        master.close();
        assertTrue(tab(3) instanceof CollectionFragment);
        tapText(visit.getWindow().getDecorView(), "INV/2026/0001");
        View dialog = viewOf(shown(CollectionDialogFragment.class));
        type(dialog, R.id.data1, "250000");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("250000", common().realmGet$collectionModel().get(0).realmGet$data1());
    }

    /**
     * Every open invoice is collected in the office, and the refresh then gets none from
     * the server: the invoice table no longer offers INV/2026/0001 to be paid.
     */
    @Test
    public void aRefreshWithNoOpenInvoiceLeavesNoneToPay() throws Exception {
        assertTrue(tab(3) instanceof CollectionFragment);
        assertTrue(shows(visit, "INV/2026/0001"));
        JsonObject lists = field(field(Device.server(), "store"), "lists");
        JsonArray invoices = lists.getAsJsonArray("invoices");
        lists.add("invoices", new JsonArray());
        try {
            visit.findViewById(R.id.icon_refresh).performClick();
            assertTrue(Device.texts(visit).toString(), Device.idleUntil(() -> !shows(visit, "INV/2026/0001"), 5000));
        } finally {
            lists.add("invoices", invoices);
        }
    }

    /** The second collection tab shows the credit line panel and the PIN panel. */
    @Test
    public void theCreditLineAndPinPanelsShow() {
        assertTrue(tab(26) instanceof CollectionTirtaFinanceFragment);
        assertTrue(shows(visit, "Credit Balance"));
        assertTrue(shows(visit, "Kirim PIN"));
    }

    /** "Kirim PIN" with no notification channel to choose, then OK: the screen stays up. */
    @Test
    public void sendingAPinWithNoChannelDoesNotCrash() {
        tab(26);
        visit.findViewById(R.id.btn_send_pin).performClick();
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue(popup.isShowing());
    }
}
