/*
 * Backs the customer screens. A customer and a customer type are looked up by id, and a paged
 * customer list is queried by the mode in typeSearch, with keyName and keyDay as search keys. The
 * class also builds menu lists from module flags, fetches outlet balance principles from the
 * server and uploads a visit photo, saving it locally if the upload does not succeed. It also
 * builds JSON for map views, with a visit status for each customer read from Realm CommonModel
 * records through realmUI. realmUI is opened in the constructor, reopened by
 * CheckIfAnyPendingVisit and closed in onCleared. Callers must set keyName/keyDay before
 * typeSearch, load customer before the collection requests, set photosvisit before sendPhotos and
 * set the location before getJsonMap.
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

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.R;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerOther;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.CollectionRequest.CollectionRequestModel;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerViewModel extends ViewModel {
    private CustomerRepository customerRepository;
    private SadixRepository sadixRepository;
    AssetRepository assetRepository;


    /**
     * create ignores the requested class and always builds a CustomerViewModel from the stored
     * repositories and mode, so the factory serves only this ViewModel.
     */
    public static class CustomerViewModelFactory implements ViewModelProvider.Factory {
        private CustomerRepository repository;
        private SadixRepository sadixRepository;
        AssetRepository assetRepository;
        /**
         * Passed to the ViewModel as modeevent and, through the constructor's lambda, to every
         * customer list query.
         */
        int mode;

        public CustomerViewModelFactory(CustomerRepository repository, SadixRepository sadixRepository, AssetRepository assetRepository, int mode) {
            this.repository = repository;
            this.sadixRepository = sadixRepository;
            this.assetRepository = assetRepository;
            this.mode = mode;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new CustomerViewModel(repository, sadixRepository, assetRepository, mode);
        }
    }

    public final MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    public final MutableLiveData<Integer> Filter = new MutableLiveData<>();
    /**
     * Source of the customer switchMap; each new id makes the repository return a fresh LiveData
     * for that customer.
     */
    public final MutableLiveData<Integer> custIdInput = new MutableLiveData<>();
    private final MutableLiveData<Integer> custTypeIdInput = new MutableLiveData<>();
    /**
     * Holds one of the SEARCH_ constants; each emitted value rebuilds customerList from scratch.
     */
    public final MutableLiveData<Integer> typeSearch = new MutableLiveData<>();
    public final MutableLiveData<List<MenuUtamaModel>> menus = new MutableLiveData<List<MenuUtamaModel>>();
    /**
     * Read only when typeSearch emits, so changing keyDay or keyName alone does not refresh the
     * list; set them before emitting typeSearch.
     */
    public final MutableLiveData<Integer> keyDay = new MutableLiveData<>();
    public final MutableLiveData<String> keyName = new MutableLiveData<>();
    public LiveData<Customer> customer;
    public LiveData<CustomerType> customerType;
    public LiveData<PagedList<Customer>> customerList;
    /**
     * Filled by the collection requests: the server's principle list on success, an empty list on
     * a null body or failure.
     */
    public MutableLiveData<List<CLPrinciples>> CLPrinciples = new MutableLiveData<>();
    /**
     * These instance finals are compile-time constants, which is what lets them serve as case
     * labels in the constructor's switch.
     */
    public final int SEARCH_ALL = 0;
    public final int SEARCH_NAME = 1;
    public final int SEARCH_BY_DAY = 2;
    public final int SEARCH_BY_DAY_AND_NAME = 3;
    /**
     * Observers should read message when this turns true; every error path assigns message before
     * setting it.
     */
    public final MutableLiveData<Boolean> showToast = new MutableLiveData<>();
    public final MutableLiveData<Location> locationMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<SadixCustomerPhoto> photosvisit = new MutableLiveData<>();
    public String message;
    /**
     * isSending brackets the photo upload; isDone is set by sendPhotos and again by
     * savePhotoToLocal.
     */
    public final MutableLiveData<Boolean> isSending = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDone = new MutableLiveData<>();
    /**
     * Realm instance for synchronous visit queries on the thread that created the ViewModel; it
     * must stay open until onCleared.
     */
    private Realm realmUI;
    public int modeevent;
    /**
     * Computed once in the constructor, so module changes after creation are not seen here.
     */
    public boolean isModul56;
    /**
     * Refreshed only at the start of getJsonMap and read by getStatus when it decides whether a
     * NOO customer counts as scheduled.
     */
    boolean isModul52 = false;

    CustomerViewModel(CustomerRepository customerRepository, SadixRepository sadixRepository, AssetRepository assetRepository, int mode) {
        this.customerRepository = customerRepository;
        this.sadixRepository = sadixRepository;
        this.assetRepository = assetRepository;
        this.modeevent = mode;
        realmUI = Realm.getDefaultInstance();
        // Each setCustomerId swaps the observed source to the repository's LiveData for that id,
        // dropping the previous one.
        customer = Transformations.switchMap(custIdInput, customerRepository::getCustomerById);
        customerType = Transformations.switchMap(custTypeIdInput, customerRepository::getCustomerTypeById);
        // keyDay must hold a value before SEARCH_BY_DAY or SEARCH_BY_DAY_AND_NAME is emitted,
        // because intValue is called on it directly.
        customerList = Transformations.switchMap(typeSearch, v -> {
            switch (v) {
                case SEARCH_ALL: {
                    // hasModuleAutoApproveNOO is evaluated on each emission, so a module change
                    // applies on the next search. Pages hold 15 rows, with placeholders enabled.
                    return (new LivePagedListBuilder<>(this.customerRepository.getAllCustomer(hasModuleAutoApproveNOO(),mode), (new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).build()))).build();
                }
                case SEARCH_NAME: {
                    return (new LivePagedListBuilder<>(this.customerRepository.getAllCustomerByName(hasModuleAutoApproveNOO(),keyName.getValue(), mode), (new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).build()))).build();
                }
                case SEARCH_BY_DAY: {
                    return (new LivePagedListBuilder<>(this.customerRepository.getAllCustomerByDay(hasModuleAutoApproveNOO(),keyDay.getValue().intValue(), mode), (new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).build()))).build();
                }
                case SEARCH_BY_DAY_AND_NAME: {
                    return (new LivePagedListBuilder<>(this.customerRepository.getAllCustomerByDayAndName(hasModuleAutoApproveNOO(),keyName.getValue(), keyDay.getValue().intValue(), mode), (new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).build()))).build();
                }
                // An unknown search value maps to null, which detaches the previous list source,
                // so observers keep the last list and get no further updates.
                default: {
                    return null;
                }
            }
        });
        isModul56 = sadixRepository.hasModule("56");
    }

    public boolean hasModule(String moduleID) {
        return sadixRepository.hasModule(moduleID);
    }

    public boolean hasModuleAutoApproveNOO() {
        return sadixRepository.hasModuleAutoApproveNOO();
    }

    /**
     * Each entry appears only when its module is present or has a matching value. The order of
     * checks fixes the menu order, so ids are not sorted: Quotation (9) sits after History (3) and
     * before Location (4).
     */
    public void buildMenu() {
        List<MenuUtamaModel> menuList = new ArrayList<>();
        if (sadixRepository.hasModule("9")) {
            menuList.add(new MenuUtamaModel(1, "Check In/Visit", R.drawable.visit));
        }
        if (sadixRepository.hasModule("10")) {
            menuList.add(new MenuUtamaModel(2, "Not Visit", R.drawable.not_visit));
        }
        if (sadixRepository.hasModule("11")) {
            menuList.add(new MenuUtamaModel(3, "History", R.drawable.order_historyy));
        }
        // Needs module 21's value to be exactly 3, not merely present.
        if (sadixRepository.getModuleValueWithInteger("21") == 3) {
            menuList.add(new MenuUtamaModel(9, "Quotation", R.drawable.quatation));
        }
        if (sadixRepository.hasModule("12")) {
            menuList.add(new MenuUtamaModel(4, "Location", R.drawable.location));
        }
        if (sadixRepository.hasModule("13")) {
            menuList.add(new MenuUtamaModel(5, "Show Photo", R.drawable.stocklist));
        }
        // Market Share shows only for values 1 or 2 of module 41.
        int value = sadixRepository.getModuleValueWithInteger("41");
        if (value == 1 || value == 2) {
            menuList.add(new MenuUtamaModel(6, "Market Share", R.drawable.marketshare));
        }

        // Customer Properties shows for module 77 values 1 or 3, not 2.
        int flagCP = sadixRepository.getModuleValueWithInteger("77");
        if (flagCP == 1 || flagCP == 3) {
            menuList.add(new MenuUtamaModel(7, "Customer Properties", R.drawable.canvass));
        }

        if (sadixRepository.hasModule("83")) {
            menuList.add(new MenuUtamaModel(8, "SQ & SO history", R.drawable.stock_competitor));
        }

        // Module 98 adds two entries at once, ids 10 and 11.
        if (sadixRepository.hasModule("98")) {
            menuList.add(new MenuUtamaModel(10, "Target Monthly", R.drawable.taking_orderr));
            menuList.add(new MenuUtamaModel(11, "Achivement", R.drawable.asset));
        }
        if (sadixRepository.hasModule("100")) {
            menuList.add(new MenuUtamaModel(12, "Target Vs Actual Daily", R.drawable.asset));
        }

        int flagTO = sadixRepository.getModuleValueWithInteger("105");
        Log.d("trakingordermodule", "==" +flagTO);
        // Only values 2, 4, 6 or 7 of module 105 add Tracking Order, with id 113.
        if (flagTO == 2 || flagTO ==4 || flagTO ==6 || flagTO ==7) {
            Log.d("trakingordermodule", "== add");
            menuList.add(new MenuUtamaModel(113, "Tracking Order", R.drawable.taking_orderr));
            Log.d("trakingordermodule", "add oke");
        }


        // setValue replaces the whole list and must run on the main thread.
        menus.setValue(menuList);
    }

    /**
     * Both special entries depend on module 40's value. With module 40 present and value 4,
     * Special Order shows and Special Collection hides. With value 5 and module 18 present, the
     * reverse holds.
     */
    public void buildMenuSpecial() {
        List<MenuUtamaModel> menuList = new ArrayList<>();
        if (sadixRepository.hasModule("40") && sadixRepository.getModuleValueWithInteger("40") != 5) {
            menuList.add(new MenuUtamaModel(15, "Special Order", R.drawable.scan_qr_code));
        }
        if (sadixRepository.hasModule("18") && sadixRepository.getModuleValueWithInteger("40") != 4) {
            menuList.add(new MenuUtamaModel(3, "Special Collection", R.drawable.spesialcollection));
        }
        int flag = sadixRepository.getModuleValueWithInteger("107");
        Log.d("submissionmudule", "==" +flag);
        // Only values 2 or 3 of module 107 add the contract submission entry.
        if (flag == 2 || flag ==3) {
            Log.d("submissionmudule", "== add");
            menuList.add(new MenuUtamaModel(16, "Special Submission Contract", R.drawable.survey));
            Log.d("submissionmudule", "add oke");
        }
        menus.setValue(menuList);
    }

    /**
     * Days use ids 1–7 in the same numbering as Calendar.DAY_OF_WEEK, Sunday being 1, followed by
     * Close with id 8. The last argument is the Indonesian day name.
     */
    public void buildMenuSchedule() {
        List<MenuUtamaModel> menuList = new ArrayList<>();
        menuList.add(new MenuUtamaModel(1, "Sunday", R.color.black, true, "Minggu"));
        menuList.add(new MenuUtamaModel(2, "Monday", R.color.black, true, "Senin"));
        menuList.add(new MenuUtamaModel(3, "Tuesday", R.color.black, true, "Selasa"));
        menuList.add(new MenuUtamaModel(4, "Wednesday", R.color.black, true, "Rabu"));
        menuList.add(new MenuUtamaModel(5, "Thursday", R.color.black, true, "Kamis"));
        menuList.add(new MenuUtamaModel(6, "Friday", R.color.black, true, "Jumat"));
        menuList.add(new MenuUtamaModel(7, "Saturday", R.color.black, true, "Sabtu"));
        menuList.add(new MenuUtamaModel(8, "Close", R.color.red, true, "Close"));
        menus.setValue(menuList);
    }

    /**
     * Uses the same entries as buildMenuSchedule, limited to today's day.
     */
    public void buildMenuScheduleEvent() {
        List<MenuUtamaModel> menuList = new ArrayList<>();
        // dayWeek is Calendar.DAY_OF_WEEK, so exactly one day entry is added, followed by Close.
        // On a Wednesday the list is [4 Wednesday, 8 Close].
        int dayWeek = (Calendar.getInstance()).get(Calendar.DAY_OF_WEEK);
        if (dayWeek == 1) {
            menuList.add(new MenuUtamaModel(1, "Sunday", R.color.black, true, "Minggu"));
        }
        if (dayWeek == 2) {
            menuList.add(new MenuUtamaModel(2, "Monday", R.color.black, true, "Senin"));
        }
        if (dayWeek == 3) {
            menuList.add(new MenuUtamaModel(3, "Tuesday", R.color.black, true, "Selasa"));
        }
        if (dayWeek == 4) {
            menuList.add(new MenuUtamaModel(4, "Wednesday", R.color.black, true, "Rabu"));
        }
        if (dayWeek == 5) {
            menuList.add(new MenuUtamaModel(5, "Thursday", R.color.black, true, "Kamis"));
        }
        if (dayWeek == 6) {
            menuList.add(new MenuUtamaModel(6, "Friday", R.color.black, true, "Jumat"));
        }
        if (dayWeek == 7) {
            menuList.add(new MenuUtamaModel(7, "Saturday", R.color.black, true, "Sabtu"));
        }
        menuList.add(new MenuUtamaModel(8, "Close", R.color.red, true, "Close"));

        menus.setValue(menuList);
    }

    /**
     * customer is read with getValue, so it must already be observed and loaded; otherwise the
     * CustId lookup fails before any request is made.
     */
    public void getCollectionFromServer1() {
        ConnectionServer.getCollection("getoutletbalance/OutletId/" + this.customer.getValue().CustId)
                .enqueue(new Callback<CollectionRequestModel>() {
                    // setValue here relies on Retrofit's default Android callback executor running
                    // on the main thread.
                    public void onResponse(Call<CollectionRequestModel> call, Response<CollectionRequestModel> response) {
                        CollectionRequestModel res = response.body();
                        // A null body, as on a non-2xx response, is handled like a failure: an
                        // empty list plus the error toast.
                        if (res != null) {
                            CustomerViewModel.this.CLPrinciples.setValue(res.CLPrinsiple);
                        } else {
                            CustomerViewModel.this.CLPrinciples.setValue(new ArrayList<>());
                            CustomerViewModel.this.message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                            CustomerViewModel.this.showToast.setValue(true);
                        }
                    }

                    public void onFailure(Call<CollectionRequestModel> call, Throwable t) {
                        CustomerViewModel.this.message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                        CustomerViewModel.this.CLPrinciples.setValue(new ArrayList<>());
                        CustomerViewModel.this.showToast.setValue(true);
                    }
                });
    }

    /**
     * Replaces realmUI with a new default instance before querying. It returns the CustomerId of
     * the first CommonModel with Done 0, or null if there is none. The LiveData already holds its
     * value when returned, because the query is synchronous.
     */
    public LiveData<String> CheckIfAnyPendingVisit() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData();
        if (this.realmUI != null && !this.realmUI.isClosed()) {
            this.realmUI.close();
        }
        this.realmUI = Realm.getDefaultInstance();
        CommonModel commonModel = this.realmUI.where(CommonModel.class).equalTo("Done", Integer.valueOf(0)).findFirst();
        if (commonModel != null) {
            mutableLiveData.setValue(commonModel.realmGet$CustomerId());
        } else {
            mutableLiveData.setValue(null);
        }
        return mutableLiveData;
    }

    /**
     * The isClosed check avoids closing realmUI twice, since CheckIfAnyPendingVisit may already
     * have replaced it.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (this.realmUI != null && !this.realmUI.isClosed()) {
            this.realmUI.close();
        }
    }

    public int getAllCustomerCount(int mode) {
        return this.customerRepository.getAllCustomerCount(mode);
    }

    public int getDayCustomerCount(String day) {
        return this.customerRepository.getDayCustomerCount(day);
    }

    /**
     * Passes the mode, the auto-approve flag and the day to the repository's day-count query.
     */
    public int getDayCustomerCountBySchedule(int mode, int day) {
        return this.customerRepository.getDatCustomerCountByDay(mode, this.sadixRepository.hasModuleAutoApproveNOO(), day);
    }

    /**
     * Triggers the customer switchMap; setValue requires the main thread.
     */
    public void setCustomerId(int custId) {
        this.custIdInput.setValue(custId);
    }

    public void setCustomerTypeId(int custTypeId) {
        this.custTypeIdInput.setValue(custTypeId);
    }

    public LiveData<List<CustConfig>> getCustomerConfig(String configGroupName) {
        return this.customerRepository.getConfigs(configGroupName);
    }

    public CustConfig getCustomerConfig1(String configGroupName) {
        return this.customerRepository.getConfig(configGroupName);
    }

    public LiveData<List<SalesInformation>> getSalesInformation(int custId) {
        return this.customerRepository.getSalesInformation(custId);
    }

    public LiveData<List<SalesInformation>> getSalesInformationDefault() {
        return this.customerRepository.getSalesInformationDefault();
    }

    /**
     * Returns true only with module 56 present and a finished visit (Done 1, StatusID 0) for this
     * customer that began today. The module is re-checked on each call instead of reading
     * isModul56.
     */
    public boolean isCustomerAlreadyVisited(String CustId) {
        if (sadixRepository.hasModule("56")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDayFormat = sdf.format(new Date());
            CommonModel commonModel = this.realmUI
                    .where(CommonModel.class)
                    .equalTo("CustomerId", CustId)
                    .equalTo("StatusID", Integer.valueOf(0))
                    .like("BeginVisitTime", currentDayFormat + "*")
                    .equalTo("Done", Integer.valueOf(1))
                    .findFirst();
            if (commonModel != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the same today's-finished-visit query as isCustomerAlreadyVisited, without the module
     * 56 gate.
     */
    public boolean isCustomerAlreadyVisitedALL(String CustId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDayFormat = sdf.format(new Date());
        CommonModel commonModel = this.realmUI
                .where(CommonModel.class)
                .equalTo("CustomerId", CustId)
                .equalTo("StatusID", Integer.valueOf(0))
                .like("BeginVisitTime", currentDayFormat + "*")
                .equalTo("Done", Integer.valueOf(1))
                .findFirst();
        if (commonModel != null) {
            return true;
        }

        return false;
    }

    /**
     * Sends the same request and handles results the same way as getCollectionFromServer1.
     */
    public void getCollectionFromServer() {
        ConnectionServer.getCollection("getoutletbalance/OutletId/" + this.customer.getValue().CustId)
                .enqueue(new Callback<CollectionRequestModel>() {
                    public void onResponse(Call<CollectionRequestModel> call, Response<CollectionRequestModel> response) {
                        CollectionRequestModel res = response.body();
                        if (res != null) {
                            CustomerViewModel.this.CLPrinciples.setValue(res.CLPrinsiple);
                        } else {
                            CustomerViewModel.this.CLPrinciples.setValue(new ArrayList<>());
                            CustomerViewModel.this.message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                            CustomerViewModel.this.showToast.setValue(true);
                        }
                    }

                    public void onFailure(Call<CollectionRequestModel> call, Throwable t) {
                        CustomerViewModel.this.message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                        CustomerViewModel.this.CLPrinciples.setValue(new ArrayList<>());
                        CustomerViewModel.this.showToast.setValue(true);
                    }
                });
    }

    /**
     * Requires photosvisit to hold a photo. PhotoCat is always sent as 0. A JSONException is only
     * printed, and the request still goes out with whatever keys were added.
     */
    public void sendPhotos() {
        this.isSending.setValue(true);
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("SalesID", this.photosvisit.getValue().SalesID);
            jsonParam.put("CustomerID", this.photosvisit.getValue().CustomerID);
            jsonParam.put("PhotoTypeID", this.photosvisit.getValue().PhotoTypeID);
            jsonParam.put("PhotoPic", this.photosvisit.getValue().PhotoPic);
            jsonParam.put("PhotoCat", 0);
            jsonParam.put("RandomID", this.photosvisit.getValue().RandomID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ConnectionServer.uploadServerWithCallReturn(jsonParam, "photodata").enqueue(new Callback<ResponseMessage>() {
            public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                ResponseMessage res = response.body();
                String result = res != null ? res.Result : null;
                CustomerViewModel.this.isSending.setValue(false);
                // Only the result "INSERT_OK" marks the photo sent by its RandomID. Any other
                // result or a null body stores the photo locally.
                if ("INSERT_OK".equals(result)) {
                    CustomerViewModel.this.sadixRepository.updateCustPhotoIsSent(CustomerViewModel.this.photosvisit.getValue().RandomID);
                } else {
                    CustomerViewModel.this.savePhotoToLocal(CustomerViewModel.this.photosvisit.getValue());
                }
            }

            public void onFailure(Call<ResponseMessage> call, Throwable t) {
                // photosvisit is read when the callback runs, so whatever it holds at that moment
                // is what gets saved.
                CustomerViewModel.this.savePhotoToLocal(CustomerViewModel.this.photosvisit.getValue());
                CustomerViewModel.this.isSending.setValue(false);
            }
        });
        // Set right after enqueueing, before any response, so isDone turns true while the upload
        // may still be running.
        this.isDone.setValue(true);
    }

    // Map status of today's completed visit for the customer: 1 none, 2 scheduled without items,
    // 3 or 5 (NOO) scheduled with items, 5 unscheduled with items, 6 unscheduled without items.
    private int getStatus(Customer customer, Context cxt) {
        // Both date and daynow read DAY_OF_WEEK (field 7) from the same instant, so the offset is
        // always 0. For example, Thursday gives 5 - 5 = 0, and add(DATE, 0) leaves the calendar on
        // today, so only today's visits are matched.
        Calendar c = Calendar.getInstance();
        int date = c.get(Calendar.DAY_OF_WEEK);
        int daynow = c.get(Calendar.DAY_OF_WEEK);
        int dayOffset = daynow - date;
        c.add(Calendar.DATE, dayOffset);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        CommonModel commonModel = this.realmUI.where(CommonModel.class)
                .equalTo("StatusID", Integer.valueOf(0))
                .equalTo("CustomerId", String.valueOf(customer.CustId))
                .like("BeginVisitTime", sdf.format(c.getTime()) + "*")
                .equalTo("Done", Integer.valueOf(1))
                .findFirst();
        // No finished visit today gives status 1, and so does a visit without EndVisitTime, which
        // falls through to the final return.
        if (commonModel == null)
            return 1;
        if (commonModel != null &&
                commonModel.realmGet$EndVisitTime() != null) {
            boolean IsScheduleD = false;
            // customer.Dn is read only when the visit's D code matches that day, so other day
            // flags may be null. Example: D "d3", customer.D3 "true", isNOO 1 and isModul52 false
            // give IsScheduleD false.
            if (
                    (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D1") && customer.D1.equals("true") && (this.isModul52 || customer.isNOO != 1)) ||
                            (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D2") && customer.D2.equals("true") && (this.isModul52 || customer.isNOO != 1)) ||
                            (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D3") && customer.D3.equals("true") && (this.isModul52 || customer.isNOO != 1)) ||
                            (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D4") && customer.D4.equals("true") && (this.isModul52 || customer.isNOO != 1)) ||
                            (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D5") && customer.D5.equals("true") && (this.isModul52 || customer.isNOO != 1)) ||
                            (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D6") && customer.D6.equals("true") && (this.isModul52 || customer.isNOO != 1)) ||
                            (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D7") && customer.D7.equals("true") && (this.isModul52 || customer.isNOO != 1))) {
                IsScheduleD = true;
            }
            int itemSize = 0;

            // The CallST preference picks which child records count as items. It must be set,
            // since a switch on a null String throws. Any code not listed leaves itemSize at 0.
            String callST = Util.getStringPreference(cxt, "CallST");

            switch (callST) {
                case "21":
                case "22": {
                    // Orders and PacketData rows sharing this CommonID are summed, using a
                    // separate Realm instance that is closed right after counting.
                    itemSize = commonModel.realmGet$takingOrderModel().size();
                    Realm realm = Realm.getDefaultInstance();
                    itemSize += realm.where(PacketData.class)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .findAll().size();
                    realm.close();
                    break;
                }
                case "18":
                    itemSize = commonModel.realmGet$collectionModel().size();
                    break;
                // Asset mutations are counted first. If there are none, asset rows of tipe 4 are
                // counted, then tipe 3 if still zero.
                case "37":
                    itemSize = commonModel.realmGet$assetMutation().size();
                    if (itemSize == 0) {
                        itemSize = commonModel.realmGet$assetData().where().equalTo("tipe", Integer.valueOf(4)).findAll().size();
                        if (itemSize == 0)
                            itemSize = commonModel.realmGet$assetData().where().equalTo("tipe", Integer.valueOf(3)).findAll().size();
                    }
                    break;
                case "33":
                case "38":
                    itemSize = commonModel.realmGet$assetData().size();
                    break;
                case "43":
                    itemSize = commonModel.realmGet$assetData().where()
                            .equalTo("tipe", Integer.valueOf(5)).findAll().size();
                    break;
            }
            // Example: scheduled with 2 items gives 3, or 5 for a NOO customer; unscheduled with 0
            // items gives 6.
            if (IsScheduleD && itemSize > 0) {
                if (customer.isNOO == 1) {
                    return 5;
                }
                return 3;
            }
            if (IsScheduleD && itemSize == 0)
                return 2;
            if (!IsScheduleD && itemSize > 0)
                return 5;
            if (!IsScheduleD && itemSize == 0)
                return 6;
            return 1;
        }
        return 1;
    }


    /**
     * Refreshes isModul52 before the statuses are computed, and needs locationMutableLiveData to
     * hold a location. The result has the shape
     * {"loc":{Long,Lat},"cust":[{Id,Nama,Alamat,Long,Lat,Status}]}, with Alamat always empty.
     */
    public String getJsonMap(List<Customer> datalist, Context cxt) {

        this.isModul52 = this.sadixRepository.hasModuleAutoApproveNOO();

        JSONObject obj = new JSONObject();
        JSONObject loc = new JSONObject();
        JSONArray cust = new JSONArray();
        try {
            loc.put("Long", this.locationMutableLiveData.getValue().getLongitude());
            loc.put("Lat", this.locationMutableLiveData.getValue().getLatitude());
            obj.put("loc", loc);
            for (int i = 0; i < datalist.size(); i++) {
                JSONObject c = new JSONObject();
                c.put("Id", datalist.get(i).CustId);
                c.put("Nama", datalist.get(i).CustomerName);
                c.put("Alamat", "");
                c.put("Long", datalist.get(i).GeoLong);
                c.put("Lat", datalist.get(i).GeoLat);
                c.put("Status", getStatus(datalist.get(i), cxt));
                cust.put(c);
            }
            obj.put("cust", cust);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Does not refresh isModul52, so statuses use the value left by the last getJsonMap call, or
     * false if getJsonMap has not run.
     */
    public String getJsonMapBox(List<Customer> datalist, Context cxt) {
        JSONArray cust = new JSONArray();
        try {
            for (int i = 0; i < datalist.size(); i++) {
                JSONObject c = new JSONObject();
                c.put("Id", datalist.get(i).CustId);
                c.put("CUSTOMER", datalist.get(i).CustomerName);
                c.put("ALAMAT", "");
                c.put("LONGITUDE", datalist.get(i).GeoLong);
                c.put("LATITUDE", datalist.get(i).GeoLat);
                int status = getStatus(datalist.get(i), cxt);
                // Gray is the default for status 1 and any other value. For example, status 6 is
                // red and status 2 is yellow.
                String color = "#969696";
                if (status == 6) {
                    color = "#ff0000";
                } else {
                    if (status == 5) {
                        color = "#1220BD";
                    } else {
                        if (status == 3) {
                            color = "#00b250";
                        } else {
                            if (status == 2) {
                                color = "#ffff66";
                            } else {
                                if (status == 1)
                                    color = "#969696";
                            }
                        }
                    }
                }
                c.put("COLOR", color);
                cust.put(c);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cust.toString();
    }

    /**
     * Stores the photo through the repository and signals isDone; used as the fallback when an
     * upload does not succeed.
     */
    public void savePhotoToLocal(SadixCustomerPhoto model) {
        this.sadixRepository.savePhoto(model);
        this.isDone.setValue(true);
    }

    public void updatecustomerVar2(int customerId, String randomId, int routeOrder) {
        this.customerRepository.updatecustomerVar2(customerId, randomId, routeOrder);
    }

    /**
     * For each returned row the RandomID is upper-cased, and the row is saved only if no local row
     * shares that RandomID and ConfigId, so repeated loads add no duplicates.
     */
    public void loadCustomerOther(String CustomerId, String ConfigID) {
        Log.d("LOAD", "LOAD DATA OTHER SERVER");
        ConnectionServer.geOtherData(String.valueOf(CustomerId), ConfigID).enqueue(new Callback<List<CustomerOther>>() {
            public void onResponse(Call<List<CustomerOther>> call, Response<List<CustomerOther>> response) {
                if (response.isSuccessful()) {
                    // A successful response is assumed to have a non-null body, and each row a
                    // non-null RandomID.
                    for (int i = 0; i < response.body().size(); i++) {
                        Log.d("LOAD", "LOAD DATA OTHER BERHASIL");
                        CustomerOther other = response.body().get(i);
                        // Upper-casing before the lookup keeps the lookup key and the saved key in
                        // the same case.
                        other.RandomID = other.RandomID.toUpperCase();
                        CustomerOther localother = CustomerViewModel.this.sadixRepository.getCustomerOtherbyConfigAndRandom(other.RandomID, other.ConfigId);
                        if (localother == null)
                            CustomerViewModel.this.sadixRepository.saveOther(other);
                    }
                }
            }

            // A failure is only logged; nothing is saved and no flag or toast is set.
            public void onFailure(Call<List<CustomerOther>> call, Throwable t) {
                Log.d("ERROR", String.valueOf(t.getMessage()));
            }
        });
    }
}
