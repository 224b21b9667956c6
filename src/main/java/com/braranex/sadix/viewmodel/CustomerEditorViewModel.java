/*
 * Backs a customer editing screen. It holds the customer being edited, its address and PIC lists,
 * photos, schedules and extra "other" data, and exposes LiveData flags that the view watches for
 * progress, toasts and completion. Lookups run through Transformations.switchMap, so setting a
 * trigger value (a customer id, a type id or a search mode) swaps in a new repository query.
 * Saving goes through sendCustomer, which uploads a JSON body. On an INSERT_OK result it stores
 * the customer as sent and uploads each photo; on any other result it writes the customer,
 * schedules and photos locally. Active modules are loaded once on a disk thread at construction
 * and gate the principle inserts and the choice of paged queries.
 */
package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.location.Location;
import android.util.Log;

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
import com.braranex.sadix.database.roomdb.customer.CustAddress;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerOther;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.database.roomdb.sadix.ScheduleModel;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Built by CustomerEditorFactory with a Context and three repositories. Most public methods read
 * the customer field, so the screen has to assign it before calling them.
 */
public class CustomerEditorViewModel extends ViewModel {

    /**
     * In-memory copies of the address and PIC lists. saveAddress/removeAddress and
     * savePIC/removePIC change them first, then publish them to listCustomerAddress and
     * listCustomerPIC, then persist the change.
     */
    public List<CustAddress> addresses;
    public List<CustPic> pics;

    /**
     * Must be non-null before calling loadCustomerOther, sendAddress, sendPic, the listen methods,
     * the save and remove methods, the count methods or getCustomerByRandomId, because each of
     * them reads CustId or RandomID from it.
     */
    public Customer customer;
    public CustomerType customerType;
    Context context;
    public CustomerRepository customerRepository;
    SadixRepository sadixRepository;
    SkuRepository skuRepository;
    /**
     * Each id set here makes customerLive switch to getCustomerById for that id.
     * setTriggerForCustomer is the setter.
     */
    final MutableLiveData<Integer> triggerCustomer = new MutableLiveData<>();
    /**
     * Each type id set here makes customerTypeLive switch to getCustomerTypeById for that id.
     */
    final MutableLiveData<Integer> triggerType = new MutableLiveData<>();
    /**
     * Filled asynchronously from getActiveModule. Keys are AppModulId and values are
     * AppModulValue, and Util.hasModule is applied to a value looked up by key.
     */
    public final MutableLiveData<HashMap<Integer, String>> activeModules = new MutableLiveData<>();
    public HashMap<Integer, String> modules;
    private final MutableLiveData<List<CustomerType>> customerTypeTrigger = new MutableLiveData<>();

    //PROGRESSS LISTENER
    public final MutableLiveData<Boolean> showsProgress = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showsToast = new MutableLiveData<>();
    public final MutableLiveData<String> messageUpdate = new MutableLiveData<>();
    /**
     * Plain text field that the view reads when showsProgress or showsToast fires. Every path
     * assigns it before raising the matching flag.
     */
    public String message;
    public final MutableLiveData<Boolean> isDone = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isCancel = new MutableLiveData<>();

    //DATA OTHER
    public final MutableLiveData<List<CustomerOther>> ListDataOther = new MutableLiveData<>();

    private Realm realmUI;
    SadixExecutors executors;
    /**
     * Selects the customerByLevel query. 0 lists customers by level, 1 lists them by level
     * filtered by key, and any other value produces no list.
     */
    public final  MutableLiveData<Integer> typeSearch= new MutableLiveData<>();

    public LiveData<Customer> customerLive;
    public LiveData<CustomerType> customerTypeLive;
    public LiveData<PagedList<Customer>> customerByLevel;

    public MutableLiveData<List<CustConfig>> customerTypeConfig = new MutableLiveData<>();
    public MutableLiveData<List<CustConfig>> customerLegalConfig = new MutableLiveData<>();
    /**
     * Returns the repository's live config list for a customer type unchanged. The two methods
     * below are its non-live variants; the second also filters by a legal id.
     */
    public LiveData<List<CustConfig>> getConfig(String typeId){
        return customerRepository.getConfigs(typeId);
    }
    public List<CustConfig> getConfigsNOtLIVE(String typeId){
        return customerRepository.getConfigsNOtLIVE(typeId);
    }
    public List<CustConfig> getConfigsNOtLIVEVar2(String typeId, String legalID){
        return customerRepository.getConfigsNOtLIVEVar2(typeId, legalID);
    }
    /**
     * level and key are read with getValue inside the typeSearch switchMap rather than observed.
     * Set them before setting typeSearch, or the query runs with stale values.
     */
    public  MutableLiveData<Integer> level = new MutableLiveData<>();
    public  MutableLiveData<String> key = new MutableLiveData<>();
    public LiveData<Customer> getCustomerUpLine(int upID){
        return customerRepository.getCustomerById(upID);
    }

