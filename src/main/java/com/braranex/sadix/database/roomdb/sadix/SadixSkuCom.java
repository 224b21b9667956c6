/*
 * Room entity for the SkuCom table keyed by non-null SKUId, holding product name, the string
 * fields SBESAR and SKECIL, and a GroupId column with no foreign key declared.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity( tableName =  "SkuCom")
public class SadixSkuCom {
    @PrimaryKey
    @NonNull
    public String SKUId;
    @ColumnInfo(name = "SBESAR")
    public String SBESAR;
    @ColumnInfo(name = "SKECIL")
    public String SKECIL;
    @ColumnInfo(name = "ProductName")
    public String ProductName;
    @ColumnInfo(name = "GroupId")
    public String GroupId;

}
