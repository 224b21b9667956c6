/*
 * Room entity linking a GroupSkuId to a CustTypeId with a GroupSkuSt value.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GroupSkuCustType {
    /**
     * Room generates idx when a row is inserted with zero.
     */
    @PrimaryKey(autoGenerate = true)
    public int idx;
    public int GroupSkuId;
    public int CustTypeId;
    public int GroupSkuSt;
}
