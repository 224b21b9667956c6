/*
 * Room entity pairing a CustID with a SkuID under a caller-supplied idx.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SkuFav {
    @PrimaryKey()
    public int idx;
    public int CustID;
    public int SkuID;
}
