/*
 * Fetches the DISCOUNT_TOTAL row for a promotion id and copies its five integer columns into a
 * DiscountTotal, or returns null when no row matches. It follows the acquire, bind, query, map and
 * release pattern, and the finally block frees the cursor and the statement even when mapping
 * throws.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.discount.DiscountTotal;

public final class DiscountTotalDao_Impl implements DiscountTotalDao {
  private final RoomDatabase __db;

  public DiscountTotalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public DiscountTotal getDiscountRule(int DISCOUNT_PROMO_ID) {
    // There is no ORDER BY, so if several rows match, the query does not fix which one moveToFirst
    // lands on.
    final String _sql = "SELECT * FROM DISCOUNT_TOTAL WHERE DISCOUNT_PROMO_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DISCOUNT_PROMO_ID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiscountTotalId = _cursor.getColumnIndexOrThrow("DISCOUNT_TOTAL_ID");
      final int _cursorIndexOfDiscountPromoId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
      final int _cursorIndexOfMinOrder = _cursor.getColumnIndexOrThrow("MIN_ORDER");
      final int _cursorIndexOfDiscountHeader = _cursor.getColumnIndexOrThrow("DISCOUNT_HEADER");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
      final DiscountTotal _result;
      // Only the first row is read; an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = new DiscountTotal();
        _result.DiscountTotalId = _cursor.getInt(_cursorIndexOfDiscountTotalId);
        _result.DiscountPromoId = _cursor.getInt(_cursorIndexOfDiscountPromoId);
        // All five columns are read with getInt; with Android's cursor a NULL in any of them
        // becomes 0, so it cannot be told apart from a stored 0.
        _result.MinOrder = _cursor.getInt(_cursorIndexOfMinOrder);
        _result.DiscountHeader = _cursor.getInt(_cursorIndexOfDiscountHeader);
        _result.DiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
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
