/*
 * Implements CrcOrderDao on a RoomDatabase. Both methods bind skuId and cust_id as longs, read the
 * first column of the first row, and return 0 when no row matches, so a missing row and a stored
 * zero look the same to callers. Each call takes a pooled query object and gives it back, together
 * with the cursor, in a finally block.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CrcOrderDao_Impl implements CrcOrderDao {
  private final RoomDatabase __db;

  public CrcOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int getCrcQTYLarge(int skuId, int cust_id) {
    final String _sql = "select QTY_L from crcorder where SkuID =? and CustID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skuId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cust_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Only the first row is read; if several rows share this SKU and customer, the rest are
      // ignored.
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

  @Override
  public int getCrcQTYSmall(int skuId, int cust_id) {
    final String _sql = "select QTY from crcorder where SkuID =? and CustID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skuId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cust_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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
