/*
 * Drives a customer's achievement-target screen. It resolves the customer and a paged list of
 * their PICs from the chosen id and search mode, keeps running quantity and price totals, and
 * stages edited target rows before they are committed. Rows go into a temporary map through
 * addTarget and reach Dataset only through commitTarget. commitTarget then calls saveSalesTarget,
 * which writes ProductTarget rows on the disk executor, waits for that work, and hands the built
 * JSON array to sendToServer on the network executor. The upload outcome is reported through
 * isSending, message and showToast. loaddataTargetTradeASM fetches trade target and actual figures
 * for a PIC on its own.
 */
package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.braranex.sadix.Data.TargetTrade;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;
import com.braranex.sadix.database.roomdb.sadix.SalesTargetResult;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kelas ini digunakan sebagai view model untuk target. Karena Target tidak hanya bekerja pada sumber data lokal
 * ViewModel harus meng-handle banyak thread dari internet dan ROOM
 *
 */
public class AchivementViewModel extends ViewModel {

    /**
     * Drives the customer query and is also read when typeSearch changes, so set the customer id
     * before choosing a search mode.
     */
    public final MutableLiveData<Integer> custIdInput = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showToast = new MutableLiveData<>();
    /**
     * These two values of typeSearch select which PIC query builds customerPicList.
     */
    public final int SEARCH_ALL = 0;
    public final int SEARCH_NAME = 1;
    /**
     * Read only at the moment typeSearch is set, so changing keyName alone does not rerun the
     * search; set typeSearch again afterwards.
     */
    public final MutableLiveData<String> keyName = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSending = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDone = new MutableLiveData<>();
    public final MutableLiveData<Integer> typeSearch = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    /**
     * Holds the sum of the latest value stored per key in priceValue, recomputed on every price
     * update.
     */
    public MutableLiveData<Double> totalPrice = new MutableLiveData<>();
    public MutableLiveData<Double> totalQty = new MutableLiveData<>();
    /**
     * Toast text, assigned on the network thread just before showToast is posted, so observers of
     * showToast find the matching text.
     */
    public String message;

    SadixExecutors executors;
    public LiveData<PagedList<CustPic>> customerPicList;
    public LiveData<Customer> customer;
    /**
     * Committed rows keyed by SalesTargetResult.idx; entries accumulate across commits, and each
     * save uploads every entry, not just the newest.
     */
    public Map<Integer, SalesTargetResult> Dataset = new HashMap<>();
    /**
     * Staged edits that commitTarget copies into Dataset and cancelTarget discards.
     */
    private Map<Integer, SalesTargetResult> DataSetTemp = new HashMap<>();
    /**
     * One price per key; writing a key again replaces its earlier value rather than adding to it.
     */
    private HashMap<Integer,Double>priceValue = new HashMap<>();
    private HashMap<Integer,Double>qtyValue = new HashMap<>();
    private CustomerRepository customerRepository;
    private SadixRepository sadixRepository;
    private Realm realmUI;


    /**
     * Filled from the response entry with TargetType 4; Tradeactual takes TargetType 5.
     */
    public final MutableLiveData<TargetTrade> Tradetarget = new MutableLiveData<>();
    public final MutableLiveData<TargetTrade> Tradeactual = new MutableLiveData<>();

