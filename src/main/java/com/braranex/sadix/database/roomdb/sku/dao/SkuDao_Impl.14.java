package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.SKUModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room-backed SKU queries. One-shot methods acquire a pooled statement, run it on the calling
 * thread and release it in finally. The LiveData and paging methods keep their statement alive for
 * later reloads.
 */
public final class SkuDao_Impl implements SkuDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<Sku>> getAllSku() {
    // Every call builds a separate LiveData with its own observer and its own statement.
    final String _sql = "SELECT * FROM sku";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is acquired once and reused by every recompute, so it is not released after
    // each query. It goes back to the pool only in finalize() below.
    return new ComputableLiveData<List<Sku>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Sku> compute() {
        // Register once so that changes to the "sku" table recompute the data
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() schedules another compute() on the query executor, so every write to
              // "sku" yields a fresh full list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are resolved once before the loop. getColumnIndexOrThrow throws if the
          // table lacks a column, so renaming a column in Sku needs this list changed with it.
          final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
          final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
          final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
          final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
          final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
          final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
          final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
          final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
          final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
          final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
          final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
          final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
          final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
          final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
          final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
          final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
          final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
          final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
          final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
          final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
          final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
          final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
          final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
          final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
          final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
          final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
          // Presizing to getCount() avoids regrowth. The list is empty, not null, when the table
          // has no rows.
          final List<Sku> _result = new ArrayList<Sku>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sku _item;
            _item = new Sku();
            _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.ProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
            _item.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
            _item.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
            _item.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
            _item.CONVER = _cursor.getFloat(_cursorIndexOfCONVER);
            _item.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
            _item.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
            _item.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
            _item.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
            _item.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
            _item.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
            _item.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
            _item.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
            _item.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
            _item.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
            _item.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
            _item.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
            _item.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
            _item.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
            _item.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
            _item.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
            _item.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
            _item.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
            _item.SSKU = _cursor.getString(_cursorIndexOfSSKU);
            _item.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a column throws. The statement is not released
          // here because later recomputes reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here rather than after the query keeps the statement valid for as long as this
        // LiveData can still recompute.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public String getSkuName(final String SKUId) {
    final String _sql = "SELECT ProductName FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // "SKUId = NULL" never matches in SQL, so a null id returns null rather than throwing.
    if (SKUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SKUId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // No matching row gives null. If several rows share an SKUId, only the first row's name is
      // returned.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, since the cursor was produced from
      // that statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getStockBByGroup(final int GroupId) {
    // SUM always returns exactly one row, so moveToFirst succeeds even when no SKU has this
    // GroupId. The sum is then NULL, and the Android cursor reads NULL as 0 through getInt.
    final String _sql = "SELECT SUM(QBESAR) FROM sku WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, GroupId);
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

  @Override
  public int getStockKByGroup(final int GroupId) {
    // Same shape as getStockBByGroup, summing QKECIL instead. A group with no SKUs gives 0.
    final String _sql = "SELECT SUM(QKECIL) FROM sku WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, GroupId);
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

  @Override
  public int getStockB(final String SKUId) {
    final String _sql = "SELECT QBESAR FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A missing SKU returns 0, which callers cannot tell apart from a stock of 0.
    if (SKUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SKUId);
    }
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

  @Override
  public int getStockK(final String SKUId) {
    final String _sql = "SELECT QKECIL FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getStockB, a missing SKU returns 0, the same as an empty stock.
    if (SKUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SKUId);
    }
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

  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByListId(final List<String> SKUId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join drops any SKU whose GroupId has no group_sku row. An SKU whose group has
    // several group_sku rows appears once per row.
    _stringBuilder.append("select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE a.SKUId in (");
    // A null list throws here. The placeholder count always equals the list size, so the binding
    // loop below fills every placeholder.
    final int _inputSize = SKUId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ordering by ProductName gives LIMIT/OFFSET pages a consistent sequence between loads.
    _stringBuilder.append(") order by a.ProductName");
    final String _sql = _stringBuilder.toString();
    int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : SKUId) {
      // A null id binds NULL, and "IN (NULL)" never matches, so a null entry adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // All data sources from this factory share the one statement bound above.
        // LimitOffsetDataSource pages it with LIMIT/OFFSET. Writes to either "sku" or "group_sku"
        // invalidate the source.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Column names come from the select list above, so aliasing or dropping a column there
            // makes this lookup throw.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SKUModel _item_1;
              _item_1 = new SKUModel();
              _item_1.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is stored as an int in Sku but read as a string here, so SKUModel carries
              // the text form of the number.
              _item_1.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item_1.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item_1.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item_1.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item_1.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              // CONVER is read as double here, while getAllSku reads it as float.
              _item_1.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item_1.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item_1.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item_1.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item_1.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item_1.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item_1.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item_1.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item_1.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item_1.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item_1.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item_1.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item_1.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item_1.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item_1.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item_1.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item_1.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item_1.SSKU = cursor.getString(_cursorIndexOfSSKU);
              _item_1.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item_1.Description = cursor.getString(_cursorIndexOfDescription);
              _item_1.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item_1.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item_1.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item_1.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              _item_1.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item_1.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public int getGroupSKUId(final String SKUId) {
    final String _sql = "SELECT GroupId FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (SKUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SKUId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // A missing SKU returns GroupId 0. Callers that treat 0 as a real group will misread an
      // absent SKU.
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
