/*
 * Contract for components that can supply the current customer and its customer type.
 */
package com.braranex.sadix.util;

import com.braranex.sadix.model.CustomerModel;
import com.braranex.sadix.model.CustomerTypeModel;

public interface CustomerListener {

    public CustomerModel getCustomer();

    public CustomerTypeModel getCustomerTypeModel();
}
