/*
 * Reads and writes asset rows in the ASSET_DATA table and maintenance rows in the
 * ASSET_MAINTENANCE table through Room, on the RoomDatabase passed to the constructor. Writes use
 * adapters and a shared statement that are built once in the constructor and then run inside a
 * transaction on that database. Each read acquires a RoomSQLiteQuery, binds its arguments in
 * placeholder order and copies each cursor row field by field into an AssetData or
 * AssetMaintenance. It then closes the cursor and releases the query in a finally block.
 * Single-row reads return the first matching row or null, list reads return a list that may be
 * empty, and getAssetGroupBy returns LiveData that re-runs its query whenever ASSET_MAINTENANCE
 * changes.
 */
package com.braranex.sadix.database.roomdb.asset.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below are declared with raw types, so calling insert and handle with an
 * AssetData would otherwise raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class AssetDataDao_Impl implements AssetDataDao {
  /**
   * Database shared by every method here: it supplies transactions, query execution, the query
   * executor and the invalidation tracker used by the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every InsertAssetData call; it binds an AssetData
   * into the nine-column INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAssetData;

  /**
   * Built once in the constructor and reused for every UpdateAseetData call; it rewrites all nine
   * columns of the row matched by ASETSID.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAssetData;

  /**
   * Reusable compiled DELETE by ASETNO; deleteAsset must pair each acquire with a release so the
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsset;

  /**
   * Only stores the database and builds the three write statements; no SQL runs until a DAO method
   * is called.
   */
  public AssetDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetData = new EntityInsertionAdapter<AssetData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite resolves a uniqueness or primary-key conflict by deleting the
        // existing row and inserting this one, so inserting an asset that already exists
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ASSET_DATA`(`CUSTID`,`ASETSID`,`ASETNO`,`ASETTYPE`,`ASETMERK`,`ASETNAME`,`ASETNOSERI`,`ASETOWNERSHIP`,`ASSETSIZE`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order in the INSERT text; the int fields
      // are bound directly, and each String field is bound as SQL NULL when it is null, because
      // bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, AssetData value) {
        stmt.bindLong(1, value.CUSTID);
        if (value.ASETSID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ASETSID);
        }
        if (value.ASETNO == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ASETNO);
        }
        // ASETTYPE and ASETMERK are ints, so they never bind as NULL and are always written as
        // numbers, 0 included.
        stmt.bindLong(4, value.ASETTYPE);
        stmt.bindLong(5, value.ASETMERK);
        if (value.ASETNAME == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ASETNAME);
        }
        if (value.ASETNOSERI == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ASETNOSERI);
        }
        if (value.ASETOWNERSHIP == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ASETOWNERSHIP);
        }
        if (value.ASSETSIZE == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ASSETSIZE);
        }
      }
    };
    this.__updateAdapterOfAssetData = new EntityDeletionOrUpdateAdapter<AssetData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops only this statement on a constraint violation; the exception then leaves
        // UpdateAseetData before setTransactionSuccessful, so the transaction rolls back. If no
        // row has the given ASETSID, nothing changes and no error is raised.
        return "UPDATE OR ABORT `ASSET_DATA` SET `CUSTID` = ?,`ASETSID` = ?,`ASETNO` = ?,`ASETTYPE` = ?,`ASETMERK` = ?,`ASETNAME` = ?,`ASETNOSERI` = ?,`ASETOWNERSHIP` = ?,`ASSETSIZE` = ? WHERE `ASETSID` = ?";
      }

      // Placeholders 1 to 9 take the new column values in SET order, and placeholder 10 takes the
      // ASETSID used by the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, AssetData value) {
        stmt.bindLong(1, value.CUSTID);
        if (value.ASETSID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ASETSID);
        }
        if (value.ASETNO == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ASETNO);
        }
        stmt.bindLong(4, value.ASETTYPE);
        stmt.bindLong(5, value.ASETMERK);
        if (value.ASETNAME == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ASETNAME);
        }
        if (value.ASETNOSERI == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ASETNOSERI);
        }
        if (value.ASETOWNERSHIP == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ASETOWNERSHIP);
        }
        if (value.ASSETSIZE == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ASSETSIZE);
        }
        // ASETSID is bound a second time for the WHERE clause; when it is null the condition
        // becomes ASETSID = NULL, which SQL never treats as true, so no row is updated.
        if (value.ASETSID == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ASETSID);
        }
      }
    };
    this.__preparedStmtOfDeleteAsset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose ASETNO matches, so duplicate asset numbers are all removed in
        // one call.
        final String _query = "DELETE FROM ASSET_DATA WHERE ASETNO = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one asset row in its own transaction.
   */
  @Override
  public void InsertAssetData(AssetData asset) {
    // The transaction is committed only if setTransactionSuccessful is reached; an exception from
    // insert skips it, and endTransaction in the finally block then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetData.insert(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the stored row whose ASETSID equals asset.ASETSID, inside its own
   * transaction.
   */
  @Override
  public void UpdateAseetData(AssetData asset) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE; the count of changed rows it returns is ignored here.
      __updateAdapterOfAssetData.handle(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows with the given ASETNO within a transaction, using the shared statement.
   */
  @Override
  public void deleteAsset(String ASETNO) {
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it is returned even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsset.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null ASETNO binds NULL, and ASETNO = NULL matches no row, so the call deletes nothing.
      if (ASETNO == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ASETNO);
      }
      // The number of deleted rows is returned by executeUpdateDelete but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAsset.release(_stmt);
    }
  }

  /**
   * Looks up one asset by customer id and asset number; the SQL binds CustId first even though it
   * is the second parameter.
   */
  @Override
  public AssetData searchAsset(String SearchAsset, int CustId) {
    final String _sql = "SELECT * FROM ASSET_DATA WHERE CUSTID = ? AND ASETNO = ?";
    // The 2 is the number of placeholders; acquire can reuse a pooled query object, which is why
    // release is called in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CustId);
    _argIndex = 2;
    if (SearchAsset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SearchAsset);
    }
    // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing from the
    // result, so a table without one of these nine columns fails here before any row is read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCUSTID = _cursor.getColumnIndexOrThrow("CUSTID");
      final int _cursorIndexOfASETSID = _cursor.getColumnIndexOrThrow("ASETSID");
      final int _cursorIndexOfASETNO = _cursor.getColumnIndexOrThrow("ASETNO");
      final int _cursorIndexOfASETTYPE = _cursor.getColumnIndexOrThrow("ASETTYPE");
      final int _cursorIndexOfASETMERK = _cursor.getColumnIndexOrThrow("ASETMERK");
      final int _cursorIndexOfASETNAME = _cursor.getColumnIndexOrThrow("ASETNAME");
      final int _cursorIndexOfASETNOSERI = _cursor.getColumnIndexOrThrow("ASETNOSERI");
      final int _cursorIndexOfASETOWNERSHIP = _cursor.getColumnIndexOrThrow("ASETOWNERSHIP");
      final int _cursorIndexOfASSETSIZE = _cursor.getColumnIndexOrThrow("ASSETSIZE");
      final AssetData _result;
      // Only the first row is read; with no ORDER BY, SQLite does not define which row comes first
      // when several share the same CUSTID and ASETNO.
      if(_cursor.moveToFirst()) {
        _result = new AssetData();
        _result.CUSTID = _cursor.getInt(_cursorIndexOfCUSTID);
        _result.ASETSID = _cursor.getString(_cursorIndexOfASETSID);
        _result.ASETNO = _cursor.getString(_cursorIndexOfASETNO);
        _result.ASETTYPE = _cursor.getInt(_cursorIndexOfASETTYPE);
        _result.ASETMERK = _cursor.getInt(_cursorIndexOfASETMERK);
        _result.ASETNAME = _cursor.getString(_cursorIndexOfASETNAME);
        _result.ASETNOSERI = _cursor.getString(_cursorIndexOfASETNOSERI);
        _result.ASETOWNERSHIP = _cursor.getString(_cursorIndexOfASETOWNERSHIP);
        _result.ASSETSIZE = _cursor.getString(_cursorIndexOfASSETSIZE);
      } else {
        // No matching row gives null instead of an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including a return or an
      // exception inside the try block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one asset by asset number alone, across all customers; when several customers share
   * the number, an unordered first row is returned, or null when none matches.
   */
  @Override
  public AssetData searchAssetPasang(String SearchAsset) {
    final String _sql = "SELECT * FROM ASSET_DATA WHERE ASETNO = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (SearchAsset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SearchAsset);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCUSTID = _cursor.getColumnIndexOrThrow("CUSTID");
      final int _cursorIndexOfASETSID = _cursor.getColumnIndexOrThrow("ASETSID");
      final int _cursorIndexOfASETNO = _cursor.getColumnIndexOrThrow("ASETNO");
      final int _cursorIndexOfASETTYPE = _cursor.getColumnIndexOrThrow("ASETTYPE");
      final int _cursorIndexOfASETMERK = _cursor.getColumnIndexOrThrow("ASETMERK");
      final int _cursorIndexOfASETNAME = _cursor.getColumnIndexOrThrow("ASETNAME");
      final int _cursorIndexOfASETNOSERI = _cursor.getColumnIndexOrThrow("ASETNOSERI");
      final int _cursorIndexOfASETOWNERSHIP = _cursor.getColumnIndexOrThrow("ASETOWNERSHIP");
      final int _cursorIndexOfASSETSIZE = _cursor.getColumnIndexOrThrow("ASSETSIZE");
      final AssetData _result;
      // A null SearchAsset binds NULL, so ASETNO = NULL matches nothing and the method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new AssetData();
        _result.CUSTID = _cursor.getInt(_cursorIndexOfCUSTID);
        _result.ASETSID = _cursor.getString(_cursorIndexOfASETSID);
        _result.ASETNO = _cursor.getString(_cursorIndexOfASETNO);
        _result.ASETTYPE = _cursor.getInt(_cursorIndexOfASETTYPE);
        _result.ASETMERK = _cursor.getInt(_cursorIndexOfASETMERK);
        _result.ASETNAME = _cursor.getString(_cursorIndexOfASETNAME);
        _result.ASETNOSERI = _cursor.getString(_cursorIndexOfASETNOSERI);
        _result.ASETOWNERSHIP = _cursor.getString(_cursorIndexOfASETOWNERSHIP);
        _result.ASSETSIZE = _cursor.getString(_cursorIndexOfASSETSIZE);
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
   * Fetches the asset whose ASETSID equals the argument, or null when none exists or the argument
   * is null.
   */
  @Override
  public AssetData getAssetbyId(String ASETSID) {
    final String _sql = "SELECT * FROM ASSET_DATA WHERE ASETSID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ASETSID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ASETSID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCUSTID = _cursor.getColumnIndexOrThrow("CUSTID");
      final int _cursorIndexOfASETSID = _cursor.getColumnIndexOrThrow("ASETSID");
      final int _cursorIndexOfASETNO = _cursor.getColumnIndexOrThrow("ASETNO");
      final int _cursorIndexOfASETTYPE = _cursor.getColumnIndexOrThrow("ASETTYPE");
      final int _cursorIndexOfASETMERK = _cursor.getColumnIndexOrThrow("ASETMERK");
      final int _cursorIndexOfASETNAME = _cursor.getColumnIndexOrThrow("ASETNAME");
      final int _cursorIndexOfASETNOSERI = _cursor.getColumnIndexOrThrow("ASETNOSERI");
      final int _cursorIndexOfASETOWNERSHIP = _cursor.getColumnIndexOrThrow("ASETOWNERSHIP");
      final int _cursorIndexOfASSETSIZE = _cursor.getColumnIndexOrThrow("ASSETSIZE");
      final AssetData _result;
      // Mapping is the same as in searchAsset: int columns via getInt and text columns via
      // getString.
      if(_cursor.moveToFirst()) {
        _result = new AssetData();
        _result.CUSTID = _cursor.getInt(_cursorIndexOfCUSTID);
        _result.ASETSID = _cursor.getString(_cursorIndexOfASETSID);
        _result.ASETNO = _cursor.getString(_cursorIndexOfASETNO);
        _result.ASETTYPE = _cursor.getInt(_cursorIndexOfASETTYPE);
        _result.ASETMERK = _cursor.getInt(_cursorIndexOfASETMERK);
        _result.ASETNAME = _cursor.getString(_cursorIndexOfASETNAME);
        _result.ASETNOSERI = _cursor.getString(_cursorIndexOfASETNOSERI);
        _result.ASETOWNERSHIP = _cursor.getString(_cursorIndexOfASETOWNERSHIP);
        _result.ASSETSIZE = _cursor.getString(_cursorIndexOfASSETSIZE);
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
   * Same query shape as searchAssetPasang: the first row with the given ASETNO, or null.
   */
  @Override
  public AssetData getAssetbyIdNomor(String ASETNO) {
    final String _sql = "SELECT * FROM ASSET_DATA WHERE ASETNO=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ASETNO == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ASETNO);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCUSTID = _cursor.getColumnIndexOrThrow("CUSTID");
      final int _cursorIndexOfASETSID = _cursor.getColumnIndexOrThrow("ASETSID");
      final int _cursorIndexOfASETNO = _cursor.getColumnIndexOrThrow("ASETNO");
      final int _cursorIndexOfASETTYPE = _cursor.getColumnIndexOrThrow("ASETTYPE");
      final int _cursorIndexOfASETMERK = _cursor.getColumnIndexOrThrow("ASETMERK");
      final int _cursorIndexOfASETNAME = _cursor.getColumnIndexOrThrow("ASETNAME");
      final int _cursorIndexOfASETNOSERI = _cursor.getColumnIndexOrThrow("ASETNOSERI");
      final int _cursorIndexOfASETOWNERSHIP = _cursor.getColumnIndexOrThrow("ASETOWNERSHIP");
      final int _cursorIndexOfASSETSIZE = _cursor.getColumnIndexOrThrow("ASSETSIZE");
      final AssetData _result;
      if(_cursor.moveToFirst()) {
        _result = new AssetData();
        _result.CUSTID = _cursor.getInt(_cursorIndexOfCUSTID);
        _result.ASETSID = _cursor.getString(_cursorIndexOfASETSID);
        _result.ASETNO = _cursor.getString(_cursorIndexOfASETNO);
        _result.ASETTYPE = _cursor.getInt(_cursorIndexOfASETTYPE);
        _result.ASETMERK = _cursor.getInt(_cursorIndexOfASETMERK);
        _result.ASETNAME = _cursor.getString(_cursorIndexOfASETNAME);
        _result.ASETNOSERI = _cursor.getString(_cursorIndexOfASETNOSERI);
        _result.ASETOWNERSHIP = _cursor.getString(_cursorIndexOfASETOWNERSHIP);
        _result.ASSETSIZE = _cursor.getString(_cursorIndexOfASSETSIZE);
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
   * Returns every asset of one customer whose ASETNO is in the given list; the SQL is built at
   * call time because the IN list holds one placeholder per list element.
   */
  @Override
  public List<AssetData> getAssetByIds(int CUSTID, List<String> ID) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For CUSTID 7 and ID ["A1","B2","C3"], the finished SQL is "... WHERE CUSTID =? AND ASETNO IN
    // (?,?,?)", with 7 bound at index 1 and the three strings at indexes 2 to 4.
    _stringBuilder.append("SELECT * FROM ASSET_DATA WHERE CUSTID =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ASETNO IN (");
    // A null list throws NullPointerException here. An empty list produces "IN ()", which SQLite
    // accepts and which matches no row, so the result is an empty list.
    final int _inputSize = ID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder for CUSTID plus one for each element; this count must equal the number of ?
    // in _sql, or binding would run past the statement's slots.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CUSTID);
    _argIndex = 2;
    // List elements are bound in iteration order starting at index 2; duplicates only repeat a
    // placeholder and do not duplicate result rows.
    for (String _item : ID) {
      // A null element binds NULL, and a NULL in an IN list never matches, so it contributes no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCUSTID = _cursor.getColumnIndexOrThrow("CUSTID");
      final int _cursorIndexOfASETSID = _cursor.getColumnIndexOrThrow("ASETSID");
      final int _cursorIndexOfASETNO = _cursor.getColumnIndexOrThrow("ASETNO");
      final int _cursorIndexOfASETTYPE = _cursor.getColumnIndexOrThrow("ASETTYPE");
      final int _cursorIndexOfASETMERK = _cursor.getColumnIndexOrThrow("ASETMERK");
      final int _cursorIndexOfASETNAME = _cursor.getColumnIndexOrThrow("ASETNAME");
      final int _cursorIndexOfASETNOSERI = _cursor.getColumnIndexOrThrow("ASETNOSERI");
      final int _cursorIndexOfASETOWNERSHIP = _cursor.getColumnIndexOrThrow("ASETOWNERSHIP");
      final int _cursorIndexOfASSETSIZE = _cursor.getColumnIndexOrThrow("ASSETSIZE");
      // getCount sets the initial capacity so the list does not need to grow while rows are added.
      final List<AssetData> _result = new ArrayList<AssetData>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once, and a query with no
      // rows returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final AssetData _item_1;
        _item_1 = new AssetData();
        _item_1.CUSTID = _cursor.getInt(_cursorIndexOfCUSTID);
        _item_1.ASETSID = _cursor.getString(_cursorIndexOfASETSID);
        _item_1.ASETNO = _cursor.getString(_cursorIndexOfASETNO);
        _item_1.ASETTYPE = _cursor.getInt(_cursorIndexOfASETTYPE);
        _item_1.ASETMERK = _cursor.getInt(_cursorIndexOfASETMERK);
        _item_1.ASETNAME = _cursor.getString(_cursorIndexOfASETNAME);
        _item_1.ASETNOSERI = _cursor.getString(_cursorIndexOfASETNOSERI);
        _item_1.ASETOWNERSHIP = _cursor.getString(_cursorIndexOfASETOWNERSHIP);
        _item_1.ASSETSIZE = _cursor.getString(_cursorIndexOfASSETSIZE);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all assets of one customer, in no defined order, as a list that is empty when the
   * customer has none.
   */
  @Override
  public List<AssetData> getAssetByCustId(int CUSTID) {
    final String _sql = "SELECT * FROM ASSET_DATA WHERE CUSTID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CUSTID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCUSTID = _cursor.getColumnIndexOrThrow("CUSTID");
      final int _cursorIndexOfASETSID = _cursor.getColumnIndexOrThrow("ASETSID");
      final int _cursorIndexOfASETNO = _cursor.getColumnIndexOrThrow("ASETNO");
      final int _cursorIndexOfASETTYPE = _cursor.getColumnIndexOrThrow("ASETTYPE");
      final int _cursorIndexOfASETMERK = _cursor.getColumnIndexOrThrow("ASETMERK");
      final int _cursorIndexOfASETNAME = _cursor.getColumnIndexOrThrow("ASETNAME");
      final int _cursorIndexOfASETNOSERI = _cursor.getColumnIndexOrThrow("ASETNOSERI");
      final int _cursorIndexOfASETOWNERSHIP = _cursor.getColumnIndexOrThrow("ASETOWNERSHIP");
      final int _cursorIndexOfASSETSIZE = _cursor.getColumnIndexOrThrow("ASSETSIZE");
      final List<AssetData> _result = new ArrayList<AssetData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetData _item;
        _item = new AssetData();
        _item.CUSTID = _cursor.getInt(_cursorIndexOfCUSTID);
        _item.ASETSID = _cursor.getString(_cursorIndexOfASETSID);
        _item.ASETNO = _cursor.getString(_cursorIndexOfASETNO);
        _item.ASETTYPE = _cursor.getInt(_cursorIndexOfASETTYPE);
        _item.ASETMERK = _cursor.getInt(_cursorIndexOfASETMERK);
        _item.ASETNAME = _cursor.getString(_cursorIndexOfASETNAME);
        _item.ASETNOSERI = _cursor.getString(_cursorIndexOfASETNOSERI);
        _item.ASETOWNERSHIP = _cursor.getString(_cursorIndexOfASETOWNERSHIP);
        _item.ASSETSIZE = _cursor.getString(_cursorIndexOfASSETSIZE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists maintenance rows for one asset type, group and position, excluding rows whose TYPE_MNT
   * is 5.
   */
  @Override
  public List<AssetMaintenance> getAssetByDetailNonRadio(String GroupAset, int Posisi, int TypeAset) {
    // Here and in getAssetByDetail, a row whose TYPE_MNT is NULL satisfies neither <> 5 nor = 5,
    // so it is returned by neither method.
    final String _sql = "SELECT * FROM ASSET_MAINTENANCE WHERE TYPE_ASET = ? AND GROUP_ASET = ? AND POSISI = ? AND TYPE_MNT <> 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholders are filled in SQL order, not parameter order: TypeAset at 1, GroupAset at 2,
    // Posisi at 3; reordering these binds would compare the wrong columns.
    _statement.bindLong(_argIndex, TypeAset);
    _argIndex = 2;
    // A null GroupAset binds NULL, GROUP_ASET = NULL is never true, and the result is an empty
    // list.
    if (GroupAset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, GroupAset);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, Posisi);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIDX = _cursor.getColumnIndexOrThrow("IDX");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfGroupAsset = _cursor.getColumnIndexOrThrow("GROUP_ASET");
      final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("TYPE_ASET");
      final int _cursorIndexOfPOSISI = _cursor.getColumnIndexOrThrow("POSISI");
      final int _cursorIndexOfTypeMnt = _cursor.getColumnIndexOrThrow("TYPE_MNT");
      final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("MANDATORY");
      final List<AssetMaintenance> _result = new ArrayList<AssetMaintenance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetMaintenance _item;
        _item = new AssetMaintenance();
        _item.IDX = _cursor.getInt(_cursorIndexOfIDX);
        _item.NAME = _cursor.getString(_cursorIndexOfNAME);
        _item.GroupAsset = _cursor.getString(_cursorIndexOfGroupAsset);
        _item.AssetType = _cursor.getInt(_cursorIndexOfAssetType);
        _item.POSISI = _cursor.getInt(_cursorIndexOfPOSISI);
        _item.TypeMnt = _cursor.getInt(_cursorIndexOfTypeMnt);
        _item.Mandatory = _cursor.getInt(_cursorIndexOfMandatory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counterpart of getAssetByDetailNonRadio with the same binding order, returning only rows whose
   * TYPE_MNT equals 5.
   */
  @Override
  public List<AssetMaintenance> getAssetByDetail(String GroupAset, int Posisi, int TypeAset) {
    // The three filters match those of getAssetByDetailNonRadio, so for the same arguments the two
    // methods return disjoint sets of rows.
    final String _sql = "SELECT * FROM ASSET_MAINTENANCE WHERE TYPE_ASET = ? AND GROUP_ASET = ? AND POSISI = ? AND TYPE_MNT = 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, TypeAset);
    _argIndex = 2;
    if (GroupAset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, GroupAset);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, Posisi);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIDX = _cursor.getColumnIndexOrThrow("IDX");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfGroupAsset = _cursor.getColumnIndexOrThrow("GROUP_ASET");
      final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("TYPE_ASET");
      final int _cursorIndexOfPOSISI = _cursor.getColumnIndexOrThrow("POSISI");
      final int _cursorIndexOfTypeMnt = _cursor.getColumnIndexOrThrow("TYPE_MNT");
      final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("MANDATORY");
      final List<AssetMaintenance> _result = new ArrayList<AssetMaintenance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetMaintenance _item;
        _item = new AssetMaintenance();
        _item.IDX = _cursor.getInt(_cursorIndexOfIDX);
        _item.NAME = _cursor.getString(_cursorIndexOfNAME);
        _item.GroupAsset = _cursor.getString(_cursorIndexOfGroupAsset);
        _item.AssetType = _cursor.getInt(_cursorIndexOfAssetType);
        _item.POSISI = _cursor.getInt(_cursorIndexOfPOSISI);
        _item.TypeMnt = _cursor.getInt(_cursorIndexOfTypeMnt);
        _item.Mandatory = _cursor.getInt(_cursorIndexOfMandatory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists mandatory maintenance rows for one asset type and group across all positions, because
   * POSISI is not filtered.
   */
  @Override
  public List<AssetMaintenance> getAssetByDetailAllMandatory(String GroupAset, int TypeAset) {
    // MANDATORY = 1 matches the literal value 1 only, so a row storing any other number there is
    // left out.
    final String _sql = "SELECT * FROM ASSET_MAINTENANCE WHERE TYPE_ASET = ? AND GROUP_ASET = ? and MANDATORY = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, TypeAset);
    _argIndex = 2;
    if (GroupAset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, GroupAset);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIDX = _cursor.getColumnIndexOrThrow("IDX");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfGroupAsset = _cursor.getColumnIndexOrThrow("GROUP_ASET");
      final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("TYPE_ASET");
      final int _cursorIndexOfPOSISI = _cursor.getColumnIndexOrThrow("POSISI");
      final int _cursorIndexOfTypeMnt = _cursor.getColumnIndexOrThrow("TYPE_MNT");
      final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("MANDATORY");
      final List<AssetMaintenance> _result = new ArrayList<AssetMaintenance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetMaintenance _item;
        _item = new AssetMaintenance();
        _item.IDX = _cursor.getInt(_cursorIndexOfIDX);
        _item.NAME = _cursor.getString(_cursorIndexOfNAME);
        _item.GroupAsset = _cursor.getString(_cursorIndexOfGroupAsset);
        _item.AssetType = _cursor.getInt(_cursorIndexOfAssetType);
        _item.POSISI = _cursor.getInt(_cursorIndexOfPOSISI);
        _item.TypeMnt = _cursor.getInt(_cursorIndexOfTypeMnt);
        _item.Mandatory = _cursor.getInt(_cursorIndexOfMandatory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData list with one row per maintenance group for the given asset type and
   * position, recomputed whenever ASSET_MAINTENANCE is changed through this database.
   */
  @Override
  public LiveData<List<AssetMaintenance>> getAssetGroupBy(int AssetType, int Posisi) {
    // With SELECT * and GROUP BY, SQLite returns one row per distinct GROUP_ASET and TYPE_ASET
    // pair and fills the other columns from an arbitrary row of that group. Because TYPE_ASET is
    // fixed by the WHERE clause, this gives one row per GROUP_ASET; for example, three rows in
    // group A and one in group B yield two rows.
    final String _sql = "SELECT * FROM ASSET_MAINTENANCE WHERE TYPE_ASET = ? AND POSISI = ? GROUP BY GROUP_ASET, TYPE_ASET";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, AssetType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, Posisi);
    // compute runs on the database's query executor, not on the caller's thread, and delivers its
    // result through the LiveData returned by getLiveData.
    return new ComputableLiveData<List<AssetMaintenance>>(__db.getQueryExecutor()) {
      // Set on the first compute call and kept for the life of this object, so the observer is
      // registered only once.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AssetMaintenance> compute() {
        // The observer is registered lazily, on first computation, instead of in the method body,
        // so a LiveData that is never computed never subscribes to invalidations.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ASSET_MAINTENANCE") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the cached list stale, and the query runs again, with the same
              // bound statement, while the LiveData is active.
              invalidate();
            }
          };
          // The tracker holds the observer weakly, and the _observer field keeps it reachable for
          // as long as this computable object is.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound _statement is reused on every recompute, so it must not be released here;
        // only the cursor is closed in the finally block.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIDX = _cursor.getColumnIndexOrThrow("IDX");
          final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
          final int _cursorIndexOfGroupAsset = _cursor.getColumnIndexOrThrow("GROUP_ASET");
          final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("TYPE_ASET");
          final int _cursorIndexOfPOSISI = _cursor.getColumnIndexOrThrow("POSISI");
          final int _cursorIndexOfTypeMnt = _cursor.getColumnIndexOrThrow("TYPE_MNT");
          final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("MANDATORY");
          final List<AssetMaintenance> _result = new ArrayList<AssetMaintenance>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetMaintenance _item;
            _item = new AssetMaintenance();
            _item.IDX = _cursor.getInt(_cursorIndexOfIDX);
            _item.NAME = _cursor.getString(_cursorIndexOfNAME);
            _item.GroupAsset = _cursor.getString(_cursorIndexOfGroupAsset);
            _item.AssetType = _cursor.getInt(_cursorIndexOfAssetType);
            _item.POSISI = _cursor.getInt(_cursorIndexOfPOSISI);
            _item.TypeMnt = _cursor.getInt(_cursorIndexOfTypeMnt);
            _item.Mandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only in finalize, when this object is garbage-collected, because
      // each invalidation runs it again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * One-shot, non-observing version of getAssetGroupBy: same SQL and bindings, returning a plain
   * list and releasing the query at once.
   */
  @Override
  public List<AssetMaintenance> getAssetGroupByNolive(int AssetType, int Posisi) {
    // Grouping works as in getAssetGroupBy: one row per GROUP_ASET for the given type and
    // position, with non-grouped columns taken from an arbitrary row of each group.
    final String _sql = "SELECT * FROM ASSET_MAINTENANCE WHERE TYPE_ASET = ? AND POSISI = ? GROUP BY GROUP_ASET, TYPE_ASET";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, AssetType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, Posisi);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIDX = _cursor.getColumnIndexOrThrow("IDX");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfGroupAsset = _cursor.getColumnIndexOrThrow("GROUP_ASET");
      final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("TYPE_ASET");
      final int _cursorIndexOfPOSISI = _cursor.getColumnIndexOrThrow("POSISI");
      final int _cursorIndexOfTypeMnt = _cursor.getColumnIndexOrThrow("TYPE_MNT");
      final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("MANDATORY");
      final List<AssetMaintenance> _result = new ArrayList<AssetMaintenance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetMaintenance _item;
        _item = new AssetMaintenance();
        _item.IDX = _cursor.getInt(_cursorIndexOfIDX);
        _item.NAME = _cursor.getString(_cursorIndexOfNAME);
        _item.GroupAsset = _cursor.getString(_cursorIndexOfGroupAsset);
        _item.AssetType = _cursor.getInt(_cursorIndexOfAssetType);
        _item.POSISI = _cursor.getInt(_cursorIndexOfPOSISI);
        _item.TypeMnt = _cursor.getInt(_cursorIndexOfTypeMnt);
        _item.Mandatory = _cursor.getInt(_cursorIndexOfMandatory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns mandatory maintenance rows for one asset type whose POSISI is any value in Posisis;
   * unlike the other group queries, it has no GROUP BY, so every matching row is returned.
   */
  @Override
  public List<AssetMaintenance> getAssetGroupByNoliveByAssetTYpeMandatory(int AssetType,
      List<Integer> Posisis) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ASSET_MAINTENANCE WHERE TYPE_ASET = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND POSISI in(");
    // A null Posisis throws NullPointerException here, and an empty list produces "POSISI in()",
    // which matches no row, giving an empty result.
    final int _inputSize = Posisis.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // For AssetType 2 and Posisis [1, 3], the SQL is "... TYPE_ASET = ? AND POSISI in(?,?) and
    // MANDATORY = 1", with values 2, 1 and 3 bound at indexes 1, 2 and 3.
    _stringBuilder.append(") and MANDATORY = 1");
    final String _sql = _stringBuilder.toString();
    // TYPE_ASET takes one placeholder and each position takes one, so _argCount always equals the
    // number of ? characters in _sql.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, AssetType);
    _argIndex = 2;
    for (Integer _item : Posisis) {
      // A null Integer is bound as NULL, which matches nothing inside IN; the null check is needed
      // because passing it to bindLong would unbox it and throw NullPointerException.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Integer is unboxed to a long for binding; this is safe because the null case was
        // handled just above.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIDX = _cursor.getColumnIndexOrThrow("IDX");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfGroupAsset = _cursor.getColumnIndexOrThrow("GROUP_ASET");
      final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("TYPE_ASET");
      final int _cursorIndexOfPOSISI = _cursor.getColumnIndexOrThrow("POSISI");
      final int _cursorIndexOfTypeMnt = _cursor.getColumnIndexOrThrow("TYPE_MNT");
      final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("MANDATORY");
      final List<AssetMaintenance> _result = new ArrayList<AssetMaintenance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetMaintenance _item_1;
        _item_1 = new AssetMaintenance();
        _item_1.IDX = _cursor.getInt(_cursorIndexOfIDX);
        _item_1.NAME = _cursor.getString(_cursorIndexOfNAME);
        _item_1.GroupAsset = _cursor.getString(_cursorIndexOfGroupAsset);
        _item_1.AssetType = _cursor.getInt(_cursorIndexOfAssetType);
        _item_1.POSISI = _cursor.getInt(_cursorIndexOfPOSISI);
        _item_1.TypeMnt = _cursor.getInt(_cursorIndexOfTypeMnt);
        _item_1.Mandatory = _cursor.getInt(_cursorIndexOfMandatory);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the ASETSID of the first asset whose ASETNO equals EquipID, with no ordering, or
   * null when no row matches.
   */
  @Override
  public String getAsetID(String EquipID) {
    // Only one column is selected, so the value is read by position 0 instead of by name.
    final String _sql = "Select ASETSID FROM ASSET_DATA WHERE ASETNO = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (EquipID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, EquipID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Null is returned both when no row matches and when the first row's ASETSID is NULL, so a
      // null result does not show which case occurred.
      if(_cursor.moveToFirst()) {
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
}
