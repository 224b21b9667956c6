/*
 * Room entity for the Return table recording a returned SKU for a customer with type, note, date,
 * two quantities and link ids.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Return")
public class SadixReturn {
    /**
     * SKUId alone is the primary key, so the table holds one row per SKU; a second return of the
     * same SKU, even for another customer, conflicts with the first.
     */
    @PrimaryKey
    @NonNull
    public String SKUId;
    @ColumnInfo(name = "CustId")
    public int CustId;
    @ColumnInfo(name = "tipe")
    public String tipe;
    @ColumnInfo(name = "note")
    public String note;
    @ColumnInfo(name = "tanggal")
    public String tanggal;
    @ColumnInfo(name = "QTY_K")
    public int QTY_K;
    @ColumnInfo(name = "QTY_B")
    public int QTY_B;
    @ColumnInfo(name = "CommonID")
    public String CommonID;
    @ColumnInfo(name = "RandomID")
    public String RandomID;

}
