/*
 * Implements that empty DAO by keeping the database handle it is given and offering no operations.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.RoomDatabase;

public final class SadixStockOutletDao_Impl implements SadixStockOutletDao {
  private final RoomDatabase __db;

  public SadixStockOutletDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
