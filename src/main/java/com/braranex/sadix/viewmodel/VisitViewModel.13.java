package com.braranex.sadix.viewmodel;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the customer and principle flag that are stamped onto the promo and result records written
 * during a visit.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    public interface Navigator {

    }

    /**
     * Must hold a value whenever a record is written below. Objects.requireNonNull throws on an
     * empty value, and Realm cancels the transaction that is running.
     */
    public LiveData<Customer> customer;
    /**
     * When true, principleID is written on both promo and result records. When false, that field
     * is left unset.
     */
    public boolean isPrinciple;

    /**
     * Matches the order lines against the items of a combined discount promo, applies the
     * AND/OR logic of the items to decide which order lines qualify, and stores the promo and
     * result records for the common.
     */
    public void processDiscountPromoCombine(String commonID, List<TakingOrderModel> orderdiskon,
                                            List<DiscountPromoItem> fullItems, List<TakingOrderModel> finalOrderdiskon,
                                            List<String> Logical, DiscountPromo discountPromo,
                                            String principleID, List<DiscountPromoResult> discountResults, int total,
                                            boolean isEdit) {
        // Runs on the caller's thread. commonModel, read here, is used again inside the
        // synchronous executeTransaction blocks below on the same Realm.
        Realm realm = Realm.getDefaultInstance();
        CommonModel commonModel = realm.where(CommonModel.class)
                .equalTo("CommonID", commonID).findFirst();
        double finalResult = 0.0;
        List<TakingOrderModel> resultOrderIOR = new ArrayList<>();
        List<TakingOrderModel> resultOrderAND = new ArrayList<>();
        double qtyAND = 0.0;
        double qtyOR = 0.0;
        List<TakingOrderModel> resultOrder;
        // With no order lines, nothing is evaluated and resultOrder stays empty. The discount
        // result rows in the loop further down are still written.
        if (orderdiskon.size() > 0) {
//                find logical value
            for (int j = 0; j < fullItems.size(); j++) {
                for (int i = 0; i < orderdiskon.size(); i++) {
                    if (fullItems.get(j).GroupProductId == Integer.valueOf(orderdiskon.get(i).realmGet$GroupId()) &&
                            fullItems.get(j).SkuId == Integer.valueOf(orderdiskon.get(i).realmGet$SKUId())) {
                        finalOrderdiskon.add(orderdiskon.get(i));
                        Logical.add(fullItems.get(j).LOGICAL);
                    }
                }
            }

//                find AND by order
            for (int h = 0; h < fullItems.size(); h++) {
                List<TakingOrderModel> OrderbyDiskon = new ArrayList<>();
                for (int j = 0; j < orderdiskon.size(); j++) {
                    Log.d("280319", "orderGROUP =" + orderdiskon.get(j).realmGet$GroupId());
                    if (fullItems.get(h).GroupProductId == Integer.valueOf(orderdiskon.get(j).realmGet$GroupId())
                            && fullItems.get(h).SkuId == 0) {
                        // Keeps a line from being listed twice for the same item.
                        if (!OrderbyDiskon.contains(orderdiskon.get(j))) {
                            OrderbyDiskon.add(orderdiskon.get(j));
                        }
                    }
                }
                for (int k = 0; k < OrderbyDiskon.size(); k++) {
                    if (!finalOrderdiskon.contains(OrderbyDiskon.get(k))) {
                        finalOrderdiskon.add(OrderbyDiskon.get(k));
                        if (OrderbyDiskon.size() == k + 1) {
                            Logical.add(fullItems.get(h).LOGICAL);
                            Log.d("LogicalbyOrder", "=" + k + fullItems.get(h).LOGICAL);
                        } else {
                            Logical.add("AND");
                        }
                    }
                }
            }

            Log.d("COMBIE", "processDiscountPromoCombine order>0");
            Log.d("COMBIE", "processDiscountPromoCombine order>1");
            // Walks the lines in order. Logical[k-1] links line k-1 to line k. A single OR line
            // whose QTY_B reaches MinQty wins and ends the walk. AND lines add up their
            // quantities. With MinQty 10, quantities 4, 3, 5 and operators AND, AND, "" give 4, 7,
            // then 12 at the last line. That sets finalResult to 12 with all three lines in
            // resultOrderAND. With 6 and 11 under OR, OR, the second line wins alone with 11.
            for (int k = 0; k < finalOrderdiskon.size(); k++) {
                if (k == 0) {
                    if (Logical.get(k).equals("OR")) {
                        Log.d("COMBIE", "processDiscountPromoCombine OR");
                        if (finalOrderdiskon.get(k).realmGet$QTY_B() >= discountPromo.MinQty) {
                            Log.d("COMBIE", "processDiscountPromoCombine OR 0 = accept");
                            finalResult = finalOrderdiskon.get(k).realmGet$QTY_B();
                            resultOrderIOR.clear();
                            resultOrderIOR.add(finalOrderdiskon.get(k));
                            Log.d("COMBIE", "" + finalResult);
                            break;
                        }
                        qtyOR = finalOrderdiskon.get(k).realmGet$QTY_B();
                    } else if (Logical.get(k).equals("AND")) {
                        Log.d("COMBIE", "processDiscountPromoCombine AND");
                        qtyAND = finalOrderdiskon.get(k).realmGet$QTY_B();
                        resultOrderAND.add(finalOrderdiskon.get(k));
                        // A lone AND line is judged on its own quantity, because no later line
                        // will close the run.
                        if (finalOrderdiskon.size() == 1) {
                            Log.d("COMBIE", "processDiscountPromoCombine AND OrderbyDiskon.size()" + finalOrderdiskon.size());
                            if (qtyAND >= discountPromo.MinQty) {
                                Log.d("COMBIE", "processDiscountPromoCombine AND 0 = accept");
                                Log.d("COMBIE", "" + qtyAND);
                                finalResult = qtyAND;
                                break;
                            }
                        }
                    } else {
                        if (finalOrderdiskon.get(k).realmGet$QTY_B() >= discountPromo.MinQty) {
                            Log.d("COMBIE", "processDiscountPromoCombine NOT OR NOT AND  0 = accept");
                            finalResult = finalOrderdiskon.get(k).realmGet$QTY_B();
                            resultOrderIOR.clear();
                            resultOrderIOR.add(finalOrderdiskon.get(k));
                            Log.d("COMBIE", "" + finalResult);
                            break;
                        }

                    }
                } else {
                    // OR followed by AND starts a new AND run. The sum restarts at this line and
                    // earlier AND lines are dropped.
                    if (Logical.get(k - 1).equals("OR") && Logical.get(k).equals("AND")) {
                        Log.d("COMBIE", "processDiscountPromoCombine OR AND ke" + k);
                        qtyAND = finalOrderdiskon.get(k).realmGet$QTY_B() + 0.0;
                        resultOrderAND.clear();
                        resultOrderAND.add(finalOrderdiskon.get(k));
                    } else if (Logical.get(k - 1).equals("AND") && Logical.get(k).equals("OR")) {
                        Log.d("COMBIE", "processDiscountPromoCombine AND OR ke" + k);
                        qtyAND += finalOrderdiskon.get(k).realmGet$QTY_B();
                        resultOrderAND.add(finalOrderdiskon.get(k));
                        if (qtyAND >= discountPromo.MinQty) {
                            Log.d("COMBIE", "" + qtyAND);
                            finalResult = qtyAND;
                        }
                    } else if (Logical.get(k - 1).equals("OR")) {
                        if (finalOrderdiskon.get(k).realmGet$QTY_B() >= discountPromo.MinQty) {
                            Log.d("COMBIE", "processDiscountPromoCombine OR" + k + " =accept");
                            finalResult = finalOrderdiskon.get(k).realmGet$QTY_B();
                            resultOrderIOR.clear();
                            resultOrderIOR.add(finalOrderdiskon.get(k));
                            Log.d("COMBIE", "" + finalResult);
                            break;
                        } else {
                            if (finalOrderdiskon.get(k).realmGet$QTY_B() > qtyOR)
                                qtyOR = finalOrderdiskon.get(k).realmGet$QTY_B();
                        }
                    } else if (Logical.get(k - 1).equals("AND") && Logical.get(k).equals("")) {
                        Log.d("COMBIE", "processDiscountPromoCombine AND ke" + k);
                        qtyAND += finalOrderdiskon.get(k).realmGet$QTY_B();
                        resultOrderAND.add(finalOrderdiskon.get(k));
                        if (qtyAND >= discountPromo.MinQty) {
                            Log.d("COMBIE", "" + qtyAND);
                            finalResult = qtyAND;
                        }
                    } else if (Logical.get(k - 1).equals("AND")) {
                        Log.d("COMBIE", "processDiscountPromoCombine AND ke" + k);
                        qtyAND += finalOrderdiskon.get(k).realmGet$QTY_B();
                        resultOrderAND.add(finalOrderdiskon.get(k));
                        // A plain AND chain is tested only at the final line, so partial sums
                        // along the way never set finalResult.
                        if (k == finalOrderdiskon.size() - 1) {
                            if (qtyAND >= discountPromo.MinQty) {
                                Log.d("COMBIE", "" + qtyAND);
                                finalResult = qtyAND;
                            }
                        }
                    }
                }
            }
            // An OR winner takes precedence over an AND run. Below MinQty, resultOrder is empty,
            // which leaves no promo rows for this common and promo after the transaction below.
            if (finalResult >= discountPromo.MinQty) {
                if (resultOrderIOR.size() > 0) {
                    Log.d("COMBIE", "processDiscountPromoCombine OR ALL");
                    resultOrder = resultOrderIOR;

                } else if (resultOrderAND.size() > 0) {
                    Log.d("COMBIE", "processDiscountPromoCombine AND ALL");
                    resultOrder = resultOrderAND;

                } else {
                    // Reached when MinQty is zero or negative and no line was recorded, because
                    // finalResult starts at 0.
                    resultOrder = new ArrayList<>();
                }

            } else {
                resultOrder = new ArrayList<>();
            }

        } else {
            resultOrder = new ArrayList<>();
        }
        Log.d("finalOrdediskon", "orderdiskon");
        // If rows already exist for this common and promo, they are all deleted and rebuilt from
        // resultOrder. The stored set then reflects only the latest evaluation, and an empty
        // resultOrder clears it.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {

                RealmResults<DiscountPromoModel> discountPrmoModel = null;
                if (commonModel != null) {

                    discountPrmoModel = realm.where(DiscountPromoModel.class).
                            equalTo("CommonID", commonModel.realmGet$CommonID())
                            .equalTo("DiscountPromoID",
                                    discountPromo.DiscountPromoId)
                            .findAll();
                    Log.d("COMBINECommon", "!=null");
                }
                Log.d("COMBIE", "!" + discountPrmoModel.size());
                if (discountPrmoModel.size() == 0) {
                    Log.d("COMBINEDisMOdel", "discountPromoModel =0");
                    if (resultOrder.size() > 0) {
                        Log.d("COMBINEITEM", "GG" + fullItems.size());
                        Log.d("finalOrdediskon", "GG" + resultOrder.size());
                        for (int i = 0; i < resultOrder.size(); i++) {
                            for (int j = 0; j < fullItems.size(); j++) {
                                // One record is inserted for each pair of qualifying line and
                                // promo item that covers it. An item covers a line either
                                // group-wide (SkuId 0) or by exact SKU. A line covered by two
                                // items is inserted twice.
                                if (resultOrder.get(i).realmGet$GroupId()
                                        .equals(String.valueOf(fullItems.get(j).GroupProductId))) {
                                    if (fullItems.get(j).SkuId == 0) {
                                        if (commonModel != null) {
                                            Log.d("COMBINECOMMON", "GG" + commonModel.realmGet$CommonID());
                                            Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                            Log.d("DiscountResultModel", "NEW");

                                            DiscountPromoModel discountPromoModelList = new DiscountPromoModel();
                                            discountPromoModelList.realmSet$CommonID(commonModel.realmGet$CommonID());
                                            discountPromoModelList.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                            discountPromoModelList.realmSet$CustomerId(Objects.requireNonNull(customer.getValue()).CustId);
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$CommonID());
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$DiscountPromoID());
                                            discountPromoModelList.realmSet$SKUID(String.valueOf(resultOrder.get(i).realmGet$SKUId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$SKUID());
                                            if (isPrinciple) {
                                                discountPromoModelList.realmSet$principleId(principleID);
                                                Log.d("discountPromoModelList", discountPromoModelList.realmGet$principleId());
                                            }
                                            // The string GroupId is parsed to int here. A
                                            // non-numeric value throws and cancels the whole
                                            // transaction.
                                            discountPromoModelList.realmSet$GroupId(Integer.valueOf(resultOrder.get(i).realmGet$GroupId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$GroupId());
                                            realm.insertOrUpdate(discountPromoModelList);
                                        }

                                    } else {
                                        if (resultOrder.get(i).realmGet$SKUId().equals(String.valueOf(fullItems.get(j).SkuId))) {

                                            if (commonModel != null) {
                                                Log.d("COMBINECOMMON", "GG" + commonModel.realmGet$CommonID());
                                                Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                                Log.d("DiscountResultModel", "NEW");

                                                DiscountPromoModel discountPromoModelList = new DiscountPromoModel();
                                                discountPromoModelList.realmSet$CommonID(commonModel.realmGet$CommonID());
                                                discountPromoModelList.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                                discountPromoModelList.realmSet$CustomerId(Objects.requireNonNull(customer.getValue()).CustId);
                                                Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$CommonID());
                                                Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$DiscountPromoID());
                                                discountPromoModelList.realmSet$SKUID(String.valueOf(resultOrder.get(i).realmGet$SKUId()));
                                                Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$SKUID());
                                                if (isPrinciple) {
                                                    discountPromoModelList.realmSet$principleId(principleID);
                                                    Log.d("discountPromoModelList", discountPromoModelList.realmGet$principleId());
                                                }
                                                discountPromoModelList.realmSet$GroupId(Integer.valueOf(resultOrder.get(i).realmGet$GroupId()));
                                                Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$GroupId());
                                                realm.insertOrUpdate(discountPromoModelList);
                                            }


                                        }

                                    }
                                }

                            }

                        }
                    } else {
                        Log.d("COMBINEDisMOdel", "ERROR finalOrderdiskon==0");
                    }
                } else {
                    // Existing rows are removed first so that lines which no longer qualify do not
                    // keep their promo record.
                    Log.d("COMBINEDisMOdel", "discountPrmoModel >0  ERROR");
                    realm.where(DiscountPromoModel.class).
                            equalTo("CommonID", commonModel.realmGet$CommonID())
                            .equalTo("DiscountPromoID",
                                    discountPromo.DiscountPromoId)
                            .findAll()
                            .deleteAllFromRealm();
                    Log.d("TAG", "DELETEDISCOUNPRMOMODEL8");
                    Log.d("TAG", "DELETEDISCOUNPRMOMODEL8_SIZE=" + resultOrder.size());
                    Log.d("TAG", "DELETEDISCOUNPRMOMODEL8_SIZE_items=" + fullItems.size());
                    for (int i = 0; i < resultOrder.size(); i++) {
                        for (int j = 0; j < fullItems.size(); j++) {
                            Log.d("TAG GRUP ID", resultOrder.get(i).realmGet$GroupId() + "+" + fullItems.get(j).GroupProductId);
                            Log.d("TAG SKUId ID", resultOrder.get(i).realmGet$SKUId() + "+" + fullItems.get(j).SkuId);
                            if (resultOrder.get(i).realmGet$GroupId()
                                    .equals(String.valueOf(fullItems.get(j).GroupProductId))) {
                                if (fullItems.get(j).SkuId == 0) {
                                    if (commonModel != null) {
                                        Log.d("COMBINECOMMON", "GG" + commonModel.realmGet$CommonID());
                                        Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                        Log.d("DiscountResultModel", "NEW");

                                        DiscountPromoModel discountPromoModelList = new DiscountPromoModel();
                                        discountPromoModelList.realmSet$CommonID(commonModel.realmGet$CommonID());
                                        discountPromoModelList.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                        discountPromoModelList.realmSet$CustomerId(Objects.requireNonNull(customer.getValue()).CustId);
                                        Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$CommonID());
                                        Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$DiscountPromoID());
                                        discountPromoModelList.realmSet$SKUID(String.valueOf(resultOrder.get(i).realmGet$SKUId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$SKUID());
                                        if (isPrinciple) {
                                            discountPromoModelList.realmSet$principleId(principleID);
                                            Log.d("discountPromoModelList", discountPromoModelList.realmGet$principleId());
                                        }
                                        discountPromoModelList.realmSet$GroupId(Integer.valueOf(resultOrder.get(i).realmGet$GroupId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$GroupId());
                                        realm.insertOrUpdate(discountPromoModelList);
                                    }

                                } else {
                                    if (resultOrder.get(i).realmGet$SKUId().equals(String.valueOf(fullItems.get(j).SkuId))) {
                                        if (commonModel != null) {
                                            Log.d("COMBINECOMMON", "GG" + commonModel.realmGet$CommonID());
                                            Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                            Log.d("DiscountResultModel", "NEW");

                                            DiscountPromoModel discountPromoModelList = new DiscountPromoModel();
                                            discountPromoModelList.realmSet$CommonID(commonModel.realmGet$CommonID());
                                            discountPromoModelList.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                            discountPromoModelList.realmSet$CustomerId(Objects.requireNonNull(customer.getValue()).CustId);
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$CommonID());
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$DiscountPromoID());
                                            discountPromoModelList.realmSet$SKUID(String.valueOf(resultOrder.get(i).realmGet$SKUId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$SKUID());
                                            if (isPrinciple) {
                                                discountPromoModelList.realmSet$principleId(principleID);
                                                Log.d("discountPromoModelList", discountPromoModelList.realmGet$principleId());
                                            }
                                            discountPromoModelList.realmSet$GroupId(Integer.valueOf(resultOrder.get(i).realmGet$GroupId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$GroupId());
                                            realm.insertOrUpdate(discountPromoModelList);
                                        }


                                    }

                                }
                            }

                        }

                    }
                }

            }
        });


        Log.wtf("result size on process", discountResults.size() + "");

        List<DiscountResultModel> datalistResult = new ArrayList<>();
        // Each promo result gets its own transaction and is written whether or not the order
        // qualified above. A failure in one result leaves the others already committed.
        for (DiscountPromoResult discountResult : discountResults) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    // Rows are keyed by promo, common and result ID. Repeated calls reuse an
                    // existing row instead of adding another.
                    DiscountResultModel discountResultModel = realm.where(DiscountResultModel.class)
                            .equalTo("DiscountPromoID", discountPromo.DiscountPromoId)
                            .equalTo("CommonID", commonID)
                            .equalTo("DiscountResultID", discountResult.DiscountPromoResultId)
                            .findFirst();
                    if (discountResultModel == null) {
                        Log.d("discountresult is null", "IYO");
                        Log.d("DiscountResultModel", "NEW");
                        discountResultModel = new DiscountResultModel();
                        // Without a common row, the new record gets only the value and total set
                        // below.
                        if (commonModel != null) {
                            discountResultModel.realmSet$CommonID(commonModel.realmGet$CommonID());
                            discountResultModel.realmSet$CustomerId(Objects.requireNonNull(customer.getValue()).CustId);
                            discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                            discountResultModel.realmSet$DiscountResultID(discountResult.DiscountPromoResultId);
                            discountResultModel.realmSet$Unit(discountResult.SkuSatuan);
                            discountResultModel.realmSet$SkuName(discountResult.SkuName);
                            // New rows start as not edited and done. Later calls keep these flags
                            // unless isEdit is set.
                            discountResultModel.realmSet$isEdit(false);
                            discountResultModel.realmSet$isDone(true);
                            discountResultModel.realmSet$total(total);
                            discountResultModel.realmSet$diskon_result_type(discountResult.Var1);
                            Log.d("diskon_result_type_set", discountResult.Var1);
                            discountResultModel.realmSet$SkuId(discountResult.SkuId);
                            // DiscountVar needs at least three "|"-separated parts. split drops
                            // trailing empty parts, so "5||" yields one part and index 1 throws,
                            // cancelling this result's transaction.
                            discountResultModel.realmSet$diskon_1_value((discountResult.DiscountVar.split("\\|"))[0]);
                            discountResultModel.realmSet$diskon_2_value((discountResult.DiscountVar.split("\\|"))[1]);
                            discountResultModel.realmSet$diskon_3_value((discountResult.DiscountVar.split("\\|"))[2]);
                            if (isPrinciple) {
                                discountResultModel.realmSet$principleId(principleID);
                                Log.d("discountPromoModelList", discountResultModel.realmGet$principleId());
                            }
                        }
                    }

                    // Only marks an existing row as done again. total is rewritten in both
                    // branches below anyway.
                    if (isEdit) {
                        Log.d("SETPROSESDISKON", "processDiscountPromoCombine RUNNING edit");
                        discountResultModel.realmSet$isDone(true);
                        discountResultModel.realmSet$total(total);
                    }
                    // The value scales with the order total: Qty × (total / MultiplyQty). If
                    // MultiplyQty is an integer, the division truncates: Qty 1, total 25,
                    // MultiplyQty 10 gives 2, and MultiplyQty 0 throws ArithmeticException.
                    if (discountResult.isMultiply == 1) {
                        discountResultModel.realmSet$total(total);
                        Log.d("multiply", discountResult.Qty + " - " + total/discountResult.MultiplyQty);
                        Log.d("multiply", "total=" + total);
                        Log.d("multiply", "result.MultiplyQty=" + discountResult.MultiplyQty);
                        Log.d("multiply", "discountResult.DiscountResultValue =" + discountResult.Qty + "*(" + total + "/" + discountResult.MultiplyQty + ")");
                        Log.d("result value in process", discountResultModel.realmGet$DiscountResultValue()+"");
                        discountResultModel.realmSet$DiscountResultValue(discountResult.Qty * (total/discountResult.MultiplyQty));
                        Log.d("result value in process", discountResultModel.realmGet$DiscountResultValue()+"");
                    } else {
                        // Without multiply, the value is the fixed Qty whatever the total.
                        discountResultModel.realmSet$DiscountResultValue(discountResult.Qty);
                        discountResultModel.realmSet$total(total);
                        Log.d("result value in process", discountResult.Qty + "");
                    }

                    realm.insertOrUpdate(discountResultModel);
                }
            });

        }
        if (datalistResult.size() > 0) {
            Log.d("datalistResult_size", "==" + datalistResult.size());
        }
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(datalistResult));


    }
}
