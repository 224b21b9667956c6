/*
 * Reads `survey_opt` rows through Room, one query per call, each run synchronously on the calling
 * thread. A survey id gives that survey's options in `sort_order`, and a list id gives a single
 * option or null. Both methods map columns by name, so a missing column throws. They close the
 * cursor and release the pooled statement in `finally`, so neither is left open when mapping
 * fails.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.customer.SurveyOpt;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SurveyOptDao_Impl implements SurveyOptDao {
  private final RoomDatabase __db;

  public SurveyOptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<SurveyOpt> getSurveyOpt(int SurveyId) {
    // A survey id with no options returns an empty list, never null.
    final String _sql = "SELECT * FROM survey_opt a WHERE a.SurveyId = ? ORDER BY sort_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, SurveyId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSurveyId = _cursor.getColumnIndexOrThrow("SurveyId");
      final int _cursorIndexOfListID = _cursor.getColumnIndexOrThrow("ListID");
      final int _cursorIndexOfListValue = _cursor.getColumnIndexOrThrow("ListValue");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sort_order");
      final List<SurveyOpt> _result = new ArrayList<SurveyOpt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyOpt _item;
        _item = new SurveyOpt();
        _item.SurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
        _item.ListID = _cursor.getInt(_cursorIndexOfListID);
        _item.ListValue = _cursor.getString(_cursorIndexOfListValue);
        _item.SortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SurveyOpt getSurveyOptbyId(int ListId) {
    // Only the first matching row is mapped, so duplicates of a `ListID` are ignored. No match
    // returns null, which callers must check before reading fields.
    final String _sql = "SELECT * FROM survey_opt where ListID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ListId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSurveyId = _cursor.getColumnIndexOrThrow("SurveyId");
      final int _cursorIndexOfListID = _cursor.getColumnIndexOrThrow("ListID");
      final int _cursorIndexOfListValue = _cursor.getColumnIndexOrThrow("ListValue");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sort_order");
      final SurveyOpt _result;
      // `moveToFirst` is false for an empty result, and that is the only path that yields null.
      if(_cursor.moveToFirst()) {
        _result = new SurveyOpt();
        _result.SurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
        _result.ListID = _cursor.getInt(_cursorIndexOfListID);
        _result.ListValue = _cursor.getString(_cursorIndexOfListValue);
        _result.SortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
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
