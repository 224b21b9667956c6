package com.braranex.sadix.viewmodel;
import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.DiskonValueModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.database.roomdb.sku.Sku;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks discount promo rules against the order lines of the current CommonID and exposes Realm
 * results as LiveData. Realm reads go through realmUI. showToast.setValue must run on the main
 * thread.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    public CommonModel commonModel;
    public final MutableLiveData<Sku> selectedSku;
    public DiscountRepository discountRepository;
    public SkuRepository skuRepository;
    public final MutableLiveData<Boolean> showToast;
    public String message;
    public PrincipleModel principle;
    public boolean isPrinciple = false;
    public  MutableLiveData<List<StockGroupModel>> stockGroupLive = new MutableLiveData<>();
    private Realm realmUI;
    private RealmResults<StockGroupModel> stockGroupRealm;

    /**
     * Checks a combined promo against this CommonID's order lines. Returns the qualifying
     * quantity, or 0 after setting message and raising showToast. isPrinciple decides whether
     * lines come from the principle's own list or from all TakingOrderModel rows of this CommonID.
     */
    private int checkPromoCombine(DiscountPromo d, boolean isUmum) {
        List<DiscountPromoItem> data = null;
        data = discountRepository.getDiscountCombineRule(d.DiscountPromoId);

        if (data.size() > 0) {
            int iTemp = 0;
            RealmResults<TakingOrderModel> order = null;
            // These are string arrays because SKUId and GroupId are compared as text in the Realm
            // queries below.
            String[] GroupProductId = new String[data.size()];
            String[] SkuId = new String[data.size()];
            String[] arrLOGICAL = new String[data.size()];
            List<TakingOrderModel> OrderbyDiskon = new ArrayList<>();
            List<String> LogicalbyOrder = new ArrayList<>();

            String PrinsipleId = "";
            if (isPrinciple) {
                PrinsipleId = principle.realmGet$PrinsipleId();
            }


            for (DiscountPromoItem dval : data) {
                GroupProductId[iTemp] = String.valueOf(dval.GroupProductId);
                SkuId[iTemp] = String.valueOf(dval.SkuId);
                arrLOGICAL[iTemp] = String.valueOf(dval.LOGICAL);
                iTemp++;
            }
            if (isPrinciple) {
                // Expects a PrincipleModel for this principle and CommonID; findFirst yields null
                // otherwise.
                PrincipleModel pm = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId", PrinsipleId)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findFirst();
                order = pm.realmGet$list().where().in("SKUId", SkuId).or().in("GroupId", GroupProductId).findAll();

            } else {
                // CommonID is given on both sides of or() so that each branch carries the CommonID
                // filter.
                order = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                        .in("SKUId", SkuId).or().in("GroupId", GroupProductId)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAll();
            }
            Log.d("280319", "SIZE ORDER =" + order.size());
            Log.d("280319", "SIZE LOGICAL =" + arrLOGICAL.length);

            if (order.size() > 0) {
                // First pass pairs each rule that names both a group and a SKU with the orders
                // matching both. An order matched by two rules is added once per rule.
                // LogicalbyOrder stays parallel to OrderbyDiskon: entry k is the connector between
                // order k and order k+1.
                for (int j = 0; j < data.size(); j++) {

                    for (int i = 0; i < order.size(); i++) {
                        Log.d("280319", "orderGROUP =" + order.get(i).realmGet$GroupId());
                        // Integer.valueOf unboxes for the == comparison, so numbers are compared,
                        // not objects. GroupId and SKUId must hold integer text or this throws
                        // NumberFormatException.
                        if ((data.get(j).GroupProductId == Integer.valueOf(order.get(i).realmGet$GroupId())) && (data.get(j).SkuId == Integer.valueOf(order.get(i).realmGet$SKUId()))) {
                            OrderbyDiskon.add(order.get(i));
                            LogicalbyOrder.add(data.get(j).LOGICAL);
                        }
                    }
                }
                // Second pass handles group-wide rules (SkuId 0). Each order in the group is taken
                // once, and orders already matched by an exact rule are skipped. Within a group
                // the items are joined with "AND", and the group's last item gets the rule's own
                // LOGICAL.
                for (int j = 0; j < data.size(); j++) {
                    List<TakingOrderModel> OrderbyGroup = new ArrayList<>();
                    for (int i = 0; i < order.size(); i++) {
                        Log.d("280319", "orderGROUP =" + order.get(i).realmGet$GroupId());
                        if ((data.get(j).GroupProductId == Integer.valueOf(order.get(i).realmGet$GroupId())) && (data.get(j).SkuId == 0)) {
                            if (!OrderbyGroup.contains(order.get(i))) {
                                OrderbyGroup.add(order.get(i));
                            }
                        }
                    }

                    for (int i = 0; i < OrderbyGroup.size(); i++) {
                        if (!OrderbyDiskon.contains(OrderbyGroup.get(i))) {
                            OrderbyDiskon.add(OrderbyGroup.get(i));
                            if ((OrderbyGroup.size() == (i + 1))) {
                                LogicalbyOrder.add(data.get(j).LOGICAL);
                                Log.d("LogicalbyOrder", "=" + i + data.get(j).LOGICAL);
                            } else {
                                LogicalbyOrder.add("AND");
                            }
                        }

                    }
                }

                double ValOr = 0;
                double ValAnd = 0;
                double ValResult = 0;
                Log.d("OrderbyDiskon", "=" + OrderbyDiskon.size());
                Log.d("LogicalbyOrder", "=" + LogicalbyOrder.size());
                // Combine the ordered quantities following each rule's OR/AND logic
                for (int j = 0; j < OrderbyDiskon.size(); j++) {
                    // Worked example with MinQty 6: A qty 3 "AND", B qty 4 "". At j=0 ValAnd is 3;
                    // at j=1 it adds 4, giving 7 >= 6, so the result is 7. With A qty 2 "OR", B
                    // qty 5 "" and MinQty 5: A fails and ValOr becomes 2, then B alone passes and
                    // 5 is returned.
                    if (j == 0) {
                        if (LogicalbyOrder.get(j).equals("OR")) {
                            Log.d("COMBIE", "checkPromoCombine OR");
                            if(OrderbyDiskon.get(j).realmGet$QTY_B()>=d.MinQty) {
                                Log.d("COMBIE", "checkPromoCombine OR 0 = accept");
                                ValResult = OrderbyDiskon.get(j).realmGet$QTY_B();
                                Log.d("COMBIE", "" + ValResult);
                                break;
                            }else{
                                ValOr=OrderbyDiskon.get(j).realmGet$QTY_B();
                            }

                        } else if (LogicalbyOrder.get(j).equals("AND")) {
                            Log.d("COMBIE", "checkPromoCombine AND");
                            ValAnd = OrderbyDiskon.get(j).realmGet$QTY_B();
                            if (OrderbyDiskon.size() == 1) {
                                Log.d("COMBIE", "checkPromoCombine AND OrderbyDiskon.size()" + OrderbyDiskon.size());
                                if(OrderbyDiskon.get(j).realmGet$QTY_B()>=d.MinQty) {
                                    Log.d("COMBIE", "processDiscountPromoCombine AND 0 = accept");
                                    ValResult = OrderbyDiskon.get(j).realmGet$QTY_B();
                                    Log.d("COMBIE", "" + ValResult);
                                    break;
                                }
                            }
                        } else {
                            if(OrderbyDiskon.get(j).realmGet$QTY_B()>=d.MinQty) {
                                Log.d("COMBIE", "checkPromoCombine NOT OR NOT AND  0 = accept");
                                ValResult = OrderbyDiskon.get(j).realmGet$QTY_B();
                                Log.d("COMBIE", "" + ValResult);
                                break;
                            }
                        }
                    } else {
                        // An "OR" followed by "AND" starts a new AND run, so ValAnd is reset to
                        // this quantity rather than added to.
                        if (LogicalbyOrder.get(j - 1).equals("OR") && LogicalbyOrder.get(j).equals("AND")) {
                            Log.d("COMBIE", "checkPromoCombine AND BEFORE OR ke" + j);
                            ValAnd = 0 + OrderbyDiskon.get(j).realmGet$QTY_B();
                            if (OrderbyDiskon.size() == (j + 1)) {
                                Log.d("COMBIE", "checkPromoCombine AND OrderbyDiskon.size()" + OrderbyDiskon.size());
                                if(ValAnd>=d.MinQty) {
                                    Log.d("COMBIE", "processDiscountPromoCombine AND 0 = accept");
                                    ValResult = ValAnd;
                                    Log.d("COMBIE", "" + ValResult);
                                    break;
                                }
                            }
                        } else if (LogicalbyOrder.get(j - 1).equals("AND") && LogicalbyOrder.get(j).equals("OR")) {
                            ValAnd = ValAnd + OrderbyDiskon.get(j).realmGet$QTY_B();
                            if(ValAnd>=d.MinQty) {
                                ValResult = ValAnd;
                                Log.d("COMBIE", "" + ValResult);
                            }
                        } else if (LogicalbyOrder.get(j - 1).equals("OR")) {
                            if(OrderbyDiskon.get(j).realmGet$QTY_B()>=d.MinQty) {
                                Log.d("COMBIE", "checkPromoCombine OR" + j + " =accept");
                                ValResult = OrderbyDiskon.get(j).realmGet$QTY_B();
                                Log.d("COMBIE", "" + ValResult);
                                break;
                            }else{
                                if(OrderbyDiskon.get(j).realmGet$QTY_B()>ValOr){
                                    ValOr=OrderbyDiskon.get(j).realmGet$QTY_B();
                                }
                            }

                        } else if (LogicalbyOrder.get(j - 1).equals("AND") && LogicalbyOrder.get(j).equals("")) {
                            Log.d("COMBIE", "checkPromoCombine AFTER NULL AND ke" + j);
                            ValAnd = ValAnd + OrderbyDiskon.get(j).realmGet$QTY_B();
                            if(ValAnd>=d.MinQty) {
                                Log.d("COMBIE", "" + ValAnd);
                                ValResult = ValAnd;
                            }
                        } else if (LogicalbyOrder.get(j - 1).equals("AND")) {
                            Log.d("COMBIE", "checkPromoCombine AND ke" + j);

                            ValAnd = ValAnd + OrderbyDiskon.get(j).realmGet$QTY_B();
                            if(j==(OrderbyDiskon.size()-1)){
                                if(ValAnd>=d.MinQty) {
                                    Log.d("COMBIE", "" + ValAnd);
                                    ValResult = ValAnd;
                                }
                            }
                        }
                    }
                }
                // Quantities are doubles and the accepted total is truncated to int. ValOr only
                // feeds the message.
                if(ValResult>=d.MinQty){
                    return  (int) ValResult;
                }else{
                    // message is set before showToast fires, so observers reading message on the
                    // toast event see the new text.
                    message = "QTY belum mencukupi, Syarat Diskon Promo tidak memenuhi"+ValAnd+" : "+ValOr;
                    showToast.setValue(true);
                    return 0;
                }


            } else {
                message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return 0;
            }

        } else {
            Log.d("checkPromoCombine", "NULLL");
            message = "Discount Promo Item belum di setting ";
            showToast.setValue(true);
            return 0;
        }
    }

    /**
     * Returns true when this CommonID already holds a DiscountPromoModel whose ID is among those
     * getDiscountPromoActive returns for the rule's promo. checkPromoProduct treats true as an
     * inactive promo and stops.
     */
    private boolean checkNoActivePromo(DiscountPromoItem rule) {
        Integer[] discountIds;
        Log.w("tag", "item.DiscountPromoId: " + rule.DiscountPromoId);
        discountIds = discountRepository.getDiscountPromoActive(rule.DiscountPromoId);
        Log.w("tag", "checkNoActivePromo: " + Arrays.toString(discountIds));
        Log.w("tag", "discountIds.length: " + discountIds.length);
        // An empty ID list is replaced by {0} so that in() always receives at least one value.
        if (discountIds.length == 0
        ) {
            discountIds = new Integer[]{0};
        }
        Log.w("tag1", "discountIds: " + (realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .in("DiscountPromoID", discountIds).findAll().size() > 0));
        if (realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .in("DiscountPromoID", discountIds).findAll().size() <= 0
        ) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Declares no callbacks; it only fills BaseViewModel's type argument.
     */
    public interface Navigator {

    }

    /**
     * True when this CommonID already holds any promo that getDiscountPromoByGroupOrProduct links
     * to the rule's group or SKU.
     */
    private boolean similarPromoAlreadyApplied(DiscountPromoItem dual) {
        Integer[] discountIds = discountRepository.getDiscountPromoByGroupOrProduct(dual.GroupProductId, dual.SkuId);
        List<DiscountPromoModel> dataDiscountProduct = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .in("DiscountPromoID", discountIds).findAll();
        if (dataDiscountProduct.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks a single-product promo rule. Returns the first order quantity meeting the rule, or 0
     * with message and toast set.
     */
    private int checkPromoProduct(int discountPromoId, boolean isUmum) {
        DiscountPromoItem data = null;
        data = discountRepository.getDiscountProductRule(discountPromoId);

        if (data != null) {
            RealmResults<TakingOrderModel> order;
            discountRepository.getDiscountPromoById(discountPromoId);
            Log.d("090419","="+data.SkuId);
            String PrinsipleId = "";
            if (isPrinciple) {
                PrinsipleId = principle.realmGet$PrinsipleId();
            }

            if (checkNoActivePromo(data)) {
                Log.d("darmacheckNoActivePromo", "true");
                message = "Status Promo Tidak Aktif !";
                showToast.setValue(true);
                return 0;
            }else if (isPrinciple) {
                PrincipleModel pm = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId", PrinsipleId)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findFirst();
                // A SkuId above 0 narrows the match to one SKU; otherwise any line in the group
                // counts.
                if (data.SkuId > 0) {
                    order = pm.realmGet$list().where().equalTo("GroupId", String.valueOf(data.GroupProductId))
                            .equalTo("SKUId", String.valueOf(data.SkuId))
                            .findAll();
                } else {
                    order = pm.realmGet$list().where().equalTo("GroupId", String.valueOf(data.GroupProductId))
                            .findAll();
                }

            } else {
                if (data.SkuId > 0) {
                    order = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .equalTo("GroupId", String.valueOf(data.GroupProductId))
                            .equalTo("SKUId", String.valueOf(data.SkuId))
                            .findAll();
                } else {
                    order = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .equalTo("GroupId", String.valueOf(data.GroupProductId))
                            .findAll();
                }

            }


            if (order.size() > 0) {
                for (TakingOrderModel o : order) {
                    Log.d("item.CONDITION", data.CONDITION);
                    Log.d("item.QTY", String.valueOf(data.QTY));
                    Log.d("order.QTY_B", String.valueOf(o.realmGet$QTY_B()));
                    // The larger of QTY_B and QTY_K is compared, and a tie uses QTY_K. Example:
                    // QTY_B 2, QTY_K 5, CONDITION ">=", QTY 5 returns 5. A CONDITION other than
                    // ">=" or ">" never matches and ends with the "QTY belum mencukupi" message.
                    if (o.realmGet$QTY_B() > o.realmGet$QTY_K()) {
                        if (data.CONDITION.equals(">=") && o.realmGet$QTY_B() >= data.QTY) {
                            return (int) o.realmGet$QTY_B();
                        } else if (data.CONDITION.equals(">") && o.realmGet$QTY_B() > data.QTY) {
                            return (int) o.realmGet$QTY_B();
                        }
                    } else {
                        if (data.CONDITION.equals(">=") && o.realmGet$QTY_K() >= data.QTY) {
                            return (int) o.realmGet$QTY_K();
                        } else if (data.CONDITION.equals(">") && o.realmGet$QTY_K() > data.QTY) {
                            return (int) o.realmGet$QTY_K();
                        }
                    }
                }
                message = "QTY belum mencukupi, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return 0;
            } else {
                Log.d("darmacheckNoActivePromo", "order==0");
                message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return 0;
            }
        }
        Log.d("darmacheckNoActivePromo", "order==0");
        message = "Discount Promo Item belum di setting";
        showToast.setValue(true);
        return 0;
    }









    /**
     * Only toCartDiscount decides the result: true when this CommonID has a DiscountPromoModel
     * with the promo's ID. data1 to data3 only feed the log, and data2 ignores CommonID.
     */
    public boolean isDiscountApplied(DiscountPromo d) {
        Log.d("isDiscountApplied", "ID=" + d.DiscountPromoId);
        DiscountPromoModel data1 = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("DiscountPromoID", d.DiscountPromoId)
                .findFirst();
        if (data1 == null) {
            Log.d("isDiscountApplied", "data1=NULL");
        } else {
            Log.d("isDiscountApplied", "data1=" + data1.realmGet$DiscountPromoID());
        }
        DiscountPromoModel data2 = realmUI.where(DiscountPromoModel.class)
                .equalTo("DiscountPromoID", d.DiscountPromoId)
                .findFirst();
        if (data2 == null) {
            Log.d("isDiscountApplied", "data2=NULL");
        } else {
            Log.d("isDiscountApplied", "data2=" + data2.realmGet$DiscountPromoID());
        }

        List<DiscountPromoModel> data3 = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("DiscountPromoID", d.DiscountPromoId)
                .findAll();
        if (data3.size() == 0) {
            Log.d("isDiscountApplied", "data3=0");
        } else {
            Log.d("isDiscountApplied", "data3=" + data3.size());
        }
        DiscountPromoModel toCartDiscount = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("DiscountPromoID", d.DiscountPromoId)
                .findFirst();
        if (toCartDiscount != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Expects that record to exist. A null or empty principleId is returned as "0".
     */
    public String isDiscountAppliedetprinciple(DiscountPromo d) {

        DiscountPromoModel data1 = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("DiscountPromoID", d.DiscountPromoId)
                .findFirst();
        String principleId = data1.realmGet$principleId();
        if (principleId == null || principleId.equals("")) {
            principleId = "0";
        }

        return principleId;
    }



    /**
     * Both listeners must be assigned before listenDiscountResult or listenDiscountValue runs,
     * since they are handed straight to addChangeListener.
     */
    OrderedRealmCollectionChangeListener<RealmResults<DiscountResultModel>> discountResultListener;

    OrderedRealmCollectionChangeListener <RealmResults<DiskonValueModel>> DiskonValueModelListener;

    /**
     * Kept in fields because Realm only delivers change notifications while the RealmResults stays
     * strongly referenced.
     */
    private RealmResults<DiscountResultModel> discountResultRealm;
    private RealmResults<DiskonValueModel> discountValueRealm;
    public void listenDiscountResult() {
        Log.d("LISTEN DISKON", "RUNNING");
        discountResultRealm =
                realmUI.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAllAsync();
        discountResultRealm.addChangeListener(discountResultListener);
    }

    public void listenDiscountValue() {

        discountValueRealm =
                realmUI.where(DiskonValueModel.class).equalTo("commonID", commonModel.realmGet$CommonID())
                        .findAllAsync();
        discountValueRealm.addChangeListener(DiskonValueModelListener);
    }


    public void listenStockGroupOrder() {
        stockGroupRealm = realmUI.where(StockGroupModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAllAsync();
        stockGroupRealm.addChangeListener(results -> {
            // Only a valid, loaded result set is published.
            if (results.isValid() && results.isLoaded()) {

                // copyFromRealm detaches the objects, so LiveData observers hold plain copies that
                // do not depend on realmUI.
                stockGroupLive.setValue(realmUI.copyFromRealm(results));
            }
        });
    }

    public void selectSku(String skuId) {
        Sku sku = skuRepository.getSkuByIdNoLiveData(skuId);
        selectedSku.setValue(sku);
    }

    /**
     * Returns true at the first result whose Var1 is not "3". A type "3" result only counts when
     * its SkuId equals skuId. No results, or only type "3" results for other SKUs, give false.
     * Order matters: the first deciding entry wins.
     */
    private boolean checkdataresultype3(int promoId, String skuId) {
        for (DiscountPromoResult item : discountRepository.getDiscountResult(promoId)) {
            if (item.Var1.equals("3")) {
                if (skuId.equals(String.valueOf(item.SkuId))) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects the SKU to exist, because the repository result is dereferenced directly.
     */
    public int getGroupIDbySKUId(String s) {
        return skuRepository.getSkuByIdNoLiveData(s).GroupId;
    }

    /**
     * The isEdit/isDone pairs are done = true/true, edit = true/false, cancel = false/false. The
     * flags are set before the transaction, so the model is expected to be unmanaged;
     * copyToRealmOrUpdate writes it back by primary key.
     */
    public void doneDiscountResult(DiscountResultModel model) {
        model.realmSet$isEdit(true);
        model.realmSet$isDone(true);
        realmUI.executeTransaction(realm -> realm.copyToRealmOrUpdate(model));
    }

    public void editDiscountResult(DiscountResultModel model) {
        model.realmSet$isEdit(true);
        model.realmSet$isDone(false);
        realmUI.executeTransaction(realm -> realm.copyToRealmOrUpdate(model));

    }

    public void cancelEditDiscountResult(DiscountResultModel model) {
        model.realmSet$isEdit(false);
        model.realmSet$isDone(false);
        realmUI.executeTransaction(realm -> realm.copyToRealmOrUpdate(model));
    }
}
