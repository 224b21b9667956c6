/*
 * Maps three customer-value tables to entity objects for the Room database passed to the
 * constructor. The constructor builds insert and update adapters for CUST_V_PRO and
 * CUST_V_PRO_SEND, plus one shared delete statement for CUST_V_PRO_RAM. Write methods run one
 * adapter or statement inside a database transaction. Read methods bind their arguments into a
 * pooled query, copy each cursor row into a new object, then close the cursor and release the
 * query. On every path, the entity field CvId holds column CV_CID and the field CvCid holds column
 * CV_CI_ID. getDataListSend instead returns LiveData that re-runs its query whenever
 * CUST_V_PRO_SEND or schedulecustomer changes.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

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

import com.braranex.sadix.database.roomdb.customer.CustValuePro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_RAM;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_Send;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CustValueProDao_Impl implements CustValueProDao {
  /**
   * Database that every adapter, statement and query in this class runs against; it is also the
   * source of the transaction and the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Writes a CustValuePro with INSERT OR REPLACE, so a row that clashes on a key is replaced
   * instead of raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustValuePro;

  /**
   * Same replace-on-conflict insert as the CUST_V_PRO adapter, with the extra isSync column for
   * CUST_V_PRO_SEND.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustValuePro_Send;

  /**
   * Updates the CUST_V_PRO row whose idx equals the entity's idx; OR ABORT makes a constraint
   * clash fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustValuePro;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustValuePro_Send;

  /**
   * Reusable DELETE statement; it must be acquired before use and released afterwards so that
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveall_valueRAM;

  /**
   * All adapters only hold SQL text and binding logic here; nothing touches the database until a
   * DAO method runs.
   */
  public CustValueProDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustValuePro = new EntityInsertionAdapter<CustValuePro>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CUST_V_PRO`(`idx`,`CV_CID`,`CV_CI_ID`,`CV_VALUE`) VALUES (?,?,?,?)";
      }

      // Placeholders are bound in the column order of the INSERT text: idx, then CvId into CV_CID,
      // then CvCid into CV_CI_ID, then CvValue.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustValuePro value) {
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.CvId);
        stmt.bindLong(3, value.CvCid);
        // A null CvValue must go through bindNull, since bindString does not take null.
        if (value.CvValue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CvValue);
        }
      }
    };
    this.__insertionAdapterOfCustValuePro_Send = new EntityInsertionAdapter<CustValuePro_Send>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CUST_V_PRO_SEND`(`idx`,`CV_CID`,`CV_CI_ID`,`CV_VALUE`,`isSync`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustValuePro_Send value) {
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.CvId);
        stmt.bindLong(3, value.CvCid);
        if (value.CvValue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CvValue);
        }
        // isSync is bound as a long, matching the fifth column in the INSERT list.
        stmt.bindLong(5, value.isSync);
      }
    };
    this.__updateAdapterOfCustValuePro = new EntityDeletionOrUpdateAdapter<CustValuePro>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CUST_V_PRO` SET `idx` = ?,`CV_CID` = ?,`CV_CI_ID` = ?,`CV_VALUE` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustValuePro value) {
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.CvId);
        stmt.bindLong(3, value.CvCid);
        if (value.CvValue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CvValue);
        }
        // Slot 5 is the WHERE idx placeholder, so the row is found by its current idx, and slot 1
        // writes that same value back.
        stmt.bindLong(5, value.idx);
      }
    };
    this.__updateAdapterOfCustValuePro_Send = new EntityDeletionOrUpdateAdapter<CustValuePro_Send>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CUST_V_PRO_SEND` SET `idx` = ?,`CV_CID` = ?,`CV_CI_ID` = ?,`CV_VALUE` = ?,`isSync` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustValuePro_Send value) {
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.CvId);
        stmt.bindLong(3, value.CvCid);
        if (value.CvValue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CvValue);
        }
        stmt.bindLong(5, value.isSync);
        // With isSync in slot 5, the WHERE idx placeholder moves to slot 6.
        stmt.bindLong(6, value.idx);
      }
    };
    this.__preparedStmtOfRemoveall_valueRAM = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CUST_V_PRO_RAM";
      }
    };
  }

  @Override
  public void insertValuePro(CustValuePro value) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustValuePro.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertValuePro_SEND(CustValuePro_Send value) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustValuePro_Send.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateValuePro(CustValuePro value) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; if no row has a matching idx, nothing changes
      // and no error is raised.
      __updateAdapterOfCustValuePro.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateValuePro_SEND(CustValuePro_Send value) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCustValuePro_Send.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeall_valueRAM() {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it stays held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveall_valueRAM.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally lets the shared statement be reused even when the delete throws.
      __preparedStmtOfRemoveall_valueRAM.release(_stmt);
    }
  }

  @Override
  public List<CustValuePro> getListCustValueProByCustid(int CvCid) {
    // Filters on column CV_CID, which the entity stores in its CvId field, even though the
    // parameter is named CvCid.
    final String _sql = "SELECT * FROM CUST_V_PRO where CV_CID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CvCid);
    // The read runs without an explicit transaction; the finally block below closes the cursor and
    // returns the query to Room's pool on every exit.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails fast with an exception if the table lacks a mapped column, so
      // a schema mismatch is not read silently as missing data.
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCvId = _cursor.getColumnIndexOrThrow("CV_CID");
      final int _cursorIndexOfCvCid = _cursor.getColumnIndexOrThrow("CV_CI_ID");
      final int _cursorIndexOfCvValue = _cursor.getColumnIndexOrThrow("CV_VALUE");
      // The list is pre-sized to the row count; an empty result gives an empty list, never null.
      final List<CustValuePro> _result = new ArrayList<CustValuePro>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustValuePro _item;
        _item = new CustValuePro();
        final int _tmpIdx;
        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        _item.idx = _tmpIdx;
        final int _tmpCvId;
        _tmpCvId = _cursor.getInt(_cursorIndexOfCvId);
        _item.CvId = _tmpCvId;
        final int _tmpCvCid;
        _tmpCvCid = _cursor.getInt(_cursorIndexOfCvCid);
        _item.CvCid = _tmpCvCid;
        final String _tmpCvValue;
        // getString returns null for a NULL CV_VALUE, so CvValue may be null.
        _tmpCvValue = _cursor.getString(_cursorIndexOfCvValue);
        _item.CvValue = _tmpCvValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustValuePro_RAM> getListCustValuePro_RAM(int CvCid) {
    // Reads CUST_V_PRO_RAM, the table that removeall_valueRAM empties, filtered on CV_CID.
    final String _sql = "SELECT * FROM CUST_V_PRO_RAM where CV_CID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CvCid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCvId = _cursor.getColumnIndexOrThrow("CV_CID");
      final int _cursorIndexOfCvCid = _cursor.getColumnIndexOrThrow("CV_CI_ID");
      final int _cursorIndexOfCvValue = _cursor.getColumnIndexOrThrow("CV_VALUE");
      // Unlike CUST_V_PRO, this table also carries isSync, which is copied into each
      // CustValuePro_RAM item.
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final List<CustValuePro_RAM> _result = new ArrayList<CustValuePro_RAM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustValuePro_RAM _item;
        _item = new CustValuePro_RAM();
        final int _tmpIdx;
        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        _item.idx = _tmpIdx;
        final int _tmpCvId;
        _tmpCvId = _cursor.getInt(_cursorIndexOfCvId);
        _item.CvId = _tmpCvId;
        final int _tmpCvCid;
        _tmpCvCid = _cursor.getInt(_cursorIndexOfCvCid);
        _item.CvCid = _tmpCvCid;
        final String _tmpCvValue;
        _tmpCvValue = _cursor.getString(_cursorIndexOfCvValue);
        _item.CvValue = _tmpCvValue;
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.isSync = _tmpIsSync;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustValuePro getCustValuePro(int CvCid, int CvCiId) {
    // Both columns must match, so at most the first matching row becomes the result. For example,
    // arguments (5, 12) match a row with CV_CID 5 and CV_CI_ID 12.
    final String _sql = "SELECT * FROM CUST_V_PRO WHERE CV_CID=? and CV_CI_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CvCid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, CvCiId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCvId = _cursor.getColumnIndexOrThrow("CV_CID");
      final int _cursorIndexOfCvCid = _cursor.getColumnIndexOrThrow("CV_CI_ID");
      final int _cursorIndexOfCvValue = _cursor.getColumnIndexOrThrow("CV_VALUE");
      final CustValuePro _result;
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CustValuePro();
        final int _tmpIdx;
        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        _result.idx = _tmpIdx;
        final int _tmpCvId;
        _tmpCvId = _cursor.getInt(_cursorIndexOfCvId);
        _result.CvId = _tmpCvId;
        final int _tmpCvCid;
        _tmpCvCid = _cursor.getInt(_cursorIndexOfCvCid);
        _result.CvCid = _tmpCvCid;
        final String _tmpCvValue;
        _tmpCvValue = _cursor.getString(_cursorIndexOfCvValue);
        _result.CvValue = _tmpCvValue;
      } else {
        // Callers get null, not an exception, when no row matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getidx_ValuePro() {
    // MAX is an aggregate, so the query yields one row even for an empty table; the value in that
    // row is then NULL, and the result rests on how getInt reads NULL rather than on the else
    // branch.
    final String _sql = "SELECT MAX(idx) FROM CUST_V_PRO;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column, the MAX(idx) value. For example, idx values 3, 8 and 5 give
        // 8.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustValuePro getCustValuePro_send(int ci_id) {
    // Looks up CUST_V_PRO_SEND by its idx column; the argument is bound as idx despite its name.
    final String _sql = "SELECT * FROM CUST_V_PRO_SEND where idx=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ci_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCvId = _cursor.getColumnIndexOrThrow("CV_CID");
      final int _cursorIndexOfCvCid = _cursor.getColumnIndexOrThrow("CV_CI_ID");
      final int _cursorIndexOfCvValue = _cursor.getColumnIndexOrThrow("CV_VALUE");
      // The row is mapped into a CustValuePro, so the table's isSync value is read by the query
      // but not copied into the result.
      final CustValuePro _result;
      if(_cursor.moveToFirst()) {
        _result = new CustValuePro();
        final int _tmpIdx;
        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        _result.idx = _tmpIdx;
        final int _tmpCvId;
        _tmpCvId = _cursor.getInt(_cursorIndexOfCvId);
        _result.CvId = _tmpCvId;
        final int _tmpCvCid;
        _tmpCvCid = _cursor.getInt(_cursorIndexOfCvCid);
        _result.CvCid = _tmpCvCid;
        final String _tmpCvValue;
        _tmpCvValue = _cursor.getString(_cursorIndexOfCvValue);
        _result.CvValue = _tmpCvValue;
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
  public LiveData<List<CustValuePro_Send>> getDataListSend() {
    // Builds one summary per CV_CID from unsent rows (isSync = 2): CV_VALUE is replaced by the
    // joined customer's CustomerName, and isSync carries the joined row count. For example, three
    // such rows with CV_CID 7 become one item with CvId 7 and isSync 3. The inner join drops rows
    // whose CV_CID has no schedulecustomer match. idx and CV_CI_ID are bare columns in a grouped
    // query, so SQLite takes them from one row of the group.
    final String _sql = "SELECT idx, CV_CID,CV_CI_ID,b.CustomerName as CV_VALUE, count(*) as isSync FROM CUST_V_PRO_SEND a  join schedulecustomer b on a.CV_CID = b.CustId where a.isSync = 2 group by a.CV_CID";
    // This query is kept by the LiveData and reused on every recompute, so it is released only in
    // finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database query executor, not the caller's thread, whenever the LiveData
    // is active and has been invalidated.
    return new ComputableLiveData<List<CustValuePro_Send>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CustValuePro_Send> compute() {
        // The observer is created lazily on the first compute and kept in a field. The tracker
        // holds it weakly, so this reference keeps it alive for as long as the LiveData exists.
        if (_observer == null) {
          // Both tables in the join are watched, because a change to either one can change the
          // counts or the names.
          _observer = new InvalidationTracker.Observer("CUST_V_PRO_SEND","schedulecustomer") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the data stale and schedules another compute, which re-queries
              // and publishes a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
          final int _cursorIndexOfCvId = _cursor.getColumnIndexOrThrow("CV_CID");
          final int _cursorIndexOfCvCid = _cursor.getColumnIndexOrThrow("CV_CI_ID");
          final int _cursorIndexOfCvValue = _cursor.getColumnIndexOrThrow("CV_VALUE");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
          final List<CustValuePro_Send> _result = new ArrayList<CustValuePro_Send>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustValuePro_Send _item;
            _item = new CustValuePro_Send();
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            _item.idx = _tmpIdx;
            final int _tmpCvId;
            _tmpCvId = _cursor.getInt(_cursorIndexOfCvId);
            _item.CvId = _tmpCvId;
            final int _tmpCvCid;
            _tmpCvCid = _cursor.getInt(_cursorIndexOfCvCid);
            _item.CvCid = _tmpCvCid;
            final String _tmpCvValue;
            _tmpCvValue = _cursor.getString(_cursorIndexOfCvValue);
            _item.CvValue = _tmpCvValue;
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            _item.isSync = _tmpIsSync;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the shared query must survive for the next compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to the pool only when this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<CustValuePro_Send> getCustValuePro_sendList(int CvCid) {
    // Returns the full unsent rows (isSync = 2) for one CV_CID, including the stored CV_VALUE
    // rather than a customer name.
    final String _sql = "SELECT * FROM CUST_V_PRO_SEND WHERE CV_CID=? and isSync=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CvCid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCvId = _cursor.getColumnIndexOrThrow("CV_CID");
      final int _cursorIndexOfCvCid = _cursor.getColumnIndexOrThrow("CV_CI_ID");
      final int _cursorIndexOfCvValue = _cursor.getColumnIndexOrThrow("CV_VALUE");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final List<CustValuePro_Send> _result = new ArrayList<CustValuePro_Send>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustValuePro_Send _item;
        _item = new CustValuePro_Send();
        final int _tmpIdx;
        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        _item.idx = _tmpIdx;
        final int _tmpCvId;
        _tmpCvId = _cursor.getInt(_cursorIndexOfCvId);
        _item.CvId = _tmpCvId;
        final int _tmpCvCid;
        _tmpCvCid = _cursor.getInt(_cursorIndexOfCvCid);
        _item.CvCid = _tmpCvCid;
        final String _tmpCvValue;
        _tmpCvValue = _cursor.getString(_cursorIndexOfCvValue);
        _item.CvValue = _tmpCvValue;
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.isSync = _tmpIsSync;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustValuePro_Send> getCustValuePro_sendList_detail() {
    // Same unsent filter without a customer restriction, so this returns every CUST_V_PRO_SEND row
    // with isSync = 2.
    final String _sql = "SELECT * FROM CUST_V_PRO_SEND WHERE  isSync=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCvId = _cursor.getColumnIndexOrThrow("CV_CID");
      final int _cursorIndexOfCvCid = _cursor.getColumnIndexOrThrow("CV_CI_ID");
      final int _cursorIndexOfCvValue = _cursor.getColumnIndexOrThrow("CV_VALUE");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final List<CustValuePro_Send> _result = new ArrayList<CustValuePro_Send>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustValuePro_Send _item;
        _item = new CustValuePro_Send();
        final int _tmpIdx;
        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        _item.idx = _tmpIdx;
        final int _tmpCvId;
        _tmpCvId = _cursor.getInt(_cursorIndexOfCvId);
        _item.CvId = _tmpCvId;
        final int _tmpCvCid;
        _tmpCvCid = _cursor.getInt(_cursorIndexOfCvCid);
        _item.CvCid = _tmpCvCid;
        final String _tmpCvValue;
        _tmpCvValue = _cursor.getString(_cursorIndexOfCvValue);
        _item.CvValue = _tmpCvValue;
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.isSync = _tmpIsSync;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteCustomerpropertiesSend(List<Integer> cusproid) {
    // The IN list is built per call with one placeholder per element. For example, [4, 9] produces
    // "DELETE FROM CUST_V_PRO_SEND WHERE idx in (?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CUST_V_PRO_SEND WHERE idx in (");
    // A null list throws NullPointerException here, before any SQL is built.
    final int _inputSize = cusproid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled per call because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : cusproid) {
      // A null element is bound as NULL, which an IN comparison never matches, so that entry
      // deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Placeholders are 1-based and follow list order, so the n-th element binds to placeholder
      // n.
      _argIndex ++;
    }
    // Binding is done before the transaction opens, so the transaction covers only the delete
    // itself.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
