/*
 * Builds a return summary from ReturnModel rows in Realm, shaped like the order summary but
 * without a total price. Each distinct SKUId becomes a header with summed big and small quantities
 * and a group name. Under each header sits one detail row per returning customer.
 * listenReturnRealm starts an async distinct query whose listener calls processData. That method
 * runs synchronous queries on the same Realm, fills names from the two repositories and publishes
 * the results through the three LiveData fields. onCleared detaches the listener and closes the
 * shared Realm.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.model.SummaryOrderDetailModul;
import com.braranex.sadix.model.SummaryOrderModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SummaryReturnViewModel extends ViewModel {
    public MutableLiveData<HashMap<SummaryOrderModel, List<SummaryOrderDetailModul>>> dataAdapterLive;
    public MutableLiveData<List<SummaryOrderModel>> headerDataLive;
    public MutableLiveData<Boolean> hideLoader;

    RealmResults<ReturnModel> orderRealm;
    {
        // Runs before the constructor body, so the LiveData objects exist before any caller can
        // observe them.
        dataAdapterLive = new MutableLiveData<>();
        headerDataLive = new MutableLiveData<>();
        hideLoader = new MutableLiveData<>();
    }
    Realm realmUI;
    CustomerRepository customerRepository;
    SkuRepository skuRepository;

    public SummaryReturnViewModel(SkuRepository skuRepository, CustomerRepository customerRepository){
        this.skuRepository = skuRepository;
        this.customerRepository = customerRepository;
        // Opened on the constructing thread; all queries and change callbacks use this instance on
        // that thread.
        realmUI = Realm.getDefaultInstance();
    }

    public void listenReturnRealm(){
        orderRealm = realmUI.where(ReturnModel.class)
                .distinctAsync("SKUId");
        orderRealm.addChangeListener((observer, changeSet)
                -> processData(observer));
    }

    @Override
    protected void onCleared() {
        // The superclass call comes first here, but listeners are still removed before the Realm
        // is closed.
        super.onCleared();
        if (orderRealm != null) {
            orderRealm.removeAllChangeListeners();
        }
        realmUI.close();
    }

    private void processData(RealmResults<ReturnModel> observer){
        HashMap<SummaryOrderModel, List<SummaryOrderDetailModul>> data = new HashMap<>();
        List<SummaryOrderModel> headerData = new ArrayList<>();
        // Header quantities are summed over all return rows with the SKUId of the row
        // distinctAsync kept. With two return rows of QTY_B 2 and 3, the header shows 5.
        for (ReturnModel sum : observer) {
            SummaryOrderModel temp = new SummaryOrderModel();
            RealmResults<ReturnModel> returns = realmUI.where(ReturnModel.class)
                    .equalTo("SKUId", sum.realmGet$SKUId())
                    .findAll();
            int qtyB = returns.sum("QTY_B").intValue();
            int qtyK = returns.sum("QTY_K").intValue();

            // GroupName is read from the single row distinctAsync kept for this SKUId, not summed
            // or gathered from the other rows.
            temp.GroupName = sum.realmGet$GroupName();
            temp.SKUId = sum.realmGet$SKUId();
            temp.QTY_B = qtyB;
            temp.QTY_K = qtyK;
            temp.ProductName = getSkuName(sum.realmGet$SKUId());
            headerData.add(temp);
            // Detail rows for this header are queried synchronously right away and stored under
            // the same header object that went into headerData.
            data.put(temp, addDetail(temp));
        }
        // setValue requires the main thread; the loader flag is published before the header list
        // and the map.
        hideLoader.setValue(true);
        headerDataLive.setValue(headerData);
        dataAdapterLive.setValue(data);
    }

    /**
     * Detail rows come from ReturnModel rows with the header's SKUId, one per distinct
     * CustId, with QTY_B and QTY_K summed for each customer.
     */
    private List<SummaryOrderDetailModul> addDetail(SummaryOrderModel heaeder){
        RealmResults<ReturnModel> customer = realmUI.where(ReturnModel.class)
                .equalTo("SKUId", heaeder.SKUId)
                .distinct("CustId");

        List<SummaryOrderDetailModul> detail = new ArrayList<>();

        for (ReturnModel c : customer){
            SummaryOrderDetailModul modul = new SummaryOrderDetailModul();

            // c already matches the header's SKUId, so this selects every return row of one
            // customer for that SKU.
            RealmResults<ReturnModel> summary =  realmUI.where(ReturnModel.class)
                    .equalTo("SKUId", c.realmGet$SKUId())
                    .equalTo("CustId", c.realmGet$CustId())
                    .findAll();
            int qtyB = summary.sum("QTY_B").intValue();
            int qtyK = summary.sum("QTY_K").intValue();

            modul.QTY_B = qtyB;
            modul.QTY_K = qtyK;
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
        // CustId must be numeric text; Integer.parseInt throws NumberFormatException on null or
        // non-numeric input.
        return customerRepository.getCustomerName(Integer.parseInt(CustId));
    }

    public static class SummaryReturnFactory implements ViewModelProvider.Factory{

        SkuRepository skuRepository;
        CustomerRepository customerRepository;

        public SummaryReturnFactory(SkuRepository skuRepository, CustomerRepository customerRepository) {
            this.skuRepository = skuRepository;
            this.customerRepository = customerRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked; any request yields a SummaryReturnViewModel through an
            // unchecked cast.
            return (T) new SummaryReturnViewModel(skuRepository, customerRepository);
        }
    }
}
