/*
 * Implements EventDao over a RoomDatabase: it writes event_plan rows and reads from the survey,
 * survey_opt, form_survey and event_plan tables. Each write uses a statement holder built once in
 * the constructor and runs in its own transaction, which commits only if the statement finishes
 * without throwing. One-shot reads acquire a RoomSQLiteQuery, bind its arguments, copy cursor
 * columns by name into plain objects, then close the cursor and release the query in finally. The
 * two LiveData reads keep their bound query alive and re-run it whenever the invalidation tracker
 * reports a change to form_survey or event_plan.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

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

import com.braranex.sadix.Data.FormSurveypojo;
import com.braranex.sadix.database.roomdb.SurveyAndOpt;
import com.braranex.sadix.database.roomdb.customer.Event;
import com.braranex.sadix.database.roomdb.customer.Survey;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class EventDao_Impl implements EventDao {
  /**
   * Every statement holder and query below runs against this database; the DAO holds no other
   * state.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE makes insertEvent an upsert: a row that conflicts on a unique key is deleted
   * and the new one written.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEvent;

  /**
   * Matches rows on workplan_plot_sid and id; UPDATE OR ABORT stops the statement if a constraint
   * is broken.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEvent;

  /**
   * A single reusable DELETE statement; callers must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvent;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 6 used in bind below.
        return "INSERT OR REPLACE INTO `event_plan`(`SalesId`,`CustId`,`workplan_plot_sid`,`id`,`activity_name`,`formid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.SalesId);
        stmt.bindLong(2, value.CustId);
        // String fields are bound as SQL NULL when null; numeric fields are bound directly as
        // longs.
        if (value.workplan_plot_sid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.workplan_plot_sid);
        }
        stmt.bindLong(4, value.id);
        if (value.activity_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.activity_name);
        }
        stmt.bindLong(6, value.formid);
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 7 and 8 are the WHERE keys. Because they come from the same object as the
        // SET values, a row's key columns are rewritten to the values they already hold.
        return "UPDATE OR ABORT `event_plan` SET `SalesId` = ?,`CustId` = ?,`workplan_plot_sid` = ?,`id` = ?,`activity_name` = ?,`formid` = ? WHERE `workplan_plot_sid` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.SalesId);
        stmt.bindLong(2, value.CustId);
        if (value.workplan_plot_sid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.workplan_plot_sid);
        }
        stmt.bindLong(4, value.id);
        if (value.activity_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.activity_name);
        }
        stmt.bindLong(6, value.formid);
        // A null workplan_plot_sid binds NULL here, and `= NULL` is never true in SQL, so such an
        // event updates no row.
        if (value.workplan_plot_sid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.workplan_plot_sid);
        }
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every event_plan row is removed.
        final String _query = "DELETE FROM event_plan";
        return _query;
      }
    };
  }

  @Override
  public void insertEvent(Event event) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEvent(Event event) {
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an event with no matching row is ignored
      // without any signal.
      __updateAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEvent() {
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvent.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEvent.release(_stmt);
    }
  }

  @Override
  public List<SurveyAndOpt> getSurveyAndOpt(int formId) {
    // A LEFT JOIN yields one row per option, so a survey with 3 options appears 3 times, and a
    // survey with none still appears once with NULL option columns. There is no ORDER BY, so row
    // order is not fixed.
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
      // The list is presized to the cursor's row count, so it never has to grow.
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
    // Unlike getSurveyAndOpt, rows come back sorted by sort_order.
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
    // count() always yields one row; the else branch only covers an empty cursor. The result is a
    // number of surveys, not a flag: 0 means none are mandatory.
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
    // There is no ORDER BY, so callers should not rely on the order of the ids.
    final String _sql = "SELECT a.SurveyId FROM survey a WHERE a.FormId = ? AND a.mandatory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer[] _result;
      // The array is sized from the row count, and a NULL SurveyId stays a null element instead of
      // being skipped.
      _result = new Integer[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Integer _item;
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
    // Only the first row's SurveyId is returned, and 0 comes back when the form has no survey.
    // SQLite matches SURVEY and formId without regard to case.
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

  @Override
  public Event getEvent(String workplan_plot_sid, int id) {
    // The id is bound as argument 1 and the sid as argument 2, matching placeholder order in the
    // SQL. If several rows match, the first is returned; if none match, the result is null.
    final String _sql = "SELECT * FROM event_plan WHERE id=? and workplan_plot_sid=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null sid is bound as NULL, which matches no row, so the method then returns null.
    if (workplan_plot_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workplan_plot_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSalesId = _cursor.getColumnIndexOrThrow("SalesId");
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("CustId");
      final int _cursorIndexOfWorkplanPlotSid = _cursor.getColumnIndexOrThrow("workplan_plot_sid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activity_name");
      final int _cursorIndexOfFormid = _cursor.getColumnIndexOrThrow("formid");
      final Event _result;
      if(_cursor.moveToFirst()) {
        _result = new Event();
        _result.SalesId = _cursor.getInt(_cursorIndexOfSalesId);
        _result.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _result.workplan_plot_sid = _cursor.getString(_cursorIndexOfWorkplanPlotSid);
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.activity_name = _cursor.getString(_cursorIndexOfActivityName);
        _result.formid = _cursor.getInt(_cursorIndexOfFormid);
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
  public LiveData<List<FormSurveypojo>> getSurveyByCustomerEvent(int cutsId) {
    // Because this is an inner JOIN, events whose formid has no form_survey row are left out. The
    // cutsId argument filters on CustId.
    final String _sql = "SELECT a.FormId, b.activity_name as FormName, a.FormRemark, a.mandatory , a.FormNo, b.workplan_plot_sid as WorkplanPlotSid, b.id as ActivityId  FROM form_survey a  JOIN event_plan b  ON a.FormId=b.formid WHERE b.CustId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cutsId);
    // compute runs on the database's query executor, not on the caller's thread.
    return new ComputableLiveData<List<FormSurveypojo>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FormSurveypojo> compute() {
        // The observer is created and registered once, on the first compute. It is registered
        // weakly, so this holder's _observer field is what keeps it alive. On a change to either
        // table, invalidate schedules compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("form_survey","event_plan") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The bound statement is reused on every recompute, so it is not released here.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
          final int _cursorIndexOfFormName = _cursor.getColumnIndexOrThrow("FormName");
          final int _cursorIndexOfFormRemark = _cursor.getColumnIndexOrThrow("FormRemark");
          final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("mandatory");
          final int _cursorIndexOfFormNo = _cursor.getColumnIndexOrThrow("FormNo");
          final int _cursorIndexOfWorkplanPlotSid = _cursor.getColumnIndexOrThrow("WorkplanPlotSid");
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("ActivityId");
          final List<FormSurveypojo> _result = new ArrayList<FormSurveypojo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormSurveypojo _item;
            _item = new FormSurveypojo();
            _item.FormId = _cursor.getInt(_cursorIndexOfFormId);
            _item.FormName = _cursor.getString(_cursorIndexOfFormName);
            _item.FormRemark = _cursor.getString(_cursorIndexOfFormRemark);
            _item.mandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _item.FormNo = _cursor.getString(_cursorIndexOfFormNo);
            _item.WorkplanPlotSid = _cursor.getString(_cursorIndexOfWorkplanPlotSid);
            _item.ActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this holder is garbage-collected, because later recomputes
      // still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<FormSurveypojo> getFormSurveyById_Event(int form_id, int id,
      String workplan_plot_sid) {
    // Binds three arguments in order: formId, then id, then workplan_plot_sid. A null sid matches
    // no row, so the LiveData emits null.
    final String _sql = "SELECT a.FormId,b.activity_name as FormName,a.FormRemark,a.mandatory , a.FormNo , b.workplan_plot_sid as WorkplanPlotSid, b.id as ActivityId  FROM form_survey a  JOIN event_plan b ON a.FormId=b.formid WHERE b.formId= ? and b.id = ? and b.workplan_plot_sid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, form_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    if (workplan_plot_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workplan_plot_sid);
    }
    return new ComputableLiveData<FormSurveypojo>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected FormSurveypojo compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("form_survey","event_plan") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
          final int _cursorIndexOfFormName = _cursor.getColumnIndexOrThrow("FormName");
          final int _cursorIndexOfFormRemark = _cursor.getColumnIndexOrThrow("FormRemark");
          final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("mandatory");
          final int _cursorIndexOfFormNo = _cursor.getColumnIndexOrThrow("FormNo");
          final int _cursorIndexOfWorkplanPlotSid = _cursor.getColumnIndexOrThrow("WorkplanPlotSid");
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("ActivityId");
          final FormSurveypojo _result;
          // Only the first joined row is used; if nothing matches, the LiveData holds null.
          if(_cursor.moveToFirst()) {
            _result = new FormSurveypojo();
            _result.FormId = _cursor.getInt(_cursorIndexOfFormId);
            _result.FormName = _cursor.getString(_cursorIndexOfFormName);
            _result.FormRemark = _cursor.getString(_cursorIndexOfFormRemark);
            _result.mandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _result.FormNo = _cursor.getString(_cursorIndexOfFormNo);
            _result.WorkplanPlotSid = _cursor.getString(_cursorIndexOfWorkplanPlotSid);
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
  public List<FormSurveypojo> getSurveyByCustomerEventNolive() {
    // Same join as getSurveyByCustomerEvent, but with no customer filter and no LiveData: it
    // returns every event that has a form, read once.
    final String _sql = "SELECT a.FormId, b.activity_name as FormName, a.FormRemark, a.mandatory , a.FormNo, b.workplan_plot_sid as WorkplanPlotSid, b.id as ActivityId  FROM form_survey a  JOIN event_plan b  ON a.FormId=b.formid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
      final int _cursorIndexOfFormName = _cursor.getColumnIndexOrThrow("FormName");
      final int _cursorIndexOfFormRemark = _cursor.getColumnIndexOrThrow("FormRemark");
      final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("mandatory");
      final int _cursorIndexOfFormNo = _cursor.getColumnIndexOrThrow("FormNo");
      final int _cursorIndexOfWorkplanPlotSid = _cursor.getColumnIndexOrThrow("WorkplanPlotSid");
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("ActivityId");
      final List<FormSurveypojo> _result = new ArrayList<FormSurveypojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormSurveypojo _item;
        _item = new FormSurveypojo();
        _item.FormId = _cursor.getInt(_cursorIndexOfFormId);
        _item.FormName = _cursor.getString(_cursorIndexOfFormName);
        _item.FormRemark = _cursor.getString(_cursorIndexOfFormRemark);
        _item.mandatory = _cursor.getInt(_cursorIndexOfMandatory);
        _item.FormNo = _cursor.getString(_cursorIndexOfFormNo);
        _item.WorkplanPlotSid = _cursor.getString(_cursorIndexOfWorkplanPlotSid);
        _item.ActivityId = _cursor.getInt(_cursorIndexOfActivityId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
