/*
 * Implements the visit_note queries against a RoomDatabase. Both filter on CustType and map all
 * eleven columns of each row into a VisitNote. The LiveData query binds its statement once and
 * hands it to a ComputableLiveData, which runs compute on the database's query executor and
 * queries again whenever the invalidation tracker reports a change to visit_note. The one-shot
 * query runs on the caller's thread, adds a ReqField = 1 filter and releases its statement before
 * returning.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.customer.VisitNote;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class VisitNoteDao_Impl implements VisitNoteDao {
  private final RoomDatabase __db;

  public VisitNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<VisitNote>> getVisitNotes(final String custType) {
    final String _sql = "SELECT * FROM visit_note WHERE CustType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null custType is bound as SQL NULL; since CustType = NULL is never true in SQL, the query
    // then yields no rows rather than failing.
    if (custType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, custType);
    }
    // The statement is captured, not rebuilt, so every recompute reuses the same bound argument; a
    // different customer type needs a new call and so a new LiveData.
    return new ComputableLiveData<List<VisitNote>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds observers only weakly; without this reference
      // the observer could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<VisitNote> compute() {
        // The observer is registered lazily on the first compute, which ComputableLiveData runs
        // when the LiveData first becomes active, and only once per instance.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("visit_note") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale so ComputableLiveData schedules compute again on the
              // executor, which runs the same query once more.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfVisitID = _cursor.getColumnIndexOrThrow("VisitID");
          final int _cursorIndexOfVisitName = _cursor.getColumnIndexOrThrow("VisitName");
          final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("CustType");
          final int _cursorIndexOfVisitType = _cursor.getColumnIndexOrThrow("VisitType");
          final int _cursorIndexOfGeoID = _cursor.getColumnIndexOrThrow("GeoID");
          final int _cursorIndexOfGeoValue = _cursor.getColumnIndexOrThrow("GeoValue");
          final int _cursorIndexOfGeoOpr = _cursor.getColumnIndexOrThrow("GeoOpr");
          final int _cursorIndexOfDurID = _cursor.getColumnIndexOrThrow("DurID");
          final int _cursorIndexOfDurValue = _cursor.getColumnIndexOrThrow("DurValue");
          final int _cursorIndexOfDurOpr = _cursor.getColumnIndexOrThrow("DurOpr");
          final int _cursorIndexOfReqField = _cursor.getColumnIndexOrThrow("ReqField");
          // Presized to the row count; an empty result gives an empty list, which is still
          // delivered to observers.
          final List<VisitNote> _result = new ArrayList<VisitNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VisitNote _item;
            _item = new VisitNote();
            _item.VisitID = _cursor.getInt(_cursorIndexOfVisitID);
            _item.VisitName = _cursor.getString(_cursorIndexOfVisitName);
            _item.CustType = _cursor.getInt(_cursorIndexOfCustType);
            _item.VisitType = _cursor.getInt(_cursorIndexOfVisitType);
            _item.GeoID = _cursor.getInt(_cursorIndexOfGeoID);
            // GeoValue is the only column read as a double and VisitName the only string; every
            // other column is read as an int.
            _item.GeoValue = _cursor.getDouble(_cursorIndexOfGeoValue);
            _item.GeoOpr = _cursor.getInt(_cursorIndexOfGeoOpr);
            _item.DurID = _cursor.getInt(_cursorIndexOfDurID);
            _item.DurValue = _cursor.getInt(_cursorIndexOfDurValue);
            _item.DurOpr = _cursor.getInt(_cursorIndexOfDurOpr);
            _item.ReqField = _cursor.getInt(_cursorIndexOfReqField);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive this call because later
          // recomputes query it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to the pool only when the LiveData wrapper is
        // garbage-collected, as nothing else in this path releases it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<VisitNote> getRequiredVisitNotesNoLive(final String custType) {
    // Same mapping as the LiveData query, with ReqField = 1 added. It runs once on the caller's
    // thread, so the statement is released in finally because no later recompute needs it.
    final String _sql = "SELECT * FROM visit_note WHERE CustType = ? AND ReqField = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (custType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, custType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVisitID = _cursor.getColumnIndexOrThrow("VisitID");
      final int _cursorIndexOfVisitName = _cursor.getColumnIndexOrThrow("VisitName");
      final int _cursorIndexOfCustType = _cursor.getColumnIndexOrThrow("CustType");
      final int _cursorIndexOfVisitType = _cursor.getColumnIndexOrThrow("VisitType");
      final int _cursorIndexOfGeoID = _cursor.getColumnIndexOrThrow("GeoID");
      final int _cursorIndexOfGeoValue = _cursor.getColumnIndexOrThrow("GeoValue");
      final int _cursorIndexOfGeoOpr = _cursor.getColumnIndexOrThrow("GeoOpr");
      final int _cursorIndexOfDurID = _cursor.getColumnIndexOrThrow("DurID");
      final int _cursorIndexOfDurValue = _cursor.getColumnIndexOrThrow("DurValue");
      final int _cursorIndexOfDurOpr = _cursor.getColumnIndexOrThrow("DurOpr");
      final int _cursorIndexOfReqField = _cursor.getColumnIndexOrThrow("ReqField");
      final List<VisitNote> _result = new ArrayList<VisitNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitNote _item;
        _item = new VisitNote();
        _item.VisitID = _cursor.getInt(_cursorIndexOfVisitID);
        _item.VisitName = _cursor.getString(_cursorIndexOfVisitName);
        _item.CustType = _cursor.getInt(_cursorIndexOfCustType);
        _item.VisitType = _cursor.getInt(_cursorIndexOfVisitType);
        _item.GeoID = _cursor.getInt(_cursorIndexOfGeoID);
        _item.GeoValue = _cursor.getDouble(_cursorIndexOfGeoValue);
        _item.GeoOpr = _cursor.getInt(_cursorIndexOfGeoOpr);
        _item.DurID = _cursor.getInt(_cursorIndexOfDurID);
        _item.DurValue = _cursor.getInt(_cursorIndexOfDurValue);
        _item.DurOpr = _cursor.getInt(_cursorIndexOfDurOpr);
        _item.ReqField = _cursor.getInt(_cursorIndexOfReqField);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
