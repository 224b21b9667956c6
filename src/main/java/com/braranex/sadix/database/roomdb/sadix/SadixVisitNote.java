/*
 * Room entity for the VisitNote table keyed by CommonID, holding one item id and value for a visit
 * with visit id, type and a RandomID. A second note with the same CommonID conflicts with the
 * first.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "VisitNote")
public class SadixVisitNote {
    @PrimaryKey
    @NonNull
    public String  CommonID;
    @ColumnInfo(name = "ItemId")
    public int ItemId;
    @ColumnInfo(name = "ItemValue")
    public String ItemValue;
    @ColumnInfo(name = "VisitId")
    public int VisitId;
    @ColumnInfo(name = "VisitType")
    public int VisitType;
    @ColumnInfo(name = "RandomID")
    public String  RandomID;
}
