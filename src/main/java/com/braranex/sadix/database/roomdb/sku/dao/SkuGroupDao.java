/*
 * Declares a Room DAO interface that has no query methods.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.room.Dao;

@Dao
public interface SkuGroupDao {

}
