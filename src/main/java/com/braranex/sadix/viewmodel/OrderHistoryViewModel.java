/*
 * Backs a customer's order-history screen. A customer id passed to setTriggerCustomer drives a
 * LiveData customer from the repository. Each loader then reads that customer's CustId to build
 * either a local Realm query or a server path, so the customer must be loaded before any loader
 * runs. Local results are copied out of the Realm instance that the constructor opens and
 * onCleared closes. Each server loader sets showDialog to true before its enqueued Retrofit call
 * and back to false in both callbacks.
 */
package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.CollectionRequest.CollectionRequestModel;
import com.braranex.sadix.model.HistoryStockResponse;
import com.braranex.sadix.model.Transaction.TransactionResponse;
import com.braranex.sadix.util.Util;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHistoryViewModel extends ViewModel{
    /**
     * Maps each active module's AppModulId to its AppModulValue and is filled by getActiveModule.
     */
    public final MutableLiveData<HashMap<Integer,String>> activeModules = new MutableLiveData<>();
    /**
     * Holds the live Realm results of the last local order query; only detached copies reach
     * history.
     */
    private RealmResults <CommonModel> orders;

    /**
     * Setting an id here re-runs the switchMap that feeds customer.
     */
    private final MutableLiveData<Integer> triggerCustomer = new MutableLiveData<>();
    public LiveData<Customer> customer;

    private final MutableLiveData<Integer> triggerType = new MutableLiveData<>();
    public LiveData<CustomerType> customerType;

    /**
     * Always receives a list after getCollectionFromServer, empty when the server gives no body or
     * the call fails.
     */
    public MutableLiveData<List<CLPrinciples>> CLPrinciples = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CommonModel>> history = new MutableLiveData<>();

    /**
     * True while a history, stock, note or share request is in flight; both callbacks reset it.
     */
    public final MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    public final MutableLiveData<List<TransactionResponse>> transaction = new MutableLiveData<>();
    public final MutableLiveData<List<HistoryStockResponse>> HistoryStock = new MutableLiveData<>();
    public final MutableLiveData<List<TransactionResponse>> historyNote = new MutableLiveData<>();
    public final MutableLiveData<List<TransactionResponse>> historyShareNotif = new MutableLiveData<>();
    /**
     * Holds a managed Realm object from getCommonModel, not a detached copy.
     */
    public MutableLiveData<CommonModel> commonTransaction = new MutableLiveData<>();


    CustomerRepository customerRepository;
    SkuRepository skuRepository;
    SadixRepository sadixRepository;
    private Realm realmUI;

    OrderHistoryViewModel(CustomerRepository customerRepository, SkuRepository skuRepository, SadixRepository sadixRepository){
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.sadixRepository = sadixRepository;

        // Realm instances are confined to the thread that opened them, so every query on realmUI
        // must run on this thread.
        realmUI = Realm.getDefaultInstance();
        // Switches customer to the repository LiveData for each new id; switchMap only delivers
        // values while customer has an active observer, so loaders see a null customer unless it
        // is observed.
        customer = Transformations.switchMap(triggerCustomer,  customerRepository::getCustomerById);
        customerType = Transformations.switchMap(triggerType, customerRepository::getCustomerTypeById);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After this, any object handed out by getCommonModel is no longer usable.
        realmUI.close();
    }

    public void setTriggerCustomer(int id){
        triggerCustomer.setValue(id);
    }

    public void setTriggerType(int id){
        triggerType.setValue(id);
    }

    /**
     * Reads the modules synchronously and uses postValue, so it can run off the main thread; if
     * two modules share an id, the later one wins.
     */
    public void getActiveModule(){
        HashMap<Integer,String> hashMap = new HashMap<>();
        List<SadixModule> modules = sadixRepository.getActiveModules();

        for (SadixModule module : modules) {
            hashMap.put(module.AppModulId, module.AppModulValue);
        }
        activeModules.postValue(hashMap);
    }

    /**
     * Matches only records with Done equal to 1 and the given status, and compares CustomerId as a
     * string; for CustId 42 and status 1, it finds done records with CommonStatus 1 and CustomerId
     * "42".
     */
    public void loadOrderFromLocal(int status){
        orders = realmUI.where(CommonModel.class)
                .equalTo ("Done",1)
                .equalTo("CommonStatus",status)
                .equalTo("CustomerId", String.valueOf(customer.getValue().CustId))
                .findAll();
        // copyFromRealm detaches the records, so the published list stays readable after realmUI
        // closes.
        history.setValue((ArrayList<CommonModel>) realmUI.copyFromRealm(orders));
    }

    public void getCollectionFromServer(){
        Log.d("CollectionFromServer","true");
        // Builds the path from the customer id, for example "getoutletbalance/OutletId/42"; the
        // callbacks use setValue, which Retrofit calls on the main thread on Android.
        ConnectionServer.getCollection("getoutletbalance/OutletId/" + customer.getValue().CustId).enqueue(new Callback<CollectionRequestModel>() {
            @Override
            public void onResponse(Call<CollectionRequestModel> call, Response<CollectionRequestModel> response) {
                CollectionRequestModel data = response.body();
                if (data != null){
                    // Publishes the CLPrinsiple list from the response body.
                    CLPrinciples.setValue(data.CLPrinsiple);
                }else {
                    CLPrinciples.setValue(new ArrayList<>());
                }

            }

            @Override
            public void onFailure(Call<CollectionRequestModel> call, Throwable t) {
                CLPrinciples.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * Configures Retrofit through Util before the request, as every server loader here does.
     */
    public void loadHistoryStockFromServer(Context context){
        showDialog.setValue(true);
        Util.setConfigForRetrofit(context,false);
        // Combines the stored CompanyID preference with the customer id, for example
        // "getcustomerstock/SC/<company>/CustomerIds/42".
        String url = "getcustomerstock/SC/"+Util.getStringPreference(context,"CompanyID")+"/CustomerIds/"+customer.getValue().CustId;
        ConnectionServer.getHistoryStock(url).enqueue(new Callback<List<HistoryStockResponse>>() {
            @Override
            public void onResponse(Call<List<HistoryStockResponse>> call, Response<List<HistoryStockResponse>> response) {
                showDialog.setValue(false);
                List<HistoryStockResponse> data = response.body();
                // A null or empty body leaves HistoryStock unchanged, so observers keep whatever
                // they received earlier.
                if (data !=null && data.size() >0){
                    HistoryStock.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<List<HistoryStockResponse>> call, Throwable t) {
                showDialog.setValue(false);
            }
        });
    }

    public void loadOrderFromServer(Context context){
        showDialog.setValue(true);
        Util.setConfigForRetrofit(context,false);
        // Requests the customer's full history without a status filter; as with stock, an empty
        // result publishes nothing.
        ConnectionServer.getTransaction("gethistory/CustomerId/" + customer.getValue().CustId).enqueue(new Callback<List<TransactionResponse>>() {
            @Override
            public void onResponse(Call<List<TransactionResponse>> call, Response<List<TransactionResponse>> response) {
                showDialog.setValue(false);
                List<TransactionResponse> transactions = response.body();
                if (transactions != null && transactions.size()>0){
                    transaction.setValue(transactions);
                }
            }

            @Override
            public void onFailure(Call<List<TransactionResponse>> call, Throwable t) {
                showDialog.setValue(false);
            }
        });
    }

    public void loadNoteFromServer(Context context) {
        showDialog.setValue(true);
        Util.setConfigForRetrofit(context, false);
        // The "/status/2" suffix limits this request to one status, and the result goes to
        // historyNote instead of transaction.
        ConnectionServer.getTransaction("gethistory/CustomerId/" + customer.getValue().CustId + "/status/2").enqueue(new Callback<List<TransactionResponse>>() {
            @Override
            public void onResponse(Call<List<TransactionResponse>> call, Response<List<TransactionResponse>> response) {
                showDialog.setValue(false);
                List<TransactionResponse> transactions = response.body();
                if (transactions != null && transactions.size() > 0) {
                    historyNote.setValue(transactions);
                }
            }

            @Override
            public void onFailure(Call<List<TransactionResponse>> call, Throwable t) {
                showDialog.setValue(false);
            }
        });
    }

    public void loadShareNotifFromServer(Context context) {
        showDialog.setValue(true);
        Util.setConfigForRetrofit(context, false);
        // Uses the separate gethistoryshare endpoint and publishes only non-empty results.
        ConnectionServer.getTransaction("gethistoryshare/CustomerId/" + customer.getValue().CustId).enqueue(new Callback<List<TransactionResponse>>() {
            @Override
            public void onResponse(Call<List<TransactionResponse>> call, Response<List<TransactionResponse>> response) {
                showDialog.setValue(false);
                List<TransactionResponse> transactions = response.body();
                if (transactions != null && transactions.size() > 0) {
                    historyShareNotif.setValue(transactions);
                }
            }

            @Override
            public void onFailure(Call<List<TransactionResponse>> call, Throwable t) {
                showDialog.setValue(false);
            }
        });
    }

    /**
     * Looks up a single record by CommonID on realmUI and publishes null when none matches; the
     * value stays bound to realmUI.
     */
    public void getCommonModel(String id){
        CommonModel model = realmUI.where(CommonModel.class)
                .equalTo("CommonID",id)
                .findFirst();
        commonTransaction.setValue(model);
    }

    /**
     * Supplies the three repositories to the package-private constructor and returns that
     * ViewModel whatever modelClass is asked for.
     */
    public static class OrderHistoryViewModelFactory implements ViewModelProvider.Factory {

        CustomerRepository customerRepository;
        SkuRepository skuRepository;
        SadixRepository sadixRepository;

        public OrderHistoryViewModelFactory(CustomerRepository customerRepository, SkuRepository skuRepository, SadixRepository sadixRepository) {
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
            this.sadixRepository = sadixRepository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new OrderHistoryViewModel(customerRepository, skuRepository, sadixRepository);
        }
    }
}
