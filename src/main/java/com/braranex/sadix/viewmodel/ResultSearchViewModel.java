/*
 * Turns a SearchModel into a paged list of SKU results, and checks whether a listed SKU already
 * has an order line in a common record stored in Realm. Each call to setSearch makes switchMap
 * drop the previous paged source and build one for the chosen search type. The Realm instance is
 * opened when the view model is built and closed in onCleared. buildCommon must run before
 * checkIfOrderExists, or the check finds nothing.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;
import com.braranex.sadix.model.SearchModel;

import io.realm.Realm;

public class ResultSearchViewModel extends ViewModel {

    CustomerRepository customerRepository;
    SkuRepository skuRepository;
    Realm realmUI;
    CommonModel commonModel;

    /**
     * This is the input of the switchMap below; each new value replaces the source behind
     * skuResult.
     */
    private final MutableLiveData<SearchModel> search = new MutableLiveData<>();
    public LiveData<PagedList<SkuInfoAndGroup>> skuResult;

    ResultSearchViewModel(CustomerRepository customerRepository, SkuRepository skuRepository) {
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        // Type picks the query: 0 uses Brand and PartNumber, 1 uses Brand and Oem, 2 uses Brand
        // and Group, and 3 uses Brand and PartDesc, with 2 and 3 also passing the whole model.
        // Every case loads pages of 15 rows, with placeholders for rows not yet loaded.
        skuResult = Transformations.switchMap(search, model -> {
           switch (model.Type) {
               case 0:
                   return new LivePagedListBuilder<>(skuRepository.getProductBySku(model.Brand, model.PartNumber),
                           new PagedList.Config.Builder().
                                   setEnablePlaceholders(true).
                                   setPageSize(15).
                                   build()).
                           build();
               case 1:
                   return new LivePagedListBuilder<>(skuRepository.getProductByOem(model.Brand, model.Oem),
                           new PagedList.Config.Builder().
                                   setEnablePlaceholders(true).
                                   setPageSize(15).
                                   build()).
                           build();
               case 2:
                   return new LivePagedListBuilder<>(skuRepository.getProductByDesc(model.Brand, model.Group, model),
                           new PagedList.Config.Builder().
                                   setEnablePlaceholders(true).
                                   setPageSize(15).
                                   build()).
                           build();
               case 3:
                   return new LivePagedListBuilder<>(skuRepository.getProductByInfo(model.Brand, model.PartDesc, model),
                           new PagedList.Config.Builder().
                                   setEnablePlaceholders(true).
                                   setPageSize(15).
                                   build()).
                           build();

               // For any other type the function returns null. switchMap then drops the previous
               // source without adding a new one, so skuResult keeps its last list and stops
               // following the old query.
               default:
                   return null;
           }
        });


        // Realm instances are tied to the thread that opens them. buildCommon and
        // checkIfOrderExists use this instance, so they must run on the thread that built the view
        // model.
        realmUI = Realm.getDefaultInstance();
    }

    public void buildCommon(String commonId) {
        // Keeps the first CommonModel whose CommonID matches, or null when none does.
        // checkIfOrderExists searches the takingOrderModel list of this record.
        commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", commonId)
                .findFirst();
    }

    public void setSearch(SearchModel model) {
        search.setValue(model);
    }

    public boolean checkIfOrderExists(SkuInfoAndGroup skuModel) {
        // With no common record loaded, no order line can be found, so the check reports false.
        if(commonModel == null) return false;

        // A match needs both the SKU id and the document id to be equal. doc_app_id is converted
        // to an Integer for the comparison.
        TakingOrderModel takingOrderModel = commonModel.realmGet$takingOrderModel().where()
                .equalTo("SKUId", skuModel.SKUId)
                .equalTo("DocId", Integer.valueOf(skuModel.doc_app_id))
                .findFirst();
        return takingOrderModel != null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the Realm opened in the constructor; Realm objects read through it, such as
        // commonModel, become unusable afterwards.
        realmUI.close();
    }

    public static class ResultViewModelFactory implements ViewModelProvider.Factory {

        private CustomerRepository repository;
        private SkuRepository skuRepository;

        public ResultViewModelFactory(CustomerRepository repository, SkuRepository skuRepository) {
            this.repository = repository;
            this.skuRepository = skuRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is ignored; the unchecked cast assumes ResultSearchViewModel was
            // asked for.
            return (T) new ResultSearchViewModel(repository, skuRepository);
        }
    }
}
