/*
 * Reads the DISCOUNT_PROMO_ID_NOACTIVE values for one DISCOUNT_PROMO_ID from
 * DISCOUNT_PROMO_NOACTIVE into an Integer array, then closes the cursor and releases the
 * statement.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DiscountPromoNoActiveDao_Impl implements DiscountPromoNoActiveDao {
  private final RoomDatabase __db;

  public DiscountPromoNoActiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Integer[] getNonActivePromobyPromoId(int PromoId) {
    final String _sql = "SELECT DISCOUNT_PROMO_ID_NOACTIVE FROM DISCOUNT_PROMO_NOACTIVE WHERE DISCOUNT_PROMO_ID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, PromoId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The array is sized from the row count, so it has no spare slots; zero rows give an empty
      // array, not null.
      final Integer[] _result = new Integer[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column; a NULL value becomes a null element instead of 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
