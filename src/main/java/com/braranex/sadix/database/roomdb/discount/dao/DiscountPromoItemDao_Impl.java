/*
 * Reads rows of the DISCOUNT_PROMO_ITEM table through Room and copies each row's columns into
 * DiscountPromoItem objects. All three methods run the same query, filtered by promotion id and
 * ordered by SORT_ORDER. getDiscountRule keeps only the first row or null, while the other two
 * return every row as a list. Each call acquires a statement from Room's pool, binds the id, runs
 * it on the shared database and maps columns by name. It then closes the cursor and releases the
 * statement in a finally block, so neither is left open when mapping throws.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;

import java.util.ArrayList;
import java.util.List;

public final class DiscountPromoItemDao_Impl implements DiscountPromoItemDao {
  /**
   * Database handle given at construction and shared by every query method; it is the only state
   * the class keeps.
   */
  private final RoomDatabase __db;

  public DiscountPromoItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the item with the lowest SORT_ORDER for the promotion, or null when there is none.
   * Example: rows with SORT_ORDER 2 and 1 give the row with 1, and the other row is ignored. If
   * several rows share the lowest SORT_ORDER, the query does not fix which of them comes first.
   */
  @Override
  public DiscountPromoItem getDiscountRule(int DISCOUNT_PROMO_ID) {
    final String _sql = "SELECT * FROM DISCOUNT_PROMO_ITEM WHERE DISCOUNT_PROMO_ID = ? ORDER BY SORT_ORDER";
    // Acquires a statement with one bind slot; bind indexes start at 1, so the id goes into slot
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DISCOUNT_PROMO_ID);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws IllegalArgumentException, and the finally block still runs.
      final int _cursorIndexOfDiscountPromoItemId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ITEM_ID");
      final int _cursorIndexOfDiscountPromoId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
      final int _cursorIndexOfGroupProductId = _cursor.getColumnIndexOrThrow("GROUPPRODUCT_ID");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("SKU_ID");
      final int _cursorIndexOfQTY = _cursor.getColumnIndexOrThrow("QTY");
      final int _cursorIndexOfCONDITION = _cursor.getColumnIndexOrThrow("CONDITION");
      final int _cursorIndexOfLOGICAL = _cursor.getColumnIndexOrThrow("LOGICAL");
      final int _cursorIndexOfNOMINAL = _cursor.getColumnIndexOrThrow("NOMINAL");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("SORT_ORDER");
      final DiscountPromoItem _result;
      // moveToFirst is false on an empty result, which is what selects the null branch.
      if (_cursor.moveToFirst()) {
        _result = new DiscountPromoItem();
        // With Android's SQLite cursor, getInt on a NULL column gives 0, so a missing number reads
        // as 0 rather than null.
        _result.DiscountPromoItemId = _cursor.getInt(_cursorIndexOfDiscountPromoItemId);
        _result.DiscountPromoId = _cursor.getInt(_cursorIndexOfDiscountPromoId);
        _result.GroupProductId = _cursor.getInt(_cursorIndexOfGroupProductId);
        _result.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _result.QTY = _cursor.getInt(_cursorIndexOfQTY);
        // Text columns are read with getString, which gives null for a NULL value, unlike the
        // numeric fields.
        _result.CONDITION = _cursor.getString(_cursorIndexOfCONDITION);
        _result.LOGICAL = _cursor.getString(_cursorIndexOfLOGICAL);
        // NOMINAL is read as a double, so fractional amounts are kept.
        _result.NOMINAL = _cursor.getDouble(_cursorIndexOfNOMINAL);
        _result.SortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same query and mapping as getDiscountRule, but keeps every row in SORT_ORDER order.
   * Example: three item rows sorted 1, 2, 3 give a list of size 3 in that order, and no rows give
   * an empty list, never null.
   */
  @Override
  public List<DiscountPromoItem> getDiscountCombineRule(int DISCOUNT_PROMO_ID) {
    final String _sql = "SELECT * FROM DISCOUNT_PROMO_ITEM WHERE DISCOUNT_PROMO_ID = ? ORDER BY SORT_ORDER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DISCOUNT_PROMO_ID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiscountPromoItemId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ITEM_ID");
      final int _cursorIndexOfDiscountPromoId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
      final int _cursorIndexOfGroupProductId = _cursor.getColumnIndexOrThrow("GROUPPRODUCT_ID");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("SKU_ID");
      final int _cursorIndexOfQTY = _cursor.getColumnIndexOrThrow("QTY");
      final int _cursorIndexOfCONDITION = _cursor.getColumnIndexOrThrow("CONDITION");
      final int _cursorIndexOfLOGICAL = _cursor.getColumnIndexOrThrow("LOGICAL");
      final int _cursorIndexOfNOMINAL = _cursor.getColumnIndexOrThrow("NOMINAL");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("SORT_ORDER");
      // getCount only sizes the list up front; the loop decides how many items are added.
      final List<DiscountPromoItem> _result = new ArrayList<DiscountPromoItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances to each row and ends
      // the loop when the rows run out.
      while(_cursor.moveToNext()) {
        final DiscountPromoItem _item;
        _item = new DiscountPromoItem();
        _item.DiscountPromoItemId = _cursor.getInt(_cursorIndexOfDiscountPromoItemId);
        _item.DiscountPromoId = _cursor.getInt(_cursorIndexOfDiscountPromoId);
        _item.GroupProductId = _cursor.getInt(_cursorIndexOfGroupProductId);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _item.QTY = _cursor.getInt(_cursorIndexOfQTY);
        _item.CONDITION = _cursor.getString(_cursorIndexOfCONDITION);
        _item.LOGICAL = _cursor.getString(_cursorIndexOfLOGICAL);
        _item.NOMINAL = _cursor.getDouble(_cursorIndexOfNOMINAL);
        _item.SortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query and mapping as getDiscountCombineRule; the trailing space in the SQL does not
   * change the result.
   */
  @Override
  public List<DiscountPromoItem> getDiscountItem(int DISCOUNT_PROMO_ID) {
    final String _sql = "SELECT * FROM DISCOUNT_PROMO_ITEM WHERE DISCOUNT_PROMO_ID = ? ORDER BY SORT_ORDER ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DISCOUNT_PROMO_ID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiscountPromoItemId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ITEM_ID");
      final int _cursorIndexOfDiscountPromoId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
      final int _cursorIndexOfGroupProductId = _cursor.getColumnIndexOrThrow("GROUPPRODUCT_ID");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("SKU_ID");
      final int _cursorIndexOfQTY = _cursor.getColumnIndexOrThrow("QTY");
      final int _cursorIndexOfCONDITION = _cursor.getColumnIndexOrThrow("CONDITION");
      final int _cursorIndexOfLOGICAL = _cursor.getColumnIndexOrThrow("LOGICAL");
      final int _cursorIndexOfNOMINAL = _cursor.getColumnIndexOrThrow("NOMINAL");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("SORT_ORDER");
      final List<DiscountPromoItem> _result = new ArrayList<DiscountPromoItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountPromoItem _item;
        _item = new DiscountPromoItem();
        _item.DiscountPromoItemId = _cursor.getInt(_cursorIndexOfDiscountPromoItemId);
        _item.DiscountPromoId = _cursor.getInt(_cursorIndexOfDiscountPromoId);
        _item.GroupProductId = _cursor.getInt(_cursorIndexOfGroupProductId);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _item.QTY = _cursor.getInt(_cursorIndexOfQTY);
        _item.CONDITION = _cursor.getString(_cursorIndexOfCONDITION);
        _item.LOGICAL = _cursor.getString(_cursorIndexOfLOGICAL);
        _item.NOMINAL = _cursor.getDouble(_cursorIndexOfNOMINAL);
        _item.SortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
