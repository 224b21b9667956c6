/*
 * Room entity for the GroupSkuCom table mapping a non-null GroupId, its primary key, to a non-null
 * group name.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "GroupSkuCom")
public class SadixGroupSkuCom {
    @PrimaryKey
    @NonNull
    public String GroupId;
    @ColumnInfo(name = "GroupName")
    @NonNull
    public String GroupName;
}
