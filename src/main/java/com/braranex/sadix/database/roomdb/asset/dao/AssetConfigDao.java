/*
 * Declares the Room queries that read asset configuration rows by type, index or type class, as
 * observable LiveData or as plain lists. It also declares two counts of asset data rows for a
 * customer, one narrowed to a single asset number.
 */
package com.braranex.sadix.database.roomdb.asset.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.asset.AssetConfig;

import java.util.List;

@Dao
public interface AssetConfigDao {

    @Query("SELECT * FROM ASSET_CONFIG WHERE TYPE = :type")
    LiveData<List<AssetConfig>> getAssetConfigByType(int type);

    @Query("SELECT * FROM ASSET_CONFIG WHERE IDX = :idx")
    AssetConfig getAssetConfigById(int idx);

    @Query("SELECT * FROM ASSET_CONFIG WHERE TYPE_CLASS = :typeClass")
    LiveData<List<AssetConfig>> getAssetConfigByTYpEClass(String typeClass);

    /**
     * Filters on TYPE_CLASS and orders by NAME, returning a one-off list rather than LiveData.
     */
    @Query("SELECT * FROM ASSET_CONFIG WHERE TYPE_CLASS = :typeClass order by NAME")
    List<AssetConfig> getAssetConfigByTypeNoLIVE(String typeClass);

    @Query("SELECT COUNT() FROM ASSET_DATA WHERE ASETNO = :asetNo and CUSTID=:custId")
    Integer checkassetbyCustAndNo(Integer custId, String asetNo);

    @Query("SELECT COUNT() FROM ASSET_DATA WHERE CUSTID=:custId")
    Integer checkassetbyCust(Integer custId);

}
