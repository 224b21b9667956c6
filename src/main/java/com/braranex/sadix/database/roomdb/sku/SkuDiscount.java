/*
 * Room entity for a discount of a given type and value on a SkuId, applying from QtyFrom to QtyTo
 * per unit, document level and cust_type.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SkuDiscount {
    @PrimaryKey(autoGenerate = true)
    public int idx;
    public int SkuId;
    public String DocLevel;
    public int QtyFrom;
    public int QtyTo;
    public int DiscType;
    public double DiscVal;
    public int UnitId;
    public String cust_type;
}
