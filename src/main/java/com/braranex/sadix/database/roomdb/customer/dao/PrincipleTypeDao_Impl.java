/*
 * Implements the empty DAO interface by storing the RoomDatabase passed to its constructor,
 * nothing more.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.room.RoomDatabase;

public final class PrincipleTypeDao_Impl implements PrincipleTypeDao {
  private final RoomDatabase db;

  public PrincipleTypeDao_Impl(RoomDatabase db) {
    this.db = db;
  }
}
