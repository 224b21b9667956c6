package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braranex.sadix.Data.DiscountListSKu;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.fragment.kunjungan.order.BonusDialogFragment;
import com.braranex.sadix.fragment.kunjungan.order.DiscountPromoFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderFragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** An order with its promo bonus (module 87 = 1, the promo tables of module 61). */
public class VisitOrderTest extends VisitTest {

    /**
     * Promo 1 of the stand-in (a product promo): from 10 cartons of Teh Botol, one carton free for
     * every 10, ordered from the promo groups. Ticked on the promo page, its bonus dialog shows the
     * free carton, and OK keeps it.
     */
    @Test
    public void tenCartonsOfTehBotolEarnOneCartonFree() throws Exception {
        TakingOrderFragment order = (TakingOrderFragment) tab(6);
        // from the product page's promo groups (Minuman, for the customer's type)
        View promoGroups = order.getView().findViewById(R.id.tab_second);
        assertTrue(Device.idleUntil(promoGroups::isShown, 5000));
        promoGroups.performClick();
        idle();
        orderFirstProduct("10");
        assertEquals("1060187001", common().realmGet$takingOrderModel().get(0).realmGet$SKUId());

        ((RadioGroup) order.getView().findViewById(R.id.tab)).check(R.id.tab_promo);
        idle();
        RecyclerView promos = shown(DiscountPromoFragment.class).getView().findViewById(R.id.rec_item_parent);
        assertTrue(Device.idleUntil(() -> promos.getAdapter().getItemCount() > 0, 5000));
        promos.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        promos.layout(0, 0, 480, 800);
        promos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).performClick();
        idle();
        View bonus = viewOf(shown(BonusDialogFragment.class));
        assertTrue(Device.idleUntil(() -> ((TextView) bonus.findViewById(R.id.txt_bonus_name)).getText().toString().equals("Teh Botol 350ml"), 5000));
        assertEquals("1", ((TextView) bonus.findViewById(R.id.txt_bonus_qty)).getText().toString());
        bonus.findViewById(R.id.btn_ok).performClick();
        idle();
        String id = common().realmGet$CommonID();
        DiscountResultModel result = realm.where(DiscountResultModel.class).equalTo("CommonID", id).findFirst();
        assertEquals(1, result.realmGet$DiscountResultValue(), 0);
        assertEquals(1060187001, result.realmGet$SkuId());
        assertTrue(result.realmGet$isDone());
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

    /**
     * 20 cartons of Teh Botol (1,300,000) already carry promo 1 in their first promo slot, as
     * module 87 = 2 keeps them; the total promo 2 (order min 1,000,000) takes the second slot.
     */
    @Test
    public void aTotalPromoKeepsTheFirstPromoOfTheLine() {
        tab(6);
        orderFirstProduct("20");
        Diskon1Value line = new Diskon1Value();
        line.realmSet$commonID(common().realmGet$CommonID());
        line.realmSet$SKUId("1060187001");
        line.realmSet$GroupId(1);
        line.realmSet$DiscountPromoID_1(1);
        realm.executeTransaction(r -> r.insertOrUpdate(line));

        assertTrue(vm.isPromoRuleSatisfied87(vm.discountRepository.getDiscountPromoById(2), false, common().realmGet$takingOrderModel()));
        Diskon1Value kept = realm.where(Diskon1Value.class).equalTo("commonID", common().realmGet$CommonID()).findFirst();
        assertEquals(1, kept.realmGet$DiscountPromoID_1());
        assertEquals(2, kept.realmGet$DiscountPromoID_2());
    }

