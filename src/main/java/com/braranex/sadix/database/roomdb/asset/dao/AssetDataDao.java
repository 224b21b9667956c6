/*
 * Declares Room operations on stored asset records and on the asset maintenance checklist. It
 * inserts, updates, looks up and deletes ASSET_DATA rows by customer, status id or asset number.
 * It also reads ASSET_MAINTENANCE rows, grouped or filtered by asset type, position and group.
 */
package com.braranex.sadix.database.roomdb.asset.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;

import java.util.List;

@Dao
public interface AssetDataDao {
    /**
     * REPLACE deletes any existing row with a conflicting key before inserting, so inserting the
     * same asset twice overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void InsertAssetData(AssetData model);

    /**
     * Room expands :ids into one placeholder per list element; an empty list matches no STATID.
     */
    @Query("SELECT * FROM ASSET_DATA WHERE CUSTID = :custId AND STATID IN (:ids)")
    List<AssetData> getAssetByIds(int custId,List<String> ids);

    @Query("SELECT * FROM ASSET_DATA WHERE CUSTID = :custId")
    List<AssetData> getAssetByCustId(int custId);

    @Query("SELECT * FROM ASSET_DATA WHERE STATID = :id")
    AssetData getAssetbyId(String id);

    @Query("SELECT * FROM ASSET_DATA WHERE ASETNO = :id")
    AssetData getAssetbyIdNomor(String id);

    /**
     * With SELECT * and GROUP BY, SQLite returns one row per GROUP_ASET and TYPE_ASET pair, taking
     * the other columns from an arbitrary row of that group.
     */
    @Query("select * from ASSET_MAINTENANCE where TYPE_ASET=:type AND POSISI = :posisi  group by GROUP_ASET,TYPE_ASET")
    LiveData<List<AssetMaintenance>> getAssetGroupBy(int type,int posisi);

    @Query("select * from ASSET_MAINTENANCE where TYPE_ASET=:type AND POSISI = :posisi  group by GROUP_ASET,TYPE_ASET")
    List<AssetMaintenance> getAssetGroupByNolive(int type,int posisi);

    /**
     * Paired with getAssetByDetail, the two queries split a group on whether TYPE_MNT equals '5'.
     * Rows whose TYPE_MNT is NULL match neither.
     */
    @Query("select * from ASSET_MAINTENANCE where TYPE_ASET=:type and POSISI=:posisi and GROUP_ASET=:group and TYPE_MNT<>'5'")
    List<AssetMaintenance> getAssetByDetailNonRadio(String group,int type,int posisi);

    @Query("select * from ASSET_MAINTENANCE where TYPE_ASET=:type and POSISI=:posisi and GROUP_ASET=:group and TYPE_MNT='5'")
    List<AssetMaintenance> getAssetByDetail(String group,int type,int posisi);

    @Query("select * from ASSET_MAINTENANCE where TYPE_ASET=:type and GROUP_ASET=:group")
    List<AssetMaintenance> getAssetByDetailAllMandatory(String group,int type);

    /**
     * Only rows with Mandatory = 1 take part, and the type list expands to one placeholder per
     * element.
     */
    @Query("select * from ASSET_MAINTENANCE where Mandatory = 1 and POSISI=:typeCustomer and TYPE_ASET in (:type) group by GROUP_ASET,TYPE_ASET")
    List<AssetMaintenance> getAssetGroupByNoliveByAssetTYpeMandatory(int typeCustomer, List<Integer> type);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void UpdateAseetData(AssetData asset);

    /**
     * limit 1 keeps a single row, and the query does not define which row is kept when an ASETNO
     * repeats within a TYPE_CLASS.
     */
    @Query("select * from ASSET_DATA where TYPE_CLASS = :type and ASETNO=:id limit 1")
    AssetData searchAsset(String id, int type);

    @Query("select * from ASSET_DATA where ASETNO=:id limit 1")
    AssetData searchAssetPasang(String id);

    /**
     * Returns the first matching ASETNO, or null when no row has that STATID.
     */
    @Query("select ASETNO from ASSET_DATA where STATID=:statId")
    String getAsetID(String statId);

    @Query("DELETE from ASSET_DATA where ASETNO=:asetNo")
    void deleteAsset(String asetNo);

}
