/*
 * Covers the quotation cart in two tests. The first adds two lines (Sabun Cuci × 2, Keripik
 * Kentang × 3) through search, results and detail screens, each detail screen closing after its
 * save. It then checks out through the form, hands the form's result back to the quotation screen
 * and waits for that screen to finish. Finally it reads the finished visit of customer 1001 from
 * Realm and checks its lines and note layout. The second test sets the view model's gotoSearch
 * flag so the cart opens the product search, then recreates the cart's view and expects no second
 * search.
 */
package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.activity.advanceorder.AdvanceSKUSearchActivity;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity;
import com.braranex.sadix.fragment.kunjungan.order.CartOrderQuotationFragment;
import com.braranex.sadix.viewmodel.VisitViewModel;

import org.junit.Test;

import io.realm.Realm;

/** The quotation cart (module 21 = 3) from the main menu's "Order v1", through checkout. */
public class QuotationTest extends OrderSession {

    @Test
    public void quotationCartIsCheckedOutThroughTheForm() throws Exception {
        quotationModules();
        MenuUtamaActivity menu = mainMenu();
        QuotationScreens screens = quotationLine(menu, "Sabun Cuci 800ml", "2");
        assertTrue(screens.detail.isFinishing());
        backToQuotation(screens);
        // Starting from the same quotation screen puts both lines in one cart.
        QuotationScreens second = quotationLine(screens.quotation, "Keripik Kentang 68g", "3");
        assertTrue(second.detail.isFinishing());
        backToQuotation(second);

        // The form finishes itself; giveResult passes its result to the quotation screen, which
        // then closes.
        Activity form = checkOutQuotation(screens.quotation);
        assertTrue(form.isFinishing());
        giveResult(screens.quotation, form);
        assertTrue(Device.idleUntil(screens.quotation::isFinishing, 10000));

        Realm realm = Realm.getDefaultInstance();
        try {
            // Done = 1 selects the checked-out visit of customer "1001", not an open draft.
            CommonModel saved = realm.where(CommonModel.class).equalTo("CustomerId", "1001").equalTo("Done", 1).findFirst();
            assertNotNull(saved);
            assertEquals(2, saved.realmGet$takingOrderModel().size());
            // SKU 1060187005 is the Sabun Cuci line and 1060187003 the Keripik Kentang line.
            TakingOrderModel line = saved.realmGet$takingOrderModel().where().equalTo("SKUId", "1060187005").findFirst();
            assertEquals(2, line.realmGet$QTY_K(), 0);
            assertEquals(3, saved.realmGet$takingOrderModel().where().equalTo("SKUId", "1060187003").findFirst().realmGet$QTY_K(), 0);
            // note = netto#total#discount#document id#item note, as the history and the cart read it
            assertEquals(5, line.realmGet$note().split("#").length);
            // Splitting a note such as "a#b#c#d#e" gives five fields; field 3 must parse to the
            // line's own DocId.
            assertEquals(line.realmGet$DocId(), Integer.parseInt(line.realmGet$note().split("#")[3]));
        } finally {
            realm.close();
        }
    }

    /** The cart sent back to the product search opens it once: its view created again does not open it a second time. */
    @Test
    public void aSearchTheCartWasSentBackToOpensOnce() throws Exception {
        quotationModules();
        Activity customers = open(mainMenu(), 109);
        tapText(customers.getWindow().getDecorView(), "TOKO MAJU JAYA");
        DirectOrderQuotationActivity quotation = (DirectOrderQuotationActivity) Device.next(customers, 5000);
        CartOrderQuotationFragment cart = shown(quotation, CartOrderQuotationFragment.class);
        // as the order listener sets it when the cart's order list is not loaded
        ViewModelProviders.of(quotation).get(VisitViewModel.class).gotoSearch.setValue(true);
        idle();
        assertTrue(forResult(quotation) instanceof AdvanceSKUSearchActivity);

        FragmentManager fragments = quotation.getSupportFragmentManager();
        // Detaching and attaching with commitNow tears down and rebuilds the fragment's view at
        // once, so any observer of gotoSearch is registered again.
        fragments.beginTransaction().detach(cart).commitNow();
        fragments.beginTransaction().attach(cart).commitNow();
        idle();
        // Null means the recreated view started no further activity for a result.
        assertNull(forResult(quotation));
    }
}
