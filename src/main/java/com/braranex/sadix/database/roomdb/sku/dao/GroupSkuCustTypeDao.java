/*
 * Room DAO interface that declares no query methods.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.room.Dao;

@Dao
public interface GroupSkuCustTypeDao {
}
