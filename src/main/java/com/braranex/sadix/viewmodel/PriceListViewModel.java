/*
 * Backs a price-list screen with two paged lists, each rebuilt when its trigger LiveData is set.
 * Setting type rebuilds the SKU list, which pages either by selectedGroupId or by keyword. Setting
 * typeSearch rebuilds the group list. The builders read selectedGroupId, keyword and typeSearch at
 * the moment the trigger fires, so those must be set before type. Discount lookups choose between
 * campaign and standard discounts and record the choice in discountType for the view.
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

import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.SkuDiscount;
import com.braranex.sadix.model.SKUModel;

import java.util.List;

public class PriceListViewModel extends ViewModel {
    public MutableLiveData<String> productAdapterfilter = new MutableLiveData<>();
    public MutableLiveData<Boolean> showProductView = new MutableLiveData<>();
    public MutableLiveData<Boolean> showGroupView = new MutableLiveData<>();
    public MutableLiveData<SKUModel> sku = new MutableLiveData<>();
    public MutableLiveData<Integer> typeSearch = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedGroupId = new MutableLiveData<>();
    /**
     * Setting this is what rebuilds skuList; changing keyword or selectedGroupId alone does not.
     */
    public MutableLiveData<Type> type = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public final MutableLiveData<String> discountType = new MutableLiveData<>();

    SkuRepository skuRepository;
    SadixRepository sadixRepository;
    public LiveData<PagedList<SKUModel>> skuList;
    public LiveData<PagedList<GroupSKU>> groupSKU;
    /**
     * Follows selectedGroupId to the repository's group record.
     */
    public LiveData<GroupSKU> selectedGroup;
    public PriceListViewModel(SkuRepository skuRepository, SadixRepository sadixRepository) {
        this.skuRepository=skuRepository;
        this.sadixRepository = sadixRepository;
        // DEFAULT pages the selected group's SKUs and any other value pages keyword search
        // results, both filtered by typeSearch read at switch time; pages hold 15 items with
        // placeholders on.
        skuList = Transformations.switchMap(type,type -> {
            if (type == Type.DEFAULT)
                return new LivePagedListBuilder<>(skuRepository.getSkuByGroupIdPriceList(selectedGroupId.getValue(),0,false,typeSearch.getValue()),
                        new PagedList.Config.Builder()
                                .setEnablePlaceholders(true)
                                .setPageSize(15)
                                .build()).build();
            else
                return new LivePagedListBuilder<>(skuRepository.searchSkuPriceList(keyword.getValue(),0,false,typeSearch.getValue()),
                        new PagedList.Config.Builder()
                                .setEnablePlaceholders(true)
                                .setPageSize(15)
                                .build()).build();
        });
        // A typeSearch of 0 pages every group; any other value pages only promo and top-100
        // groups.
        groupSKU = Transformations.switchMap(typeSearch,type-> {
            if (type == 0){
                return new LivePagedListBuilder<>(skuRepository.getAllGroup(false,0),
                        new PagedList.Config.Builder()
                                .setEnablePlaceholders(true)
                                .setPageSize(15)
                                .build()).build();
            }
            return new LivePagedListBuilder<>(skuRepository.getGroupPromoANdTop100(), new PagedList.Config.Builder()
                    .setEnablePlaceholders(true)
                    .setPageSize(15)
                    .build()).build();
        });
        // Each new group id swaps the source to that group's LiveData.
        selectedGroup = Transformations.switchMap(selectedGroupId,skuRepository::getGroupById);
    }

    /**
     * DEFAULT selects group browsing and SEARCH selects keyword search in skuList.
     */
    public enum Type{
        SEARCH,DEFAULT
    }

    /**
     * Runs the campaign count synchronously, then sets discountType with setValue, so it must run
     * on the main thread; a count of 3 yields "Campaign" and campaign discounts, and a count of 0
     * yields "Standard".
     */
    public LiveData<List<SkuDiscount>> getSkuDiscount(String skuId){
        Log.d("getSkuDiscount","RUNNING");

        if (skuRepository.getCamCount(skuId,"")>0){
            Log.d("getCamCount","RUNNING");
            discountType.setValue("Campaign");
            return skuRepository.getDiscountCam(skuId,"");
        }else {
            Log.d("getCamCountelse","RUNNING");
            discountType.setValue("Standard");
            return skuRepository.getDiscountStd(skuId,"");
        }
    }

    /**
     * Skips the campaign check and always returns the top-100 discounts.
     */
    public LiveData<List<SkuDiscount>> getSkuDiscountTop100(String skuId){
        return skuRepository.getDiscountTop100(skuId,"");
    }

    /**
     * Passes both repositories to the constructor and ignores modelClass.
     */
    public static class PriceListFactory implements ViewModelProvider.Factory {

        SkuRepository skuRepository;
        SadixRepository sadixRepository;

        public PriceListFactory(SkuRepository skuRepository, SadixRepository sadixRepository) {
            this.skuRepository = skuRepository;
            this.sadixRepository = sadixRepository;
        }

        @Override
        public  <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new PriceListViewModel(skuRepository,sadixRepository);
        }
    }

    /**
     * Delegates the module check to sadixRepository.
     */
    public boolean hasModule(String ModuleName){
        return sadixRepository.hasModule(ModuleName);
    }
}
