/*
 * Implements the GPS log DAO on a RoomDatabase against the log_gps table. Inserts go through one
 * insertion adapter and deletes through one shared statement, each wrapped in its own transaction
 * so a failure rolls back the whole call. Reads map every column of each row into a SadixLogGps,
 * either as a blocking list, a single blocking row, or a LiveData that recomputes when log_gps
 * changes. The blocking reads release their pooled statement in finally, while the LiveData keeps
 * its statement until the object is collected.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SadixLogGpsDao_Impl implements SadixLogGpsDao {
  private final RoomDatabase __db;

  // Holds the compiled INSERT so each entity in a batch only needs rebinding.
  private final EntityInsertionAdapter __insertionAdapterOfSadixLogGps;

  // Shared DELETE by Id; every acquire must be paired with release, which deleteLog does in
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLog;

  public SadixLogGpsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSadixLogGps = new EntityInsertionAdapter<SadixLogGps>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL so SQLite assigns the key; Id 0 inserts a new
        // keyed row, while Id 7 is written as 7 and aborts if 7 already exists.
        return "INSERT OR ABORT INTO `log_gps`(`Id`,`SalesID`,`IMEI`,`LogTime`,`SC`,`GeoLong`,`GeoLat`,`statusLog`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SadixLogGps value) {
        // Id, GeoLong, GeoLat and statusLog are primitives bound directly; only the four string
        // fields need the null check.
        stmt.bindLong(1, value.Id);
        if (value.SalesID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SalesID);
        }
        if (value.IMEI == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.IMEI);
        }
        if (value.LogTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.LogTime);
        }
        if (value.SC == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.SC);
        }
        // Coordinates are stored as doubles, longitude in slot 6 and latitude in slot 7, matching
        // the column list order.
        stmt.bindDouble(6, value.GeoLong);
        stmt.bindDouble(7, value.GeoLat);
        stmt.bindLong(8, value.statusLog);
      }
    };
    this.__preparedStmtOfDeleteLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM log_gps WHERE Id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveLogGps(SadixLogGps... sadixLogGps) {
    // All entities in one call share a transaction, so a single aborted row undoes the rows
    // already inserted by this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSadixLogGps.insert(sadixLogGps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLog(int id) {
    // Acquired before the transaction and released after it ends, so the shared statement is not
    // handed to another caller while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLog.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The id fills the statement's only placeholder; an id with no matching row deletes nothing
      // and raises no error.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLog.release(_stmt);
    }
  }

  @Override
  public List<SadixLogGps> getPendingLog() {
    final String _sql = "SELECT * FROM log_gps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("LogTime");
      final int _cursorIndexOfSC = _cursor.getColumnIndexOrThrow("SC");
      final int _cursorIndexOfGeoLong = _cursor.getColumnIndexOrThrow("GeoLong");
      final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("GeoLat");
      final int _cursorIndexOfStatusLog = _cursor.getColumnIndexOrThrow("statusLog");
      // The list is presized to the cursor count; an empty table gives an empty list.
      final List<SadixLogGps> _result = new ArrayList<SadixLogGps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SadixLogGps _item;
        _item = new SadixLogGps();
        // Mapping order follows the entity fields, not the cursor order, since each value is read
        // by its looked-up index.
        _item.Id = _cursor.getInt(_cursorIndexOfId);
        _item.SalesID = _cursor.getString(_cursorIndexOfSalesID);
        _item.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item.LogTime = _cursor.getString(_cursorIndexOfLogTime);
        _item.SC = _cursor.getString(_cursorIndexOfSC);
        _item.GeoLong = _cursor.getDouble(_cursorIndexOfGeoLong);
        _item.GeoLat = _cursor.getDouble(_cursorIndexOfGeoLat);
        _item.statusLog = _cursor.getInt(_cursorIndexOfStatusLog);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SadixLogGps getPendingLog1() {
    // LIMIT 1 caps the result at one row; without ORDER BY the row chosen depends on SQLite's scan
    // order.
    final String _sql = "SELECT * FROM log_gps LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("LogTime");
      final int _cursorIndexOfSC = _cursor.getColumnIndexOrThrow("SC");
      final int _cursorIndexOfGeoLong = _cursor.getColumnIndexOrThrow("GeoLong");
      final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("GeoLat");
      final int _cursorIndexOfStatusLog = _cursor.getColumnIndexOrThrow("statusLog");
      final SadixLogGps _result;
      // With no row the method returns null, so callers must check before using the result.
      if(_cursor.moveToFirst()) {
        _result = new SadixLogGps();
        _result.Id = _cursor.getInt(_cursorIndexOfId);
        _result.SalesID = _cursor.getString(_cursorIndexOfSalesID);
        _result.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        _result.LogTime = _cursor.getString(_cursorIndexOfLogTime);
        _result.SC = _cursor.getString(_cursorIndexOfSC);
        _result.GeoLong = _cursor.getDouble(_cursorIndexOfGeoLong);
        _result.GeoLat = _cursor.getDouble(_cursorIndexOfGeoLat);
        _result.statusLog = _cursor.getInt(_cursorIndexOfStatusLog);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SadixLogGps>> getPendingLogLive() {
    final String _sql = "SELECT * FROM log_gps";
    // Built once and shared by every recomputation of the LiveData below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SadixLogGps>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Nullable
      @Override
      protected List<SadixLogGps> compute() {
        // Registers the invalidation observer lazily on first compute, and weakly, so each change
        // to log_gps, such as an insert or deleteLog, schedules a recompute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("log_gps") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
          final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
          final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("LogTime");
          final int _cursorIndexOfSC = _cursor.getColumnIndexOrThrow("SC");
          final int _cursorIndexOfGeoLong = _cursor.getColumnIndexOrThrow("GeoLong");
          final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("GeoLat");
          final int _cursorIndexOfStatusLog = _cursor.getColumnIndexOrThrow("statusLog");
          final List<SadixLogGps> _result = new ArrayList<SadixLogGps>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SadixLogGps _item;
            _item = new SadixLogGps();
            _item.Id = _cursor.getInt(_cursorIndexOfId);
            _item.SalesID = _cursor.getString(_cursorIndexOfSalesID);
            _item.IMEI = _cursor.getString(_cursorIndexOfIMEI);
            _item.LogTime = _cursor.getString(_cursorIndexOfLogTime);
            _item.SC = _cursor.getString(_cursorIndexOfSC);
            _item.GeoLong = _cursor.getDouble(_cursorIndexOfGeoLong);
            _item.GeoLat = _cursor.getDouble(_cursorIndexOfGeoLat);
            _item.statusLog = _cursor.getInt(_cursorIndexOfStatusLog);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open because later recomputes
          // reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to the pool once this LiveData source is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
