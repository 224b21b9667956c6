/*
 * Room entity linking a SkuId string to maker, model, vehicle, engine and year-range details,
 * which DocumentInfoDao filters and sorts on.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DocumentInfo {
    /**
     * docIdx is the primary key, not DocId, so several rows may share a DocId.
     */
    @PrimaryKey
    public int docIdx;
    public int DocId;
    @ColumnInfo(name = "SkuId")
    public String SkuId;
    public String DocMaker;
    public String DocModel;
    public String Vehicle;
    public String ModelDesc;
    public String Chassis;
    public String Engine;
    @ColumnInfo(name = "YearsFrom")
    public int YearsFrom;
    @ColumnInfo(name = "YearsTo")
    public int YearsTo;
    public String DocPacking;
}