    /**
     * Promo 1 left with no result rows, ticked on the promo page under module 87 = 2 after 10
     * cartons of Teh Botol: the level check lists no lines and says the order does not meet the
     * promo. No query was picked for the missing result code, and the check threw
     * NullPointerException.
     */
    @Test
    public void aPromoWithNoResultRowsListsNoLevelLines() throws Exception {
        SupportSQLiteDatabase promos = ((RoomDatabase) field(vm.discountRepository, "database")).getOpenHelper().getWritableDatabase();
        promos.execSQL("DELETE FROM DISCOUNT_PROMO_RESULT WHERE DISCOUNT_PROMO_ID = ?", new Object[]{1});
        tab(6);
        orderFirstProduct("10");

        assertTrue(vm.isPromoRuleSatisfiedwithDosicountLevel(vm.discountRepository.getDiscountPromoById(1), false).isEmpty());
        assertEquals("Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi", vm.message);
    }

    /**
     * Under module 87 = 2, promo 2 as a total promo without header discount (a result row, VAR1
     * 1) takes the second slot of 20 cartons of Teh Botol; while a header discount stands it is
     * taken off again, and its slot is freed. Its kept results were counted through copyToRealm
     * outside a write transaction, which threw IllegalStateException before the slot was freed.
     */
    @Test
    public void removingATotalPromoUnderModule87FreesItsSlot() throws Exception {
        SupportSQLiteDatabase promos = ((RoomDatabase) field(vm.discountRepository, "database")).getOpenHelper().getWritableDatabase();
        promos.execSQL("UPDATE DISCOUNT_TOTAL SET DISCOUNT_HEADER = ? WHERE DISCOUNT_PROMO_ID = ?", new Object[]{0, 2});
        promos.execSQL("INSERT INTO DISCOUNT_PROMO_RESULT (DISCOUNT_PROMO_ID, DISCOUNT_PROMO_RESULT_ID, SKU_ID, SKU_SATUAN, QTY, ISMULTIPLY,"
                + " MULTIPLY_QTY, SKU_NAME, DISCOUNT_VAR, VAR1) VALUES (2, 2, 1060187001, 'KRT', 1, 0, 0, 'Teh Botol 350ml', '0#0|0#0|0#0', '1')");
        vm.activeModules.getValue().put(87, "2");
        tab(6);
        orderFirstProduct("20");
        String id = common().realmGet$CommonID();
        Diskon1Value line = new Diskon1Value();
        line.realmSet$RandomID("line-1");
        line.realmSet$commonID(id);
        line.realmSet$SKUId("1060187001");
        line.realmSet$GroupId(1);
        line.realmSet$DiscountPromoID_1(1);
        realm.executeTransaction(r -> r.insertOrUpdate(line));
        assertTrue(vm.isPromoRuleSatisfied87(vm.discountRepository.getDiscountPromoById(2), false, common().realmGet$takingOrderModel()));
        assertTrue(Device.idleUntil(() -> realm.where(DiscountResultModel.class).equalTo("CommonID", id).equalTo("DiscountPromoID", 2).findFirst() != null, 5000));
        vm.DISCOUNT.setValue(5.0);

        vm.removeDiscountPromo(vm.discountRepository.getDiscountPromoById(2));
        Diskon1Value freed = realm.where(Diskon1Value.class).equalTo("RandomID", "line-1").findFirst();
        assertEquals(1, freed.realmGet$DiscountPromoID_1());
        assertEquals(0, freed.realmGet$DiscountPromoID_2());
    }

    /**
     * Promo 2 (a total promo) is taken off this visit's Teh Botol line while an earlier visit's
     * line holds it in its second slot: only this visit's slot is freed. The promo slots were
     * OR-ed outside the visit filter, so the earlier visit's slot was freed too.
     */
    @Test
    public void removingATotalPromoLeavesOtherVisitsLines() {
        tab(6);
        orderFirstProduct("20");
        Diskon1Value line = new Diskon1Value();
        line.realmSet$RandomID("line-1");
        line.realmSet$commonID(common().realmGet$CommonID());
        line.realmSet$SKUId("1060187001");
        line.realmSet$GroupId(1);
        line.realmSet$DiscountPromoID_1(1);
        line.realmSet$DiscountPromoID_2(2);
        Diskon1Value earlier = new Diskon1Value();
        earlier.realmSet$RandomID("line-0");
        earlier.realmSet$commonID("an earlier visit");
        earlier.realmSet$SKUId("1060187001");
        earlier.realmSet$GroupId(1);
        earlier.realmSet$DiscountPromoID_1(1);
        earlier.realmSet$DiscountPromoID_2(2);
        realm.executeTransaction(r -> {
            r.insertOrUpdate(line);
            r.insertOrUpdate(earlier);
        });
        DiscountResultModel removed = new DiscountResultModel();
        removed.realmSet$DiscountPromoID(2);

        vm.setValuediskon2(removed, true);
        assertEquals(0, realm.where(Diskon1Value.class).equalTo("RandomID", "line-1").findFirst().realmGet$DiscountPromoID_2());
        assertEquals(2, realm.where(Diskon1Value.class).equalTo("RandomID", "line-0").findFirst().realmGet$DiscountPromoID_2());
    }

