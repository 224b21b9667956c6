/*
 * Room entity for the log_gps table, one row per location log with sales id, IMEI, log time,
 * longitude, latitude and an int status. The auto-increment Id matches the table that the 28 to 29
 * migration builds.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "log_gps")
public class SadixLogGps {
    @PrimaryKey(autoGenerate = true)  //INSTEAD OF DECLARING AS INT autoincrement
    public int  Id;
    @ColumnInfo(name = "SalesID")
    public String SalesID;
    @ColumnInfo(name = "IMEI")
    public String IMEI;
    @ColumnInfo(name = "LogTime")
    public String LogTime;
    @ColumnInfo(name = "SC")
    public String SC;
    @ColumnInfo(name = "GeoLong")
    public double GeoLong;
    @ColumnInfo(name = "GeoLat")
    public double GeoLat;
    @ColumnInfo(name = "statusLog")
    public int statusLog;

}
