package com.braranex.sadix.viewmodel;
import android.util.Log;
import androidx.lifecycle.MutableLiveData;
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
import com.braranex.sadix.util.SadixExecutors;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * View model for a visit. It writes discount values for the visit's order lines on a background
 * executor and reports progress through showLoader, showToast and message.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    /**
     * This Realm is used on the calling (main) thread to save the result record once the
     * background work is done.
     */
    private Realm realmUI;
    /**
     * These are live discount values watched by DiskonValueModelListener. The listener is paused
     * while this class rewrites them.
     */
    private RealmResults<DiskonValueModel> discountValueRealm;
    public DiscountRepository discountRepository;
    SadixExecutors executors;
    public String message;


    
    public final MutableLiveData<Boolean> showLoader;
    public final MutableLiveData<Boolean> showToast;


    public interface Navigator {
    }

    public PrincipleModel principle;
    public CommonModel commonModel;
    public boolean isPrinciple;
    /**
     * This listener is detached and reattached around each write in setValuediskon2.
     */
    OrderedRealmCollectionChangeListener<RealmResults<DiskonValueModel>> DiskonValueModelListener;

    
    /**
     * Applies a discount result to the current visit, or removes it when delete is true. It writes
     * DiskonValueModel rows per order line and per promo SKU. The call waits for the work to
     * finish before it returns.
     */
    public void setValuediskon2(DiscountResultModel discountResultModel, boolean delete) {
        // The promo must exist, because its type is read immediately below.
        DiscountPromo discountPromo = discountRepository.getDiscountPromoById(discountResultModel.realmGet$DiscountPromoID()); // get data promo

        Log.d("setValuediskon 2", "setValuediskon RUNNING");

        Log.d("setValuediskon_2_SKU","="+discountResultModel.realmGet$SkuId());
        Log.d("setValuediskon2", "DiscountPromoType==" + discountPromo.DiscountPromoType);
        // The principle id stays empty unless a principle is set.
        String principleID="";

        // Promo type 1 is handled by DiskonValueTask. Every other type is computed by the runnable
        // in the else branch.
        if (discountPromo.DiscountPromoType == 1) {
            Log.d("setValuediskon", "DiscountPromoType==1");

            if (!delete){//                                                      CREATE OR EDIT
                message = "Mengaplikasikan Harga Bonus";
                Log.d("SETDISKONVALUE", "Mengaplikasikan Harga Bonus");
            } else {//                                                           DELETE
                message = "Bonus terhapus";
            }
            // LiveData.setValue may only be called on the main thread, so this method must be
            // called there.
            showLoader.setValue(true);
            // commonModel must be set before this call; its CommonID identifies the visit whose
            // rows are written.
            String commonID = commonModel.realmGet$CommonID();
            if (discountValueRealm != null) {
                // The change listener is detached while the background write runs, so the UI is
                // not notified while the rows are still being rewritten. Every exit path below
                // attaches it again, on success and on both caught exceptions.
                discountValueRealm.removeChangeListener(DiskonValueModelListener);
            }

            if (principle != null) {
                principleID = principle.realmGet$PrinsipleId();
            }
                // The task receives this view model, the result, the visit id and the delete flag.
                // principleID stays empty when no principle is set.
                DiskonValueTask task = new DiskonValueTask(this,  discountResultModel, commonID,  delete,  principleID);
                Future future = executors.diskIO().submit(task);
            try {
                Log.d("1","1");
                // This blocks until DiskonValueTask has finished, so the result record is saved
                // only after the task's writes. An exception thrown by the task arrives here as
                // ExecutionException.
                future.get();

                // The result record is saved back with both flags cleared only when its price and
                // value are both positive. A zeroed result is not written here.
                if (discountResultModel.realmGet$price()>0&&discountResultModel.realmGet$DiscountResultValue()>0){
                    discountResultModel.realmSet$isEdit(false);
                    discountResultModel.realmSet$isDone(false);
                    realmUI.executeTransaction(realm -> {
                        realm.insertOrUpdate(discountResultModel);
                    });
                }
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                // The loader is hidden only after the listener is attached again.
                showLoader.setValue(false); // Hide loader
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The listener is reattached even when the wait is interrupted, so the view keeps
                // receiving changes after a failed write.
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                // The message carries the exception text, and showToast tells the view to display
                // it.
                message = "setValuediskon 1= "+e.getMessage();
                Log.d("setValuediskon 1",e.getMessage());
                showToast.setValue(true);
                showLoader.setValue(false); // Hide loader
            } catch (ExecutionException e) {
                e.printStackTrace();
                // The listener is also reattached after a failed task, so the view keeps receiving
                // changes.
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                Log.d("setValuediskon 2",e.getMessage());

                message = "setValuediskon 2= "+e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false); // Hide loader
            }

        } else {
            if (!delete){//                                                      CREATE OR EDIT
                message = "Mengaplikasikan Harga Bonus";
                Log.d("SETDISKONVALUE", "Mengaplikasikan Harga Bonus");

            } else {//                                                           DELETE
                message = "Bonus terhapus";
                Log.d("DELETE", "" + true);
            }
            // The message is set before the loader is shown, so the view has text to display with
            // it.
            showLoader.setValue(true);
            String commonID = commonModel.realmGet$CommonID();
            if (discountValueRealm != null) {
                discountValueRealm.removeChangeListener(DiskonValueModelListener);
            }

            if (principle != null) {
                principleID = principle.realmGet$PrinsipleId();

            }

            // This copy is needed because principleID is reassigned above, and the lambda may only
            // capture effectively final locals.
            final String finalPrincipleID = principleID;
            Runnable runnable= () -> {
                Log.d("1","2");

                // The worker opens its own Realm instance because a Realm instance may only be
                // used on the thread that opened it. realmUI belongs to the calling thread and
                // must not be touched inside this runnable.
                Realm realmM = Realm.getDefaultInstance();

                Log.d("setValuediskon", "runnable");
                Log.d("setValuediskon promo", "ID nya =" + discountResultModel.realmGet$DiscountPromoID());
                List<TakingOrderModel> order;
                discountRepository.getDiscountItem(discountResultModel.realmGet$DiscountPromoID());

                DiscountPromo dp = discountRepository.getDiscountPromoById(discountResultModel.realmGet$DiscountPromoID()); // get data promo
                // The group keeps the commonID condition applied to both promo slots. Without
                // beginGroup and endGroup, the or() would match slot 2 rows from every visit. The
                // list is copied out of Realm, so it is a detached snapshot that later writes do
                // not change.
                List<Diskon1Value> diskon1Value = realmM.copyFromRealm(realmM.where(Diskon1Value.class).equalTo("commonID", commonID)
                        .beginGroup()
                        .equalTo("DiscountPromoID_1", discountResultModel.realmGet$DiscountPromoID())
                        .or()
                        .equalTo("DiscountPromoID_2", discountResultModel.realmGet$DiscountPromoID())
                        .endGroup()
                        .findAll());
            // When the visit has no Diskon1Value rows for this promo, nothing is written, and the
            // worker only opens and closes its Realm.
            if (diskon1Value.size() > 0) {
                int i = 0;
                // Both arrays are sized to the number of rows found. skuid limits the order lines
                // below to the SKUs linked to this promo.
                String groupid[] = new String[diskon1Value.size()];
                String skuid[] = new String[diskon1Value.size()];

                for (Diskon1Value d : diskon1Value) {
                    Log.d("Diskon1Value", "FORRR CHECK");
                    Log.d("Diskon1Value", " DiscountPromoID_1=" + d.realmGet$DiscountPromoID_1());
                    Log.d("Diskon1Value", " DiscountPromoID_2=" + d.realmGet$DiscountPromoID_2());
                    Log.d("Diskon1Value", " DiscountResultType_1=" + d.realmGet$DiscountResultType());
                    Log.d("Diskon1Value", " DiscountResultType_2=" + d.realmGet$DiscountResultType2());
                    Log.d("Diskon1Value", " SKUId=" + d.realmGet$SKUId());
                    Log.d("Diskon1Value", " GroupId=" + d.realmGet$GroupId());
                    Log.d("Diskon1Value", " Discount1=" + d.realmGet$Discount1());

                    groupid[i] = String.valueOf(d.realmGet$GroupId());
                    skuid[i] = String.valueOf(d.realmGet$SKUId());
                    i++;
                }
                // The order lines come from the principle's list when isPrinciple is set;
                // otherwise they come from the visit's own taking-order list. Either way, only
                // SKUs from skuid are kept.
                if (isPrinciple) {
                    // A PrincipleModel must exist for this principle and visit, because findFirst
                    // returns null when none matches. If no principle is set, finalPrincipleID
                    // stays empty.
                    PrincipleModel principleModel = realmM.where(PrincipleModel.class).equalTo("PrinsipleId", finalPrincipleID).equalTo("CommonID", commonID).findFirst();
                    order = principleModel.realmGet$list().where().in("SKUId", skuid).findAll();

                } else {
                    // This local variable shadows the field. It is the same visit, but read
                    // through the worker's Realm so it can be used on this thread.
                    CommonModel commonModel = realmM.where(CommonModel.class).equalTo("CommonID", commonID).findFirst();


                    order = commonModel.realmGet$takingOrderModel().where().in("SKUId", skuid).findAll();
                }

                if (delete) {
                    // The result type is compared as a string and must not be null. Type "3"
                    // limits the delete to the result's SKU; other types clear the whole promo for
                    // the visit.
                    if ((discountResultModel.realmGet$diskon_result_type()).equals("3")) {
                        Log.d("deleted_VAR3", "RUNNING");
                        // All slot clears for this SKU are committed together.
                        realmM.executeTransaction(realm -> {
                            Log.d("SIMPAN_DISKON_1", "RUNNING 2");
                            // Only rows of the result's own SKU are cleared when the result type
                            // is "3". The SKUId condition is placed after endGroup, so it is ANDed
                            // with both promo slots.
                            for (Diskon1Value d : realm.where(Diskon1Value.class).equalTo("commonID", commonID)
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", discountResultModel.realmGet$DiscountPromoID())
                                    .or()
                                    .equalTo("DiscountPromoID_2", discountResultModel.realmGet$DiscountPromoID())
                                    .endGroup()
                                    .equalTo("SKUId", String.valueOf(discountResultModel.realmGet$SkuId())).findAll()) {
                                if (d != null) {
                                    Log.d("SIMPAN_DISKON_1_f", "= SKUID-" + d.realmGet$SKUId());

                                    // A row can hold two promos. Only the slot that carries this
                                    // promo is cleared, and the promo's result type is reset with
                                    // it. If both slots hold the same promo, only slot 1 is
                                    // cleared.
                                    if (d.realmGet$DiscountPromoID_1() == discountResultModel.realmGet$DiscountPromoID()) {
                                        d.realmSet$DiscountPromoID_1(0);
                                        d.realmSet$DiscountResultType(0);
                                    } else {
                                        d.realmSet$DiscountPromoID_2(0);
                                        d.realmSet$DiscountResultType2(0);
                                    }

                                    Log.d("SIMPAN_DISKON_1_f", "= DiscountPromoID_1-" + d.realmGet$DiscountPromoID_1());
                                    Log.d("SIMPAN_DISKON_1_f", "= DiscountPromoID_2-" + d.realmGet$DiscountPromoID_2());
                                    // The row goes back to not done whichever slot was cleared.
                                    d.realmSet$isDone(0.0);
                                    realm.copyToRealmOrUpdate(d);
                                }
                            }

                        });

                    } else {
                        Log.d("deleted", "RUNNING");
                        realmM.executeTransaction(realm -> {
                            Log.d("SIMPAN DISKON 1", "RUNNING 2");
                            // Without the SKU filter, every row of this visit that holds the promo
                            // in either slot is cleared.
                            for (Diskon1Value d : realm.where(Diskon1Value.class).equalTo("commonID", commonID)
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", discountResultModel.realmGet$DiscountPromoID())
                                    .or()
                                    .equalTo("DiscountPromoID_2", discountResultModel.realmGet$DiscountPromoID())
                                    .endGroup().findAll()) {
                                if (d != null) {
                                    // This uses the same slot rule as the type "3" delete: slot 1
                                    // is cleared if it matches, otherwise slot 2 is cleared.
                                    if (d.realmGet$DiscountPromoID_1() == discountResultModel.realmGet$DiscountPromoID()) {
                                        d.realmSet$DiscountPromoID_1(0);
                                        d.realmSet$DiscountResultType(0);
                                    } else {
                                        d.realmSet$DiscountPromoID_2(0);
                                        d.realmSet$DiscountResultType2(0);
                                    }
                                    Log.d("SIMPAN_DISKON_1_g", "= SKUID-" + d.realmGet$SKUId());

                                    d.realmSet$isDone(0.0);
                                    realm.copyToRealmOrUpdate(d);
                                }
                            }
                        });
                    }
                }

                // These are the promo's rows for this visit. Their SKUID values decide which order
                // lines receive a computed value.
                List<DiscountPromoModel> promoModel = realmM.where(DiscountPromoModel.class)
                        .equalTo("DiscountPromoID", discountResultModel.realmGet$DiscountPromoID())
                        .equalTo("CommonID", commonID)
                        .findAll();

                // With more than one order line, the value is spread using the result's total.
                // With one line or none, each line's own QTY_B is the divisor.
                if (order.size() > 1) {
                    if (dp.DiscountPromoType == 1) {

                    } else {
                        // Result type "3" only writes the order line whose SKU matches the
                        // result's SKU. The other result types write every line.
                        if ((discountResultModel.realmGet$diskon_result_type()).equals("3")) {
                            Log.d("SETDISKONVALUE", "order size >1 type 3");
                            for (TakingOrderModel takingOrderModel1 : order) {
                                takingOrderModel1.realmGet$QTY_B();
                            }
                            Log.d("SETDISKONVALUE", "order size >1 type 3");

                            Log.d("SETDISKONVALUE", "DataDiscountPromoModel size =" + promoModel.size());
                            // All order lines are written in a single transaction, so the rows
                            // change together when it commits.
                            realmM.executeTransaction(realm -> {
                                Log.d("SETDISKONVALUE", "order size >1 type 3 3");
                                DiskonValueModel diskonValueModel1 = null;
                                for (TakingOrderModel takingOrderModel : order) {
                                    Log.d("SETDISKONVALUE", "order size >1 type 3 3 for");
                                    Log.d("SETDISKONVALUE", "SKU ORDER =" + takingOrderModel.realmGet$SKUId());
                                    Log.d("SETDISKONVALUE", "SKU ORDER =" + discountResultModel.realmGet$SkuId());

                                    // SKU ids in the order and discount tables are stored as
                                    // strings, so the result's id is converted before it is
                                    // compared.
                                    if (takingOrderModel.realmGet$SKUId().equals(String.valueOf(discountResultModel.realmGet$SkuId()))) {
                                        diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                        // A price and value of zero mean the result is being
                                        // cleared. The row is kept with zero values and marked
                                        // deleted, or created that way if it does not exist yet.
                                        if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {

                                            if (diskonValueModel1 != null) {
                                                Log.d("SETDISKONVALUE", "DELETE");

                                                diskonValueModel1.realmSet$diskon_value(0.0);
                                                diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                // The row is marked instead of removed, so the
                                                // lookup by promo, visit, SKU and group finds it
                                                // again on the next edit.
                                                diskonValueModel1.realmSet$isdelete(true);

                                            } else {
                                                Log.d("SETDISKONVALUE", "DELETE SETTER");
                                                diskonValueModel1 = new DiskonValueModel();
                                                diskonValueModel1.realmSet$commonID(commonID);
                                                diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                diskonValueModel1.realmSet$diskon_value(0.0);
                                                diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                diskonValueModel1.realmSet$isdelete(true);
                                                Log.d("NILAI DISKON 1", "==" + diskonValueModel1.realmGet$diskon_value());
                                            }
                                            Log.d("SETDISKONVALUE", "UPDATE TO REALM diskonValueModel1");
                                            realm.copyToRealmOrUpdate(diskonValueModel1);
                                        }

                                        // This list can only ever hold the current line's SKU,
                                        // once for each promo row that names it. The check below
                                        // therefore asks whether the promo has no row for this
                                        // SKU.
                                        List<String> listSKUdiskon = new ArrayList<>();
                                        for (DiscountPromoModel promoModelData : promoModel) {
                                            if (takingOrderModel.realmGet$SKUId().equals(promoModelData.realmGet$SKUID())) {
                                                listSKUdiskon.add(takingOrderModel.realmGet$SKUId());
                                            }

                                        }
                                        Log.d("SETDISKONVALUE_LISTSKUDISKON", "=" + listSKUdiskon.size());

                                        // Order lines that the promo does not cover get a zeroed
                                        // row marked deleted, so no value from an earlier edit
                                        // stays on them.
                                        if (!listSKUdiskon.contains(takingOrderModel.realmGet$SKUId())) {

                                            if (diskonValueModel1 != null) {
                                                Log.d("SETDISKONVALUE", "DELETE");

                                                diskonValueModel1.realmSet$diskon_value(0.0);
                                                diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                diskonValueModel1.realmSet$isdelete(true);
                                                Log.d("NILAI DISKON 2", "==" + diskonValueModel1.realmGet$diskon_value());
                                            } else {
                                                diskonValueModel1 = new DiskonValueModel();
                                                diskonValueModel1.realmSet$commonID(commonID);
                                                diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                diskonValueModel1.realmSet$diskon_value(0.0);
                                                diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                diskonValueModel1.realmSet$isdelete(true);
                                                Log.d("SETDISKONVALUE", "UPDATE TO REALM diskonValueModel2");
                                                Log.d("NILAI DISKON 3", "==" + diskonValueModel1.realmGet$diskon_value());
                                            }

                                            realm.copyToRealmOrUpdate(diskonValueModel1);
                                        }

                                        for (DiscountPromoModel promoModelData : promoModel) {
                                            if (takingOrderModel.realmGet$SKUId().equals(promoModelData.realmGet$SKUID())) {
                                                Log.d("SETDISKONVALUE", "order size >1 type 3 3 for");
                                                Log.d("SETDISKONVALUE", "SKU ORDER =" + takingOrderModel.realmGet$SKUId());

                                                // The row is queried again because the steps above
                                                // may have just written it in this same transaction.
                                                // Queries inside a write transaction see those
                                                // uncommitted rows. If several promo rows name this
                                                // SKU, the same row is rewritten with the same
                                                // values each time.
                                                diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                                if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {

                                                    if (diskonValueModel1 != null) {
                                                        Log.d("SETDISKONVALUE", "DELETE");

                                                        diskonValueModel1.realmSet$diskon_value(0.0);
                                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                        diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                        diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                        diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                        diskonValueModel1.realmSet$isdelete(true);
                                                        Log.d("NILAI DISKON 4", "==" + diskonValueModel1.realmGet$diskon_value());

                                                    } else {
                                                        Log.d("SETDISKONVALUE", "DELETE SETTER");
                                                        diskonValueModel1 = new DiskonValueModel();
                                                        diskonValueModel1.realmSet$commonID(commonID);
                                                        diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                        diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                        diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                        diskonValueModel1.realmSet$diskon_value(0.0);
                                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                        diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                        diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                        diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                        diskonValueModel1.realmSet$isdelete(true);
                                                        Log.d("NILAI DISKON 5", "==" + diskonValueModel1.realmGet$diskon_value());
                                                    }

                                                } else {

                                                    if (diskonValueModel1 == null) {
                                                        Log.d("SETDISKONVALUE", "SETTER");
                                                        Log.d("SETDISKONVALUE", "SETTER A =" + discountResultModel.realmGet$price() + "=" + discountResultModel.realmGet$DiscountResultValue() + "=" + takingOrderModel.realmGet$QTY_B());
                                                        diskonValueModel1 = new DiskonValueModel();
                                                        // The result is spread over the whole order total,
                                                        // not over one line. For example, with whole
                                                        // numbers, price 10000 and value 3 with total 6 give
                                                        // 10000 * 3 / 6 = 5000. total must not be zero for
                                                        // this to give a usable value.
                                                        diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / discountResultModel.realmGet$total());
                                                        Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + discountResultModel.realmGet$total()));
                                                        diskonValueModel1.realmSet$commonID(commonID);
                                                        diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                        diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                        diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                        diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                                        diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                                        diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                                        diskonValueModel1.realmSet$isdelete(false);
                                                    } else {//                                                                                           UPDATE
                                                        Log.d("NILAI DISKON 6", "==" + diskonValueModel1.realmGet$diskon_value());
                                                        diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / discountResultModel.realmGet$total());
                                                        Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + discountResultModel.realmGet$total()));
                                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                        diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                                        diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                                        diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                                        diskonValueModel1.realmSet$isdelete(false);
                                                    }

                                                }
                                                Log.d("SETDISKONVALUE", "UPDATE TO REALM");
                                                realm.copyToRealmOrUpdate(diskonValueModel1);
                                            }
                                        }
                                    }

                                }
                            });

                        } else {
                            // Every order line is processed here, whatever its SKU.
                            Log.d("SETDISKONVALUE", "order size >1 type 3");
                            for (TakingOrderModel takingOrderModel1 : order) {
                                takingOrderModel1.realmGet$QTY_B();
                            }
                            Log.d("SETDISKONVALUE", "order size >1 type 3");

                            Log.d("SETDISKONVALUE", "DataDiscountPromoModel size =" + promoModel.size());
                            // As in the type "3" branch, all writes for all lines go into one
                            // transaction.
                            realmM.executeTransaction(realm -> {
                                Log.d("SETDISKONVALUE", "order size >1 type 3 3");
                                DiskonValueModel diskonValueModel1 = null;
                                for (TakingOrderModel takingOrderModel : order) {
                                    Log.d("SETDISKONVALUE", "order size >1 type 3 3 for");
                                    Log.d("SETDISKONVALUE", "SKU ORDER =" + takingOrderModel.realmGet$SKUId());

                                    diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                    // A zero price together with a zero value clears this line's
                                    // row. This applies to every order line, not only the result's
                                    // SKU.
                                    if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {

                                        if (diskonValueModel1 != null) {
                                            Log.d("SETDISKONVALUE", "DELETE");

                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);

                                        } else {
                                            Log.d("SETDISKONVALUE", "DELETE SETTER");
                                            diskonValueModel1 = new DiskonValueModel();
                                            diskonValueModel1.realmSet$commonID(commonID);
                                            diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                            diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                            diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);
                                            Log.d("NILAI DISKON 1", "==" + diskonValueModel1.realmGet$diskon_value());
                                        }
                                        Log.d("SETDISKONVALUE", "UPDATE TO REALM diskonValueModel1");
                                        realm.copyToRealmOrUpdate(diskonValueModel1);
                                    }

                                    List<String> listSKUdiskon = new ArrayList<>();
                                    for (DiscountPromoModel promoModelData : promoModel) {
                                        if (takingOrderModel.realmGet$SKUId().equals(promoModelData.realmGet$SKUID())) {
                                            listSKUdiskon.add(takingOrderModel.realmGet$SKUId());
                                        }

                                    }

                                    // An order line that no promo row names is written as a zeroed
                                    // row marked deleted.
                                    if (!listSKUdiskon.contains(takingOrderModel.realmGet$SKUId())) {

                                        if (diskonValueModel1 != null) {
                                            Log.d("SETDISKONVALUE", "DELETE");

                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);
                                            Log.d("NILAI DISKON 2", "==" + diskonValueModel1.realmGet$diskon_value());
                                        } else {
                                            diskonValueModel1 = new DiskonValueModel();
                                            diskonValueModel1.realmSet$commonID(commonID);
                                            diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                            diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                            diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);
                                            Log.d("SETDISKONVALUE", "UPDATE TO REALM diskonValueModel2");
                                            Log.d("NILAI DISKON 3", "==" + diskonValueModel1.realmGet$diskon_value());
                                        }

                                        realm.copyToRealmOrUpdate(diskonValueModel1);
                                    }

                                    for (DiscountPromoModel promoModelData : promoModel) {
                                        if (takingOrderModel.realmGet$SKUId().equals(promoModelData.realmGet$SKUID())) {
                                            Log.d("SETDISKONVALUE", "order size >1 type 3 3 for");
                                            Log.d("SETDISKONVALUE", "SKU ORDER =" + takingOrderModel.realmGet$SKUId());

                                            // The row is fetched again so that a row written
                                            // earlier in this transaction is updated rather than
                                            // duplicated.
                                            diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                            if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {

                                                if (diskonValueModel1 != null) {
                                                    Log.d("SETDISKONVALUE", "DELETE");

                                                    diskonValueModel1.realmSet$diskon_value(0.0);
                                                    diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                    diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                    diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                    diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                    diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                    diskonValueModel1.realmSet$isdelete(true);
                                                    Log.d("NILAI DISKON 4", "==" + diskonValueModel1.realmGet$diskon_value());

                                                } else {
                                                    Log.d("SETDISKONVALUE", "DELETE SETTER");
                                                    diskonValueModel1 = new DiskonValueModel();
                                                    diskonValueModel1.realmSet$commonID(commonID);
                                                    diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                    diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                    diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                    diskonValueModel1.realmSet$diskon_value(0.0);
                                                    diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                    diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                    diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                    diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                    diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                    diskonValueModel1.realmSet$isdelete(true);
                                                    Log.d("NILAI DISKON 5", "==" + diskonValueModel1.realmGet$diskon_value());
                                                }

                                            } else {

                                                if (diskonValueModel1 == null) {
                                                    Log.d("SETDISKONVALUE", "SETTER");
                                                    Log.d("SETDISKONVALUE", "SETTER A =" + discountResultModel.realmGet$price() + "=" + discountResultModel.realmGet$DiscountResultValue() + "=" + takingOrderModel.realmGet$QTY_B());
                                                    diskonValueModel1 = new DiskonValueModel();
                                                    // This uses the same formula as the type "3" path:
                                                    // price * DiscountResultValue / total. For example,
                                                    // price 9000 and value 2 with total 4 give 4500.
                                                    diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / discountResultModel.realmGet$total());
                                                    Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + discountResultModel.realmGet$total()));
                                                    diskonValueModel1.realmSet$commonID(commonID);
                                                    diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                    diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                    diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                    diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                    diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                    diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                                    diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                                    diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                                    diskonValueModel1.realmSet$isdelete(false);
                                                } else {//                                                                                           UPDATE
                                                    Log.d("NILAI DISKON 6", "==" + diskonValueModel1.realmGet$diskon_value());
                                                    diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / discountResultModel.realmGet$total());
                                                    Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + discountResultModel.realmGet$total()));
                                                    diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                    diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                                    diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                                    diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                                    diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                                    diskonValueModel1.realmSet$isdelete(false);
                                                }

                                            }
                                            Log.d("SETDISKONVALUE", "UPDATE TO REALM");
                                            realm.copyToRealmOrUpdate(diskonValueModel1);
                                        }
                                    }

                                }
                            });

                        }

                    }

                } else {
                    if ((discountResultModel.realmGet$diskon_result_type()).equals("3")) {
                        Log.d("SETDISKONVALUE", "order size !>1");
                        realmM.executeTransaction(realm -> {
                            // The variable is shared across iterations but is looked up again for
                            // each matching line before it is used.
                            DiskonValueModel diskonValueModel1 = null;
                            for (TakingOrderModel takingOrderModel : order) {

                                // In the single-line case, type "3" also only touches the line of
                                // the result's own SKU.
                                if (takingOrderModel.realmGet$SKUId().equals(String.valueOf(discountResultModel.realmGet$SkuId()))) {
                                    diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                    if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {
                                        Log.d("SETDISKONVALUE", "data price =0");

                                        if (diskonValueModel1 != null) {
                                            Log.d("SETDISKONVALUE", "DELETE");
                                            Log.d("NILAI DISKON 10", "==" + diskonValueModel1.realmGet$diskon_value());
                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);

                                        } else {
                                            Log.d("SETDISKONVALUE", "DELETE SETTER");
                                            diskonValueModel1 = new DiskonValueModel();
                                            // This computed value is overwritten with 0.0 a few
                                            // lines below, so a newly created cleared row always
                                            // ends up holding zero.
                                            diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                            Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));
                                            diskonValueModel1.realmSet$commonID(commonID);
                                            diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                            diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                            diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);
                                            Log.d("NILAI DISKON 11", "==" + diskonValueModel1.realmGet$diskon_value());

                                        }

                                    } else {

                                        if (diskonValueModel1 == null) {
                                            Log.d("SETDISKONVALUE", "SETTER");
                                            diskonValueModel1 = new DiskonValueModel();
                                            // With at most one order line, the value is divided by
                                            // that line's QTY_B instead of the total. For example,
                                            // price 12000, value 2 and QTY_B 4 give 6000. QTY_B
                                            // must not be zero.
                                            diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                            Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));
                                            diskonValueModel1.realmSet$commonID(commonID);
                                            diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                            diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                            diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());

                                        }
                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                        diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                        diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                        diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                        diskonValueModel1.realmSet$isdelete(false);
                                        Log.d("NILAI DISKON 12", "==" + diskonValueModel1.realmGet$diskon_value());

                                        // The value is computed again here because the assignment
                                        // inside the null check only covers a newly created row.
                                        // An existing row gets its value updated here. The final
                                        // value for new and existing rows is the same.
                                        diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                        Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));

                                    }

                                    realm.copyToRealmOrUpdate(diskonValueModel1);

                                }
                            }

                        });
                    } else {
                        Log.d("SETDISKONVALUE", "order size !>1");
                        realmM.executeTransaction(realm -> {
                            // The variable is reassigned from the query at the start of every
                            // iteration, so no row carries over from the previous line.
                            DiskonValueModel diskonValueModel1 = null;
                            for (TakingOrderModel takingOrderModel : order) {
                                diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {
                                    Log.d("SETDISKONVALUE", "data price =0");

                                    if (diskonValueModel1 != null) {
                                        Log.d("SETDISKONVALUE", "DELETE");
                                        Log.d("NILAI DISKON 10", "==" + diskonValueModel1.realmGet$diskon_value());
                                        diskonValueModel1.realmSet$diskon_value(0.0);
                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                        diskonValueModel1.realmSet$diskon_1_value("0#0");
                                        diskonValueModel1.realmSet$diskon_2_value("0#0");
                                        diskonValueModel1.realmSet$diskon_3_value("0#0");
                                        diskonValueModel1.realmSet$isdelete(true);

                                    } else {
                                        Log.d("SETDISKONVALUE", "DELETE SETTER");
                                        diskonValueModel1 = new DiskonValueModel();
                                        // As in the type "3" path, this value is replaced by 0.0
                                        // before saving, so a new cleared row holds zero.
                                        diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                        Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));
                                        diskonValueModel1.realmSet$commonID(commonID);
                                        diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                        diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                        diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                        diskonValueModel1.realmSet$diskon_value(0.0);
                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                        diskonValueModel1.realmSet$diskon_1_value("0#0");
                                        diskonValueModel1.realmSet$diskon_2_value("0#0");
                                        diskonValueModel1.realmSet$diskon_3_value("0#0");
                                        diskonValueModel1.realmSet$isdelete(true);
                                        Log.d("NILAI DISKON 11", "==" + diskonValueModel1.realmGet$diskon_value());

                                    }

                                } else {

                                    if (diskonValueModel1 == null) {
                                        Log.d("SETDISKONVALUE", "SETTER");
                                        diskonValueModel1 = new DiskonValueModel();
                                        diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                        Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));
                                        diskonValueModel1.realmSet$commonID(commonID);
                                        diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                        diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                        diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                    }
                                    diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                    Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                    diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                    diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                    diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                    diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                    diskonValueModel1.realmSet$isdelete(false);

                                    Log.d("NILAI DISKON 12", "==" + diskonValueModel1.realmGet$diskon_value());

                                    // The value is recomputed for every row, including existing
                                    // ones. The assignment inside the null check above only runs
                                    // for new rows.
                                    diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                    Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));

                                }

                                realm.copyToRealmOrUpdate(diskonValueModel1);

                            }

                        });
                    }
                }
            }
                // The worker Realm is closed on the same thread that opened it. Anything read from
                // realmM, including order, must not be used after this line.
                realmM.close();};
            Future future = executors.diskIO().submit(runnable);
            try {
                Log.d("1","1");
                // This blocks until the runnable has finished, so the code after it runs only once
                // the worker's transactions are committed. An exception thrown inside the runnable
                // arrives here wrapped in ExecutionException.
                future.get();

            // The same rule applies in this branch: only a result with a positive price and a
            // positive value is saved with isEdit and isDone reset.
            if (discountResultModel.realmGet$price()>0&&discountResultModel.realmGet$DiscountResultValue()>0){
            discountResultModel.realmSet$isEdit(false);
            discountResultModel.realmSet$isDone(false);
            realmUI.executeTransaction(realm -> {
                realm.insertOrUpdate(discountResultModel);
            });
        }
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                showLoader.setValue(false); // Hide loader
            } catch (InterruptedException e) {
                e.printStackTrace();
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                message = "setValuediskon 1= "+e.getMessage();
                Log.d("setValuediskon 1",e.getMessage());
                showToast.setValue(true);
                showLoader.setValue(false); // Hide loader
            } catch (ExecutionException e) {
                e.printStackTrace();
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                Log.d("setValuediskon 2",e.getMessage());

                message = "setValuediskon 2= "+e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false); // Hide loader
            }

        }
    }
}
