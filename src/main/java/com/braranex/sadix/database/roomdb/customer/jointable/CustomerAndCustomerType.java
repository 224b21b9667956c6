/*
 * Pairs one Customer with one CustomerType in package-private fields, with no methods of its own.
 */
package com.braranex.sadix.database.roomdb.customer.jointable;

import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;

public class CustomerAndCustomerType {

	Customer customer;

	CustomerType customerType;
}
