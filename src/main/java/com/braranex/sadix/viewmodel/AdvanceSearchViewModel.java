/*
 * Backs an advanced part search in which brand, part number, OEM, description, group and maker
 * keys feed switchMap queries on the SKU repository. Each key starts as "%%", and every update
 * wraps the input in percent signs. skuByBrandList follows brandKey and documentForModelByMaker
 * follows makerKey. documentByBrandList reruns only when TypeSearch is set, picks its query from
 * that value, and reads the other keys at that moment. The default lists stay null until
 * getDefaultList runs.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sku.DocumentInfo;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Sku;

import java.util.List;

public class AdvanceSearchViewModel extends ViewModel {
    public LiveData<List<GroupSKU>> brandList;
    public LiveData<List<DocumentInfo>> defaultDocumentList;
    public LiveData<List<Sku>> defaultSkuList;

    private SkuRepository skuRepository;
    public LiveData<List<Sku>> skuByBrandList;
    public LiveData<List<DocumentInfo>> documentByBrandList, documentForModelByMaker;

    private final MutableLiveData<String> brandKey = new MutableLiveData<>();
    private final MutableLiveData<String> partNoKey = new MutableLiveData<>();
    private final MutableLiveData<String> oemKey = new MutableLiveData<>();
    private final MutableLiveData<String> partDescKey = new MutableLiveData<>();
    private final MutableLiveData<String> groupKey = new MutableLiveData<>();
    private final MutableLiveData<String> makerKey = new MutableLiveData<>();
    /**
     * 1 selects part number, 2 OEM, 3 group, and any other value part description.
     */
    private final MutableLiveData<Integer> TypeSearch = new MutableLiveData<>();
    private CustomerRepository customerRepository;

    AdvanceSearchViewModel(SkuRepository skuRepository, CustomerRepository customerRepository) {
        this.skuRepository = skuRepository;
        this.customerRepository = customerRepository;
        // Seeding every key before the switchMaps are built means any query reads "%%" instead of
        // null.
        brandKey.setValue("%%");
        partNoKey.setValue("%%");
        oemKey.setValue("%%");
        partDescKey.setValue("%%");
        groupKey.setValue("%%");
        makerKey.setValue("%%");
        skuByBrandList = Transformations.switchMap(brandKey, input -> {
            return skuRepository.getPartNoList(input);
        });

        // Example: updateOemKey("abc", 1) sets oemKey to "%abc%" and TypeSearch to 2, so
        // getDocByOem runs with the current brand and maker keys.
        documentByBrandList = Transformations.switchMap(TypeSearch, input -> {
            if (input == 1) {
                return skuRepository.getDocByPart(brandKey.getValue(), partNoKey.getValue(), makerKey.getValue());
            } else if (input == 2) {
                return skuRepository.getDocByOem(brandKey.getValue(), oemKey.getValue(), makerKey.getValue());
            } else if (input == 3) {
                return skuRepository.getDocByGroup(brandKey.getValue(), groupKey.getValue(), makerKey.getValue());
            } else {
                return skuRepository.getDocByPartDesc(brandKey.getValue(), partDescKey.getValue(), makerKey.getValue());
            }
        });

        documentForModelByMaker = Transformations.switchMap(makerKey, input -> {
            return skuRepository.getDocByMaker(input);
        });

    }

    /**
     * Assigns new LiveData objects, so observers must attach after this call; observers of earlier
     * objects are not moved to the new ones.
     */
    public void getDefaultList() {
        brandList = skuRepository.getBrand();
        defaultDocumentList = skuRepository.getDocDefault();
        defaultSkuList = skuRepository.getAllSku();
    }

    /**
     * Callers pass a zero-based type, shifted up by one so 0 maps to the part-number query; a
     * brand change also refreshes skuByBrandList.
     */
    public void updateKeyByBrand(String key, int type) {
        brandKey.setValue("%" + key + "%");
        TypeSearch.setValue(type + 1);
    }

    public void updatePartNoKey(String key, int type) {
        partNoKey.setValue("%" + key + "%");
        TypeSearch.setValue(type + 1);
    }

    public void updateOemKey(String key, int type) {
        oemKey.setValue("%" + key + "%");
        TypeSearch.setValue(type + 1);
    }

    public void updatePartDesc(String key, int type) {
        partDescKey.setValue("%" + key + "%");
        TypeSearch.setValue(type + 1);
    }

    public void updateGroup(String key, int type) {
        groupKey.setValue("%" + key + "%");
        TypeSearch.setValue(type + 1);
    }

    /**
     * Leaves TypeSearch unchanged, so documentByBrandList keeps its old results until another
     * update sets the type; only documentForModelByMaker refreshes now.
     */
    public void updateMaker(String key) {
        makerKey.setValue("%" + key + "%");
    }

    /**
     * Creates an AdvanceSearchViewModel from the stored repositories for any requested class.
     */
    public static class AdvanceSearchViewModelFactory implements ViewModelProvider.Factory {

        SkuRepository sku;
        CustomerRepository customer;

        public AdvanceSearchViewModelFactory(SkuRepository sku, CustomerRepository customer) {
            this.sku = sku;
            this.customer = customer;

        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new AdvanceSearchViewModel(sku, customer);
        }
    }
}
