/*
 * Implements the empty DAO, only keeping the database it was built with.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SadixPrincipleDao_Impl implements SadixPrincipleDao {
  private final RoomDatabase __db;

  public SadixPrincipleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
