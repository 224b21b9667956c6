/*
 * Declares a single lookup that maps a promotion id to an array of ids.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

public interface DiscountPromoNoActiveDao {

    Integer[] getNonActivePromobyPromoId(int PromoId);

}
