/*
 * Loads every DISCOUNT_PROMO_RESULT row for a promotion id and maps each one into a
 * DiscountPromoResult. It follows the same acquire, bind, query, map and release steps as the
 * other Room readers here. The query has no ORDER BY, so the order of the list is whatever SQLite
 * returns. The database handle is the only state the class keeps.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;

import java.util.ArrayList;
import java.util.List;

public final class DiscountPromoResultDao_Impl implements DiscountPromoResultDao {
  private final RoomDatabase __db;

  public DiscountPromoResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<DiscountPromoResult> getDiscountPromoResult(int DISCOUNT_PROMO_ID) {
    final String _sql = "SELECT * FROM DISCOUNT_PROMO_RESULT WHERE DISCOUNT_PROMO_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DISCOUNT_PROMO_ID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiscountPromoId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
      final int _cursorIndexOfDiscountPromoResultId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_RESULT_ID");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("SKU_ID");
      final int _cursorIndexOfSkuSatuan = _cursor.getColumnIndexOrThrow("SKU_SATUAN");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("QTY");
      final int _cursorIndexOfIsMultiply = _cursor.getColumnIndexOrThrow("ISMULTIPLY");
      final int _cursorIndexOfMultiplyQty = _cursor.getColumnIndexOrThrow("MULTIPLY_QTY");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("SKU_NAME");
      final int _cursorIndexOfDiscountVar = _cursor.getColumnIndexOrThrow("DISCOUNT_VAR");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("VAR1");
      // The list is presized from the row count; an empty result gives an empty list, never null.
      final List<DiscountPromoResult> _result = new ArrayList<DiscountPromoResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountPromoResult _item;
        _item = new DiscountPromoResult();
        _item.DiscountPromoId = _cursor.getInt(_cursorIndexOfDiscountPromoId);
        _item.DiscountPromoResultId = _cursor.getInt(_cursorIndexOfDiscountPromoResultId);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        // SKU_SATUAN, SKU_NAME, DISCOUNT_VAR and VAR1 are read as strings and may be null, while
        // the numeric columns read as 0 when NULL with Android's cursor.
        _item.SkuSatuan = _cursor.getString(_cursorIndexOfSkuSatuan);
        _item.Qty = _cursor.getInt(_cursorIndexOfQty);
        // ISMULTIPLY is stored and read as an int, not a boolean, so callers compare it as a
        // number.
        _item.isMultiply = _cursor.getInt(_cursorIndexOfIsMultiply);
        _item.MultiplyQty = _cursor.getInt(_cursorIndexOfMultiplyQty);
        _item.SkuName = _cursor.getString(_cursorIndexOfSkuName);
        _item.DiscountVar = _cursor.getString(_cursorIndexOfDiscountVar);
        _item.Var1 = _cursor.getString(_cursorIndexOfVar1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are freed on both the normal path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
