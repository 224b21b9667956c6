package com.braranex.sadix.viewmodel;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountListSKu;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.DiskonValueModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.database.roomdb.discount.DiscountTotal;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for a customer visit. It checks discount promos against the Realm order rows of the
 * current commonModel CommonID. Results are reported through message/showToast, DISCOUNT and
 * isDiscountHeaderApplied, so the check methods that set them must run on the main thread, as
 * LiveData.setValue requires.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    /**
     * Realm instance owned by the UI thread. Background work must open its own instance instead of
     * using this one.
     */
    private Realm realmUI;
    public CommonModel commonModel;


    SadixExecutors executors;
    public DiscountRepository discountRepository;

    public LiveData<Customer> customer;
    public boolean isPrinciple;

    public PrincipleModel principle;
    public final MutableLiveData<Boolean> showToast;
    public String message;
    public MutableLiveData<Boolean> isDiscountHeaderApplied;
    public MutableLiveData<Double> DISCOUNT;

    public interface Navigator {
    }

    /**
     * Deletes every DiscountResultModel, DiskonValueModel, Diskon1Value and DiscountPromoModel row
     * for the current CommonID. The findFirst probes only decide whether a transaction runs, while
     * each deletion removes all matching rows. The key field is "CommonID" on some models and
     * "commonID" on others, and each query must use its model's spelling.
     */
    public void removeAllDiscountPromo() {
        Log.d("removeAllDiscountPromo", "ISRUNNING");
        // Hapus diskon result
        DiscountPromoModel discountPromoModel = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findFirst();
        DiskonValueModel diskonValueModel = realmUI.where(DiskonValueModel.class)
                .equalTo("commonID", commonModel.realmGet$CommonID())
                .findFirst();
        DiscountResultModel discountResultModel = realmUI.where(DiscountResultModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findFirst();
        Diskon1Value diskon1Value = realmUI.where(Diskon1Value.class)
                .equalTo("commonID", commonModel.realmGet$CommonID())
                .findFirst();

        // executeTransaction throws IllegalStateException if a transaction is already open on
        // realmUI, so the deletions run only outside one.
        if (!realmUI.isInTransaction()) {
            if (discountResultModel != null) {
                Log.d("removeAllDiscountPromo", "discountResultModel DELETED");
                // Each model is deleted in its own transaction. If a later one fails, the earlier
                // deletions stay committed.
                realmUI.executeTransaction(realm -> realm.where(DiscountResultModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAll().deleteAllFromRealm());
            }
            if (diskonValueModel != null) {
                Log.d("removeAllDiscountPromo", "diskonValueModel DELETED");
                realmUI.executeTransaction(realm -> realm.where(DiskonValueModel.class)
                        .equalTo("commonID", commonModel.realmGet$CommonID())
                        .findAll().deleteAllFromRealm());
            }


            if (diskon1Value != null) {
                Log.d("removeAllDiscountPromo", "diskon1Value DELETED");
                realmUI.executeTransaction(realm -> realm.where(Diskon1Value.class)
                        .equalTo("commonID", commonModel.realmGet$CommonID())
                        .findAll().deleteAllFromRealm());
            }
            if (discountPromoModel != null) {
                Log.d("removeAllDiscountPromo", "discountPromoModel DELETED");
                realmUI.executeTransaction(realm -> realm.where(DiscountPromoModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAll().deleteAllFromRealm());
                Log.d("TAG", "DELETEDISCOUNPRMOMODEL");
            }
        } else {
            removeAllDiscountPromo();
        }

    }

    /**
     * Returns a list holding at most one DiscountListSKu, whose data is the order rows eligible
     * for the promo. The list is empty, with a toast, when the rule is missing, no Diskon1Value
     * row qualifies, or their order total is below MinOrder.
     */
    private List<DiscountListSKu> checkPromoTotalDiscountLevel(int promoId) {
        DiscountTotal discountList = discountRepository.getDiscountTotalRule(promoId);

        if (discountList != null) {
            List<DiscountListSKu> discountSKuList = new ArrayList<>();
            DiscountListSKu discountListSKu = new DiscountListSKu();


            discountListSKu.keterangan = "minimal total bayar " + Util.getSeperator(String.valueOf(discountList.MinOrder));

            List<DiscountPromoResult> discountPromoResultList = discountRepository.getDiscountResult(promoId);

            // Var1 of the first result row picks the query. Var1 must be numeric text. With no
            // result rows the value is 0, which matches no branch, so diskonList stays empty and
            // the method ends with the unmet-condition toast.
            int var1Result = discountPromoResultList.size() > 0 ? Integer.parseInt(discountPromoResultList.get(0).Var1) : 0;
            Log.d("var1Result", "=" + var1Result);

            List<Diskon1Value> diskonList = new ArrayList<>();

            // Types 1 and 2 run the same query: rows with no promo in either slot, rows whose only
            // promo is in slot 1 with DiscountResultType 3, or rows whose only promo is in slot 2
            // with DiscountResultType2 3. Type 3 accepts result type 1 or 2 in place of 3.
            if (var1Result == 1) {
                //NON & REGULER
                diskonList = realmUI.copyFromRealm(
                        realmUI.where(Diskon1Value.class).beginGroup()
                                .equalTo("commonID", commonModel.realmGet$CommonID())
                                //normal
                                .beginGroup()
                                .equalTo("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .endGroup()
                                //regular
                                .or().beginGroup()
                                .greaterThan("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .equalTo("DiscountResultType", 3)
                                .endGroup()
                                //non
                                .or()
                                .beginGroup()
                                .greaterThan("DiscountPromoID_2", 0)
                                .equalTo("DiscountPromoID_1", 0)
                                .equalTo("DiscountResultType2", 3)
                                .endGroup()
                                .endGroup()
                                .findAll());

            } else if (var1Result == 2) {
                //NON & REGULER
                diskonList = realmUI.copyFromRealm(
                        realmUI.where(Diskon1Value.class).beginGroup()
                                .equalTo("commonID", commonModel.realmGet$CommonID())
                                //normal
                                .beginGroup()
                                .equalTo("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .endGroup()
                                //regular
                                .or().beginGroup()
                                .greaterThan("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .equalTo("DiscountResultType", 3)
                                .endGroup()
                                //non
                                .or()
                                .beginGroup()
                                .greaterThan("DiscountPromoID_2", 0)
                                .equalTo("DiscountPromoID_1", 0)
                                .equalTo("DiscountResultType2", 3)
                                .endGroup()
                                .endGroup()
                                .findAll());

            } else if (var1Result == 3) {
                //NON & REGULER
                diskonList = realmUI.copyFromRealm(
                        realmUI.where(Diskon1Value.class).beginGroup()
                                .equalTo("commonID", commonModel.realmGet$CommonID())
                                //normal
                                .beginGroup()
                                .equalTo("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .endGroup()
                                //regular
                                .or().beginGroup()
                                .greaterThan("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .beginGroup()
                                .equalTo("DiscountResultType", 1)
                                .or()
                                .equalTo("DiscountResultType", 2)
                                .endGroup()
                                .endGroup()
                                //non
                                .or()
                                .beginGroup()
                                .greaterThan("DiscountPromoID_2", 0)
                                .equalTo("DiscountPromoID_1", 0)
                                .beginGroup()
                                .equalTo("DiscountResultType2", 1)
                                .or()
                                .equalTo("DiscountResultType2", 2)
                                .endGroup()
                                .endGroup()
                                .endGroup()
                                .findAll());
            }

            // SKUId values are turned into Strings for the in() filter, so order rows match by
            // that text form.
            if (diskonList.size() > 0) {
                String[] groupList = new String[diskonList.size()];
                String[] skuList = new String[diskonList.size()];

                int i = 0;

                for (Diskon1Value item : diskonList) {
                    groupList[i] = String.valueOf(item.realmGet$GroupId());
                    skuList[i] = String.valueOf(item.realmGet$SKUId());
                    i++;
                }

                RealmResults<TakingOrderModel> orderModelResults = realmUI.where(TakingOrderModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .in("SKUId", skuList)
                        .findAll();

                // The rows are copied out of Realm so the returned data stays readable after later
                // writes or deletions.
                discountListSKu.data = realmUI.copyFromRealm(orderModelResults);

                // Only order rows whose SKU appears in diskonList count toward the minimum.
                double summaryPrice = realmUI.where(TakingOrderModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .in("SKUId", skuList)
                        .sum("TOTAL_PRICE").doubleValue();
                Log.d("==", "summaryPrice:" + summaryPrice + " >= item.MinOrder: " + discountList.MinOrder);
                // The comparison is inclusive: a total of exactly MinOrder qualifies.
                if (summaryPrice >= discountList.MinOrder) {
                    discountSKuList.add(discountListSKu);
                    return discountSKuList;
                } else {
                    // message is set before showToast, so an observer reacting to the flag reads
                    // the new text.
                    message = "Syarat Diskon Promo tidak memenuhi";
                    showToast.setValue(true);
                    return new ArrayList<>();
                }
            } else {
                message = "Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return new ArrayList<>();
            }


        } else {
            message = "Discount Total belum di setting";
            showToast.setValue(true);
            return new ArrayList<>();
        }
    }

    /**
     * This works like checkPromoTotal, but the total is summed only over the given order list
     * rather than over every order row of the visit. Diskon1Value rows for those SKUs are also
     * tagged with the promo.
     */
    private boolean checkPromoTotal87(int promoId, List<TakingOrderModel> takingOrderModelList) {
        DiscountTotal discountList = discountRepository.getDiscountTotalRule(promoId);

        if (discountList != null) {
            double summaryPrice = 0.0;

            for (TakingOrderModel takingOrderModel : takingOrderModelList) {
                summaryPrice += takingOrderModel.realmGet$TOTAL_PRICE();
            }

            List<DiscountPromoResult> discountPromoResultList = discountRepository.getDiscountResult(promoId);

            // With no result rows, tipe stays 0. Var1 must be numeric text, because parseInt
            // throws NumberFormatException otherwise.
            int tipe = 0;
            if (discountPromoResultList.size() > 0) {
                tipe = Integer.parseInt(discountPromoResultList.get(0).Var1);
            }
            Log.d("var1Result", "=" + tipe);
            int var1Result = tipe;

            Log.d("==", "summaryPrice:" + summaryPrice + " >= item.MinOrder: " + discountList.MinOrder);
            if (summaryPrice >= discountList.MinOrder) {
                // A non-zero DiscountHeader means a header discount. It is published through
                // LiveData, and the listed SKUs' Diskon1Value rows are marked synchronously on
                // realmUI. No DiscountPromoModel or DiscountResultModel rows are written on this
                // path.
                if (discountList.DiscountHeader != 0) {
                    Log.d("==", "DiscountHeader:tue");
                    DISCOUNT.setValue((double) discountList.DiscountHeader);
                    isDiscountHeaderApplied.setValue(true);
                    String commonId = commonModel.realmGet$CommonID();

                    // executeTransaction blocks the calling thread until commit. SKUs with no
                    // Diskon1Value row for this commonID are skipped, and matched rows get isDone
                    // 1.0.
                    realmUI.executeTransaction(realm -> {
                        for (TakingOrderModel takingOrderModel : takingOrderModelList) {
                            Diskon1Value diskon1Value = realm.where(Diskon1Value.class).equalTo("commonID", commonId)
                                    .equalTo("SKUId", takingOrderModel.realmGet$SKUId()).findFirst();
                            if (diskon1Value != null) {
                                if (diskon1Value.realmGet$DiscountPromoID_1() == 0) {
                                    diskon1Value.realmSet$DiscountPromoID_1(promoId);
                                    diskon1Value.realmSet$DiscountResultType(var1Result);
                                } else {
                                    diskon1Value.realmSet$DiscountPromoID_1(promoId);
                                    diskon1Value.realmSet$DiscountResultType2(var1Result);
                                }
                                diskon1Value.realmSet$isDone(1.0);
                                realm.insertOrUpdate(diskon1Value);
                            }

                        }


                    });
                    return true;
                } else {
                    Log.d("==", "DiscountHeader:false");
                    // Plain values are copied out before the background task starts. Realm objects
                    // from realmUI are confined to their own thread, and lambdas need effectively
                    // final locals.
                    String commonId = commonModel.realmGet$CommonID();
                    String principleId = isPrinciple ? principle.realmGet$PrinsipleId() : "";
                    double finalSummaryPrice = summaryPrice;
                    Runnable dataRunnable = () -> {
                        Log.d("task==", "RUNNIG");
                        List<DiscountPromoResult> discountPromoResultListRunnable = discountRepository.getDiscountResult(promoId);


                        // The background task opens its own default Realm instance because realmUI
                        // cannot be used from the diskIO thread.
                        Realm mRealm = Realm.getDefaultInstance();
                        CommonModel commonModelRunnable = mRealm.where(CommonModel.class)
                                .equalTo("CommonID", commonId)
                                .findFirst();

                        mRealm.executeTransaction(realm -> {
                            for (TakingOrderModel takingOrderModel : takingOrderModelList) {
                                Diskon1Value diskon1Value = realm.where(Diskon1Value.class).equalTo("commonID", commonId)
                                        .equalTo("SKUId", takingOrderModel.realmGet$SKUId()).findFirst();
                                if (diskon1Value != null) {
                                    if (diskon1Value.realmGet$DiscountPromoID_1() == 0) {
                                        diskon1Value.realmSet$DiscountPromoID_1(promoId);
                                        diskon1Value.realmSet$DiscountResultType(var1Result);
                                    } else {
                                        diskon1Value.realmSet$DiscountPromoID_1(promoId);
                                        diskon1Value.realmSet$DiscountResultType2(var1Result);
                                    }
                                    diskon1Value.realmSet$isDone(1.0);
                                    realm.insertOrUpdate(diskon1Value);
                                }

                            }


                        });
                        // The DiscountPromoModel for this CommonID and promo is reused when
                        // present and built new otherwise. It is written after the Diskon1Value
                        // updates, in a separate transaction.
                        mRealm.executeTransaction(realm -> {
                            DiscountPromoModel discountPromoModelList = null;
                            if (commonModelRunnable != null) {
                                Log.d("darma checkPromoTotal", "common null");
                                discountPromoModelList = realm.where(DiscountPromoModel.class).equalTo("CommonID", commonModelRunnable.realmGet$CommonID())
                                        .equalTo("DiscountPromoID", promoId).findFirst();
                            }

                            if (discountPromoModelList == null) {
                                Log.d("darma checkPromoTotal", "discountPromoModel null");
                                Log.d("DiscountResultModel", "NEW CHECK PROMO TOTAL");
                                discountPromoModelList = new DiscountPromoModel();
                                if (commonModelRunnable != null) {

                                    discountPromoModelList.realmSet$CommonID(commonModelRunnable.realmGet$CommonID());
                                    discountPromoModelList.realmSet$DiscountPromoID(promoId);
                                    discountPromoModelList.realmSet$CustomerId(customer.getValue().CustId);

                                    if (isPrinciple) {
                                        discountPromoModelList.realmSet$principleId(principleId);
                                        Log.d("discountPromoModelList", discountPromoModelList.realmGet$principleId());
                                    }
                                }
                            }
                            Log.d("darma checkPromoTota ", "insert");
                            realm.insertOrUpdate(discountPromoModelList);

                        });


                        // Each result row gets its own transaction. An existing
                        // DiscountResultModel with the same promo, CommonID and DiscountResultID
                        // is reused, and only its DiscountResultValue is recomputed, so reruns
                        // update rows instead of adding new ones.
                        for (DiscountPromoResult discountPromoResult : discountPromoResultListRunnable) {
                            mRealm.executeTransaction(realm -> {
                                DiscountResultModel discountResultModel = realm.where(DiscountResultModel.class)
                                        .equalTo("DiscountPromoID", promoId)
                                        .equalTo("CommonID", commonId)
                                        .equalTo("DiscountResultID", discountPromoResult.DiscountPromoResultId)
                                        .findFirst();

                                if (discountResultModel == null) {
                                    discountResultModel = new DiscountResultModel();
                                    if (commonModelRunnable != null) {
                                        discountResultModel.realmSet$CommonID(commonModelRunnable.realmGet$CommonID());
                                        discountResultModel.realmSet$CustomerId(customer.getValue().CustId);
                                        discountResultModel.realmSet$DiscountPromoID(promoId);
                                        discountResultModel.realmSet$DiscountResultID(discountPromoResult.DiscountPromoResultId);
                                        discountResultModel.realmSet$Unit(discountPromoResult.SkuSatuan);
                                        discountResultModel.realmSet$SkuName(discountPromoResult.SkuName);
                                        discountResultModel.realmSet$isEdit(false);
                                        discountResultModel.realmSet$diskon_result_type(discountPromoResult.Var1);
                                        Log.d("diskon_result_type_set", discountPromoResult.Var1);
                                        discountResultModel.realmSet$SkuId(discountPromoResult.SkuId);
                                        // DiscountVar must be pipe-separated text with three
                                        // fields, e.g. "10|5|0" gives "10", "5" and "0". The pipe
                                        // is escaped because split takes a regex, and split drops
                                        // trailing empty fields, so the last field must be
                                        // non-empty.
                                        discountResultModel.realmSet$diskon_1_value(discountPromoResult.DiscountVar.split("\\|")[0]);
                                        discountResultModel.realmSet$diskon_2_value(discountPromoResult.DiscountVar.split("\\|")[1]);
                                        discountResultModel.realmSet$diskon_3_value(discountPromoResult.DiscountVar.split("\\|")[2]);
                                    }
                                }


                                // With isMultiply == 1, the value is Qty * (order total /
                                // MultiplyQty), truncated to int. For Qty 2, total 230000 and
                                // MultiplyQty 100000, that is 2 * 2.3 = 4.6, stored as 4. Because
                                // the division is in double, partial multiples still count before
                                // truncation.
                                if (discountPromoResult.isMultiply == 1) {
                                    discountResultModel.realmSet$DiscountResultValue((int) ((discountPromoResult.Qty) * (finalSummaryPrice / discountPromoResult.MultiplyQty)));
                                } else {
                                    discountResultModel.realmSet$DiscountResultValue(discountPromoResult.Qty);
                                }
                                realm.copyToRealmOrUpdate(discountResultModel);
                            });
                        }


                    };
                    // submit returns at once, so true is returned before the Diskon1Value,
                    // DiscountPromoModel and DiscountResultModel writes land. A caller cannot
                    // expect those rows on return.
                    executors.diskIO().submit(dataRunnable);
                    return true;
                }

            } else {
                message = "Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return false;
            }

        } else {
            message = "Discount Total belum di setting";
            showToast.setValue(true);
            return false;
        }

    }

    /**
     * Sums TOTAL_PRICE over every TakingOrderModel row of the current CommonID and compares it
     * with the rule's MinOrder. Returns false, with a toast, when the rule is missing or the
     * minimum is not met.
     */
    private boolean checkPromoTotal(int promoId) {
        DiscountTotal discountList = discountRepository.getDiscountTotalRule(promoId);

        if (discountList != null) {
            double summaryPrice = realmUI.where(TakingOrderModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .sum("TOTAL_PRICE").doubleValue();
            Log.d("==", "summaryPrice:" + summaryPrice + " >= item.MinOrder: " + discountList.MinOrder);
            if (summaryPrice >= discountList.MinOrder) {
                // Unlike checkPromoTotal87, the header branch here only publishes DISCOUNT and
                // changes no Realm rows.
                if (discountList.DiscountHeader != 0) {
                    Log.d("==", "DiscountHeader:tue");
                    DISCOUNT.setValue((double) discountList.DiscountHeader);
                    isDiscountHeaderApplied.setValue(true);
                    return true;
                } else {
                    String commonId = commonModel.realmGet$CommonID();
                    String principleId = isPrinciple ? principle.realmGet$PrinsipleId() : "";
                    double finalSummaryPrice = summaryPrice;
                    Runnable dataRunnable = () -> {
                        List<DiscountPromoResult> discountPromoResultList = discountRepository.getDiscountResult(promoId);
                        // Transaction bodies use this outer instance rather than r;
                        // executeTransaction passes the same Realm, so both refer to one instance
                        // on the diskIO thread.
                        Realm realm = Realm.getDefaultInstance();
                        // This local shadows the commonModel field. Inside the task it is the row
                        // read through the background Realm.
                        CommonModel commonModel = realm.where(CommonModel.class)
                                .equalTo("CommonID", commonId)
                                .findFirst();

                        realm.executeTransaction(r -> {
                            DiscountPromoModel discountPromoModelList = null;
                            if (commonModel != null) {
                                Log.d("darma checkPromoTotal", "common null");
                                discountPromoModelList = realm.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                                        .equalTo("DiscountPromoID", promoId).findFirst();
                            }

                            if (discountPromoModelList == null) {
                                Log.d("darma checkPromoTotal", "discountPromoModel null");
                                Log.d("DiscountResultModel", "NEW CHECK PROMO TOTAL");
                                discountPromoModelList = new DiscountPromoModel();
                                if (commonModel != null) {

                                    discountPromoModelList.realmSet$CommonID(commonModel.realmGet$CommonID());
                                    discountPromoModelList.realmSet$DiscountPromoID(promoId);
                                    discountPromoModelList.realmSet$CustomerId(customer.getValue().CustId);

                                    if (isPrinciple) {
                                        discountPromoModelList.realmSet$principleId(principleId);
                                        Log.d("discountPromoModelList", discountPromoModelList.realmGet$principleId());
                                    }
                                }
                            }
                            Log.d("darma checkPromoTota ", "insert");
                            realm.insertOrUpdate(discountPromoModelList);

                        });


                        for (DiscountPromoResult discountPromoResult : discountPromoResultList) {
                            realm.executeTransaction(r -> {
                                DiscountResultModel discountResultModel = realm.where(DiscountResultModel.class)
                                        .equalTo("DiscountPromoID", promoId)
                                        .equalTo("CommonID", commonId)
                                        .equalTo("DiscountResultID", discountPromoResult.DiscountPromoResultId)
                                        .findFirst();

                                if (discountResultModel == null) {
                                    discountResultModel = new DiscountResultModel();
                                    if (commonModel != null) {
                                        discountResultModel.realmSet$CommonID(commonModel.realmGet$CommonID());
                                        discountResultModel.realmSet$CustomerId(customer.getValue().CustId);
                                        discountResultModel.realmSet$DiscountPromoID(promoId);
                                        discountResultModel.realmSet$DiscountResultID(discountPromoResult.DiscountPromoResultId);
                                        discountResultModel.realmSet$Unit(discountPromoResult.SkuSatuan);
                                        discountResultModel.realmSet$SkuName(discountPromoResult.SkuName);
                                        discountResultModel.realmSet$isEdit(false);
                                        discountResultModel.realmSet$diskon_result_type(discountPromoResult.Var1);
                                        Log.d("diskon_result_type_set", discountPromoResult.Var1);
                                        discountResultModel.realmSet$SkuId(discountPromoResult.SkuId);
                                        discountResultModel.realmSet$diskon_1_value(discountPromoResult.DiscountVar.split("\\|")[0]);
                                        discountResultModel.realmSet$diskon_2_value(discountPromoResult.DiscountVar.split("\\|")[1]);
                                        discountResultModel.realmSet$diskon_3_value(discountPromoResult.DiscountVar.split("\\|")[2]);
                                    }
                                }


                                if (discountPromoResult.isMultiply == 1) {
                                    discountResultModel.realmSet$DiscountResultValue((int) ((discountPromoResult.Qty) * (finalSummaryPrice / discountPromoResult.MultiplyQty)));
                                } else {
                                    discountResultModel.realmSet$DiscountResultValue(discountPromoResult.Qty);
                                }
                                realm.copyToRealmOrUpdate(discountResultModel);
                            });
                        }


                    };
                    executors.diskIO().submit(dataRunnable);
                    return true;
                }

            } else {
                message = "Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return false;
            }

        } else {
            message = "Discount Total belum di setting";
            showToast.setValue(true);
            return false;
        }

    }
}
