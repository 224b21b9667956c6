/*
 * Runs the sku_com queries against a RoomDatabase handle. Inserts and the delete run inside a
 * transaction that commits only if the statement completes. Single-row reads bind their argument
 * to a pooled query, read just the first cursor row and release both cursor and query. The three
 * list queries bind their arguments once and return paging factories whose data sources load pages
 * with LIMIT and OFFSET, turning every column into a string field of SadixSkuCom.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;

import java.util.ArrayList;
import java.util.List;

public final class SadixSkuComDao_Impl implements SadixSkuComDao {
  /**
   * Database that every statement and cursor in this class runs against; it is also handed to each
   * paging data source.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT for sku_com and binds one entity's fields into it for each row
   * inserted.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSadixSkuCom;

  /**
   * One reusable DELETE statement; each acquire must be paired with a release so the statement can
   * be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Both statement holders are built once here, so every call on this DAO reuses them instead of
   * recompiling the SQL.
   */
  public SadixSkuComDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSadixSkuCom = new EntityInsertionAdapter<SadixSkuCom>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `sku_com`(`SKUId`,`ProductName`,`GroupId`,`SBESAR`,`SKECIL`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SadixSkuCom value) {
        // Placeholders 1 to 5 follow the column order in the INSERT above, and a null field is
        // bound as SQL NULL rather than skipped, so reordering columns means changing both places.
        if (value.SKUId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SKUId);
        }
        if (value.ProductName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ProductName);
        }
        if (value.GroupId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.GroupId);
        }
        if (value.SBESAR == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.SBESAR);
        }
        if (value.SKECIL == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.SKECIL);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sku_com";
        return _query;
      }
    };
  }

  @Override
  public void insertSkuCom(SadixSkuCom... listSadixSkuCom) {
    // The whole batch shares one transaction: if any row throws, setTransactionSuccessful is never
    // reached and endTransaction rolls back every row inserted so far. An empty array commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSadixSkuCom.insert(listSadixSkuCom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released only after it ends, in
    // the finally block, so it is returned even when the delete throws.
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
  public String getSkuName(int id) {
    final String _sql = "SELECT ProductName FROM sku_com WHERE SKUId = ?";
    // Pooled query sized for one argument; it must be released after use, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first matching row is read; with no match the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on failure, so neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, SadixSkuCom> getSkuByGroup(Integer groupId) {
    final String _sql = "SELECT * FROM sku_com WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null group binds NULL, and since GroupId = NULL is never true in SQL, the resulting list
    // is empty.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    // The bound statement is captured once and shared by every data source this factory creates,
    // so each refresh reruns the same query with the same arguments.
    return new DataSource.Factory<Integer, SadixSkuCom>() {
      @Override
      public LimitOffsetDataSource<SadixSkuCom> create() {
        // Naming sku_com makes the data source invalidate when that table changes, which prompts
        // the pager to ask the factory for a fresh source; false keeps its count and page loads
        // outside a transaction.
        return new LimitOffsetDataSource<SadixSkuCom>(__db, _statement, false, "sku_com") {
          @Override
          protected List<SadixSkuCom> convertRows(Cursor cursor) {
            // Column indexes are resolved by name once per page; getColumnIndexOrThrow throws
            // IllegalArgumentException if the result lacks one of these columns.
            final int _cursorIndexOfSKUID = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            // Presized to the page's row count; every column, GroupId included, is read back as a
            // string.
            final List<SadixSkuCom> _result = new ArrayList<SadixSkuCom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SadixSkuCom _item;
              _item = new SadixSkuCom();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUID);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, SadixSkuCom> searchSku(String name) {
    final String _sql = "SELECT * FROM sku_com WHERE ProductName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL and LIKE against NULL is never true, so nothing matches. A pattern
    // such as %tea% matches any name containing tea, ignoring case for ASCII letters.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new DataSource.Factory<Integer, SadixSkuCom>() {
      @Override
      public LimitOffsetDataSource<SadixSkuCom> create() {
        return new LimitOffsetDataSource<SadixSkuCom>(__db, _statement, false, "sku_com") {
          @Override
          protected List<SadixSkuCom> convertRows(Cursor cursor) {
            final int _cursorIndexOfSKUID = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final List<SadixSkuCom> _result = new ArrayList<SadixSkuCom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SadixSkuCom _item;
              _item = new SadixSkuCom();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUID);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, SadixSkuCom> getSkuByPriceMonitoring(List<String> skuId,
      int groupId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sku_com WHERE SKUId in (");
    // The placeholder count follows the list size. For ids [A, B, C] and group 7 the SQL becomes
    // ... SKUId in (?,?,?) AND GroupId = ?, the argument count is 4, the ids take indexes 1 to 3
    // and the group takes index 4. A null list throws NullPointerException here.
    final int _inputSize = skuId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND GroupId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : skuId) {
      // A null entry is bound as NULL, which can never equal SKUId inside an IN list, so it only
      // takes up a slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set from the list size rather than left to the loop, so the group always lands in the last
    // slot, including index 1 when the list is empty.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, groupId);
    return new DataSource.Factory<Integer, SadixSkuCom>() {
      @Override
      public LimitOffsetDataSource<SadixSkuCom> create() {
        return new LimitOffsetDataSource<SadixSkuCom>(__db, _statement, false, "sku_com") {
          @Override
          protected List<SadixSkuCom> convertRows(Cursor cursor) {
            // Same column mapping as the other two paged queries; keep all three in step if
            // sku_com gains or loses a column.
            final int _cursorIndexOfSKUID = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final List<SadixSkuCom> _result = new ArrayList<SadixSkuCom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SadixSkuCom _item_1;
              _item_1 = new SadixSkuCom();
              _item_1.SKUId = cursor.getString(_cursorIndexOfSKUID);
              _item_1.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item_1.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item_1.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item_1.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public SadixSkuCom getSkuComById(String skuId) {
    final String _sql = "SELECT * FROM sku_com WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Unlike getSkuName, this binds the id as text, as insert stores SKUId; a null id binds NULL
    // and finds nothing.
    if (skuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up before checking for a row, so a missing column throws even when
      // nothing matches.
      final int _cursorIndexOfSKUID = _cursor.getColumnIndexOrThrow("SKUId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
      final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
      final SadixSkuCom _result;
      // Only the first row becomes the result; with no match null is returned.
      if(_cursor.moveToFirst()) {
        _result = new SadixSkuCom();
        _result.SKUId = _cursor.getString(_cursorIndexOfSKUID);
        _result.ProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.GroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
        _result.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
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
