/*
 * Plain record holding two int ids, DiscountPromoNoActive and DiscountPromoId, with no behaviour.
 */
package com.braranex.sadix.database.roomdb.discount;

public class DiscountPromoNoActive {
	public int DiscountPromoNoActive;
	public int DiscountPromoId;
}
