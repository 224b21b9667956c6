/*
 * Implements the interface, which declares no operations, by keeping only the database passed to
 * its constructor.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.RoomDatabase;

public final class SadixShareNotifDao_Impl implements SadixShareNotifDao {
  private final RoomDatabase __db;

  public SadixShareNotifDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
