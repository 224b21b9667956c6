/*
 * Declares a data-access interface that has no query methods.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

public interface DiscountPromoCustomerDao {
}
