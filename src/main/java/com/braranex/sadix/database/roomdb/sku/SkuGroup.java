/*
 * Room entity attaching five Doc text values to a SkuId, keyed by a caller-supplied idx.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SkuGroup {
    @PrimaryKey
    public int idx;
    public int SkuId;
    public String Doc1;
    public String Doc2;
    public String Doc3;
    public String Doc4;
    public String Doc5;
}
