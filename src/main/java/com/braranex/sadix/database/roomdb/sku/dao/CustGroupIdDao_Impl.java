/*
 * Implementation of CustGroupIdDao that only keeps the RoomDatabase it receives, since the
 * interface declares nothing to implement.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustGroupIdDao_Impl implements CustGroupIdDao {
  private final RoomDatabase __db;

  public CustGroupIdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
