/*
 * Plain record of a discount promo result's SKU, quantity and multiply fields, all public and set
 * directly; isMultiply is an int, not a boolean.
 */
package com.braranex.sadix.database.roomdb.discount;

public class DiscountPromoResult {
	public int DiscountPromoResultId;
	public String DiscountVar;
	public String Var1;
	public String SkuSatuan;
	public int SkuId;
	public String SkuName;
	public int MultiplyQty;
	public int DiscountPromoId;
	public int Qty;
	public int isMultiply;
}
