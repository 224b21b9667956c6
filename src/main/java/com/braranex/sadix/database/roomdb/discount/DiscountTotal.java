/*
 * Plain record of five public int fields with no methods.
 */
package com.braranex.sadix.database.roomdb.discount;

public class DiscountTotal {
	public int DiscountTotalId;
	public int DiscountPromoId;
	public int MinOrder;
	public int DiscountType;
	public int DiscountHeader;
}
