/*
 * Implements the schedule operations on the schedulemodel table, where lookups and deletes are
 * keyed by the RandomID column. An insert binds all ten columns and writes the whole batch in a
 * single transaction. A delete reuses one shared statement, binding the given RandomID each time.
 * A read maps each matching row into a ScheduleModel built from its RandomID, then fills in its
 * other fields.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.ScheduleModel;

import java.util.ArrayList;
import java.util.List;

public final class SadixScheduleDao_Impl implements SadixScheduleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfScheduleModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSchedule;

  public SadixScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleModel = new EntityInsertionAdapter<ScheduleModel>(__db) {
      @Override
      public String createQuery() {
        // No column goes through nullif, so both ID strings are stored exactly as passed; OR ABORT
        // throws on a constraint conflict instead of replacing the stored row.
        return "INSERT OR ABORT INTO `schedulemodel`(`RandomIDSC`,`RandomID`,`wk`,`d1`,`d2`,`d3`,`d4`,`d5`,`d6`,`d7`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleModel value) {
        // RandomIDSC and RandomID are bound as NULL when null; the eight columns wk and d1 to d7
        // are bound directly without checks.
        if (value.RandomIDSC == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.RandomIDSC);
        }
        if (value.RandomID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.RandomID);
        }
        stmt.bindLong(3, value.wk);
        stmt.bindLong(4, value.d1);
        stmt.bindLong(5, value.d2);
        stmt.bindLong(6, value.d3);
        stmt.bindLong(7, value.d4);
        stmt.bindLong(8, value.d5);
        stmt.bindLong(9, value.d6);
        stmt.bindLong(10, value.d7);
      }
    };
    this.__preparedStmtOfDeleteSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from schedulemodel where RandomID =?";
        return _query;
      }
    };
  }

  @Override
  public void saveSchedule(ScheduleModel... schedule) {
    __db.beginTransaction();
    try {
      // All varargs rows share one transaction: if the third of three rows fails, the first two
      // are rolled back as well. An empty array commits without inserting anything.
      __insertionAdapterOfScheduleModel.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSchedule(String RandomID) {
    // The statement is acquired before the transaction and released in finally, so it is returned
    // for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSchedule.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null RandomID binds NULL, and since SQL's = never matches NULL, no row is deleted in
      // that case.
      if (RandomID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, RandomID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSchedule.release(_stmt);
    }
  }

  @Override
  public List<ScheduleModel> getAllSchedulew(String RandomID) {
    final String _sql = "select * from schedulemodel where RandomID =?";
    // The 1 reserves a single bind slot for the RandomID argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteSchedule, a null argument matches no row, so the result is an empty list.
    if (RandomID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, RandomID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRandomIDSC = _cursor.getColumnIndexOrThrow("RandomIDSC");
      final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
      final int _cursorIndexOfWk = _cursor.getColumnIndexOrThrow("wk");
      final int _cursorIndexOfD1 = _cursor.getColumnIndexOrThrow("d1");
      final int _cursorIndexOfD2 = _cursor.getColumnIndexOrThrow("d2");
      final int _cursorIndexOfD3 = _cursor.getColumnIndexOrThrow("d3");
      final int _cursorIndexOfD4 = _cursor.getColumnIndexOrThrow("d4");
      final int _cursorIndexOfD5 = _cursor.getColumnIndexOrThrow("d5");
      final int _cursorIndexOfD6 = _cursor.getColumnIndexOrThrow("d6");
      final int _cursorIndexOfD7 = _cursor.getColumnIndexOrThrow("d7");
      final List<ScheduleModel> _result = new ArrayList<ScheduleModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleModel _item;
        final String _tmpRandomID;
        // RandomID is read first because ScheduleModel takes it through its constructor; the other
        // columns are assigned as fields afterwards.
        _tmpRandomID = _cursor.getString(_cursorIndexOfRandomID);
        _item = new ScheduleModel(_tmpRandomID);
        _item.RandomIDSC = _cursor.getString(_cursorIndexOfRandomIDSC);
        _item.wk = _cursor.getInt(_cursorIndexOfWk);
        _item.d1 = _cursor.getInt(_cursorIndexOfD1);
        _item.d2 = _cursor.getInt(_cursorIndexOfD2);
        _item.d3 = _cursor.getInt(_cursorIndexOfD3);
        _item.d4 = _cursor.getInt(_cursorIndexOfD4);
        _item.d5 = _cursor.getInt(_cursorIndexOfD5);
        _item.d6 = _cursor.getInt(_cursorIndexOfD6);
        _item.d7 = _cursor.getInt(_cursorIndexOfD7);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object is released, on both the normal and the
      // exception path.
      _statement.release();
    }
  }
}
