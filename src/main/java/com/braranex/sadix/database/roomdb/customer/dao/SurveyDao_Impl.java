/*
 * Runs read-only Room queries over the `survey` table, and over `survey_opt` in one of them, keyed
 * by form id. Each method binds the form id, runs the query synchronously on the calling thread,
 * copies the rows out and closes the cursor. It then releases the pooled statement in `finally`,
 * including when mapping throws. Single-value methods fall back to 0 when no row comes back.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.SurveyAndOpt;
import com.braranex.sadix.database.roomdb.customer.Survey;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SurveyDao_Impl implements SurveyDao {
  /**
   * Used only to run queries; this class holds no other state.
   */
  private final RoomDatabase __db;

  public SurveyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<SurveyAndOpt> getSurveyAndOpt(int formId) {
    // The left join gives one row per option of each survey, and one row with null option columns
    // for a survey that has none. A survey with 3 options yields 3 rows; one with no options
    // yields 1. There is no `ORDER BY`, so callers must sort by `survey_order` and `opt_order`
    // themselves.
    final String _sql = "SELECT a.FormId, a.sort_order as survey_order, a.SurveyId, a.SurveyName, a.SurveyType,b.sort_order as opt_order, b.ListID, b.ListValue FROM survey a left join survey_opt b on a.SurveyId = b.SurveyId WHERE a.FormId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
      final int _cursorIndexOfSurveyOrder = _cursor.getColumnIndexOrThrow("survey_order");
      final int _cursorIndexOfSurveyId = _cursor.getColumnIndexOrThrow("SurveyId");
      final int _cursorIndexOfSurveyName = _cursor.getColumnIndexOrThrow("SurveyName");
      final int _cursorIndexOfSurveyType = _cursor.getColumnIndexOrThrow("SurveyType");
      final int _cursorIndexOfOptOrder = _cursor.getColumnIndexOrThrow("opt_order");
      final int _cursorIndexOfListID = _cursor.getColumnIndexOrThrow("ListID");
      final int _cursorIndexOfListValue = _cursor.getColumnIndexOrThrow("ListValue");
      // Each joined row becomes a separate `SurveyAndOpt`, so a survey's name and type repeat once
      // for each of its options.
      final List<SurveyAndOpt> _result = new ArrayList<SurveyAndOpt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyAndOpt _item;
        _item = new SurveyAndOpt();
        _item.FormId = _cursor.getInt(_cursorIndexOfFormId);
        _item.SurveyOrder = _cursor.getInt(_cursorIndexOfSurveyOrder);
        _item.SurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
        _item.SurveyName = _cursor.getString(_cursorIndexOfSurveyName);
        _item.SurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
        _item.OptOrder = _cursor.getInt(_cursorIndexOfOptOrder);
        _item.ListID = _cursor.getInt(_cursorIndexOfListID);
        _item.ListValue = _cursor.getString(_cursorIndexOfListValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Survey> getSurveyByForm(int formId) {
    // Surveys come back in `sort_order` sequence; an unknown form id gives an empty list.
    final String _sql = "SELECT * FROM survey a WHERE a.FormId = ? ORDER BY a.sort_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
      final int _cursorIndexOfSurveyId = _cursor.getColumnIndexOrThrow("SurveyId");
      final int _cursorIndexOfSurveyName = _cursor.getColumnIndexOrThrow("SurveyName");
      final int _cursorIndexOfSurveyType = _cursor.getColumnIndexOrThrow("SurveyType");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sort_order");
      final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("mandatory");
      final List<Survey> _result = new ArrayList<Survey>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Survey _item;
        _item = new Survey();
        _item.FormId = _cursor.getInt(_cursorIndexOfFormId);
        _item.SurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
        _item.SurveyName = _cursor.getString(_cursorIndexOfSurveyName);
        _item.SurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
        _item.SortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.mandatory = _cursor.getInt(_cursorIndexOfMandatory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasMandatorySurvey(int formId) {
    // An aggregate count always returns exactly one row, so the result is the number of mandatory
    // surveys, 0 when there are none. The `else` branch only covers a cursor with no rows.
    final String _sql = "SELECT count(a.SurveyId) FROM survey a WHERE a.FormId = ? AND a.mandatory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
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

  @Override
  public Integer[] getMandatorySurvey(int formId) {
    final String _sql = "SELECT a.SurveyId FROM survey a WHERE a.FormId = ? AND a.mandatory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The array is sized from the row count before the loop, and `_index` advances once per row,
      // so each slot is filled exactly once.
      final Integer[] _result = new Integer[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL `SurveyId` is kept as a null element rather than read as a number.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSurveyIdByForm(int formId) {
    // SQLite matches table and column names without regard to case, so `SURVEY` and `formId` refer
    // to `survey` and `FormId`. Only the first row is read, and with no `ORDER BY` the id picked
    // for a form with several surveys depends on row order. A form with no survey returns 0.
    final String _sql = "SELECT SurveyId FROM SURVEY WHERE formId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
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
