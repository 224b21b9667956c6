package com.braranex.sadix.viewmodel;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.util.SadixExecutors;
import io.realm.Realm;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    public final MutableLiveData<Boolean> showLoader;
    public final MutableLiveData<Boolean> showToast;
    public String message;
    SadixExecutors executors;

    public PrincipleModel principle;
    public boolean isPrinciple = false;
    public CommonModel commonModel;
    public LiveData<Customer> customer;
    public DiscountRepository discountRepository;

    public interface Navigator {

    }

    /**
     * Stores, for the current common record, one DiscountPromoModel and one DiscountResultModel
     * per promo result, on the disk IO executor. The caller waits until every write has finished.
     */
    private void processDiscountPromo(DiscountPromo promo, int total, boolean isDone) {
        // Read on the calling thread, before the task starts, so the worker uses these IDs even if
        // the fields change later.
        String common_id = commonModel.realmGet$CommonID();
        String principle_id ="";
        if (isPrinciple) {
            principle_id = principle.realmGet$PrinsipleId();
        }

        // Effectively final copy so the lambda below can capture it.
        final String princi = principle_id;
        Runnable task = () -> {
            List<DiscountPromoResult> discountResult = discountRepository.getDiscountResult(promo.DiscountPromoId);
            DiscountPromoItem discountItem = discountRepository.getDiscountProductRule(promo.DiscountPromoId);
            // Realm instances are bound to one thread, so this one is opened inside the task on
            // the worker thread.
            final Realm realm = Realm.getDefaultInstance();
            final CommonModel commoncek = realm.where(CommonModel.class).equalTo("CommonID", common_id).findFirst();
            final CommonModel common = commoncek;
            realm.executeTransaction(realm1 -> {
                DiscountPromoModel dpm = null;
                if (common != null) {
                    dpm = realm1.where (DiscountPromoModel.class)
                            .equalTo("CommonID",common.realmGet$CommonID ())
                            .equalTo ("DiscountPromoID",promo.DiscountPromoId)
                            .findFirst ();

                }

                // A promo row is created only when none exists for this CommonID and promo ID. An
                // existing row is left as it is.
                if (dpm == null) {
                    Log.d("DiscountResultModel", "NEW cekpromo");
                    DiscountPromoModel discountPromoModel = new DiscountPromoModel();
                    if (common != null) {

                        discountPromoModel.realmSet$CommonID(common.realmGet$CommonID());
                        Log.d("EVALUATE0","hh"+discountPromoModel.realmGet$CommonID());
                        discountPromoModel.realmSet$DiscountPromoID(promo.DiscountPromoId);
                        Log.d("EVALUATE0","hh"+discountPromoModel.realmGet$DiscountPromoID());
                        Customer customerValue = customer.getValue();
                        // Needs the customer LiveData to hold a value. A null aborts the
                        // transaction, and the error reaches future.get() as an
                        // ExecutionException.
                        Objects.requireNonNull(customerValue);
                        discountPromoModel.realmSet$CustomerId(customerValue.CustId);
                        discountPromoModel.realmSet$SKUID(String.valueOf(discountItem.SkuId));
                        Log.d("EVALUATE0","hh"+discountPromoModel.realmGet$SKUID());


                        if (isPrinciple) {
                                discountPromoModel.realmSet$principleId(princi);
                                Log.d("discountPromoModelList",discountPromoModel.realmGet$principleId());
                        }

                        discountPromoModel.realmSet$GroupId(discountItem.GroupProductId);
                        Log.d("EVALUATE0","hh"+discountPromoModel.realmGet$GroupId());
                        realm1.insertOrUpdate(discountPromoModel);

                    }
                }
            });

            Log.wtf("result size on process", discountResult.size() + "");
            for (DiscountPromoResult discountResult1 : discountResult) {
                // One transaction per result, so results written earlier stay committed if a later
                // one throws.
                realm.executeTransaction(r -> {
                    // One-element array so the lambda can replace the reference when no row is
                    // found.
                    final DiscountResultModel[] dr = {r.where(DiscountResultModel.class)
                            .equalTo("DiscountPromoID", promo.DiscountPromoId)
                            .equalTo("CommonID", common_id)
                            .equalTo("DiscountResultID", discountResult1.DiscountPromoResultId)
                            .findFirst()};

                    if (dr[0] == null) {
                        Log.wtf("discountresult is null", "IYO");
                        Log.d("DiscountResultModel", "NEW");
                        dr[0] = new DiscountResultModel();

                        if (commoncek != null) {
                            dr[0].realmSet$CommonID(commoncek.realmGet$CommonID());
                            Customer customerValue = customer.getValue();
                            Objects.requireNonNull(customerValue);
                            dr[0].realmSet$CustomerId(customerValue.CustId);
                            dr[0].realmSet$DiscountPromoID(promo.DiscountPromoId);
                            dr[0].realmSet$DiscountResultID(discountResult1.DiscountPromoResultId);
                            dr[0].realmSet$Unit(discountResult1.SkuSatuan);
                            dr[0].realmSet$SkuName(discountResult1.SkuName);
                            dr[0].realmSet$isEdit(false);
                            dr[0].realmSet$isDone(true);
                            dr[0].realmSet$diskon_result_type(discountResult1.Var1);
                            Log.d("diskon_result_type_set", discountResult1.Var1);
                            dr[0].realmSet$SkuId(discountResult1.SkuId);
                            // DiscountVar needs at least three pipe-separated parts, e.g. "5|2|0"
                            // gives "5", "2" and "0". With fewer, or with a trailing empty part
                            // such as "5|2|", split yields under three elements and indexing
                            // throws.
                            dr[0].realmSet$diskon_1_value(discountResult1.DiscountVar.split("\\|")[0]);
                            dr[0].realmSet$diskon_2_value(discountResult1.DiscountVar.split("\\|")[1]);
                            dr[0].realmSet$diskon_3_value(discountResult1.DiscountVar.split("\\|")[2]);

                            if (isPrinciple) {
                                dr[0].realmSet$principleId(princi);
                                Log.d("discountPromoModelList",dr[0].realmGet$principleId());
                            }


                        }
                    }

                    // Can only set isDone to true. A stored true is never cleared here.
                    if (isDone) dr[0].realmSet$isDone(true);
                    if (discountResult1.isMultiply == 1) {

                        Log.d("multiply", discountResult1.Qty + " - " + (total / discountResult1.MultiplyQty));
                        Log.d("multiply", discountResult1.Qty + " - " + (total / discountResult1.MultiplyQty));

                        Log.d("multiply", "total=" + total);
                        Log.d("multiply", "result.MultiplyQty=" + discountResult1.MultiplyQty);
                        // Integer division, e.g. Qty 2, total 25, MultiplyQty 10 gives 2 * 2 = 4.
                        // A MultiplyQty of 0 throws ArithmeticException.
                        dr[0].realmSet$DiscountResultValue(discountResult1.Qty * (total / discountResult1.MultiplyQty));
                        Log.d("multiply", "discountResult.DiscountResultValue =" + discountResult1.Qty + "*(" + total + "/" + discountResult1.MultiplyQty + ")");

                        Log.d("result value in process", dr[0].realmGet$DiscountResultValue() + "");
                    } else {
                        dr[0].realmSet$DiscountResultValue(discountResult1.Qty);
                        Log.d("result value in process", discountResult1.Qty + "");

                    }
                    r.insertOrUpdate(dr[0]);
                });
            }
        };
        // Blocks the calling thread until the task completes.
        Future<?> future = executors.diskIO().submit(task);
        try {
            future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            message = "processDiscountPromo1" + e.getMessage();
            // LiveData.setValue must run on the main thread, so these handlers assume the method
            // was called from it.
            showToast.setValue(true);
            showLoader.setValue(false);
        } catch (ExecutionException e) {
            e.printStackTrace();
            message = "processDiscountPromo2" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        }
    }

}
