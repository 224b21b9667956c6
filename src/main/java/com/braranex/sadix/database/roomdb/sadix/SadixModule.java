/*
 * Room entity for the Module table storing one string value per integer module id, which is both
 * the primary key and uniquely indexed.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "Module",  indices = {@Index(value = {"AppModulId"}, unique = true)})
public class SadixModule {
    @PrimaryKey
    public int AppModulId;
    @ColumnInfo(name = "AppModulValue")
    public String AppModulValue;
}
