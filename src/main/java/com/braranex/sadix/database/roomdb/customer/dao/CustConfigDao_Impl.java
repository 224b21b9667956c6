/*
 * Reads rows of the config table into CustConfig objects for the CustConfigDao interface, using
 * the RoomDatabase passed to the constructor. Each method takes a pooled RoomSQLiteQuery and binds
 * its arguments, binding null strings as SQL NULL. It then runs the query and maps columns by name
 * onto a new CustConfig. Apart from getConfigs, each method closes the cursor and releases the
 * statement in a finally block. getConfigs returns LiveData instead: its statement lives as long
 * as that LiveData and is rerun whenever the invalidation tracker reports a change to config.
 * Single-row lookups return the first matching row or null, list lookups return a possibly empty
 * list, and no method writes to the table.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.braranex.sadix.database.roomdb.customer.CustConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements CustConfigDao by mapping cursors by hand. Every method that returns entities reads
 * the same nine column names, so if a column in config is renamed, getColumnIndexOrThrow fails in
 * all of these methods, not just one.
 */
@SuppressWarnings("unchecked")
public final class CustConfigDao_Impl implements CustConfigDao {
  /**
   * Database that every query runs against; getConfigs also uses its query executor for background
   * work and its invalidation tracker to learn of changes to the config table.
   */
  private final RoomDatabase __db;

