/*
 * Runs the prinsiple_type lookup on the calling thread and takes the first column of the first
 * matching row as an int.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class PrincipleTypeDao_Impl implements PrincipleTypeDao {
  private final RoomDatabase __db;

  public PrincipleTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int getPrincipletype(int prinsipleId) {
    final String _sql = "SELECT * FROM prinsiple_type where PrinsipleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prinsipleId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The value is column 0 of SELECT *, so it depends on the table's column order. With no
      // matching row the result is 0, the same as a stored 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
