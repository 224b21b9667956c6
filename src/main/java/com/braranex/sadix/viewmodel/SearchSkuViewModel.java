/*
 * Builds the paged SKU list for a product search screen from one of three sources, picked once in
 * the constructor. EMBALASE true gives embalase SKUs; otherwise a positive PRICEMON gives the
 * customer's price-monitoring SKUs for the current month; otherwise it is a keyword search that
 * can be narrowed to a principle. keyword drives every branch through switchMap, so each
 * setKeyword rebuilds the list. The search branch reads customer, which buildCommonModel loads
 * from a Realm CommonModel record, so buildCommonModel must run before skuList is first observed.
 * onCleared closes the Realm opened at construction.
 */
package com.braranex.sadix.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SearchSkuViewModel extends ViewModel {
    private SkuRepository repository;
    private Customer customer;
    private CommonModel commonModel;
    /**
     * Read only inside the search branch when a keyword change rebuilds the list. It is not a
     * switchMap source, so setPrincipleID alone does not refresh skuList.
     */
    private MutableLiveData<Boolean> isPrinciple = new MutableLiveData<>();
    private MutableLiveData<String> PrincipleID = new MutableLiveData<>();
    private MutableLiveData<String> keyword = new MutableLiveData<>();
    private MutableLiveData<Integer> customerIdInput = new MutableLiveData<>();
    /**
     * Opened on the constructing thread and used by buildCommonModel. Realm instances are bound to
     * their thread, so buildCommonModel must run on that same thread.
     */
    private Realm realmUI;


    public LiveData<PagedList<SKUModel>> skuList;

    private SadixRepository sadixRepository;
    private CustomerRepository customerRepository;

    SearchSkuViewModel(SkuRepository repository, CustomerRepository customerRepository, SadixRepository sadixRepository,
                       int PRICEMON, int CustId, int selectedGroup, int custGroupID, boolean i84, boolean EMBALASE){
        this.repository = repository;
        this.customerRepository = customerRepository;
        this.sadixRepository = sadixRepository;
        realmUI = Realm.getDefaultInstance();
        // Both defaults are set before skuList is wired. keyword lets switchMap fire on first
        // observation, and isPrinciple must be non-null because the search branch unboxes it.
        keyword.setValue("%%");
        isPrinciple.setValue(false);
        Log.d("1", "=" + PRICEMON);
        Log.d("1", "="+ CustId);
        Log.d("1", "="+ selectedGroup);
        Log.d("1", "="+ custGroupID);
        Log.d("1", "="+ i84);

        // The mode is fixed here from the constructor arguments, which are not stored, so a
        // different mode needs a new view model.
        if(!EMBALASE) {
            if (PRICEMON <= 0) {
                skuList = Transformations.switchMap(keyword, searchKeyword -> {
                    // Both queries pass the customer's CustGroupID and whether module 84 is on
                    // according to sadixRepository; the principle query also narrows to
                    // PrincipleID.
                    if (!isPrinciple.getValue()) {
                        LivePagedListBuilder<Integer, SKUModel> stringLivePagedListBuilder = new LivePagedListBuilder<>(repository.searchSku(searchKeyword,
                                customer.CustGroupID, sadixRepository.hasModule("84")),
                                new PagedList.Config.Builder()
                                        .setEnablePlaceholders(true)
                                        .setPageSize(15)
                                        .build());

                        return stringLivePagedListBuilder.build();
                    } else {
                        LivePagedListBuilder<Integer, SKUModel> stringLivePagedListBuilder = new LivePagedListBuilder<>(repository.searchSkuByPrinciple(searchKeyword, PrincipleID.getValue(),
                                customer.CustGroupID, sadixRepository.hasModule("84")),
                                new PagedList.Config.Builder()
                                        .setEnablePlaceholders(true)
                                        .setPageSize(15)
                                        .build());

                        return stringLivePagedListBuilder.build();
                    }
                });
            } else {
                // Ignores searchKeyword. Each keyword change re-reads this month's SKU ids for
                // CustId with comId 0 and pages them 5 at a time under custGroupID, checking
                // module 84 through Util instead of sadixRepository.
                skuList = Transformations.switchMap(keyword, searchKeyword -> {
                    LivePagedListBuilder<Integer, SKUModel> stringLivePagedListBuilder = new LivePagedListBuilder<>(repository.getSkuByPriceMonitoring(getListSkuId(0, CustId), custGroupID,
                            Util.hasModule("84")),
                            new PagedList.Config.Builder()
                                    .setEnablePlaceholders(true)
                                    .setPageSize(5)
                                    .build());

                    return stringLivePagedListBuilder.build();
                });
            }
        }else{
            // Also ignores the keyword and pages every row from getSKUEMBALASSEALL, 5 at a time.
            skuList = Transformations.switchMap(keyword, searchKeyword -> {

                    LivePagedListBuilder<Integer, SKUModel> stringLivePagedListBuilder = new LivePagedListBuilder<>(repository.getSKUEMBALASSEALL(),
                            new PagedList.Config.Builder()
                                    .setEnablePlaceholders(true)
                                    .setPageSize(5)
                                    .build());

                    return stringLivePagedListBuilder.build();

            });
        }

    }

    /**
     * Month and year come from the device clock in the default time zone. "MM" formats with a
     * leading zero, e.g. "03", which parseInt turns into 3.
     */
    private List<String> getListSkuId(int comId, int customerId){
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String monthObject = sdf.format(dt);
        int month = Integer.parseInt(monthObject);
        sdf = new SimpleDateFormat("yyyy");
        monthObject = sdf.format(dt);
        int year = Integer.parseInt(monthObject);

        return customerRepository.getListSKUId(customerId, month, year, comId);
    }

    public void setCustomerId(int customerId) {
        customerIdInput.setValue(customerId);
    }

    /**
     * A null id turns principle filtering off, and any non-null id, even an empty one, turns it
     * on. Either change shows only after the next setKeyword.
     */
    public void setPrincipleID(String input) {
        PrincipleID.setValue(input);
        isPrinciple.setValue(input != null);
    }

    public void setKeyword(String input) {
        keyword.setValue(input);
    }

    /**
     * If no CommonModel has this CommonID, customer keeps its previous value. CustomerId is stored
     * as a string and parsed, so a non-numeric value throws NumberFormatException. The customer is
     * read synchronously, not as LiveData.
     */
    public void buildCommonModel(String commonId){
        commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
        if(commonModel != null) {
            customer = customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(commonModel.realmGet$CustomerId()));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Closed without an isClosed check. The commonModel object came from this Realm and cannot
        // be read once it is closed.
        realmUI.close();
    }





    public static class SearchSkuModelFactory implements ViewModelProvider.Factory {
        private SkuRepository repository;
        private CustomerRepository customerRepository;
        private SadixRepository sadixRepository;
        private int PRICEMON;
        private int CustID;
        private int selectedGroupId;
        private boolean i84;
        private boolean embalase;
        private int custGroupId;


        /**
         * The argument order, custGroupId before i84, matches the view model constructor, which
         * create relies on.
         */
        public SearchSkuModelFactory(SkuRepository repository, CustomerRepository customerRepository,
                                     SadixRepository sadixRepository, int PRICEMON, int CustID, int selectedGroupId,
                                     int custGroupId, boolean i84, boolean embalase){
            this.repository = repository;
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.PRICEMON = PRICEMON;
            this.CustID = CustID;
            this.selectedGroupId = selectedGroupId;
            this.i84 = i84;
            this.embalase = embalase;
            this.custGroupId = custGroupId;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SearchSkuViewModel(repository, customerRepository, sadixRepository, PRICEMON, CustID, selectedGroupId
            , custGroupId, i84, embalase);
        }
    }
}
