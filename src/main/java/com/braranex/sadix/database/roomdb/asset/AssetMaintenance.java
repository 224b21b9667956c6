/*
 * Room entity for the ASSET_MAINTENANCE table, keyed by a caller-supplied IDX. Several fields map
 * to differently named columns, which queries must use.
 */
package com.braranex.sadix.database.roomdb.asset;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ASSET_MAINTENANCE")
public class AssetMaintenance {
    @PrimaryKey
    @NonNull
    public int IDX;
    public String NAME;
    @ColumnInfo(name="GROUP_ASET")
    public String GroupAsset;
    @ColumnInfo(name="TYPE_ASET")
    public int AssetType;
    public int POSISI;
    @ColumnInfo(name="TYPE_MNT")
    public int TypeMnt;
    @ColumnInfo(name="MANDATORY")
    public int Mandatory;
}
