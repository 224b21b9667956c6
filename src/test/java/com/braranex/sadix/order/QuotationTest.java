package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.advanceorder.AdvanceSKUSearchActivity;
import com.braranex.sadix.activity.advanceorder.CheckoutFormActivity;
import com.braranex.sadix.activity.advanceorder.DetailSkuForQuotationActivity;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity;
import com.braranex.sadix.activity.advanceorder.ResultAdvanceSKUSearchActivity;

import org.junit.Test;

import io.realm.Realm;

/** Jobs 59 and 58: the quotation cart (module 21 = 3) from the main menu's "Order v1", through checkout. */
public class QuotationTest extends OrderSession {

    @Test
    public void quotationCartIsCheckedOutThroughTheForm() throws Exception {
        module("21", "3");
        module("47", "0");
        module("49", "0");
        MenuUtamaActivity menu = mainMenu();
        Activity customers = open(menu, 109);
        tapText(customers.getWindow().getDecorView(), "TOKO MAJU JAYA");
        Activity quotation = Device.next(customers, 5000);
        assertTrue("opened " + quotation, quotation instanceof DirectOrderQuotationActivity);

        quotation.findViewById(R.id.btn_add_order).performClick();
        Activity search = forResult(quotation);
        assertTrue("opened " + search, search instanceof AdvanceSKUSearchActivity);
        search.findViewById(R.id.btn_apply_search).performClick();
        Activity result = forResult(search);
        assertTrue("opened " + result, result instanceof ResultAdvanceSKUSearchActivity);
        tapText(result.getWindow().getDecorView(), "Sabun Cuci 800ml");
        Activity detail = forResult(result);
        assertTrue("opened " + detail, detail instanceof DetailSkuForQuotationActivity);
        type(detail.getWindow().getDecorView(), R.id.et_quantity, "2");
        detail.findViewById(R.id.btn_add_to_cart).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(detail.isFinishing());
        giveResult(result, detail);
        if (result.isFinishing()) giveResult(search, result);
        if (search.isFinishing()) giveResult(quotation, search);
        idle();

        shadowOf(quotation).clickMenuItem(2);
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        Activity form = forResult(quotation);
        assertTrue("opened " + form, form instanceof CheckoutFormActivity);
        form.findViewById(R.id.btn_checkout).performClick();
        idle();
        if (!form.isFinishing() && Device.dialogMessage() != null) answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        giveResult(quotation, form);
        assertTrue(Device.idleUntil(quotation::isFinishing, 10000));

        Realm realm = Realm.getDefaultInstance();
        try {
            CommonModel saved = realm.where(CommonModel.class).equalTo("CustomerId", "1001").equalTo("Done", 1).findFirst();
            assertNotNull(saved);
            assertEquals(1, saved.realmGet$takingOrderModel().size());
            TakingOrderModel line = saved.realmGet$takingOrderModel().first();
            assertEquals(2, line.realmGet$QTY_K(), 0);
            // note = netto#total#discount#document id#item note, as the history and the cart read it
            assertEquals(5, line.realmGet$note().split("#").length);
            assertEquals(line.realmGet$DocId(), Integer.parseInt(line.realmGet$note().split("#")[3]));
        } finally {
            realm.close();
        }
    }
}
