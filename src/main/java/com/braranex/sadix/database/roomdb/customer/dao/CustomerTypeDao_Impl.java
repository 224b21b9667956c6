/*
 * Implements CustomerTypeDao against the customertype table through a RoomDatabase handle. Each
 * method acquires a pooled RoomSQLiteQuery, binds any id, runs the query and copies ten columns
 * into CustomerType objects. The two blocking methods close the cursor and release the statement
 * in finally. The LiveData method keeps its statement for repeated recomputes and releases it only
 * in finalize. The same column-to-field mapping is written out in all three methods, so a schema
 * change must be applied to each.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.customer.CustomerType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CustomerTypeDao_Impl implements CustomerTypeDao {
  /**
   * Shared database handle; it supplies query execution, the background query executor and the
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  public CustomerTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<CustomerType> getCustomerTypeById(final int customerTypeId) {
    final String _sql = "select * from customertype where CustomerTypeId = ?";
    // The argument count of 1 matches the single placeholder, and bind indexes start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerTypeId);
    // ComputableLiveData runs compute on the query executor, not the caller's thread, and again
    // after every invalidate.
    return new ComputableLiveData<CustomerType>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected CustomerType compute() {
        // The observer is created once, on the first compute. It is registered weakly, so the
        // tracker alone does not keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("customertype") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write that touches customertype, even to another row, re-runs compute and
              // posts a fresh result.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement is reused on every recompute, which is why it is not released
        // here.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCustomerTypeId = _cursor.getColumnIndexOrThrow("CustomerTypeId");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfSC = _cursor.getColumnIndexOrThrow("SC");
          // Column names differ from field names here: DiskonType fills DiscountType, DiskonMax
          // fills DiscountMax and PaketID fills PacketID. getColumnIndexOrThrow throws if a column
          // is missing.
          final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("DiskonType");
          final int _cursorIndexOfDiscountMax = _cursor.getColumnIndexOrThrow("DiskonMax");
          final int _cursorIndexOfPacketID = _cursor.getColumnIndexOrThrow("PaketID");
          final int _cursorIndexOfVAR1 = _cursor.getColumnIndexOrThrow("Var1");
          final int _cursorIndexOfVAR2 = _cursor.getColumnIndexOrThrow("Var2");
          final int _cursorIndexOfVAR3 = _cursor.getColumnIndexOrThrow("Var3");
          final int _cursorIndexOfVAR4 = _cursor.getColumnIndexOrThrow("Var4");
          final CustomerType _result;
          // Only the first row is read; when no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new CustomerType();
            _result.CustomerTypeId = _cursor.getInt(_cursorIndexOfCustomerTypeId);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            _result.SC = _cursor.getString(_cursorIndexOfSC);
            _result.DiscountType = _cursor.getString(_cursorIndexOfDiscountType);
            _result.DiscountMax = _cursor.getDouble(_cursorIndexOfDiscountMax);
            _result.PacketID = _cursor.getString(_cursorIndexOfPacketID);
            _result.VAR1 = _cursor.getString(_cursorIndexOfVAR1);
            _result.VAR2 = _cursor.getString(_cursorIndexOfVAR2);
            _result.VAR3 = _cursor.getString(_cursorIndexOfVAR3);
            _result.VAR4 = _cursor.getString(_cursorIndexOfVAR4);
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
        // Released only when this object is finalized, because compute may need the statement any
        // number of times before then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<CustomerType> getCustomerTypeList() {
    final String _sql = "SELECT * FROM customertype";
    // The argument count is 0 because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomerTypeId = _cursor.getColumnIndexOrThrow("CustomerTypeId");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfSC = _cursor.getColumnIndexOrThrow("SC");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("DiskonType");
      final int _cursorIndexOfDiscountMax = _cursor.getColumnIndexOrThrow("DiskonMax");
      final int _cursorIndexOfPacketID = _cursor.getColumnIndexOrThrow("PaketID");
      final int _cursorIndexOfVAR1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVAR2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVAR3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVAR4 = _cursor.getColumnIndexOrThrow("Var4");
      // Presized to the row count, so the list never grows while rows are added.
      final List<CustomerType> _result = new ArrayList<CustomerType>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row. An empty table
      // yields an empty list, not null.
      while(_cursor.moveToNext()) {
        final CustomerType _item;
        _item = new CustomerType();
        _item.CustomerTypeId = _cursor.getInt(_cursorIndexOfCustomerTypeId);
        _item.Description = _cursor.getString(_cursorIndexOfDescription);
        _item.SC = _cursor.getString(_cursorIndexOfSC);
        _item.DiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        _item.DiscountMax = _cursor.getDouble(_cursorIndexOfDiscountMax);
        _item.PacketID = _cursor.getString(_cursorIndexOfPacketID);
        _item.VAR1 = _cursor.getString(_cursorIndexOfVAR1);
        _item.VAR2 = _cursor.getString(_cursorIndexOfVAR2);
        _item.VAR3 = _cursor.getString(_cursorIndexOfVAR3);
        _item.VAR4 = _cursor.getString(_cursorIndexOfVAR4);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps sit in finally, so the cursor is closed and the statement returned to the pool
      // even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomerType getCustomerTypeByIdNoLiveData(final String customerTypeId) {
    final String _sql = "select * from customertype where CustomerTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since CustomerTypeId = NULL is never true in SQL, no row matches
    // and the method returns null.
    if (customerTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Unlike getCustomerTypeById, the id arrives as text, for example "3", and is bound as a
      // string.
      _statement.bindString(_argIndex, customerTypeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomerTypeId = _cursor.getColumnIndexOrThrow("CustomerTypeId");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfSC = _cursor.getColumnIndexOrThrow("SC");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("DiskonType");
      final int _cursorIndexOfDiscountMax = _cursor.getColumnIndexOrThrow("DiskonMax");
      final int _cursorIndexOfPacketID = _cursor.getColumnIndexOrThrow("PaketID");
      final int _cursorIndexOfVAR1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVAR2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfVAR3 = _cursor.getColumnIndexOrThrow("Var3");
      final int _cursorIndexOfVAR4 = _cursor.getColumnIndexOrThrow("Var4");
      final CustomerType _result;
      // Only the first matching row is used; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new CustomerType();
        _result.CustomerTypeId = _cursor.getInt(_cursorIndexOfCustomerTypeId);
        _result.Description = _cursor.getString(_cursorIndexOfDescription);
        _result.SC = _cursor.getString(_cursorIndexOfSC);
        _result.DiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        _result.DiscountMax = _cursor.getDouble(_cursorIndexOfDiscountMax);
        _result.PacketID = _cursor.getString(_cursorIndexOfPacketID);
        _result.VAR1 = _cursor.getString(_cursorIndexOfVAR1);
        _result.VAR2 = _cursor.getString(_cursorIndexOfVAR2);
        _result.VAR3 = _cursor.getString(_cursorIndexOfVAR3);
        _result.VAR4 = _cursor.getString(_cursorIndexOfVAR4);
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
