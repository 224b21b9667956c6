/*
 * Declares plain-list queries over ASSET_MAINTENANCE: one row per asset group for a type and
 * position, and the rows of one group split by whether TYPE_MNT equals '5'. Parameters come in
 * type, position, group order.
 */
package com.braranex.sadix.database.roomdb.asset.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;

import java.util.List;

@Dao
public interface AssetMaintenanceDao {
    @Query("select * from ASSET_MAINTENANCE where TYPE_ASET=:type AND POSISI = :posisi  group by GROUP_ASET,TYPE_ASET")
    List<AssetMaintenance> getAssetByType(int type,int posisi);

    @Query("select * from ASSET_MAINTENANCE where TYPE_ASET=:type and POSISI=:posisi and GROUP_ASET=:group and TYPE_MNT<>'5'")
    List<AssetMaintenance> getDetailAssetNot5(int type,int posisi,String group);

    @Query("select * from ASSET_MAINTENANCE where TYPE_ASET=:type and POSISI=:posisi and GROUP_ASET=:group and TYPE_MNT='5'")
    List<AssetMaintenance> getDetailAssetIs5(int type,int posisi,String group);

}
