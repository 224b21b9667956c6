/*
 * Implements the empty FormCustTypeDao; it only keeps the database it is given.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.room.RoomDatabase;

public final class FormCustTypeDao_Impl implements FormCustTypeDao {
  private final RoomDatabase __db;

  public FormCustTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
