package com.braranex.sadix.database.roomdb.sadix;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Keyed by PrincipleId alone, so there is one row per PrincipleId whatever CommonID or RandomID it
 * carries.
 */
@Entity(tableName = "Principle")
public class SadixPrinciple {
    @PrimaryKey
    public int PrincipleId;
    @ColumnInfo(name = "CommonID")
    public String CommonID;
    @ColumnInfo(name = "RandomID")
    public String RandomID;
    @ColumnInfo(name = "D_VALUE")
    public double D_VALUE;
    @ColumnInfo(name = "G_AMOUNT")
    public double G_AMOUNT;
    @ColumnInfo(name = "S_AMOUNT")
    public double S_AMOUNT;
}
