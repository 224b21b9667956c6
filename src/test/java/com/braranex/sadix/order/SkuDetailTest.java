package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.advanceorder.DetailSkuForQuotationActivity;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrder3Fragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderItemFragment;

import org.junit.Test;

import io.realm.Realm;

/**
 * The product screen's credit block, and the quotation's product screen pricing a product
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
     * Module 18 = 2 (module 84 off, so every group is listed): ten cartons of Teh Botol are kept;
     * ten cartons of Keripik Kentang (1,100,000) fit the remaining credit (1,250,000) alone but not
     * with the order already taken, and are refused.
     */
    @Test
    public void anOrderOverTheCreditLeftAfterTheFirstOrderIsRefused() throws Exception {
        noModules();
        module("18", "2");
        module("84", "0");
        DirectOrderActivity order = directOrder(mainMenu());
        orderFirstProduct(order, "10");
        View tabs = shown(order, TakingOrderItemFragment.class).getParentFragment().getView();
        ((RadioGroup) tabs.findViewById(R.id.second_tab)).check(R.id.tab_fourth);
        idle();
        View items = shown(order, TakingOrderItemFragment.class).getView();
        tapText(list(items), "Makanan Ringan");
        tapText(list(items), "Keripik Kentang");
        DetailSkuActivity detail = (DetailSkuActivity) forResult(order);
        type(detail.getWindow().getDecorView(), R.id.jml_1, "10");
        detail.findViewById(R.id.cash).performClick();
        idle();
        detail.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("Total Order melebihi Sisa Batas Kredit", Device.dialogMessage());
        assertFalse(detail.isFinishing());
        assertNull(line("1060187003"));
    }

    /**
     * Bottom price with decimal quantities (module 79 = 1, module 49 = 2, taking order 3): 25 for
     * Teh Botol, sold by 24, is offered as 24 when the field is left.
     */
    @Test
    public void aDecimalQuantityOffTheConversionIsRevised() throws Exception {
        noModules();
        module("79", "1");
        module("49", "2");
        DirectOrderActivity order = directOrder(mainMenu());
        tapText(list(shown(order, TakingOrder3Fragment.class).getView()), "PT Prinsipal Utama");
        DetailSkuActivity detail = firstProductScreen(order, "0");
        EditText decimal = detail.findViewById(R.id.qty_decimal);
        decimal.requestFocus();
        decimal.setText("25");
        idle();
        detail.findViewById(R.id.note).requestFocus();
        idle();
        assertEquals("24.0", decimal.getText().toString());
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
