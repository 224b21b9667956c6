/*
 * Reads survey form rows from Room and exposes them either as LiveData that re-runs its query when
 * watched tables change or as one-shot blocking lookups. Each LiveData method binds its arguments
 * once into a pooled statement that lives as long as the returned LiveData. On first compute it
 * registers a weak table observer, then maps the cursor into FormSurvey objects. The two
 * mandatory-survey methods share one filter: count or list mandatory forms linked to a customer
 * type whose FormNo the customer has not yet recorded in custextend.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.customer.FormSurvey;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds no state besides the database, so one instance can serve any number of concurrent queries.
 */
public final class FormSurveyDao_Impl implements FormSurveyDao {
  private final RoomDatabase db;

  public FormSurveyDao_Impl(RoomDatabase db) {
    this.db = db;
  }

  @Override
  public LiveData<List<FormSurvey>> getAllFormSurvey(final int typeID) {
    // ActivityId is always the constant 0 in this query. Forms listed in event_plan are excluded,
    // so a form linked to type 3 but planned as an event never appears for typeID 3.
    final String _sql = "SELECT  a.FormId,a.FormName,a.FormRemark,a.mandatory ,a.FormNo, 0 as ActivityId,'' as  WorkplanPlotSid  FROM form_survey a INNER JOIN form_cust_type b ON a.FormId=b.FormId WHERE b.Id= ? and a.FormId not in (Select formid from event_plan)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The statement is bound here, once, and reused for every recompute, so later changes to
    // typeID need a new call.
    _statement.bindLong(_argIndex, typeID);
    return new ComputableLiveData<List<FormSurvey>>(db.getQueryExecutor()) {
      // Kept as a field because the invalidation tracker holds the observer only weakly; this
      // reference keeps it alive as long as the LiveData computable lives.
      private Observer _observer;

      @Override
      protected List<FormSurvey> compute() {
        // Registration is lazy and happens once, on the first compute on the query executor. A
        // change to any of the three joined tables then triggers a fresh compute.
        if (_observer == null) {
          _observer = new Observer("form_survey", "form_cust_type", "event_plan") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
          final int _cursorIndexOfFormName = _cursor.getColumnIndexOrThrow("FormName");
          final int _cursorIndexOfFormRemark = _cursor.getColumnIndexOrThrow("FormRemark");
          final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("mandatory");
          final int _cursorIndexOfFormNo = _cursor.getColumnIndexOrThrow("FormNo");
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("ActivityId");
          // The list is presized to the row count; an empty result yields an empty list, never
          // null.
          final List<FormSurvey> _result = new ArrayList<FormSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormSurvey _item;
            _item = new FormSurvey();
            _item.FormId = _cursor.getInt(_cursorIndexOfFormId);
            _item.FormName = _cursor.getString(_cursorIndexOfFormName);
            _item.FormRemark = _cursor.getString(_cursorIndexOfFormRemark);
            _item.mandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _item.FormNo = _cursor.getString(_cursorIndexOfFormNo);
            _item.ActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this computable is garbage-collected, because
      // every recompute re-executes it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<FormSurvey> getFormSurveyById(final int activityId) {
    // The argument is matched against FormId, not against any activity column; ActivityId is the
    // constant 0 here as well.
    final String _sql = "SELECT a.FormId,a.FormName,a.FormRemark,a.mandatory ,a.FormNo, 0 as ActivityId,'' as  WorkplanPlotSid FROM form_survey a WHERE a.FormId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    return new ComputableLiveData<FormSurvey>(db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected FormSurvey compute() {
        if (_observer == null) {
          // Only form_survey is watched, because this query reads no other table.
          _observer = new Observer("form_survey") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
          final int _cursorIndexOfFormName = _cursor.getColumnIndexOrThrow("FormName");
          final int _cursorIndexOfFormRemark = _cursor.getColumnIndexOrThrow("FormRemark");
          final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("mandatory");
          final int _cursorIndexOfFormNo = _cursor.getColumnIndexOrThrow("FormNo");
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("ActivityId");
          final FormSurvey _result;
          // Only the first row is mapped; if no form has that FormId, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new FormSurvey();
            _result.FormId = _cursor.getInt(_cursorIndexOfFormId);
            _result.FormName = _cursor.getString(_cursorIndexOfFormName);
            _result.FormRemark = _cursor.getString(_cursorIndexOfFormRemark);
            _result.mandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _result.FormNo = _cursor.getString(_cursorIndexOfFormNo);
            _result.ActivityId = _cursor.getInt(_cursorIndexOfActivityId);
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
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int hasMandatorySurvey(final int typeID, final int custID) {
    // The inner join limits forms to those linked to typeID. The NOT IN drops forms whose FormNo
    // already appears as a SurveyNo in custextend for custID. Example: type 2 links mandatory
    // forms 10 and 11, and customer 5 has a custextend row matching form 10's FormNo, so the count
    // is 1.
    final String _sql = "SELECT count(FormId) FROM form_survey a WHERE a.FormId IN (SELECT a.FormId FROM form_survey a INNER JOIN form_cust_type b ON a.FormId=b.FormId WHERE b.Id = ?)AND a.FormNo NOT IN (Select a.FormNo From form_survey a Inner join custextend c ON a.FormNo=c.SurveyNo WHERE c.CustId =?) AND mandatory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, custID);
    // Runs synchronously on the calling thread, unlike the LiveData methods.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // count() always returns one row, so this branch only guards an empty cursor.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the statement are released in the finally block, so the pool gets the
      // statement back even when reading throws.
      _statement.release();
    }
  }

  @Override
  public Integer[] getMandatorySurveyId(final int typeID, final int custID) {
    // Uses the same filter as hasMandatorySurvey, so the array length here equals that count for
    // the same arguments.
    final String _sql = "SELECT FormId FROM form_survey a WHERE a.FormId IN (SELECT a.FormId FROM form_survey a INNER JOIN form_cust_type b ON a.FormId=b.FormId WHERE b.Id = ?)AND a.FormNo NOT IN (Select a.FormNo From form_survey a Inner join custextend c ON a.FormNo=c.SurveyNo WHERE c.CustId =?) AND mandatory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, custID);
    final Cursor _cursor = db.query(_statement);
    try {
      // The array is sized from the cursor's row count; no matches gives a zero-length array.
      final Integer[] _result = new Integer[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL FormId is kept as a null element rather than skipped, so indexes stay aligned
        // with cursor rows.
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
}
