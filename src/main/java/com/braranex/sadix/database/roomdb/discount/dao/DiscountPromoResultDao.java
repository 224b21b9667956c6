/*
 * Declares a lookup that returns every result row stored for one promotion id.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;

import java.util.List;

public interface DiscountPromoResultDao {
    List<DiscountPromoResult> getDiscountPromoResult(int DISCOUNT_PROMO_ID);
}
