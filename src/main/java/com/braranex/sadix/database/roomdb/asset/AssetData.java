/*
 * Room entity for the ASSET_DATA table, keyed by the non-null text ASETSID. Each int column is
 * stored as INTEGER NOT NULL and each String as nullable TEXT, so an unset CUSTID or ASETTYPE is
 * saved as 0. STATUS is not persisted and reads back as 0.
 */
package com.braranex.sadix.database.roomdb.asset;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "ASSET_DATA")
public class AssetData {
    @ColumnInfo(name="CUSTID")
    public int CUSTID;
    @PrimaryKey
    @ColumnInfo(name="ASETSID")
    @NonNull
    public String ASETSID;//Primary
    @ColumnInfo(name="ASETNO")
    public String ASETNO;
    @ColumnInfo(name="ASETTYPE")
    public int ASETTYPE;//tipe asset
    @ColumnInfo(name="ASETMERK")
    public int ASETMERK;//merk asset
    @ColumnInfo(name="ASETNAME")
    public String ASETNAME;
    @ColumnInfo(name="ASETNOSERI")
    public String ASETNOSERI;
    @ColumnInfo(name="ASETOWNERSHIP")
    public String ASETOWNERSHIP;
    @ColumnInfo(name="ASSETSIZE")
    public String ASSETSIZE;
    // not stored in ASSET_DATA
    @Ignore
    public int STATUS;


}