    public MutableLiveData<Location> location = new MutableLiveData<>();
    /**
     * Starts at -1 from the constructor.
     */
    public MutableLiveData<Integer> indexEdit = new MutableLiveData<>();

    /* Reads the active modules from local storage and publishes them to activeModules */
    private void getActiveModule(){
        // If two modules share an AppModulId, the later one in the repository's list overwrites
        // the earlier one.
        HashMap<Integer, String> moduleMap = new HashMap<>();
        for (SadixModule sadixModule : sadixRepository.getActiveModules()) {
            moduleMap.put(sadixModule.AppModulId, sadixModule.AppModulValue);
        }
        // postValue is used because this runs on the diskIO executor, not the main thread.
        activeModules.postValue(moduleMap);

    }

    public CustomerEditorViewModel(Context context, CustomerRepository customerRepository,
                                   SadixRepository sadixRepository, SkuRepository skuRepository) {
        this.context = context;
        this.customerRepository = customerRepository;
        this.sadixRepository = sadixRepository;
        this.skuRepository = skuRepository;
        addresses = new ArrayList<>();
        pics = new ArrayList<>();
        // switchMap drops the previous customer query each time triggerCustomer changes, so
        // customerLive follows only the latest id.
        customerLive = Transformations.switchMap(triggerCustomer,this.customerRepository::getCustomerById);
        customerTypeLive = Transformations.switchMap(triggerType, this.customerRepository::getCustomerTypeById);

        // Rebuilds the paged customer list each time typeSearch changes. The branch taken depends
        // on the search mode and on whether module 52 is active, which gives four repository
        // queries in all.
        customerByLevel = Transformations.switchMap(typeSearch, input -> {
            Log.d("typeSearch.getValue()", "=" + input);
            Log.d("key.getValue()", "=" + key.getValue());
            Log.d("level.getValue()", "=" + level.getValue());
            switch (input){
                case 0:
                    // Reads activeModules.getValue() directly, so the list depends on
                    // getActiveModule having posted its map before typeSearch is first set.
                    if(Util.hasModule(activeModules.getValue().get(52))){
                        // Placeholders are on and pages hold 15 rows, so the list reports its full
                        // size while loading rows in blocks of 15.
                        return new LivePagedListBuilder<>(this.customerRepository.getCustomerByLevelWith52(level.getValue()),
                                new PagedList.Config.Builder().setEnablePlaceholders(true)
                                        .setPageSize(15).build())
                                .build();
                    } else {
                        return new LivePagedListBuilder<>(this.customerRepository.getCustomerByLevelWithout52(level.getValue()),
                                new PagedList.Config.Builder().setEnablePlaceholders(true)
                                        .setPageSize(15).build())
                                .build();
                    }
                case 1:
                    Log.d("searchname", "RUNNING");
                    if(Util.hasModule(activeModules.getValue().get(52))){
                        return new LivePagedListBuilder<>(this.customerRepository.getCustomerByLevelWith52byName(level.getValue(), key.getValue()),
                                new PagedList.Config.Builder().setEnablePlaceholders(true)
                                        .setPageSize(15).build())
                                .build();
                    } else {
                        return new LivePagedListBuilder<>(this.customerRepository.getCustomerByLevelWithout52byName(level.getValue(), key.getValue()),
                                new PagedList.Config.Builder().setEnablePlaceholders(true)
                                        .setPageSize(15).build())
                                .build();
                    }
                // Returning null from the switchMap function leaves customerByLevel without a
                // source, so observers receive nothing new.
                default:
                    return null;
            }
        });


        // The module load is queued at construction and runs in the background, so activeModules
        // is empty until it posts.
        executors = new SadixExecutors();
        executors.diskIO().submit(this::getActiveModule);
        // setValue must run on the main thread, so the ViewModel has to be constructed there.
        indexEdit.setValue(-1);

    }

