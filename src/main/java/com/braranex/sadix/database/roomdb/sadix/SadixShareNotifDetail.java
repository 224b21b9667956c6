/*
 * Room entity for the ShareNotifDetails table, one line of a shared order with SKU id and name,
 * group, quantity and unit.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ShareNotifDetails")
public class SadixShareNotifDetail {
    /**
     * OrderShareSid alone is the key, so the table keeps one detail row per shared order; another
     * row with the same id conflicts.
     */
    @PrimaryKey
    @NonNull
    public String OrderShareSid;
    @ColumnInfo(name = "SkuId")
    public String SkuId;
    @ColumnInfo(name = "SkuName")
    public String SkuName;
    @ColumnInfo(name = "GroupName")
    public String GroupName;
    @ColumnInfo(name = "Qty")
    public double Qty;
    @ColumnInfo(name = "UnitProduct")
    public String UnitProduct;
}
