/*
 * Declares lookups of promotion item rows by promotion id: one returns a single item, the other
 * two return lists.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;

import java.util.List;

public interface DiscountPromoItemDao {
    DiscountPromoItem getDiscountRule(int DISCOUNT_PROMO_ID);

    List<DiscountPromoItem> getDiscountCombineRule(int DISCOUNT_PROMO_ID);

    List<DiscountPromoItem> getDiscountItem(int DISCOUNT_PROMO_ID);
}
