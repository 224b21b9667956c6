/*
 * Pages the share history for one sales id and customer from the server, twenty items per page,
 * for the Android Paging library. Each load builds an api/gethistoryshare URL from the
 * constructor's salesId, CustomerId, filter and optional Status plus the page number, then calls
 * the Retrofit API. The first page is fetched synchronously on the paging thread and reports page
 * 2 as the next key. Later pages are fetched with enqueue and work out their neighbour key from
 * the requested one. Failures show a toast and do not call the paging callback.
 */
package com.braranex.sadix.Data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.braranex.sadix.util.RetrofitTools;
import com.braranex.sadix.util.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemShareNotif extends PageKeyedDataSource<Integer, ShareNotifResponse> {


    @SuppressWarnings({"FieldCanBeLocal", "SpellCheckingInspection"})
    private static final String SITE_NAME = "stackoverflow";
    /**
     * Page numbers start at 1; loadInitial always asks for this page and hands FIRST_PAGE + 1 on
     * as the next key.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Sent in every URL as pgsize, whatever load size the paging params request.
     */
    public static final int PAGE_SIZE = 20;

    String salesId;
    String CustomerId;
    String filter;
    String Status;
    Context context;

    public ItemShareNotif(Context context, String salesId, String CustomerId, String filter, String Status) {
        this.salesId = salesId;
        this.CustomerId = CustomerId;
        this.filter = filter;
        this.Status = Status;
        this.context = context;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ShareNotifResponse> callback) {
        Util.setConfigForRetrofit(context, false);
        String url = "";
        // Status cannot be null here, since equals is called on it; an empty Status leaves out the
        // /status/ segment. With salesId 7, CustomerId C1, filter abc and empty Status the URL is
        // api/gethistoryshare/salesid/7/customerid/C1/pgnum/1/pgsize/20/search/abc.
        if (Status.equals("")) {
            url = "api/gethistoryshare/salesid/" + salesId + "/customerid/" + CustomerId + "/pgnum/" + FIRST_PAGE + "/pgsize/" + PAGE_SIZE + "/search/" + filter;
        } else {
            url = "api/gethistoryshare/salesid/" + salesId + "/customerid/" + CustomerId + "/pgnum/" + FIRST_PAGE + "/pgsize/" + PAGE_SIZE + "/search/" + filter + "/status/" + Status;
        }

        Response<List<ShareNotifResponse>> response;
        try {
            // execute blocks until the response arrives, which is acceptable here because the
            // initial load runs off the main thread and the Paging library waits for onResult.
            response = RetrofitTools.getInstance().getApi().getShareNotif(url).execute();
            if (response.isSuccessful()) {
                // A null previous key means nothing loads before the first page; the next key 2
                // feeds the first loadAfter.
                callback.onResult(response.body(), null, FIRST_PAGE + 1);
            } else {
                // The initial load runs on a paging thread, which has no looper to show a toast.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Gagal memuat data", Toast.LENGTH_SHORT).show());
            }

        } catch (IOException e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Koneksi tidak tersedia, periksa koneksi internet anda", Toast.LENGTH_SHORT).show());
        }

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ShareNotifResponse> callback) {


        Util.setConfigForRetrofit(context, false);
        String url = "";
        if (Status.equals("")) {
            url = "api/gethistoryshare/salesid/" + salesId + "/customerid/" + CustomerId + "/pgnum/" + params.key + "/pgsize/" + PAGE_SIZE + "/search/" + filter;
        } else {
            url = "api/gethistoryshare/salesid/" + salesId + "/customerid/" + CustomerId + "/pgnum/" + params.key + "/pgsize/" + PAGE_SIZE + "/search/" + filter + "/status/" + Status;
        }

        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so the toasts here need no handler.
        RetrofitTools.getInstance().getApi().getShareNotif(url).enqueue(new Callback<List<ShareNotifResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<ShareNotifResponse>> call, @NonNull Response<List<ShareNotifResponse>> response) {
                // Key of the page before this one: for params.key 3 it is 2, and for key 1 it is
                // null, which stops loading backwards.
                Integer key = params.key > 1 ? params.key - 1 : null;
                if (response.isSuccessful()) {
                    List<ShareNotifResponse> listResponse = response.body();
                    // A successful response with a null body leaves the callback uncalled, so this
                    // page is never delivered.
                    if (listResponse != null) {
                        callback.onResult(response.body(), key);
                    }
                } else {
                    Toast.makeText(context, "Gagal memuat data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ShareNotifResponse>> call, @NonNull Throwable t) {

                Toast.makeText(context, "Koneksi tidak tersedia, periksa koneksi internet anda", Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ShareNotifResponse> callback) {
        Util.setConfigForRetrofit(context, false);
        String url = "";
        if (Status.equals("")) {
            url = "api/gethistoryshare/salesid/" + salesId + "/customerid/" + CustomerId + "/pgnum/" + params.key + "/pgsize/" + PAGE_SIZE + "/search/" + filter;
        } else {
            url = "api/gethistoryshare/salesid/" + salesId + "/customerid/" + CustomerId + "/pgnum/" + params.key + "/pgsize/" + PAGE_SIZE + "/search/" + filter + "/status/" + Status;
        }

        RetrofitTools.getInstance().getApi().getShareNotif(url).enqueue(new Callback<List<ShareNotifResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<ShareNotifResponse>> call, @NonNull Response<List<ShareNotifResponse>> response) {
                if (response.isSuccessful()) {
                    List<ShareNotifResponse> listResponse = response.body();
                    if (listResponse != null) {
                        // The next key grows by one: page 2, the first key from loadInitial,
                        // reports 3, and page 3 reports 4; only a key of 1 or less would give
                        // null.
                        Integer key = (params.key > 1) ? params.key + 1 : null;
                        callback.onResult(response.body(), key);
                    }
                } else {
                    // On an HTTP error or a failed call no onResult is sent, so the list does not
                    // grow at this point.
                    Toast.makeText(context, "Gagal memuat data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ShareNotifResponse>> call, @NonNull Throwable t) {

                Toast.makeText(context, "Koneksi tidak tersedia, periksa koneksi internet anda", Toast.LENGTH_SHORT).show();

            }
        });
    }

}
