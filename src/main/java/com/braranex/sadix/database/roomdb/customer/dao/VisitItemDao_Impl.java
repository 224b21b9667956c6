/*
 * Reads visit_item rows for one visit id through Room. Each query acquires a pooled
 * RoomSQLiteQuery, binds the id as its only argument, runs it on the shared database and maps each
 * row's VisitID, ItemID and ItemValue into a new VisitItem. The list method returns every matching
 * row, while the single method returns the first match or null. Both close the cursor and release
 * the statement in finally, so an exception while mapping still returns the statement to the pool.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.customer.VisitItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VisitItemDao_Impl implements VisitItemDao {
  /**
   * Database given at construction; both queries in this class run against it.
   */
  private final RoomDatabase __db;

  public VisitItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<VisitItem> getVisitItems(final int visitId) {
    final String _sql = "SELECT * FROM visit_item WHERE VisitID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, visitId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVisitID = _cursor.getColumnIndexOrThrow("VisitID");
      final int _cursorIndexOfItemID = _cursor.getColumnIndexOrThrow("ItemID");
      final int _cursorIndexOfItemValue = _cursor.getColumnIndexOrThrow("ItemValue");
      // Sized from the row count so the list does not grow while it fills; with no match the loop
      // never runs and an empty list, not null, is returned.
      final List<VisitItem> _result = new ArrayList<VisitItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitItem _item;
        _item = new VisitItem();
        _item.VisitID = _cursor.getInt(_cursorIndexOfVisitID);
        _item.ItemID = _cursor.getInt(_cursorIndexOfItemID);
        _item.ItemValue = _cursor.getString(_cursorIndexOfItemValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VisitItem getVisitItem(final int visitId) {
    final String _sql = "SELECT * FROM visit_item WHERE VisitID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, visitId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVisitID = _cursor.getColumnIndexOrThrow("VisitID");
      final int _cursorIndexOfItemID = _cursor.getColumnIndexOrThrow("ItemID");
      final int _cursorIndexOfItemValue = _cursor.getColumnIndexOrThrow("ItemValue");
      final VisitItem _result;
      // With LIMIT 1 the cursor holds at most one row; when moveToFirst finds none the method
      // returns null instead of an empty object.
      if (_cursor.moveToFirst()) {
        _result = new VisitItem();
        _result.VisitID = _cursor.getInt(_cursorIndexOfVisitID);
        _result.ItemID = _cursor.getInt(_cursorIndexOfItemID);
        _result.ItemValue = _cursor.getString(_cursorIndexOfItemValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
