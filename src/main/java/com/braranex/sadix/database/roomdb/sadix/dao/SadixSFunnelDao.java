/*
 * Declares Room access to the sFunnel table: REPLACE insert, update by key, delete all, and
 * single-row lookups by customer, type and order.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface SadixSFunnelDao {
    @Insert(onConflict = REPLACE)
    void insertSfunnel(SFunnelItem sFunnelItem);
    @Query("DELETE FROM sFunnel")
    void deleteAllSfunnel();
    @Update
    void updateSfunnel(SFunnelItem sFunnelItem);
    /**
     * Both SalesCustomer and Typecustomer must match; returns one row or null.
     */
    @Query("SELECT * FROM sFunnel WHERE SalesCustomer =:value AND Typecustomer =:typecustomer")
    SFunnelItem getSfunnel(String value, String typecustomer);
    /**
     * Filters on SalesCustomer, whatever the parameter name suggests.
     */
    @Query("SELECT * FROM sFunnel WHERE SalesCustomer =:SFunnelStage")
    SFunnelItem getSfunnelbysfunnelStageSid(String SFunnelStage);
    /**
     * Order is backticked because ORDER is an SQL keyword; type is compared to that column.
     */
    @Query("SELECT * FROM sFunnel WHERE Typecustomer =:Typecustomer AND `Order`=:type")
    SFunnelItem getSfunnelByType_Order(String Typecustomer, int type);

}
