/*
 * Builds an order summary from TakingOrderModel rows in Realm. Each distinct SKUId becomes a
 * header with summed big and small quantities and total price. Under each header sits one detail
 * row per customer who ordered that SKU. listenOrderRealm starts an async query whose change
 * listener calls processData, which runs further synchronous queries and then publishes the loader
 * flag, header list and header-to-detail map through LiveData. Names come from SkuRepository and
 * CustomerRepository, and the Realm opened in the constructor serves every query until onCleared
 * closes it.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.model.SummaryOrderDetailModul;
import com.braranex.sadix.model.SummaryOrderModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SummaryOrderViewModel extends ViewModel {
    {
        // The instance initializer runs before the constructor body, so all three LiveData objects
        // exist before any listener can fire; plain assignment to fields declared further down is
        // legal Java.
        dataAdapterLive = new MutableLiveData<>();
        headerDataLive = new MutableLiveData<>();
        hideLoader = new MutableLiveData<>();
    }

    public MutableLiveData<HashMap<SummaryOrderModel, List<SummaryOrderDetailModul>>> dataAdapterLive;
    public MutableLiveData<List<SummaryOrderModel>> headerDataLive;
    public MutableLiveData<Boolean> hideLoader;

    RealmResults<TakingOrderModel> orderRealm;

    Realm realmUI;
    SkuRepository skuRepository;
    CustomerRepository customerRepository;

    SummaryOrderViewModel(SkuRepository skuRepository, CustomerRepository customerRepository){
        this.skuRepository = skuRepository;
        this.customerRepository = customerRepository;
        // A Realm instance is bound to the thread that opens it; every query here and every change
        // callback uses this one instance on that thread.
        realmUI = Realm.getDefaultInstance();
    }

    public void listenOrderRealm(){
        // distinctAsync keeps one row per SKUId; the listener fires when loading finishes and
        // again whenever TakingOrderModel data changes, each time rebuilding the whole summary
        // from scratch.
        orderRealm = realmUI.where(TakingOrderModel.class)
                .distinctAsync("SKUId");
        orderRealm.addChangeListener((observer, changeSet)
                -> processData(observer));
    }

    @Override
    protected void onCleared() {
        if (orderRealm != null) {
            // Listeners are detached before the Realm is closed, so no callback runs against a
            // closed instance.
            orderRealm.removeAllChangeListeners();
        }
        realmUI.close();
        super.onCleared();
    }

    private void processData(RealmResults<TakingOrderModel> observer){
        HashMap<SummaryOrderModel, List<SummaryOrderDetailModul>> data = new HashMap<>();
        List<SummaryOrderModel> headerData = new ArrayList<>();
        for (TakingOrderModel sum : observer) {
            SummaryOrderModel temp = new SummaryOrderModel();
            /**
             * Sum qty_b qty_k and total price
             */
            RealmResults<TakingOrderModel> order =  realmUI.where(TakingOrderModel.class)
                    .equalTo("SKUId", sum.realmGet$SKUId())
                    .findAll();
            // sum returns a Number that intValue truncates; for two rows of this SKU with QTY_K 4
            // and 6 the header gets 10.
            int qtyB = order.sum("QTY_B").intValue();
            int qtyK = order.sum("QTY_K").intValue();
            int totalPrice = order.sum("TOTAL_PRICE").intValue();

            temp.SKUId = sum.realmGet$SKUId();
            temp.QTY_B = qtyB;
            temp.QTY_K = qtyK;
            temp.TOTAL_PRICE = totalPrice;
            temp.ProductName = getSkuName(sum.realmGet$SKUId());
            headerData.add(temp);
            // The detail list is built immediately with more synchronous queries, so the work
            // grows with SKUs times customers.
            data.put(temp, addDetail(temp));
        }
        // setValue requires the main thread; observers see the loader flag before the new header
        // list and map.
        hideLoader.setValue(true);
        headerDataLive.setValue(headerData);
        dataAdapterLive.setValue(data);

    }

    private List<SummaryOrderDetailModul> addDetail(SummaryOrderModel heaeder){
        // distinct("CustId") keeps one row per customer for this SKU; each kept row is then
        // expanded into a sum over all of that customer's rows for the SKU.
        RealmResults<TakingOrderModel> customer = realmUI.where(TakingOrderModel.class)
                .equalTo("SKUId", heaeder.SKUId)
                .distinct("CustId");

        List<SummaryOrderDetailModul> detail = new ArrayList<>();

        for (TakingOrderModel c : customer){
            SummaryOrderDetailModul modul = new SummaryOrderDetailModul();

            RealmResults<TakingOrderModel> summary =  realmUI.where(TakingOrderModel.class)
                    .equalTo("SKUId", c.realmGet$SKUId())
                    .equalTo("CustId", c.realmGet$CustId())
                    .findAll();
            int qtyB = summary.sum("QTY_B").intValue();
            int qtyK = summary.sum("QTY_K").intValue();
            int totalPrice = summary.sum("TOTAL_PRICE").intValue();

            modul.QTY_B = qtyB;
            modul.QTY_K = qtyK;
            modul.TOTAL_PRICE = totalPrice;
            modul.CustomerName = getCustomerName(c.realmGet$CustId());
            detail.add(modul);
        }
        return detail;
    }

    //get sku name for summary product
    public String getSkuName(String skuId){
        return skuRepository.getSkuName(skuId);
    }

    public String getCustomerName(String CustId){
        String name = "";
        // A null CustId gives an empty name; any other value must be numeric text, since
        // Integer.parseInt throws NumberFormatException otherwise.
        if (CustId != null){
            name = customerRepository.getCustomerName(Integer.parseInt(CustId));
        }
        return name;
    }

    //provide factory to create custom parameter
    public static class  SummaryOrderModelFactory implements ViewModelProvider.Factory{

        SkuRepository skuRepository;
        CustomerRepository customerRepository;

        public SummaryOrderModelFactory(SkuRepository skuRepository, CustomerRepository customerRepository) {
            this.skuRepository = skuRepository;
            this.customerRepository = customerRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is never checked, so this factory returns a SummaryOrderViewModel for any
            // request and must only be asked for that class.
            return (T) new SummaryOrderViewModel(skuRepository, customerRepository);
        }
    }
}
