/*
 * Room entity for the StockOutlet table recording a stock count per SKU with date, two quantities,
 * customer id and link ids.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "StockOutlet")
public class SadixStockOutlet {
    /**
     * SKUId is the sole key, so one row per SKU across all customers; saving a count for the same
     * SKU at another customer conflicts.
     */
    @PrimaryKey
    @NonNull
    public String SKUId;
    @ColumnInfo(name = "tanggal")
    public String tanggal;
    @ColumnInfo(name = "QTY_K")
    public int QTY_K;
    @ColumnInfo(name = "QTY_B")
    public int QTY_B;
    @ColumnInfo(name = "CustId")
    public String CustId;
    @ColumnInfo(name = "CommonID")
    public String CommonID;
    @ColumnInfo(name = "RandomID")
    public String RandomID;
}
