/*
 * Declares one lookup of a total-discount rule by promotion id.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import com.braranex.sadix.database.roomdb.discount.DiscountTotal;

public interface DiscountTotalDao {
    DiscountTotal getDiscountRule(int DISCOUNT_PROMO_ID);
}
