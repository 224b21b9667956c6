/*
 * Implements the sales program lookup as ComputableLiveData. The group id is bound once when the
 * method is called, and compute() runs on Room's query executor, mapping each row to a
 * SalesProgram. On its first run compute() registers a weak observer on sales_program; each
 * invalidation triggers another compute, so the list stays current while observed.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.sku.SalesProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SalesProgramDao_Impl implements SalesProgramDao {
  private final RoomDatabase __db;

  public SalesProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<SalesProgram>> getSalesProgram(int groupId) {
    final String _sql = "SELECT * FROM sales_program WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Each call creates a new LiveData with its own statement and observer, so a repeat call for
    // the same group runs a separate query.
    return new ComputableLiveData<List<SalesProgram>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<SalesProgram> compute() {
        if (_observer == null) {
          _observer = new Observer("sales_program") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSalesProgramId = _cursor.getColumnIndexOrThrow("SalesProgramId");
          final int _cursorIndexOfSalesProgramDescription = _cursor.getColumnIndexOrThrow("SalesProgramDescription");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final List<SalesProgram> _result = new ArrayList<SalesProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesProgram _item;
            _item = new SalesProgram();
            // SalesProgramId and GroupId are read with getString, so a numeric stored value comes
            // back in its text form.
            _item.SalesProgramId = _cursor.getString(_cursorIndexOfSalesProgramId);
            _item.SalesProgramDescription = _cursor.getString(_cursorIndexOfSalesProgramDescription);
            _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays bound for as long as this LiveData lives and is released only when
        // it is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
