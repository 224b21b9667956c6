/*
 * Declares a Room query that returns an int for a principle id from prinsiple_type.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface PrincipleTypeDao {

    @Query("SELECT * FROM prinsiple_type where PrinsipleId=:prinsipleId")
    int getPrincipletype(int prinsipleId);

}
