package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.advanceorder.DetailSkuForQuotationActivity;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity;

import org.junit.Test;

import io.realm.Realm;

/**
 * Job 56: the product screen's credit block, and the quotation's product screen pricing a product
 * without discount levels (the plain quantity entry is DirectOrderTest's).
 */
public class SkuDetailTest extends OrderSession {

    private static TakingOrderModel line(String sku) {
        Realm realm = Realm.getDefaultInstance();
        try {
            TakingOrderModel line = realm.where(TakingOrderModel.class).equalTo("CustId", "1001").equalTo("SKUId", sku).findFirst();
            return line == null ? null : realm.copyFromRealm(line);
        } finally {
            realm.close();
        }
    }

    /**
     * Module 18 = 2: an order above the customer's remaining credit (1,250,000) is refused and not kept; one carton
     * on credit ("Kredit") is kept with the days of the first TOP_CODE term (7).
     */
    @Test
    public void anOrderOverTheCreditLimitIsRefused() throws Exception {
        noModules();
        module("18", "2");
        DirectOrderActivity order = directOrder(mainMenu());
        DetailSkuActivity detail = firstProductScreen(order, "20");
        idle();
        detail.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("Total Order melebihi Sisa Batas Kredit", Device.dialogMessage());
        assertFalse(detail.isFinishing());
        assertNull(line("1060187001"));

        type(detail.getWindow().getDecorView(), R.id.jml_1, "1");
        detail.findViewById(R.id.credit).performClick();
        idle();
        detail.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue("the product screen did not close: " + Device.dialogMessage(), detail.isFinishing());
        assertEquals("2", line("1060187001").realmGet$PAYMENT_TERM());
        assertEquals(7, line("1060187001").realmGet$LAMA_KREDIT());
    }

    /**
     * The quotation's product screen (module 21 = 3) for a product without discount levels: two
     * units of Sabun Cuci at 13,000 come to 26,000 before and 28,600 after the 10% tax.
     */
    @Test
    public void aQuotationLineWithoutDiscountLevelsHasItsTotal() throws Exception {
        quotationModules();
        QuotationScreens screens = quotationLine(mainMenu(), "Sabun Cuci 800ml", "2");
        assertTrue(screens.detail.isFinishing());

        TakingOrderModel line = line("1060187005");
        assertNotNull(line);
        assertEquals(2, line.realmGet$QTY_K(), 0);
        assertEquals(28600, line.realmGet$TOTAL_PRICE(), 0.5);
        assertEquals(26000, Double.parseDouble(line.realmGet$note().split("#")[1]), 0.5);
    }

    /** The quotation's product screen: a net price typed as 30000 shows "30.000", and reads 30,000 when the field is left. */
    @Test
    public void aTypedNetPriceKeepsItsAmountWhenTheFieldIsLeft() throws Exception {
        quotationModules();
        MenuUtamaActivity menu = mainMenu();
        Activity customers = open(menu, 109);
        tapText(customers.getWindow().getDecorView(), "TOKO MAJU JAYA");
        Activity quotation = Device.next(customers, 5000);
        quotation.findViewById(R.id.btn_add_order).performClick();
        Activity search = forResult(quotation);
        search.findViewById(R.id.btn_apply_search).performClick();
        Activity result = forResult(search);
        tapText(result.getWindow().getDecorView(), "Sabun Cuci 800ml");
        Activity detail = forResult(result);
        assertTrue("opened " + detail, detail instanceof DetailSkuForQuotationActivity);
        idle();

        EditText netto = detail.findViewById(R.id.et_netto);
        netto.requestFocus();
        netto.setText("30000");
        idle();
        assertEquals("30.000", netto.getText().toString());
        detail.findViewById(R.id.et_quantity).requestFocus();
        idle();
        assertEquals("30,000", netto.getText().toString());
    }
}
