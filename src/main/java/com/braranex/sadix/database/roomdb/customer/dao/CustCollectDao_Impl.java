/*
 * Implements CustCollectDao against a RoomDatabase handle, covering the custcollect table. Two
 * shared update statements add an amount to, or subtract it from, the invrest column of rows
 * matching an invoice number. Four read methods select by customer id. Each update acquires its
 * prepared statement, runs it inside its own transaction and releases it in finally. Each read
 * binds the id into a pooled RoomSQLiteQuery and copies cursor columns into CustCollect objects,
 * closing the cursor and releasing the query in finally. Adding and then subtracting the same tot
 * for the same invno gives back the earlier invrest, apart from double rounding.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.customer.CustCollect;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustCollectDao_Impl implements CustCollectDao {
  // Database handle used by every statement and query in this class.
  private final RoomDatabase __db;

  // Built once in the constructor and reused across calls: acquire hands out the compiled
  // statement and release returns it for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCollectionPayment;

  private final SharedSQLiteStatement __preparedStmtOfCancelupdateCollectionPayment;

  public CustCollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are bound by position: index 1 takes the amount and index 2 takes the invoice
    // number.
    this.__preparedStmtOfUpdateCollectionPayment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE custcollect SET invrest = invrest + ? WHERE invno = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCancelupdateCollectionPayment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE custcollect SET invrest = invrest - ? WHERE invno = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateCollectionPayment(String invno, double tot) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCollectionPayment.acquire();
    // setTransactionSuccessful is reached only if executeUpdateDelete returns normally, so a
    // thrown error makes endTransaction roll the update back.
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, tot);
      _argIndex = 2;
      // A null invno binds SQL NULL, and "invno = NULL" matches no row, so the call then changes
      // nothing.
      if (invno == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, invno);
      }
      // Every row with this invno is changed, so duplicate invoice numbers each get the amount,
      // and zero matches is not an error. Example: invrest 40 with tot 60 becomes 100.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement is handed back even when binding or the
      // update throws.
      __preparedStmtOfUpdateCollectionPayment.release(_stmt);
    }
  }

  @Override
  public void cancelupdateCollectionPayment(String invno, double tot) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfCancelupdateCollectionPayment.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Here tot is subtracted instead. Example: invrest 100 with tot 60 becomes 40; the stored
      // value is whatever the subtraction yields, negative included.
      _stmt.bindDouble(_argIndex, tot);
      _argIndex = 2;
      if (invno == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, invno);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCancelupdateCollectionPayment.release(_stmt);
    }
  }

  @Override
  public List<CustCollect> getCollectionByCust(int custid) {
    // Returns all of the customer's rows sorted by invdu ascending; as columns are looked up by
    // name, a renamed column makes getColumnIndexOrThrow throw.
    final String _sql = "SELECT * FROM custcollect WHERE custid = ? ORDER BY invdu ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("custid");
      final int _cursorIndexOfInvNo = _cursor.getColumnIndexOrThrow("invno");
      final int _cursorIndexOfInvDu = _cursor.getColumnIndexOrThrow("invdu");
      final int _cursorIndexOfInvAm = _cursor.getColumnIndexOrThrow("invam");
      final int _cursorIndexOfInvRest = _cursor.getColumnIndexOrThrow("invrest");
      final int _cursorIndexOfInvDay = _cursor.getColumnIndexOrThrow("invday");
      final int _cursorIndexOfStSchedule = _cursor.getColumnIndexOrThrow("st_schedule");
      final int _cursorIndexOfCollectionId = _cursor.getColumnIndexOrThrow("collid");
      final int _cursorIndexOfSources = _cursor.getColumnIndexOrThrow("sources");
      // Capacity is sized to the row count. A customer with no rows gets an empty list, not null.
      final List<CustCollect> _result = new ArrayList<CustCollect>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustCollect _item;
        _item = new CustCollect();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _item.InvNo = _cursor.getString(_cursorIndexOfInvNo);
        _item.InvDu = _cursor.getString(_cursorIndexOfInvDu);
        _item.InvAm = _cursor.getDouble(_cursorIndexOfInvAm);
        _item.InvRest = _cursor.getDouble(_cursorIndexOfInvRest);
        _item.InvDay = _cursor.getString(_cursorIndexOfInvDay);
        _item.StSchedule = _cursor.getInt(_cursorIndexOfStSchedule);
        // The collid column fills the CollectionId field.
        _item.CollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        _item.sources = _cursor.getString(_cursorIndexOfSources);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getinvam(int custid) {
    // Returns the customer's outstanding amount: the sum of invam minus the sum of invrest over
    // all of the customer's invoices. With no rows the result is 0.0, the same as a stored zero.
    final String _sql = "SELECT COALESCE(SUM(invam - invrest), 0) as Bi FROM custcollect WHERE custid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      // An aggregate with no GROUP BY yields exactly one row, so moveToFirst succeeds here.
      // Example: rows (invam 100, invrest 40) and (50, 50) give 60 + 0 = 60.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustCollect> getCollectionByDate(int custid) {
    // Keeps only rows whose invdu sorts at or before SQLite's date(), which is the current UTC
    // date as YYYY-MM-DD text, so invdu must use that format to compare correctly. Rows must also
    // still have a positive balance, so invam 100 with invrest 100 is left out.
    final String _sql = "SELECT * FROM custcollect WHERE custid = ? AND invdu <= date() AND (invam - invrest) > 0 ORDER BY invdu ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("custid");
      final int _cursorIndexOfInvNo = _cursor.getColumnIndexOrThrow("invno");
      final int _cursorIndexOfInvDu = _cursor.getColumnIndexOrThrow("invdu");
      final int _cursorIndexOfInvAm = _cursor.getColumnIndexOrThrow("invam");
      final int _cursorIndexOfInvRest = _cursor.getColumnIndexOrThrow("invrest");
      final int _cursorIndexOfInvDay = _cursor.getColumnIndexOrThrow("invday");
      final int _cursorIndexOfStSchedule = _cursor.getColumnIndexOrThrow("st_schedule");
      final int _cursorIndexOfCollectionId = _cursor.getColumnIndexOrThrow("collid");
      final int _cursorIndexOfSources = _cursor.getColumnIndexOrThrow("sources");
      final List<CustCollect> _result = new ArrayList<CustCollect>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustCollect _item;
        _item = new CustCollect();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _item.InvNo = _cursor.getString(_cursorIndexOfInvNo);
        _item.InvDu = _cursor.getString(_cursorIndexOfInvDu);
        _item.InvAm = _cursor.getDouble(_cursorIndexOfInvAm);
        _item.InvRest = _cursor.getDouble(_cursorIndexOfInvRest);
        _item.InvDay = _cursor.getString(_cursorIndexOfInvDay);
        _item.StSchedule = _cursor.getInt(_cursorIndexOfStSchedule);
        _item.CollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        _item.sources = _cursor.getString(_cursorIndexOfSources);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustCollect getcollectionbyCust(int CustId) {
    // Runs the same query as getCollectionByCust but reads only the first row, the one with the
    // earliest invdu.
    final String _sql = "SELECT * FROM custcollect WHERE custid = ? ORDER BY invdu ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CustId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("custid");
      final int _cursorIndexOfInvNo = _cursor.getColumnIndexOrThrow("invno");
      final int _cursorIndexOfInvDu = _cursor.getColumnIndexOrThrow("invdu");
      final int _cursorIndexOfInvAm = _cursor.getColumnIndexOrThrow("invam");
      final int _cursorIndexOfInvRest = _cursor.getColumnIndexOrThrow("invrest");
      final int _cursorIndexOfInvDay = _cursor.getColumnIndexOrThrow("invday");
      final int _cursorIndexOfStSchedule = _cursor.getColumnIndexOrThrow("st_schedule");
      final int _cursorIndexOfCollectionId = _cursor.getColumnIndexOrThrow("collid");
      final int _cursorIndexOfSources = _cursor.getColumnIndexOrThrow("sources");
      final CustCollect _result;
      // moveToFirst is false on an empty cursor, so a customer with no rows yields null.
      if(_cursor.moveToFirst()) {
        _result = new CustCollect();
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _result.InvNo = _cursor.getString(_cursorIndexOfInvNo);
        _result.InvDu = _cursor.getString(_cursorIndexOfInvDu);
        _result.InvAm = _cursor.getDouble(_cursorIndexOfInvAm);
        _result.InvRest = _cursor.getDouble(_cursorIndexOfInvRest);
        _result.InvDay = _cursor.getString(_cursorIndexOfInvDay);
        _result.StSchedule = _cursor.getInt(_cursorIndexOfStSchedule);
        _result.CollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        _result.sources = _cursor.getString(_cursorIndexOfSources);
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
