package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.DiskonValueModel;
import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Data.PriceMonitoringModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.Data.StockDataFactory;
import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Data.TrackingOrderResponse;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.model.StockListModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds screen state backed by the realmUI Realm and by server calls. Every Realm query filters on
 * commonModel's CommonID, so commonModel must be set before any of them run. Callbacks use
 * setValue, which relies on Retrofit delivering enqueue callbacks on the Android main thread.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    public static class VisitViewModelFactory implements ViewModelProvider.Factory {
        private CustomerRepository customerRepository;
        private SadixRepository sadixRepository;
        private SkuRepository skuRepository;
        private DiscountRepository discountRepository;
        private AssetRepository assetRepository;
        private UserModel userModel;
        private Context context;
        public VisitViewModelFactory(Context context , CustomerRepository customerRepository, SadixRepository sadixRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, UserModel userModel){
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.assetRepository = assetRepository;
            this.userModel = userModel;
            this.context = context;
        }
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
                // The constructor takes sadixRepository before customerRepository, the reverse of
                // this factory's own parameter order.
                return (T) new VisitViewModel(context , sadixRepository , customerRepository, skuRepository, discountRepository, assetRepository, userModel);
        }
    }

    private UserModel userModel;
    public final MutableLiveData<Boolean> isShownLoader = new MutableLiveData<>();
    public MutableLiveData<List<CollectionModel>> collectionsnotpay;
    StockDataFactory stockDataFactory;
    public CommonModel commonModel;
    public PrincipleModel principle;
    public String keyworStockList;
    public MutableLiveData<List<String>> groupList;

    public String companyId;
    public String salesId;

    public MutableLiveData<StockListViewModel.LoaderState> loaderState;

    public HashMap<String, String> groupData;
    MutableLiveData<String> selectedGroupIdStockList;
    MutableLiveData<String> selectedWarehouse;
    public HashMap<String, String> warehouseData;
    List<StockListModel> stockWarehouse;
    private LiveData<PagedList<StockListModel>> stockList;


    private Realm realmUI;
    SadixExecutors executors;

    private RealmResults<TakingOrderModel> cartRealm;
    private RealmResults<TakingOrderModel> orderRealm;
    private RealmResults<PrincipleModel> principlesRealm;
    private RealmResults<StockGroupModel> stockGroupRealm;
    private RealmResults<StockCustomerModel> stockOutletRealm;

    private RealmResults<DiscountResultModel> discountResultRealm;

    private RealmResults<ReturnModel> returnRealm;

    private RealmResults<EmbalasseModel> embalasseRealm;
    private RealmResults<CollectionModel> collectionsRealm;

    private RealmResults<StockCompetitorModel> stockCompetitorRealm;
    private RealmResults<Asset> assetDataRealm;
    private RealmResults<PacketData> packetDataRealm;
    private RealmResults<DiskonValueModel> discountValueRealm;

    public SadixRepository sadixRepository ;
    public CustomerRepository customerRepository ;
    public SkuRepository skuRepository;
    public DiscountRepository discountRepository;
    public AssetRepository assetRepository ;
    public final MutableLiveData<List<TrackingOrderResponse>> ListHeaderTrakingorder;

    Context context;

    public  void loadGroupProduct(String WarehouseName) {
        List<String> group;
        group = groupList.getValue();
        // selectedWarehouse is set before the request, so getStockList uses this warehouse even if
        // the request fails. A name missing from warehouseData yields null, and that null is sent
        // to the server.
        selectedWarehouse.setValue(warehouseData.get(WarehouseName));
        // An existing list is reused and emptied, then given a first entry ahead of the group
        // names. A new list starts with no such entry.
        if (group != null) {
            group.clear();
            group.add("Pilih Group Product");
        } else {
            group = new ArrayList<>();
        }
        loaderState.setValue(StockListViewModel.LoaderState.GROUP);
        // The anonymous callback can only capture an effectively final variable, and group is
        // reassigned above.
        final List<String> finalGroup = group;
        ConnectionServer.getGroupList(companyId, salesId,selectedWarehouse.getValue()).enqueue(new Callback<List<StockListModel>>() {
            @Override
            public void onResponse(Call<List<StockListModel>> call, Response<List<StockListModel>> response) {
                stockWarehouse = response.body();
                // an unsuccessful response has no body
                if (stockWarehouse == null) {
                    loaderState.setValue(StockListViewModel.LoaderState.ERROR);
                    return;
                }
                // Each name goes into the shown list and into groupData, so getStockList can map
                // the picked name back to its id. A repeated name appears twice in the list, but
                // the later id overwrites the earlier one in the map.
                for (int i =0; i < stockWarehouse.size(); i++) {
                    finalGroup.add(stockWarehouse.get(i).GroupName);
                    groupData.put(stockWarehouse.get(i).GroupName, stockWarehouse.get(i).GroupId);

                }
                // Observers of loaderState see FINISH before groupList receives the new names.
                loaderState.setValue(StockListViewModel.LoaderState.FINISH);
                groupList.setValue(finalGroup);

            }

            @Override
            public void onFailure(Call<List<StockListModel>> call, Throwable t) {
                loaderState.setValue(StockListViewModel.LoaderState.ERROR);
            }
        });
    }

    public LiveData<PagedList<StockListModel>> getStockList(String group){
        // A group name missing from groupData gives a null group id.
        selectedGroupIdStockList.setValue(groupData.get(group));
        stockDataFactory = new StockDataFactory(companyId, selectedGroupIdStockList.getValue(),
                salesId,selectedWarehouse.getValue(),  keyworStockList.equals("") ? "0" : keyworStockList);
        // The first load and each later page are both 15 items.
        PagedList.Config config = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(15)
                .setPageSize(15)
                .build();

        // Each call builds a new LiveData, so observers of an earlier result stay on the earlier
        // group and warehouse. The initial key of 15 is handed to the factory's data source as its
        // first key.
        stockList = new LivePagedListBuilder<>(stockDataFactory, config)
                .setInitialLoadKey(15)
                .setFetchExecutor(executors.networkIO())
                .build();
        return stockList;
    }

    public void listenDiscount1Value(){
    }

    public void removelistenerDiscount1(){
    }

    public void listencollectionNotPayment(){
        collectionsRealm = realmUI.where(CollectionModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("status", "2").findAll();
        // copyFromRealm detaches the rows, so this LiveData is a one-time snapshot that does not
        // follow later changes to the query.
        collectionsnotpay.setValue(realmUI.copyFromRealm(collectionsRealm));
    }


    public enum Page {
        ALL, FOCUS, FAVORITE, PROMO, STOCK_ORDER, PRICE_MONITORING, PRICE_MONITORING_COMPETITOR, PRICE_MONITORING_COMPETITOR_ALL, EMBALASSE
    }

    public boolean isCompetitorfinished() {
        // True when at least one price monitoring row exists for the current CommonID.
        return realmUI.where(PriceMonitoringModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size() > 0;
    }

    public boolean isMerchandiser(int m) {
        // Counts the current customer's Asset rows whose Idx2 equals m.
        int t = realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("Idx2", m)
                .findAll().size();
        Log.d("isMerchandiser", "=" + t);
        return t > 0;
    }

    public void openRealm() {
    }

    public void closeRealm() {
        // This guard makes a repeated close a no-op. After the close, both listener-removal
        // methods skip every result.
        if (realmUI.isClosed()) return;
        realmUI.close();
    }

    /**
     * Removes listeners on every stored result except orderRealm and discountResultRealm, which
     * destroyOrderRealm handles so they can be released on their own. A null result or a closed
     * realmUI skips that removal.
     */
    public void destroyListener() {
        Log.d("destroyListener", "destroyListener");

        Log.d("DESTROYLISTENER", "RUNNING");
        if (cartRealm != null && !realmUI.isClosed()) {
            cartRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "2");
        }
        if (principle != null && !realmUI.isClosed()) {
            principle.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "4");
        }

        if (principlesRealm != null && !realmUI.isClosed()) {
            Log.d("DESTROYLISTENER", "5");
            principlesRealm.removeAllChangeListeners();
        }

        if (stockGroupRealm != null && !realmUI.isClosed()) {
            stockGroupRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "6");
        }

        if (stockOutletRealm != null && !realmUI.isClosed()) {
            stockOutletRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "8");
        }

        if (returnRealm != null && !realmUI.isClosed()) {
            returnRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "9");
        }

        if (embalasseRealm != null && !realmUI.isClosed()) {
            embalasseRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "10");
        }

        if (collectionsRealm != null && !realmUI.isClosed()) {
            collectionsRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "11");
        }

        if (stockCompetitorRealm != null && !realmUI.isClosed()) {
            stockCompetitorRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "12");
        }

        if (assetDataRealm != null && !realmUI.isClosed()) {
            assetDataRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "13");
        }

        if (packetDataRealm != null && !realmUI.isClosed()) {
            packetDataRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "14");
        }

        if (discountValueRealm != null && !realmUI.isClosed()) {
            discountValueRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "15");
        }

        Log.d("DESTROYLISTENER", "16");
    }

    public void destroyOrderRealm() {
        Log.d("destroyOrderRealm", "destroyOrderRealm");

        if (orderRealm != null && !realmUI.isClosed()) {
            orderRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "1");
        }

        if (discountResultRealm != null && !realmUI.isClosed()) {
            discountResultRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "7");
        }
    }

