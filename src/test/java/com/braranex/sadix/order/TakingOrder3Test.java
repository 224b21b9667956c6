package com.braranex.sadix.order;

import static org.junit.Assert.assertTrue;

import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrder3Fragment;

import org.junit.Test;

import io.realm.Realm;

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

    /** A principle's row shows its totals again when they change while the list is shown. */
    @Test
    public void aPrinciplesRowFollowsItsTotals() throws Exception {
        module("47", "0");
        module("49", "1");
        salesman("CallST", "21");
        TakingOrder3Fragment to3 = shown(directOrder(mainMenu()), TakingOrder3Fragment.class);
        assertTrue(texts(list(to3.getView())).contains("PT Prinsipal Utama"));
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(PrincipleModel.class).equalTo("PrinsipleName", "PT Prinsipal Utama").findFirst().realmSet$discount(12500));
        realm.close();
        idle();
        assertTrue(texts(list(to3.getView())).toString(), texts(list(to3.getView())).contains("12,500"));
    }
}
