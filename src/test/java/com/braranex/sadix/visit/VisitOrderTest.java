package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.order.DiscountPromoFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderFragment;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Job 55: an order with its promo bonus (module 87 = 1, the promo tables of module 61). */
public class VisitOrderTest extends VisitTest {

    /**
     * Promo 1 of the stand-in: from 10 cartons of Teh Botol, one carton free for every 10. The
     * stand-in sends it as type 1 (a total-order discount) although its rows are a product promo
     * (type 2), and promo 2 the other way round, and its result has an empty DISCOUNT_VAR where the
     * app reads three "|" parts (reported); here promo 1 gets its product type and "0|0|0".
     */
    @Test
    public void tenCartonsOfTehBotolEarnOneCartonFree() throws Exception {
        SupportSQLiteDatabase promos = ((RoomDatabase) field(vm.discountRepository, "database")).getOpenHelper().getWritableDatabase();
        promos.execSQL("UPDATE DISCOUNT_PROMO SET DISCOUNT_PROMO_TYPE = ? WHERE DISCOUNT_PROMO_ID = ?", new Object[]{2, 1});
        promos.execSQL("UPDATE DISCOUNT_PROMO_RESULT SET DISCOUNT_VAR = ? WHERE DISCOUNT_PROMO_ID = ?", new Object[]{"0|0|0", 1});
        TakingOrderFragment order = (TakingOrderFragment) tab(6);
        orderFirstProduct("10");
        assertEquals("1060187001", common().realmGet$takingOrderModel().get(0).realmGet$SKUId());

        ((RadioGroup) order.getView().findViewById(R.id.tab)).check(R.id.tab_promo);
        idle();
        shown(DiscountPromoFragment.class);
        // the promo page's check of promo 1 (its list shows no rows for the stand-in's promos: see the report)
        assertTrue(vm.isPromoRuleSatisfied(vm.discountRepository.getDiscountPromoById(1), false));
        idle();
        String id = common().realmGet$CommonID();
        assertTrue(Device.idleUntil(() -> realm.where(DiscountResultModel.class).equalTo("CommonID", id).findFirst() != null, 5000));
        DiscountResultModel result = realm.where(DiscountResultModel.class).equalTo("CommonID", id).findFirst();
        assertEquals(1, result.realmGet$DiscountResultValue(), 0);
        assertEquals(1060187001, result.realmGet$SkuId());
    }

    /**
     * Promo 1 as a combine promo (type 3, MIN_QTY 10): 10 cartons of Teh Botol meet its one AND
     * rule. The rule match of processDiscountPromoCombine read TakingOrderModel.RowId, which nothing
     * fills, and its NullPointerException was shown as a "processDiscountPromoCombine2" toast.
     */
    @Test
    public void combinePromoOnTehBotolShowsNoError() throws Exception {
        SupportSQLiteDatabase promos = ((RoomDatabase) field(vm.discountRepository, "database")).getOpenHelper().getWritableDatabase();
        promos.execSQL("UPDATE DISCOUNT_PROMO SET DISCOUNT_PROMO_TYPE = ? WHERE DISCOUNT_PROMO_ID = ?", new Object[]{3, 1});
        promos.execSQL("UPDATE DISCOUNT_PROMO_RESULT SET DISCOUNT_VAR = ? WHERE DISCOUNT_PROMO_ID = ?", new Object[]{"0|0|0", 1});
        TakingOrderFragment order = (TakingOrderFragment) tab(6);
        orderFirstProduct("10");
        ((RadioGroup) order.getView().findViewById(R.id.tab)).check(R.id.tab_promo);
        idle();
        shown(DiscountPromoFragment.class);
        List<String> toasts = new ArrayList<>();
        vm.showToast.observeForever(show -> toasts.add(vm.message));

        assertTrue(vm.isPromoRuleSatisfied(vm.discountRepository.getDiscountPromoById(1), false));
        idle();
        assertFalse(toasts.toString(), toasts.toString().contains("processDiscountPromoCombine"));
        String id = common().realmGet$CommonID();
        assertTrue(Device.idleUntil(() -> realm.where(DiscountResultModel.class).equalTo("CommonID", id).findFirst() != null, 5000));
    }
}
