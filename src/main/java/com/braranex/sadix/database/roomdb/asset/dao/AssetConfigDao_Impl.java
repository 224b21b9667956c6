/*
 * Implements the asset configuration queries against a RoomDatabase. Each method acquires a pooled
 * RoomSQLiteQuery, binds its arguments in placeholder order, runs it and maps the cursor rows onto
 * AssetConfig objects or reads a single count. The LiveData methods keep their statement for
 * repeated recomputation and release it only on finalization. The one-shot methods close the
 * cursor and release the statement in a finally block. LiveData results watch ASSET_CONFIG and
 * re-run their query whenever that table is written.
 */
package com.braranex.sadix.database.roomdb.asset.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.asset.AssetConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetConfigDao_Impl implements AssetConfigDao {
  // Shared database handle that supplies both the queries and the invalidation tracker, so this
  // DAO must be built with the database that holds the ASSET_CONFIG and ASSET_DATA tables.
  private final RoomDatabase __db;

  public AssetConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<AssetConfig>> getAssetConfigByType(int type) {
    final String _sql = "SELECT * FROM ASSET_CONFIG WHERE TYPE = ?";
    // Acquired with one argument slot and reused on every recomputation below, so it cannot be
    // released when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // compute runs on the database query executor rather than the caller's thread, and runs again
    // after each invalidation while the LiveData is observed.
    return new ComputableLiveData<List<AssetConfig>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AssetConfig> compute() {
        // The table observer is registered lazily, on the first computation, and only once. The
        // tracker holds it weakly, so keeping it in this field is what keeps it alive as long as
        // the LiveData exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ASSET_CONFIG") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A write to ASSET_CONFIG marks the data stale, which triggers another compute and
              // delivers a fresh list to observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved once before the loop, and getColumnIndexOrThrow throws if
          // a column is absent rather than reading a wrong one.
          final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("IDX");
          final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
          final int _cursorIndexOfTYPE = _cursor.getColumnIndexOrThrow("TYPE");
          final int _cursorIndexOfTYPECLASS = _cursor.getColumnIndexOrThrow("TYPE_CLASS");
          // getCount sizes the list up front; a query with no matching rows yields an empty list,
          // not null.
          final List<AssetConfig> _result = new ArrayList<AssetConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetConfig _item;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            // IDX goes through the constructor, while the other three columns are assigned as
            // fields afterwards.
            _item = new AssetConfig(_tmpIdx);
            final String _tmpNAME;
            _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
            _item.NAME = _tmpNAME;
            final int _tmpTYPE;
            _tmpTYPE = _cursor.getInt(_cursorIndexOfTYPE);
            _item.TYPE = _tmpTYPE;
            final String _tmpTYPE_CLASS;
            _tmpTYPE_CLASS = _cursor.getString(_cursorIndexOfTYPECLASS);
            _item.TYPE_CLASS = _tmpTYPE_CLASS;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next recomputation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this wrapper is garbage-collected, since
        // until then any invalidation may need it again.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<AssetConfig> getAssetConfigByTypeNoLIVE(String typeClass) {
    final String _sql = "SELECT * FROM ASSET_CONFIG WHERE TYPE_CLASS = ? order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null typeClass is bound as SQL NULL, and TYPE_CLASS = NULL is never true in SQL, so the
    // result is then an empty list.
    if (typeClass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeClass);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("IDX");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfTYPE = _cursor.getColumnIndexOrThrow("TYPE");
      final int _cursorIndexOfTYPECLASS = _cursor.getColumnIndexOrThrow("TYPE_CLASS");
      final List<AssetConfig> _result = new ArrayList<AssetConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetConfig _item;
        final int _tmpIdx;
        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        _item = new AssetConfig(_tmpIdx);
        final String _tmpNAME;
        _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        _item.NAME = _tmpNAME;
        final int _tmpTYPE;
        _tmpTYPE = _cursor.getInt(_cursorIndexOfTYPE);
        _item.TYPE = _tmpTYPE;
        final String _tmpTYPE_CLASS;
        _tmpTYPE_CLASS = _cursor.getString(_cursorIndexOfTYPECLASS);
        _item.TYPE_CLASS = _tmpTYPE_CLASS;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, which returns the statement to the pool; the finally
      // block does this even when mapping throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AssetConfig>> getAssetConfigByTYpEClass(String typeClass) {
    final String _sql = "SELECT * FROM ASSET_CONFIG WHERE TYPE_CLASS = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (typeClass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeClass);
    }
    // Same observe-and-recompute pattern as getAssetConfigByType, watching the same ASSET_CONFIG
    // table but filtering on a string argument.
    return new ComputableLiveData<List<AssetConfig>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AssetConfig> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ASSET_CONFIG") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("IDX");
          final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
          final int _cursorIndexOfTYPE = _cursor.getColumnIndexOrThrow("TYPE");
          final int _cursorIndexOfTYPECLASS = _cursor.getColumnIndexOrThrow("TYPE_CLASS");
          final List<AssetConfig> _result = new ArrayList<AssetConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetConfig _item;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            _item = new AssetConfig(_tmpIdx);
            final String _tmpNAME;
            _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
            _item.NAME = _tmpNAME;
            final int _tmpTYPE;
            _tmpTYPE = _cursor.getInt(_cursorIndexOfTYPE);
            _item.TYPE = _tmpTYPE;
            final String _tmpTYPE_CLASS;
            _tmpTYPE_CLASS = _cursor.getString(_cursorIndexOfTYPECLASS);
            _item.TYPE_CLASS = _tmpTYPE_CLASS;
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
  public AssetConfig getAssetConfigById(int idx) {
    final String _sql = "SELECT * FROM ASSET_CONFIG WHERE IDX = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("IDX");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfTYPE = _cursor.getColumnIndexOrThrow("TYPE");
      final int _cursorIndexOfTYPECLASS = _cursor.getColumnIndexOrThrow("TYPE_CLASS");
      final AssetConfig _result;
      // moveToFirst reads only the first match, so any further rows sharing the IDX are ignored.
      // When no row matches, the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpIdx;
        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        _result = new AssetConfig(_tmpIdx);
        final String _tmpNAME;
        _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        _result.NAME = _tmpNAME;
        final int _tmpTYPE;
        _tmpTYPE = _cursor.getInt(_cursorIndexOfTYPE);
        _result.TYPE = _tmpTYPE;
        final String _tmpTYPE_CLASS;
        _tmpTYPE_CLASS = _cursor.getString(_cursorIndexOfTYPECLASS);
        _result.TYPE_CLASS = _tmpTYPE_CLASS;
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
  public Integer checkassetbyCustAndNo(Integer custId, String asetNo) {
    final String _sql = "SELECT COUNT() FROM ASSET_DATA WHERE ASETNO = ? and CUSTID=?";
    // The placeholders appear as ASETNO then CUSTID, so asetNo binds to index 1 and custId to
    // index 2, the reverse of the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (asetNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, asetNo);
    }
    _argIndex = 2;
    if (custId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for binding; a null custId instead binds SQL
      // NULL, which matches no row.
      _statement.bindLong(_argIndex, custId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // COUNT() without GROUP BY always yields exactly one row. For example, three rows under that
      // asset number and customer return 3, and no match returns 0.
      if(_cursor.moveToFirst()) {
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
      _statement.release();
    }
  }

  @Override
  public Integer checkassetbyCust(Integer custId) {
    // Counts the same way as checkassetbyCustAndNo but without the asset number filter; a customer
    // with five ASSET_DATA rows yields 5.
    final String _sql = "SELECT COUNT() FROM ASSET_DATA WHERE CUSTID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (custId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, custId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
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
      _statement.release();
    }
  }
}
