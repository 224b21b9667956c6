/*
 * Implements the method-less DAO by holding only the database handle passed to its constructor.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.room.RoomDatabase;

public final class GroupSkuCustTypeDao_Impl implements GroupSkuCustTypeDao {
  private final RoomDatabase __db;

  public GroupSkuCustTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
