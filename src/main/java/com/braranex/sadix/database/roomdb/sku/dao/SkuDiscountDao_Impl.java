/*
 * Keeps the rows of table sku_disc_level in step with SkuDiscount objects through one
 * RoomDatabase. Writes go through a shared INSERT OR REPLACE adapter or a reusable DELETE
 * statement, each wrapped in its own transaction. Reads come in three forms. LiveData lists re-run
 * their query on the database's query executor whenever the table changes. Blocking lists and
 * single rows call __db.query directly on the calling thread. Integer aggregates count or take a
 * maximum. Every list read sorts by qty_fr ascending and copies each cursor row, column by column,
 * into a new SkuDiscount.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sku.SkuDiscount;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements each SkuDiscountDao method against one RoomDatabase. Calls share no per-call state:
 * the only shared objects are the database, the insertion adapter and the reusable delete
 * statement, all set up in the constructor.
 */
@SuppressWarnings("unchecked")
public final class SkuDiscountDao_Impl implements SkuDiscountDao {
  /**
   * The database that every method queries and wraps in transactions. The adapter and the shared
   * statement are bound to it, and the LiveData reads use its query executor and invalidation
   * tracker.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT statement once and reuses it for SkuDiscount values. Both insert methods
   * go through it, so a change to its column list affects both.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSkuDiscount;

  /**
   * Holds the compiled DELETE so repeated calls to deleteAllDiscountLevel reuse one statement.
   * Callers acquire it before binding and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiscountLevel;

  /**
   * Creates the two reusable write helpers up front. The read methods build their own pooled
   * statements per call and need nothing from here but __db.
   */
  public SkuDiscountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter takes its SQL from createQuery and calls bind once per entity before it executes
    // the statement.
    this.__insertionAdapterOfSkuDiscount = new EntityInsertionAdapter<SkuDiscount>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert whose values collide with an existing row on a unique or
        // primary key constraint deletes that row and stores the new one. Inserting a SkuDiscount
        // twice with the same key leaves one row holding the later values, and no error is raised.
        return "INSERT OR REPLACE INTO `sku_disc_level`(`idx`,`sku_id`,`doc_level`,`qty_fr`,`qty_to`,`disc_val`,`disc_type`,`unit_id`,`cust_type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkuDiscount value) {
        // Placeholders are 1-based and follow the column list of createQuery, so idx is 1 and
        // cust_type is 9. Reordering one side without the other writes values into the wrong
        // columns.
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.SkuId);
        // DocLevel and cust_type are the only fields checked for null before binding. An item with
        // DocLevel null stores NULL in doc_level, and such a row never matches the later doc_level
        // = 'CAM' comparisons or the doc_level LIKE filters.
        if (value.DocLevel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DocLevel);
        }
        // The quantity bounds are stored exactly as given. The list reads sort on qty_fr, so the
        // lower bound decides the order of every returned list.
        stmt.bindLong(4, value.QtyFrom);
        stmt.bindLong(5, value.QtyTo);
        // DiscVal is the one column bound with bindDouble and read back with getDouble, so
        // fractional discount values survive the round trip.
        stmt.bindDouble(6, value.DiscVal);
        stmt.bindLong(7, value.DiscType);
        stmt.bindLong(8, value.UnitId);
        // A NULL cust_type leaves the row out of every cust_type LIKE query, because NULL LIKE
        // anything yields NULL rather than true. Such rows still come back from the queries that
        // have no cust_type filter.
        if (value.cust_type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.cust_type);
        }
      }
    };
    // The DELETE text is compiled when first needed and then reused across calls, so each call
    // does not recompile it.
    this.__preparedStmtOfDeleteAllDiscountLevel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The two placeholders are filled in order: the first with a sku id, the second compared
        // by equality against doc_level. Only exact matches are deleted, and no wildcard applies
        // here, unlike the LIKE reads.
        final String _query = "DELETE FROM sku_disc_level WHERE sku_id = ? AND doc_level =?";
        return _query;
      }
    };
  }

  /**
   * Writes one SkuDiscount through the shared OR REPLACE adapter. The body matches
   * insertDiscountLevel, so both names store into the same table in the same way.
   */
  @Override
  public void InsertDiscountTop100(SkuDiscount item) {
    // The insert and its commit happen inside one transaction. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSkuDiscount.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed insert never leaves the transaction open on
      // this connection.
      __db.endTransaction();
    }
  }

  /**
   * Follows the same path as InsertDiscountTop100: one row, one transaction, replace on key
   * conflict. Storing many rows takes one call per row, and each call runs in its own transaction.
   */
  @Override
  public void insertDiscountLevel(SkuDiscount sku) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSkuDiscount.insert(sku);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the rows whose sku_id equals the first argument and whose doc_level equals the second.
   * A null for either argument binds NULL, and because NULL never compares equal, the call then
   * deletes nothing.
   */
  @Override
  public void deleteAllDiscountLevel(Integer sku_id, String cust_type) {
    // The statement is acquired before the transaction starts, so the finally block can always
    // hand it back, even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiscountLevel.acquire();
    __db.beginTransaction();
    try {
      // The statement is reused, so both slots are bound on every call and each bind replaces the
      // value left by the previous call.
      if (sku_id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, sku_id);
      }
      if (cust_type == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, cust_type);
      }
      // Runs the delete inside the open transaction. Deleting zero rows is not an error and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before release, so the statement stays owned until the commit or
      // rollback has finished.
      __db.endTransaction();
      __preparedStmtOfDeleteAllDiscountLevel.release(_stmt);
    }
  }

  /**
   * Returns an observable list of one sku's CAM rows, sorted by qty_fr. The query first runs when
   * the LiveData gains an active observer and runs again after writes to sku_disc_level.
   */
  @Override
  public LiveData<List<SkuDiscount>> getDiscountCam(String sku_id) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'CAM' ORDER BY qty_fr ASC";
    // Takes a pooled query sized for one argument. It is bound once here and reused by every
    // recompute, which is why it is released in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null sku_id binds NULL. Since sku_id = NULL matches nothing, the LiveData then emits an
    // empty list instead of failing.
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    // ComputableLiveData runs compute on the database query executor, which keeps the read off the
    // thread that observes the result. Each emitted value is a new ArrayList.
    return new ComputableLiveData<List<SkuDiscount>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SkuDiscount> compute() {
        // The observer is created on the first compute rather than at construction, so nothing is
        // registered until the query actually runs. Later computes reuse the same observer.
        if (_observer == null) {
          // The observer watches sku_disc_level as a whole. A change to any sku or doc_level
          // therefore recomputes this list, not only a change to the matching rows.
          _observer = new InvalidationTracker.Observer("sku_disc_level") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the current value stale and schedules compute again on the query
              // executor while the LiveData has active observers.
              invalidate();
            }
          };
          // The observer is registered weakly, so the tracker does not keep this LiveData alive.
          // Once the LiveData becomes unreachable, notifications stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved once, before the loop. getColumnIndexOrThrow throws
          // IllegalArgumentException if the result lacks one of these columns, and the exception
          // surfaces on the query executor.
          final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
          final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
          final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
          final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
          final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
          final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
          // The list is presized to getCount so it does not grow while rows are copied. With no
          // matching rows the loop never runs, and an empty list is returned, never null.
          final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
          // Each row becomes a fresh SkuDiscount with all nine columns copied, in the order set by
          // ORDER BY qty_fr ASC. For qty_fr values 10, 1 and 5, the list holds 1, 5, 10.
          while(_cursor.moveToNext()) {
            final SkuDiscount _item;
            _item = new SkuDiscount();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
            _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
            _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
            _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
            _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
            _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
            _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
            _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, which releases it even when a column lookup throws
          // partway through.
          _cursor.close();
        }
      }

      // finalize returns the pooled query only when this object is garbage-collected, because a
      // recompute may need the statement at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Works like getDiscountCam but also matches cust_type with LIKE, so the argument is a pattern.
   * "R%" matches "RETAIL" and, under SQLite's default ASCII case-insensitive LIKE, also "retail".
   * A value without wildcards still matches itself.
   */
  @Override
  public LiveData<List<SkuDiscount>> getDiscountCamCustType(String sku_id,
      String cust_type) {
    // The second placeholder is a pattern. No wildcards are added here, so the caller supplies any
    // % or _, and a literal % or _ in the value acts as a wildcard.
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'CAM' and cust_type LIKE ?  ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    // A null pattern makes cust_type LIKE NULL evaluate to NULL, so the list is empty.
    if (cust_type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, cust_type);
    }
    return new ComputableLiveData<List<SkuDiscount>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SkuDiscount> compute() {
        if (_observer == null) {
          // Watches the whole table, as in getDiscountCam. Each LiveData returned by this class
          // keeps its own observer and its own pooled statement.
          _observer = new InvalidationTracker.Observer("sku_disc_level") {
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
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
          final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
          final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
          final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
          final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
          final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
          // The row mapping is the same as in getDiscountCam. Among these LiveData readers only
          // the WHERE clause and its bound arguments differ.
          final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkuDiscount _item;
            _item = new SkuDiscount();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
            _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
            _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
            _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
            _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
            _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
            _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
            _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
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

  /**
   * Observes one sku's TOP100 rows whose cust_type matches a LIKE pattern, ordered by qty_fr. It
   * differs from getDiscountCamCustType only in the fixed doc_level literal.
   */
  @Override
  public LiveData<List<SkuDiscount>> getDiscountTop100CustType(String sku_id,
      String cust_type) {
    // doc_level is fixed to TOP100 by an exact comparison, so a doc_level that differs in case or
    // has extra characters is not returned here. cust_type still uses pattern matching.
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'TOP100' and cust_type LIKE ?  ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (cust_type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, cust_type);
    }
    return new ComputableLiveData<List<SkuDiscount>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SkuDiscount> compute() {
        // A recompute after invalidation reruns the same bound statement. The sku and pattern
        // chosen at call time therefore stay fixed for the life of this LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sku_disc_level") {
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
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
          final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
          final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
          final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
          final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
          final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
          final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkuDiscount _item;
            _item = new SkuDiscount();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
            _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
            _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
            _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
            _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
            _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
            _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
            _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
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

  /**
   * The STD counterpart of getDiscountTop100CustType: ordered by qty_fr and refreshed on changes
   * to sku_disc_level.
   */
  @Override
  public LiveData<List<SkuDiscount>> getDiscountStdCustType(String sku_id, String cust_type) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'STD' and cust_type LIKE ?  ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    // As in the other pattern readers, a null cust_type binds NULL and yields an empty list.
    if (cust_type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, cust_type);
    }
    return new ComputableLiveData<List<SkuDiscount>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SkuDiscount> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sku_disc_level") {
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
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
          final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
          final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
          final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
          final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
          final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
          final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkuDiscount _item;
            _item = new SkuDiscount();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
            _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
            _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
            _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
            _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
            _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
            _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
            _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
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

  /**
   * Both doc_level and cust_type are patterns here, so one call can span several levels. With
   * doc_level "%" every non-null level matches, while rows with a NULL doc_level still drop out.
   */
  @Override
  public LiveData<List<SkuDiscount>> getDiscountCusCustType(String sku_id, String doc_level,
      String cust_type) {
    // Placeholders are bound in the order sku_id, doc_level, cust_type, which matches this
    // method's parameter order. getCustCountCustType binds cust_type before doc_level instead.
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level LIKE ?  and cust_type LIKE ?  ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (doc_level == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, doc_level);
    }
    if (cust_type == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, cust_type);
    }
    return new ComputableLiveData<List<SkuDiscount>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SkuDiscount> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sku_disc_level") {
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
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
          final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
          final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
          final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
          final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
          final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
          final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkuDiscount _item;
            _item = new SkuDiscount();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
            _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
            _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
            _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
            _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
            _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
            _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
            _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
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

  /**
   * Observes one sku's TOP100 rows regardless of cust_type. Rows with a NULL cust_type are
   * included here but left out by getDiscountTop100CustType.
   */
  @Override
  public LiveData<List<SkuDiscount>> getDiscountTop100(String sku_id) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'TOP100' ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    return new ComputableLiveData<List<SkuDiscount>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SkuDiscount> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sku_disc_level") {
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
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
          final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
          final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
          final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
          final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
          final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
          final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkuDiscount _item;
            _item = new SkuDiscount();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
            _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
            _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
            _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
            _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
            _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
            _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
            _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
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

  /**
   * Observes one sku's STD rows with no cust_type filter, sorted by qty_fr and refreshed when
   * sku_disc_level changes.
   */
  @Override
  public LiveData<List<SkuDiscount>> getDiscountStd(String sku_id) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'STD' ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    return new ComputableLiveData<List<SkuDiscount>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SkuDiscount> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sku_disc_level") {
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
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
          final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
          final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
          final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
          final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
          final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
          final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkuDiscount _item;
            _item = new SkuDiscount();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
            _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
            _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
            _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
            _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
            _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
            _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
            _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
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

  /**
   * The cust argument is bound into the doc_level LIKE slot, so it acts as a doc_level pattern.
   * getDiscountCusNolive reads the same rows without LiveData.
   */
  @Override
  public LiveData<List<SkuDiscount>> getDiscountCus(String sku_id, String cust) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level LIKE ? ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (cust == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, cust);
    }
    return new ComputableLiveData<List<SkuDiscount>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SkuDiscount> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sku_disc_level") {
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
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
          final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
          final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
          final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
          final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
          final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
          final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkuDiscount _item;
            _item = new SkuDiscount();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
            _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
            _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
            _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
            _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
            _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
            _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
            _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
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

  /**
   * The blocking form of getDiscountCamCustType. It queries at once on the calling thread and
   * returns a plain list with no observer, so later table changes do not reach the returned list.
   */
  @Override
  public List<SkuDiscount> getDiscountCamNoliveCustType(String sku_id, String cust_type) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'CAM' and cust_type LIKE ? ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (cust_type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, cust_type);
    }
    // __db.query runs synchronously. Both the statement and the cursor are released in finally
    // because, unlike in the LiveData readers, nothing reuses them after this call.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
      final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
      final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
      final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
      final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
      final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
      final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SkuDiscount _item;
        _item = new SkuDiscount();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
        _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
        _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
        _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
        _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
        _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the statement goes back to the pool. Release also happens when
      // the mapping throws, so the pooled entry is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A blocking TOP100 read filtered by a cust_type pattern, with the same mapping and ordering as
   * the CAM variant.
   */
  @Override
  public List<SkuDiscount> getDiscountTop100NoliveCustType(String sku_id, String cust_type) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'TOP100' and cust_type LIKE ? ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (cust_type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, cust_type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
      final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
      final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
      final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
      final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
      final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
      final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SkuDiscount _item;
        _item = new SkuDiscount();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
        _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
        _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
        _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
        _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
        _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A blocking STD read filtered by a cust_type pattern. An empty list, never null, means no row
   * matched.
   */
  @Override
  public List<SkuDiscount> getDiscountStdNoliveCustType(String sku_id, String cust_type) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'STD' and cust_type LIKE ? ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (cust_type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, cust_type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
      final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
      final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
      final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
      final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
      final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
      final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SkuDiscount _item;
        _item = new SkuDiscount();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
        _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
        _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
        _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
        _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
        _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A blocking read where both doc_level and cust_type are LIKE patterns, bound in that order.
   * With "%" for both, it returns every row of the sku whose doc_level and cust_type are non-null.
   */
  @Override
  public List<SkuDiscount> getDiscountCusNoliveCustType(String sku_id, String doc_level,
      String cust_type) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level LIKE ? and cust_type LIKE ? ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (doc_level == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, doc_level);
    }
    if (cust_type == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, cust_type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
      final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
      final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
      final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
      final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
      final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
      final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SkuDiscount _item;
        _item = new SkuDiscount();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
        _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
        _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
        _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
        _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
        _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A blocking CAM read for one sku with no cust_type filter. Rows come back sorted by qty_fr
   * ascending.
   */
  @Override
  public List<SkuDiscount> getDiscountCamNolive(String sku_id) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'CAM' ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
      final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
      final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
      final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
      final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
      final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
      final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SkuDiscount _item;
        _item = new SkuDiscount();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
        _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
        _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
        _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
        _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
        _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A blocking TOP100 read for one sku that includes every cust_type, NULL among them.
   */
  @Override
  public List<SkuDiscount> getDiscountTop100Nolive(String sku_id) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'TOP100' ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
      final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
      final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
      final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
      final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
      final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
      final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SkuDiscount _item;
        _item = new SkuDiscount();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
        _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
        _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
        _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
        _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
        _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A blocking STD read for one sku, using the same column mapping as the other list readers.
   */
  @Override
  public List<SkuDiscount> getDiscountStdNolive(String sku_id) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'STD' ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
      final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
      final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
      final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
      final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
      final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
      final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SkuDiscount _item;
        _item = new SkuDiscount();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
        _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
        _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
        _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
        _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
        _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A blocking read of one sku's rows whose doc_level matches a pattern. "CAM" alone matches CAM
   * in any ASCII case, and "%" matches every non-null level.
   */
  @Override
  public List<SkuDiscount> getDiscountCusNolive(String sku_id, String doc_level) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level LIKE ? ORDER BY qty_fr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (doc_level == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, doc_level);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
      final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
      final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
      final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
      final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
      final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
      final List<SkuDiscount> _result = new ArrayList<SkuDiscount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SkuDiscount _item;
        _item = new SkuDiscount();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _item.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
        _item.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
        _item.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
        _item.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
        _item.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
        _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.cust_type = _cursor.getString(_cursorIndexOfCustType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts one sku's CAM rows whose cust_type matches a pattern; count(idx) skips rows where idx
   * is NULL. If sku 12 has CAM rows with cust_type RETAIL, RETAIL and WHOLE, the pattern "RET%"
   * gives 2.
   */
  @Override
  public int getCamCountCustType(String sku_id, String cust_type) {
    final String _sql = "SELECT count(idx) FROM sku_disc_level WHERE sku_id = ? and cust_type LIKE ? AND doc_level = 'CAM'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (cust_type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, cust_type);
    }
    // An aggregate without GROUP BY yields one row even when nothing matches. moveToFirst
    // therefore succeeds, and such a call reads a count of 0 from that row.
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

  /**
   * The STD counterpart of getCamCountCustType, with the same pattern and null rules.
   */
  @Override
  public int getStdCountCustType(String sku_id, String cust_type) {
    final String _sql = "SELECT count(idx) FROM sku_disc_level WHERE sku_id = ? and cust_type LIKE ? AND doc_level = 'STD'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (cust_type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, cust_type);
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

  /**
   * The parameters come in the order sku_id, doc_level, cust_type, but the binds go sku_id,
   * cust_type, doc_level. Bind positions follow the SQL text, so each argument still reaches the
   * column it names.
   */
  @Override
  public int getCustCountCustType(String sku_id, String doc_level, String cust_type) {
    // Both filters are patterns. Passing "%" for each counts every row of the sku whose doc_level
    // and cust_type are non-null.
    final String _sql = "SELECT count(idx) FROM sku_disc_level WHERE sku_id = ? and cust_type LIKE ? AND doc_level LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (cust_type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, cust_type);
    }
    if (doc_level == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, doc_level);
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

  /**
   * Counts one sku's CAM rows regardless of cust_type. With three CAM rows and two STD rows for
   * sku 12, this returns 3 and getStdCount returns 2.
   */
  @Override
  public int getCamCount(String sku_id) {
    final String _sql = "SELECT count(idx) FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'CAM'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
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

  /**
   * The STD count for one sku with no cust_type filter, computed the same way as getCamCount.
   */
  @Override
  public int getStdCount(String sku_id) {
    final String _sql = "SELECT count(idx) FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'STD'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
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

  /**
   * Counts one sku's rows whose doc_level matches a pattern. A null pattern or a null sku id gives
   * 0.
   */
  @Override
  public int getCustCount(String sku_id, String doc_level) {
    final String _sql = "SELECT count(idx) FROM sku_disc_level WHERE sku_id = ? AND doc_level LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (doc_level == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, doc_level);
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

  /**
   * Returns the largest idx in the whole table, across every sku. For idx values 3, 8 and 5, the
   * result is 8.
   */
  @Override
  public int getIdxDisc_level_Last() {
    final String _sql = "SELECT max(idx) FROM sku_disc_level";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query has no arguments to bind, so the pooled statement is acquired with a count of
    // zero.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // On an empty table, max returns one row holding NULL rather than no row. This branch is
      // still taken, and the result is whatever getInt gives for a NULL column, not the 0
      // fallback.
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

  /**
   * Returns one row of the sku, or null when the sku has none. The query has no ORDER BY, so SQL
   * does not fix which of several rows is chosen.
   */
  @Override
  public SkuDiscount getDiscountSizeCustype(String sku_id) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
      final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
      final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
      final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
      final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
      final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
      final SkuDiscount _result;
      // moveToFirst is false only when no row matched, and the method then returns null, so
      // callers check the result before reading its fields.
      if(_cursor.moveToFirst()) {
        _result = new SkuDiscount();
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _result.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
        _result.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
        _result.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
        _result.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
        _result.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
        _result.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _result.cust_type = _cursor.getString(_cursorIndexOfCustType);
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
   * The same single-row lookup as getDiscountSizeCustype, narrowed by a doc_level LIKE pattern. A
   * null result means no row of that sku matched the pattern.
   */
  @Override
  public SkuDiscount getDiscountSizeCustypeCust(String sku_id, String doc_level) {
    final String _sql = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level LIKE ?  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sku_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku_id);
    }
    if (doc_level == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, doc_level);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
      final int _cursorIndexOfDocLevel = _cursor.getColumnIndexOrThrow("doc_level");
      final int _cursorIndexOfQtyFrom = _cursor.getColumnIndexOrThrow("qty_fr");
      final int _cursorIndexOfQtyTo = _cursor.getColumnIndexOrThrow("qty_to");
      final int _cursorIndexOfDiscVal = _cursor.getColumnIndexOrThrow("disc_val");
      final int _cursorIndexOfDiscType = _cursor.getColumnIndexOrThrow("disc_type");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("cust_type");
      final SkuDiscount _result;
      // With limit 1 there is at most one row, so the first move either reads that row or takes
      // the null branch.
      if(_cursor.moveToFirst()) {
        _result = new SkuDiscount();
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
        _result.DocLevel = _cursor.getString(_cursorIndexOfDocLevel);
        _result.QtyFrom = _cursor.getInt(_cursorIndexOfQtyFrom);
        _result.QtyTo = _cursor.getInt(_cursorIndexOfQtyTo);
        _result.DiscVal = _cursor.getDouble(_cursorIndexOfDiscVal);
        _result.DiscType = _cursor.getInt(_cursorIndexOfDiscType);
        _result.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _result.cust_type = _cursor.getString(_cursorIndexOfCustType);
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
