package com.braranex.sadix.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.FormSurveypojo;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.FormSurvey;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    public DiscountRepository discountRepository;
    public LiveData<Customer> customer;
    public boolean isPrinciple;


    public CommonModel commonModel;
    public final MutableLiveData<HashMap<Integer, String>> activeModules;
    public final MutableLiveData<Boolean> IScLOSEALL;
    public LiveData<List<FormSurveypojo>> formSurveyLiveEvent;
    public LiveData<List<FormSurvey>> formSurveyLive;

    public MutableLiveData<Integer> customerIdInput;
    public final MutableLiveData<Sku> selectedSku;


    public CustomerRepository customerRepository;
    public SkuRepository skuRepository;

    private Realm realmUI;


    public void applyDiskon2Result(DiscountResultModel discountResultModel, String commonID,
                                  boolean saveChecked, String principalId) {
        Log.d("1","2");
        Realm realm = Realm.getDefaultInstance();
        Log.d("setValuediskon","runnable");
        Log.d("setValuediskon promo","ID nya ="+discountResultModel.realmGet$DiscountPromoID());

        discountRepository.getDiscountItem(discountResultModel.realmGet$DiscountPromoID());
        discountRepository.getDiscountPromoById(discountResultModel.realmGet$DiscountPromoID());

        final RealmResults<Diskon1Value> realmResults = realm.where(Diskon1Value.class)
                .equalTo("commonID", commonID)
                .equalTo("DiscountPromoID_1",discountResultModel.realmGet$DiscountPromoID())
                .or()
                .equalTo("DiscountPromoID_2",discountResultModel.realmGet$DiscountPromoID())
                .findAll();
        if (realmResults.size() > 0) {
            // Unchecked: removes the discount 1 value from matching order lines and recalculates
            // them. An empty principal keeps recountTotal from updating principle aggregates.
            if (!saveChecked) {
                Integer[] sku_id_active = new Integer[realmResults.size()];
                String[] sku_active = new String[realmResults.size()];
                int x = 0;
                for (Diskon1Value da : realmResults) {
                    sku_id_active[x] = da.realmGet$GroupId();
                    sku_active[x] = String.valueOf(da.realmGet$SKUId());
                    x++;
                }
                RealmResults<TakingOrderModel> orderModels;
                if (isPrinciple) {
                    // In principle mode the principle row for this visit must exist, or findFirst
                    // returns null.
                    PrincipleModel principleModel = realm.where(PrincipleModel.class)
                            .equalTo("PrinsipleId", principalId)
                            .equalTo("CommonID", commonID)
                            .findFirst();
                    orderModels = principleModel.realmGet$list().where()
                            .in("SKUId", sku_active)
                            .findAll();
                } else {
                    CommonModel commonModels = realm.where(CommonModel.class)
                            .equalTo("CommonID", commonID)
                            .findFirst();
                    orderModels = commonModels.realmGet$takingOrderModel().where().in("SKUId", sku_active).findAll();
                }
                // The orderModels results are used inside the transaction, on the same thread and
                // Realm instance they were queried from.
                realm.executeTransaction((Realm realm1) -> {
                    for (TakingOrderModel da : orderModels) {
                        da.realmSet$DISCOUNT1(0.0);
                        da.realmSet$isEdit(false);
                        da.realmSet$isDiskon1(true);
                        recountTotal(realm, da, "", 0.0);
                    }

                });
            } else {
                Log.d("deleted", "RUNNING");

                // Checked: frees the promo slot that holds this promo (slot 1 if it matches,
                // otherwise slot 2) together with its result type, and resets isDone.
                realm.executeTransaction(realms -> {
                    Log.d("SIMPAN DISKON 1", "RUNNING");
                    RealmResults<Diskon1Value> diskon1Values =   realms.where(Diskon1Value.class)
                            .equalTo("commonID", commonID)
                            .equalTo("DiscountPromoID_1",discountResultModel.realmGet$DiscountPromoID())
                            .or()
                            .equalTo("DiscountPromoID_2",discountResultModel.realmGet$DiscountPromoID())
                            .findAll();
                    for (Diskon1Value diskon1 : diskon1Values) {
                        if (diskon1 != null) {
                            Log.d("SIMPAN_DISKON_1_e", "= SKUID-" + diskon1.realmGet$SKUId());
                            if(diskon1.realmGet$DiscountPromoID_1() == discountResultModel.realmGet$DiscountPromoID()){
                                diskon1.realmSet$DiscountPromoID_1(0);
                                diskon1.realmSet$DiscountResultType(0);
                            }else{
                                diskon1.realmSet$DiscountPromoID_2(0);
                                diskon1.realmSet$DiscountResultType2(0);
                            }
                            diskon1.realmSet$isDone(0.0);
                            realms.copyToRealmOrUpdate(diskon1);
                        }
                    }
                });

            }
        }
        // Pairs with getDefaultInstance above; each Realm instance opened must be closed.
        realm.close();
    }

    private void recountTotal(Realm realm, TakingOrderModel order, String principal, Double netPrice) {

        Sku Sku = skuRepository.getSkuByIdNoLiveData(order.realmGet$SKUId());
        double disc1 = 0;

        Log.d("recountTotal"," order discount 1="+order.realmGet$DISCOUNT1());
        Log.d("recountTotal"," order discount 2="+order.realmGet$DISCOUNT2());
        Log.d("recountTotal"," order discount 3="+order.realmGet$DISCOUNT3());
        Log.d("recountTotal"," order discount 4="+order.realmGet$DISCOUNT4());
        boolean isDiscountDoz = order.realmGet$DiscountType().equals("1");
        Log.d("recountTotal"," isDiscountDoz"+isDiscountDoz);
        // Type 2 means DISCOUNT1 is an absolute amount; any other type treats it as a percent of
        // the unit price. DiscountType "1" prices per big unit (PRICE_B), otherwise per small unit
        // (PRICE_K). DiscountType must not be null.
        disc1 = order.realmGet$DISCOUNT_1_TYPE() == 2 ? order.realmGet$DISCOUNT1() : (isDiscountDoz ? order.realmGet$PRICE_B() : order.realmGet$PRICE_K()) * (order.realmGet$DISCOUNT1() / 100);
        Log.d("recountTotal"," discount 1="+disc1);
        Double priceAfterDiscount;

        priceAfterDiscount = (isDiscountDoz ? order.realmGet$PRICE_B() : order.realmGet$PRICE_K()) - disc1;
        Log.d("recountTotal"," priceAfterDiscount 1="+priceAfterDiscount);

        // Discounts 2 and 3 compound on the already reduced price. Example: PRICE_K 10000,
        // DISCOUNT1 10% gives 9000, DISCOUNT2 5% gives 8550, DISCOUNT3 type 2 of 50 gives 8500,
        // DISCOUNT4 100 gives 8400.
        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT_2_TYPE() == 2
                        ? order.realmGet$DISCOUNT2()
                        : priceAfterDiscount * (order.realmGet$DISCOUNT2() / 100));
        Log.d("recountTotal", " priceAfterDiscount 2="+priceAfterDiscount);

        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT_3_TYPE() == 2
                        ? order.realmGet$DISCOUNT3()
                        : priceAfterDiscount * (order.realmGet$DISCOUNT3() / 100));
        Log.d("recountTotal", " priceAfterDiscount 3="+priceAfterDiscount);

        // DISCOUNT4 is always subtracted as an absolute amount, whatever its type.
        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT4()
                );
        Log.d("recountTotal", " priceAfterDiscount 4="+priceAfterDiscount);

        // This total is only logged; TOTAL_PRICE below is computed separately.
        double total = priceAfterDiscount * (isDiscountDoz ?
                order.realmGet$QTY_B()
                : order.realmGet$QTY_K());
        Log.d("order.TOTAL_PRICE 1", "="+total);

        if (isDiscountDoz) {
            // In big-unit mode only the big units get the discounted price; small units are added
            // at the undiscounted PRICE_K.
            order.realmSet$TOTAL_PRICE((priceAfterDiscount * order.realmGet$QTY_B()) + (order.realmGet$QTY_K() * order.realmGet$PRICE_K()));
        } else {
            // In small-unit mode big units are converted by CONVER. Example: QTY_B 2, CONVER 12,
            // QTY_K 3 gives 27 units, and 27 × 8400 = 226800. The SKU row must exist here.
            order.realmSet$TOTAL_PRICE(priceAfterDiscount * ((order.realmGet$QTY_B() * Sku.CONVER) + (order.realmGet$QTY_K())));
        }
        if (!Util.isNullOrEmpty(principal)) {
            updatePrinciple(realm, principal, order.realmGet$CommonID());
        }
    }
    private void recountTotal2(Realm realm, TakingOrderModel order, String principal, Double netPrice) {

        skuRepository.getSkuByIdNoLiveData(order.realmGet$SKUId());
        double disc1 = 0;
        boolean isDiscountDoz = order.realmGet$DiscountType().equals("1");
        disc1 = order.realmGet$DISCOUNT_1_TYPE() == 2 ? order.realmGet$DISCOUNT1() : (isDiscountDoz ? order.realmGet$PRICE_B() : order.realmGet$PRICE_K()) * (order.realmGet$DISCOUNT1() / 100);
        Double priceAfterDiscount;

        priceAfterDiscount = (isDiscountDoz ? order.realmGet$PRICE_B() : order.realmGet$PRICE_K()) - disc1;

        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT_2_TYPE() == 2
                        ? order.realmGet$DISCOUNT2()
                        : priceAfterDiscount * (order.realmGet$DISCOUNT2() / 100));

        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT_3_TYPE() == 2
                        ? order.realmGet$DISCOUNT3()
                        : priceAfterDiscount * (order.realmGet$DISCOUNT3() / 100));

        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT4()
                );

        double total = priceAfterDiscount * (isDiscountDoz ?
                order.realmGet$QTY_B()
                : order.realmGet$QTY_K());
        Log.d("order.TOTAL_PRICE 1", "="+total);


        // Unlike recountTotal, only the quantity of the priced unit counts; the other unit adds
        // nothing and no CONVER conversion is applied.
        order.realmSet$TOTAL_PRICE(priceAfterDiscount * (isDiscountDoz ?
                order.realmGet$QTY_B()
                : order.realmGet$QTY_K()));


        if (!Util.isNullOrEmpty(principal)) {
            updatePrinciple(realm, principal, order.realmGet$CommonID());
        }
    }


    private void updatePrinciple(Realm realm, String principleId, String commonId) {
        PrincipleModel model = realm.where(PrincipleModel.class)
                .equalTo("CommonID", commonId)
                .equalTo("PrinsipleId", principleId)
                .findFirst();

        // Must run inside a write transaction, because it sets fields on a managed object. The
        // principle row must exist. Aggregates are zeroed first so the loop rebuilds them rather
        // than adding to stale sums.
        model.realmSet$price(0);
        model.realmSet$total_qty_b(0);
        model.realmSet$total_qty_k(0);
        model.realmSet$total_price(0);


        if (model.realmGet$list().size() > 0) {
            for (TakingOrderModel order : model.realmGet$list()) {
                model.realmSet$price(model.realmGet$price() + order.realmGet$TOTAL_PRICE());
                model.realmSet$total_qty_b(model.realmGet$total_qty_b() + order.realmGet$QTY_B());
                model.realmSet$total_qty_k(model.realmGet$total_qty_k() + order.realmGet$QTY_K());
            }
            model.realmSet$total_price(model.realmGet$total_price() + (model.realmGet$price() - model.realmGet$discount()));
        }else{
            // An empty list also clears the discount, so no negative total remains.
            model.realmSet$discount(0);
        }



    }

    private void updatePrincipleList(Realm realm, String[] listId, String principleId, String commonId) {
        PrincipleModel model = realm.where(PrincipleModel.class)
                .equalTo("CommonID", commonId)
                .equalTo("PrinsipleId", principleId)
                .findFirst();

        // Unlike updatePrinciple, the discount is always cleared, and the totals stay zero after
        // removal.
        model.realmSet$price(0);
        model.realmSet$total_qty_b(0);
        model.realmSet$total_qty_k(0);
        model.realmSet$total_price(0);
        model.realmSet$discount(0);


        List<TakingOrderModel> takingOrderModels = new ArrayList<>();
        // The detached copy is a fixed snapshot to read SKUIds from while the managed list
        // shrinks. Its indices match the managed list only because removal starts from the end.
        takingOrderModels.addAll(realm.copyFromRealm(model.realmGet$list()));
        if (takingOrderModels.size() > 0) {

            // Walk backwards so removals do not shift the indices still to be visited
            for (int i = takingOrderModels.size() - 1; i >= 0; i--) {
                for (int j = 0; j < listId.length; j++) {
                    if (takingOrderModels.get(i).realmGet$SKUId().equals(listId[j])) {
                        model.realmGet$list().remove(i);
                        break;
                    }
                }
            }
        }

    }

    public boolean isBottomPriceActive() {
        // activeModules must already hold a value. True only when module 79 is present and its
        // numeric value is non-zero.
        return Util.hasModule(activeModules.getValue().get(79)) &&
                Util.isModuleValueWithNumber(activeModules.getValue().get(79)) != 0;
    }

    private double recalculateTotalWithOutDiscount(String principalId) {
        // total is an int, so each += below narrows the running sum to int and drops fractions.
        int total = 0;

        CommonModel commonModel = realmUI.where(CommonModel.class)
                .equalTo("CommonID", this.commonModel.realmGet$CommonID())
                .findFirst();

        // No stored visit row means a total of 0.
        if (commonModel == null) {
            return total;
        }

        AbstractList<TakingOrderModel> takingOrderModelRealmResults;

        // A null principalId sums every order line of the visit. Otherwise the principle row must
        // exist, or findFirst returns null.
        takingOrderModelRealmResults = principalId != null ?
                realmUI.where(PrincipleModel.class)
                        .equalTo("CommonID", this.commonModel.realmGet$CommonID())
                        .equalTo("PrinsipleId", principalId)
                        .findFirst().realmGet$list()
                : realmUI.where(TakingOrderModel.class)
                .equalTo("CommonID", this.commonModel.realmGet$CommonID())
                .findAll();

        // Works on detached copies, so TOTAL_PRICE values set in this loop are never written back
        // to Realm.
        List<TakingOrderModel> newModel = realmUI.copyFromRealm(takingOrderModelRealmResults);
        for (TakingOrderModel o : newModel) {
            Sku sku = skuRepository.getSkuByIdNoLiveData(o.realmGet$SKUId());
            double disc1 = 0;
            boolean isDiscountDoz = o.realmGet$DiscountType().equals("1");
            disc1 = o.realmGet$DISCOUNT_1_TYPE() == 2 ? o.realmGet$DISCOUNT1() : (isDiscountDoz ? o.realmGet$PRICE_B() : o.realmGet$PRICE_K()) * (o.realmGet$DISCOUNT1() / 100);

            Double priceAfterDiscount;

            priceAfterDiscount = (isDiscountDoz ? o.realmGet$PRICE_B() : o.realmGet$PRICE_K()) - disc1;

            Log.d("priceAfterDiscount", "priceAfterDiscount");

            priceAfterDiscount = priceAfterDiscount -
                    (o.realmGet$DISCOUNT_2_TYPE() == 2
                            ? o.realmGet$DISCOUNT2()
                            : priceAfterDiscount * (o.realmGet$DISCOUNT2() / 100));

            priceAfterDiscount = priceAfterDiscount -
                    (o.realmGet$DISCOUNT_3_TYPE() == 2
                            ? o.realmGet$DISCOUNT3()
                            : priceAfterDiscount * (o.realmGet$DISCOUNT3() / 100));

            priceAfterDiscount = priceAfterDiscount -
                    o.realmGet$DISCOUNT4();

            if (isDiscountDoz) {
                // Here both quantities are multiplied by the discounted big-unit price, unlike
                // recountTotal.
                o.realmSet$TOTAL_PRICE((priceAfterDiscount * o.realmGet$QTY_B()) + (priceAfterDiscount * o.realmGet$QTY_K()));
                Log.d("order.TOTAL_PRICE 2", "=" + o.realmGet$TOTAL_PRICE());
            } else {
                o.realmSet$TOTAL_PRICE(priceAfterDiscount * ((o.realmGet$QTY_B() * sku.CONVER) + (o.realmGet$QTY_K())));
                Log.d("order.TOTAL_PRICE 3", "=" + o.realmGet$TOTAL_PRICE());
            }

            total += o.realmGet$TOTAL_PRICE();

        }
        Log.d("PRICESEE TOTAL re", "==" + Util.getSeperator(String.valueOf(total)));

        return (total);
    }


    public boolean isCustomerHasMandatorySurveySatified() {
        int formSize = hasMandatorySurvey();
        if (!hasAllMandatorySurveySatisfied(formSize)) {
            return false;
        }
        return true;
    }

    private int hasMandatorySurvey() {
        // Both customer and customerIdInput must already hold values.
        return customerRepository.hasMandatoryFormSurvey(customer.getValue().CustomerTypeId, customerIdInput.getValue().toString());
    }

    private boolean hasAllMandatorySurveySatisfied(int formSize) {
        Log.d("hasAllMied", "AKTIF");
        Integer[] Array = customerRepository.getMandatoryFormSurvey(customer.getValue().CustomerTypeId, customerIdInput.getValue().toString());

        // The loops below only log.
        if (Array.length > 0) {
            Log.d("SIZE", "= " + Array.length);
            for (int i = 0; i < Array.length; i++) {
                Log.d("data form", "= " + Array[i]);
            }
        }
        List<CommonSurveyModel> d = realmUI
                .where(CommonSurveyModel.class)
                .equalTo("CommonId", commonModel.realmGet$CommonID())
                .equalTo("CustomerId", commonModel.realmGet$CustomerId())
                .findAll();

        Log.d("SIZE data", "= " + d.size());
        for (int i = 0; i < d.size(); i++) {
            Log.d("data ini", "= " + d.get(i).realmGet$FormId());
        }
        // No mandatory forms counts as satisfied. Otherwise, distinct mandatory FormIds answered
        // by this customer, in any visit, must reach formSize.
        return Array.length > 0 ?
                realmUI.where(CommonSurveyModel.class)
                        .equalTo("CustomerId", commonModel.realmGet$CustomerId())
                        .in("FormId", Array)
                        .distinct("FormId")
                        .size() >= formSize ?
                        true : false :
                true;
    }

    public boolean isFormSatisfied(FormSurvey model, boolean event) {
        Log.d("isevent", "=" + event);
        // Event forms must also match the same activity and workplan plot; non-event forms match
        // by visit and form only.
        if (event) return realmUI.where(CommonSurveyModel.class)
                .equalTo("CommonId", commonModel.realmGet$CommonID())
                .equalTo("FormId", model.FormId)
                .equalTo("isEvent", true)
                .equalTo("ActivityId", model.ActivityId)
                .equalTo("WorkplanPlotSid", model.WorkplanPlotSid)
                .findAll().size() > 0 ? true : false;
        else return realmUI.where(CommonSurveyModel.class)
                .equalTo("CommonId", commonModel.realmGet$CommonID())
                .equalTo("FormId", model.FormId)
                .equalTo("isEvent", false)
                .findAll().size() > 0 ? true : false;

    }

    public boolean isAllFormSatisfied() {
        List<CommonSurveyModel> d = realmUI
                .where(CommonSurveyModel.class)
                .equalTo("CommonId", commonModel.realmGet$CommonID())
                .equalTo("done", 1)
                .findAll();
        // True as soon as any one survey of this visit is marked done.
        return d.size() > 0 ? true : false;
    }

    public void listenSurveyList(Customer customerValue) {
        // CustomerTypeId must be numeric, or parseInt throws NumberFormatException.
        formSurveyLive =  customerRepository.getSurveyByCustomer(Integer.parseInt(customerValue.CustomerTypeId));
    }

    public void listenSurveyListEvent(Customer customerValue) {
        formSurveyLiveEvent =  customerRepository.getSurveyByCustomerEvent(customerValue.CustId);
    }

    public CommonModel getNonManagedCommon() {
        // The copy is detached; changes to it are not saved unless it is written back.
        return realmUI.copyFromRealm(commonModel);
    }

    public interface Navigator {

    }

    public void deleteCommonModel(){
        Log.d("deleteCommonModel","deleteCommonModel");
        // Listeners and the order Realm are released before rows are deleted and the UI Realm is
        // closed.
        destroyListener();

        destroyOrderRealm();

        // Tells observers to close their screens before the data goes away.
        IScLOSEALL.setValue(true);

        Log.d("deleteCommonModel","executeTransaction");


        // Deletes every visit row still marked Done 0, not only the current one.
        realmUI.executeTransaction(realm -> realm.where(CommonModel.class).equalTo("Done", 0).findAll().deleteAllFromRealm());
        // realmUI is closed after this, so the Realm-backed methods of this view model cannot be
        // used again.
        closeRealm();

    }




    // cardType is the id of an activity card; true means nothing was recorded for that card
    public boolean isNoActivity(String cardType) {
        boolean isNonActivity = true;
        // Card ids without a case count as having no activity.
        switch (cardType) {
            case "18":
                return commonModel.realmGet$collectionModel().size() != 0 ? false : true;
            case "21":
            case "22":
                Log.d("070519CASE", "" + commonModel.realmGet$PRICE());
                // Either a non-zero visit price or any packet order counts as activity.
                return commonModel.realmGet$PRICE() != 0 || !isNoAnyPacketOrder() ? false : true;
            case "26":
                return realmUI
                        .where(CommonSurveyModel.class)
                        .equalTo("CommonId", commonModel.realmGet$CommonID())
                        .equalTo("isEvent", false)
                        .findFirst() != null ?
                        false : true;
            case "33":
                return isNoAssetActivity();
            case "37":
                return isNoMutasiActivity();
            case "38":
                return isNoServiceActivity();
            case "41":
            case "42":
                return commonModel.realmGet$priceMonitoringModel().size() != 0 ? false : true;
            case "43":
                return isNoMerchandiserActivity();
        }
        return isNonActivity;
    }

    public boolean isHasStock(){
        return commonModel.realmGet$stockCustomerModel().size() > 0;
    }

    private boolean isNoAnyPacketOrder() {
        return realmUI.where(PacketData.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size() == 0;
    }

    private boolean isNoMerchandiserActivity() {
        return realmUI
                .where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 5)
                .findAll().size() == 0;
    }

    private boolean isNoAssetActivity() {
        return realmUI
                .where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 1)
                .findAll().size() == 0;
    }

    /**
     * Mutation activity covers asset mutations and assets of tipe 4 or 3. Tipe 4 also counts for
     * service activity.
     */
    private boolean isNoMutasiActivity(){
        return commonModel.realmGet$assetMutation().size() == 0
                && realmUI
                .where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 4)
                .findAll().size() == 0 &&
                realmUI
                        .where(Asset.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .equalTo("tipe", 3)
                        .findAll().size() == 0;
    }

    private boolean isNoServiceActivity() {
        return realmUI
                .where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 4)
                .findAll().size() == 0;
    }

    public void setSelectionSku(String sku) {
        this.selectedSku.setValue(skuRepository.getSkuByIdNoLiveData(sku));
    }

    public LiveData<List<CustPic>> getCustomerPic() {
        return customerRepository.getListPic(customer.getValue().CustId);
    }

    public Sku getSkuByIdNoLive(String skuId) {
        return skuRepository.getSkuByIdNoLiveData(skuId);
    }

    public SKUModel getSkuByIdNoLiveData1(String skuId) {
        return skuRepository.getSkuByIdNoLiveData1(skuId);
    }
}
