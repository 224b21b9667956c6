/*
 * Stores and reads funnel-stage rows of the SfunnelItem table through one RoomDatabase, turning
 * each SFunnelItem field into a bound SQL parameter on the way in and back into a field on the way
 * out. The constructor prepares three reusable statement holders, for insert, update and
 * delete-all. The write methods run these inside a begin, mark-successful, end transaction, so a
 * thrown error rolls the write back. The three lookups each build a pooled query and bind their
 * arguments. They copy only the first result row into a new SFunnelItem, or return null when
 * nothing matches, then close the cursor and return the query to its pool.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;

public final class SadixSFunnelDao_Impl implements SadixSFunnelDao {
  /**
   * Every statement holder below is built on this same database, so transactions begun here and
   * queries run here all go through one instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SFunnelItem> __insertionAdapterOfSFunnelItem;

  private final EntityDeletionOrUpdateAdapter<SFunnelItem> __updateAdapterOfSFunnelItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSfunnel;

  public SadixSFunnelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert names thirteen columns in a fixed order, and bind must fill positions 1 to 13 in
    // exactly that order, so adding or moving a column means changing the column list and every
    // bind position together.
    this.__insertionAdapterOfSFunnelItem = new EntityInsertionAdapter<SFunnelItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint, such as a duplicate key, fail with
        // a constraint error instead of overwriting the old row; insertSfunnel then leaves its
        // transaction unmarked so nothing is written.
        return "INSERT OR ABORT INTO `SfunnelItem`(`sfunnelSid`,`sfunnelStageSid`,`salesId`,`sfunnelId`,`sfunnelName`,`sfunnelType`,`sfunnelTypeId`,`sfunnelStageIid`,`sfunnelStageUid`,`sfunnelStageSName`,`sfunnelStageName`,`sortOrder`,`durationDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SFunnelItem value) {
        // Text fields bind NULL explicitly when the field is null, because bindString does not
        // accept a null value.
        if (value.sfunnelSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.sfunnelSid);
        }
        if (value.sfunnelStageSid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sfunnelStageSid);
        }
        if (value.salesId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.salesId);
        }
        if (value.sfunnelId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sfunnelId);
        }
        if (value.sfunnelName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sfunnelName);
        }
        if (value.sfunnelType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sfunnelType);
        }
        if (value.sfunnelTypeId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sfunnelTypeId);
        }
        // sfunnelStageIid, sortOrder and durationDays go through bindLong with no null branch,
        // unlike the text fields around them.
        stmt.bindLong(8, value.sfunnelStageIid);
        if (value.sfunnelStageUid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.sfunnelStageUid);
        }
        if (value.sfunnelStageSName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.sfunnelStageSName);
        }
        if (value.sfunnelStageName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sfunnelStageName);
        }
        stmt.bindLong(12, value.sortOrder);
        stmt.bindLong(13, value.durationDays);
      }
    };
    this.__updateAdapterOfSFunnelItem = new EntityDeletionOrUpdateAdapter<SFunnelItem>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause picks the row by the pair sfunnelSid and sfunnelStageSid; if no row has
        // that pair nothing is written and no row is added. OR REPLACE means that when the new
        // values clash with a constraint held by another row, SQLite deletes that other row and
        // lets the update proceed.
        return "UPDATE OR REPLACE `SfunnelItem` SET `sfunnelSid` = ?,`sfunnelStageSid` = ?,`salesId` = ?,`sfunnelId` = ?,`sfunnelName` = ?,`sfunnelType` = ?,`sfunnelTypeId` = ?,`sfunnelStageIid` = ?,`sfunnelStageUid` = ?,`sfunnelStageSName` = ?,`sfunnelStageName` = ?,`sortOrder` = ?,`durationDays` = ? WHERE `sfunnelSid` = ? AND `sfunnelStageSid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SFunnelItem value) {
        // Positions 1 to 13 are the SET values, in the same column order the insert uses.
        if (value.sfunnelSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.sfunnelSid);
        }
        if (value.sfunnelStageSid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sfunnelStageSid);
        }
        if (value.salesId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.salesId);
        }
        if (value.sfunnelId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sfunnelId);
        }
        if (value.sfunnelName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sfunnelName);
        }
        if (value.sfunnelType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sfunnelType);
        }
        if (value.sfunnelTypeId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sfunnelTypeId);
        }
        stmt.bindLong(8, value.sfunnelStageIid);
        if (value.sfunnelStageUid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.sfunnelStageUid);
        }
        if (value.sfunnelStageSName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.sfunnelStageSName);
        }
        if (value.sfunnelStageName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sfunnelStageName);
        }
        stmt.bindLong(12, value.sortOrder);
        stmt.bindLong(13, value.durationDays);
        // Positions 14 and 15 bind the WHERE pair from the same fields as positions 1 and 2, so an
        // update can never change the pair itself. A null in either field binds NULL, and since "=
        // NULL" is never true in SQL, the update then matches no row.
        if (value.sfunnelSid == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.sfunnelSid);
        }
        if (value.sfunnelStageSid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.sfunnelStageSid);
        }
      }
    };
    // One shared statement removes every row; acquire and release let repeated calls reuse the
    // compiled statement instead of compiling it again.
    this.__preparedStmtOfDeleteAllSfunnel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SfunnelItem";
        return _query;
      }
    };
  }

  @Override
  public void insertSfunnel(SFunnelItem customer) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back, while the exception still reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSFunnelItem.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSfunnel(SFunnelItem customer) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here, so a caller
      // cannot tell whether any row matched.
      __updateAdapterOfSFunnelItem.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSfunnel() {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, inside finally, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSfunnel.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this deletes nothing and still succeeds; the returned count of deleted
      // rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSfunnel.release(_stmt);
    }
  }

  @Override
  public SFunnelItem getSfunnel(String sfunnelSid, String sfunnelStageSid) {
    // The query object comes from a pool sized here for two arguments and must be released after
    // use, which the finally block does only after the cursor is closed.
    final String _sql = "SELECT * FROM  SfunnelItem WHERE sfunnelSid =? and sfunnelStageSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and because "sfunnelSid = NULL" is never true in SQL, the query
    // then finds no row and the method returns null.
    if (sfunnelSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sfunnelSid);
    }
    _argIndex = 2;
    if (sfunnelStageSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sfunnelStageSid);
    }
    // The read runs outside any transaction, unlike the three write methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the row is read; getColumnIndexOrThrow
      // throws IllegalArgumentException if the result lacks a column, so a schema mismatch fails
      // here rather than yielding a half-filled item.
      final int _cursorIndexOfSfunnelSid = _cursor.getColumnIndexOrThrow("sfunnelSid");
      final int _cursorIndexOfSfunnelStageSid = _cursor.getColumnIndexOrThrow("sfunnelStageSid");
      final int _cursorIndexOfSalesId = _cursor.getColumnIndexOrThrow("salesId");
      final int _cursorIndexOfSfunnelId = _cursor.getColumnIndexOrThrow("sfunnelId");
      final int _cursorIndexOfSfunnelName = _cursor.getColumnIndexOrThrow("sfunnelName");
      final int _cursorIndexOfSfunnelType = _cursor.getColumnIndexOrThrow("sfunnelType");
      final int _cursorIndexOfSfunnelTypeId = _cursor.getColumnIndexOrThrow("sfunnelTypeId");
      final int _cursorIndexOfSfunnelStageIid = _cursor.getColumnIndexOrThrow("sfunnelStageIid");
      final int _cursorIndexOfSfunnelStageUid = _cursor.getColumnIndexOrThrow("sfunnelStageUid");
      final int _cursorIndexOfSfunnelStageSName = _cursor.getColumnIndexOrThrow("sfunnelStageSName");
      final int _cursorIndexOfSfunnelStageName = _cursor.getColumnIndexOrThrow("sfunnelStageName");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfDurationDays = _cursor.getColumnIndexOrThrow("durationDays");
      final SFunnelItem _result;
      // Only the first row is read and any further matches are ignored; the query has no ORDER BY,
      // so which row comes first when several match is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new SFunnelItem();
        _result.sfunnelSid = _cursor.getString(_cursorIndexOfSfunnelSid);
        _result.sfunnelStageSid = _cursor.getString(_cursorIndexOfSfunnelStageSid);
        _result.salesId = _cursor.getString(_cursorIndexOfSalesId);
        _result.sfunnelId = _cursor.getString(_cursorIndexOfSfunnelId);
        _result.sfunnelName = _cursor.getString(_cursorIndexOfSfunnelName);
        _result.sfunnelType = _cursor.getString(_cursorIndexOfSfunnelType);
        _result.sfunnelTypeId = _cursor.getString(_cursorIndexOfSfunnelTypeId);
        // The three integer columns are read with getInt, matching the bindLong used for them on
        // insert and update.
        _result.sfunnelStageIid = _cursor.getInt(_cursorIndexOfSfunnelStageIid);
        _result.sfunnelStageUid = _cursor.getString(_cursorIndexOfSfunnelStageUid);
        _result.sfunnelStageSName = _cursor.getString(_cursorIndexOfSfunnelStageSName);
        _result.sfunnelStageName = _cursor.getString(_cursorIndexOfSfunnelStageName);
        _result.sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.durationDays = _cursor.getInt(_cursorIndexOfDurationDays);
      } else {
        // No matching row gives null rather than an empty item, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to its pool, and both happen even
      // if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SFunnelItem getSfunnelbysfunnelStageSid(String sfunnelStageSid) {
    // This filters on sfunnelStageSid alone, so rows with different sfunnelSid values can share a
    // stage id. For example, rows (A, S1) and (B, S1) both match "S1", and either one may be
    // returned.
    final String _sql = "SELECT * FROM  SfunnelItem WHERE sfunnelStageSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sfunnelStageSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sfunnelStageSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSfunnelSid = _cursor.getColumnIndexOrThrow("sfunnelSid");
      final int _cursorIndexOfSfunnelStageSid = _cursor.getColumnIndexOrThrow("sfunnelStageSid");
      final int _cursorIndexOfSalesId = _cursor.getColumnIndexOrThrow("salesId");
      final int _cursorIndexOfSfunnelId = _cursor.getColumnIndexOrThrow("sfunnelId");
      final int _cursorIndexOfSfunnelName = _cursor.getColumnIndexOrThrow("sfunnelName");
      final int _cursorIndexOfSfunnelType = _cursor.getColumnIndexOrThrow("sfunnelType");
      final int _cursorIndexOfSfunnelTypeId = _cursor.getColumnIndexOrThrow("sfunnelTypeId");
      final int _cursorIndexOfSfunnelStageIid = _cursor.getColumnIndexOrThrow("sfunnelStageIid");
      final int _cursorIndexOfSfunnelStageUid = _cursor.getColumnIndexOrThrow("sfunnelStageUid");
      final int _cursorIndexOfSfunnelStageSName = _cursor.getColumnIndexOrThrow("sfunnelStageSName");
      final int _cursorIndexOfSfunnelStageName = _cursor.getColumnIndexOrThrow("sfunnelStageName");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfDurationDays = _cursor.getColumnIndexOrThrow("durationDays");
      final SFunnelItem _result;
      // The first-row-or-null rule of getSfunnel applies here too.
      if(_cursor.moveToFirst()) {
        _result = new SFunnelItem();
        _result.sfunnelSid = _cursor.getString(_cursorIndexOfSfunnelSid);
        _result.sfunnelStageSid = _cursor.getString(_cursorIndexOfSfunnelStageSid);
        _result.salesId = _cursor.getString(_cursorIndexOfSalesId);
        _result.sfunnelId = _cursor.getString(_cursorIndexOfSfunnelId);
        _result.sfunnelName = _cursor.getString(_cursorIndexOfSfunnelName);
        _result.sfunnelType = _cursor.getString(_cursorIndexOfSfunnelType);
        _result.sfunnelTypeId = _cursor.getString(_cursorIndexOfSfunnelTypeId);
        _result.sfunnelStageIid = _cursor.getInt(_cursorIndexOfSfunnelStageIid);
        _result.sfunnelStageUid = _cursor.getString(_cursorIndexOfSfunnelStageUid);
        _result.sfunnelStageSName = _cursor.getString(_cursorIndexOfSfunnelStageSName);
        _result.sfunnelStageName = _cursor.getString(_cursorIndexOfSfunnelStageName);
        _result.sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.durationDays = _cursor.getInt(_cursorIndexOfDurationDays);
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
  public SFunnelItem getSfunnelByType_Order(String sfunnelId, int sortOrder) {
    // This matches on sfunnelId and sortOrder together. For sfunnelId "F1" and sortOrder 2 it
    // returns the first row whose sfunnelId is "F1" and whose sortOrder is 2, or null if there is
    // none.
    final String _sql = "SELECT * FROM SfunnelItem WHERE sfunnelId =? and sortOrder=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sfunnelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sfunnelId);
    }
    _argIndex = 2;
    // sortOrder is an int bound with bindLong, which widens it without loss; unlike the string
    // argument, it has no null case.
    _statement.bindLong(_argIndex, sortOrder);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSfunnelSid = _cursor.getColumnIndexOrThrow("sfunnelSid");
      final int _cursorIndexOfSfunnelStageSid = _cursor.getColumnIndexOrThrow("sfunnelStageSid");
      final int _cursorIndexOfSalesId = _cursor.getColumnIndexOrThrow("salesId");
      final int _cursorIndexOfSfunnelId = _cursor.getColumnIndexOrThrow("sfunnelId");
      final int _cursorIndexOfSfunnelName = _cursor.getColumnIndexOrThrow("sfunnelName");
      final int _cursorIndexOfSfunnelType = _cursor.getColumnIndexOrThrow("sfunnelType");
      final int _cursorIndexOfSfunnelTypeId = _cursor.getColumnIndexOrThrow("sfunnelTypeId");
      final int _cursorIndexOfSfunnelStageIid = _cursor.getColumnIndexOrThrow("sfunnelStageIid");
      final int _cursorIndexOfSfunnelStageUid = _cursor.getColumnIndexOrThrow("sfunnelStageUid");
      final int _cursorIndexOfSfunnelStageSName = _cursor.getColumnIndexOrThrow("sfunnelStageSName");
      final int _cursorIndexOfSfunnelStageName = _cursor.getColumnIndexOrThrow("sfunnelStageName");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfDurationDays = _cursor.getColumnIndexOrThrow("durationDays");
      final SFunnelItem _result;
      // The same first-row-or-null reading as the other lookups; several rows sharing this
      // sfunnelId and sortOrder would leave the returned one unfixed.
      if(_cursor.moveToFirst()) {
        _result = new SFunnelItem();
        _result.sfunnelSid = _cursor.getString(_cursorIndexOfSfunnelSid);
        _result.sfunnelStageSid = _cursor.getString(_cursorIndexOfSfunnelStageSid);
        _result.salesId = _cursor.getString(_cursorIndexOfSalesId);
        _result.sfunnelId = _cursor.getString(_cursorIndexOfSfunnelId);
        _result.sfunnelName = _cursor.getString(_cursorIndexOfSfunnelName);
        _result.sfunnelType = _cursor.getString(_cursorIndexOfSfunnelType);
        _result.sfunnelTypeId = _cursor.getString(_cursorIndexOfSfunnelTypeId);
        _result.sfunnelStageIid = _cursor.getInt(_cursorIndexOfSfunnelStageIid);
        _result.sfunnelStageUid = _cursor.getString(_cursorIndexOfSfunnelStageUid);
        _result.sfunnelStageSName = _cursor.getString(_cursorIndexOfSfunnelStageSName);
        _result.sfunnelStageName = _cursor.getString(_cursorIndexOfSfunnelStageName);
        _result.sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.durationDays = _cursor.getInt(_cursorIndexOfDurationDays);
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
