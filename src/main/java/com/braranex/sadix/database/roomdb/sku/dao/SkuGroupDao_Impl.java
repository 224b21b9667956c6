/*
 * Implements the empty SkuGroupDao; it keeps the RoomDatabase it receives, and no method reads it.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuGroupDao_Impl implements SkuGroupDao {
  private final RoomDatabase __db;

  public SkuGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
