/*
 * Maps rows of the `producttarget` table to and from `ProductTarget` objects and answers the
 * lookups that the `ProductTargetDao` interface declares. Writes go through three statement
 * adapters built once in the constructor, and each write runs inside its own transaction on the
 * shared `RoomDatabase`. Single-object and plain-list reads bind their arguments to a pooled
 * `RoomSQLiteQuery`, read the cursor once and return the statement to the pool. The `LiveData`
 * reads keep their bound statement for the life of the returned object and rerun the same query
 * whenever the invalidation tracker reports a change to `producttarget`. `getListTanggal` also
 * reads `productperiod`, joining each period to the given customer's targets.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.braranex.sadix.database.roomdb.sadix.SalesTargetResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductTargetDao_Impl implements ProductTargetDao {
  // The database every adapter, query and transaction in this class runs against; the constructor
  // receives it and it is never reassigned.
  private final RoomDatabase __db;

  // Inserts a full row, binding all thirteen columns; used only by `saveProductTarget`.
  private final EntityInsertionAdapter __insertionAdapterOfProductTarget;

  // Deletes by `idx` alone; used only by `deleteProductTarget`.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductTarget;

  // Rewrites every column of the row whose `idx` matches; used only by `updateProductTarget`.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductTarget;

  // Builds the three adapters up front so each write method only binds values and executes;
  // nothing is queried here.
  public ProductTargetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductTarget = new EntityInsertionAdapter<ProductTarget>(__db) {
      @Override
      public String createQuery() {
        // `OR IGNORE` makes a constraint conflict skip the row instead of throwing, so a duplicate
        // insert leaves the existing row untouched.
        return "INSERT OR IGNORE INTO `producttarget`(`idx`,`CustID`,`SkuID`,`Qty`,`Month`,`Year`,`Het`,`St_Target`,`Lock`,`PicId`,`TargetDate`,`Volume`,`Trading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in the query above, so adding or reordering a
      // column means changing both places together.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductTarget value) {
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.CustID);
        // Nullable text columns need an explicit `bindNull`, because `bindString` does not accept
        // null; the numeric fields are primitives and are bound directly.
        if (value.SkuID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.SkuID);
        }
        stmt.bindDouble(4, value.Qty);
        stmt.bindLong(5, value.Month);
        stmt.bindLong(6, value.Year);
        stmt.bindDouble(7, value.Het);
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
    this.__deletionAdapterOfProductTarget = new EntityDeletionOrUpdateAdapter<ProductTarget>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on `idx` only, so the other fields of the passed object have no effect
        // on which row is removed.
        return "DELETE FROM `producttarget` WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductTarget value) {
        // A missing `idx` deletes nothing and raises no error.
        stmt.bindLong(1, value.idx);
      }
    };
    this.__updateAdapterOfProductTarget = new EntityDeletionOrUpdateAdapter<ProductTarget>(__db) {
      @Override
      public String createQuery() {
        // `idx` appears twice: it is set to itself and also used in the `WHERE` clause, so an
        // update cannot move a row to a different `idx`. `OR IGNORE` silently skips a row whose
        // new values would break a constraint.
        return "UPDATE OR IGNORE `producttarget` SET `idx` = ?,`CustID` = ?,`SkuID` = ?,`Qty` = ?,`Month` = ?,`Year` = ?,`Het` = ?,`St_Target` = ?,`Lock` = ?,`PicId` = ?,`TargetDate` = ?,`Volume` = ?,`Trading` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductTarget value) {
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
        // Position 14 feeds the `WHERE idx = ?`, the same value bound at position 1.
        stmt.bindLong(14, value.idx);
      }
    };
  }

  // Returns the new row id. When `OR IGNORE` drops the row, Android's `executeInsert` reports -1
  // instead, so callers can tell a skipped insert by that value.
  @Override
  public long saveProductTarget(final ProductTarget productTarget) {
    __db.beginTransaction();
    // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in
    // `finally` rolls the write back; the `return` inside `try` still passes through `finally`.
    try {
      long _result = __insertionAdapterOfProductTarget.insertAndReturnId(productTarget);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the single-row delete inside a transaction; if no row has the object's `idx`, it
  // completes with no change.
  @Override
  public void deleteProductTarget(final ProductTarget productTarget) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductTarget.handle(productTarget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the delete. A row that matches nothing, or one that `OR IGNORE`
  // skips, ends the method normally without signalling anything.
  @Override
  public void updateProductTarget(final ProductTarget productTarget) {
    __db.beginTransaction();
    try {
      __updateAdapterOfProductTarget.handle(productTarget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one row that matches all five keys, returning null when none does and only the first
  // row when several do.
  @Override
  public ProductTarget getProductTarget(int id, int month, int year, String skuId,
      int customerId) {
    final String _sql = "SELECT * FROM producttarget WHERE idx = ? AND Month = ? AND Year = ? AND SkuID = ? AND CustID = ?";
    // The argument count given to `acquire` must equal the number of `?` in the SQL, here five.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    _argIndex = 4;
    // Binding null produces `SkuID = NULL`, which is never true in SQL, so a null `skuId` always
    // yields a null result.
    if (skuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, customerId);
    // The query runs synchronously on the calling thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // `getColumnIndexOrThrow` raises `IllegalArgumentException` if the table lacks the column.
      // Indexes are resolved once before reading the row.
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfSkuID = _cursor.getColumnIndexOrThrow("SkuID");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("Month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("Year");
      final int _cursorIndexOfHet = _cursor.getColumnIndexOrThrow("Het");
      final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("St_Target");
      final int _cursorIndexOfLock = _cursor.getColumnIndexOrThrow("Lock");
      final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
      final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
      final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
      final ProductTarget _result;
      // `moveToFirst` is false on an empty result, which is the only path to the null return.
      if(_cursor.moveToFirst()) {
        _result = new ProductTarget();
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.CustID = _cursor.getInt(_cursorIndexOfCustID);
        _result.SkuID = _cursor.getString(_cursorIndexOfSkuID);
        _result.Qty = _cursor.getDouble(_cursorIndexOfQty);
        _result.Month = _cursor.getInt(_cursorIndexOfMonth);
        _result.Year = _cursor.getInt(_cursorIndexOfYear);
        _result.Het = _cursor.getDouble(_cursorIndexOfHet);
        _result.StTarget = _cursor.getInt(_cursorIndexOfStTarget);
        _result.Lock = _cursor.getInt(_cursorIndexOfLock);
        _result.PicId = _cursor.getInt(_cursorIndexOfPicId);
        _result.TargetDate = _cursor.getString(_cursorIndexOfTargetDate);
        _result.Volume = _cursor.getDouble(_cursorIndexOfVolume);
        _result.Trading = _cursor.getDouble(_cursorIndexOfTrading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like `getProductTarget` but keyed on `PicId` instead of `SkuID`. Every argument is an int, so
  // no null case arises; no match gives null.
  @Override
  public ProductTarget getProductTargetAchiment(int id, int month, int year, int picId,
      int customerId) {
    final String _sql = "SELECT * FROM producttarget WHERE idx = ? AND Month = ? AND Year = ? AND PicId =? AND CustID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    _argIndex = 4;
    _statement.bindLong(_argIndex, picId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, customerId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfSkuID = _cursor.getColumnIndexOrThrow("SkuID");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("Month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("Year");
      final int _cursorIndexOfHet = _cursor.getColumnIndexOrThrow("Het");
      final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("St_Target");
      final int _cursorIndexOfLock = _cursor.getColumnIndexOrThrow("Lock");
      final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
      final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
      final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
      final ProductTarget _result;
      // When several rows match, only the first the cursor returns is mapped; the query has no
      // `ORDER BY`, so which row that is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new ProductTarget();
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.CustID = _cursor.getInt(_cursorIndexOfCustID);
        _result.SkuID = _cursor.getString(_cursorIndexOfSkuID);
        _result.Qty = _cursor.getDouble(_cursorIndexOfQty);
        _result.Month = _cursor.getInt(_cursorIndexOfMonth);
        _result.Year = _cursor.getInt(_cursorIndexOfYear);
        _result.Het = _cursor.getDouble(_cursorIndexOfHet);
        _result.StTarget = _cursor.getInt(_cursorIndexOfStTarget);
        _result.Lock = _cursor.getInt(_cursorIndexOfLock);
        _result.PicId = _cursor.getInt(_cursorIndexOfPicId);
        _result.TargetDate = _cursor.getString(_cursorIndexOfTargetDate);
        _result.Volume = _cursor.getDouble(_cursorIndexOfVolume);
        _result.Trading = _cursor.getDouble(_cursorIndexOfTrading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collects the `SkuID` of every target for one customer, period and `St_Target` value. The list
  // is empty when nothing matches and may contain duplicates and nulls.
  @Override
  public List<String> getListSkuIds(int customerId, int month, int year, int stTarget) {
    final String _sql = "SELECT SkuID FROM producttarget WHERE CustID = ? AND Month = ? AND Year = ? AND St_Target = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    _argIndex = 4;
    _statement.bindLong(_argIndex, stTarget);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Presizing with `getCount` fits the list to the result set.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, so no name lookup is needed. A SQL NULL reads back
        // as a Java null and is added as such.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes all of a customer's targets that have a positive `Qty` or `Het`, across every month
  // and year, sorted by `SkuID` then `St_Target`. Rows with both values zero or negative are left
  // out.
  @Override
  public LiveData<List<ProductTarget>> getFilledProductTarget(int customerId) {
    final String _sql = "SELECT * FROM producttarget WHERE CustID = ? AND (Qty > 0 OR Het > 0) ORDER BY SkuID, St_Target ASC";
    // The statement is bound once here and reused by every later recomputation, which is why it is
    // released only in `finalize` rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // `ComputableLiveData` runs `compute` on the database's query executor, not the caller's
    // thread, and publishes each result to the returned `LiveData`.
    return new ComputableLiveData<List<ProductTarget>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ProductTarget> compute() {
        // The observer is registered on the first computation only; later runs reuse it.
        // Registering it weakly means the tracker does not keep this object alive on its own.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("producttarget") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to `producttarget`, including one that changes no row this query
              // returns, marks the data stale and schedules a fresh `compute`.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reruns the full query on each invalidation and builds a new list, so observers receive a
        // fresh list rather than an edited one.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
          final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
          final int _cursorIndexOfSkuID = _cursor.getColumnIndexOrThrow("SkuID");
          final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("Month");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("Year");
          final int _cursorIndexOfHet = _cursor.getColumnIndexOrThrow("Het");
          final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("St_Target");
          final int _cursorIndexOfLock = _cursor.getColumnIndexOrThrow("Lock");
          final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
          final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
          final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
          final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
          final List<ProductTarget> _result = new ArrayList<ProductTarget>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductTarget _item;
            _item = new ProductTarget();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
            _item.SkuID = _cursor.getString(_cursorIndexOfSkuID);
            _item.Qty = _cursor.getDouble(_cursorIndexOfQty);
            _item.Month = _cursor.getInt(_cursorIndexOfMonth);
            _item.Year = _cursor.getInt(_cursorIndexOfYear);
            _item.Het = _cursor.getDouble(_cursorIndexOfHet);
            _item.StTarget = _cursor.getInt(_cursorIndexOfStTarget);
            _item.Lock = _cursor.getInt(_cursorIndexOfLock);
            _item.PicId = _cursor.getInt(_cursorIndexOfPicId);
            _item.TargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            _item.Volume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.Trading = _cursor.getDouble(_cursorIndexOfTrading);
            _result.add(_item);
          }
          // An empty result gives an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Same filter and mapping as `getFilledProductTarget` but restricted to one `Month`. `Year` is
  // not filtered, so the same month of different years is returned together, ordered by `SkuID`,
  // `St_Target`, `Year`, `Month`.
  @Override
  public LiveData<List<ProductTarget>> getFilledProductTargetByMonth(int customerId, int month) {
    final String _sql = "SELECT * FROM producttarget WHERE CustID = ? AND (Qty > 0 OR Het > 0) AND Month = ? ORDER BY SkuID, St_Target, Year, Month ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    return new ComputableLiveData<List<ProductTarget>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ProductTarget> compute() {
        // Lazy, weak registration as in `getFilledProductTarget`; the observer watches only
        // `producttarget`.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("producttarget") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
          final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
          final int _cursorIndexOfSkuID = _cursor.getColumnIndexOrThrow("SkuID");
          final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("Month");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("Year");
          final int _cursorIndexOfHet = _cursor.getColumnIndexOrThrow("Het");
          final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("St_Target");
          final int _cursorIndexOfLock = _cursor.getColumnIndexOrThrow("Lock");
          final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
          final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
          final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
          final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
          final List<ProductTarget> _result = new ArrayList<ProductTarget>(_cursor.getCount());
          // Each row becomes a new `ProductTarget`, with columns read through the indexes resolved
          // above.
          while(_cursor.moveToNext()) {
            final ProductTarget _item;
            _item = new ProductTarget();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
            _item.SkuID = _cursor.getString(_cursorIndexOfSkuID);
            _item.Qty = _cursor.getDouble(_cursorIndexOfQty);
            _item.Month = _cursor.getInt(_cursorIndexOfMonth);
            _item.Year = _cursor.getInt(_cursorIndexOfYear);
            _item.Het = _cursor.getDouble(_cursorIndexOfHet);
            _item.StTarget = _cursor.getInt(_cursorIndexOfStTarget);
            _item.Lock = _cursor.getInt(_cursorIndexOfLock);
            _item.PicId = _cursor.getInt(_cursorIndexOfPicId);
            _item.TargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            _item.Volume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.Trading = _cursor.getDouble(_cursorIndexOfTrading);
            _result.add(_item);
          }
          // An empty list is published when the customer has no qualifying rows for that month.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement bound with this customer and month once the `LiveData` wrapper is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns one entry per `productperiod` row, joined to this customer's targets for the same
  // month and year. Periods with several targets appear once per target, and periods with none
  // still appear. Sorted by period year then month.
  @Override
  public List<SalesTargetResult> getListTanggal(int customerId) {
    // The customer filter sits inside the subquery, not in an outer `WHERE`, so periods without
    // targets survive the left join. `Month`, `Year` and `Lock` come from `productperiod`, not
    // from the target row.
    final String _sql = "select a.Month, a.Year, a.Lock, b.Qty, b.Het, b.CustID, b.SkuID, b.idx, b.St_Target as StTarget,b.PicId, b.TargetDate, b.Volume, b.Trading from productperiod a left join (select * from producttarget where CustID = ?) b on a.Month = b.Month and a.Year = b.Year order by a.Year, a.Month ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("Month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("Year");
      // `Lock` is resolved without a table prefix; the selected column list contains only
      // `a.Lock`, so the name is unambiguous.
      final int _cursorIndexOfLock = _cursor.getColumnIndexOrThrow("Lock");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
      final int _cursorIndexOfHet = _cursor.getColumnIndexOrThrow("Het");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfSkuID = _cursor.getColumnIndexOrThrow("SkuID");
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      // The SQL aliases `St_Target` as `StTarget`, so the lookup uses the alias; renaming either
      // side breaks the mapping.
      final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("StTarget");
      final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
      final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
      final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
      final List<SalesTargetResult> _result = new ArrayList<SalesTargetResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesTargetResult _item;
        _item = new SalesTargetResult();
        _item.Month = _cursor.getInt(_cursorIndexOfMonth);
        _item.Year = _cursor.getInt(_cursorIndexOfYear);
        _item.Lock = _cursor.getInt(_cursorIndexOfLock);
        // For a period with no matching target, the `b` columns are NULL. The numeric getters then
        // read 0 and the string getters read null, so an entry with `idx` 0 and null `SkuID` marks
        // an empty period.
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
      // The list is empty only when `productperiod` has no rows; the customer's targets do not
      // affect how many periods appear.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the total of `Qty * Het` for one customer and month, summed over every year and
  // truncated to an integer. With rows (Qty 2, Het 1500) and (Qty 3, Het 1000), the value is 3000
  // + 3000 = 6000.
  @Override
  public LiveData<Integer> getCountPerMonth(int customerId, int month) {
    // The `ORDER BY` has no effect, because the aggregate without `GROUP BY` yields a single row.
    // A row with one factor zero passes the filter but adds 0 to the sum.
    final String _sql = "SELECT sum(Qty*Het) FROM producttarget WHERE CustID = ? AND (Qty > 0 OR Het > 0) AND Month = ? ORDER BY SkuID, St_Target, Year, Month ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // Registered on the first `compute`, like the list queries, so a later write to
        // `producttarget` recomputes the total.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("producttarget") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // `sum` over no matching rows returns NULL, which is passed on as a null value rather
            // than 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The product is a REAL when either column holds a fraction, and `getInt` drops the
              // fractional part: a sum of 7.5 is published as 7.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // This branch is not reached in practice, since an aggregate query always returns one
            // row; it keeps the null contract if the cursor is empty.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the statement bound with customer and month when the wrapper is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Narrows `getFilledProductTargetByMonth` to a single year as well, so `Year` and `Month` in the
  // sort are constant and the order reduces to `SkuID`, then `St_Target`.
  @Override
  public LiveData<List<ProductTarget>> getFilledProductTargetByMonthAndYear(int customerId,
      int month, int year) {
    final String _sql = "SELECT * FROM producttarget WHERE CustID = ? AND (Qty > 0 OR Het > 0) AND Month = ? AND Year=? ORDER BY SkuID, St_Target, Year, Month ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    return new ComputableLiveData<List<ProductTarget>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ProductTarget> compute() {
        // Same lazy weak observer as the other `LiveData` queries; without it the list would never
        // refresh after writes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("producttarget") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The reused statement already holds customer, month and year, so only the cursor is
        // opened per run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
          final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
          final int _cursorIndexOfSkuID = _cursor.getColumnIndexOrThrow("SkuID");
          final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("Month");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("Year");
          final int _cursorIndexOfHet = _cursor.getColumnIndexOrThrow("Het");
          final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("St_Target");
          final int _cursorIndexOfLock = _cursor.getColumnIndexOrThrow("Lock");
          final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
          final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
          final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
          final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
          final List<ProductTarget> _result = new ArrayList<ProductTarget>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductTarget _item;
            _item = new ProductTarget();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
            _item.SkuID = _cursor.getString(_cursorIndexOfSkuID);
            _item.Qty = _cursor.getDouble(_cursorIndexOfQty);
            _item.Month = _cursor.getInt(_cursorIndexOfMonth);
            _item.Year = _cursor.getInt(_cursorIndexOfYear);
            _item.Het = _cursor.getDouble(_cursorIndexOfHet);
            _item.StTarget = _cursor.getInt(_cursorIndexOfStTarget);
            _item.Lock = _cursor.getInt(_cursorIndexOfLock);
            _item.PicId = _cursor.getInt(_cursorIndexOfPicId);
            _item.TargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            _item.Volume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.Trading = _cursor.getDouble(_cursorIndexOfTrading);
            _result.add(_item);
          }
          // The list is rebuilt on every invalidation and is empty when no row has a positive
          // `Qty` or `Het` for that period.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the three-argument statement when the wrapper is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Fetches the row with this `idx` only if it belongs to the given customer, so a matching `idx`
  // under another customer returns null.
  @Override
  public ProductTarget getProductTargetAchivement(int idx, int customerId) {
    final String _sql = "SELECT * from producttarget WHERE idx=? and CustID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerId);
    // Executed synchronously on the calling thread, unlike the `LiveData` queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfSkuID = _cursor.getColumnIndexOrThrow("SkuID");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("Month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("Year");
      final int _cursorIndexOfHet = _cursor.getColumnIndexOrThrow("Het");
      final int _cursorIndexOfStTarget = _cursor.getColumnIndexOrThrow("St_Target");
      final int _cursorIndexOfLock = _cursor.getColumnIndexOrThrow("Lock");
      final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("PicId");
      final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("TargetDate");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("Volume");
      final int _cursorIndexOfTrading = _cursor.getColumnIndexOrThrow("Trading");
      final ProductTarget _result;
      // Maps only the first row; the statement is released in `finally` whether or not a row was
      // found.
      if(_cursor.moveToFirst()) {
        _result = new ProductTarget();
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.CustID = _cursor.getInt(_cursorIndexOfCustID);
        _result.SkuID = _cursor.getString(_cursorIndexOfSkuID);
        _result.Qty = _cursor.getDouble(_cursorIndexOfQty);
        _result.Month = _cursor.getInt(_cursorIndexOfMonth);
        _result.Year = _cursor.getInt(_cursorIndexOfYear);
        _result.Het = _cursor.getDouble(_cursorIndexOfHet);
        _result.StTarget = _cursor.getInt(_cursorIndexOfStTarget);
        _result.Lock = _cursor.getInt(_cursorIndexOfLock);
        _result.PicId = _cursor.getInt(_cursorIndexOfPicId);
        _result.TargetDate = _cursor.getString(_cursorIndexOfTargetDate);
        _result.Volume = _cursor.getDouble(_cursorIndexOfVolume);
        _result.Trading = _cursor.getDouble(_cursorIndexOfTrading);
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
