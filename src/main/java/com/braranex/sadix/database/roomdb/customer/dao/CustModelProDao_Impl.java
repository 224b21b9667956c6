/*
 * Reads rows of the CUST_M_PRO table into CustModelPro objects. Rows are picked by the CM_TL level
 * (0, 1, 2 or 3) and, for levels above 0, by the parent key CM_IDP, then sorted by CM_SORDER. The
 * two LiveData methods hand their query to the database's query executor and rerun it whenever
 * CUST_M_PRO is written. The other three query synchronously on the caller's thread and free their
 * statement before returning. Every method maps the same five columns the same way, and the only
 * state they share is the database handle given to the constructor.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.customer.CustModelPro;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CustModelProDao_Impl implements CustModelProDao {
	/**
	 * Database handle used by every query; it is set once in the constructor and never reassigned.
	 */
	private final RoomDatabase __db;

	public CustModelProDao_Impl(RoomDatabase __db) {
		this.__db = __db;
	}

	@Override
	public LiveData<List<CustModelPro>> getTabProperties() {
		final String _sql =
				"SELECT * FROM CUST_M_PRO WHERE CM_TL = 0 ORDER BY CM_SORDER";
		// The query has no placeholders, so it needs zero argument slots. The statement lives as
		// long as the returned LiveData, because each recompute reruns it, and it is released only
		// in finalize below.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// ComputableLiveData runs compute on the query executor rather than on the caller's
		// thread; getLiveData hands back the observable that callers subscribe to.
		return new ComputableLiveData<List<CustModelPro>>(__db.getQueryExecutor()) {
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<CustModelPro> compute() {
				// The observer is created on the first compute only, so it is registered once. The
				// tracker holds it weakly, so it stays alive only while this object keeps it in
				// _observer.
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("CUST_M_PRO") {
						@Override
						public void onInvalidated(Set<String> tables) {
							// Any write to CUST_M_PRO, even to rows outside this filter, marks the
							// data stale and schedules a fresh compute.
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				final Cursor _cursor = __db.query(_statement);
				try {
					// Column indexes are looked up by name once per query, not once per row.
					// getColumnIndexOrThrow throws if a column such as CM_SORDER is missing from
					// the result.
					final int _cursorIndexOfCmId = _cursor.getColumnIndexOrThrow("CM_ID");
					final int _cursorIndexOfCmName = _cursor.getColumnIndexOrThrow("CM_NAME");
					final int _cursorIndexOfCmIdp = _cursor.getColumnIndexOrThrow("CM_IDP");
					final int _cursorIndexOfCmTl = _cursor.getColumnIndexOrThrow("CM_TL");
					final int _cursorIndexOfCmOrder = _cursor.getColumnIndexOrThrow("CM_SORDER");
					// The list is sized from the row count; when no rows match, the result is an
					// empty list, never null.
					final List<CustModelPro> _result = new ArrayList<CustModelPro>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final CustModelPro _item;
						_item = new CustModelPro();
						_item.CmId = _cursor.getInt(_cursorIndexOfCmId);
						// CM_NAME may come back null when the column holds NULL.
						_item.CmName = _cursor.getString(_cursorIndexOfCmName);
						_item.CmIdp = _cursor.getInt(_cursorIndexOfCmIdp);
						_item.CmTl = _cursor.getInt(_cursorIndexOfCmTl);
						_item.CmOrder = _cursor.getInt(_cursorIndexOfCmOrder);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Closing in finally frees the cursor even when mapping a row fails; the
					// statement is kept for the next compute.
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				// The statement goes back to Room's pool only once this object is garbage
				// collected.
				_statement.release();
			}
		}.getLiveData();
	}

	@Override
	public LiveData<List<CustModelPro>> getPageProperties(final int cmIdp) {
		final String _sql =
				"SELECT * FROM CUST_M_PRO WHERE CM_IDP = ? AND CM_TL = 1 ORDER BY CM_SORDER ASC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// Slot 1 is the single ? placeholder; the int is widened to a long.
		_statement.bindLong(_argIndex, cmIdp);
		return new ComputableLiveData<List<CustModelPro>>(__db.getQueryExecutor()) {
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<CustModelPro> compute() {
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("CUST_M_PRO") {
						@Override
						public void onInvalidated(Set<String> tables) {
							// As with the tab query, this fires for any change to CUST_M_PRO, not
							// only for rows under this cmIdp.
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				final Cursor _cursor = __db.query(_statement);
				try {
					final int _cursorIndexOfCmId = _cursor.getColumnIndexOrThrow("CM_ID");
					final int _cursorIndexOfCmName = _cursor.getColumnIndexOrThrow("CM_NAME");
					final int _cursorIndexOfCmIdp = _cursor.getColumnIndexOrThrow("CM_IDP");
					final int _cursorIndexOfCmTl = _cursor.getColumnIndexOrThrow("CM_TL");
					final int _cursorIndexOfCmOrder = _cursor.getColumnIndexOrThrow("CM_SORDER");
					final List<CustModelPro> _result = new ArrayList<CustModelPro>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final CustModelPro _item;
						_item = new CustModelPro();
						_item.CmId = _cursor.getInt(_cursorIndexOfCmId);
						_item.CmName = _cursor.getString(_cursorIndexOfCmName);
						_item.CmIdp = _cursor.getInt(_cursorIndexOfCmIdp);
						_item.CmTl = _cursor.getInt(_cursorIndexOfCmTl);
						_item.CmOrder = _cursor.getInt(_cursorIndexOfCmOrder);
						_result.add(_item);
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
	public List<CustModelPro> getChildProperties(final int cmIdp) {
		final String _sql =
				"SELECT * FROM CUST_M_PRO WHERE CM_IDP = ? AND CM_TL = 2 ORDER BY CM_SORDER ASC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, cmIdp);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfCmId = _cursor.getColumnIndexOrThrow("CM_ID");
			final int _cursorIndexOfCmName = _cursor.getColumnIndexOrThrow("CM_NAME");
			final int _cursorIndexOfCmIdp = _cursor.getColumnIndexOrThrow("CM_IDP");
			final int _cursorIndexOfCmTl = _cursor.getColumnIndexOrThrow("CM_TL");
			final int _cursorIndexOfCmOrder = _cursor.getColumnIndexOrThrow("CM_SORDER");
			final List<CustModelPro> _result = new ArrayList<CustModelPro>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final CustModelPro _item;
				_item = new CustModelPro();
				_item.CmId = _cursor.getInt(_cursorIndexOfCmId);
				_item.CmName = _cursor.getString(_cursorIndexOfCmName);
				_item.CmIdp = _cursor.getInt(_cursorIndexOfCmIdp);
				_item.CmTl = _cursor.getInt(_cursorIndexOfCmTl);
				_item.CmOrder = _cursor.getInt(_cursorIndexOfCmOrder);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			// Released here because, unlike in the LiveData queries, this statement is not reused.
			_statement.release();
		}
	}

	@Override
	public List<CustModelPro> getTableProperties(final String cmIdp) {
		final String _sql =
				"SELECT * FROM CUST_M_PRO WHERE CM_IDP = ? AND CM_TL = 3 ORDER BY CM_SORDER ASC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null cmIdp binds SQL NULL. Since CM_IDP = NULL is never true, the result is then an
		// empty list.
		if (cmIdp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, cmIdp);
		}
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfCmId = _cursor.getColumnIndexOrThrow("CM_ID");
			final int _cursorIndexOfCmName = _cursor.getColumnIndexOrThrow("CM_NAME");
			final int _cursorIndexOfCmIdp = _cursor.getColumnIndexOrThrow("CM_IDP");
			final int _cursorIndexOfCmTl = _cursor.getColumnIndexOrThrow("CM_TL");
			final int _cursorIndexOfCmOrder = _cursor.getColumnIndexOrThrow("CM_SORDER");
			final List<CustModelPro> _result = new ArrayList<CustModelPro>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final CustModelPro _item;
				_item = new CustModelPro();
				_item.CmId = _cursor.getInt(_cursorIndexOfCmId);
				_item.CmName = _cursor.getString(_cursorIndexOfCmName);
				_item.CmIdp = _cursor.getInt(_cursorIndexOfCmIdp);
				_item.CmTl = _cursor.getInt(_cursorIndexOfCmTl);
				_item.CmOrder = _cursor.getInt(_cursorIndexOfCmOrder);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns the row whose CM_ID equals cmId, or null when none matches. A null cmId also gives
	 * null, since CM_ID = NULL never holds.
	 */
	@Override
	public CustModelPro getTablePropertiesbyId(final String cmId) {
		final String _sql = "SELECT * FROM CUST_M_PRO WHERE CM_ID = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (cmId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, cmId);
		}
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfCmId = _cursor.getColumnIndexOrThrow("CM_ID");
			final int _cursorIndexOfCmName = _cursor.getColumnIndexOrThrow("CM_NAME");
			final int _cursorIndexOfCmIdp = _cursor.getColumnIndexOrThrow("CM_IDP");
			final int _cursorIndexOfCmTl = _cursor.getColumnIndexOrThrow("CM_TL");
			final int _cursorIndexOfCmOrder = _cursor.getColumnIndexOrThrow("CM_SORDER");
			final CustModelPro _result;
			// Only the first row is read; if several rows share the CM_ID, the rest are ignored.
			if(_cursor.moveToFirst()) {
				_result = new CustModelPro();
				_result.CmId = _cursor.getInt(_cursorIndexOfCmId);
				_result.CmName = _cursor.getString(_cursorIndexOfCmName);
				_result.CmIdp = _cursor.getInt(_cursorIndexOfCmIdp);
				_result.CmTl = _cursor.getInt(_cursorIndexOfCmTl);
				_result.CmOrder = _cursor.getInt(_cursorIndexOfCmOrder);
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
