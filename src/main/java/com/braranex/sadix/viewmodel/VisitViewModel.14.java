package com.braranex.sadix.viewmodel;

import android.util.Log;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.DiskonValueModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.List;

/**
 * Drives discount re-evaluation during a visit. It keeps the stored promo rows, discount values
 * and discount results of one visit (commonModel's CommonID) in line with what is currently
 * ordered.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public PrincipleModel principle;
    public CommonModel commonModel;
    public DiscountRepository discountRepository;
    /**
     * When true, every promo query also filters by this principle's PrinsipleId. When false, only
     * CommonID narrows the search.
     */
    public boolean isPrinciple;
    /**
     * All queries and writes here go through this instance. The managed results it returns stay
     * usable only while it is open.
     */
    private Realm realmUI;


    /**
     * Checks every stored promo that matches the given SKUs or groups and zeroes those whose rule
     * no longer holds. If nothing matches, it falls back to clearing discounts for items no longer
     * ordered. flag87 is not read here.
     */
    private void evaluateDiscountPromo(String[] itemIds, Integer[] groupArray, Boolean flag87) {
        RealmResults<DiscountPromoModel> discountPromoModelList1;
        Log.d("SETPROSESDISKON", "evaluateDiscountPromo RUNNING");
        Log.d("darmaa commonid", "dd"+commonModel.realmGet$CommonID());
        Log.d("discountPromoModelList","size discountLisy: "+realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size());

        if (isPrinciple) {
            Log.d("discountPromoModelList","ISPRINCIPLE");
            Log.d("discountPromoModelList",principle.realmGet$PrinsipleId());
            // Both sides of or() repeat the CommonID and principle conditions, so a promo that
            // matches only by group still belongs to this visit and principle.
            discountPromoModelList1 = realmUI.where(DiscountPromoModel.class).equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID())
                    .in("SKUID", itemIds).or().equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID()).in("GroupId", groupArray)
                    .findAll();
        } else {
            Log.d("discountPromoModelList","NOT ISPRINCIPLE");
            discountPromoModelList1 = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                    .in("SKUID", itemIds).or().equalTo("CommonID", commonModel.realmGet$CommonID()).in("GroupId", groupArray)
                    .findAll();
        }
        Log.d("darma evaluateDiscoun","size discounpromo: "+discountPromoModelList1.size());

        if (discountPromoModelList1.size() > 0) {
            // Starts at -1 so the first increment gives 0. i1 then indexes discountPromoModelList1
            // in step with the loop.
            int i1 = -1;
            for (DiscountPromoModel discountPromoModel : discountPromoModelList1) {
                RealmResults<DiscountPromoModel> discountPromoModelList;
                i1++;
                Log.d("ABCD for", "="+i1);
                // Re-query to detect whether the promo list changed during this pass
                if (isPrinciple) {
                    Log.d("discountPromoModelList","ISPRINCIPLE");
                    Log.d("discountPromoModelList",principle.realmGet$PrinsipleId());
                    discountPromoModelList = realmUI.where(DiscountPromoModel.class).equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("SKUID", itemIds).or().equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID()).in("GroupId", groupArray)
                            .findAll();

                    for (int i = 0; i< discountPromoModelList1.size(); i++){
                        Log.d("discountdelList REAL",discountPromoModelList1.get(i).realmGet$principleId());
                    }
                } else {
                    Log.d("discountPromoModelList","NOT ISPRINCIPLE");
                    discountPromoModelList = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("SKUID", itemIds).or().equalTo("CommonID", commonModel.realmGet$CommonID()).in("GroupId", groupArray)
                            .findAll();

                }
                Log.d("ABCD1","=="+discountPromoModelList.size());
                Log.d("ABCD","=="+discountPromoModelList1.size());
                if (discountPromoModelList.size() > 0) {
                    // A size difference means the matching promos changed during this pass, so
                    // evaluation restarts on a fresh query. The outer loop still resumes after the
                    // nested call returns.
                    if(discountPromoModelList1.size()!=discountPromoModelList.size()){
                        evaluateDiscountPromo(itemIds, groupArray, true);
                    } else {
                        if (discountPromoModelList1 != null) {
                            // The index can run past the end once the list has shrunk. The method
                            // then restarts instead of reading out of range.
                            if (i1 < discountPromoModelList1.size()) {

                                // The promo is read by position, not from the loop variable, so
                                // the ID comes from the list as it stands now.
                                int promoId = discountPromoModelList1.get(i1).realmGet$DiscountPromoID();
                                DiscountPromo discountPromo = discountRepository.getDiscountPromoById(promoId);
                                if (discountPromo == null) {
                                    Log.d("darma evaluateDiscoun","discountPromo: "+"null");
                                }else {
                                    Log.d("darma evaluateDiscoun","isSatisfied Visit Model");
                                    Log.d("darma evaluateDiscoun",discountPromo.DiscountPromoName);
                                    if (!isPromoRuleSatisfied(discountPromo, true)) {
                                        removeDiscountPromoModel(promoId);
                                        Log.d("DiscountResultModel","NEW DUMMY");
                                        // Zero-valued result replaces the discount that no longer applies
                                        DiscountResultModel discountResultModel = new DiscountResultModel();
                                        discountResultModel.realmSet$DiscountPromoID(promoId);
                                        discountResultModel.realmSet$price(0.);
                                        discountResultModel.realmSet$DiscountResultValue(0);
                                        // getDiscountResult must return at least one row for this
                                        // promo, because get(0) is taken with no check. Its Var1
                                        // becomes the result type of the zeroed result.
                                        discountResultModel.realmSet$diskon_result_type(discountRepository.getDiscountResult(promoId).get(0).Var1);
                                        Log.d("diskon_result_type_set",discountRepository.getDiscountResult(promoId).get(0).Var1);
                                        discountResultModel.realmSet$diskon_1_value("0#0");
                                        discountResultModel.realmSet$diskon_2_value("0#0");
                                        discountResultModel.realmSet$diskon_3_value("0#0");
                                        Log.d("darma evaluateDiscoun","running");
                                        Log.d("SETDISKONVALUE","evaluateDiscountPromo");
                                        setValuediskon(discountResultModel, true);
                                    }
                                }
                            } else {
                                evaluateDiscountPromo(itemIds, groupArray, true);
                            }
                        }
                    }
                }
            }
        }else{
            // No stored promo matches the order, so leftover discount data for items that are no
            // longer ordered is cleared.
            RemoveDiskonNotHaveOrder();
        }
    }

    /**
     * Variant of evaluateDiscountPromo that matches promos by SKU only, never by group. Its rule
     * check also receives the order lines for those SKUs.
     */
    private void evaluateDiscountPromo87(String[] itemIds, Integer[] groupArray, Boolean flag87) {
        RealmResults<DiscountPromoModel> discountPromoModelList1;
        RealmResults<TakingOrderModel> takingOrderModelList;
        Log.d("SETPROSESDISKON", "evaluateDiscountPromo RUNNING");
        Log.d("darmaa commonid", "dd"+commonModel.realmGet$CommonID());
        Log.d("discountPromoModelList","size discountLisy: "+realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size());

        if (isPrinciple) {
            Log.d("discountPromoModelList","ISPRINCIPLE");
            Log.d("discountPromoModelList",principle.realmGet$PrinsipleId());
            discountPromoModelList1 = realmUI.where(DiscountPromoModel.class).equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID())
                    .in("SKUID", itemIds).findAll();

            Log.d("PROMOLINE87","ISPRINCIPLE");
            String principleId = principle.realmGet$PrinsipleId();
            // A PrincipleModel for this principle and visit must exist, since findFirst() is
            // dereferenced directly. The order lines come from that principle's own list, not from
            // all TakingOrderModel rows.
            takingOrderModelList = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId",principleId).equalTo("CommonID",commonModel.realmGet$CommonID()).findFirst().realmGet$list().where().in("SKUId",itemIds).findAll();
        } else {
            Log.d("discountPromoModelList","NOT ISPRINCIPLE");
            discountPromoModelList1 = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("SKUID", itemIds)
                    .findAll();

            takingOrderModelList = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("SKUId", itemIds).findAll();
        }
        // copyFromRealm returns unmanaged copies. The rule checks later in this pass therefore see
        // a snapshot that the writes made here cannot change.
        List<TakingOrderModel> takingOrderModel = realmUI.copyFromRealm(takingOrderModelList);
        Log.d("darma evaluateDiscoun","size discounpromo: "+discountPromoModelList1.size());

        if (discountPromoModelList1.size() > 0) {
            int i1 = -1;
            for (DiscountPromoModel discountPromoModel : discountPromoModelList1) {
                RealmResults<DiscountPromoModel> discountPromoModelList;
                i1++;
                Log.d("ABCD for", "="+i1);
                // Re-query to detect whether the promo list changed during this pass
                if (isPrinciple) {
                    Log.d("discountPromoModelList","ISPRINCIPLE");
                    Log.d("discountPromoModelList",principle.realmGet$PrinsipleId());
                    discountPromoModelList = realmUI.where(DiscountPromoModel.class).equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("SKUID", itemIds).findAll();

                    for (int i = 0; i< discountPromoModelList1.size(); i++){
                        Log.d("discountdelList REAL",discountPromoModelList1.get(i).realmGet$principleId());
                    }
                } else {
                    Log.d("discountPromoModelList","NOT ISPRINCIPLE");
                    discountPromoModelList = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("SKUID", itemIds).findAll();

                }
                Log.d("ABCD1","=="+discountPromoModelList.size());
                Log.d("ABCD","=="+discountPromoModelList1.size());
                 if (discountPromoModelList.size() > 0) {
                    if(discountPromoModelList1.size()!=discountPromoModelList.size()){
                        evaluateDiscountPromo87(itemIds, groupArray, true);
                    } else {
                        if (discountPromoModelList1 != null) {
                            if (i1 < discountPromoModelList1.size()) {

                                int promoId = discountPromoModelList1.get(i1).realmGet$DiscountPromoID();
                                DiscountPromo discountPromo = discountRepository.getDiscountPromoById(promoId);
                                if (discountPromo == null) {
                                    Log.d("darma evaluateDiscoun","discountPromo: "+"null");
                                }else {
                                    Log.d("darma evaluateDiscoun","isSatisfied Visit Model");
                                    Log.d("darma evaluateDiscoun",discountPromo.DiscountPromoName);
                                    if (!isPromoRuleSatisfied87(discountPromo, true, takingOrderModel)) {
                                        removeDiscountPromoModel(promoId);
                                        Log.d("darma evaluateDiscoun", "discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1 ="+discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                                        // Result type "3": one result per SKU
                                        if (discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1.equals("3")) {
                                            List<DiscountPromoResult> discountPromoResults = discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
                                            // SKU IDs are turned into strings because the query
                                            // below matches SKUId against a String array.
                                            String[] prskuIds = new String[discountPromoResults.size()];
                                            for (int s = 0; s < discountPromoResults.size(); s++) {
                                                prskuIds[s] = String.valueOf(discountPromoResults.get(s).SkuId);
                                            }
                                                realmUI.executeTransaction( realm-> {
                                                    Log.d("SIMPAN_DISKON_1","DELETE NOT RESULT RUNNING");
                                                    // Unlink this promo from values whose SKU is not among its results
                                                    RealmResults<Diskon1Value> diskon1Value1 = realmUI.where(Diskon1Value.class).equalTo("commonID",commonModel.realmGet$CommonID()).beginGroup().
                                                            equalTo("DiscountPromoID_1", discountPromo.DiscountPromoId).or().
                                                            equalTo("DiscountPromoID_2", discountPromo.DiscountPromoId).endGroup().not().in("SKUId", prskuIds).findAll();
                                                    for (Diskon1Value diskon1Value : diskon1Value1){
                                                        if (diskon1Value != null) {
                                                            Log.d("SIMPAN_DISKON_1","SKUID-" + diskon1Value.realmGet$SKUId());
                                                            Log.d("SIMPAN_DISKON_1_c","= SKUID-" + diskon1Value.realmGet$SKUId());
                                                            // When the promo is in both slots, only slot 1 is
                                                            // cleared on this pass. Slot 2 keeps the promo.
                                                            if (diskon1Value.realmGet$DiscountPromoID_1() == discountPromo.DiscountPromoId) {
                                                                diskon1Value.realmSet$DiscountPromoID_1(0);
                                                                diskon1Value.realmSet$DiscountResultType(0);
                                                            } else {
                                                                diskon1Value.realmSet$DiscountPromoID_2(0);
                                                                diskon1Value.realmSet$DiscountResultType2(0);
                                                            }
                                                            diskon1Value.realmSet$isDone(0.0);
                                                            realm.copyToRealmOrUpdate(diskon1Value);
                                                        }
                                                    }

                                            });
                                            // One zeroed result is built per result row, each
                                            // carrying that row's SkuId. The non-"3" branch sets
                                            // no SkuId at all.
                                            for (int s = 0; s < discountPromoResults.size(); s++) {
                                                DiscountResultModel discountResultModel = new DiscountResultModel();

                                                discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                                discountResultModel.realmSet$price(0.);
                                                discountResultModel.realmSet$DiscountResultValue(0);
                                                discountResultModel.realmSet$diskon_result_type(discountPromoResults.get(s).Var1);
                                                Log.d("diskon_result_type_set",discountPromoResults.get(s).Var1);
                                                discountResultModel.realmSet$diskon_1_value("0#0");
                                                discountResultModel.realmSet$diskon_2_value("0#0");
                                                discountResultModel.realmSet$diskon_3_value("0#0");
                                                discountResultModel.realmSet$SkuId(discountPromoResults.get(s).SkuId);
                                                Log.d("darma evaluateDiscoun","running");
                                                Log.d("SETDISKONVALUE","evaluateDiscountPromo");
                                                setValuediskon2(discountResultModel, true);


                                            }
                                        } else {
                                            // Any other result type gets a single zeroed result.
                                            // Its type is taken from the first result row.
                                            Log.d("DiscountResultModel","NEW DUMMY remove");
                                            DiscountResultModel discountResultModel = new DiscountResultModel();
                                            discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                            discountResultModel.realmSet$price(0.);
                                            discountResultModel.realmSet$DiscountResultValue(0);
                                            discountResultModel.realmSet$diskon_result_type(discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                                            Log.d("diskon_result_type_set",discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                                            discountResultModel.realmSet$diskon_1_value("0#0");
                                            discountResultModel.realmSet$diskon_2_value("0#0");
                                            discountResultModel.realmSet$diskon_3_value("0#0");
                                            Log.d("darma evaluateDiscoun","running");
                                            Log.d("SETDISKONVALUE","evaluateDiscountPromo");
                                            setValuediskon2(discountResultModel, true);
                                        }

                                    }
                                }
                            } else {
                                evaluateDiscountPromo87(itemIds, groupArray, true);
                            }
                        }
                    }
                 }
            }
        }else{
            // Nothing matched by SKU, so the SKU-based cleanup of the 87 path runs instead.
            RemoveDiskonNotHaveOrder87();
        }
    }

    // Deletes discount data whose SKU or group is no longer in the current order
    private void RemoveDiskonNotHaveOrder() {
        int i = 0;
        // Every order line of this visit. These lines decide which discount data still has
        // something to apply to.
        RealmResults<TakingOrderModel> takingOrderModels = realmUI.where(TakingOrderModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).findAll();
        // The same IDs are kept in Integer and String form because the models differ.
        // DiscountPromoModel filters GroupId with Integers and SKUID with Strings,
        // DiskonValueModel uses Strings for both, and DiscountResultModel.SkuId takes Integers.
        Integer[] groupArray = new Integer[takingOrderModels.size()];
        String[] groupStr = new String[takingOrderModels.size()];
        String[] skuStr = new String[takingOrderModels.size()];
        Integer[] skuaArray = new Integer[takingOrderModels.size()];

        int n = 0;

        for (TakingOrderModel model1 : takingOrderModels) {
            groupArray[n] = model1.realmGet$GroupId();
            skuStr[n] = String.valueOf(model1.realmGet$SKUId());
            skuaArray[n] = model1.realmGet$SKUId();
            groupStr[n] = String.valueOf(model1.realmGet$GroupId());
            n++;
        }
        // Selects promos whose group and SKU are both absent from the order, plus group-wide
        // promos (SKUID "0") whose group is absent. Example: with order groups {1, 2}, a row with
        // group 3 and SKU "0" is selected, and a row with group 1 is not.
        RealmResults<DiscountPromoModel> discountPromoModelList = realmUI.where(DiscountPromoModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).beginGroup()
                .not().in("GroupId",groupArray ).not().in("SKUID",skuStr).endGroup()
                .or().beginGroup().equalTo("SKUID","0").not().in("GroupId",groupArray).endGroup().findAll();
        // A promo stored as several rows adds its ID once per row, so this array can hold
        // duplicates. Duplicates do not change an in() filter.
        Integer[] delDiskonId = new Integer[discountPromoModelList.size()];

        for (DiscountPromoModel discountPromoModel: discountPromoModelList){
            Log.d("DELETE DISKON", discountPromoModel.realmGet$DiscountPromoID()+"");
            Log.d("DELETE DISKON SKU", discountPromoModel.realmGet$SKUID()+"");


            delDiskonId[i] = discountPromoModel.realmGet$DiscountPromoID();
            i++;

        }
        if (discountPromoModelList.size() > 0){
            realmUI.executeTransaction( realm-> {
                // The same conditions are applied again inside the transaction, now limited to the
                // collected IDs.
                realm.where(DiscountPromoModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("DiscountPromoID", delDiskonId).beginGroup().
                        not().in("GroupId", groupArray).not().in("SKUID", skuStr).endGroup().
                        or().beginGroup().equalTo("SKUID", "0").not().in("GroupId", groupArray).endGroup().findAll().deleteAllFromRealm();
                // DiskonValueModel rows of the same promos are removed under the same group and
                // SKU conditions, using the String forms of the IDs.
                realm.where(DiskonValueModel.class).equalTo("commonID",commonModel.realmGet$CommonID()).in("DiscountPromoID", delDiskonId).beginGroup().
                        not().in("GroupId", groupStr).not().in("SKUId", skuStr).endGroup().
                        or().beginGroup().equalTo("SKUId", "0").not().in("GroupId", groupStr).endGroup().findAll().deleteAllFromRealm();

                RealmResults<DiscountPromoModel> discountPromoModelList21 = realm.where(DiscountPromoModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("DiscountPromoID", delDiskonId).findAll();
                // Results are dropped only once no promo row with these IDs is left. Example: if
                // promo 5 has rows for groups 1 and 3 and only group 3 left the order, the group 1
                // row survives and promo 5's results stay.
                if (discountPromoModelList21.size() == 0){
                    // Even then, only results for SKUs absent from the order are deleted.
                    realm.where(DiscountResultModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("DiscountPromoID", delDiskonId).not().in("SkuId", skuaArray).findAll().deleteAllFromRealm();
                }
            });


        }
    }


    /**
     * Callback type passed to BaseViewModel. It declares no methods.
     */
    public interface Navigator {

    }


}
