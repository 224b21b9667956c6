/*
 * Declares CustomerType lookups: by integer id as LiveData, by string id as one blocking result,
 * and the whole table as a list.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;

import com.braranex.sadix.database.roomdb.customer.CustomerType;

import java.util.List;

public interface CustomerTypeDao {

    LiveData<CustomerType> getCustomerTypeById(int customerTypeId);
    CustomerType getCustomerTypeByIdNoLiveData(String customerTypeId);
    List<CustomerType> getCustomerTypeList();

}
