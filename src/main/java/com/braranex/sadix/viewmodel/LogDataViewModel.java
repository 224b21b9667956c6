/*
 * Provides lookups for log screens: SKU, packet and SKU-com names, customers and config entries,
 * each fetched synchronously from the repositories. A missing or empty name is replaced by one
 * fixed fallback text, so callers always get a non-empty string. Active app modules are loaded
 * once on the disk executor during construction and posted to activeModules as an id-to-value map.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.util.SadixExecutors;

import java.util.HashMap;
import java.util.List;

public class LogDataViewModel extends ViewModel {

    CustomerRepository customerRepository;
    SadixRepository sadixRepository;
    SkuRepository skuRepository;
    public MutableLiveData<HashMap<Integer, String>> activeModules = new MutableLiveData<>();

    LogDataViewModel(CustomerRepository customerRepository, SkuRepository skuRepository, SadixRepository sadixRepository) {
        // The executor is local because only the module load uses it; the lookup methods below run
        // on the caller's thread.
        SadixExecutors executors = new SadixExecutors();
        this.customerRepository = customerRepository;
        this.sadixRepository = sadixRepository;
        this.skuRepository = skuRepository;
        // Submitted during construction, so activeModules stays unset until the background read
        // finishes and posts the map.
        executors.diskIO().submit(this::getActiveModule);

    }

    private void getActiveModule() {
        HashMap<Integer, String> moduleMap = new HashMap<>();
        List<SadixModule> sadixModules = sadixRepository.getActiveModules();
        for (SadixModule sadixModule : sadixModules) {
            // When an AppModulId repeats, the map keeps the last value.
            moduleMap.put(sadixModule.AppModulId, sadixModule.AppModulValue);
        }
        activeModules.postValue(moduleMap);
    }

    /**
     * A null or an empty name both return the fallback text instead.
     */
    public String getSkuName(String skuId) {
        String news = skuRepository.getSkuName(skuId);
        if (news == null || news.equals("")) {
            return "Product tidak tersedia";
        } else return news;
    }

    /**
     * Follows the same fallback rule as getSkuName, keyed by a numeric packet id.
     */
    public String getPacketName(int packetId) {
        String news = skuRepository.getPacketName(packetId);
        if (news == null || news.equals("")) {
            return "Product tidak tersedia";
        } else return news;
    }

    /**
     * Follows the same fallback rule, but the name comes from the Sadix repository.
     */
    public String getSkuComName(int skuId) {
        String news = sadixRepository.getSkuComName(skuId);
        if (news == null || news.equals("")) {
            return "Product tidak tersedia";
        } else return news;
    }

    public Customer getCustomer(String customerId) {
        // The customer id arrives as a string and is parsed here; a non-numeric id throws
        // NumberFormatException.
        return customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(customerId));
    }

    public CustConfig getByConfigClassAndConfigId(String target, String id) {
        return customerRepository.getByConfigClassAndConfigId(target, id);
    }

    /**
     * Ignores modelClass and always builds a LogDataViewModel; note the constructor order is
     * customer, SKU, then Sadix repository.
     */
    public static class LogDataModelFactory implements ViewModelProvider.Factory {

        CustomerRepository customerRepository;
        SadixRepository sadixRepository;
        SkuRepository skuRepository;

        public LogDataModelFactory(CustomerRepository customerRepository, SkuRepository skuRepository, SadixRepository sadixRepository) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new LogDataViewModel(customerRepository, skuRepository, sadixRepository);
        }
    }

}
