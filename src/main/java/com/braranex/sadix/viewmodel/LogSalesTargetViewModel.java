/*
 * Backs the sales-target log screen with two repository LiveData lists, the sales targets and the
 * monthly target achievements. It also offers deletes for either set or for one target, plus
 * customer and SKU lookups used to label rows. The factory passes the three repositories through
 * to the constructor.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;

import java.util.List;

public class LogSalesTargetViewModel extends ViewModel {

    SadixRepository repository;
    SkuRepository skuRepository;
    CustomerRepository customerRepository;

    public LiveData<List<SadixSalesTarget>> salesTargets;
    public LiveData<List<SadixSalesTarget>> salesTargetsAchivement;
    

    
    LogSalesTargetViewModel(SadixRepository repository, CustomerRepository customerRepository, SkuRepository skuRepository) {
        this.repository = repository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.salesTargets = this.repository.getSalesTargetLive();
        // Both lists are fetched once, at construction, and stay as the same LiveData objects for
        // the life of the view model.
        this.salesTargetsAchivement = this.repository.getSalesTargetAchivementMontLive();
    }


    /**
     * Clears the targets behind salesTargets; deleteSalesTargetMonthly below is the separate call
     * for the monthly data.
     */
    public void deleteSalesTarget() {
        this.repository.deleteSalesTarget();
    }
    public void deleteSalesTargetMonthly() {
        this.repository.deleteSalesTargetMonthly();
    }

    /**
     * Removes only the target passed in, while the bulk deletes above remove everything.
     */
    public void deleteSalesTargetItem(SadixSalesTarget sst) {
        this.repository.deleteSalesTargetItem(sst);
    }

    public String getCustomerName(int customerId) {
        return this.customerRepository.getCustomerName(customerId);
    }

    public String getSkuName(String skuId) {
        return this.skuRepository.getSkuName(skuId);
    }
    public Customer getCustomer(String customerId) {
        // The string is converted with Integer.parseInt, so it must hold a decimal integer such as
        // "57", or NumberFormatException is thrown.
        return this.customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(customerId));
    }
    public static class LogSalesTargetModelFactory implements ViewModelProvider.Factory {

        SadixRepository repository;
        CustomerRepository customerRepository;
        SkuRepository skuRepository;

        public LogSalesTargetModelFactory(SadixRepository repository, CustomerRepository customerRepository, SkuRepository skuRepository) {
            this.repository = repository;
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;

        }
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Does not look at modelClass; each call builds a new LogSalesTargetViewModel from the
            // three repositories held by the factory.
            return (T) new LogSalesTargetViewModel(repository, customerRepository,skuRepository);
        }
    }
}
