/*
 * Implements the method-less DAO by keeping only the database handle it receives.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.room.RoomDatabase;

public final class SkuConfigDao_Impl implements SkuConfigDao {
  private final RoomDatabase __db;

  public SkuConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
