/*
 * Room database declaration tying the three asset entities to their DAOs. Room builds the concrete
 * subclass, which creates and validates the tables and hands out the DAOs.
 */
package com.braranex.sadix.database.roomdb.asset;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.braranex.sadix.database.roomdb.asset.dao.AssetConfigDao;
import com.braranex.sadix.database.roomdb.asset.dao.AssetDataDao;
import com.braranex.sadix.database.roomdb.asset.dao.AssetMaintenanceDao;

/**
 * Any change to these entities' fields needs this version raised and a migration, or opening fails
 * schema validation.
 */
@Database(entities = {AssetConfig.class,AssetData.class, AssetMaintenance.class},version = 2)
public abstract class AssetDatabase extends RoomDatabase {
    public abstract AssetConfigDao assetConfigDao();
    public abstract AssetDataDao assetDataDao();
    public abstract AssetMaintenanceDao assetMaintenanceDao();
}
