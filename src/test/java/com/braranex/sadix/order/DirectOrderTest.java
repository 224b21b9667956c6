package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderItemFragment;
import com.braranex.sadix.util.Util;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

/** Jobs 57 and 56: a direct order from the customer's order screen, its product screen, checkout and its document. */
public class DirectOrderTest extends OrderSession {

    /** The main menu's direct order for Toko Maju Jaya, as plain taking order (no module 47, 49 or quotation). */
    static DirectOrderActivity directOrder(OrderSession test, MenuUtamaActivity menu) {
        Activity customers = open(menu, 15);
        tapText(customers.getWindow().getDecorView(), "TOKO MAJU JAYA");
        Activity customer = Device.next(customers, 5000);
        tapMenu(customer, R.id.list, 15);
        Activity order = Device.next(customer, 5000);
        assertTrue("opened " + order, order instanceof DirectOrderActivity);
        return (DirectOrderActivity) order;
    }

    /** Orders large units of the first product of the first group on the order screen. */
    static DetailSkuActivity orderFirstProduct(DirectOrderActivity order, String large) {
        View items = shown(order, TakingOrderItemFragment.class).getView();
        tapFirstRow(items);   // the group
        tapFirstRow(items);   // its first product
        Activity detail = forResult(order);
        assertTrue("opened " + detail, detail instanceof DetailSkuActivity);
        type(detail.getWindow().getDecorView(), R.id.jml_1, large);
        View cash = detail.findViewById(R.id.cash);
        if (cash.isShown()) cash.performClick();
        detail.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue("the product screen did not close: " + Device.dialogMessage(), detail.isFinishing());
        giveResult(order, detail);
        return (DetailSkuActivity) detail;
    }

    /** Checks the order out from its menu and confirms. */
    static void checkOut(DirectOrderActivity order) {
        shadowOf(order).clickMenuItem(2);
        idle();
        assertEquals("Apakah anda ingin Check Out Data?", Device.dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        // module 35: the customer's PIN (the stand-in's customers have none)
        android.app.Dialog pin = ShadowDialog.getLatestDialog();
        assertNotNull("no order / other dialog: " + Device.texts(order), pin.findViewById(R.id.pin));
        pin.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    static void noModules(OrderSession test) throws Exception {
        test.module("47", "0");
        test.module("49", "0");
        test.salesman("CallST", "21");
    }

    /** Ten cartons of Teh Botol at 65,000: the order is sent and its document is made from the downloaded template. */
    @Test
    public void directOrderIsSentAndItsDocumentMade() throws Exception {
        noModules(this);
        module("104", "1");
        DirectOrderActivity order = directOrder(this, mainMenu());
        assertTrue(shows(order, "TOKO MAJU JAYA"));
        orderFirstProduct(order, "10");
        int before = received("postcommon").size();
        checkOut(order);

        assertTrue(String.valueOf(Device.dialogMessage()),
                Device.idleUntil(() -> "apakah sales order anda mau diconvert ke PDF?".equals(Device.dialogMessage()), 15000));
        answer(DialogInterface.BUTTON_POSITIVE);
        View pdf = dialogView();
        pdf.findViewById(R.id.idinclude).performClick();
        pdf.findViewById(R.id.generate).performClick();
        File dir = new File(Util.PATH_PDF);
        assertTrue("no document: " + Device.texts(order), Device.idleUntil(() -> dir.list() != null && Arrays.stream(dir.list()).anyMatch(n -> n.endsWith(".pdf")), 30000));

        Realm realm = Realm.getDefaultInstance();
        try {
            CommonModel sent = realm.where(CommonModel.class).equalTo("CustomerId", "1001").equalTo("Done", 1).findFirst();
            assertNotNull(sent);
            TakingOrderModel line = sent.realmGet$takingOrderModel().first();
            assertEquals("1060187001", line.realmGet$SKUId());
            assertEquals(10, line.realmGet$QTY_B(), 0);
        } finally {
            realm.close();
        }
    }
}
