/*
 * Reads and writes `salesinformation` rows for customers through Room. The constructor builds one
 * insertion adapter that `saveInformation` reuses for every batch. Two read methods return
 * `LiveData` that re-queries whenever the table changes. The other reads run once on the caller's
 * thread and return a plain list. Every read maps each cursor row to a new `SalesInformation` by
 * looking up column indexes by name, so a renamed or missing column throws.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.customer.SalesInformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SalesInformationDao_Impl implements SalesInformationDao {
  /**
   * Shared by every method: it runs the queries and transactions, and supplies the invalidation
   * tracker and query executor used by the live queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert. It holds the INSERT text and the
   * field binding for one entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSalesInformation;

  public SalesInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesInformation = new EntityInsertionAdapter<SalesInformation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an idx of 0 as NULL, never as a literal 0. OR REPLACE makes a
        // conflicting row replace the existing one rather than fail the statement or skip it.
        return "INSERT OR REPLACE INTO `salesinformation`(`idx`,`Header`,`Content`,`DateValidity`,`CustID`,`Url`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesInformation value) {
        // Bind positions 1 to 6 must follow the column order in the INSERT list above; changing
        // one without the other stores values in the wrong columns.
        stmt.bindLong(1, value.idx);
        // Each nullable string field is checked, so a null in Java becomes SQL NULL and is never
        // bound as a string.
        if (value.Header == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Header);
        }
        if (value.Content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Content);
        }
        if (value.DateValidity == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.DateValidity);
        }
        // `CustID` is a primitive and is always bound as a number. A value of 0 is stored as 0,
        // and the queries below read such rows as shared by all customers.
        stmt.bindLong(5, value.CustID);
        if (value.Url == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Url);
        }
      }
    };
  }

  @Override
  public void saveInformation(SalesInformation... information) {
    // All entities in the varargs array are written in one transaction. `setTransactionSuccessful`
    // is reached only if every insert succeeds, and `endTransaction` in `finally` then commits, or
    // rolls back the whole batch on an exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalesInformation.insert(information);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SalesInformation>> getSalesInformation(int CustID) {
    // Returns the customer's own rows plus rows with `CustID` 0. The descending sort puts the
    // customer's rows first for a positive id: for `CustID` 5, rows with 5 come before rows with
    // 0.
    final String _sql = "select * from salesinformation where CustID = ? or CustID='0' order by CustID desc";
    // The statement is bound once here and reused on every recompute, so it is released only in
    // `finalize` and never after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CustID);
    // `compute` runs on Room's query executor, never on the caller's thread, and its result is
    // published through `getLiveData()`.
    return new ComputableLiveData<List<SalesInformation>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SalesInformation> compute() {
        // The observer is created and registered on the first compute only. The tracker holds it
        // weakly, so this field is what keeps it alive as long as the `LiveData`.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("salesinformation") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to `salesinformation` marks the data stale, and the next compute re-runs
              // the same bound statement.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
          final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("Header");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("Content");
          final int _cursorIndexOfDateValidity = _cursor.getColumnIndexOrThrow("DateValidity");
          final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("Url");
          // The list is sized to the row count in advance. An empty table yields an empty list,
          // never null.
          final List<SalesInformation> _result = new ArrayList<SalesInformation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesInformation _item;
            _item = new SalesInformation();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.Header = _cursor.getString(_cursorIndexOfHeader);
            _item.Content = _cursor.getString(_cursorIndexOfContent);
            _item.DateValidity = _cursor.getString(_cursorIndexOfDateValidity);
            _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
            _item.Url = _cursor.getString(_cursorIndexOfUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool only when this object is collected, because every
        // recompute needs it until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SalesInformation>> getSalesInformationDefault() {
    // Same mapping as above, but it matches only the shared rows with `CustID` 0 and needs no
    // argument.
    final String _sql = "select * from salesinformation where CustID='0' order by CustID desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SalesInformation>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SalesInformation> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("salesinformation") {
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
          final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("Header");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("Content");
          final int _cursorIndexOfDateValidity = _cursor.getColumnIndexOrThrow("DateValidity");
          final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("Url");
          final List<SalesInformation> _result = new ArrayList<SalesInformation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesInformation _item;
            _item = new SalesInformation();
            _item.idx = _cursor.getInt(_cursorIndexOfIdx);
            _item.Header = _cursor.getString(_cursorIndexOfHeader);
            _item.Content = _cursor.getString(_cursorIndexOfContent);
            _item.DateValidity = _cursor.getString(_cursorIndexOfDateValidity);
            _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
            _item.Url = _cursor.getString(_cursorIndexOfUrl);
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
  public List<SalesInformation> getSalesInformationDefaultNolive() {
    // One-shot version of the default query: it runs synchronously on the calling thread and does
    // not observe later changes.
    final String _sql = "select * from salesinformation where CustID='0' order by CustID desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("Header");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("Content");
      final int _cursorIndexOfDateValidity = _cursor.getColumnIndexOrThrow("DateValidity");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("Url");
      final List<SalesInformation> _result = new ArrayList<SalesInformation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesInformation _item;
        _item = new SalesInformation();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.Header = _cursor.getString(_cursorIndexOfHeader);
        _item.Content = _cursor.getString(_cursorIndexOfContent);
        _item.DateValidity = _cursor.getString(_cursorIndexOfDateValidity);
        _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
        _item.Url = _cursor.getString(_cursorIndexOfUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the single read because nothing reuses it.
      _statement.release();
    }
  }

  @Override
  public List<SalesInformation> getSalesInformationDefault1(Integer CustID) {
    // Exact match only, with no shared rows added. A null `CustID` binds NULL, and `CustID = NULL`
    // is never true in SQL, so the result is an empty list.
    final String _sql = "select * from salesinformation where CustID=? order by CustID desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (CustID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, CustID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("Header");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("Content");
      final int _cursorIndexOfDateValidity = _cursor.getColumnIndexOrThrow("DateValidity");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("Url");
      final List<SalesInformation> _result = new ArrayList<SalesInformation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesInformation _item;
        _item = new SalesInformation();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.Header = _cursor.getString(_cursorIndexOfHeader);
        _item.Content = _cursor.getString(_cursorIndexOfContent);
        _item.DateValidity = _cursor.getString(_cursorIndexOfDateValidity);
        _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
        _item.Url = _cursor.getString(_cursorIndexOfUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
