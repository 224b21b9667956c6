package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.braranex.sadix.database.roomdb.sku.Sku;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuDao_Impl implements SkuDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<Sku> getSkuByIdAndCustGroup(String id, int custGroupId) {
    // The join is inner, so a SKU with no custgroup_sku row for this group yields no row at all.
    // DISCOUNT_2_TYPE and DISCOUNT_2_MAX fall back to the sku value only when the group value is
    // exactly ''. A NULL group value is not equal to '', so it is returned as NULL.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3 from sku a join custgroup_sku b on a.SKUId=b.SkuID and CustGroupId = ? where a.SKUId = ? order by a.ProductName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered in text order. The group id sits in the join clause before the SKU
    // id in the where clause, so it must be bound first.
    _statement.bindLong(_argIndex, custGroupId);
    _argIndex = 2;
    // A null id binds SQL NULL. Since `SKUId = NULL` never matches, the LiveData then emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The statement is bound here once and reused by every recompute. Arguments therefore cannot
    // change after the LiveData is created.
    return new ComputableLiveData<Sku>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Sku compute() {
        // Registers the observer lazily, only on the first compute. The field keeps it strongly
        // reachable, because the tracker holds it only weakly and it would otherwise be collected
        // and stop firing.
        if (_observer == null) {
          // Both tables are watched because the result depends on each. Dropping one would leave
          // stale prices or discounts after writes to it.
          _observer = new InvalidationTracker.Observer("sku","custgroup_sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // These names must match the column aliases in the query. A missing or renamed alias
          // throws IllegalArgumentException here rather than returning -1.
          final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
          final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
          final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
          final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
          final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
          final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
          final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
          final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
          final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
          final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
          final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
          final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
          final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
          final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
          final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
          final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
          final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
          final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
          final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
          final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
          final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
          final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
          final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
          final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
          final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
          final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
          final Sku _result;
          // Only the first row is read. If several rows match, ordering by ProductName decides
          // which one wins.
          if(_cursor.moveToFirst()) {
            _result = new Sku();
            _result.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            // For NULL columns, getInt, getDouble and getFloat yield 0, so a NULL cannot be told
            // apart from a stored zero. getString yields null.
            _result.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _result.ProductName = _cursor.getString(_cursorIndexOfProductName);
            _result.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
            _result.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
            _result.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
            _result.CONVER = _cursor.getFloat(_cursorIndexOfCONVER);
            _result.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
            _result.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
            _result.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
            _result.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
            _result.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
            _result.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
            _result.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
            _result.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
            _result.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
            _result.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
            _result.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
            _result.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
            _result.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
            _result.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
            _result.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
            _result.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
            _result.SSKU = _cursor.getString(_cursorIndexOfSSKU);
            _result.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            _result.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
            _result.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
            _result.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
            _result.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
          } else {
            // No matching row is reported as null, not as an empty Sku.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Sku> getSkuById(String id) {
    // Matches on the primary SKU id. The order by only matters if more than one row shares that
    // id.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName, a.HET_PRICE, a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3 from sku a where a.SKUId = ? order by a.ProductName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which never matches, so null is emitted.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<Sku>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Sku compute() {
        if (_observer == null) {
          // Only sku is watched here, matching the single table read by this query.
          _observer = new InvalidationTracker.Observer("sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
          final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
          final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
          final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
          final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
          final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
          final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
          final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
          final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
          final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
          final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
          final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
          final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
          final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
          final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
          final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
          final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
          final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
          final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
          final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
          final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
          final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
          final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
          final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
          final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
          final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
          final Sku _result;
          // As above, only the first row is mapped, and NULL numeric columns read as 0.
          if(_cursor.moveToFirst()) {
            _result = new Sku();
            _result.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            _result.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _result.ProductName = _cursor.getString(_cursorIndexOfProductName);
            _result.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
            _result.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
            _result.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
            _result.CONVER = _cursor.getFloat(_cursorIndexOfCONVER);
            _result.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
            _result.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
            _result.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
            _result.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
            _result.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
            _result.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
            _result.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
            _result.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
            _result.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
            _result.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
            _result.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
            _result.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
            _result.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
            _result.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
            _result.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
            _result.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
            _result.SSKU = _cursor.getString(_cursorIndexOfSSKU);
            _result.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            _result.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
            _result.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
            _result.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
            _result.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
