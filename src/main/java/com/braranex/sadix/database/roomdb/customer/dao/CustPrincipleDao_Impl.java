/*
 * Implements CustPrincipleDao over the custprinsiple table of a Room database. It writes
 * CustPrinciple rows with insert-or-replace, moves rows stored with CustID 0 to a real customer
 * ID, and reads rows back as CustPrinciple objects, either as lists, as a single row, or as the
 * highest idx. Each write runs in its own transaction on the shared RoomDatabase. Each read
 * acquires a pooled RoomSQLiteQuery and copies the cursor's seven columns into new objects. It
 * then closes the cursor and releases the query in a finally block, so both are freed even when a
 * column lookup throws.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.customer.CustPrinciple;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CustPrincipleDao_Impl implements CustPrincipleDao {
  /**
   * The database that every statement runs against; the adapter and shared statement below are
   * bound to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused; its bind fills the seven placeholders in column order, as longs for the
   * int fields and as doubles for CreditLimit and CreditTOP.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustPrinciple;

  /**
   * A shared statement is compiled once and handed out by acquire; each caller must release it so
   * the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateprinciple0;

  public CustPrincipleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfCustPrinciple = new EntityInsertionAdapter<CustPrinciple>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes an existing row that collides on a key or unique constraint before
        // inserting, so inserting an existing record overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `custprinsiple`(`idx`,`CustID`,`PrinsipleID`,`PrinsipleType`,`CreditLimit`,`CreditTOP`,`MaxInvoice`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustPrinciple value) {
        // Bind indexes are 1-based and must follow the column list above; reordering either side
        // shifts values into the wrong columns.
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.CustID);
        stmt.bindLong(3, value.PrinsipleID);
        stmt.bindLong(4, value.PrinsipleType);
        stmt.bindDouble(5, value.CreditLimit);
        stmt.bindDouble(6, value.CreditTOP);
        stmt.bindLong(7, value.MaxInvoice);
      }
    };
    __preparedStmtOfUpdateprinciple0 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE custprinsiple set CustID=? where CustID=0";
        return _query;
      }
    };
  }

  @Override
  public void insertCustPrinciple(CustPrinciple c) {
    // The transaction makes the insert all-or-nothing: if insert throws, setTransactionSuccessful
    // is never reached and endTransaction in finally rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustPrinciple.insert(c);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateprinciple0(int custID) {
    // Every row whose CustID is 0 gets the given ID; for example, custID 42 turns each CustID 0
    // row into CustID 42, and rows with any other CustID are untouched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateprinciple0.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, custID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement returns to the shared holder even when the
      // update or the commit throws.
      __preparedStmtOfUpdateprinciple0.release(_stmt);
    }
  }

  @Override
  public List<CustPrinciple> getPrincipleById(int custID) {
    // Returns every row for the customer, or an empty list rather than null when none match.
    final String _sql = "SELECT * FROM custprinsiple WHERE CustID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custID);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once per query; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column.
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfPrinsipleID = _cursor.getColumnIndexOrThrow("PrinsipleID");
      final int _cursorIndexOfPrinsipleType = _cursor.getColumnIndexOrThrow("PrinsipleType");
      final int _cursorIndexOfCreditLimit = _cursor.getColumnIndexOrThrow("CreditLimit");
      final int _cursorIndexOfCreditTOP = _cursor.getColumnIndexOrThrow("CreditTOP");
      final int _cursorIndexOfMaxInvoice = _cursor.getColumnIndexOrThrow("MaxInvoice");
      // Presized to the row count so the list does not grow while rows are copied.
      final List<CustPrinciple> _result = new ArrayList<CustPrinciple>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustPrinciple _item;
        _item = new CustPrinciple();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
        _item.PrinsipleID = _cursor.getInt(_cursorIndexOfPrinsipleID);
        _item.PrinsipleType = _cursor.getInt(_cursorIndexOfPrinsipleType);
        _item.CreditLimit = _cursor.getDouble(_cursorIndexOfCreditLimit);
        _item.CreditTOP = _cursor.getDouble(_cursorIndexOfCreditTOP);
        _item.MaxInvoice = _cursor.getInt(_cursorIndexOfMaxInvoice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustPrinciple> getPrincipleALL() {
    // Yields one row per distinct PrinsipleID; SQLite takes the other columns from one row of each
    // group, so CustID and the credit values may come from any customer that has that PrinsipleID.
    final String _sql = "SELECT * FROM custprinsiple group by prinsipleID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfPrinsipleID = _cursor.getColumnIndexOrThrow("PrinsipleID");
      final int _cursorIndexOfPrinsipleType = _cursor.getColumnIndexOrThrow("PrinsipleType");
      final int _cursorIndexOfCreditLimit = _cursor.getColumnIndexOrThrow("CreditLimit");
      final int _cursorIndexOfCreditTOP = _cursor.getColumnIndexOrThrow("CreditTOP");
      final int _cursorIndexOfMaxInvoice = _cursor.getColumnIndexOrThrow("MaxInvoice");
      final List<CustPrinciple> _result = new ArrayList<CustPrinciple>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustPrinciple _item;
        _item = new CustPrinciple();
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
        _item.PrinsipleID = _cursor.getInt(_cursorIndexOfPrinsipleID);
        _item.PrinsipleType = _cursor.getInt(_cursorIndexOfPrinsipleType);
        _item.CreditLimit = _cursor.getDouble(_cursorIndexOfCreditLimit);
        _item.CreditTOP = _cursor.getDouble(_cursorIndexOfCreditTOP);
        _item.MaxInvoice = _cursor.getInt(_cursorIndexOfMaxInvoice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustPrinciple getPrinciplebyIdprinciple(String pidc, int custID) {
    final String _sql = "SELECT * FROM custprinsiple WHERE PrinsipleID=? AND CustID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pidc binds SQL NULL, and PrinsipleID = NULL is never true, so the method then returns
    // null.
    if (pidc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pidc);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, custID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
      final int _cursorIndexOfPrinsipleID = _cursor.getColumnIndexOrThrow("PrinsipleID");
      final int _cursorIndexOfPrinsipleType = _cursor.getColumnIndexOrThrow("PrinsipleType");
      final int _cursorIndexOfCreditLimit = _cursor.getColumnIndexOrThrow("CreditLimit");
      final int _cursorIndexOfCreditTOP = _cursor.getColumnIndexOrThrow("CreditTOP");
      final int _cursorIndexOfMaxInvoice = _cursor.getColumnIndexOrThrow("MaxInvoice");
      final CustPrinciple _result;
      // Only the first matching row is read; further matches are ignored, and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new CustPrinciple();
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.CustID = _cursor.getInt(_cursorIndexOfCustID);
        _result.PrinsipleID = _cursor.getInt(_cursorIndexOfPrinsipleID);
        _result.PrinsipleType = _cursor.getInt(_cursorIndexOfPrinsipleType);
        _result.CreditLimit = _cursor.getDouble(_cursorIndexOfCreditLimit);
        _result.CreditTOP = _cursor.getDouble(_cursorIndexOfCreditTOP);
        _result.MaxInvoice = _cursor.getInt(_cursorIndexOfMaxInvoice);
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
  public int getidx() {
    // MAX yields one row, so for rows with idx 3 and 7 the result is 7; the else branch returning
    // 0 runs only if the cursor has no row at all.
    final String _sql = "SELECT MAX(idx) FROM custprinsiple";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
}
