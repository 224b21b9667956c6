/*
 * Plain record of one discount promo item's numeric and string fields, with no methods or checks;
 * callers fill it directly.
 */
package com.braranex.sadix.database.roomdb.discount;

public class DiscountPromoItem {
	public int SortOrder;
	public int DiscountPromoItemId;
	public int DiscountPromoId;
	public int GroupProductId;
	public String CONDITION;
	public String LOGICAL;
	public int QTY;
	public double NOMINAL;
	public int SkuId;
	public String DiscountCode;
}
