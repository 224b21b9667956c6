package com.braranex.sadix.viewmodel;

import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.DiskonValueModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.util.SadixExecutors;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * State for the visit screen: the showToast and showLoader flags with the message they display,
 * the visit (commonModel) with its optional principle, and the write of a promo's discount values
 * into Realm.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    public final MutableLiveData<Boolean> showToast;
    public final MutableLiveData<Boolean> showLoader;
    public CommonModel commonModel;
    public PrincipleModel principle;
    SadixExecutors executors;
    public boolean isPrinciple;
    /**
     * Text for the toast or loader. It is always set before the matching flag changes.
     */
    public String message;
    private Realm realmUI;
    private RealmResults<DiskonValueModel> discountValueRealm;

    /**
     * Detached during the background write in setValuediskon and attached again afterwards, on
     * both success and failure.
     */
    OrderedRealmCollectionChangeListener<RealmResults<DiskonValueModel>> DiskonValueModelListener;
    public DiscountRepository discountRepository;

    /**
     * Applies a discount value to the matching order lines and stores the results in Realm
     * on a background thread, waiting for it to finish.
     */
    public void setValuediskon(DiscountResultModel model, boolean isNol) {
        Log.d("setValuediskon", "setValuediskon RUNNING");

        // Fetched on the calling thread only to check the type. The worker reads the promo again
        // for its own use.
        DiscountPromo disPromo = discountRepository.getDiscountPromoById(model.realmGet$DiscountPromoID());

        // Type 1 promos are left alone: no message, no loader and no writes.
        if(disPromo.DiscountPromoType != 1){
            Log.d("setValuediskon","isprinciple TRUE");
            // isNol only picks which message is shown. Whether rows are applied or removed depends
            // on model's price and result value.
            if (!isNol) {
                message = "Mengaplikasikan Harga Bonus";
                Log.d("SETDISKONVALUE","Mengaplikasikan Harga Bonus");
            }
            if (isNol)
                message = "Bonus terhapus";
            // MutableLiveData.setValue only works on the main thread, so this method must be
            // called from there.
            showLoader.setValue(true);
            // Realm objects stay on the thread that read them, so both ids are copied into plain
            // strings here, before the work moves to another thread. For the same reason model,
            // which the worker reads, must not be a managed object of this thread's Realm.
            String commonID = commonModel.realmGet$CommonID();

            if (discountValueRealm != null) {
                // The listener is detached while the worker writes discount rows. Every exit below
                // adds it back, whether it succeeds or fails either way. A new exit path must do
                // the same, or later discount changes go unheard.
                discountValueRealm.removeChangeListener(DiskonValueModelListener);
            }

            // Stays empty when there is no principle. finalPrinsipleID exists because the lambda
            // needs an effectively final copy.
            String pID = "";
            if (principle != null) {
                pID = principle.realmGet$PrinsipleId();
            }
            String finalPrinsipleID = pID;
            Runnable runnable = () -> {
                Log.d("1","2");
                // This thread gets its own instance because Realm instances can't be shared across
                // threads. It is closed at the end of the runnable, on the same thread.
                Realm subRealm = Realm.getDefaultInstance();
                Log.d("setValuediskon","runnable");

                Log.d("setValuediskon promo","ID nya ="+model.realmGet$DiscountPromoID());
                List<DiscountPromoItem> data = discountRepository.getDiscountItem(model.realmGet$DiscountPromoID());
                DiscountPromo discount = discountRepository.getDiscountPromoById(model.realmGet$DiscountPromoID());

                int size = data.size();
                String [] skus = new String[size];
                String [] groups = new String[size];
                String [] logical = new String[size];

                int index = 0;
                for (DiscountPromoItem aa : data) {
                    skus[index] = String.valueOf(aa.SkuId);
                    groups[index] = String.valueOf(aa.GroupProductId);
                    logical[index] = String.valueOf(aa.LOGICAL);
                    index++;
                }

                RealmResults<TakingOrderModel> dataOrder;

                // isPrinciple decides whose order list is read: the principle's list for this
                // visit, or the visit's own list. A line is picked if its SKU is one of the promo
                // SKUs or its group is one of the promo groups.
                if(isPrinciple) {
                    dataOrder = subRealm.where(PrincipleModel.class).equalTo("PrinsipleId", finalPrinsipleID).equalTo("CommonID", commonID).findFirst().realmGet$list()
                            .where()
                            .in("SKUId", skus)
                            .or()
                            .in("GroupId", groups)
                            .findAll();
                }else{
                    dataOrder = subRealm.where(CommonModel.class).equalTo("CommonID", commonID).findFirst().realmGet$takingOrderModel()
                            .where()
                            .in("SKUId", skus)
                            .or()
                            .in("GroupId", groups)
                            .findAll();
                }

                // This visit's DiscountPromoModel rows for the promo. Only the type 3 branch reads
                // them.
                List<DiscountPromoModel> data2 = subRealm.where(DiscountPromoModel.class).equalTo("DiscountPromoID", model.realmGet$DiscountPromoID())
                        .equalTo("CommonID",commonID)
                        .findAll();
                // With more than one matched line the per-type branches below are used. Zero or
                // one line takes the last branch, and with zero lines its transaction writes
                // nothing.
                if ( dataOrder.size() > 1){
                    if ( dataOrder.size() > 1) {
                        // Type 3 gives every matched line the same value, worked out from model's
                        // total. Other types divide by each line's own QTY_B.
                        if(discount.DiscountPromoType == 3){
                            Log.d("SETDISKONVALUE","order size >1 type 3");
                            int orderPromoCount = 0;
                            for (TakingOrderModel getOrder:dataOrder) {
                                orderPromoCount += getOrder.realmGet$QTY_B();
                            }

                            Log.d("SETDISKONVALUE","order size >1 type 3");
                            Log.d("SETDISKONVALUE","DataDiscountPromoModel size ="+data2.size());
                            RealmResults<TakingOrderModel> finalDataOrder1 = dataOrder;
                            // All rows for the matched lines are written in one transaction. They
                            // commit together, and an exception cancels them all and surfaces from
                            // future.get as ExecutionException.
                            subRealm.executeTransaction(realm -> {
                                Log.d("SETDISKONVALUE","order size >1 type 3 3");
                                 for (TakingOrderModel taking : finalDataOrder1) {
                                     Log.d("SETDISKONVALUE","order size >1 type 3 3 for");
                                        Log.d("SETDISKONVALUE","SKU ORDER ="+taking.realmGet$SKUId());
                                        // One row per promo, visit (commonID), SKU and group. A
                                        // row found here is managed, so its setters write straight
                                        // into the open transaction. A row built with new only
                                        // reaches the database at copyToRealmOrUpdate, which needs
                                        // DiskonValueModel to have a primary key and overwrites
                                        // the row that shares it.
                                        DiskonValueModel diskonValueModel = realm.where(DiskonValueModel.class)
                                                .equalTo("DiscountPromoID", discount.DiscountPromoId)
                                                .equalTo("commonID", commonID)
                                                .equalTo("SKUId", taking.realmGet$SKUId())
                                                .equalTo("GroupId", taking.realmGet$GroupId())
                                                .findFirst();
                                        // Both price and result value at zero is the removal case.
                                        // The row is kept, but its value is zeroed, it is flagged
                                        // isdelete and its three discount strings are reset to
                                        // "0#0".
                                        if (model.realmGet$price() == 0 && model.realmGet$DiscountResultValue() == 0) {
                                            if (diskonValueModel != null) {
                                                Log.d("SETDISKONVALUE","DELETE");
                                                diskonValueModel.realmSet$diskon_value(0.0);
                                                diskonValueModel.realmSet$isdelete(true);
                                            } else {

                                                Log.d("SETDISKONVALUE","DELETE SETTER");
                                                diskonValueModel = new DiskonValueModel();
                                                diskonValueModel.realmSet$commonID(commonID);
                                                diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                diskonValueModel.realmSet$diskon_value(0);
                                                diskonValueModel.realmSet$isdelete(true);
                                                Log.d("NILAI DISKON",  "=="+diskonValueModel.realmGet$diskon_value());
                                            }

                                            diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", model.realmGet$diskon_result_type());
                                            diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                            diskonValueModel.realmSet$diskon_1_value("0#0");
                                            diskonValueModel.realmSet$diskon_2_value("0#0");
                                            diskonValueModel.realmSet$diskon_3_value("0#0");
                                            Log.d("SETDISKONVALUE","UPDATE TO REALM diskonValueModel1");
                                            realm.copyToRealmOrUpdate(diskonValueModel);
                                        }

                                        // A line with no DiscountPromoModel row for this promo and
                                        // visit gets a zeroed row flagged isdelete, even when the
                                        // result values are above zero.
                                        List<String> string = new ArrayList<>();
                                        for (DiscountPromoModel dataDiskon : data2) {
                                            if (taking.realmGet$SKUId().equals(dataDiskon.realmGet$SKUID())) {
                                                string.add(taking.realmGet$SKUId());
                                            }
                                        }

                                        if (!string.contains(taking.realmGet$SKUId())) {

                                            if (diskonValueModel != null) {
                                                Log.d("SETDISKONVALUE","DELETE");
                                                diskonValueModel.realmSet$diskon_value(0.0);
                                                diskonValueModel.realmSet$isdelete(true);
                                                Log.d("NILAI DISKON 2", "=="+diskonValueModel.realmGet$diskon_value());
                                            } else {
                                                diskonValueModel = new DiskonValueModel();
                                                diskonValueModel.realmSet$commonID(commonID);
                                                diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                diskonValueModel.realmSet$diskon_value(0);
                                                diskonValueModel.realmSet$isdelete(true);
                                                Log.d("NILAI DISKON 3", "=="+diskonValueModel.realmGet$diskon_value());
                                                Log.d("SETDISKONVALUE","UPDATE TO REALM diskonValueModel2");

                                            }
                                            Log.d("NILAI DISKON 2 SKU", "=="+model.realmGet$SkuId());

                                            diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                            diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                            diskonValueModel.realmSet$diskon_1_value("0#0");
                                            diskonValueModel.realmSet$diskon_2_value("0#0");
                                            diskonValueModel.realmSet$diskon_3_value("0#0");
                                            realm.copyToRealmOrUpdate(diskonValueModel);
                                        }

                                         for (DiscountPromoModel promo : data2) {
                                             if(taking.realmGet$SKUId().equals(promo.realmGet$SKUID())){
                                                     Log.d("SETDISKONVALUE","order size >1 type 3 3 for");
                                                     Log.d("SETDISKONVALUE","SKU ORDER ="+taking.realmGet$SKUId());
                                                     // Looked up again instead of reusing the variable.
                                                     // copyToRealmOrUpdate stores a managed copy and
                                                     // leaves a newly built object unmanaged, so only a
                                                     // fresh query returns the row as it now stands in
                                                     // this transaction, including one inserted by the
                                                     // steps above.
                                                     diskonValueModel = realm.where(DiskonValueModel.class)
                                                             .equalTo("DiscountPromoID", discount.DiscountPromoId)
                                                             .equalTo("commonID", commonID)
                                                             .equalTo("SKUId", taking.realmGet$SKUId())
                                                             .equalTo("GroupId", taking.realmGet$GroupId())
                                                             .findFirst();
                                                     if (model.realmGet$price() == 0 && model.realmGet$DiscountResultValue() ==0) {
                                                         if (diskonValueModel != null) {
                                                             Log.d("SETDISKONVALUE","DELETE");
                                                             diskonValueModel.realmSet$diskon_value(0.0);
                                                             diskonValueModel.realmSet$isdelete(true);
                                                         } else {
                                                             Log.d("SETDISKONVALUE","DELETE SETTER");
                                                             diskonValueModel = new DiskonValueModel();
                                                             diskonValueModel.realmSet$commonID(commonID);
                                                             diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                             diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                             diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                             diskonValueModel.realmSet$diskon_value(0);
                                                             diskonValueModel.realmSet$isdelete(true);
                                                             Log.d("NILAI DISKON 4", "=="+diskonValueModel.realmGet$diskon_value());
                                                         }

                                                         diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                                         Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                                         diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                                         diskonValueModel.realmSet$diskon_1_value("0#0");
                                                         diskonValueModel.realmSet$diskon_2_value("0#0");
                                                         diskonValueModel.realmSet$diskon_3_value("0#0");
                                                     } else {

                                                         if (diskonValueModel == null) {
                                                             Log.d("SETDISKONVALUE","SETTER");
                                                             diskonValueModel = new DiskonValueModel();
                                                             // Every matched line gets the same value. For
                                                             // example, price 12000 × DiscountResultValue 3 /
                                                             // total 6 = 6000.
                                                             diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue()/model.realmGet$total());
                                                             Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+model.realmGet$total());
                                                             diskonValueModel.realmSet$commonID(commonID);
                                                             diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                             diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                             diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                         }

                                                         diskonValueModel.realmSet$isdelete(false);
                                                         // Recomputed here so that an existing row gets the
                                                         // current value too. isdelete is cleared, so a row
                                                         // flagged earlier in this pass or by a previous call
                                                         // becomes active again.
                                                         diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue() / model.realmGet$total());
                                                         Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+model.realmGet$total());
                                                         diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                                         Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                                         diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                                         diskonValueModel.realmSet$diskon_1_value(model.realmGet$diskon_1_value());
                                                         diskonValueModel.realmSet$diskon_2_value(model.realmGet$diskon_2_value());
                                                         diskonValueModel.realmSet$diskon_3_value(model.realmGet$diskon_3_value());
                                                         Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+model.realmGet$total());
                                                     }
                                                     Log.d("SETDISKONVALUE","UPDATE TO REALM");
                                                     realm.copyToRealmOrUpdate(diskonValueModel);

                                                 }
                                             }


                                }



                            });
                        }else {
                            Log.d("SETDISKONVALUE","order size >1");
                            int totalQty = 0;
                            for (TakingOrderModel taking : dataOrder) {
                                totalQty += taking.realmGet$QTY_B();
                            }
                            RealmResults<TakingOrderModel> finalDataOrder = dataOrder;
                            subRealm.executeTransaction(realm -> {
                                for (TakingOrderModel taking : finalDataOrder) {
                                          Log.d("applyPriceBonus","SKU ORDER ="+taking.realmGet$SKUId());
                                    for (int i = 0; i < skus.length; i++) {
                                        Log.d("SETDISKONVALUE","skus= "+skus[i]);
                                        // Only lines whose own SKU is listed among the promo items
                                        // get a row here. Lines picked up only through their group
                                        // are skipped in this branch. A SKU listed twice just
                                        // rewrites the same row with the same values.
                                        if(taking.realmGet$SKUId().equals(skus[i]) ){
                                                Log.d("SETDISKONVALUE","SKU ORDER ="+taking.realmGet$SKUId());
                                                DiskonValueModel diskonValueModel = realm.where(DiskonValueModel.class)
                                                        .equalTo("DiscountPromoID", discount.DiscountPromoId)
                                                        .equalTo("commonID", commonID)
                                                        .equalTo("SKUId", taking.realmGet$SKUId())
                                                        .equalTo("GroupId", taking.realmGet$GroupId())
                                                        .findFirst();
                                                if (model.realmGet$price() == 0 && model.realmGet$DiscountResultValue() ==0) {
                                                    if (diskonValueModel != null) {
                                                        Log.d("SETDISKONVALUE","DELETE");
                                                        Log.d("NILAI DISKON 6", "=="+diskonValueModel.realmGet$diskon_value());
                                                        diskonValueModel.realmSet$diskon_value(0.0);
                                                        diskonValueModel.realmSet$isdelete(true);
                                                    } else {
                                                        Log.d("SETDISKONVALUE","DELETE SETTER");
                                                        diskonValueModel = new DiskonValueModel();
                                                        diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue()/taking.realmGet$QTY_B());
                                                        Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+taking.realmGet$QTY_B());
                                                        diskonValueModel.realmSet$commonID(commonID);
                                                        diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                        diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                        diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                        diskonValueModel.realmSet$diskon_value(0);
                                                        diskonValueModel.realmSet$isdelete(true);
                                                        Log.d("NILAI DISKON 7", "=="+diskonValueModel.realmGet$diskon_value());
                                                    }
                                                    diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                                    diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                                    diskonValueModel.realmSet$diskon_1_value("0#0");
                                                    diskonValueModel.realmSet$diskon_2_value("0#0");
                                                    diskonValueModel.realmSet$diskon_3_value("0#0");
                                                } else {

                                                    if (diskonValueModel == null) {
                                                        Log.d("SETDISKONVALUE","SETTER");
                                                        diskonValueModel = new DiskonValueModel();
                                                        // Worked out per line. For example, price 12000 ×
                                                        // DiscountResultValue 1 / QTY_B 4 = 3000.
                                                        diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue()/taking.realmGet$QTY_B());
                                                        Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+taking.realmGet$QTY_B());
                                                        diskonValueModel.realmSet$commonID(commonID);
                                                        diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                        diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                        diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                    }

                                                    diskonValueModel.realmSet$isdelete(false);
                                                    diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                                    diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                                    diskonValueModel.realmSet$diskon_1_value(model.realmGet$diskon_1_value());
                                                    diskonValueModel.realmSet$diskon_2_value(model.realmGet$diskon_2_value());
                                                    diskonValueModel.realmSet$diskon_3_value(model.realmGet$diskon_3_value());
                                                    Log.d("NILAI DISKON 8", "=="+diskonValueModel.realmGet$diskon_value());
                                                    // Set last so the value also reaches rows that
                                                    // already existed. The log just above shows the
                                                    // value from before this update.
                                                    diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue() / taking.realmGet$QTY_B());
                                                }
                                                realm.copyToRealmOrUpdate(diskonValueModel);
                                            }
                                        }

                                }
                            });
                        }

                    }

                } else {
                    Log.d("SETDISKONVALUE","order size !>1");
                    RealmResults<TakingOrderModel> finalDataOrder2 = dataOrder;
                    subRealm.executeTransaction(realm -> {
                        for (TakingOrderModel taking : finalDataOrder2) {
                            // Same lookup key as the other branches, so repeated calls update one
                            // row per line instead of adding more rows.
                            DiskonValueModel diskonValueModel = realm.where(DiskonValueModel.class)
                                    .equalTo("DiscountPromoID", discount.DiscountPromoId)
                                    .equalTo("commonID", commonID)
                                    .equalTo("SKUId", taking.realmGet$SKUId())
                                    .equalTo("GroupId", taking.realmGet$GroupId())
                                    .findFirst();

                            if (model.realmGet$price() == 0 && model.realmGet$DiscountResultValue() ==0) {
                                Log.d("SETDISKONVALUE","data price =0");
                                if (diskonValueModel != null) {
                                    Log.d("SETDISKONVALUE","DELETE");
                                    diskonValueModel.realmSet$diskon_value(0.0);
                                    Log.d("NILAI DISKON 9", "=="+diskonValueModel.realmGet$diskon_value());
                                } else {
                                    Log.d("SETDISKONVALUE","DELETE SETTER");
                                    diskonValueModel = new DiskonValueModel();
                                    diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue()/taking.realmGet$QTY_B());
                                    Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+taking.realmGet$QTY_B());
                                    diskonValueModel.realmSet$commonID(commonID);
                                    diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                    diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                    diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                    diskonValueModel.realmSet$diskon_value(0);
                                    Log.d("NILAI DISKON 10", "=="+diskonValueModel.realmGet$diskon_value());
                                }
                                diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                diskonValueModel.realmSet$SKUId_result(String.valueOf( model.realmGet$SkuId()));
                                diskonValueModel.realmSet$diskon_1_value("0#0");
                                diskonValueModel.realmSet$diskon_2_value("0#0");
                                diskonValueModel.realmSet$diskon_3_value("0#0");
                                // In this branch both the found row and the new row are flagged
                                // isdelete only here, after the reset.
                                diskonValueModel.realmSet$isdelete(true);

                            } else {

                                if (diskonValueModel == null) {
                                    Log.d("SETDISKONVALUE","SETTER");
                                    diskonValueModel = new DiskonValueModel();
                                    diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue() / taking.realmGet$QTY_B());
                                    Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+taking.realmGet$QTY_B());
                                    diskonValueModel.realmSet$commonID(commonID);
                                    diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                    diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                    diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                }
                                diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                diskonValueModel.realmSet$diskon_1_value(model.realmGet$diskon_1_value());
                                diskonValueModel.realmSet$diskon_2_value(model.realmGet$diskon_2_value());
                                diskonValueModel.realmSet$diskon_3_value(model.realmGet$diskon_3_value());
                                Log.d("NILAI DISKON 11", "=="+diskonValueModel.realmGet$diskon_value());
                                diskonValueModel.realmSet$isdelete(false);
                                // For example, price 9000 × DiscountResultValue 2 / QTY_B 3 =
                                // 6000. An existing row gets the new value here and loses its
                                // isdelete flag.
                                diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue() / taking.realmGet$QTY_B());
                                Log.d("SETDISKONVALUE", "diskon_value = "+ diskonValueModel.realmGet$diskon_value() +"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+taking.realmGet$QTY_B());


                            }
                            realm.copyToRealmOrUpdate(diskonValueModel);
                        }
                    });
                }
                 // Closes the worker's instance on the same thread that opened it.
                 subRealm.close();
            };
            Future<?> future = executors.diskIO().submit(runnable);
            try {
                Log.d("1","1");
                // Blocks the calling thread until the worker finishes, so the main thread stays
                // blocked for the whole write. Any exception thrown inside the runnable arrives
                // here wrapped in ExecutionException.
                future.get();

                    // model is saved through the UI-thread Realm, with isEdit and isDone cleared,
                    // only when the discount is applied with both price and result value above
                    // zero. A removal, or any other mix of values, leaves model as it is.
                    if (model.realmGet$price() >0 && model.realmGet$DiscountResultValue() >0) {
                    model.realmSet$isEdit(false);
                    model.realmSet$isDone(false);
                    realmUI.executeTransaction(realm -> {
                        realm.insertOrUpdate(model);
                    });

                }
                if (discountValueRealm != null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                // Called only on success. The failure paths reattach the listener but skip this
                // call.
                listenDiscountValue();
                showLoader.setValue(false);
            } catch (InterruptedException e) {
                e.printStackTrace();
                if (discountValueRealm != null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }

                // The failure text goes into message before showToast flips, so an observer of
                // showToast reads the new text.
                message = "setValuediskon 1= " + e.getMessage();
                Log.d("setValuediskon 1",e.getMessage());
                showToast.setValue(true);
                showLoader.setValue(false);
            } catch (ExecutionException e) {
                e.printStackTrace();
                if (discountValueRealm != null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                Log.d("setValuediskon 2",e.getMessage());
                message = "setValuediskon 2= " + e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false);
            }
        }
    }

    public interface Navigator {
    }

}
