package com.braranex.sadix.viewmodel;
import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.DiskonValueModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.HashMap;
import java.util.List;

/**
 * Discount state for one visit lives in Realm tables keyed by the visit's CommonID. Header-level
 * discount state is exposed through the LiveData fields.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    private Realm realmUI;
    public CommonModel commonModel;
    /**
     * Keyed by module number. removeDiscountPromo reads key 87 and needs both the map value and
     * that key to be present.
     */
    public final MutableLiveData<HashMap<Integer, String>> activeModules;
    public MutableLiveData<Boolean> isDiscountHeaderApplied;
    public MutableLiveData<Double> DISCOUNT;
    public DiscountRepository discountRepository;
    /**
     * removeDiscountPromo sets this to false before it deletes promo rows and results, and back to
     * true before the zeroed results are rebuilt.
     */
    public Boolean izinkanresult;

    // Removes the discounts of SKUs that no longer have an order in this visit
    private void RemoveDiskonNotHaveOrder87() {
        Log.d("RemoveDiskonNotHaveOrder87", "RUNNNING");
        RealmResults<TakingOrderModel> orderLists = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll();

        Integer[] groupIds = new Integer[orderLists.size()];
        // The Diskon1Value query below matches SKUId against strings, so each id is converted with
        // String.valueOf.
        String[] SKUids = new String[orderLists.size()];
        int g = 0;
        for (TakingOrderModel takingOrderModel : orderLists) {
            groupIds[g] = takingOrderModel.realmGet$GroupId();
            SKUids[g] = String.valueOf(takingOrderModel.realmGet$SKUId());
            g = g + 1;
        }

        // copyFromRealm returns detached copies, so this list stays readable after the transaction
        // below deletes the same rows.
        List<Diskon1Value> orderList2 = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).not().in("SKUId", SKUids).findAll());

        if (orderList2.size() > 0) {
            Log.d("RemoveDiskonNotHaveOrder87", "orderList2 SIZE=" + orderList2.size());
            Integer[] groupIds_2 = new Integer[orderList2.size()];
            String[] SKUids_2 = new String[orderList2.size()];
            Integer[] d_SKUids_2 = new Integer[orderList2.size()];
            int h = 0;
            for (Diskon1Value takingOrderModel : orderList2) {
                groupIds_2[h] = takingOrderModel.realmGet$GroupId();
                SKUids_2[h] = String.valueOf(takingOrderModel.realmGet$SKUId());
                d_SKUids_2[h] = takingOrderModel.realmGet$SKUId();
                h = h + 1;
            }
            // A promo matches in two ways. Either it targets one of the orphaned SKUs, or it has
            // SKUID "0" within an orphaned group. For example, a promo with SKUID "0" in group 5
            // is removed as soon as any orphaned row belongs to group 5. CommonID is repeated on
            // both sides of or() so each alternative stays limited to this visit.
            RealmResults<DiscountPromoModel> discountPromoModel = realmUI.where(DiscountPromoModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .in("GroupId", groupIds_2)
                    .in("SKUID", SKUids_2)
                    .or()
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("SKUID", "0")
                    .in("GroupId", groupIds_2)
                    .findAll();
            Log.d("RemoveDiskonNotHaveOrder87", "discountPromoModel_SIZE=" + discountPromoModel.size());
            // The promo ids are captured before the transaction because the promo rows themselves
            // are deleted inside it. The ids are still needed afterwards to find results, values
            // and links.
            Integer[] diskonPromoId = new Integer[discountPromoModel.size()];
            h = 0;
            for (DiscountPromoModel discountPromoModel1 : discountPromoModel) {
                Log.d("DELETE DISKON", discountPromoModel1.realmGet$DiscountPromoID() + "");
                Log.d("DELETE DISKON SKU", discountPromoModel1.realmGet$SKUID() + "");
                diskonPromoId[h] = discountPromoModel1.realmGet$DiscountPromoID();
                h = h + 1;
            }
            // An empty id list means no promo is affected, so the orphaned Diskon1Value rows are
            // left in place as well.
            if (diskonPromoId.length > 0) {
                // The order inside the transaction is fixed. Results are deleted first. Then promo
                // rows are deleted by group/SKU, then by id, then value rows. Finally,
                // Diskon1Value rows that are still ordered are unlinked rather than deleted.
                realmUI.executeTransaction(r -> {
                    //DELETE PROMOTION
                    RealmResults<DiscountResultModel> discountResultModel = realmUI.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("DiscountPromoID", diskonPromoId).findAll();
                    discountResultModel.deleteAllFromRealm();

                    RealmResults<DiscountPromoModel> discountPromo = realmUI.where(DiscountPromoModel.class)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("GroupId", groupIds_2).in("SKUID", SKUids_2)
                            .or()
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("GroupId", groupIds_2)
                            .equalTo("SKUID", "0")
                            .findAll();
                    discountPromo.deleteAllFromRealm();
                    // This catches promo rows that share a collected DiscountPromoID but fell
                    // outside the group/SKU match above.
                    RealmResults<DiscountPromoModel> discountPromo1 = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("DiscountPromoID", diskonPromoId).findAll();
                    int k3 = discountPromo1.size();
                    if (k3 > 0) discountPromo1.deleteAllFromRealm();
                    RealmResults<DiskonValueModel> diskonValueModel = realmUI.where(DiskonValueModel.class).equalTo("commonID", commonModel.realmGet$CommonID()).in("DiscountPromoID", diskonPromoId).findAll();
                    int k2 = diskonValueModel.size();
                    if (k2 > 0) diskonValueModel.deleteAllFromRealm();
                    // Only the orphaned SKUs' rows are deleted here. Any row that still matches
                    // the queries below belongs to a SKU that is still ordered.
                    RealmResults<Diskon1Value> diskon1Values = realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).in("SKUId", SKUids_2).findAll();
                    int k1 = diskon1Values.size();
                    if (k1 > 0) diskon1Values.deleteAllFromRealm();

                    //NOT DELETE DISKON VALUE
                    Log.d("SIMPAN_DISKON_1", "DELETE NOT RESULT RUNNING");
                    // Surviving rows that point at a removed promo through slot 1 have the id, the
                    // result type and isDone cleared.
                    RealmResults<Diskon1Value> diskon1ValuesResult_1 = realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).in("DiscountPromoID_1", diskonPromoId).findAll();
                    for (Diskon1Value diskon1Value : diskon1ValuesResult_1) {
                        if (diskon1Value != null) {
                            Log.d("SIMPAN_DISKON_1", "SKUID-" + diskon1Value.realmGet$SKUId());
                            Log.d("SIMPAN_DISKON_1_j", "= SKUID-" + diskon1Value.realmGet$SKUId());
                            diskon1Value.realmSet$DiscountPromoID_1(0);
                            diskon1Value.realmSet$DiscountResultType(0);
                            diskon1Value.realmSet$isDone(0D);
                            r.copyToRealmOrUpdate(diskon1Value);
                        }
                    }
                    // Slot 2 is reset the same way. A row linked to removed promos in both slots
                    // is saved twice, once per slot.
                    RealmResults<Diskon1Value> diskon1ValuesResult_2 = realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).in("DiscountPromoID_2", diskonPromoId).findAll();
                    for (Diskon1Value diskon1Value : diskon1ValuesResult_2) {
                        if (diskon1Value != null) {
                            Log.d("SIMPAN_DISKON_1", "SKUID-" + diskon1Value.realmGet$SKUId());
                            Log.d("SIMPAN_DISKON_1_j", "= SKUID-" + diskon1Value.realmGet$SKUId());
                            diskon1Value.realmSet$DiscountPromoID_2(0);
                            diskon1Value.realmSet$DiscountResultType2(0);
                            diskon1Value.realmSet$isDone(0D);
                            r.copyToRealmOrUpdate(diskon1Value);
                        }
                    }

                });
            }

        }
    }

    /**
     * The promo rows and their results are deleted in two separate transactions, promo rows first.
     */
    private void removeDiscountPromoModel(int discountPromoID) {
        Log.d("DiscountPromoModel", " REMOVE Running" + discountPromoID);
        RealmResults<DiscountResultModel> discountResultModel1 = realmUI.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromoID).findAll();

        realmUI.executeTransaction(r -> {
            RealmResults<DiscountPromoModel> discountPromoModels = r.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromoID).findAll();

            int t = discountPromoModels.size();
            if (t > 0) {
                discountPromoModels.deleteAllFromRealm();
            }
        });

        Log.d("TAG", "DELETEDISCOUNPRMOMODEL4");
        RealmResults<DiscountResultModel> discountPromoModels = realmUI.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromoID).findAll();

        realmUI.executeTransaction(r -> {
            int j = discountPromoModels.size();
            if (j > 0) discountPromoModels.deleteAllFromRealm();
        });
    }

    /**
     * This has no CommonID filter, so matching SKU/group rows are deleted for every visit.
     */
    private void removeDiskonValueModel(TakingOrderModel takingOrderModel) {
        realmUI.executeTransaction(r -> {
            RealmResults<DiskonValueModel> diskonPromoModel = r.
                    where(DiskonValueModel.class).
                    equalTo("SKUId", takingOrderModel.realmGet$SKUId()).
                    equalTo("GroupId", takingOrderModel.realmGet$GroupId()).
                    findAll();
            int i = diskonPromoModel.size();
            if (i > 0) diskonPromoModel.deleteAllFromRealm();
        });
    }

    /**
     * There are two paths depending on whether module 87 evaluates to 2. With 2, the promo row is
     * deleted first, then results by promo type, and zeroed results are rebuilt through
     * setValuediskon2. Otherwise results are deleted first, then the promo row, and the rebuilt
     * result goes through setValuediskon. Both paths read getDiscountResult(...).get(0), so the
     * repository must hold at least one result for the promo; an empty list throws
     * IndexOutOfBoundsException.
     */
    public void removeDiscountPromo(DiscountPromo discountPromo) {
        if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
            // Only this path reopens realmUI. The other path uses whatever instance was assigned
            // earlier.
            realmUI = Realm.getDefaultInstance();
            Log.d("DiscountResultModel", "NEW REMOVE = " + discountPromo.DiscountPromoId + " type =" + discountPromo.DiscountPromoType);
            DiscountPromoModel discountPromoModel = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findFirst();

            if (!realmUI.isInTransaction()) {
                Log.d("!realmUI.isInTransaction()", "RUNNING");
                izinkanresult = false;
                realmUI.executeTransaction(r -> {
                    RealmResults<DiscountPromoModel> discountPromoModels = r.
                            where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                    int t = discountPromoModels.size();
                    if (t > 0) discountPromoModels.deleteAllFromRealm();
                });

                Log.d("TAG", "DELETEDIffSCOUNPRMOMODEL3");

                // Types 2, 3, 5 and 6 delete this promo's results. Type 1 deletes them only when
                // DISCOUNT is null or zero. Any other type deletes no results here.
                switch (discountPromo.DiscountPromoType) {

                    case 1:
                        Log.d("switch", "case" + " 1");
                        // For type 1, a header discount such as 5.0 is reset to 0.0 and the header
                        // flag is cleared, while the stored results stay untouched.
                        if (DISCOUNT.getValue() != null && DISCOUNT.getValue() != 0) {
                            DISCOUNT.setValue(0.0);
                            isDiscountHeaderApplied.setValue(false);
                        } else
                            realmUI.executeTransaction(r -> {
                                RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                                discountResultModel2.deleteAllFromRealm();
                            });
                        Log.d("RESULTSIZE", "DELETE 1");
                        break;
                    case 2:
                        Log.d("switch", "case" + " 2");
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        Log.d("RESULTSIZE", "DELETE 2");
                        break;
                    case 3:
                        Log.d("switch", "case" + " 3");
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        Log.d("RESULTSIZE", "DELETE 3");
                        break;
                    case 5:
                        Log.d("switch", "case" + " 4");
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        Log.d("RESULTSIZE", "DELETE 5");
                        break;
                    case 6:
                        Log.d("switch", "case" + " 5");
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        Log.d("RESULTSIZE", "DELETE 6");
                        break;

                }
                izinkanresult = true;

                // This reads the results left for the promo after the type-specific deletion; the
                // count goes only to the log.
                Realm r = realmUI;
                RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                Log.d("RESULTSIZE", "E = " + r.copyToRealm(discountResultModel2).size());

                Log.d("TAG", "=" + discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                // When the first repository result has Var1 "3", one zeroed result is built per
                // repository SKU. Otherwise a single zeroed result without a SkuId is built.
                if (discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1.equals("3")) {
                    List<DiscountPromoResult> discountResults = discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
                    // The SKU ids are converted to strings for the not().in() match on SKUId
                    // below.
                    String[] SKUids = new String[discountResults.size()];
                    for (int s = 0; s < discountResults.size(); s++) {
                        SKUids[s] = String.valueOf(discountResults.get(s).SkuId);
                    }

                    realmUI.executeTransaction(r1 -> {
                        //NOT DELETE DISKON VALUE
                        Log.d("SIMPAN_DISKON_1", "DELETE NOT RESULT RUNNING");
                        // Rows linked to this promo in either slot are unlinked, except rows for
                        // the promo's own SKUs. Slot 1 is checked first, so a row holding the id
                        // in both slots has only slot 1 cleared in this pass.
                        RealmResults<Diskon1Value> diskon1ValuesResult_2 = realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).beginGroup().equalTo("DiscountPromoID_1", discountPromo.DiscountPromoId).or().equalTo("DiscountPromoID_2", discountPromo.DiscountPromoId).endGroup().not().in("SKUId", SKUids).findAll();
                        for (Diskon1Value diskon1Value : diskon1ValuesResult_2) {
                            if (diskon1Value != null) {
                                Log.d("SIMPAN_DISKON_1", "SKUID-" + diskon1Value.realmGet$SKUId());
                                Log.d("SIMPAN_DISKON_1_d", "= SKUID-" + diskon1Value.realmGet$SKUId());
                                if (diskon1Value.realmGet$DiscountPromoID_1() == discountPromo.DiscountPromoId) {
                                    diskon1Value.realmSet$DiscountPromoID_1(0);
                                    diskon1Value.realmSet$DiscountResultType(0);
                                } else {
                                    diskon1Value.realmSet$DiscountPromoID_2(0);
                                    diskon1Value.realmSet$DiscountResultType2(0);
                                }

                                // isDone is reset whichever slot was cleared.
                                diskon1Value.realmSet$isDone(0D);
                                r1.copyToRealmOrUpdate(diskon1Value);
                            }
                        }
                    });

                    for (int l = 0; l < discountResults.size(); l++) {
                        // Each rebuilt result carries zero price and value, the repository's
                        // result type, and "0#0" in all three diskon value fields.
                        DiscountResultModel discountResultModel = new DiscountResultModel();
                        discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                        discountResultModel.realmSet$price(0);
                        discountResultModel.realmSet$DiscountResultValue(0);
                        discountResultModel.realmSet$diskon_result_type(discountResults.get(l).Var1);
                        Log.d("diskon_result_type_set", discountResults.get(l).Var1);
                        discountResultModel.realmSet$diskon_1_value("0#0");
                        discountResultModel.realmSet$diskon_2_value("0#0");
                        discountResultModel.realmSet$diskon_3_value("0#0");
                        discountResultModel.realmSet$SkuId(discountResults.get(l).SkuId);

                        setValuediskon2(discountResultModel, true);
                    }
                } else {
                    Log.d("DiscountResultModel", "NEW DUMMY remove");
                    DiscountResultModel discountResultModel = new DiscountResultModel();
                    discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                    discountResultModel.realmSet$price(0);
                    discountResultModel.realmSet$DiscountResultValue(0);
                    discountResultModel.realmSet$diskon_result_type(discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                    Log.d("diskon_result_type_set", discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                    discountResultModel.realmSet$diskon_1_value("0#0");
                    discountResultModel.realmSet$diskon_2_value("0#0");
                    discountResultModel.realmSet$diskon_3_value("0#0");

                    Log.d("darma removeDiscount", "running");
                    Log.d("SETDISKONVALUE", "removeDiscount");
                    setValuediskon2(discountResultModel, true);
                }

            } else {
                // a transaction is still open, try again
                removeDiscountPromo(discountPromo);
            }
        } else {
            Log.d("DiscountResultModel", "NEW REMOVE");
            // realmUI must already be assigned here, because this path does not open an instance.
            DiscountPromoModel discountPromoModel = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findFirst();

            if (!realmUI.isInTransaction()) {

                // In this path the results are deleted before the promo row, the reverse of the
                // module 87 path.
                switch (discountPromo.DiscountPromoType) {

                    case 1:
                        if (DISCOUNT.getValue() != null && DISCOUNT.getValue() != 0) {
                            DISCOUNT.setValue(0.0);
                            isDiscountHeaderApplied.setValue(false);
                        } else
                            realmUI.executeTransaction(r -> {
                                RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                                discountResultModel2.deleteAllFromRealm();
                            });
                        break;
                    case 2:
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        break;
                    case 3:
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                    case 5:
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                    case 6:
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        break;

                }
                // The promo row is deleted after its results, so the single zeroed result built
                // below is the only record left for this promo id.
                realmUI.executeTransaction(r -> {
                    RealmResults<DiscountPromoModel> discountPromoModels = r.
                            where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                    int t = discountPromoModels.size();
                    if (t > 0) discountPromoModels.deleteAllFromRealm();
                });

                Log.d("TAG", "DELETEDISCOUNPRMOMODEL2");

                Log.d("DiscountResultModel", "NEW DUMMY remove");
                DiscountResultModel discountResultModel = new DiscountResultModel();
                discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                discountResultModel.realmSet$price(0);
                discountResultModel.realmSet$DiscountResultValue(0);

                discountResultModel.realmSet$diskon_result_type(discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                Log.d("diskon_result_type_set", discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                discountResultModel.realmSet$diskon_1_value("0#0");
                discountResultModel.realmSet$diskon_2_value("0#0");
                discountResultModel.realmSet$diskon_3_value("0#0");

                Log.d("darma removeDiscount", "running");
                Log.d("SETDISKONVALUE", "removeDiscount");
                setValuediskon(discountResultModel, true);
            } else {
                // a transaction is still open, try again
                removeDiscountPromo(discountPromo);
            }
        }
    }
    public interface Navigator {

    }
}
