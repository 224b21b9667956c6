package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.CollectionTirtaFinanceFragment;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionDialogFragment;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionFragment;

import org.junit.Test;

/** Jobs 68 and 70: collecting the customer's open invoices in the visit. */
public class VisitCollectionTest extends VisitTest {

    /** Job 68: the open invoices come from the server (module 18 = 1); a payment on one is kept. */
    @Test
    public void aPaymentOnAnOpenInvoiceIsSaved() {
        assertTrue(tab(3) instanceof CollectionFragment);
        tapText(visit.getWindow().getDecorView(), "INV/2026/0001");
        View dialog = viewOf(shown(CollectionDialogFragment.class));
        type(dialog, R.id.data1, "250000");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        CollectionModel paid = common().realmGet$collectionModel().get(0);
        assertEquals("INV/2026/0001", paid.realmGet$InvNo());
        assertEquals("250000", paid.realmGet$data1());
    }

    /** Job 70: the second collection tab shows the credit line panel and the PIN panel. */
    @Test
    public void theCreditLineAndPinPanelsShow() {
        assertTrue(tab(26) instanceof CollectionTirtaFinanceFragment);
        assertTrue(shows(visit, "Credit Balance"));
        assertTrue(shows(visit, "Kirim PIN"));
    }
}
