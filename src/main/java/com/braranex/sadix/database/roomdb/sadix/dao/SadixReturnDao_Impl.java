/*
 * Implements the empty DAO, storing only the database reference.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SadixReturnDao_Impl implements SadixReturnDao {
  private final RoomDatabase __db;

  public SadixReturnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
