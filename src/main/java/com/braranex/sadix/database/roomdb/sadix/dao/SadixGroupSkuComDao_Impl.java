/*
 * Implements the group DAO on a RoomDatabase, writing the group_sku_com table and reading it and
 * sku_com. Writes use prebuilt statements: an insertion adapter binds each entity's two columns,
 * and a shared DELETE statement is borrowed and returned per call, each inside its own
 * transaction. Reads come in three forms: paged DataSource factories whose pages
 * LimitOffsetDataSource cuts from a fixed query, a LiveData that re-runs its query when the table
 * changes, and blocking queries that map cursor rows to entity objects. Query statements come from
 * RoomSQLiteQuery's pool; the blocking methods return theirs in finally and the LiveData returns
 * its statement in finalize.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SadixGroupSkuComDao_Impl implements SadixGroupSkuComDao {
  private final RoomDatabase __db;

  // Compiles the INSERT once and reuses it for every entity passed to insertGroupSkuCom.
  private final EntityInsertionAdapter __insertionAdapterOfSadixGroupSkuCom;

  // One DELETE statement shared across calls; acquire hands it out and release makes it reusable,
  // so each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SadixGroupSkuComDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSadixGroupSkuCom = new EntityInsertionAdapter<SadixGroupSkuCom>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement with an exception instead of
        // skipping or replacing the row.
        return "INSERT OR ABORT INTO `group_sku_com`(`GroupId`,`GroupName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SadixGroupSkuCom value) {
        // Placeholders are 1-based and follow the column list order; a null field binds SQL NULL
        // rather than a string.
        if (value.GroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.GroupId);
        }
        if (value.GroupName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.GroupName);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_sku_com";
        return _query;
      }
    };
  }

  @Override
  public void insertGroupSkuCom(SadixGroupSkuCom... sadixSKUComs) {
    // The whole batch runs in one transaction: if any row aborts, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row inserted by this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSadixGroupSkuCom.insert(sadixSKUComs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released only after it ends, so
    // no other caller reuses it mid-delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, SadixGroupSkuCom> getAllGroup() {
    final String _sql = "SELECT * FROM group_sku_com";
    // One statement with no arguments is built here and reused by every DataSource the factory
    // creates, so each page reload runs the same SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SadixGroupSkuCom>() {
      @Override
      public LimitOffsetDataSource<SadixGroupSkuCom> create() {
        // The table name tells the data source which table's changes invalidate it; false means
        // pages are not loaded inside a transaction.
        return new LimitOffsetDataSource<SadixGroupSkuCom>(__db, _statement, false, "group_sku_com") {
          @Override
          protected List<SadixGroupSkuCom> convertRows(Cursor cursor) {
            // Column positions are looked up once per page; a missing column throws instead of
            // reading the wrong index.
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            // Presized to the page's row count; an empty page yields an empty list, not null.
            final List<SadixGroupSkuCom> _result = new ArrayList<SadixGroupSkuCom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SadixGroupSkuCom _item;
              _item = new SadixGroupSkuCom();
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<String> getGroupName(Integer id) {
    final String _sql = "SELECT GroupName FROM group_sku_com WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since NULL never compares equal under "=", the query then finds no
    // row and the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // compute runs on Room's query executor, off the caller's thread, each time the value is
    // invalidated while observed.
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Nullable
      @Override
      protected String compute() {
        // The observer is created only on the first compute, so later recomputations do not
        // register it again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("group_sku_com") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker alone does not keep this LiveData alive;
          // onInvalidated triggers a fresh compute.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          // Only the first row's GroupName is used; no row gives null, and a NULL GroupName also
          // gives null.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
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
        // The statement is shared by every recomputation, so it goes back to the pool only when
        // this object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public DataSource.Factory<Integer, SadixGroupSkuCom> getGroupByListSkuId(List<String> idProduct) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Groups are selected through a subquery: a group matches when some sku_com row with one of
    // the given SKU ids points at its GroupId.
    _stringBuilder.append("SELECT * FROM group_sku_com WHERE GroupId in (SELECT GroupId FROM sku_com WHERE SKUId in (");
    final int _inputSize = idProduct.size();
    // One placeholder per list entry; three ids give "?,?,?" and an argument count of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments bind in list order starting at 1, with null entries bound as SQL NULL.
    for (String _item : idProduct) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, SadixGroupSkuCom>() {
      @Override
      public LimitOffsetDataSource<SadixGroupSkuCom> create() {
        // Both tables are watched, so changes to sku_com also invalidate pages, since the subquery
        // reads it.
        return new LimitOffsetDataSource<SadixGroupSkuCom>(__db, _statement, false, "group_sku_com","sku_com") {
          @Override
          protected List<SadixGroupSkuCom> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final List<SadixGroupSkuCom> _result = new ArrayList<SadixGroupSkuCom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SadixGroupSkuCom _item_1;
              _item_1 = new SadixGroupSkuCom();
              _item_1.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item_1.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public String getGroupNameNoLiveData(String id) {
    final String _sql = "SELECT GroupName FROM group_sku_com WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same lookup as getGroupName but blocking and bound as text; it must not run on the main
    // thread if Room forbids that there.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, so the pooled statement is not reused while its results
      // are still open.
      _statement.release();
    }
  }

  @Override
  public List<SadixSkuCom> getListSKuKOm() {
    final String _sql = "SELECT * FROM sku_com";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All five sku_com columns are mapped as strings into SadixSkuCom objects; an empty table
      // returns an empty list.
      final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
      final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
      final List<SadixSkuCom> _result = new ArrayList<SadixSkuCom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SadixSkuCom _item;
        _item = new SadixSkuCom();
        _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
        _item.ProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
        _item.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
