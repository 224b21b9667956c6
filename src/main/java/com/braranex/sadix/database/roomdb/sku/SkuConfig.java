/*
 * Room entity storing one Code and Value pair for a SkuId per row, with a generated idx.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SkuConfig {
    @PrimaryKey(autoGenerate = true)
    public int idx;
    public int SkuId;
    public int Code;
    public String Value;
}
