/*
 * Room entity for the CommonSurvey table, one row per survey taken at a customer, with location,
 * start and end times, form id, sales id and a done flag.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "CommonSurvey")
public class SadixCommonSurvey {
    /**
     * When Id is 0 on insert, Room lets SQLite assign the next key; the 28 to 29 migration builds
     * this column as an auto-increment key.
     */
    @PrimaryKey(autoGenerate = true)
    public int Id;
    @ColumnInfo(name = "CommonId")
    public String CommonId;
    @ColumnInfo(name = "CustomerId")
    public String CustomerId;
    @ColumnInfo(name = "GeoLat")
    public double GeoLat;
    @ColumnInfo(name = "GeoLong")
    public double GeoLong;
    @ColumnInfo(name = "BeginSurveyTime")
    public String BeginSurveyTime;
    @ColumnInfo(name = "EndSurveyTime")
    public String EndSurveyTime;
    @ColumnInfo(name = "FormId")
    public String FormId;
    @ColumnInfo(name = "Done")
    public int Done;
    @ColumnInfo(name = "SalesId")
    public String SalesId;
}
