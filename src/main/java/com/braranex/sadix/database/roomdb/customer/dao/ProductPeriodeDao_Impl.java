/*
 * Implements the product-period DAO on Room. It has one insertion adapter for ProductTarget rows
 * and two LiveData queries that left-join producttarget onto every productperiod row. Each query
 * binds its arguments once in SQL placeholder order and registers a weak observer on both tables
 * at first compute. It then rebuilds the whole SalesTargetResult list on every invalidation. The
 * insert runs inside its own transaction, so an exception leaves the table unchanged.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.braranex.sadix.database.roomdb.sadix.SalesTargetResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ProductPeriodeDao_Impl implements ProductPeriodeDao {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every insert. Its SQL and bind order are fixed
   * together.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProductTarget;

  public ProductPeriodeDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfProductTarget = new EntityInsertionAdapter<ProductTarget>(db) {
      @Override
      public String createQuery() {
        // The thirteen column names here must stay in the same order as the bind indexes 1 to 13
        // below. Adding or reordering a column means changing both.
        return "INSERT OR REPLACE INTO `producttarget`(`idx`,`CustID`,`SkuID`,`Qty`,`Month`,`Year`,`Het`,`St_Target`,`Lock`,`PicId`,`TargetDate`,`Volume`,`Trading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductTarget value) {
        // Primitive fields are bound directly, so they can never be NULL in the table; only SkuID
        // and TargetDate may be.
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.CustID);
        if (value.SkuID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.SkuID);
        }
        stmt.bindDouble(4, value.Qty);
        stmt.bindLong(5, value.Month);
        stmt.bindLong(6, value.Year);
        stmt.bindDouble(7, value.Het);
        // The StTarget field is written to the St_Target column; the read queries alias it back to
        // StTarget.
        stmt.bindLong(8, value.StTarget);
        stmt.bindLong(9, value.Lock);
        stmt.bindLong(10, value.PicId);
        if (value.TargetDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.TargetDate);
        }
        stmt.bindDouble(12, value.Volume);
        stmt.bindDouble(13, value.Trading);
      }
    };
  }

  @Override
  public void insertProductTarget(ProductTarget productTarget) {
    // A transaction wraps even this single insert. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls it back.
    db.beginTransaction();
    try {
      __insertionAdapterOfProductTarget.insert(productTarget);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SalesTargetResult>> getSalesTargetBySkuAndCustomer(final int CustId,
      final String SKu, final int ST_TARGET) {
    // In the SQL the placeholders come in the order St_Target, CustID, SkuID. The binds below
    // follow that order, not the order of the method's parameters.
    final String _sql = "select a.Month, a.Year, a.Lock, b.Qty, b.Het, b.CustID, b.SkuID, b.idx, b.St_Target as StTarget ,b.PicId, b.TargetDate, b.Volume, b.Trading  from productperiod a left join (select * from producttarget where St_Target = ? and CustID = ? and SkuID = ?) b on a.Month = b.Month and a.Year = b.Year order by a.Year, a.Month";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ST_TARGET);
    _argIndex = 2;
    _statement.bindLong(_argIndex, CustId);
    _argIndex = 3;
    // A null SKu binds NULL, and SkuID = NULL never matches in SQL. Every period is still
    // returned, but with empty target columns.
    if (SKu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SKu);
    }
    // The LiveData computes on Room's query executor, not the caller's thread.
    return new ComputableLiveData<List<SalesTargetResult>>(db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<SalesTargetResult> compute() {
        if (_observer == null) {
          // Both tables are watched: a new period row adds a list entry, and a target change
          // alters one.
          _observer = new Observer("productperiod", "producttarget") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("Month");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("Year");
          final int _cursorIndexOfLock = _cursor.getColumnIndexOrThrow("Lock");
          final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
          final int _cursorIndexOfHet = _cursor.getColumnIndexOrThrow("Het");
          final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
          final int _cursorIndexOfSkuID = _cursor.getColumnIndexOrThrow("SkuID");
          final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
          final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("StTarget");
          final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
          final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
          final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
          final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
          // The row count is the number of periods plus any extra rows from months with several
          // targets.
          final List<SalesTargetResult> _result = new ArrayList<SalesTargetResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesTargetResult _item;
            _item = new SalesTargetResult();
            _item.Month = _cursor.getInt(_cursorIndexOfMonth);
            _item.Year = _cursor.getInt(_cursorIndexOfYear);
            _item.Lock = _cursor.getInt(_cursorIndexOfLock);
            // For a period with no matching target, these columns are NULL. Android's cursor then
            // returns 0 from getInt and getDouble and null from getString, so such items show zero
            // quantities and ids.
            _item.Qty = _cursor.getDouble(_cursorIndexOfQty);
            _item.Het = _cursor.getDouble(_cursorIndexOfHet);
            _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
            _item.SkuID = _cursor.getString(_cursorIndexOfSkuID);
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.StTarget = _cursor.getInt(_cursorIndexOfStTarget);
            _item.PicId = _cursor.getInt(_cursorIndexOfPicId);
            _item.TargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            _item.Volume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.Trading = _cursor.getDouble(_cursorIndexOfTrading);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is held for every recompute and returned to the pool only when the
        // computable is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SalesTargetResult>> getSalesTargetBySkuAndCustomerAchivement(
      final int CustId, final int ST_TARGET, final int PicID) {
    // The third placeholder is PicId, not SkuID. Apart from that, the query and mapping match the
    // SKU variant.
    final String _sql = "select a.Month, a.Year, a.Lock, b.Qty, b.Het, b.CustID, b.SkuID, b.idx, b.St_Target as StTarget, b.PicId, b.TargetDate, b.Volume, b.Trading from productperiod a left join (select * from producttarget where St_Target = ? and CustID = ? and PicId=?) b on a.Month = b.Month and a.Year = b.Year order by a.Year, a.Month";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bound in placeholder order: target type to 1, customer to 2, PicID to 3.
    _statement.bindLong(_argIndex, ST_TARGET);
    _argIndex = 2;
    _statement.bindLong(_argIndex, CustId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, PicID);
    return new ComputableLiveData<List<SalesTargetResult>>(db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<SalesTargetResult> compute() {
        if (_observer == null) {
          // The same two tables are observed as in the SKU variant, so any insert through
          // insertProductTarget refreshes both LiveData results.
          _observer = new Observer("productperiod", "producttarget") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("Month");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("Year");
          final int _cursorIndexOfLock = _cursor.getColumnIndexOrThrow("Lock");
          final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
          final int _cursorIndexOfHet = _cursor.getColumnIndexOrThrow("Het");
          final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
          final int _cursorIndexOfSkuID = _cursor.getColumnIndexOrThrow("SkuID");
          final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
          final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("StTarget");
          final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
          final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
          final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
          final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
          // Unmatched periods map to items with zero numeric target fields and null strings, as in
          // the SKU query.
          final List<SalesTargetResult> _result = new ArrayList<SalesTargetResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesTargetResult _item;
            _item = new SalesTargetResult();
            _item.Month = _cursor.getInt(_cursorIndexOfMonth);
            _item.Year = _cursor.getInt(_cursorIndexOfYear);
            _item.Lock = _cursor.getInt(_cursorIndexOfLock);
            _item.Qty = _cursor.getDouble(_cursorIndexOfQty);
            _item.Het = _cursor.getDouble(_cursorIndexOfHet);
            _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
            _item.SkuID = _cursor.getString(_cursorIndexOfSkuID);
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.StTarget = _cursor.getInt(_cursorIndexOfStTarget);
            _item.PicId = _cursor.getInt(_cursorIndexOfPicId);
            _item.TargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            _item.Volume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.Trading = _cursor.getDouble(_cursorIndexOfTrading);
            _result.add(_item);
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
