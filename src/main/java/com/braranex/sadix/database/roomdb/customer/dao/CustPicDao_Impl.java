/*
 * Writes and reads custpic rows as CustPic objects. The constructor builds three reusable
 * statement adapters: one to insert, one to delete and one to update. The insert and update
 * adapters bind the same 16 columns in one fixed order, and the delete and update adapters both
 * match rows by PicID. Each write method wraps its adapter call in a transaction. Two count
 * queries return a single number for a CustID or a PicID, and getListPic returns LiveData that
 * reruns its query on the query executor whenever custpic is written.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.customer.CustPic;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CustPicDao_Impl implements CustPicDao {
	private final RoomDatabase __db;

	/**
	 * Holds the compiled INSERT so that repeated adds reuse one statement.
	 */
	private final EntityInsertionAdapter __insertionAdapterOfCustPic;

	/**
	 * Binds only PicID, so the other fields of the CustPic passed to delete have no effect.
	 */
	private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCustPic;

	private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustPic;

	public CustPicDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfCustPic = new EntityInsertionAdapter<CustPic>(__db) {
			@Override
			public String createQuery() {
				// OR ABORT makes a constraint conflict fail the statement with an exception
				// instead of replacing the row. The column is named PicAddres while the field is
				// PicAddress. The placeholder order must match this column list exactly.
				return "INSERT OR ABORT INTO `custpic`(`CustID`,`PicID`,`PicName`,`PicType`,`PicIdNo`,`PicAddres`,`PicPhone`,`PicFax`,`PicEmail`,`PicRemark`,`PicBirthDate`,`PicBirthPlace`,`PicReligion`,`PicHobby`,`RandomID`,`CustRandomID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, CustPic value) {
				// Positions 1 to 16 follow the column list. Int fields bind as longs, and each
				// String field binds SQL NULL when it is null instead of being passed to
				// bindString.
				stmt.bindLong(1, value.CustID);
				stmt.bindLong(2, value.PicID);
				if (value.PicName == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.PicName);
				}
				stmt.bindLong(4, value.PicType);
				if (value.PicIdNo == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.PicIdNo);
				}
				if (value.PicAddress == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.PicAddress);
				}
				if (value.PicPhone == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.PicPhone);
				}
				if (value.PicFax == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.PicFax);
				}
				if (value.PicEmail == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.PicEmail);
				}
				if (value.PicRemark == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.PicRemark);
				}
				if (value.PicBirthDate == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.PicBirthDate);
				}
				if (value.PicBirthPlace == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.PicBirthPlace);
				}
				if (value.PicReligion == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, value.PicReligion);
				}
				if (value.PicHobby == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.PicHobby);
				}
				if (value.RandomID == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.RandomID);
				}
				if (value.CustRandomID == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.CustRandomID);
				}
			}
		};
		this.__deletionAdapterOfCustPic = new EntityDeletionOrUpdateAdapter<CustPic>(__db) {
			@Override
			public String createQuery() {
				// Removes every row whose PicID matches, whatever the other columns hold.
				return "DELETE FROM `custpic` WHERE `PicID` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, CustPic value) {
				stmt.bindLong(1, value.PicID);
			}
		};
		this.__updateAdapterOfCustPic = new EntityDeletionOrUpdateAdapter<CustPic>(__db) {
			@Override
			public String createQuery() {
				// Rewrites all 16 columns of the row matched by PicID. Example: a CustPic with
				// PicID 7 runs SET PicID = 7 … WHERE PicID = 7, so this update cannot change PicID
				// itself. OR ABORT throws on a constraint conflict.
				return "UPDATE OR ABORT `custpic` SET `CustID` = ?,`PicID` = ?,`PicName` = ?,`PicType` = ?,`PicIdNo` = ?,`PicAddres` = ?,`PicPhone` = ?,`PicFax` = ?,`PicEmail` = ?,`PicRemark` = ?,`PicBirthDate` = ?,`PicBirthPlace` = ?,`PicReligion` = ?,`PicHobby` = ?,`RandomID` = ?,`CustRandomID` = ? WHERE `PicID` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, CustPic value) {
				// Uses the same order and null handling as the insert binding; each binding must
				// stay in step with its own column list.
				stmt.bindLong(1, value.CustID);
				stmt.bindLong(2, value.PicID);
				if (value.PicName == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.PicName);
				}
				stmt.bindLong(4, value.PicType);
				if (value.PicIdNo == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.PicIdNo);
				}
				if (value.PicAddress == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.PicAddress);
				}
				if (value.PicPhone == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.PicPhone);
				}
				if (value.PicFax == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.PicFax);
				}
				if (value.PicEmail == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.PicEmail);
				}
				if (value.PicRemark == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.PicRemark);
				}
				if (value.PicBirthDate == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.PicBirthDate);
				}
				if (value.PicBirthPlace == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.PicBirthPlace);
				}
				if (value.PicReligion == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, value.PicReligion);
				}
				if (value.PicHobby == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.PicHobby);
				}
				if (value.RandomID == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.RandomID);
				}
				if (value.CustRandomID == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.CustRandomID);
				}
				// Slot 17 is the WHERE placeholder, bound from the same PicID as slot 2.
				stmt.bindLong(17, value.PicID);
			}
		};
	}

	@Override
	public void addPicData(CustPic custPic) {
		// setTransactionSuccessful is reached only when the insert doesn't throw. endTransaction
		// in finally then commits the insert, or rolls it back on failure while the exception
		// still propagates.
		__db.beginTransaction();
		try {
			__insertionAdapterOfCustPic.insert(custPic);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deletePicData(CustPic custPic) {
		__db.beginTransaction();
		try {
			// The affected-row count from handle is dropped, so deleting a PicID that isn't stored
			// does nothing and raises no error.
			__deletionAdapterOfCustPic.handle(custPic);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void updatePicData(CustPic custPic) {
		__db.beginTransaction();
		try {
			// Likewise, an update that matches no row changes nothing and raises no error.
			__updateAdapterOfCustPic.handle(custPic);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public int getCountData(int custid) {
		// count() returns one row even when nothing matches, so the else branch is only a
		// fallback. Example: three rows with CustID 12 give 3, and a CustID with no rows gives 0.
		// count(CustID) skips rows whose CustID is NULL.
		final String _sql = "Select count(CustID) from custpic where CustID =?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, custid);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _result;
			if(_cursor.moveToFirst()) {
				// Column 0 is the only column, the count itself.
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
	public int getCountPicId(int picid) {
		// Only PicID is filtered, so matching rows are counted for every CustID; the same fallback
		// to 0 applies.
		final String _sql = "Select count(PicID) from custpic where PicID =?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, picid);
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
	public LiveData<List<CustPic>> getListPic(int custid) {
		// There is no ORDER BY, so the list comes back in whatever order SQLite returns.
		final String _sql = "SELECT * FROM custpic WHERE CustID = ?";
		// This statement is held across recomputes and released only in finalize.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, custid);
		return new ComputableLiveData<List<CustPic>>(__db.getQueryExecutor()) {
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<CustPic> compute() {
				// Registered once on the first compute and held weakly by the tracker. Any write
				// to custpic, for any customer, triggers a recompute of this list.
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("custpic") {
						@Override
						public void onInvalidated(Set<String> tables) {
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				final Cursor _cursor = __db.query(_statement);
				try {
					// Indexes are looked up by name once per query, and a missing column throws
					// before any row is read.
					final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
					final int _cursorIndexOfPicID = _cursor.getColumnIndexOrThrow("PicID");
					final int _cursorIndexOfPicName = _cursor.getColumnIndexOrThrow("PicName");
					final int _cursorIndexOfPicType = _cursor.getColumnIndexOrThrow("PicType");
					final int _cursorIndexOfPicIdNo = _cursor.getColumnIndexOrThrow("PicIdNo");
					// Reads the PicAddres column into the PicAddress field, matching the spelling
					// used by the insert and update.
					final int _cursorIndexOfPicAddress = _cursor.getColumnIndexOrThrow("PicAddres");
					final int _cursorIndexOfPicPhone = _cursor.getColumnIndexOrThrow("PicPhone");
					final int _cursorIndexOfPicFax = _cursor.getColumnIndexOrThrow("PicFax");
					final int _cursorIndexOfPicEmail = _cursor.getColumnIndexOrThrow("PicEmail");
					final int _cursorIndexOfPicRemark = _cursor.getColumnIndexOrThrow("PicRemark");
					final int _cursorIndexOfPicBirthDate = _cursor.getColumnIndexOrThrow("PicBirthDate");
					final int _cursorIndexOfPicBirthPlace = _cursor.getColumnIndexOrThrow("PicBirthPlace");
					final int _cursorIndexOfPicReligion = _cursor.getColumnIndexOrThrow("PicReligion");
					final int _cursorIndexOfPicHobby = _cursor.getColumnIndexOrThrow("PicHobby");
					final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
					final int _cursorIndexOfCustRandomID = _cursor.getColumnIndexOrThrow("CustRandomID");
					// The list is sized from the row count and is empty, not null, when the
					// customer has no rows.
					final List<CustPic> _result = new ArrayList<CustPic>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final CustPic _item;
						_item = new CustPic();
						_item.CustID = _cursor.getInt(_cursorIndexOfCustID);
						_item.PicID = _cursor.getInt(_cursorIndexOfPicID);
						// String columns come back null for NULL values.
						_item.PicName = _cursor.getString(_cursorIndexOfPicName);
						_item.PicType = _cursor.getInt(_cursorIndexOfPicType);
						_item.PicIdNo = _cursor.getString(_cursorIndexOfPicIdNo);
						_item.PicAddress = _cursor.getString(_cursorIndexOfPicAddress);
						_item.PicPhone = _cursor.getString(_cursorIndexOfPicPhone);
						_item.PicFax = _cursor.getString(_cursorIndexOfPicFax);
						_item.PicEmail = _cursor.getString(_cursorIndexOfPicEmail);
						_item.PicRemark = _cursor.getString(_cursorIndexOfPicRemark);
						_item.PicBirthDate = _cursor.getString(_cursorIndexOfPicBirthDate);
						_item.PicBirthPlace = _cursor.getString(_cursorIndexOfPicBirthPlace);
						_item.PicReligion = _cursor.getString(_cursorIndexOfPicReligion);
						_item.PicHobby = _cursor.getString(_cursorIndexOfPicHobby);
						_item.RandomID = _cursor.getString(_cursorIndexOfRandomID);
						_item.CustRandomID = _cursor.getString(_cursorIndexOfCustRandomID);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Closing in finally frees the cursor even when mapping fails; the statement
					// stays for the next compute.
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				// The statement is released only when this object is garbage collected.
				_statement.release();
			}
		}.getLiveData();
	}
}
