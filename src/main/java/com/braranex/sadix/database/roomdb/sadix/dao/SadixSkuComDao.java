/*
 * Declares the Room queries over the sku_com table: a batch insert, a delete of every row,
 * single-row lookups by SKUId, and paged lists filtered by group, by a name pattern, or by a set
 * of SKU ids within one group.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;

import java.util.List;

@Dao
public interface SadixSkuComDao {
    @Insert
    void insertSkuCom(SadixSkuCom... listSadixSkuCom);

    @Query("DELETE FROM sku_com")
    void deleteAll();

    @Query("SELECT ProductName FROM sku_com WHERE SKUId = :id")
    String getSkuName(int id);

    @Query("SELECT * FROM sku_com WHERE GroupId = :groupId")
    DataSource.Factory<Integer,SadixSkuCom> getSkuByGroup(Integer groupId);

    /**
     * The name is used as the LIKE pattern unchanged, so callers must supply any % or _ wildcards
     * themselves.
     */
    @Query("SELECT * FROM sku_com WHERE ProductName LIKE :name")
    DataSource.Factory<Integer,SadixSkuCom> searchSku(String name);

    @Query("SELECT * FROM sku_com WHERE SKUId in (:skuId) AND GroupId = :groupId")
    DataSource.Factory<Integer,SadixSkuCom> getSkuByPriceMonitoring(List<String> skuId, int groupId);

    @Query("SELECT * FROM sku_com WHERE SKUId = :skuId")
    SadixSkuCom getSkuComById(String skuId);
}
