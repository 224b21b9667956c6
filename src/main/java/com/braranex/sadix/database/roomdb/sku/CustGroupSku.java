/*
 * Room entity holding price and discount limits for one SKU within one customer group.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.Entity;

/**
 * The composite key allows only one row for each CustGroupId and SkuID pair.
 */
@Entity(primaryKeys = {"CustGroupId", "SkuID"})
public class CustGroupSku {
    public int CustGroupId;
    public int SkuID;
    public double HET_PRICE;
    public double HET_PRICE_L;
    public double DISCOUNT_1_MAX;
    public double DISCOUNT_1_TYPE;
    public double DISCOUNT_2_MAX;
    public double DISCOUNT_2_TYPE;
    public double DISCOUNT_3_MAX;
    public double DISCOUNT_3_TYPE;
    public double DISCOUNT_4_MAX;
    public double DISCOUNT_4_TYPE;
}
