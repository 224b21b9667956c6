package com.braranex.sadix.order;

import static org.junit.Assert.assertTrue;

import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrder3Fragment;

import org.junit.Test;

/** Taking order 3 by principle (module 49). */
public class TakingOrder3Test extends OrderSession {

    @Test
    public void takingOrder3StartsWithThePrinciples() throws Exception {
        module("47", "0");
        module("49", "1");
        salesman("CallST", "21");
        DirectOrderActivity order = directOrder(mainMenu());
        TakingOrder3Fragment to3 = shown(order, TakingOrder3Fragment.class);
        // principle mode: the order starts from the principle's list, with the order's totals below
        assertTrue(texts(list(to3.getView())).toString(), texts(list(to3.getView())).contains("PT Prinsipal Utama"));
    }
}
