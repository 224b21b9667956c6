/*
 * Drives a three-step stock lookup: warehouses, then product groups in a chosen warehouse, then a
 * paged stock list for a chosen group. companyId, salesId and keyword are public fields the caller
 * sets before loading. Names shown to the user are mapped back to ids through warehouseData and
 * groupData as each server list arrives. loaderState tells which step is loading, finished or
 * failed. getDataLoadState depends on the factory that getStockList creates, so it must be called
 * afterwards.
 */
package com.braranex.sadix.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.braranex.sadix.Data.DataLoadState;
import com.braranex.sadix.Data.StockDataFactory;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.model.StockListModel;
import com.braranex.sadix.util.SadixExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockListViewModel extends ViewModel {
    public String companyId, salesId, groupId;
    public MutableLiveData<List<String>> warehouseList = new MutableLiveData<>();
    public MutableLiveData<List<String>> groupList = new MutableLiveData<>();
    public MutableLiveData<LoaderState> loaderState = new MutableLiveData<>();
    List<StockListModel> StockList;
    MutableLiveData<String> selectedWarehouse = new MutableLiveData<>(), selectedGroupId = new MutableLiveData<>();
    List<StockListModel> stockWarehouse;
    public MutableLiveData<Boolean> isError = new MutableLiveData<>();
    private LiveData<PagedList<StockListModel>> stockList;
    /**
     * Name-to-id maps. A repeated name keeps the id of its last entry, and entries from earlier
     * loads stay because the maps are never cleared.
     */
    public HashMap<String, String> warehouseData = new HashMap<>(), groupData = new HashMap<>();
    public String keyword = "";
    SadixExecutors executors = new SadixExecutors();
    StockDataFactory stockDataFactory;

    public enum LoaderState {
        WAREHOUSE,
        GROUP,
        PRODUCT,
        FINISH,
        ERROR,
    }

    public StockListViewModel() {
        isError.setValue(false);
    }

    public void loadWarehouse() {
        loaderState.setValue(LoaderState.WAREHOUSE);

        // Reuses the published list. A reload empties it and puts the prompt entry first, while
        // the first load starts with no prompt; e.g. names A and B give [A, B] first and [Pilih
        // Warehouse, A, B] on reload.
        List<String> mList = warehouseList.getValue();
        if (mList != null) {
            mList.clear();
            mList.add("Pilih Warehouse");
        } else {
            mList = new ArrayList<>();
        }

        // Effectively final copy so the anonymous callback can capture it.
        List<String> finalMList = mList;
        ConnectionServer.getWarehouse(companyId, salesId).enqueue(new Callback<List<StockListModel>>() {
            @Override
            public void onResponse(Call<List<StockListModel>> call, Response<List<StockListModel>> response) {
                StockList = response.body();
                // Only a 2xx reply fills the list. Any other status sets ERROR but leaves isError
                // unchanged, unlike onFailure.
                if (response.isSuccessful()) {
                    for (int i = 0; i < StockList.size(); i++) {
                        finalMList.add(StockList.get(i).WarehouseName);
                        warehouseData.put(StockList.get(i).WarehouseName, StockList.get(i).WarehouseId);
                    }
                    loaderState.setValue(LoaderState.FINISH);
                    warehouseList.setValue(finalMList);
                } else {
                    loaderState.setValue(LoaderState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<List<StockListModel>> call, Throwable t) {
                loaderState.setValue(LoaderState.ERROR);
                isError.setValue(true);
                Log.d("ERROR", String.valueOf(t.getMessage()));
            }
        });
    }

    public void loadGroupProduct(String warehouseName) {
        List<String> mList = groupList.getValue();
        // warehouseName must be a key of warehouseData, or null becomes the warehouse id. The id
        // is kept for getStockList.
        selectedWarehouse.setValue(warehouseData.get(warehouseName));

        if (mList != null) {
            mList.clear();
            mList.add("Pilih Group Product");
        } else {
            mList = new ArrayList<>();
        }

        loaderState.setValue(LoaderState.GROUP);

        List<String> finalMList1 = mList;
        ConnectionServer.getGroupList(companyId, salesId, selectedWarehouse.getValue()).enqueue(new Callback<List<StockListModel>>() {
            @Override
            public void onResponse(Call<List<StockListModel>> call, Response<List<StockListModel>> response) {
                stockWarehouse = response.body();
                // Checks the body instead of isSuccessful. Retrofit gives a null body for non-2xx
                // replies, so those end in ERROR too.
                if (stockWarehouse != null) {
                    for (int i = 0; i < stockWarehouse.size(); i++) {
                        finalMList1.add(stockWarehouse.get(i).GroupName);
                        groupData.put(stockWarehouse.get(i).GroupName, stockWarehouse.get(i).GroupId);
                    }
                    loaderState.setValue(LoaderState.FINISH);
                    groupList.setValue(finalMList1);
                } else {
                    loaderState.setValue(LoaderState.ERROR);
                    isError.setValue(true);
                }
            }

            @Override
            public void onFailure(Call<List<StockListModel>> call, Throwable t) {
                loaderState.setValue(LoaderState.ERROR);
                isError.setValue(true);
            }
        });
    }

    /**
     * Each call builds a new factory and LiveData, so the caller must observe the returned value.
     * An empty keyword is sent as "0", e.g. "" sends "0" and "abc" sends "abc".
     */
    public LiveData<PagedList<StockListModel>> getStockList(String groupName) {
        selectedGroupId.setValue(groupData.get(groupName));
        String newKeyword;

        if (keyword.equals("")) {
            newKeyword = "0";
        } else {
            newKeyword = keyword;
        }

        stockDataFactory = new StockDataFactory(companyId, selectedGroupId.getValue(), salesId, selectedWarehouse.getValue(), newKeyword);
        PagedList.Config pagedListConfig =
                new PagedList.Config.Builder()
                        .setInitialLoadSizeHint(15)
                        .setPageSize(15)
                        .build();

        // Initial key 15 is passed to the factory's source, and fetches run on
        // executors.networkIO() rather than the paging library's default executor.
        stockList = new LivePagedListBuilder<Integer, StockListModel>(stockDataFactory, pagedListConfig)
                .setInitialLoadKey(15)
                .setFetchExecutor(executors.networkIO())
                .build();

        return stockList;
    }

    public LiveData<DataLoadState> getDataLoadState() {
        // Throws NullPointerException before the first getStockList, because stockDataFactory is
        // still null. It follows the factory current at call time, so call it again after each
        // getStockList.
        return Transformations.switchMap(stockDataFactory.stockDataSource, source -> source.loadState);
    }

}
