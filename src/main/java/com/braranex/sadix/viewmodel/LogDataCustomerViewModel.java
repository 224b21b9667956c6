/*
 * Publishes pending customers from the customer repository and resends them to the server.
 * ListenData puts the repository's pending list into customerPending. CheckingDuplicateNoo fetches
 * the customers returned by getPendingCustomerWithNoLiveDataNOO and, when there are at least two,
 * resends each one through Util.reSendCustomer while isLoader is raised.
 */
package com.braranex.sadix.viewmodel;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.util.Util;

import java.util.List;

public class LogDataCustomerViewModel extends AndroidViewModel {

    CustomerRepository repository;
    SadixRepository sadixRepository;
    public MutableLiveData<List<Customer>> customerPending = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoader = new MutableLiveData<>();

    /**
     * Takes SadixApplication so that resending can pass the application from getApplication to
     * Util.reSendCustomer.
     */
    public LogDataCustomerViewModel(@NonNull SadixApplication application, CustomerRepository repository, SadixRepository sadixRepository) {
        super(application);
        this.repository = repository;
        this.sadixRepository = sadixRepository;
    }

    public void ListenData() {
        // Reads synchronously on the calling thread and replaces the list; it does not follow
        // later database changes unless called again.
        customerPending.setValue(repository.getPendingCustomerWithMutableLiveData());
    }

    public void CheckingDuplicateNoo() {
        List<Customer> customers = repository.getPendingCustomerWithNoLiveDataNOO();
        // Resends only when more than one customer is returned; with zero or one, nothing is sent
        // and only a warning is logged.
        if (customers.size() > 1) {
            // isLoader is set true before the loop and false after it, and customers are resent
            // one by one in list order.
            isLoader.setValue(true);
            for (Customer customer : customers) {
                Util.reSendCustomer(repository, sadixRepository, getApplication(), customer);
            }
            isLoader.setValue(false);
        } else {
            Log.w("No","Customer NOO");
        }
    }


    /**
     * Keeps the application and both repositories, and always builds a LogDataCustomerViewModel
     * whatever modelClass is requested.
     */
    public static class LogCustomerModelFactory implements ViewModelProvider.Factory {

        CustomerRepository repository;
        SadixRepository sadixRepository;
        SadixApplication application;

        public LogCustomerModelFactory(SadixApplication application, CustomerRepository repository, SadixRepository sadixRepository) {
            this.repository = repository;
            this.sadixRepository = sadixRepository;
            this.application = application;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new LogDataCustomerViewModel(application, repository, sadixRepository);
        }
    }

}
