/*
 * Implements the principle reads with direct cursor queries on the calling thread. Each maps the
 * PrinsipleId and PrinsipleName columns into Principle objects. Every call acquires a pooled
 * statement and releases both the cursor and the statement in finally, so nothing stays open after
 * it returns, even if mapping throws.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.sku.Principle;

import java.util.ArrayList;
import java.util.List;

public final class PrincipleDao_Impl implements PrincipleDao {
  private final RoomDatabase __db;

  public PrincipleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Principle getPrincipleById(int id) {
    final String _sql = "SELECT * FROM prinsiple WHERE PrinsipleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are resolved by name before any row is read, so a missing column throws even when
      // no row matches.
      final int _cursorIndexOfPrincipleId = _cursor.getColumnIndexOrThrow("PrinsipleId");
      final int _cursorIndexOfPrincipleName = _cursor.getColumnIndexOrThrow("PrinsipleName");
      final Principle _result;
      // Only the first row is used; with no match the method returns null, not an empty Principle.
      if(_cursor.moveToFirst()) {
        _result = new Principle();
        _result.PrincipleId = _cursor.getInt(_cursorIndexOfPrincipleId);
        _result.PrincipleName = _cursor.getString(_cursorIndexOfPrincipleName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Principle> ListAllPrinciple() {
    final String _sql = "SELECT * FROM prinsiple";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrincipleId = _cursor.getColumnIndexOrThrow("PrinsipleId");
      final int _cursorIndexOfPrincipleName = _cursor.getColumnIndexOrThrow("PrinsipleName");
      // An empty table gives an empty list, never null.
      final List<Principle> _result = new ArrayList<Principle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Principle _item;
        _item = new Principle();
        _item.PrincipleId = _cursor.getInt(_cursorIndexOfPrincipleId);
        _item.PrincipleName = _cursor.getString(_cursorIndexOfPrincipleName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