    AchivementViewModel(CustomerRepository repository, SadixRepository sadixRepository) {
        this.customerRepository = repository;
        this.sadixRepository = sadixRepository;
        // Each new custIdInput value swaps in a fresh repository LiveData for that customer.
        customer = Transformations.switchMap(custIdInput, customerRepository::getCustomerById);
        realmUI = Realm.getDefaultInstance();
        executors =new SadixExecutors();


        // Builds a new paged source whenever typeSearch is set, with 15 items per page and
        // placeholders on; it uses the customer id and keyName current at that moment.
        customerPicList = Transformations.switchMap(typeSearch, input -> {
            switch (input) {
                case SEARCH_ALL:
                    return new LivePagedListBuilder<>(customerRepository.getAllcusPic(custIdInput.getValue()),
                            new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).build()
                    ).build();
                case SEARCH_NAME:
                    return new LivePagedListBuilder<>(customerRepository.getAllcusPicbyName(keyName.getValue(), custIdInput.getValue()),
                            new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).build()
                    ).build();
                default:
                    return null;
            }
        });
    }


    /**
     * Use this method to set customer. This method will update customer information automatically.
     * See @customer for observable code
     *
     * @param custId id customer
     */
    public void setCustomerId(int custId) {
        custIdInput.setValue(custId);
    }

    /**
     * Passes straight through to the repository; the view model keeps no copy of the result.
     */
    public LiveData<List<SalesTargetResult>> getSalesTargetResult(int custId, int stTarget, int PicId) {
        return customerRepository.getSalesTargetBySkuAndCustomerAchivement(custId, stTarget, PicId);
    }



    /**
     * Staged rows overwrite committed rows with the same idx, staging is emptied, and then the
     * whole Dataset is saved and uploaded.
     */
    public void commitTarget(String salesId) {
        Dataset.putAll(DataSetTemp);
        DataSetTemp.clear();
        DataSetTemp = new HashMap<>();
        saveSalesTarget(salesId);
    }

    /**
     * Drops only staged edits; rows already in Dataset stay and will be sent by the next save.
     */
    public void cancelTarget() {

        DataSetTemp.clear();
        DataSetTemp = new HashMap<>();
    }

    /**
     * Resets both totals to 0 and forgets every per-key value; Dataset and staged rows are
     * untouched.
     */
    public void clear(){
        totalPrice.setValue(0.0);
        totalQty.setValue(0.0);
        qtyValue = new HashMap<>();
        priceValue = new HashMap<>();
    }



    /**
     * Example: put(2, 3.0) then put(5, 4.0) gives totalQty 7.0; a later put(2, 1.0) replaces the
     * 3.0 and gives 5.0.
     */
    public void addOrUpdateQtyValue(int column, double qty){
        qtyValue.put(column,qty);
        countQtyTotal();
    }

    /**
     * Re-sums the whole map on each call; setValue means callers must be on the main thread.
     */
    private void countQtyTotal(){
        double count = 0;
        for(Map.Entry<Integer,Double> entry : qtyValue.entrySet()){
            count = count + entry.getValue().doubleValue();
        }
        totalQty.setValue(count);
    }

    /**
     * A later call with the same idx replaces the earlier staged row.
     */
    public void addTarget(SalesTargetResult target) {
        DataSetTemp.remove(target.idx);
        DataSetTemp.put(target.idx, target);
    }

    public void addOrUpdatePriceValue(int key, double price){
        priceValue.put(key,price);
        countPriceTotal();
    }

    private void countPriceTotal(){
        double count = 0;
        for(Map.Entry<Integer,Double> entry : priceValue.entrySet()){
            count = count + entry.getValue().doubleValue();
        }

        totalPrice.setValue(count);
    }

    /**
     * Runs on the caller's thread and blocks it until the disk work finishes, because results is
     * filled inside the runnable and must be complete before upload.
     */
    public void saveSalesTarget(String salesId) {
        isSending.setValue(true);

        final JSONArray results = new JSONArray();
        Runnable run = () -> {
            for (Map.Entry<Integer, SalesTargetResult> entry : Dataset.entrySet()) {
                results.put(entry.getValue().toJsonAchivement(salesId));
                ProductTarget productTarget = SalesTargetResult.toProductTarget(entry.getValue());
                Log.wtf("Saving Product Target --> ", "IDX " + productTarget.idx);

                // A row with Volume or Trading above zero replaces any stored match; a row with
                // both at zero or below is deleted, e.g. Volume 0 and Trading 0 removes the
                // target.
                if (productTarget.Volume > 0 || productTarget.Trading > 0) {
                    // A match needs the same idx, month, year, PicId and CustID; a found match is
                    // deleted so the save below acts as an update.
                    ProductTarget productTargetExists = customerRepository.checkProductTargetAchivementIfExists(productTarget.idx, productTarget.Month, productTarget.Year, productTarget.PicId,productTarget.CustID);
                    if (productTargetExists != null) {
                        Log.wtf("Saving Product Target --> ", "Data Exists, Update Operation Triggered");
                        customerRepository.deleteProductTarget(productTargetExists);
                    }
                    customerRepository.saveProductTarget(productTarget);
                } else {
                    customerRepository.deleteProductTarget(productTarget);
                }
            }
        };
        //Run the operation using Executors
        Future<?> futureRun = executors.diskIO().submit(run);
        // If the disk task throws or is interrupted, the error is only printed and the upload
        // still runs with whatever rows were added to results.
        try {
            futureRun.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        sendToServer(results);
    }



    /**
     * Clears both trade values first so figures from an earlier PIC are not shown while the
     * request is pending. SalesId is parsed with Integer.parseInt, which throws
     * NumberFormatException if it is not numeric.
     */
    public void loaddataTargetTradeASM(Context c, int picID) {
        Tradetarget.setValue(null);
        Tradeactual.setValue(null);

        showDialog.setValue(true);
        Util.setConfigForRetrofit(c,false);

        ConnectionServer.getTargetTrade("gettargetasm/SalesId/" + Integer.parseInt(UserModel.getInstance(c).SalesId)
                + "/CustID/" + String.valueOf(custIdInput.getValue()) + "/PicId/" + picID + "/TargetType/" + 4).enqueue(new Callback<List<TargetTrade>>() {
            @Override
            public void onResponse(Call<List<TargetTrade>> call, Response<List<TargetTrade>> response) {
                showDialog.setValue(false);
                List<TargetTrade> targetTrades = response.body();
                // A null body or an empty list leaves both values null; if several entries share a
                // type, the last one wins.
                if(targetTrades != null && targetTrades.size()> 0)
                    for(TargetTrade targetTrade : targetTrades){
                        if(targetTrade.TargetType == 4){
                            Tradetarget.setValue(targetTrade);
                        }else if(targetTrade.TargetType == 5){
                            Tradeactual.setValue(targetTrade);
                        }
                    }

            }

            @Override
            public void onFailure(Call<List<TargetTrade>> call, Throwable t) {
                    showDialog.setValue(false);
            }
        });
    }


    /**
     * Serialises each TargetTrade and uploads it; unlike saveSalesTarget, nothing is written
     * locally.
     */
    public void saveSalesTarget2(List<TargetTrade> result) {
        isSending.setValue(true);

        final JSONArray jsonArray = new JSONArray();
        for (TargetTrade targetTrade : result) {
            jsonArray.put(targetTrade.toJson());
        }



        sendToServer2(jsonArray);
    }

    /**
     * Success means Result equals "INSERT_OK" and returns the server Message. A non-OK or null
     * response converts each JSON object back to SadixSalesTarget and stores it locally, then
     * returns null, which selects the local-save message.
     */
    public void sendToServer(JSONArray results) {
        isSending.setValue(true);

        Callable run = () -> {
            ResponseMessage response = ConnectionServer.uploadServerWithJsonArrayObjectReturn(results, "targettrade");
            if (response != null) {
                if (response.Result != null && response.Result.equals("INSERT_OK")) {
                    return response.Message;
                } else {
                    for (int i = 0; i < results.length(); i++) {
                        try {
                            //Failed to insert data to server, save to local database
                            SadixSalesTarget sadixSalesTarget = SadixSalesTarget.fromJson(results.getJSONObject(i));
                            sadixRepository.saveSalesTargetLocally(sadixSalesTarget);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            } else {
                for (int i = 0; i < results.length(); i++) {
                    //Failed to insert data to server, save to local database
                    SadixSalesTarget sadixSalesTarget = SadixSalesTarget.fromJson(results.getJSONObject(i));
                    sadixRepository.saveSalesTargetLocally(sadixSalesTarget);
                }
            }
            return null;
        };
        //Run the operation using Executors
        executors.networkIO().execute(() -> {
            String result;
            try {
                result = (String) run.call();
                // postValue is used because this runs on the network executor, not the main
                // thread.
                isSending.postValue(false);
                if (result == null) {
                    message = "Koneksi gagal, data akan tersimpan diinternal memory";
                } else {
                    message = "Perubahan berhasil";
                }
                showToast.postValue(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Same endpoint as sendToServer, but a failed upload only sets the retry message and keeps no
     * local copy.
     */
    public void sendToServer2(JSONArray results) {
        isSending.setValue(true);

        Callable run = () -> {
            ResponseMessage response = ConnectionServer.uploadServerWithJsonArrayObjectReturn(results, "targettrade");
            if (response != null && response.Result != null && response.Result.equals("INSERT_OK")) {
                return response.Message;
            }
            return null;
        };
        //Run the operation using Executors
        executors.networkIO().execute(() -> {
            String result;
            try {
                result = (String) run.call();
                isSending.postValue(false);
                if (result == null) {
                    message = "Koneksi gagal, coba lagi";
                } else {
                    message = "Perubahan berhasil";
                }
                showToast.postValue(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Closes the Realm instance opened in the constructor, tying its lifetime to this view
        // model.
        realmUI.close();
    }

    /**
     * Builds an AchivementViewModel from the two repositories passed in, whatever class is
     * requested.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private CustomerRepository repository;
        private SadixRepository sadixRepository;

        public Factory(CustomerRepository r, SadixRepository sr) {
            repository = r;
            sadixRepository = sr;
        }


        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new AchivementViewModel(repository, sadixRepository);
        }
    }
}
