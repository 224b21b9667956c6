package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.util.Util;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

import io.realm.Realm;

/** Jobs 57 and 56: a direct order from the customer's order screen, its product screen, checkout and its document. */
public class DirectOrderTest extends OrderSession {

    /** Ten cartons of Teh Botol at 65,000: the order is sent and its document is made from the downloaded template. */
    @Test
    public void directOrderIsSentAndItsDocumentMade() throws Exception {
        noModules();
        module("104", "1");
        DirectOrderActivity order = directOrder(mainMenu());
        assertTrue(shows(order, "TOKO MAJU JAYA"));
        orderFirstProduct(order, "10");
        int before = received("postcommon").size();
        checkOutOrder(order);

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
            TakingOrderModel line = sent.realmGet$takingOrderModel().get(0);
            assertEquals("1060187001", line.realmGet$SKUId());
            assertEquals(10, line.realmGet$QTY_B(), 0);
        } finally {
            realm.close();
        }
    }
}
