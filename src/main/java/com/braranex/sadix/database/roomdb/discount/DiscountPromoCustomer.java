/*
 * Plain record of four public int fields with no methods; callers set and read them directly.
 */
package com.braranex.sadix.database.roomdb.discount;

public class DiscountPromoCustomer {
	public int Idx;
	public int CustomerTypeID;
	public int DiscountPromoID;
	public int CustomerID;
}
