/*
 * Declares a Room query that returns the sales programs of one group id as LiveData, refreshed
 * when the table changes.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sku.SalesProgram;

import java.util.List;

@Dao
public interface SalesProgramDao {

    @Query("SELECT * FROM sales_program WHERE GroupId = :groupId")
    LiveData<List<SalesProgram>> getSalesProgram(int groupId);

}
