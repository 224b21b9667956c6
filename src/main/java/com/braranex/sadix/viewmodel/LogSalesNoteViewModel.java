/*
 * Backs the sales-note log screen by pairing the repository's LiveData list of sales notes with
 * lookups and deletes. Customer and SKU lookups resolve the names and records shown beside each
 * note. Deletes either clear all notes or remove a single one, and the factory wires in the three
 * repositories the view model needs.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesNote;

import java.util.List;

public class LogSalesNoteViewModel extends ViewModel {
    
    SadixRepository repository;
    SkuRepository skuRepository;
    CustomerRepository customerRepository;

    public LiveData<List<SadixSalesNote>> salesNotes;
    

    
    LogSalesNoteViewModel(SadixRepository repository, CustomerRepository customerRepository, SkuRepository skuRepository) {
        this.repository = repository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        // Taken once, when the view model is built; the delete methods below change the stored
        // data, not this field.
        this.salesNotes = this.repository.getSalesNoteLive();
    }

    public LiveData<List<CustConfig>> getConfig() {
        // Each call returns a new query for the configs stored under the "NOTE_ID" key, so callers
        // should observe the result rather than call this again and again.
        return this.customerRepository.getConfigs("NOTE_ID");
    }

    public void deleteSalesNote() {
        // Removes every sales note; deleteSalesNoteItem below removes only the one passed in.
        this.repository.deleteSalesNoteAll();
    }

    public void deleteSalesNoteItem(SadixSalesNote sdn) {
        this.repository.deleteSalesNotes(sdn);
    }

    public String getCustomerName(int customerId) {
        return this.customerRepository.getCustomerName(customerId);
    }

    public String getSkuName(String skuId) {
        return this.skuRepository.getSkuName(skuId);
    }
    public Customer getCustomer(String customerId) {
        // customerId must be a decimal integer string such as "57"; anything else makes
        // Integer.parseInt throw NumberFormatException before the repository is reached.
        return this.customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(customerId));
    }

    public static class LogSalesNoteModelFactory implements ViewModelProvider.Factory {
        SadixRepository repository;
        CustomerRepository customerRepository;
        SkuRepository skuRepository;

        public LogSalesNoteModelFactory(SadixRepository repository, CustomerRepository customerRepository, SkuRepository skuRepository) {
            this.repository = repository;
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
        }
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Does not look at modelClass; each call builds a new LogSalesNoteViewModel from the
            // repositories held by the factory.
            return (T) new LogSalesNoteViewModel(repository, customerRepository,skuRepository);
        }
    }
}
