/*
 * Runs the CommonSurvey queries on a RoomDatabase and copies the ten columns of each row, by
 * column name, into SadixCommonSurvey objects. The delete binds its id to one shared prepared
 * statement and runs it inside a transaction. The three reads run the same filter but return
 * different shapes: the newest done row or null, a list of every done row, or a LiveData that
 * reruns the list query whenever the invalidation tracker reports a write to CommonSurvey. The
 * one-shot reads close their cursor and release their statement in finally blocks. The live read
 * keeps its statement until its wrapper is finalized.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.SadixCommonSurvey;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SadixCommonSurveyDao_Impl implements SadixCommonSurveyDao {
  /**
   * Supplies the transactions, cursor queries, query executor and invalidation tracker that every
   * method below relies on.
   */
  private final RoomDatabase __db;

  /**
   * One compiled DELETE reused across calls; each call acquires it, binds the id and releases it
   * in finally so the next call can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommonSurvey;

  public SadixCommonSurveyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text once; its single placeholder is bound fresh on every
    // deleteCommonSurvey call.
    this.__preparedStmtOfDeleteCommonSurvey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CommonSurvey WHERE CommonId = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteCommonSurvey(String commonid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommonSurvey.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and because CommonId = NULL is never true in SQL, such a call
    // deletes nothing.
    if (commonid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commonid);
    }
    // setTransactionSuccessful is reached only if executeUpdateDelete returns normally, so an
    // exception makes endTransaction roll the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction on both success and failure, so the shared statement is
      // never left acquired.
      __preparedStmtOfDeleteCommonSurvey.release(_stmt);
    }
  }

  @Override
  public SadixCommonSurvey getLastCommonSurvey() {
    final String _sql = "SELECT * FROM CommonSurvey WHERE Done = 1 ORDER BY rowid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result set lacks a named
      // column, so a renamed column fails here rather than reading wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfCommonId = _cursor.getColumnIndexOrThrow("CommonId");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("CustomerId");
      final int _cursorIndexOfSalesId = _cursor.getColumnIndexOrThrow("SalesId");
      final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("GeoLat");
      final int _cursorIndexOfGeoLong = _cursor.getColumnIndexOrThrow("GeoLong");
      final int _cursorIndexOfBeginSurveyTime = _cursor.getColumnIndexOrThrow("BeginSurveyTime");
      final int _cursorIndexOfEndSurveyTime = _cursor.getColumnIndexOrThrow("EndSurveyTime");
      final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
      final int _cursorIndexOfDone = _cursor.getColumnIndexOrThrow("Done");
      final SadixCommonSurvey _result;
      // The query returns at most one row, so moveToFirst either lands on it or reports an empty
      // result.
      if(_cursor.moveToFirst()) {
        _result = new SadixCommonSurvey();
        _result.Id = _cursor.getInt(_cursorIndexOfId);
        _result.CommonId = _cursor.getString(_cursorIndexOfCommonId);
        _result.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.SalesId = _cursor.getString(_cursorIndexOfSalesId);
        // Id, GeoLat, GeoLong and Done are primitive fields read with getInt or getDouble, so a
        // NULL in those columns cannot come back as null.
        _result.GeoLat = _cursor.getDouble(_cursorIndexOfGeoLat);
        _result.GeoLong = _cursor.getDouble(_cursorIndexOfGeoLong);
        _result.BeginSurveyTime = _cursor.getString(_cursorIndexOfBeginSurveyTime);
        _result.EndSurveyTime = _cursor.getString(_cursorIndexOfEndSurveyTime);
        _result.FormId = _cursor.getString(_cursorIndexOfFormId);
        _result.Done = _cursor.getInt(_cursorIndexOfDone);
      } else {
        // No row with Done = 1 gives null rather than an empty object, so callers must null-check
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to RoomSQLiteQuery's pool, on every
      // exit including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SadixCommonSurvey> getCommonSurvey() {
    final String _sql = "SELECT * FROM CommonSurvey WHERE Done = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfCommonId = _cursor.getColumnIndexOrThrow("CommonId");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("CustomerId");
      final int _cursorIndexOfSalesId = _cursor.getColumnIndexOrThrow("SalesId");
      final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("GeoLat");
      final int _cursorIndexOfGeoLong = _cursor.getColumnIndexOrThrow("GeoLong");
      final int _cursorIndexOfBeginSurveyTime = _cursor.getColumnIndexOrThrow("BeginSurveyTime");
      final int _cursorIndexOfEndSurveyTime = _cursor.getColumnIndexOrThrow("EndSurveyTime");
      final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
      final int _cursorIndexOfDone = _cursor.getColumnIndexOrThrow("Done");
      // getCount presizes the list. The result is an empty list, not null, when no row matches.
      final List<SadixCommonSurvey> _result = new ArrayList<SadixCommonSurvey>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. There is no
      // ORDER BY, so the list order is not guaranteed.
      while(_cursor.moveToNext()) {
        final SadixCommonSurvey _item;
        _item = new SadixCommonSurvey();
        _item.Id = _cursor.getInt(_cursorIndexOfId);
        _item.CommonId = _cursor.getString(_cursorIndexOfCommonId);
        _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.SalesId = _cursor.getString(_cursorIndexOfSalesId);
        _item.GeoLat = _cursor.getDouble(_cursorIndexOfGeoLat);
        _item.GeoLong = _cursor.getDouble(_cursorIndexOfGeoLong);
        _item.BeginSurveyTime = _cursor.getString(_cursorIndexOfBeginSurveyTime);
        _item.EndSurveyTime = _cursor.getString(_cursorIndexOfEndSurveyTime);
        _item.FormId = _cursor.getString(_cursorIndexOfFormId);
        _item.Done = _cursor.getInt(_cursorIndexOfDone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The statement is built once per call, but rows are read only inside compute, which
   * ComputableLiveData runs on the database's query executor.
   */
  @Override
  public LiveData<List<SadixCommonSurvey>> getCommonSurveyLive() {
    final String _sql = "SELECT * FROM CommonSurvey WHERE Done = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SadixCommonSurvey>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds observers only weakly; this strong reference
      // keeps the observer alive as long as the wrapper lives.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SadixCommonSurvey> compute() {
        // The observer is registered on the first compute only, so later recomputes do not stack
        // extra observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CommonSurvey") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale so compute runs again and publishes a fresh list after any
              // write to CommonSurvey, including deleteCommonSurvey.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same statement serves every recompute, which is why it is not released in this
        // finally block.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfCommonId = _cursor.getColumnIndexOrThrow("CommonId");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("CustomerId");
          final int _cursorIndexOfSalesId = _cursor.getColumnIndexOrThrow("SalesId");
          final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("GeoLat");
          final int _cursorIndexOfGeoLong = _cursor.getColumnIndexOrThrow("GeoLong");
          final int _cursorIndexOfBeginSurveyTime = _cursor.getColumnIndexOrThrow("BeginSurveyTime");
          final int _cursorIndexOfEndSurveyTime = _cursor.getColumnIndexOrThrow("EndSurveyTime");
          final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
          final int _cursorIndexOfDone = _cursor.getColumnIndexOrThrow("Done");
          final List<SadixCommonSurvey> _result = new ArrayList<SadixCommonSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SadixCommonSurvey _item;
            _item = new SadixCommonSurvey();
            _item.Id = _cursor.getInt(_cursorIndexOfId);
            _item.CommonId = _cursor.getString(_cursorIndexOfCommonId);
            _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.SalesId = _cursor.getString(_cursorIndexOfSalesId);
            _item.GeoLat = _cursor.getDouble(_cursorIndexOfGeoLat);
            _item.GeoLong = _cursor.getDouble(_cursorIndexOfGeoLong);
            _item.BeginSurveyTime = _cursor.getString(_cursorIndexOfBeginSurveyTime);
            _item.EndSurveyTime = _cursor.getString(_cursorIndexOfEndSurveyTime);
            _item.FormId = _cursor.getString(_cursorIndexOfFormId);
            _item.Done = _cursor.getInt(_cursorIndexOfDone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned only when the wrapper is garbage-collected, because compute may
      // run again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
