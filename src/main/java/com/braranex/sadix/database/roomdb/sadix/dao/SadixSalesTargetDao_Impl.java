/*
 * Stores and reads sales target rows in the Salestarget table, grouping them by the StTarget
 * column: values 0 and 1 form one group, 2 alone another, and 2 with 3 a third. Writes go through
 * an insertion adapter, a delete-by-Id adapter and two reusable delete statements. Each write runs
 * in its own transaction, which commits only when the statement finishes without throwing. Reads
 * map every cursor row, column by column, into a new SadixSalesTarget. The two LiveData reads
 * rerun their query on the database's query executor whenever the table changes, while the List
 * reads run synchronously on the caller's thread.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SadixSalesTargetDao_Impl implements SadixSalesTargetDao {
  /**
   * Database that every statement and query below runs against; it also supplies the transactions,
   * the query executor and the invalidation tracker used by the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every saveSalesTarget call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSadixSalesTarget;

  /**
   * Deletes by the entity's Id only, so the passed object's other fields play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSadixSalesTarget;

  /**
   * Shared delete statement for the StTarget 0 and 1 rows; each acquire must be matched by a
   * release, as deleteSalesTarget does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSalesTarget;

  /**
   * Shared delete statement for StTarget 2 rows, used the same acquire/release way by
   * deleteSalesTargetMonthly.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSalesTargetMonthly;

  public SadixSalesTargetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSadixSalesTarget = new EntityInsertionAdapter<SadixSalesTarget>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so an object whose Id is still 0 is inserted
        // without an explicit key, while an Id of 7 is stored as 7; OR ABORT makes a constraint
        // conflict throw rather than replace the existing row.
        return "INSERT OR ABORT INTO `Salestarget`(`Id`,`LogTime`,`SKUId`,`Bln`,`Thn`,`Qty`,`Price`,`CustID`,`SalesID`,`StTarget`,`PicId`,`TargetDate`,`Volume`,`Trading`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SadixSalesTarget value) {
        // Bound as-is; the nullif in the SQL, not this line, handles the 0 case.
        stmt.bindLong(1, value.Id);
        if (value.LogTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.LogTime);
        }
        if (value.SKUId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.SKUId);
        }
        stmt.bindLong(4, value.Bln);
        stmt.bindLong(5, value.Thn);
        stmt.bindDouble(6, value.Qty);
        stmt.bindDouble(7, value.Price);
        stmt.bindLong(8, value.CustID);
        stmt.bindLong(9, value.SalesID);
        stmt.bindLong(10, value.StTarget);
        stmt.bindLong(11, value.PicId);
        if (value.TargetDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.TargetDate);
        }
        stmt.bindDouble(13, value.Volume);
        stmt.bindDouble(14, value.Trading);
      }
    };
    this.__deletionAdapterOfSadixSalesTarget = new EntityDeletionOrUpdateAdapter<SadixSalesTarget>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only if its stored Id equals the object's Id; when nothing matches, no
        // row is deleted and no exception is raised.
        return "DELETE FROM `Salestarget` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SadixSalesTarget value) {
        stmt.bindLong(1, value.Id);
      }
    };
    this.__preparedStmtOfDeleteSalesTarget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes exactly the row set that getSalesTarget and getSalesTargetLive read; rows with
        // StTarget 2 or 3 are left in place.
        final String _query = "DELETE FROM Salestarget  where StTarget=0 or StTarget=1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSalesTargetMonthly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only StTarget 2 rows go; rows with 3, which getSalesTargetAchivementMontLive also
        // returns, remain.
        final String _query = "DELETE FROM Salestarget  where StTarget=2";
        return _query;
      }
    };
  }

  @Override
  public void saveSalesTarget(SadixSalesTarget salestarget) {
    // If insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back before the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSadixSalesTarget.insert(salestarget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SadixSalesTarget salestarget) {
    __db.beginTransaction();
    try {
      // handle binds the Id into the DELETE and runs it.
      __deletionAdapterOfSadixSalesTarget.handle(salestarget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSalesTarget() {
    // The statement is acquired before the transaction opens and released only after the
    // transaction ends, inside finally, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalesTarget.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalesTarget.release(_stmt);
    }
  }

  @Override
  public void deleteSalesTargetMonthly() {
    // Same transaction and acquire/release order as deleteSalesTarget, but bound to the StTarget 2
    // delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalesTargetMonthly.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalesTargetMonthly.release(_stmt);
    }
  }

  @Override
  public List<SadixSalesTarget> getSalesTarget() {
    // The filter values are written into the SQL text, so there are no bind arguments, hence the 0
    // passed to acquire.
    final String _sql = "SELECT * FROM Salestarget where StTarget in (0,1) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and blocks until the cursor is ready.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop; a renamed or missing column
      // throws IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("LogTime");
      final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
      final int _cursorIndexOfBln = _cursor.getColumnIndexOrThrow("Bln");
      final int _cursorIndexOfThn = _cursor.getColumnIndexOrThrow("Thn");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
      final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("StTarget");
      final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
      final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
      final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
      // Sized to the row count up front; when no row matches, the result is an empty list, not
      // null.
      final List<SadixSalesTarget> _result = new ArrayList<SadixSalesTarget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SadixSalesTarget _item;
        _item = new SadixSalesTarget();
        // Numeric columns are read with getInt or getDouble and string columns with getString, so
        // a NULL string column comes back as null in the entity.
        _item.Id = _cursor.getInt(_cursorIndexOfId);
        _item.LogTime = _cursor.getString(_cursorIndexOfLogTime);
        _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
        _item.Bln = _cursor.getInt(_cursorIndexOfBln);
        _item.Thn = _cursor.getInt(_cursorIndexOfThn);
        _item.Qty = _cursor.getDouble(_cursorIndexOfQty);
        _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
        _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
        _item.SalesID = _cursor.getInt(_cursorIndexOfSalesID);
        _item.StTarget = _cursor.getInt(_cursorIndexOfStTarget);
        _item.PicId = _cursor.getInt(_cursorIndexOfPicId);
        _item.TargetDate = _cursor.getString(_cursorIndexOfTargetDate);
        _item.Volume = _cursor.getDouble(_cursorIndexOfVolume);
        _item.Trading = _cursor.getDouble(_cursorIndexOfTrading);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the query object released second, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SadixSalesTarget>> getSalesTargetLive() {
    // Same filter as getSalesTarget; the query object is acquired once here and reused by every
    // recomputation.
    final String _sql = "SELECT * FROM Salestarget where StTarget in (0,1) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, first when the LiveData becomes active and
    // again after each invalidation, so callers never block on the query.
    return new ComputableLiveData<List<SadixSalesTarget>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SadixSalesTarget> compute() {
        // The observer is created on the first compute and then kept in this field. Because the
        // tracker holds it only weakly, this field keeps it alive for as long as this
        // ComputableLiveData exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Salestarget") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to Salestarget, even to rows outside StTarget 0 and 1, marks the data
              // stale and schedules another compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("LogTime");
          final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
          final int _cursorIndexOfBln = _cursor.getColumnIndexOrThrow("Bln");
          final int _cursorIndexOfThn = _cursor.getColumnIndexOrThrow("Thn");
          final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
          final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
          final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
          final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("StTarget");
          final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
          final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
          final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
          final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
          final List<SadixSalesTarget> _result = new ArrayList<SadixSalesTarget>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SadixSalesTarget _item;
            _item = new SadixSalesTarget();
            _item.Id = _cursor.getInt(_cursorIndexOfId);
            _item.LogTime = _cursor.getString(_cursorIndexOfLogTime);
            _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            _item.Bln = _cursor.getInt(_cursorIndexOfBln);
            _item.Thn = _cursor.getInt(_cursorIndexOfThn);
            _item.Qty = _cursor.getDouble(_cursorIndexOfQty);
            _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
            _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
            _item.SalesID = _cursor.getInt(_cursorIndexOfSalesID);
            _item.StTarget = _cursor.getInt(_cursorIndexOfStTarget);
            _item.PicId = _cursor.getInt(_cursorIndexOfPicId);
            _item.TargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            _item.Volume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.Trading = _cursor.getDouble(_cursorIndexOfTrading);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query object must stay usable for later
          // recomputations.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is returned to its pool only when this ComputableLiveData is finalized,
        // since compute keeps reusing it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SadixSalesTarget>> getSalesTargetAchivementMontLive() {
    // Reads StTarget 2 and 3 together, whereas getSalesTargetMonthly reads 2 only.
    final String _sql = "SELECT * FROM Salestarget where StTarget in(2,3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same recompute-on-invalidation scheme as getSalesTargetLive, with its own observer
    // and its own query object.
    return new ComputableLiveData<List<SadixSalesTarget>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SadixSalesTarget> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Salestarget") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("LogTime");
          final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
          final int _cursorIndexOfBln = _cursor.getColumnIndexOrThrow("Bln");
          final int _cursorIndexOfThn = _cursor.getColumnIndexOrThrow("Thn");
          final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
          final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
          final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
          final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("StTarget");
          final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
          final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
          final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
          final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
          final List<SadixSalesTarget> _result = new ArrayList<SadixSalesTarget>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SadixSalesTarget _item;
            _item = new SadixSalesTarget();
            _item.Id = _cursor.getInt(_cursorIndexOfId);
            _item.LogTime = _cursor.getString(_cursorIndexOfLogTime);
            _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            _item.Bln = _cursor.getInt(_cursorIndexOfBln);
            _item.Thn = _cursor.getInt(_cursorIndexOfThn);
            _item.Qty = _cursor.getDouble(_cursorIndexOfQty);
            _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
            _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
            _item.SalesID = _cursor.getInt(_cursorIndexOfSalesID);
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

  @Override
  public List<SadixSalesTarget> getSalesTargetMonthly() {
    // Returns the same row set that deleteSalesTargetMonthly removes: StTarget 2 only.
    final String _sql = "SELECT * FROM Salestarget where StTarget=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the caller's thread, like getSalesTarget.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("LogTime");
      final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
      final int _cursorIndexOfBln = _cursor.getColumnIndexOrThrow("Bln");
      final int _cursorIndexOfThn = _cursor.getColumnIndexOrThrow("Thn");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
      final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("StTarget");
      final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
      final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
      final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
      final List<SadixSalesTarget> _result = new ArrayList<SadixSalesTarget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SadixSalesTarget _item;
        _item = new SadixSalesTarget();
        _item.Id = _cursor.getInt(_cursorIndexOfId);
        _item.LogTime = _cursor.getString(_cursorIndexOfLogTime);
        _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
        _item.Bln = _cursor.getInt(_cursorIndexOfBln);
        _item.Thn = _cursor.getInt(_cursorIndexOfThn);
        _item.Qty = _cursor.getDouble(_cursorIndexOfQty);
        _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
        _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
        _item.SalesID = _cursor.getInt(_cursorIndexOfSalesID);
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
      // Released after the cursor closes; unlike the LiveData reads, nothing reuses this query
      // object afterwards.
      _statement.release();
    }
  }
}
