/*
 * Exposes the checkout form's option lists and the selected customer as LiveData from
 * CustomerRepository. The three option lists are fetched once by config code when the ViewModel is
 * built. The customer follows whatever ID was last passed to setID, and a factory supplies the
 * repository.
 */
package com.braranex.sadix.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;

import java.util.List;

public class CheckoutFromViewModel extends ViewModel {

    CustomerRepository customerRepository;

    MutableLiveData<Integer> CustID = new MutableLiveData<>();

    public LiveData<Customer> customer;
    public LiveData<List<CustConfig>> ExpeditionOpt, ShipmentOpt, CallOrderOpt;

    CheckoutFromViewModel(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;

        ExpeditionOpt = customerRepository.getConfigs("EXPEDISI_CODE");
        ShipmentOpt = customerRepository.getConfigs("SHIPMENT_TO");
        CallOrderOpt = customerRepository.getConfigs("CALL_ORDER_VIA");

        // switchMap calls getCustomerById for each new CustID and drops the previous source, so
        // customer holds no value until setID has run.
        customer = Transformations.switchMap(CustID, customerRepository::getCustomerById);
    }

    public void setID(int CustID) {
        this.CustID.setValue(CustID);
    }

    public static class CheckoutModelFactory implements ViewModelProvider.Factory{

        CustomerRepository customerRepository;

        public CheckoutModelFactory(CustomerRepository customerRepository) {
            this.customerRepository = customerRepository;
        }


        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Returns a CheckoutFromViewModel whatever class is requested.
            return (T) new CheckoutFromViewModel(customerRepository);
        }
    }
}
