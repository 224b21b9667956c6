/*
 * Serves the stock product list page by page with Integer page numbers, starting at page 1. Each
 * load calls ConnectionServer.getGroupProduct synchronously with the stored filters and the page
 * number. It then hands the list and the neighbouring page key to the paging callback. Progress is
 * reported as DataLoadState values through loadState.
 */
package com.braranex.sadix.Data;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.model.StockListModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StockDataSource extends PageKeyedDataSource<Integer, StockListModel> {
    private String CompanyId;
    private String SalesId;
    private String GroupId;
    private String WarehouseId;
    private String Keyword;
    /**
     * Raw LiveData that receives DataLoadState values (LOADING, LOADED, FAILED) posted by the
     * three load methods.
     */
    public final MutableLiveData loadState = new MutableLiveData();
    public StockDataSource(String CompanyId, String SalesId, String GroupId, String WarehouseId, String Keyword) {
        this.CompanyId = CompanyId;
        this.SalesId = SalesId;
        this.GroupId = GroupId;
        this.WarehouseId = WarehouseId;
        this.Keyword = Keyword;
    }

    /**
     * Plain wrapper that holds a list of StockListModel under stockList.
     */
    public static class StockDataList {
        public List<StockListModel> stockList;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, StockListModel> callback) {
        loadState.postValue(DataLoadState.LOADING);
        Log.d("loadInitial", "loadInitial");
        // With a null GroupId no request is made and onResult is never called, so loadState stays
        // at LOADING.
        if (GroupId != null) {
            Call<List<StockListModel>> call = ConnectionServer.getGroupProduct(CompanyId, SalesId, WarehouseId, GroupId, 1, Keyword);
            try {
                // execute() blocks the calling thread until the server answers or an IOException
                // is thrown.
                Response<List<StockListModel>> response = call.execute();
                if (response.body() != null) {
                    // The first request is page 1, so the next key is 2; the null previous key
                    // means paging never asks for a page before the first one.
                    callback.onResult(response.body(), null, 2);
                    loadState.postValue(DataLoadState.LOADED);
                } else {
                    // A null body still ends the initial load, with an empty list and next key 2,
                    // but marks the state FAILED.
                    callback.onResult(new ArrayList<StockListModel>(), null, 2);
                    loadState.postValue(DataLoadState.FAILED);
                }
            } catch (IOException e) {
                Log.d("ERROR,", e.getMessage());
                e.printStackTrace();
                loadState.postValue(DataLoadState.FAILED);
            }
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, StockListModel> callback) {
        // loadBefore posts LOADING but never posts LOADED or FAILED afterwards.
        loadState.postValue(DataLoadState.LOADING);
        Log.d("loadBefore", "loadBefore");
        Call<List<StockListModel>> call = ConnectionServer.getGroupProduct(CompanyId, SalesId, WarehouseId, GroupId, params.key, Keyword);
        try {
            Response<List<StockListModel>> response = call.execute();
            if (response.body() != null) {
                // Previous key is key-1 only while key is above 1: key 3 gives 2, key 1 gives
                // null, which stops loading backward.
                callback.onResult(response.body(), (params.key > 1)? (params.key-1) : null);
            } else {
                // With a null body the previous key is key-1 without the above-1 check, so key 1
                // gives 0.
                callback.onResult(new ArrayList<StockListModel>(), params.key -1);
            }
        } catch (IOException e) {
            Log.d("ERROR,", e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, StockListModel> callback) {
        loadState.postValue(DataLoadState.LOADING);
        Log.d("loadAfter", "loadAfter");
        Call<List<StockListModel>> call = ConnectionServer.getGroupProduct(CompanyId, SalesId, WarehouseId, GroupId, params.key, Keyword);
        try {
            Response<List<StockListModel>> response = call.execute();
            if (response.body() != null) {
                // The next key is always key+1, so a request for page 2 sets up page 3, even when
                // the page just returned was empty.
                callback.onResult(response.body(), params.key + 1);
            } else {
                callback.onResult(new ArrayList<StockListModel>(), params.key + 1);
            }
            // LOADED is posted both when a body came back and when the body was null; only an
            // IOException gives FAILED.
            loadState.postValue(DataLoadState.LOADED);
        } catch (IOException e) {
            Log.d("ERROR,", e.getMessage());
            loadState.postValue(DataLoadState.FAILED);
        }
    }
}
