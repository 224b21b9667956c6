/*
 * Implements SadixSalesNoteDao on the SalesNote table through Room: insert-or-replace, deletes by
 * entity, by ID or all rows, a single-row read of the highest NoteID, and a LiveData list of the
 * whole table. The constructor builds the four reusable write statements once, against the same
 * database. Each write runs inside its own transaction that is marked successful only after the
 * statement returns, so an exception leaves the transaction to roll back in endTransaction. The
 * LiveData read hooks an invalidation observer on its first compute, so later changes to SalesNote
 * make it query again.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.SadixSalesNote;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SadixSalesNoteDao_Impl implements SadixSalesNoteDao {
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a new row that clashes on a unique key replaces the stored row
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSadixSalesNote;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSadixSalesNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSalesNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSalesNoteAll;

  public SadixSalesNoteDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSadixSalesNote = new EntityInsertionAdapter<SadixSalesNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SalesNote`(`ID`,`SalesID`,`NoteID`,`Description`,`LogDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SadixSalesNote value) {
        // Parameters follow the column order in the INSERT: 1 ID, 2 SalesID, 3 NoteID, 4
        // Description, 5 LogDate. A null String field is bound as SQL NULL.
        if (value.ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ID);
        }
        stmt.bindLong(2, value.SalesID);
        stmt.bindLong(3, value.NoteID);
        if (value.Description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Description);
        }
        if (value.LogDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.LogDate);
        }
      }
    };
    this.__deletionAdapterOfSadixSalesNote = new EntityDeletionOrUpdateAdapter<SadixSalesNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SalesNote` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SadixSalesNote value) {
        // A null ID binds NULL, and `ID = NULL` is never true in SQL, so such a note deletes
        // nothing.
        if (value.ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ID);
        }
      }
    };
    this.__preparedStmtOfDeleteSalesNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SalesNote WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSalesNoteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SalesNote";
        return _query;
      }
    };
  }

  @Override
  public void saveSalesNote(SadixSalesNote salesnote) {
    // endTransaction in finally always closes the transaction; it commits only if
    // setTransactionSuccessful was reached.
    db.beginTransaction();
    try {
      __insertionAdapterOfSadixSalesNote.insert(salesnote);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(SadixSalesNote salesnote) {
    db.beginTransaction();
    try {
      __deletionAdapterOfSadixSalesNote.handle(salesnote);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteSalesNote(String ID) {
    // The shared statement is taken before the transaction and released after it ends, so the next
    // call can reuse the same compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalesNote.acquire();
    db.beginTransaction();
    try {
      // As in the entity delete, a null ID matches no row and the call removes nothing.
      if (ID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, ID);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteSalesNote.release(_stmt);
    }
  }

  @Override
  public void deleteSalesNoteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalesNoteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteSalesNoteAll.release(_stmt);
    }
  }

  @Override
  public SadixSalesNote getSalesNote() {
    // The note with the highest NoteID comes back. An empty table yields null.
    final String _sql = "SELECT * FROM SalesNote order by NoteID DESC LIMIT 1";
    // Zero bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column indexes are looked up by name; a missing column throws IllegalArgumentException
      // instead of reading the wrong field.
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
      final int _cursorIndexOfNoteID = _cursor.getColumnIndexOrThrow("NoteID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfLogDate = _cursor.getColumnIndexOrThrow("LogDate");
      final SadixSalesNote _result;
      if(_cursor.moveToFirst()) {
        _result = new SadixSalesNote();
        _result.ID = _cursor.getString(_cursorIndexOfID);
        _result.SalesID = _cursor.getInt(_cursorIndexOfSalesID);
        _result.NoteID = _cursor.getInt(_cursorIndexOfNoteID);
        _result.Description = _cursor.getString(_cursorIndexOfDescription);
        _result.LogDate = _cursor.getString(_cursorIndexOfLogDate);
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
  public LiveData<List<SadixSalesNote>> getSalesNoteLive() {
    final String _sql = "SELECT * FROM SalesNote";
    // Acquired once, outside compute, and reused by every recomputation; it is released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SadixSalesNote>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SadixSalesNote> compute() {
        // The observer is created on the first compute only, so repeated recomputes do not
        // register it again. The tracker holds it weakly, while the _observer field keeps it
        // reachable for as long as this LiveData source lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SalesNote") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale so compute runs again on the query executor and posts a fresh
              // list.
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
          final int _cursorIndexOfNoteID = _cursor.getColumnIndexOrThrow("NoteID");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfLogDate = _cursor.getColumnIndexOrThrow("LogDate");
          // The list is sized from the row count, so filling it needs no regrowth; an empty table
          // gives an empty list, not null.
          final List<SadixSalesNote> _result = new ArrayList<SadixSalesNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SadixSalesNote _item;
            _item = new SadixSalesNote();
            _item.ID = _cursor.getString(_cursorIndexOfID);
            _item.SalesID = _cursor.getInt(_cursorIndexOfSalesID);
            _item.NoteID = _cursor.getInt(_cursorIndexOfNoteID);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.LogDate = _cursor.getString(_cursorIndexOfLogDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query statement to Room's pool once this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
