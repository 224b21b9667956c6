/*
 * Room row in tb_sfa_visit_note keyed by VisitID. It holds a VisitName, ReqField and VisitType,
 * two parallel triples GeoID/GeoValue/GeoOpr and DurID/DurValue/DurOpr, and a CustType; only
 * GeoValue is a double.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_sfa_visit_note")
public class VisitNote {
    @PrimaryKey
    public int VisitID;

    @ColumnInfo
    public String VisitName;

    @ColumnInfo
    public int ReqField;

    @ColumnInfo
    public int VisitType;

    @ColumnInfo
    public int GeoID;

    @ColumnInfo
    public double GeoValue;

    @ColumnInfo
    public int GeoOpr;

    @ColumnInfo
    public int DurID;

    @ColumnInfo
    public int DurValue;

    @ColumnInfo
    public int DurOpr;

    @ColumnInfo
    public int CustType;
}