  /**
   * Only stores the database; nothing is opened or queried until a DAO method is called.
   */
  public CustConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns LiveData that reruns the ConfigClass filter whenever the config table changes. The
   * statement is acquired and bound once, outside compute, because each recompute reuses it, so it
   * is released only in finalize and never after a single query. A null type binds SQL NULL, and
   * since ConfigClass = NULL is never true in SQL, that LiveData always holds an empty list.
   */
  @Override
  public LiveData<List<CustConfig>> getConfigs(String type) {
    // One argument slot, for the ConfigClass value bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM config WHERE ConfigClass = ?", 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // ComputableLiveData runs compute on the database's query executor rather than on the caller's
    // thread, and runs it again after invalidate() is called.
    return new ComputableLiveData<List<CustConfig>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds the observer only weakly; this reference is what
      // keeps the observer alive while the LiveData is in use.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CustConfig> compute() {
        // Registers lazily on the first compute and only once; without the null check a new
        // observer would be added on every recompute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("config") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale so ComputableLiveData schedules another compute on the
              // executor; any change to config triggers this, even changes to rows of another
              // ConfigClass.
              invalidate();
            }
          };
          // A weak registration lets the tracker drop the observer once this ComputableLiveData is
          // no longer reachable, so an abandoned LiveData stops receiving invalidations.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the shared, already-bound statement; each recompute opens a fresh cursor, which the
        // finally below closes.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, not once per row; a missing
          // column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
          final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
          final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
          final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
          final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
          final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
          final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
          final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
          final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
          // Presized to the row count so the list does not grow while it fills; with no matching
          // rows the loop body never runs and an empty list is returned.
          final List<CustConfig> _result = new ArrayList<CustConfig>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
          // loop ends after the last row.
          while(_cursor.moveToNext()) {
            final CustConfig _item;
            // ConfigId is passed through the constructor, and the other eight columns are assigned
            // to public fields afterwards. A field added to CustConfig must be read here and in
            // every mapping block below, or it stays unset.
            final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            _item = new CustConfig(_tmpConfigId);
            final String _tmpConfigName;
            _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
            _item.ConfigName = _tmpConfigName;
            final String _tmpConfigClass;
            _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
            _item.ConfigClass = _tmpConfigClass;
            final String _tmpConfigNo;
            _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
            _item.ConfigNo = _tmpConfigNo;
            final String _tmpDesz;
            _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
            _item.Desz = _tmpDesz;
            final String _tmpVar1;
            _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
            _item.Var1 = _tmpVar1;
            final String _tmpVar2;
            _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
            _item.Var2 = _tmpVar2;
            final String _tmpVar3;
            _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
            _item.Var3 = _tmpVar3;
            final String _tmpVar4;
            _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
            _item.Var4 = _tmpVar4;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws; the statement
          // stays open for the next recompute.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this ComputableLiveData is finalized, since
      // compute may run the statement again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous single-row lookup by ConfigClass, run on the calling thread. When several rows
   * match, only the first is mapped; the query has no ORDER BY, so the order SQLite returns rows
   * in decides which one. Returns null when no row matches, which includes every call with a null
   * configclass.
   */
  @Override
  public CustConfig getConfig(String configclass) {
    final String _sql = "SELECT * FROM config WHERE ConfigClass = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // _argIndex follows SQLite's placeholder positions, which start at 1, not 0.
    int _argIndex = 1;
    if (configclass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configclass);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-based lookup as in getConfigs; these nine names must match the columns of config
      // exactly.
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
      final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
      final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
      final CustConfig _result;
      // moveToFirst returns false on an empty result, which picks the null branch; the cursor
      // never moves past the first row.
      if(_cursor.moveToFirst()) {
        final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _result = new CustConfig(_tmpConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        _result.ConfigName = _tmpConfigName;
        final String _tmpConfigClass;
        _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
        _result.ConfigClass = _tmpConfigClass;
        final String _tmpConfigNo;
        _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
        _result.ConfigNo = _tmpConfigNo;
        final String _tmpDesz;
        _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
        _result.Desz = _tmpDesz;
        final String _tmpVar1;
        _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
        _result.Var1 = _tmpVar1;
        final String _tmpVar2;
        _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
        _result.Var2 = _tmpVar2;
        final String _tmpVar3;
        _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
        _result.Var3 = _tmpVar3;
        final String _tmpVar4;
        _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
        _result.Var4 = _tmpVar4;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Release returns the statement to a
      // shared pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL as getConfigByClassAndID, except that configid is bound as text rather than as an
   * integer. Whether text such as "12" matches a stored ConfigId of 12 depends on the column's
   * type affinity in SQLite, not on this code.
   */
  @Override
  public CustConfig getConfigByClassAndId(String configclass, String configid) {
    final String _sql = "SELECT * FROM config WHERE ConfigClass = ? AND ConfigId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (configclass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configclass);
    }
    // The second placeholder is for ConfigId. A bound NULL never compares equal, so both arguments
    // must be non-null for any row to match.
    _argIndex = 2;
    if (configid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
      final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
      final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
      final CustConfig _result;
      // Maps only the first matching row; null means no row had both this class and this id.
      if(_cursor.moveToFirst()) {
        final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _result = new CustConfig(_tmpConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        _result.ConfigName = _tmpConfigName;
        final String _tmpConfigClass;
        _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
        _result.ConfigClass = _tmpConfigClass;
        final String _tmpConfigNo;
        _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
        _result.ConfigNo = _tmpConfigNo;
        final String _tmpDesz;
        _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
        _result.Desz = _tmpDesz;
        final String _tmpVar1;
        _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
        _result.Var1 = _tmpVar1;
        final String _tmpVar2;
        _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
        _result.Var2 = _tmpVar2;
        final String _tmpVar3;
        _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
        _result.Var3 = _tmpVar3;
        final String _tmpVar4;
        _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
        _result.Var4 = _tmpVar4;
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
   * Exact match on both ConfigClass and ConfigName. Under SQLite's default BINARY collation, = on
   * text is case-sensitive, unlike the LIKE variant below.
   */
  @Override
  public CustConfig getConfigByClassAndName(String configclass, String configname) {
    final String _sql = "SELECT * FROM config WHERE ConfigClass = ? AND ConfigName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (configclass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configclass);
    }
    // ConfigName fills the second placeholder; the bind order follows the order of the ? marks in
    // the SQL.
    _argIndex = 2;
    if (configname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configname);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
      final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
      final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
      final CustConfig _result;
      // Keeps the first row only; with no match the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _result = new CustConfig(_tmpConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        _result.ConfigName = _tmpConfigName;
        final String _tmpConfigClass;
        _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
        _result.ConfigClass = _tmpConfigClass;
        final String _tmpConfigNo;
        _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
        _result.ConfigNo = _tmpConfigNo;
        final String _tmpDesz;
        _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
        _result.Desz = _tmpDesz;
        final String _tmpVar1;
        _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
        _result.Var1 = _tmpVar1;
        final String _tmpVar2;
        _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
        _result.Var2 = _tmpVar2;
        final String _tmpVar3;
        _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
        _result.Var3 = _tmpVar3;
        final String _tmpVar4;
        _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
        _result.Var4 = _tmpVar4;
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
   * ConfigName is matched with LIKE, so configname is a pattern chosen by the caller: % matches
   * any run of characters and _ matches one character, and nothing here escapes them. For example
   * "%CASH%" matches any name containing CASH. Because SQLite's LIKE ignores ASCII case by
   * default, a pattern with no wildcards acts as a case-insensitive equality test.
   */
  @Override
  public CustConfig getConfigByClassAndNameLike(String configclass, String configname) {
    final String _sql = "SELECT * FROM config WHERE ConfigClass = ? AND ConfigName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (configclass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configclass);
    }
    _argIndex = 2;
    if (configname == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound as given; no wildcards are added, so a plain name only matches the whole stored
      // value.
      _statement.bindString(_argIndex, configname);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
      final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
      final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
      final CustConfig _result;
      // Several names may fit the pattern; only the first row returned is kept.
      if(_cursor.moveToFirst()) {
        final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _result = new CustConfig(_tmpConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        _result.ConfigName = _tmpConfigName;
        final String _tmpConfigClass;
        _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
        _result.ConfigClass = _tmpConfigClass;
        final String _tmpConfigNo;
        _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
        _result.ConfigNo = _tmpConfigNo;
        final String _tmpDesz;
        _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
        _result.Desz = _tmpDesz;
        final String _tmpVar1;
        _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
        _result.Var1 = _tmpVar1;
        final String _tmpVar2;
        _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
        _result.Var2 = _tmpVar2;
        final String _tmpVar3;
        _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
        _result.Var3 = _tmpVar3;
        final String _tmpVar4;
        _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
        _result.Var4 = _tmpVar4;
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
   * Integer version of the class-and-id lookup: the int is bound with bindLong, so it is compared
   * as a number against ConfigId. Returns null when nothing matches.
   */
  @Override
  public CustConfig getConfigByClassAndID(String configclass, int configid) {
    final String _sql = "SELECT * FROM config WHERE ConfigClass = ? AND ConfigId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (configclass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configclass);
    }
    _argIndex = 2;
    // bindLong takes a long; the int widens with no loss, so negative ids pass through unchanged.
    _statement.bindLong(_argIndex, configid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
      final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
      final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
      final CustConfig _result;
      // Reads the same nine columns as every other mapping block into a new CustConfig.
      if(_cursor.moveToFirst()) {
        final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _result = new CustConfig(_tmpConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        _result.ConfigName = _tmpConfigName;
        final String _tmpConfigClass;
        _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
        _result.ConfigClass = _tmpConfigClass;
        final String _tmpConfigNo;
        _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
        _result.ConfigNo = _tmpConfigNo;
        final String _tmpDesz;
        _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
        _result.Desz = _tmpDesz;
        final String _tmpVar1;
        _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
        _result.Var1 = _tmpVar1;
        final String _tmpVar2;
        _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
        _result.Var2 = _tmpVar2;
        final String _tmpVar3;
        _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
        _result.Var3 = _tmpVar3;
        final String _tmpVar4;
        _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
        _result.Var4 = _tmpVar4;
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
   * Looks up a ConfigName pattern within the fixed class DISCOUNT_ALIAS. That class is written
   * into the SQL rather than bound, so the only placeholder is for code. code is treated as a LIKE
   * pattern, so a value containing % or _ can match several rows, and only the first is returned.
   */
  @Override
  public CustConfig getDiscountAlias(String code) {
    final String _sql = "SELECT * FROM config WHERE ConfigName LIKE ? AND ConfigClass = 'DISCOUNT_ALIAS'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
      final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
      final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
      final CustConfig _result;
      // Returns null when no alias row fits the pattern, and callers must handle that.
      if(_cursor.moveToFirst()) {
        final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _result = new CustConfig(_tmpConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        _result.ConfigName = _tmpConfigName;
        final String _tmpConfigClass;
        _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
        _result.ConfigClass = _tmpConfigClass;
        final String _tmpConfigNo;
        _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
        _result.ConfigNo = _tmpConfigNo;
        final String _tmpDesz;
        _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
        _result.Desz = _tmpDesz;
        final String _tmpVar1;
        _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
        _result.Var1 = _tmpVar1;
        final String _tmpVar2;
        _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
        _result.Var2 = _tmpVar2;
        final String _tmpVar3;
        _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
        _result.Var3 = _tmpVar3;
        final String _tmpVar4;
        _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
        _result.Var4 = _tmpVar4;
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
   * Lists every row of a class whose Var3 equals excessres. The filter binds an integer, but Var3
   * is read back below with getString, so each result carries the stored value as text, such as
   * "1" for a stored 1.
   */
  @Override
  public List<CustConfig> getConfigexcess(String configclass, int excessres) {
    final String _sql = "SELECT * FROM config WHERE  ConfigClass = ? and Var3=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (configclass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configclass);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, excessres);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
      final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
      final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
      // Returns an empty list, not null, when nothing matches.
      final List<CustConfig> _result = new ArrayList<CustConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustConfig _item;
        final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _item = new CustConfig(_tmpConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        _item.ConfigName = _tmpConfigName;
        final String _tmpConfigClass;
        _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
        _item.ConfigClass = _tmpConfigClass;
        final String _tmpConfigNo;
        _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
        _item.ConfigNo = _tmpConfigNo;
        final String _tmpDesz;
        _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
        _item.Desz = _tmpDesz;
        final String _tmpVar1;
        _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
        _item.Var1 = _tmpVar1;
        final String _tmpVar2;
        _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
        _item.Var2 = _tmpVar2;
        final String _tmpVar3;
        _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
        _item.Var3 = _tmpVar3;
        final String _tmpVar4;
        _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
        _item.Var4 = _tmpVar4;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape as getConfigexcess but filters on Var4 with the int st. Every matching row is
   * returned, in whatever order SQLite yields them, since the query has no ORDER BY.
   */
  @Override
  public List<CustConfig> getConfigBank(String configclass, int st) {
    final String _sql = "SELECT * FROM config WHERE  ConfigClass = ? and Var4=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (configclass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configclass);
    }
    _argIndex = 2;
    // st is bound at the second position; configclass fills the first.
    _statement.bindLong(_argIndex, st);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
      final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
      final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
      // Presized to the row count; empty when no row has this class and Var4.
      final List<CustConfig> _result = new ArrayList<CustConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustConfig _item;
        final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _item = new CustConfig(_tmpConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        _item.ConfigName = _tmpConfigName;
        final String _tmpConfigClass;
        _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
        _item.ConfigClass = _tmpConfigClass;
        final String _tmpConfigNo;
        _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
        _item.ConfigNo = _tmpConfigNo;
        final String _tmpDesz;
        _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
        _item.Desz = _tmpDesz;
        final String _tmpVar1;
        _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
        _item.Var1 = _tmpVar1;
        final String _tmpVar2;
        _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
        _item.Var2 = _tmpVar2;
        final String _tmpVar3;
        _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
        _item.Var3 = _tmpVar3;
        final String _tmpVar4;
        _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
        _item.Var4 = _tmpVar4;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the Desz column of the first TEXT_DISCLAIMER row whose ConfigNo equals configNo.
   * The class is fixed in the SQL and only ConfigNo is bound. Returns null when no row matches,
   * which includes every call with a null configNo.
   */
  @Override
  public String getDeszDesclimer(String configNo) {
    final String _sql = "SELECT Desz FROM config WHERE  ConfigClass ='TEXT_DISCLAIMER' and ConfigNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (configNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configNo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // The query selects a single column, so it is always at index 0 and no lookup by name is
        // needed.
        _result = _cursor.getString(0);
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
   * Same query as getConfigs, but run once on the calling thread and returned as a plain list.
   * Later changes to the table do not reach the returned list, and the statement is released after
   * this single use.
   */
  @Override
  public List<CustConfig> getConfigsNOtLIVE(String type) {
    final String _sql = "SELECT * FROM config WHERE ConfigClass = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Runs at once; unlike getConfigs, no invalidation observer is registered.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
      final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
      final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
      // Presized from the row count and filled in cursor order.
      final List<CustConfig> _result = new ArrayList<CustConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustConfig _item;
        final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _item = new CustConfig(_tmpConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        _item.ConfigName = _tmpConfigName;
        final String _tmpConfigClass;
        _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
        _item.ConfigClass = _tmpConfigClass;
        final String _tmpConfigNo;
        _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
        _item.ConfigNo = _tmpConfigNo;
        final String _tmpDesz;
        _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
        _item.Desz = _tmpDesz;
        final String _tmpVar1;
        _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
        _item.Var1 = _tmpVar1;
        final String _tmpVar2;
        _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
        _item.Var2 = _tmpVar2;
        final String _tmpVar3;
        _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
        _item.Var3 = _tmpVar3;
        final String _tmpVar4;
        _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
        _item.Var4 = _tmpVar4;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the SQL at call time because the IN list needs one placeholder per element of Var2, so
   * the statement text changes with the list size. Var2 must not be null, since its size() is
   * called before anything else.
   */
  @Override
  public List<CustConfig> getConfigsNOtLIVEVar2(String ConfigClass, List<String> Var2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM config WHERE ConfigClass = ");
    _stringBuilder.append("?");
    // SQLite identifiers are case-insensitive, so the lower-case var2 here names the same column
    // as Var2.
    _stringBuilder.append(" and var2 in (");
    final int _inputSize = Var2.size();
    // appendPlaceholders writes one ? per element, separated by commas; for a list of three, the
    // SQL ends in "in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for ConfigClass plus one per list element; for three elements, acquire reserves
    // 4 slots, matching the 4 placeholders in the SQL.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ConfigClass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ConfigClass);
    }
    // List elements start at placeholder 2, right after ConfigClass, and take consecutive
    // positions in list order.
    _argIndex = 2;
    for (String _item : Var2) {
      // A null element binds SQL NULL, which never matches inside IN, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("ConfigName");
      final int _cursorIndexOfConfigClass = _cursor.getColumnIndexOrThrow("ConfigClass");
      final int _cursorIndexOfConfigNo = _cursor.getColumnIndexOrThrow("ConfigNo");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVar3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVar4 = _cursor.getColumnIndexOrThrow("Var4");
      final List<CustConfig> _result = new ArrayList<CustConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 to keep it apart from the bind loop's _item above in the same method.
        final CustConfig _item_1;
        final int _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _item_1 = new CustConfig(_tmpConfigId);
        final String _tmpConfigName;
        _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        _item_1.ConfigName = _tmpConfigName;
        final String _tmpConfigClass;
        _tmpConfigClass = _cursor.getString(_cursorIndexOfConfigClass);
        _item_1.ConfigClass = _tmpConfigClass;
        final String _tmpConfigNo;
        _tmpConfigNo = _cursor.getString(_cursorIndexOfConfigNo);
        _item_1.ConfigNo = _tmpConfigNo;
        final String _tmpDesz;
        _tmpDesz = _cursor.getString(_cursorIndexOfDesz);
        _item_1.Desz = _tmpDesz;
        final String _tmpVar1;
        _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
        _item_1.Var1 = _tmpVar1;
        final String _tmpVar2;
        _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
        _item_1.Var2 = _tmpVar2;
        final String _tmpVar3;
        _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
        _item_1.Var3 = _tmpVar3;
        final String _tmpVar4;
        _tmpVar4 = _cursor.getString(_cursorIndexOfVar4);
        _item_1.Var4 = _tmpVar4;
        // Rows are collected in cursor order; a row appears once even if its Var2 equals several
        // list elements.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs on every path, including when a column lookup throws, so both the cursor and the
      // pooled statement are freed.
      _cursor.close();
      _statement.release();
    }
  }
}
