/*
 * Backs the sales-target screen. It pages SKU groups, SKUs and SadixSkuCom rows by the selected
 * group or by a search keyword. It collects per-item targets with running totals for quantity and
 * price. Edits are staged in a temporary map, then merged into Dataset by commitTarget or dropped
 * by cancelTarget. saveSalesTarget writes each committed entry to the local database on the disk
 * executor and then uploads the same entries on the network executor, storing them locally again
 * if the upload fails. Many customer-based queries read customer.getValue(), so customer(custId)
 * must be called and its value delivered first.
 */
package com.braranex.sadix.viewmodel;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SalesTargetResult;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.CollectionRequest.CollectionRequestModel;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.SadixExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesTargetViewModel extends ViewModel{

    /**
     * This is set by customer(custId). The paged SKU lists and the per-customer queries read its
     * current value, so it must hold a customer before they run.
     */
    private LiveData<Customer> customer;
    private LiveData<CustomerType> customerType;
    public String message;

    /**
     * Receives the balance principles from getCollectionFromServer, or an empty list when that
     * request yields no body or fails.
     */
    public MutableLiveData<List<CLPrinciples>> CLPrinciples =  new MutableLiveData<>();

    SadixRepository sadixRepository;
    CustomerRepository customerRepository;
    SkuRepository skuRepository;
    SadixExecutors executors;

    int CustGroupID;

    /**
     * Dataset holds the committed targets keyed by idx, and it is what saveSalesTarget writes.
     * DataSetTemp holds staged edits until commitTarget or cancelTarget.
     */
    public Map<Integer, SalesTargetResult> Dataset = new HashMap<>();
    private Map<Integer, SalesTargetResult> DataSetTemp = new HashMap<>();

    public MutableLiveData<Double> totalPrice = new MutableLiveData<>();
    public MutableLiveData<Double> totalQty = new MutableLiveData<>();

    /**
     * These are per-target amounts keyed by target id. After each change, totalPrice and totalQty
     * are recomputed as the sums of these maps.
     */
    private HashMap<Integer, Double> priceValue = new HashMap<>();
    private HashMap<Integer, Double> qtyValue = new HashMap<>();

    public final MutableLiveData<List<SalesTargetResult>> ListTanggal = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isFinish = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedGroupId = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedGroupComId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isInSearchMode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSending = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showToast = new MutableLiveData<>();

    /**
     * Holds the wrapped pattern from search(). skuSearchList and skuComSearchList both follow it,
     * so one search updates both lists.
     */
    private final MutableLiveData<String> keywordSearch = new MutableLiveData<>();

    /**
     * Rebuilt each time a group id is selected, in pages of 15. It reads
     * customer.getValue().CustGroupID, so the customer must be loaded before selectedGroupId is
     * set.
     */
    public final LiveData<PagedList<SKUModel>> skuList =
            Transformations.switchMap(selectedGroupId, integer -> {
                return  new LivePagedListBuilder<>(skuRepository.getSkuByGroupId(integer,
                        customer.getValue().CustGroupID, sadixRepository.hasModule("84")),
                        new PagedList.Config.Builder()
                                .setEnablePlaceholders(true)
                                .setPageSize(15)
                                .build()).build();
            });

    /**
     * Rebuilt for each new keyword, using the same customer group and module flag as skuList; it
     * also needs a loaded customer.
     */
    public final LiveData<PagedList<SKUModel>> skuSearchList =
            Transformations.switchMap(keywordSearch, s -> {
                return new LivePagedListBuilder<>(skuRepository.searchSku(s, customer.getValue().CustGroupID,
                        sadixRepository.hasModule("84")),
                        new PagedList.Config.Builder().setEnablePlaceholders(true)
                                .setPageSize(15)
                                .build()).build();
            });


    /**
     * Pages the SadixSkuCom rows of the selected com group; unlike skuList, it does not read the
     * customer.
     */
    public LiveData<PagedList<SadixSkuCom>> skuComList =
            Transformations.switchMap(selectedGroupComId, integer -> {
                return new LivePagedListBuilder<>(sadixRepository.getSkuComByGroupId(integer),
                        new PagedList.Config.Builder()
                                .setEnablePlaceholders(true)
                                .setPageSize(15)
                                .build()).build();
            });

    public LiveData<PagedList<SadixSkuCom>> skuComSearchList =
            Transformations.switchMap(keywordSearch, s -> {
                return new LivePagedListBuilder<>(sadixRepository.searchSku(s),
                        new PagedList.Config.Builder()
                                .setEnablePlaceholders(true)
                                .setPageSize(15)
                                .build()).build();
            });

    /**
     * This and selectedGroupComName follow the same ids as the lists above, and supply the
     * selected group's record and name.
     */
    public final LiveData<GroupSKU> selectedGroup =
            Transformations.switchMap(selectedGroupId, integer -> skuRepository.getGroupById(integer));

    public final LiveData<String> selectedGroupComName=
            Transformations.switchMap(selectedGroupComId, integer -> sadixRepository.getGroupName(integer));

    public LiveData<PagedList<GroupSKU>> groupSKU;
    public LiveData<PagedList<SadixGroupSkuCom>> groupSkuCom;

    SalesTargetViewModel(SadixRepository sadixRepository, CustomerRepository customerRepository,
                         SkuRepository skuRepository, int custGroupId){
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.executors = new SadixExecutors();

        // Both group lists are built once here. groupSKU uses the custGroupId handed over by the
        // factory, and skulisten may replace it later.
        groupSKU =
                new LivePagedListBuilder<>(skuRepository.getAllGroup(
                        sadixRepository.hasModule("84"), custGroupId),
                new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).build()).build();

        groupSkuCom =
                new LivePagedListBuilder<>(sadixRepository.getAllGroupCom(),
                        new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).build()).build();
    }

    /**
     * Replaces the stored customer LiveData with a new query for custId and returns it. Other
     * methods read its current value, which stays null until the query delivers one.
     */
    public LiveData<Customer> customer(int custId) {
        customer = customerRepository.getCustomerById(custId);
        return customer;
    }

    public LiveData<CustomerType> customerType(int customerTypeId) {
        customerType = customerRepository.getCustomerTypeById(customerTypeId);
        return customerType;
    }


    /**
     * Builds groupSKU for another customer group. This assigns a new LiveData object, so a screen
     * already observing groupSKU must observe the new one to see the change.
     */
    public void skulisten(int custgroupid) {
        groupSKU = new LivePagedListBuilder<>(skuRepository.getAllGroup(
                sadixRepository.hasModule("84"), custgroupid),
                new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).build()).build();
    }

    public Customer getCustomer() {
        return customer.getValue();
    }

    /**
     * A new staged target replaces any earlier staged target with the same idx, so each idx has at
     * most one staged entry.
     */
    public void addTarget(SalesTargetResult salesTargetResult) {
        DataSetTemp.remove(salesTargetResult.idx);
        DataSetTemp.put(salesTargetResult.idx, salesTargetResult);
    }

    /**
     * Only unstages the target; an entry already committed to Dataset stays there.
     */
    public void deleteTarget(SalesTargetResult salesTargetResult) {
        DataSetTemp.remove(salesTargetResult.idx);
    }

    public void commitTarget() {
        // Staged entries overwrite committed entries with the same idx. For example, Dataset {1:A,
        // 2:B} plus staged {2:C} gives {1:A, 2:C}.
        Dataset.putAll(DataSetTemp);
        DataSetTemp.clear();
        DataSetTemp = new HashMap<>();
    }

    /**
     * Drops every staged edit and leaves Dataset unchanged.
     */
    public void cancelTarget() {
        DataSetTemp.clear();
        DataSetTemp = new HashMap<>();
    }

    /**
     * Putting the same id again replaces its amount instead of adding to it. For example, put(5,
     * 3) then put(5, 4) leaves 4 for id 5, and the total counts 4.
     */
    public void addOrUpdateQtyValue(int salesTargetId, double value) {
        qtyValue.put(salesTargetId, value);
        countQtyTotal();
    }

    public void deleteQtyValue(int salesTargetId) {
        qtyValue.remove(salesTargetId);
        countQtyTotal();
    }

    /**
     * Sums every stored quantity, giving 0 for an empty map, and publishes the sum with setValue.
     * These updates must therefore come from the main thread.
     */
    private void countQtyTotal() {
        double totalQ = 0;
        Iterator<Map.Entry<Integer, Double>> iterator = qtyValue.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Double> entry = iterator.next();
            totalQ += entry.getValue();
        }
        totalQty.setValue(totalQ);
    }

    public void addOrUpdatePriceValue(int salesTargetId, double value) {
        priceValue.put(salesTargetId, value);
        countPriceTotal();
    }

    public void deletePriceValue(int salesTargetId) {
        priceValue.remove(salesTargetId);
        countPriceTotal();
    }

    /**
     * Uses the same summation as for quantity; for example, prices 1000 and 2500 give a total of
     * 3500.
     */
    private void countPriceTotal() {
        double totalP = 0;
        for (Map.Entry<Integer, Double> p : priceValue.entrySet()) {
            totalP += p.getValue();
        }
        totalPrice.setValue(totalP);
    }

    public LiveData<List<SalesTargetResult>> getSalesTargetResult(int month, String CustID, int Year) {
        return customerRepository.getSalesTargetResultBySkuAndCustomer(month, CustID, Year);
    }

    /**
     * Resets both totals to zero and starts new empty maps, so the totals still match the sums of
     * their maps.
     */
    public void clear(){
        totalPrice.setValue((double) 0);
        totalQty.setValue((double) 0);
        qtyValue = new HashMap<>();
        priceValue = new HashMap<>();
    }


    public void isInSearchMode(boolean isInSearchMode) {
        this.isInSearchMode.setValue(isInSearchMode);
    }

    public void search(String query) {
        // For example, "oil" becomes "%oil%"; the new value triggers both search lists.
        keywordSearch.setValue("%" + query + "%");
    }

    /**
     * Writes every committed target to the local database on the disk thread, then uploads the
     * same set. Both steps run on a background thread, so the calling thread does not wait.
     */
    public void saveSalesTarget(String CustomerID) {
        // This uses setValue, so saveSalesTarget must run on the main thread. The later state
        // updates use postValue because they run on a background thread.
        isSending.setValue(true);
        final String custId = CustomerID;
        // The disk task fills this array, and sendToServer reads it only after f.get() returns.
        // The upload therefore sees every entry the task added.
        final JSONArray array = new JSONArray();
        Runnable runnable = () -> {
            for(Map.Entry<Integer, SalesTargetResult> e: Dataset.entrySet()) {
                array.put(e.getValue().toJson(custId));

                ProductTarget productTarget = SalesTargetResult.toProductTarget(e.getValue());
                Log.wtf("Saving Product Target --> ", "IDX " + productTarget.idx);
                // A target with neither a positive Het nor a positive Qty is deleted from the
                // local table instead of being stored.
                if(!(productTarget.Het > 0) && !(productTarget.Qty > 0)) {
                    customerRepository.deleteProductTarget(productTarget);
                } else {
                    ProductTarget pt = customerRepository.checkProductTargetIfExists(productTarget.idx,
                            productTarget.Month, productTarget.Year, productTarget.SkuID, productTarget.CustID);

                    // Any existing row that matches idx, month, year, SKU and customer is deleted
                    // before the insert, so saving acts as an update.
                    if(pt != null) {
                        Log.wtf("Saving Product Target --> ", "Data Exists, Update Operation Triggered");
                        customerRepository.deleteProductTarget(pt);
                    }

                    customerRepository.saveProductTarget(productTarget);
                }
            }
        };

        // The plain thread waits on the disk task so the caller does not have to. If the task
        // throws, the error is printed and the upload still runs with whatever entries were added.
        new Thread(() -> {
            Future f = executors.diskIO().submit(runnable);
            try {
                f.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

            sendToServer(array);
        }).start();
    }

    // Uploads the targets; on failure they are kept locally. Waits for the result before updating the UI state.
    private void sendToServer(JSONArray array) {
        Callable<String> upload = () -> {
            ResponseMessage responseMessage = ConnectionServer.uploadServerWithJsonArrayObjectReturn(
                    array, "targetdata");
            String message = null;
            if(responseMessage != null) {
                // On INSERT_OK the server's message is returned only to mark success; the text
                // shown to the user is the fixed success text set below.
                if (responseMessage.Result != null && responseMessage.Result.equals("INSERT_OK")) {
                    message = responseMessage.Message;
                } else {
                    // Any other result stores each entry locally and leaves message null. A
                    // JSONException here skips only that entry.
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            sadixRepository.saveSalesTargetLocally(
                                    SadixSalesTarget.fromJson(array.getJSONObject(i)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // A JSONException thrown in this loop ends the task. f.get then throws
                // ExecutionException, which is reported as a failed send.
                for (int i = 0; i < array.length(); i++) {
                    sadixRepository.saveSalesTargetLocally(
                            SadixSalesTarget.fromJson(array.getJSONObject(i)));
                }
            }
            return message;
        };

        Future<String> f = executors.networkIO().submit(upload);
        try {
            // Blocks this background thread until the upload task ends; a null result means the
            // upload did not succeed.
            String message = f.get();
            this.isSending.postValue(false);

            // message is assigned before showToast is posted, so the observer reads the new text.
            if(message == null) {
                this.message = "Koneksi gagal, data akan tersimpan diinternal memory";
            } else {
                this.message = "Perubahan Market Share berhasil";
            }

            this.isFinish.postValue(true);
            this.showToast.postValue(true);
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            this.isSending.postValue(false);
            this.message = "Koneksi gagal, data akan tersimpan diinternal memory";
            this.isFinish.postValue(true);
            this.showToast.postValue(true);
        }
    }

    public String validate(String result) {
        // Returns "0" for an empty input and any other text unchanged; for example, "" gives "0"
        // and "12" gives "12". The argument must not be null.
        if (result.equals("")) {
            result = "0";
        }
        return result;
    }

    /**
     * This lookup and the two below return plain values rather than LiveData, so they produce
     * their result on the caller's thread.
     */
    public String getSkuName(String skuid) {
        return skuRepository.getSkuName(skuid);
    }

    public String getSkuNameCom(int groupComId) {
        return sadixRepository.getSkuComName(groupComId);
    }

    public boolean getSpecialCase(int companyId) {
        return sadixRepository.getActiveCompanyCba(companyId);
    }

    /**
     * This query and the three below read customer.getValue().CustId, so they need a loaded
     * customer.
     */
    public LiveData<List<ProductTarget>> getTargetSelected() {
        return customerRepository.getTargetSelected(customer.getValue().CustId);
    }

    public LiveData<List<ProductTarget>> getTargetSelectedByMonth(int month) {
        return customerRepository.getTargetSelectedByMonth(customer.getValue().CustId, month);
    }

    public LiveData<List<ProductTarget>> getFilledProductTargetByMonthAndYear(int month, int year) {
        return customerRepository.getFilledProductTargetByMonthAndYear(customer.getValue().CustId, month, year);
    }

    public LiveData<Integer> getCountSalesTarget(int month) {
        return customerRepository.getSalesTargetCount(customer.getValue().CustId, month);
    }


    /**
     * Requests the outlet balance for the loaded customer. Retrofit delivers the callbacks on the
     * main thread, which lets them use setValue. A missing body or a failed call publishes an
     * empty list and shows a toast with an error message, so observers receive a value for every
     * outcome.
     */
    public void getCollectionFromServer(){
        Log.d("CollectionFromServer", "true");
        ConnectionServer.getCollection(
                "getoutletbalance/OutletId/" + customer.getValue().CustId).enqueue(new Callback<CollectionRequestModel>() {
            @Override
            public void onResponse(@NotNull Call<CollectionRequestModel> call, @NotNull Response<CollectionRequestModel> response) {
                CollectionRequestModel balance = response.body();
                if(balance != null){
                    CLPrinciples.setValue(balance.CLPrinsiple);

                } else {
                    CLPrinciples.setValue(new ArrayList<>());
                    message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                    showToast.setValue(true);
                }

            }

            @Override
            public void onFailure(@NotNull Call<CollectionRequestModel> call, @NotNull Throwable t) {
                message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                CLPrinciples.setValue(new ArrayList<>());
                showToast.setValue(true);

            }
        });
    }

    public static class SalesTargetFactory implements ViewModelProvider.Factory {
        SadixRepository sadixRepository;
        CustomerRepository customerRepository;
        SkuRepository skuRepository;
        int CustGroupID;

        public SalesTargetFactory(SadixRepository sadixRepository, CustomerRepository customerRepository,
                                  SkuRepository skuRepository, int custGroupId){
            this.sadixRepository = sadixRepository;
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
            this.CustGroupID = custGroupId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored. The custGroupId given to the factory is passed on, and the
            // view model uses it for its first groupSKU list.
            return (T) new SalesTargetViewModel(sadixRepository, customerRepository, skuRepository, CustGroupID);
        }
    }
}
