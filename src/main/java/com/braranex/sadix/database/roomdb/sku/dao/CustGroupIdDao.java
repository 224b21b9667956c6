/*
 * Room DAO that declares no query or write methods.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.room.Dao;

@Dao
public interface CustGroupIdDao {
}
