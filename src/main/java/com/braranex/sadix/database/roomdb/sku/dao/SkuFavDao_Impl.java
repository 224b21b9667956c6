/*
 * Implements SkuFavDao against a RoomDatabase. Each method binds its arguments into a pooled
 * RoomSQLiteQuery and wraps that statement in a ComputableLiveData, which runs compute on the
 * database's query executor. On its first run, compute registers an invalidation observer on the
 * tables the SQL reads, so a later write to any of them calls invalidate() and the count is
 * recomputed and re-emitted. The bound statement is reused by every recompute for the LiveData's
 * whole life.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuFavDao_Impl implements SkuFavDao {
  private final RoomDatabase __db;

  public SkuFavDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<Integer> getFavoriteCount(int CustID) {
    final String _sql = "SELECT COUNT(SkuID) FROM sku_fav WHERE CustID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding indexes start at 1. The int CustID is bound as a long.
    _statement.bindLong(_argIndex, CustID);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The observer is created on the first compute only, and the null check stops it from
        // being registered twice. It is added as a weak observer, so the tracker alone does not
        // keep this LiveData alive; the field here holds it for as long as the LiveData exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sku_fav") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Every recompute runs the same bound statement again, so the arguments are the ones given
        // when the method was called.
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT without GROUP BY yields exactly one non-null row, so the result is the count
          // itself, for example 0 for a customer with no favourites.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading the column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this object is garbage-collected, because
        // each invalidation reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Integer> getFavoriteCountInPrinciple(int CustID, String PrinsipleId) {
    final String _sql = "SELECT COUNT(SkuID) FROM sku_fav WHERE CustID = ? AND SkuID IN (SELECT SKUId FROM sku WHERE GroupId IN (SELECT GroupId FROM group_sku WHERE PrinsipleId = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CustID);
    _argIndex = 2;
    // A null PrinsipleId binds as SQL NULL, which "= NULL" never matches, so the count is 0.
    if (PrinsipleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PrinsipleId);
    }
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          // All three tables are watched because a change in sku or group_sku can change which
          // SkuIDs the subquery admits, even when sku_fav is untouched.
          _observer = new InvalidationTracker.Observer("sku_fav","sku","group_sku") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