    /**
     * This visit's 10 cartons of Teh Botol hold promo 2 at a level that promo 1 does not take,
     * while an earlier visit's Teh Botol line holds promo 2 at the level it takes: promo 1's level
     * check lists no lines. The promo slots were OR-ed outside the visit filter, so the earlier
     * visit's line let this visit's cartons in.
     */
    @Test
    public void promoLevelCheckReadsOnlyThisVisitsLines() {
        tab(6);
        orderFirstProduct("10");
        Diskon1Value line = new Diskon1Value();
        line.realmSet$commonID(common().realmGet$CommonID());
        line.realmSet$SKUId("1060187001");
        line.realmSet$GroupId(1);
        line.realmSet$DiscountPromoID_1(2);
        line.realmSet$DiscountResultType(1);
        Diskon1Value earlier = new Diskon1Value();
        earlier.realmSet$commonID("an earlier visit");
        earlier.realmSet$SKUId("1060187001");
        earlier.realmSet$GroupId(1);
        earlier.realmSet$DiscountPromoID_1(2);
        earlier.realmSet$DiscountResultType(3);
        realm.executeTransaction(r -> {
            r.insertOrUpdate(line);
            r.insertOrUpdate(earlier);
        });

        assertTrue(vm.isPromoRuleSatisfiedwithDosicountLevel(vm.discountRepository.getDiscountPromoById(1), false).isEmpty());
        assertEquals("Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi", vm.message);
    }

    /**
     * This visit's 10 cartons of Teh Botol hold promo 2 in their second slot only, at the level
     * that promo 1 takes: promo 1's level check lists the cartons. The slot-2 alternative asked
     * for a second slot holding no promo, so the line was never found.
     */
    @Test
    public void promoLevelCheckFindsALineWithAPromoInItsSecondSlotOnly() {
        tab(6);
        orderFirstProduct("10");
        Diskon1Value line = new Diskon1Value();
        line.realmSet$commonID(common().realmGet$CommonID());
        line.realmSet$SKUId("1060187001");
        line.realmSet$GroupId(1);
        line.realmSet$DiscountPromoID_2(2);
        line.realmSet$DiscountResultType2(3);
        realm.executeTransaction(r -> r.insertOrUpdate(line));

        List<DiscountListSKu> lines = vm.isPromoRuleSatisfiedwithDosicountLevel(vm.discountRepository.getDiscountPromoById(1), false);
        assertEquals(1, lines.size());
        assertEquals("1060187001", lines.get(0).data.get(0).realmGet$SKUId());
    }

    /**
     * Both promos are linked to Toko Maju Jaya (promo 1 by its type, promo 2 by its id): a search
     * for "Diskon" finds promo 2 alone. The name filter held only for promos linked to nobody.
     */
    @Test
    public void promoSearchByNameFiltersLinkedPromos() {
        List<DiscountPromo> found = ((LimitOffsetDataSource<DiscountPromo>) vm.discountRepository
                .getDiscountPromo(false, vm.customer.getValue(), null, "%Diskon%").create()).loadRange(0, 10);
        assertEquals(1, found.size());
        assertEquals(2, found.get(0).DiscountPromoId);
    }
}
