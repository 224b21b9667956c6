/*
 * Room queries for SKU groups and cumulative SKU rows. Groups in sku_group are inserted with
 * replace-on-conflict, paged through DataSource.Factory, looked up by Id or GroupSkuId, or cleared
 * in one delete.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;

import java.util.List;

@Dao
public interface SadixGroupSkuComDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroupSkuCom(SadixGroupSkuCom... sadixGroupSkuComs);

    @Query("select * from sku_group")
    DataSource.Factory<Integer, SadixGroupSkuCom> getAllGroup();

    @Query("select * from sku_group where GroupSkuId = :id")
    DataSource.Factory<Integer, SadixGroupSkuCom> getGroupByListSkuId(List<String> id);

    @Query("select * from sku_group where Id= :groupId")
    LiveData<String> getGroupName(Integer groupId);

    @Query("select * from sku_group where GroupSkuId = :id")
    String getGroupNameNoLiveData(String id);

    /**
     * Keeps only sku_komulatif rows whose cycle's StartDate to EndDate range contains the current
     * moment, highest Percentage first. datetime('now') is UTC, so stored cycle dates are compared
     * against UTC time.
     */
    @Query("select sku_komulatif.* from sku_komulatif INNER JOIN cycle ON sku_komulatif.CycleID = cycle.Id WHERE datetime(cycle.EndDate) >= datetime('now') AND datetime(cycle.StartDate) <= datetime('now') order by Percentage desc\n")
    List<SadixSkuCom> getListSKuKOm();

    /**
     * Removes every sku_group row; sku_komulatif and cycle are untouched.
     */
    @Query( "DELETE FROM sku_group")
    void deleteAll();
}