//    ============================ START QUERY FROM DB ===========================

    public List<Asset> getListAssetTarik(){
        // Only assets with tipe 3 are returned, copied out of the Realm so they stay usable after
        // closeRealm.
        return realmUI.copyFromRealm(realmUI.where(Asset.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("tipe", 3).findAll());
    }
    public List<AssetMutation> getListAssetMutation(){
        return realmUI.copyFromRealm(realmUI.where(AssetMutation.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll());
    }
    public LiveData<List<BiwsMontase>> getMontaseList_Live(String customerSid, int type) {
        return getCustomerRepository().getMontaseList_Live_byCustomerSid(customerSid, type);
    }

    public List<CustConfig> getConfigsNOtLIVEVar2(String Config,  String ValueConfig) {
        return customerRepository.getConfigsNOtLIVEVar2(Config,ValueConfig);
    }
    public void searchTracking(int selecttype2, String TrackingNumber){
        // A positive type and a non-empty tracking number are both required. Otherwise the loader
        // is hidden and the list cleared without a request.
        if (selecttype2 > 0 && !Util.isNullOrEmpty(TrackingNumber)) {
            isShownLoader.setValue(true);
            Util.setConfigForRetrofit(context, false);
            ConnectionServer.getTrackingOrder(salesId,String.valueOf(selecttype2),TrackingNumber).enqueue(new Callback<List<TrackingOrderResponse>>() {
                @Override
                public void onResponse(Call<List<TrackingOrderResponse>> call, Response<List<TrackingOrderResponse>> response) {
                    // Every outcome hides the loader and sets a non-null list, with an empty list
                    // on failure, so observers always get a value to draw.
                    isShownLoader.setValue(false);
                    if (response.isSuccessful()) {
                        if (response.body().size() > 0) {
                            ListHeaderTrakingorder.setValue(response.body());
                        } else {
                            ListHeaderTrakingorder.setValue(new ArrayList<TrackingOrderResponse>());
                            Toast.makeText(context, "empty data", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ListHeaderTrakingorder.setValue(new ArrayList<TrackingOrderResponse>());
                        Toast.makeText(context, "failed get data", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<List<TrackingOrderResponse>> call, Throwable t) {
                    Log.d("ERROR",t.getMessage());
                    isShownLoader.setValue(false);
                    ListHeaderTrakingorder.setValue(new ArrayList<TrackingOrderResponse>());
                    Toast.makeText(context, "failed get data, check your connection", Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            isShownLoader.setValue(false);
            ListHeaderTrakingorder.setValue(new ArrayList<TrackingOrderResponse>());
        }
    }


    public interface Navigator {


    }
}
