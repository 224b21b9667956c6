package com.braranex.sadix.viewmodel;

import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountListSKu;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;

/**
 * View model for a visit. Promo checks read isPrinciple and principle, and they report failures by
 * setting message and then firing showToast.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public CommonModel commonModel;
    private Realm realmUI;
    public SkuRepository skuRepository;
    /**
     * Always assigned before showToast is set, so an observer reacting to the toast reads the new
     * text.
     */
    public String message;
    public PrincipleModel principle;
    /**
     * When true, principle must be non-null, because the combine check dereferences it without a
     * guard.
     */
    public boolean isPrinciple;
    public DiscountRepository discountRepository;
    public final MutableLiveData<Boolean> showToast;

    public interface Navigator {
    }

    // Matches the current orders against the promo's combine rules and returns the
    // groups of orders that qualify for the promo.
    private List<DiscountListSKu> checkPromoCombineDiscountLevel(DiscountPromo discountPromo, boolean forDiskon) {
        String tag = "SETPROSESDISKON";
        String msg = "processDiscountPromoCombine RUNNING";

        Log.d(tag, msg);

        commonModel.realmGet$CommonID();

        List<DiscountListSKu> or_forLevelSKU = new ArrayList<>();


        List<DiscountPromoItem> promoItemList = discountRepository.getDiscountCombineRule(discountPromo.DiscountPromoId);
        // No combine rules means the promo cannot qualify. The user is told the promo items are
        // not set, and an empty list is returned.
        if (promoItemList.size() > 0) {
            String[] itemRuleGroup = new String[promoItemList.size()];
            String[] itemRuleSKU = new String[promoItemList.size()];
            String[] itemRuleLogical = new String[promoItemList.size()];

            List<DiscountPromoResult> discountPromoResult = discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
            // Stays 0 when the promo has no result row. Any value other than 1, 2 or 3 leaves
            // dLevelSKU null, which ends in the "QTY belum mencukupi" message.
            int var1Result=0;
            if (discountPromoResult.size()>0){
                // Only the first result row is consulted. Var1 must hold an integer string,
                // otherwise parseInt throws NumberFormatException.
                var1Result = Integer.parseInt(discountPromoResult.get(0).Var1);
            }
            Log.d("var1Result", "="+var1Result);
            List<Diskon1Value> dLevelSKU=null;

            // With forDiskon, only Diskon1Value rows already tied to this promo in slot 1 or slot
            // 2 are taken. Otherwise, rows with no promo in either slot, or a promo in exactly one
            // slot with a matching result type, are taken.
            if (forDiskon) {

//jika var1 1 maka ambil type 3
                if (var1Result==1) {
                    // copyFromRealm returns unmanaged copies, so the list can be read after the
                    // live results change.
                    dLevelSKU = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                            .equalTo("commonID", commonModel.realmGet$CommonID()).beginGroup()
                            .equalTo("DiscountPromoID_1", discountPromo.DiscountPromoId).equalTo("DiscountResultType",3).endGroup()
                            .or().beginGroup().equalTo("DiscountPromoID_2", discountPromo.DiscountPromoId).equalTo("DiscountResultType2",3).endGroup()
                            .findAll());
                }else if (var1Result==3) {
                    //jika var1 3 maka ambil level type 1,2

                    dLevelSKU = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                            .equalTo("commonID", commonModel.realmGet$CommonID())
                            .beginGroup().equalTo("DiscountPromoID_1", discountPromo.DiscountPromoId)
                            .beginGroup().equalTo("DiscountResultType", 1).or().equalTo("DiscountResultType",2).endGroup().endGroup()
                            .or().beginGroup().equalTo("DiscountPromoID_2", discountPromo.DiscountPromoId)
                            .beginGroup().equalTo("DiscountResultType2", 1).or().equalTo("DiscountResultType2",2).endGroup().endGroup()
                            .findAll());
                }else if (var1Result==2){
                    //jika var1 2 maka ambil level type 3
                    dLevelSKU= realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                    .equalTo("commonID", commonModel.realmGet$CommonID()).beginGroup()
                    .equalTo("DiscountPromoID_1", discountPromo.DiscountPromoId)
                    .equalTo("DiscountResultType", 3).endGroup()
                    .or().beginGroup().equalTo("DiscountPromoID_2", discountPromo.DiscountPromoId)
                    .equalTo("DiscountResultType2",3).endGroup()
                    .findAll());
                }

            } else {
                //jika var1 1 maka ambil-----SKU TYPE 3
                if (var1Result==1) {
                    // On this path, rows with both promo slots at 0 qualify whatever var1Result
                    // is; only rows holding one promo are filtered by result type.
                    dLevelSKU= realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                    .equalTo("commonID", commonModel.realmGet$CommonID())
                            .beginGroup().equalTo("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0).endGroup()
                    .or().beginGroup().greaterThan("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0)
                      .equalTo("DiscountResultType",3).endGroup()
                    .or().beginGroup().greaterThan("DiscountPromoID_2", 0).equalTo("DiscountPromoID_1",0)
                      .equalTo("DiscountResultType2",3).endGroup()
                    .findAll());
                }else if (var1Result==2) {
                    //jika var1 2 maka ambil-----SKU TYPE 3
                    dLevelSKU= realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                    .equalTo("commonID", commonModel.realmGet$CommonID()).beginGroup()
                    .equalTo("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0).endGroup()
                    .or().beginGroup().greaterThan("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0)
                    .equalTo("DiscountResultType", 3).endGroup()
                    .or().beginGroup().greaterThan("DiscountPromoID_2", 0).equalTo("DiscountPromoID_1",0)
                    .equalTo("DiscountResultType2",3).endGroup()
                    .findAll());
                }else if (var1Result==3) {
                    //jika var1 3 maka ambil  SKU TYPE 2 SKU TYPE 1

                    dLevelSKU=realmUI.copyFromRealm( realmUI.where(Diskon1Value.class).beginGroup()
                    .equalTo("commonID", commonModel.realmGet$CommonID())
                    .beginGroup().equalTo("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0).endGroup()
                    .or().beginGroup().greaterThan("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0).beginGroup()
                      .equalTo("DiscountResultType", 1).or().equalTo("DiscountResultType", 2).endGroup().endGroup()
                     .or().beginGroup().greaterThan("DiscountPromoID_2", 0).equalTo("DiscountPromoID_1",0).beginGroup()
                      .equalTo("DiscountResultType2", 1).or().equalTo("DiscountResultType2", 2).endGroup().endGroup()
                    .endGroup()
                    .findAll());
                }
            }



            // The SKU ids gathered here bound which orders are looked at. No matching rows gives
            // the same message as an unmatched var1Result.
            if (dLevelSKU != null && dLevelSKU.size()>0) {
                String sku_id_dlevel[] = new String[dLevelSKU.size()];
                String group_id_dlevel[] = new String[dLevelSKU.size()];
                int ikk = 0;
                for (Diskon1Value diskon1Value : dLevelSKU) {
                    Log.d("Diskon1Value", "FORRR CHECK COMBINE");
                    Log.d("Diskon1Value",  " DiscountPromoID_1=" + diskon1Value.realmGet$DiscountPromoID_1());
                    Log.d("Diskon1Value", " DiscountPromoID_2=" + diskon1Value.realmGet$DiscountPromoID_2());
                    Log.d("Diskon1Value",  " DiscountResultType_1=" + diskon1Value.realmGet$DiscountResultType());
                    Log.d("Diskon1Value", " DiscountResultType_2=" + diskon1Value.realmGet$DiscountResultType2());
                    Log.d("Diskon1Value", " SKUId=" + diskon1Value.realmGet$SKUId());
                    Log.d("Diskon1Value", " GroupId=" + diskon1Value.realmGet$GroupId());
                    Log.d("Diskon1Value", " Discount1=" + diskon1Value.realmGet$Discount1());

                    group_id_dlevel[ikk] = String.valueOf(diskon1Value.realmGet$GroupId());
                    sku_id_dlevel[ikk] = String.valueOf(diskon1Value.realmGet$SKUId());
                    ikk++;
                }



                String orderby_principle ="";


                // orderby_principle stays empty unless isPrinciple is set, and it is only read in
                // that mode.
                if (isPrinciple) {
                    orderby_principle = principle.realmGet$PrinsipleId();
                }

                int ik = 0;
                for (DiscountPromoItem dpi : promoItemList) {
                    itemRuleGroup[ik] = String.valueOf(dpi.GroupProductId);
                    itemRuleSKU[ik] = String.valueOf(dpi.SkuId);
                    itemRuleLogical[ik] = String.valueOf(dpi.LOGICAL);
                    ik++;
                }

                RealmResults<TakingOrderModel> realmResults;
                if (isPrinciple) {
                    // In principle mode the orders come from that principle's own list for this
                    // visit, not from all TakingOrderModel rows.
                    PrincipleModel principleModel = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId", orderby_principle).equalTo("CommonID", commonModel.realmGet$CommonID()).findFirst();
                    RealmList<TakingOrderModel> realmList = principleModel.realmGet$list();


                    // SKUId is matched as a string, which is why the ids above were converted with
                    // String.valueOf.
                    realmResults = realmList.where().in("SKUId", sku_id_dlevel).findAll();

                } else {
                    realmResults = realmUI.where(TakingOrderModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("SKUId", sku_id_dlevel).equalTo("CommonID",commonModel.realmGet$CommonID()).findAll();
                }
                // Detached copies are used so the list operations below work on plain objects.
                List<TakingOrderModel> takingOrderModelList = realmUI.copyFromRealm(realmResults);


                    // These three lists stay index-aligned. Every add to OrderbyDiskon is paired
                    // with exactly one add to logical and one to ketDiskon, and the walk below
                    // reads logical.get(i) and ketDiskon.get(i) for OrderbyDiskon.get(i).
                    List<TakingOrderModel> OrderbyDiskon = new ArrayList<>();
                    List<String> logical = new ArrayList<>();
                    List<String> ketDiskon = new ArrayList<>();

                    // With no candidate orders nothing is emitted, and the method falls through to
                    // the "QTY belum mencukupi" message.
                    if (takingOrderModelList.size()>0) {

                        // First pass covers rules naming a specific SKU, matched on both group and
                        // SKU. The output follows rule order, not order entry order. An order
                        // matched by two rules is listed twice.
                        for (int kk = 0; kk < promoItemList.size(); kk++) {
                                for (int ss=0;ss<takingOrderModelList.size();ss++){
                                    // Integer.valueOf throws NumberFormatException if GroupId or
                                    // SKUId is not numeric.
                                    if (promoItemList.get(kk).GroupProductId == Integer.valueOf(takingOrderModelList.get(ss).realmGet$GroupId()) && promoItemList.get(kk).SkuId == Integer.valueOf(takingOrderModelList.get(ss).realmGet$SKUId()) ) {
                                        OrderbyDiskon.add(takingOrderModelList.get(ss));
                                        logical.add(promoItemList.get(kk).LOGICAL);
                                        Sku sku = skuRepository.getSkuByIdNoLiveData(""+promoItemList.get(kk).SkuId);
                                        // When the SKU is unknown, the raw SkuId is shown in its
                                        // place. SKU descriptions end with a newline, while group
                                        // descriptions do not.
                                        String ketdiskon = sku != null ? sku.SKUCODE + " |  PRODUCT " + sku.ProductName : promoItemList.get(kk).SkuId + " |  PRODUCT NOF FOUND";
                                        ketdiskon = ketdiskon + " " + promoItemList.get(kk).CONDITION;
                                        ketdiskon=ketdiskon + " " +promoItemList.get(kk).QTY+" "+promoItemList.get(kk).LOGICAL+"\n";
                                        ketDiskon.add(ketdiskon);
                                    }
                                }
                        }
                        // Second pass covers rules with SkuId 0, which match every order in the
                        // rule's group.
                        for (int kk = 0; kk < promoItemList.size(); kk++) {
                            List<TakingOrderModel> checkGroupProduct = new ArrayList<>();
                            for (int ss = 0; ss < takingOrderModelList.size(); ss++) {
                                Log.d("280319", "orderGROUP =" + takingOrderModelList.get(ss).realmGet$GroupId());
                                if (promoItemList.get(kk).GroupProductId == Integer.valueOf(takingOrderModelList.get(ss).realmGet$GroupId()) && promoItemList.get(kk).SkuId == 0) {
                                    if (!checkGroupProduct.contains(takingOrderModelList.get(ss))) {
                                        checkGroupProduct.add(takingOrderModelList.get(ss));
                                    }
                                }
                            }
                            for (int ss = 0; ss < checkGroupProduct.size(); ss++) {
                                // Skips orders already listed by the first pass or by an earlier
                                // group rule, so each appears once from this pass.
                                if (!OrderbyDiskon.contains(checkGroupProduct.get(ss))) {
                                    OrderbyDiskon.add(checkGroupProduct.get(ss));
                                    GroupSKU groupSKU = skuRepository.getGroupBySku(promoItemList.get(kk).GroupProductId);
                                    //jika undefined tampilkan nama groupID

                                    String code;
                                    if (groupSKU != null) {
                                        code = promoItemList.get(kk).GroupProductId + " |  GROUP " + groupSKU.GroupName;
                                    } else {
                                        code = promoItemList.get(kk).GroupProductId + " |  GROUP NOT FOUND ";
                                    }

                                    ketDiskon.add(code);
                                    // Only the last order of a group rule carries the rule's
                                    // LOGICAL. Earlier ones get AND, so the group's quantities are
                                    // summed as one chain. Example: a group rule with OR matching
                                    // orders X and Y yields logical AND, OR.
                                    if (checkGroupProduct.size() == ss + 1) {
                                        logical.add(promoItemList.get(kk).LOGICAL);

                                        Log.d("LogicalbyOrder", "=" + ss + promoItemList.get(kk).LOGICAL + "");
                                    } else {
                                        logical.add("AND");
                                    }

                                }
                            }
                        }

                        Log.d("COMBIE", "processDiscountPromoCombine order>0");
                            Log.d("COMBIE", "processDiscountPromoCombine order>1");

                            // The AND accumulators hold the open chain's orders and descriptions,
                            // and saved_qty_for_And holds its summed QTY_B.
                            List<TakingOrderModel> saved_for_or = new ArrayList<>();
                            List<TakingOrderModel> saved_for_and = new ArrayList<>();

                            List<String> saved_KetDiskonOr = new ArrayList<>();
                            List<String> saved_KetDiskonAnd = new ArrayList<>();

                            double saved_qty_for_And = 0;
                            double saved_qty_for_OR = 0;

                            // Walks the aligned lists and emits qualifying groups. An OR order
                            // stands alone and qualifies if its QTY_B >= MinQty. Consecutive AND
                            // orders form a chain whose QTY_B values are summed, and the chain is
                            // judged when it is closed. Example with MinQty 10 and orders A(4,
                            // AND), B(7, OR), C(12, ""): A opens a chain, B closes it with 4+7=11,
                            // which is emitted as A+B, and C after an OR is checked alone (12), so
                            // two groups are returned.
                            for (int i = 0; i < OrderbyDiskon.size(); i++) {
                                Log.d("OrderbyDiskon", "ADANIH");
                                //jika index 0 ngecek logical sekarang
                                if (i == 0) {
                                    if (logical.get(i).equals("OR")) {
                                        Log.d("COMBIE", "processDiscountPromoCombine OR");

                                        //jika  qty 0 nya lebih dari yg di diskonpromo
                                        if (OrderbyDiskon.get(i).realmGet$QTY_B() >= discountPromo.MinQty) {
                                            Log.d("COMBIE", "processDiscountPromoCombine OR 0 = accept");
                                            double acceptedQty = OrderbyDiskon.get(i).realmGet$QTY_B();

                                            saved_for_or.clear();
                                            saved_for_or.add(OrderbyDiskon.get(i));

                                            saved_KetDiskonOr.clear();
                                            saved_KetDiskonOr.add(ketDiskon.get(i));
                                            DiscountListSKu discountListSKu=new DiscountListSKu();
                                            discountListSKu.keterangan=ketDiskon.get(i);
                                            discountListSKu.data.add(OrderbyDiskon.get(i));
                                            or_forLevelSKU.add(discountListSKu);
                                            Log.d("COMBIE", "" + acceptedQty);

                                        } else {
                                            saved_qty_for_OR = OrderbyDiskon.get(i).realmGet$QTY_B();
                                        }
                                    } else if (logical.get(i).equals("AND")) {
                                        Log.d("COMBIE", "processDiscountPromoCombine AND");

                                        saved_qty_for_And = OrderbyDiskon.get(i).realmGet$QTY_B();

                                        saved_for_and.add(OrderbyDiskon.get(i));
                                        saved_KetDiskonAnd.add(ketDiskon.get(i));

                                        // A lone AND order can never be closed by a later element,
                                        // so it is judged immediately.
                                        if (OrderbyDiskon.size() == 1) {
                                            Log.d("COMBIE", "processDiscountPromoCombine AND OrderbyDiskon.size()" + OrderbyDiskon.size());
                                            if (saved_qty_for_And >= discountPromo.MinQty) {
                                                Log.d("COMBIE", "processDiscountPromoCombine AND 0 = accept");

                                                Log.d("COMBIE", "" + saved_qty_for_And);

                                                DiscountListSKu discountListSKu=new DiscountListSKu();
                                                discountListSKu.keterangan=ketDiskon.get(i);
                                                discountListSKu.data.add(OrderbyDiskon.get(i));
                                                or_forLevelSKU.add(discountListSKu);

                                            }
                                        }
                                    } else {
                                        // An empty or unrecognised LOGICAL on the first order is
                                        // treated like OR.
                                        if (OrderbyDiskon.get(i).realmGet$QTY_B() >= discountPromo.MinQty) {
                                            Log.d("COMBIE", "processDiscountPromoCombine NOT OR NOT AND  0 = accept");
                                            double acceptedQty = OrderbyDiskon.get(i).realmGet$QTY_B();

                                            saved_for_or.clear();
                                            saved_for_or.add(OrderbyDiskon.get(i));

                                            saved_KetDiskonOr.clear();
                                            saved_KetDiskonOr.add(ketDiskon.get(i));
                                            Log.d("COMBIE", "" + acceptedQty);

                                            DiscountListSKu discountListSKu=new DiscountListSKu();
                                            discountListSKu.keterangan=ketDiskon.get(i);
                                            discountListSKu.data.add(OrderbyDiskon.get(i));
                                            or_forLevelSKU.add(discountListSKu);
                                        }
                                    }
                                } else {
                                    //jika index tidak nol , yg di ngecek itu logical sekarang dengan logical sebelumnya..


                                    //----------------------OR-----------------
                                    if (logical.get(i - 1).equals("OR") && logical.get(i).equals("AND")) {
                                        // An AND following an OR opens a new chain, so the
                                        // accumulators are reset to this order alone.
                                        Log.d("COMBIE", "processDiscountPromoCombine OR AND ke" + i);

                                        //simpen dlu
                                        saved_qty_for_And = OrderbyDiskon.get(i).realmGet$QTY_B();

                                        saved_for_and.clear();
                                        saved_for_and.add(OrderbyDiskon.get(i));
                                        saved_KetDiskonAnd.clear();
                                        saved_KetDiskonAnd.add(ketDiskon.get(i));

                                    } else if (logical.get(i - 1).equals("AND") && logical.get(i).equals("OR")) {
                                        // An OR following an AND closes the chain with this order
                                        // included. The chain is emitted only if the sum reaches
                                        // MinQty. The accumulators are not cleared here; a later
                                        // AND after this OR resets them.
                                        Log.d("COMBIE", "processDiscountPromoCombine AND OR ke" + i);
                                        saved_qty_for_And += OrderbyDiskon.get(i).realmGet$QTY_B();

                                        saved_for_and.add(OrderbyDiskon.get(i));
                                        saved_KetDiskonAnd.add(ketDiskon.get(i));

                                        //jika  qty AND nya lebih dari yg di diskonpromo
                                        if (saved_qty_for_And >= discountPromo.MinQty) {
                                            Log.d("COMBIE", "" + saved_qty_for_And);

                                        DiscountListSKu discountListSKu=new DiscountListSKu();

                                        for (TakingOrderModel me : saved_for_and) {
                                            if (me != null)
                                                discountListSKu.data.add(me);
                                        }
                                        for (String s:saved_KetDiskonAnd){
                                            // Descriptions already present, by substring match,
                                            // are skipped. The first one gets no " AND " prefix
                                            // because keterangan is still empty. This relies on
                                            // keterangan being non-null on a new DiscountListSKu.
                                            if (!discountListSKu.keterangan.contains(s)){
                                                 String x = Util.isNullOrEmpty(discountListSKu.keterangan)?discountListSKu.keterangan:discountListSKu.keterangan+" AND ";
                                                discountListSKu.keterangan=x;
                                                discountListSKu.keterangan=discountListSKu.keterangan+s;
                                            }
                                        }
                                        or_forLevelSKU.add(discountListSKu);



                                    }

                                    } else if (logical.get(i - 1).equals("OR")) {
                                        // After an OR, each order is judged by its own QTY_B. A
                                        // shortfall only raises saved_qty_for_OR to the largest
                                        // quantity seen.
                                        if (OrderbyDiskon.get(i).realmGet$QTY_B() >= discountPromo.MinQty) {
                                            Log.d("COMBIE", "processDiscountPromoCombine OR" + i + " =accept");
                                            double acceptedQty = OrderbyDiskon.get(i).realmGet$QTY_B();

                                            saved_for_or.clear();
                                            saved_for_or.add(OrderbyDiskon.get(i));

                                            saved_KetDiskonOr.clear();
                                            saved_KetDiskonOr.add(ketDiskon.get(i));
                                            Log.d("COMBIE", "" + acceptedQty);

                                            DiscountListSKu discountListSKu=new DiscountListSKu();
                                            for (TakingOrderModel me : saved_for_or) {
                                                discountListSKu.data.add(me);
                                            }
                                            for (String s:saved_KetDiskonOr){
                                                if (!discountListSKu.keterangan.contains(s)){
                                                    String x = Util.isNullOrEmpty(discountListSKu.keterangan)?discountListSKu.keterangan:discountListSKu.keterangan+" AND ";
                                                    discountListSKu.keterangan=x;
                                                    discountListSKu.keterangan=discountListSKu.keterangan+s;
                                                }
                                            }
                                            or_forLevelSKU.add(discountListSKu);




                                        } else {
                                            //simpan qty yg paling besar pada OR
                                            if (OrderbyDiskon.get(i).realmGet$QTY_B() > saved_qty_for_OR)
                                                saved_qty_for_OR = OrderbyDiskon.get(i).realmGet$QTY_B();
                                        }
                                    } else if (logical.get(i - 1).equals("AND") && logical.get(i).equals("")) {
                                        // An empty LOGICAL after an AND ends the chain the same
                                        // way an OR does. The chain is emitted if the summed QTY_B
                                        // reaches MinQty.
                                        Log.d("COMBIE", "processDiscountPromoCombine AND ke" + i);
                                        saved_qty_for_And += OrderbyDiskon.get(i).realmGet$QTY_B();

                                        saved_for_and.add(OrderbyDiskon.get(i));
                                        saved_KetDiskonAnd.add(ketDiskon.get(i));

                                        //jika  qty AND nya lebih dari yg di diskonpromo
                                        if (saved_qty_for_And >= discountPromo.MinQty) {
                                            Log.d("COMBIE", "" + saved_qty_for_And);

                                            DiscountListSKu discountListSKu=new DiscountListSKu();
                                            for (TakingOrderModel me : saved_for_and) {
                                                discountListSKu.data.add(me);

                                            }
                                            for (String s:saved_KetDiskonAnd){
                                                if (!discountListSKu.keterangan.contains(s)){
                                                    String x = Util.isNullOrEmpty(discountListSKu.keterangan)?discountListSKu.keterangan:discountListSKu.keterangan+" AND ";
                                                    discountListSKu.keterangan=x;
                                                    discountListSKu.keterangan=discountListSKu.keterangan+s;
                                                }
                                            }
                                            or_forLevelSKU.add(discountListSKu);


                                        }

                                        //----------------------AND-----------------
                                    } else if (logical.get(i - 1).equals("AND")) {
                                        // An AND after an AND keeps accumulating. The chain is
                                        // judged here only at the last element; otherwise a
                                        // following OR or empty LOGICAL closes it.
                                        Log.d("COMBIE", "processDiscountPromoCombine AND ke" + i);

                                        saved_qty_for_And += OrderbyDiskon.get(i).realmGet$QTY_B();

                                        saved_for_and.add(OrderbyDiskon.get(i));
                                        saved_KetDiskonAnd.add(ketDiskon.get(i));

                                        //jika sudah akhir dan qty AND nya lebih dari yg di diskonpromo
                                        if (i == OrderbyDiskon.size() - 1) {
                                            if (saved_qty_for_And >= discountPromo.MinQty) {
                                                Log.d("COMBIE", "" + saved_qty_for_And);

                                                DiscountListSKu discountListSKu=new DiscountListSKu();
                                                for (TakingOrderModel me : saved_for_and) {
                                                    discountListSKu.data.add(me);
                                                }
                                                for (String s:saved_KetDiskonAnd){
                                                    if (!discountListSKu.keterangan.contains(s)){
                                                        String x = Util.isNullOrEmpty(discountListSKu.keterangan)?discountListSKu.keterangan:discountListSKu.keterangan+" AND ";
                                                        discountListSKu.keterangan=x;
                                                        discountListSKu.keterangan=discountListSKu.keterangan+s;
                                                    }
                                                }
                                                or_forLevelSKU.add(discountListSKu);



                                            }
                                        }
                                    }
                                }
                            }

                }
                if (or_forLevelSKU.size()>0){

                    //CHECK SKU LAGI

                    List<DiscountListSKu> forSKU = new ArrayList<>();
                    // Iterates over a copy so that removing from or_forLevelSKU does not shift the
                    // indexes being walked.
                    forSKU.addAll(or_forLevelSKU);
                    //masuk ke sini berarti skunya ada
                    for (int i=0;i<forSKU.size();i++) {
                        boolean check = false;
                        for (int j=0;j<forSKU.get(i).data.size();j++) {
                            // A group survives if at least one of its orders passes
                            // checkdataresultype3 for this promo. One hit is enough, hence the
                            // break.
                            if (checkdataresultype3(discountPromo.DiscountPromoId, forSKU.get(i).data.get(j).realmGet$SKUId())){
                                check=true;
                                Log.d("break", "break on");
                                break;
                            }
                        }
                        if (!check){
                            // remove(Object) drops the first element equal to this group.
                            or_forLevelSKU.remove(forSKU.get(i));
                        }
                    }
                    // If the filter removed every group, the caller gets the empty list from the
                    // end together with this message.
                    if (or_forLevelSKU.size()>0)
                    return or_forLevelSKU;
                    else{
                        message="Order Tidak ada yang bisa menampung result";
                        // MutableLiveData.setValue must run on the main thread, so this method has
                        // to be called there. Realm instances are also bound to the thread that
                        // opened them.
                        showToast.setValue(true);



                    }
                }else{

                    message="QTY belum mencukupi, Syarat Diskon Promo tidak memenuhi";
                    showToast.setValue(true);
                }

            }else{
                message="QTY belum mencukupi, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
            }

        }else{
            Log.d("checkPromoCombine", "NULLL");
            message="Discount Promo Item belum di setting ";
            showToast.setValue(true);
        }

        // Every failure path ends here with an empty list. The reason reaches the UI only through
        // message and showToast.
        return new ArrayList<>();
    }

}
