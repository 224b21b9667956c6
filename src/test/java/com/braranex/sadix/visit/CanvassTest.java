package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderFragment;

import org.junit.Test;

/** Canvass selling from the van (visit tab 7, module 22). */
public class CanvassTest extends VisitTest {

    /** One carton of Teh Botol sold from the van: at checkout the van stock drops by one and the visit gets its invoice number. */
    @Test
    public void aCanvassSaleTakesVanStockAndGetsAnInvoiceNumber() throws Exception {
        int before = vm.skuRepository.getSkuByIdNoLiveData("1060187001").QBESAR;
        assertTrue(tab(7) instanceof TakingOrderFragment);
        assertTrue(vm.isCanvass);
        orderFirstProduct("1");
        TakingOrderModel line = common().realmGet$takingOrderModel().get(0);
        assertEquals("1060187001", line.realmGet$SKUId());
        assertEquals(1, line.realmGet$QTY_B(), 0);

        String id = common().realmGet$CommonID();
        checkOut();
        assertTrue("not checked out", Device.idleUntil(() -> {
            CommonModel c = realm.where(CommonModel.class).equalTo("CommonID", id).findFirst();
            return c != null && c.realmGet$InvNO() != null && c.realmGet$InvNO().length() > 0;
        }, 15000));
        System.out.println("canvass invoice " + common().realmGet$InvNO());
        assertEquals(before - 1, vm.skuRepository.getSkuByIdNoLiveData("1060187001").QBESAR);
    }
}
