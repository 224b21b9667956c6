package com.braranex.sadix.viewmodel;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.Diskon1Value;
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

/**
 * Screen state for a visit. Holds the customer and whether principle ids are stamped on discount
 * records.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    /**
     * Must hold a value before processDiscountPromo runs. CustId is read from it for every new
     * record.
     */
    public LiveData<Customer> customer;
    /**
     * When true, principleId is copied onto each DiscountPromoModel and DiscountResultModel
     * created here.
     */
    public boolean isPrinciple;

    public interface Navigator {}

    /**
     * Applies one promo to the order lines of a CommonModel. It fills promo slots on Diskon1Value
     * rows, rebuilds DiscountPromoModel rows from the items that match, then writes one
     * DiscountResultModel per applicable result. The steps run in that order as separate
     * transactions, so a failure in a later one leaves the earlier writes in place.
     */
    public void processDiscountPromo(String commonid, List<TakingOrderModel> finalOrderDiskon, DiscountPromo discountPromo3, int tipepromo, List<DiscountPromoItem> discountPromoItemList, String principleId, List<DiscountPromoResult> discountResult, int total, boolean isEdit) {

        Realm realm = Realm.getDefaultInstance();
        // Looked up once and shared by all later transactions. It is null when no CommonModel has
        // this CommonID.
        CommonModel commonModelFinal = realm.where(CommonModel.class).equalTo("CommonID", commonid).findFirst();

        realm.executeTransaction(realm1 -> {
            Log.d("SET Diskon1Value", " RUNNING");
            for (TakingOrderModel takingOrder : finalOrderDiskon) {
                Log.d("SET Diskon1Value", " RUNNING FOR");

                // commonModelFinal is read without a null check, so commonid must match an
                // existing CommonModel whenever finalOrderDiskon is non-empty.
                Diskon1Value diskon1Value = realm1.where(Diskon1Value.class)
                        .equalTo("commonID", commonModelFinal.realmGet$CommonID())
                        .equalTo("SKUId", takingOrder.realmGet$SKUId()).findFirst();


                if (diskon1Value != null) {
                    Log.d("SET Diskon1Value", " discountPromo.DiscountPromoId=" + discountPromo3.DiscountPromoId);
                    // A DiscountPromoID_1 of 0 marks the first slot as free. Any later promo is
                    // written to slot 2, so each SKU row keeps at most two promo ids. A third
                    // promo replaces the second.
                    if (diskon1Value.realmGet$DiscountPromoID_1() == 0) {
                        diskon1Value.realmSet$DiscountPromoID_1(discountPromo3.DiscountPromoId);
                        diskon1Value.realmSet$DiscountResultType(tipepromo);

                    } else {
                        diskon1Value.realmSet$DiscountPromoID_2(discountPromo3.DiscountPromoId);
                        diskon1Value.realmSet$DiscountResultType2(tipepromo);
                    }

                    // Marks the SKU row as processed after either slot is filled.
                    diskon1Value.realmSet$isDone(1.0);
                    Log.d("SET Diskon1Value", " DiscountPromoID1=" + diskon1Value.realmGet$DiscountPromoID_1());
                    Log.d("SET Diskon1Value", " DiscountPromoID2=" + diskon1Value.realmGet$DiscountPromoID_2());
                    Log.d("SET Diskon1Value", " DiscountResultType=" + diskon1Value.realmGet$DiscountResultType());
                    Log.d("SET Diskon1Value", " DiscountResultType2=" + diskon1Value.realmGet$DiscountResultType2());
                    Log.d("SET Diskon1Value", " SKUId=" + diskon1Value.realmGet$SKUId());
                    Log.d("SET Diskon1Value", " GroupId=" + diskon1Value.realmGet$GroupId());
                    realm1.insertOrUpdate(diskon1Value);
                }

            }
        });

        realm.executeTransaction(realm12 -> {

            List<DiscountPromoModel> discountPromoModels = null;

            if (commonModelFinal != null) {
                discountPromoModels = realm12.where(DiscountPromoModel.class).
                        equalTo("CommonID", commonModelFinal.realmGet$CommonID()).
                        equalTo("DiscountPromoID", discountPromo3.DiscountPromoId).findAll();
                Log.d("processDiscountPromo87", "Find all");
            }


            Log.d("processDiscountPromo87", "size" + discountPromoModels.size());
            // With no rows yet for this CommonID and promo, rows are created. Otherwise the else
            // branch deletes them all first, so running again replaces the set instead of adding
            // to it.
            if (discountPromoModels.size() == 0) {

                Log.d("processDiscountPromo87", "discountPromoModel =0");
                if (finalOrderDiskon.size() > 0) {
                    Log.d("processDiscountPromo87", "GG" + discountPromoItemList.size());
                    Log.d("finalOrdediskon", "GG" + finalOrderDiskon.size());
                    // Every order line is checked against every promo item. A line that matches
                    // two items is written twice with the same field values.
                    for (int l = 0; l < finalOrderDiskon.size(); l++) {
                        Log.d("GGGGGG", "3");
                        for (int i = 0; i < discountPromoItemList.size(); i++) {
                            Log.d("GGGGGG", "4");
                            // Matching is by string. A GroupId of "012" does not match
                            // GroupProductId 12.
                            if (finalOrderDiskon.get(l).realmGet$GroupId().
                                    equals(String.valueOf(discountPromoItemList.get(i).GroupProductId))) {
                                Log.d("GGGGGG", "5");
                                // An item SkuId of 0 means every order line in the matching group
                                // qualifies. Any other value also requires the line's SKU to equal
                                // it.
                                if (discountPromoItemList.get(i).SkuId == 0) {
                                    Log.d("GGGGGG", "6");
                                    if (commonModelFinal != null) {
                                        Log.d("GGGGGG", "7");
                                        Log.d("processDiscountPromo87", "GG" + commonModelFinal.realmGet$CommonID());
                                        Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                        Log.d("DiscountResultModel", "NEW");
                                        DiscountPromoModel discountPromoModelFinal = new DiscountPromoModel();
                                        discountPromoModelFinal.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                                        discountPromoModelFinal.realmSet$DiscountPromoID(discountPromo3.DiscountPromoId);
                                        discountPromoModelFinal.realmSet$CustomerId(customer.getValue().CustId);
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$CommonID());
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$DiscountPromoID());

                                        discountPromoModelFinal.realmSet$SKUID(String.valueOf(finalOrderDiskon.get(l).realmGet$SKUId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$SKUID());
                                        if (isPrinciple) {
                                            discountPromoModelFinal.realmSet$principleId(principleId);
                                            Log.d("discountPromoModelList", discountPromoModelFinal.realmGet$principleId());
                                        }
                                        // GroupId must parse as an integer, or Integer.valueOf
                                        // throws NumberFormatException and the whole transaction
                                        // is cancelled.
                                        discountPromoModelFinal.realmSet$GroupId(Integer.valueOf(finalOrderDiskon.get(l).realmGet$GroupId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$GroupId());
                                        realm12.insertOrUpdate(discountPromoModelFinal);
                                    }

                                } else {
                                    Log.d("GGGGGG", "7");
                                    Log.d("finalOrdediskon.get(l).SKUId", finalOrderDiskon.get(l).realmGet$SKUId());
                                    Log.d("items.get(i).SkuId", "=" + discountPromoItemList.get(i).SkuId);
                                    // SKUs are also compared as strings, so "0012" and 12 do not
                                    // match.
                                    if (finalOrderDiskon.get(l).realmGet$SKUId().equals(String.valueOf(discountPromoItemList.get(i).SkuId))) {
                                        Log.d("GGGGGG", "8");
                                        if (commonModelFinal != null) {
                                            Log.d("COMBINECOMMON", "GG" + commonModelFinal.realmGet$CommonID());
                                            Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                            Log.d("DiscountResultModel", "NEW");
                                            DiscountPromoModel discountPromoModelFinal = new DiscountPromoModel();
                                            discountPromoModelFinal.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                                            discountPromoModelFinal.realmSet$DiscountPromoID(discountPromo3.DiscountPromoId);
                                            discountPromoModelFinal.realmSet$CustomerId(customer.getValue().CustId);
                                            Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$CommonID());
                                            Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$DiscountPromoID());
                                            discountPromoModelFinal.realmSet$SKUID(String.valueOf(finalOrderDiskon.get(l).realmGet$SKUId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$SKUID());
                                            if (isPrinciple) {
                                                discountPromoModelFinal.realmSet$principleId(principleId);
                                                Log.d("discountPromoModelList", discountPromoModelFinal.realmGet$principleId());
                                            }
                                            discountPromoModelFinal.realmSet$GroupId(Integer.valueOf(finalOrderDiskon.get(l).realmGet$GroupId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$GroupId());
                                            realm12.insertOrUpdate(discountPromoModelFinal);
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
                Log.d("COMBINEDisMOdel", "discountPrmoModel >0  ERROR");

                RealmResults<DiscountPromoModel> discountPromoModelsTemp = realm12.
                        where(DiscountPromoModel.class)
                        .equalTo("CommonID", commonModelFinal.realmGet$CommonID())
                        .equalTo("DiscountPromoID", discountPromo3.DiscountPromoId).findAll();


                // The delete must come before the loop below recreates rows from the current order
                // lines. Otherwise lines that no longer match would keep their old rows.
                discountPromoModelsTemp.deleteAllFromRealm();
                Log.d("TAG", "DELETEDISCOUNPRMOMODEL10");

                for (int l = 0; l < finalOrderDiskon.size(); l++) {
                    for (int i = 0; i < discountPromoItemList.size(); i++) {
                        if (finalOrderDiskon.get(l).realmGet$GroupId().
                                equals(String.valueOf(discountPromoItemList.get(i).GroupProductId))) {
                            if (discountPromoItemList.get(i).SkuId == 0) {
                                Log.d("GGGGGG", "6");
                                if (commonModelFinal != null) {
                                    Log.d("GGGGGG", "7");
                                    Log.d("processDiscountPromo87", "GG" + commonModelFinal.realmGet$CommonID());
                                    Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                    Log.d("DiscountResultModel", "NEW");
                                    DiscountPromoModel discountPromoModelFinal = new DiscountPromoModel();
                                    discountPromoModelFinal.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                                    discountPromoModelFinal.realmSet$DiscountPromoID(discountPromo3.DiscountPromoId);
                                    discountPromoModelFinal.realmSet$CustomerId(customer.getValue().CustId);
                                    Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$CommonID());
                                    Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$DiscountPromoID());

                                    discountPromoModelFinal.realmSet$SKUID(String.valueOf(finalOrderDiskon.get(l).realmGet$SKUId()));
                                    Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$SKUID());
                                    if (isPrinciple) {
                                        discountPromoModelFinal.realmSet$principleId(principleId);
                                        Log.d("discountPromoModelList", discountPromoModelFinal.realmGet$principleId());
                                    }
                                    discountPromoModelFinal.realmSet$GroupId(Integer.valueOf(finalOrderDiskon.get(l).realmGet$GroupId()));
                                    Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$GroupId());
                                    realm12.insertOrUpdate(discountPromoModelFinal);
                                }

                            } else {
                                if (finalOrderDiskon.get(l).realmGet$SKUId().equals(String.valueOf(discountPromoItemList.get(i).SkuId))) {

                                    if (commonModelFinal != null) {
                                        Log.d("COMBINECOMMON", "GG" + commonModelFinal.realmGet$CommonID());
                                        Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                        Log.d("DiscountResultModel", "NEW");
                                        DiscountPromoModel discountPromoModelFinal = new DiscountPromoModel();
                                        discountPromoModelFinal.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                                        discountPromoModelFinal.realmSet$DiscountPromoID(discountPromo3.DiscountPromoId);
                                        discountPromoModelFinal.realmSet$CustomerId(customer.getValue().CustId);
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$CommonID());
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$DiscountPromoID());
                                        discountPromoModelFinal.realmSet$SKUID(String.valueOf(finalOrderDiskon.get(l).realmGet$SKUId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$SKUID());
                                        if (isPrinciple) {
                                            discountPromoModelFinal.realmSet$principleId(principleId);
                                            Log.d("discountPromoModelList", discountPromoModelFinal.realmGet$principleId());
                                        }
                                        discountPromoModelFinal.realmSet$GroupId(Integer.valueOf(finalOrderDiskon.get(l).realmGet$GroupId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$GroupId());
                                        realm12.insertOrUpdate(discountPromoModelFinal);
                                    }
                                }
                            }

                        }
                    }
                }
            }
        });

        Log.wtf("result size on process", discountResult.size() + "");

        List<DiscountResultModel> datalistResult = new ArrayList<>();
        for (DiscountPromoResult itemResult : discountResult) {

            // Var1 "1" and "2" each get their own transaction in applyDiscountResult. "3" is
            // handled inline per matching SKU, and any other Var1 adds nothing.
            if (itemResult.Var1.equals("1") || itemResult.Var1.equals("2")) {
                Log.d("result VAR1 =", "1 atau 2");
                // Each call runs inside a transaction, so a stored DiscountResultModel that
                // applyDiscountResult finds is managed and can be changed there directly.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        applyDiscountResult(discountPromo3, commonid, itemResult, commonModelFinal, total, principleId, isEdit, datalistResult,realm);
                    }

                });
            } else if (itemResult.Var1.equals("3")) {
                Log.d("result VAR1 =", "1 atau 2");
                for (int l = 0; l < finalOrderDiskon.size(); l++) {
                    // SKUId must parse as an integer. The Integer is unboxed, so == compares
                    // values.
                    if (itemResult.SkuId == Integer.valueOf(finalOrderDiskon.get(l).realmGet$SKUId())) {
                        Log.d("discountResultListener", "indeks = " + (l + 1));
                        Log.d("discountResultListener", "RUUNING_Var1=3");
                        Log.d("discountResultListener", "RUUNING_Var1=3 -" + itemResult.SkuId);

                        DiscountResultModel discountResult_1 = realm.where(DiscountResultModel.class)
                                .equalTo("SkuId", itemResult.SkuId)
                                .equalTo("DiscountPromoID", discountPromo3.DiscountPromoId)
                                .equalTo("CommonID", commonid)
                                .equalTo("DiscountResultID", itemResult.DiscountPromoResultId).findFirst();

                        // copyFromRealm returns an unmanaged copy, so the setters below can run
                        // outside a transaction. The copy is written back only by the final
                        // insertOrUpdate. A new model takes the same path.
                        DiscountResultModel discountResultModel = discountResult_1 != null ? realm.copyFromRealm(discountResult_1) : null;

                        if (discountResultModel == null) {
                            Log.wtf("discountresult is null", "IYO");
                            Log.d("DiscountResultModel", "NEW");
                            discountResultModel = new DiscountResultModel();
                            // When commonModelFinal is null, the new model keeps its default
                            // fields but is still given value 1 and total and is added.
                            if (commonModelFinal != null) {
                                discountResultModel.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                                discountResultModel.realmSet$CustomerId(customer.getValue().CustId);
                                discountResultModel.realmSet$DiscountPromoID(discountPromo3.DiscountPromoId);
                                discountResultModel.realmSet$DiscountResultID(itemResult.DiscountPromoResultId);
                                discountResultModel.realmSet$Unit(itemResult.SkuSatuan);

                                discountResultModel.realmSet$SkuName(itemResult.SkuName);
                                discountResultModel.realmSet$isEdit(false);
                                discountResultModel.realmSet$isDone(true);
                                discountResultModel.realmSet$total(total);
                                discountResultModel.realmSet$diskon_result_type(itemResult.Var1);
                                Log.d("diskon_result_type_set", itemResult.Var1);
                                // DiscountVar must hold at least three '|'-separated parts.
                                // "10|5|0" gives "10", "5" and "0". String.split drops trailing
                                // empty strings, so "10||" yields only one part and index 1
                                // throws.
                                discountResultModel.realmSet$diskon_1_value(itemResult.DiscountVar.split("\\|")[0]);
                                discountResultModel.realmSet$diskon_2_value(itemResult.DiscountVar.split("\\|")[1]);
                                discountResultModel.realmSet$diskon_3_value(itemResult.DiscountVar.split("\\|")[2]);
                                discountResultModel.realmSet$SkuId(Integer.valueOf(finalOrderDiskon.get(l).realmGet$SKUId()));
                                Log.d("discountResultListener", "RUUNING_Var1=3 - discountResult.SkuId =" + discountResultModel.realmGet$SkuId());
                                if (isPrinciple) {
                                    discountResultModel.realmSet$principleId(principleId);
                                    Log.d("discountPromoModelList", discountResultModel.realmGet$principleId());
                                }

                            }
                        }

                        if (isEdit) {
                            Log.d("SETPROSESDISKON", "processDiscountPromoCombine RUNNING edit");
                            discountResultModel.realmSet$isDone(true);
                            discountResultModel.realmSet$total(total);
                        }

                        // A Var1 "3" result always has value 1 per matching SKU, whatever the
                        // promo quantity.
                        discountResultModel.realmSet$DiscountResultValue(1);
                        Log.d("DiscountResultValue", "==1");
                        discountResultModel.realmSet$total(total);
                        datalistResult.add(discountResultModel);

                    }
                }

            }

        }

        if (datalistResult.size()>0){
            Log.d("datalistResult_size","=="+datalistResult.size());
        }

        // Runs even when the list is empty. Models changed under managed lookups and the unmanaged
        // new ones are written together here.
        realm.executeTransaction(realm13 -> {
            realm13.insertOrUpdate(datalistResult);

        });
    }

    /**
     * Finds or creates the result row for this promo, CommonID and result id, sets its value and
     * adds it to datalistResult. The caller must have a transaction open on realm.
     */
    public void applyDiscountResult(DiscountPromo discountPromo3, String commonid, DiscountPromoResult itemResult, CommonModel commonModelFinal, int total, String principleId, boolean isEdit, List<DiscountResultModel> datalistResult,Realm realm) {
        // This lookup does not filter by SkuId, unlike the Var1 "3" path. One row is kept per
        // promo, CommonID and result id.
        DiscountResultModel discountResult = realm.where(DiscountResultModel.class)
                .equalTo("DiscountPromoID", discountPromo3.DiscountPromoId)
                .equalTo("CommonID", commonid)
                .equalTo("DiscountResultID", itemResult.DiscountPromoResultId).findFirst();


        if (discountResult == null) {
            Log.d("discountresult is null", "IYO");
            Log.d("DiscountResultModel", "NEW");
            discountResult = new DiscountResultModel();
            if (commonModelFinal != null) {
                discountResult.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                discountResult.realmSet$CustomerId(customer.getValue().CustId);
                discountResult.realmSet$DiscountPromoID(discountPromo3.DiscountPromoId);
                discountResult.realmSet$DiscountResultID(itemResult.DiscountPromoResultId);
                discountResult.realmSet$Unit(itemResult.SkuSatuan);
                discountResult.realmSet$SkuName(itemResult.SkuName);
                discountResult.realmSet$isEdit(false);
                discountResult.realmSet$isDone(true);
                discountResult.realmSet$total(total);
                discountResult.realmSet$SkuId(itemResult.SkuId);
                discountResult.realmSet$diskon_result_type(itemResult.Var1);
                Log.d("diskon_result_type_set", itemResult.Var1);
                // Same three-part rule as the Var1 "3" path. "10|5|0" fills the three values in
                // that order, and trailing empty parts are dropped, so the indexes after 0 throw.
                discountResult.realmSet$diskon_1_value(itemResult.DiscountVar.split("\\|")[0]);
                discountResult.realmSet$diskon_2_value(itemResult.DiscountVar.split("\\|")[1]);
                discountResult.realmSet$diskon_3_value(itemResult.DiscountVar.split("\\|")[2]);
                if (isPrinciple) {
                    discountResult.realmSet$principleId(principleId);
                    Log.d("discountPromoModelList", discountResult.realmGet$principleId());
                }

            }
        }

        // On edit, an existing row gets isDone and the current total again.
        if (isEdit) {
            Log.d("SETPROSESDISKON", "processDiscountPromoCombine RUNNING edit");
            discountResult.realmSet$isDone(true);
            discountResult.realmSet$total(total);
        }


        // With isMultiply 1, Qty is granted once per full MultiplyQty in total. Otherwise it is
        // granted once, flat.
        if (itemResult.isMultiply == 1) {
            discountResult.realmSet$total(total);
            Log.d("multiply", itemResult.Qty + " - " + total / itemResult.MultiplyQty);
            Log.d("multiply", "total=" + total);
            Log.d("multiply", "result.MultiplyQty=" + itemResult.MultiplyQty);
            Log.d("multiply", "discountResult.DiscountResultValue =" + itemResult.Qty + "*(" + total + "/" + itemResult.MultiplyQty + ")");
            Log.d("result value in process", discountResult.realmGet$DiscountResultValue() + "");
            // Integer division, so the count rounds down. With Qty 2, total 25 and MultiplyQty 10,
            // the value is 2 * (25 / 10) = 4. A total below MultiplyQty gives 0. A MultiplyQty of
            // 0 throws ArithmeticException, already in the log call above.
            discountResult.realmSet$DiscountResultValue(itemResult.Qty * (total / (itemResult.MultiplyQty)));
            Log.d("result value in process", discountResult.realmGet$DiscountResultValue() + "");
        } else {
            discountResult.realmSet$DiscountResultValue(itemResult.Qty);
            discountResult.realmSet$total(total);
            Log.d("result value in process", itemResult.Qty + "");
        }


        datalistResult.add(discountResult);

    }
}