    /**
     * Fetches extra data for the current customer id and stores each row locally unless a row with
     * the same RandomID and ConfigId already exists. Errors are only logged.
     */
    public void loadCustomerOther(String hostname){
        Log.d("LOAD", "LOAD DATA OTHER SERVER");
        ConnectionServer.geOtherData(String.valueOf(customer.CustId), hostname).enqueue(new Callback<List<CustomerOther>>() {
            @Override
            public void onResponse(Call<List<CustomerOther>> call, Response<List<CustomerOther>> response) {
                if(response.isSuccessful()){
                    for (int i = 0; i < response.body().size(); i++) {
                        Log.d("LOAD", "LOAD DATA OTHER BERHASIL");
                        CustomerOther other = response.body().get(i);
                        // RandomID is upper-cased before both the lookup and the save, so "ab12"
                        // is checked and stored as "AB12".
                        other.RandomID = other.RandomID.toUpperCase();
                        if(sadixRepository.getCustomerOtherbyConfigAndRandom(other.RandomID, other.ConfigId) == null ){
                            sadixRepository.saveOther(other);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<List<CustomerOther>> call, Throwable t) {
                Log.d("ERROR", String.valueOf(t.getMessage()));
            }
        });


    }

    public void getCustomerTypeConfig(){
        executors.diskIO().submit(this::taskGetTypeConfig);
    }

    /**
     * Turns each customer type into a CustConfig whose id is the type id and whose ConfigName is
     * the type description, then posts the list to customerTypeConfig from the disk thread.
     */
    private void taskGetTypeConfig(){
        List<CustConfig> configList = new ArrayList<>();
        for(CustomerType type : customerRepository.getListCustomerType()){
            CustConfig custConfig = new CustConfig(type.CustomerTypeId);
            custConfig.ConfigName = type.Description;
            configList.add(custConfig);
        }
        customerTypeConfig.postValue(configList);
    }

    public  void setTriggerForCustomer(int customerId){
       triggerCustomer.setValue(customerId);
    }

    public MutableLiveData<List<ScheduleModel>> ScheduleModelList = new MutableLiveData<>();
    /**
     * isNOO selects insert rather than update in saveCustomer. newCustID holds the server-assigned
     * id, and sendPhotos applies it when it is non-zero.
     */
    public boolean isNOO = false;
    public int newCustID = 0;

    /**
     * Stores the customer locally. With isSent false, both sadixRepository and customerRepository
     * are written (save or update). With isSent true, only customerRepository is written. In
     * either case a new customer also gets principle rows when module 52 is active.
     */
    public void saveCustomer(Customer customer, boolean isSent){
        // Pending "other" rows are saved first on every path, whether or not the upload succeeded.
        savelocalOther();
        if(!isSent){
            if(isNOO){
                sadixRepository.saveCustomer(customer);
                customerRepository.insertCustomer(customer);

                if(Util.hasModule(activeModules.getValue().get(52))){
                    insertCustPrinciple(customer);

                }
            } else
                {
                    sadixRepository.updateCustomer(customer);
                    customerRepository.updateCustomer(customer);
            }

        } else {
            if(isNOO){
                customerRepository.insertCustomer(customer);
                if(Util.hasModule(activeModules.getValue().get(52))){
                    insertCustPrinciple(customer);

                }
            } else
                {
                    customerRepository.updateCustomer(customer);
            }
        }
    }

    /**
     * Copies every principle into a row for this customer with zero credit limit and TOP. idx
     * values continue from the repository's current index: if getidx returns 10 and there are
     * three principles, they get idx 11, 12 and 13.
     */
    public void insertCustPrinciple(Customer customer){
        List<CustPrinciple> prinsipleAll = customerRepository.getPrincipleALL();
        int idx =0;
        idx = customerRepository.getidx();
        idx++;
        // With no principles, nothing is inserted.
        if(prinsipleAll.size() > 0){
            for(int i = 0; i < prinsipleAll.size(); i++){
                CustPrinciple custPrinciple = new CustPrinciple();
                custPrinciple.CustID = customer.CustId;
                custPrinciple.CreditTOP = 0.0;
                custPrinciple.CreditLimit = 0.0;
                custPrinciple.PrinsipleID = prinsipleAll.get(i).PrinsipleID;
                custPrinciple.PrinsipleType = prinsipleAll.get(i).PrinsipleType;
                custPrinciple.idx = idx+i;
                customerRepository.insertCustPrinciple(custPrinciple);
            }
        }

    }

    /**
     * Uploads the customer with its schedules and other data to postcustdata. Whatever the
     * outcome, it ends by either uploading the photos or saving them locally, and both of those
     * paths clear progress and set isDone.
     */
    public void sendCustomer(Customer customer, int income, String salesmanId, List<ScheduleModel> scheduleModelList){
        try {
            // Building the JSON or enqueuing the call can throw. The outer catch then saves the
            // customer and photos locally and shows the exception message.
            JSONObject custObj = customer.toJson(isNOO,salesmanId, income, scheduleModelList, ListDataOther.getValue());
            message = "Sending Customer Data...";
            showsProgress.setValue(true);
            ConnectionServer.uploadServerWithCallReturn(custObj, "postcustdata").enqueue(new Callback<ResponseMessage>() {
                @Override
                public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                    try {
                        ResponseMessage responseMessage = response.body();
                        if (responseMessage.Result.equals("INSERT_OK")){
                            // The server id replaces the local CustId only for a new customer with
                            // a positive ServerID. For example, ServerID 512 sets CustId and
                            // newCustID to 512 and clears isNew.
                            if (customer.isNOO == 1 && responseMessage.ServerID > 0){
                                customer.CustId = responseMessage.ServerID;
                                customer.isNew = 0;
                                newCustID  = responseMessage.ServerID;
                            }
                            // isEdit is cleared before the local save so the stored row no longer
                            // counts as edited.
                            customer.isEdit = 0;
                            saveCustomer(customer, true);
                            message = responseMessage.Message;
                            showsToast.setValue(true);
                            sendPhotos();
                        } else {
                            saveCustomer(customer, false);
                            message = responseMessage.Message;
                            showsToast.setValue(true);
                            savelocalschedule();
                            savelocalPhotos();
                        }
                    } catch (NullPointerException exception){
                        saveCustomer(customer, false);
                        message = exception.getMessage();
                        showsToast.setValue(true);
                        savelocalschedule();
                        savelocalPhotos();
                    }
                }

                @Override
                public void onFailure(Call<ResponseMessage> call, Throwable t) {
                    saveCustomer(customer,false);
                    message = "Data disimpan ke lokal";
                    showsToast.setValue(true);
                    savelocalschedule();
                    savelocalPhotos();
                }
            });
        } catch (Exception e) {
            saveCustomer(customer,false);
            e.printStackTrace();
            message = e.getMessage();
            showsToast.setValue(true);
            savelocalPhotos();
        }


    }

    /**
     * Sends each photo as its own request to photodata and updates messageUpdate with a running
     * count, e.g. "Uploading 2 of 5 Photos". isDone and showsProgress change as soon as every
     * request is queued, not when the responses arrive.
     */
    private void sendPhotos(){
        int current = 1;
        for (SadixCustomerPhoto photo : photos.getValue()) {
            // Points the photo at the server-assigned customer id when sendCustomer received one.
            if(newCustID != 0){
                photo.CustomerID = String.valueOf(newCustID);
            }
            JSONObject obj = new JSONObject();
            try {
                obj.put("SalesID", photo.SalesID);
                obj.put("CustomerID", photo.CustomerID);
                obj.put("PhotoTypeID",photo.PhotoTypeID);
                obj.put("PhotoPic", photo.PhotoPic);
                // PhotoCat is always sent as 0 here.
                obj.put("PhotoCat",0);
                obj.put("RandomID", photo.RandomID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            messageUpdate.setValue("Uploading "+current+" of "+photos.getValue().size()+ " Photos");
            ConnectionServer.uploadServerWithCallReturn(obj, "photodata").enqueue(new Callback<ResponseMessage>() {
                @Override
                public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                    ResponseMessage responseMessage = response.body();
                    // A photo is marked sent only on INSERT_OK. A null body, another result or a
                    // network failure stores it locally instead.
                    if(responseMessage != null && responseMessage.Result.equals("INSERT_OK")) {
                        sadixRepository.updateCustPhotoIsSent(photo.RandomID);
                    } else savePhotoToLocal(photo);

                }

                @Override
                public void onFailure(Call<ResponseMessage> call, Throwable t) {
                    savePhotoToLocal(photo);
                }
            });
            current++;
        }
        isDone.setValue(true);
        showsProgress.setValue(false);
    }

    /**
     * Iterated with getValue() by sendPhotos and savelocalPhotos, so it must hold a list before
     * sendCustomer runs.
     */
    public MutableLiveData<List<SadixCustomerPhoto>> photos = new MutableLiveData<>();

    private void savelocalPhotos(){
        for (SadixCustomerPhoto p : photos.getValue()) {
            savePhotoToLocal(p);
        }
        isDone.setValue(true);
        showsProgress.setValue(false);
    }

    /**
     * Saves each queued schedule locally. A null list is skipped.
     */
    private void savelocalschedule(){
        if(ScheduleModelList.getValue() != null) {
            for(int i = 0; i < ScheduleModelList.getValue().size(); i++) {
                sadixRepository.saveSchedule(ScheduleModelList.getValue().get(i));
            }
        }
    }

    /**
     * Saves each "other" row locally. A null list is skipped. Called at the start of every
     * saveCustomer.
     */
    private void savelocalOther(){
        if(ListDataOther.getValue() != null) {
            for(int i = 0; i < ListDataOther.getValue().size(); i++) {
                sadixRepository.saveOther(ListDataOther.getValue().get(i));
            }
        }
    }

    /**
     * Posts the customer JSON with an Address array built from the in-memory addresses to
     * postcustdetail. Only the server message or a fixed message is shown; nothing is written
     * locally here.
     */
    public void sendAddress(String salesmanId, int income){
        message = "Sending Address Data...";
        showsProgress.setValue(true);
        JSONObject obj = customer.toJson(false,salesmanId, income, null, ListDataOther.getValue());
        JSONArray arr = new JSONArray();
        for (CustAddress address : addresses) {
            arr.put(address.toJSON());
        }
        try {
            obj.put("Address", arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ConnectionServer.uploadServerWithCallReturn(obj, "postcustdetail").enqueue(new Callback<ResponseMessage>() {
            @Override
            public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                try {
                    ResponseMessage responseMessage = response.body();
                    // Both branches show the server's message. Only a null body or null Result
                    // falls through to the fixed local-save text.
                    if (responseMessage.Result.equals("INSERT_OK")){
                        message = responseMessage.Message;
                        showsToast.setValue(true);
                    } else {
                        message = responseMessage.Message;
                        showsToast.setValue(true);
                    }
                } catch (NullPointerException exception){
                    message = "Data disimpan ke lokal";
                    showsToast.setValue(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseMessage> call, Throwable t) {
                message = "Data disimpan ke lokal";
                showsToast.setValue(true);
            }
        });
        // These run right after enqueue, so the screen is told it is done before the upload
        // response returns.
        isDone.setValue(true);
        showsProgress.setValue(false);
    }

    /**
     * Same flow as sendAddress, but sends the in-memory pics as a Pic array to the same
     * postcustdetail endpoint.
     */
    public void sendPic(String salesmanId, int income){
        message = "Sending PIC Data...";
        showsProgress.setValue(true);
        JSONObject obj = customer.toJson(false,salesmanId, income, null, ListDataOther.getValue());
        JSONArray arr = new JSONArray();
        for (CustPic pic : pics) {
            arr.put(pic.toJSON());
        }
        try {
            obj.put("Pic", arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ConnectionServer.uploadServerWithCallReturn(obj, "postcustdetail").enqueue(new Callback<ResponseMessage>() {
            @Override
            public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                try {
                    ResponseMessage responseMessage = response.body();
                    if (responseMessage.Result.equals("INSERT_OK")){
                        message = responseMessage.Message;
                        showsToast.setValue(true);
                    } else {
                        message = responseMessage.Message;
                        showsToast.setValue(true);
                    }
                } catch (NullPointerException exception){
                    message = "Data disimpan ke lokal";
                    showsToast.setValue(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseMessage> call, Throwable t) {
                message = "Data disimpan ke lokal";
                showsToast.setValue(true);
            }
        });
        isDone.setValue(true);
        showsProgress.setValue(false);
    }

    ///PIC LIST

    public LiveData<List<CustPic>> custPicLive;
    /**
     * Replaces the custPicLive reference with a new repository query. Observers of the old
     * LiveData keep the old query, so the screen must observe again after calling this.
     */
    public void listenPicLive(){
        custPicLive = customerRepository.getListPic(customer.CustId);
    }

    public MutableLiveData<List<CustPic>> listCustomerPIC = new MutableLiveData<>();
    public MutableLiveData<CustPic> checkPIC = new MutableLiveData<>();
    public MutableLiveData<CustAddress> checkaddress = new MutableLiveData<>();
    public MutableLiveData<Integer> indexPIC = new MutableLiveData<>();
    public MutableLiveData<Integer> indexAddress = new MutableLiveData<>();

    /**
     * flag 0 appends the PIC. Any other flag replaces the entry at indexPIC and resets indexPIC to
     * -1. For example, with indexPIC 2 the third entry is replaced. flag is also passed to the
     * repository.
     */
    public void savePIC(CustPic custPic, int flag){
        if(flag == 0){
            pics.add(custPic);
        } else {
            pics.set(indexPIC.getValue(), custPic);
            indexPIC.setValue(-1);
        }
        listCustomerPIC.setValue(pics);
        // Customer ids are stamped after the list is published, but the list holds the same
        // object, so the entry sees them too.
        custPic.CustID = customer.CustId;
        custPic.CustRandomID = customer.RandomID;
        customerRepository.insertPicData(custPic,flag);
    }

    /**
     * Removal from the in-memory list relies on CustPic.equals; the repository delete runs
     * regardless.
     */
    public void removePIC(CustPic custPic){
        pics.remove(custPic);
        listCustomerPIC.setValue(pics);
        customerRepository.deletePicData(custPic);
    }

    public int getPICdataCount(){
        return customerRepository.getCountPic(customer.CustId);
    }

    /**
     * True when any stored PIC already uses this id, i.e. when the repository count is above zero.
     */
    public boolean isPicIdTaken(int picId){
        return customerRepository.getCountPicId(picId) > 0;
    }



    //Listener for Address
    public LiveData<List<CustAddress>> custAddressLive;
    /**
     * Same rule as listenPicLive: the new LiveData must be observed again after each call.
     */
    public void listenAddressLive(){
        custAddressLive = customerRepository.getCustomerAddress(customer.CustId);
    }

    public MutableLiveData<List<CustAddress>> listCustomerAddress = new MutableLiveData<>();
    /**
     * flag 0 appends the address. Any other flag overwrites the entry at indexAddress and resets
     * it to -1. Ids are stamped before the list is published and the repository call is made.
     */
    public void saveAddress(CustAddress address, int flag){

        if(flag == 0){
            addresses.add(address);
        } else {
            addresses.set(indexAddress.getValue(), address);
            indexAddress.setValue(-1);
        }
        address.CustID = customer.CustId;
        address.CustRandomID = customer.RandomID;
        listCustomerAddress.setValue(addresses);
        customerRepository.insertAddData(address,flag);
    }

    public void removeAddress(CustAddress address){
        addresses.remove(address);
        listCustomerAddress.setValue(addresses);
        customerRepository.deleteAddData(address);
    }

    public int getAddressDataCount(){
        return customerRepository.getCountAddress(customer.CustId);
    }

    /**
     * True when the repository count for this address id is above zero.
     */
    public boolean isAddressIdTaken(long addId){
        return customerRepository.getCountAddId(addId) > 0;
    }

    private void savePhotoToLocal(SadixCustomerPhoto photo){
        sadixRepository.savePhoto(photo);
    }

    /**
     * Returns the ConfigName of the row matching the id, converted to a string, and the category.
     */
    public String getConfigValue(int configId, String configCat){
        return customerRepository.getConfigValue(String.valueOf(configId),configCat).ConfigName;
    }

    /**
     * True when either module "67" or module "66" is active in sadixRepository.
     */
    public boolean isAnotherMenuAvailable(){
        return sadixRepository.hasModule("67") || sadixRepository.hasModule("66");
    }

    public boolean isMenuAvailable(String modulesID){
        return sadixRepository.hasModule(modulesID);
    }

    /**
     * Reads the stored customer by the current customer's RandomID, which stays the same when the
     * server assigns a new CustId.
     */
    public Customer getCustomerByRandomId(){
        return customerRepository.getCustomerByRandomId(customer.RandomID);
    }

    /**
     * Lets ViewModelProvider build this ViewModel with constructor arguments, since the default
     * factory requires a no-argument constructor.
     */
    public static class CustomerEditorFactory implements ViewModelProvider.Factory {

        Context context;
        CustomerRepository customerRepository;
        SadixRepository sadixRepository;
        SkuRepository skuRepository;

        public CustomerEditorFactory(Context context, CustomerRepository customerRepository, SadixRepository sadixRepository, SkuRepository skuRepository){
            this.context = context;
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Always returns a CustomerEditorViewModel whatever modelClass is, cast unchecked to
            // T.
            return (T) new CustomerEditorViewModel(context, customerRepository, sadixRepository, skuRepository);
        }
    }
}
