/*
 * Implements CustAddressDao on a RoomDatabase. The insert, update and delete statements are built
 * once in the constructor as adapters, and each write method runs its adapter inside its own
 * transaction. One-shot counts bind their argument, read the first column of the single result row
 * and release the pooled statement at once. The LiveData queries keep their bound statement for
 * the life of the LiveData, recompute on Room's query executor, and register an observer on
 * custaddres so that any write to that table triggers a fresh query.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.customer.CustAddress;
import com.braranex.sadix.model.ComboBoxModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CustAddressDao_Impl implements CustAddressDao {
  /**
   * The database every statement and cursor runs against; it also supplies the executor and
   * invalidation tracker used by the LiveData methods.
   */
  private final RoomDatabase __db;

  /**
   * Caches the INSERT statement; its bind fills the 13 placeholders from one CustAddress in the
   * column order listed in createQuery.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustAddress;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCustAddress;

  /**
   * Caches the UPDATE statement, which writes all 13 columns and uses a 14th placeholder, AddID
   * again, as the row key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustAddress;

  public CustAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustAddress = new EntityInsertionAdapter<CustAddress>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash, such as a second row with an existing AddID,
        // fail the statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `custaddres`(`CustID`,`AddID`,`AddName`,`AddType`,`AddAddres`,`AddPhone`,`AddFax`,`AddEmail`,`AddRemark`,`GeoLong`,`GeoLat`,`RandomID`,`CustRandomID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustAddress value) {
        // Primitive fields bind directly; each String field is checked for null first because
        // bindString does not take null, so a null field is stored as SQL NULL.
        stmt.bindLong(1, value.CustID);
        stmt.bindLong(2, value.AddID);
        if (value.AddName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.AddName);
        }
        stmt.bindLong(4, value.AddType);
        // The Java field AddAddress is written to the column AddAddres at position 5.
        if (value.AddAddress == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.AddAddress);
        }
        if (value.AddPhone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.AddPhone);
        }
        if (value.AddFax == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.AddFax);
        }
        if (value.AddEmail == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.AddEmail);
        }
        if (value.AddRemark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.AddRemark);
        }
        stmt.bindDouble(10, value.GeoLong);
        stmt.bindDouble(11, value.GeoLat);
        if (value.RandomID == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.RandomID);
        }
        if (value.CustRandomID == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.CustRandomID);
        }
      }
    };
    this.__deletionAdapterOfCustAddress = new EntityDeletionOrUpdateAdapter<CustAddress>(__db) {
      @Override
      public String createQuery() {
        // Only AddID identifies the row, so deleting an entity removes the stored address with
        // that AddID even if its other fields differ.
        return "DELETE FROM `custaddres` WHERE `AddID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustAddress value) {
        stmt.bindLong(1, value.AddID);
      }
    };
    this.__updateAdapterOfCustAddress = new EntityDeletionOrUpdateAdapter<CustAddress>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement with an exception. SET also
        // rewrites AddID, but with the same value the WHERE matched, so the key cannot change
        // through this method.
        return "UPDATE OR ABORT `custaddres` SET `CustID` = ?,`AddID` = ?,`AddName` = ?,`AddType` = ?,`AddAddres` = ?,`AddPhone` = ?,`AddFax` = ?,`AddEmail` = ?,`AddRemark` = ?,`GeoLong` = ?,`GeoLat` = ?,`RandomID` = ?,`CustRandomID` = ? WHERE `AddID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustAddress value) {
        stmt.bindLong(1, value.CustID);
        stmt.bindLong(2, value.AddID);
        if (value.AddName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.AddName);
        }
        stmt.bindLong(4, value.AddType);
        if (value.AddAddress == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.AddAddress);
        }
        if (value.AddPhone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.AddPhone);
        }
        if (value.AddFax == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.AddFax);
        }
        if (value.AddEmail == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.AddEmail);
        }
        if (value.AddRemark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.AddRemark);
        }
        stmt.bindDouble(10, value.GeoLong);
        stmt.bindDouble(11, value.GeoLat);
        if (value.RandomID == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.RandomID);
        }
        if (value.CustRandomID == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.CustRandomID);
        }
        // Placeholder 14 is the WHERE key and reads the same AddID as placeholder 2.
        stmt.bindLong(14, value.AddID);
      }
    };
  }

  @Override
  public void addPicData(CustAddress custAddress) {
    // setTransactionSuccessful is reached only if the adapter did not throw; endTransaction in
    // finally then commits, or rolls back if it was skipped.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustAddress.insert(custAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePicData(CustAddress custAddress) {
    __db.beginTransaction();
    try {
      // handle binds AddID and runs the delete; a missing row is not an error and simply deletes
      // nothing.
      __deletionAdapterOfCustAddress.handle(custAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePicData(CustAddress custAddress) {
    __db.beginTransaction();
    try {
      // An entity whose AddID matches no stored row leaves the table unchanged.
      __updateAdapterOfCustAddress.handle(custAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CustAddress>> getCustomerAdress(int custId) {
    final String _sql = "SELECT * FROM custaddres WHERE CustID = ?";
    // The statement is acquired once and kept for the life of the LiveData, since compute may run
    // many times; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custId);
    // ComputableLiveData runs compute on the query executor when the LiveData becomes active and
    // again after each invalidate.
    return new ComputableLiveData<List<CustAddress>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CustAddress> compute() {
        // The observer is created on the first compute and held weakly by the tracker; any write
        // to custaddres calls invalidate, which schedules compute again with the same bound
        // statement.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("custaddres") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name on each run, and getColumnIndexOrThrow fails at once if
          // the result lacks one.
          final int _cursorIndexOfCustID = _cursor.getColumnIndexOrThrow("CustID");
          final int _cursorIndexOfAddID = _cursor.getColumnIndexOrThrow("AddID");
          final int _cursorIndexOfAddName = _cursor.getColumnIndexOrThrow("AddName");
          final int _cursorIndexOfAddType = _cursor.getColumnIndexOrThrow("AddType");
          final int _cursorIndexOfAddAddress = _cursor.getColumnIndexOrThrow("AddAddres");
          final int _cursorIndexOfAddPhone = _cursor.getColumnIndexOrThrow("AddPhone");
          final int _cursorIndexOfAddFax = _cursor.getColumnIndexOrThrow("AddFax");
          final int _cursorIndexOfAddEmail = _cursor.getColumnIndexOrThrow("AddEmail");
          final int _cursorIndexOfAddRemark = _cursor.getColumnIndexOrThrow("AddRemark");
          final int _cursorIndexOfGeoLong = _cursor.getColumnIndexOrThrow("GeoLong");
          final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("GeoLat");
          final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
          final int _cursorIndexOfCustRandomID = _cursor.getColumnIndexOrThrow("CustRandomID");
          // Capacity is preset from the row count; no matching rows gives an empty list, not null.
          final List<CustAddress> _result = new ArrayList<CustAddress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustAddress _item;
            _item = new CustAddress();
            // Text columns holding NULL come back as null Strings in the entity.
            _item.CustID = _cursor.getInt(_cursorIndexOfCustID);
            _item.AddID = _cursor.getLong(_cursorIndexOfAddID);
            _item.AddName = _cursor.getString(_cursorIndexOfAddName);
            _item.AddType = _cursor.getInt(_cursorIndexOfAddType);
            _item.AddAddress = _cursor.getString(_cursorIndexOfAddAddress);
            _item.AddPhone = _cursor.getString(_cursorIndexOfAddPhone);
            _item.AddFax = _cursor.getString(_cursorIndexOfAddFax);
            _item.AddEmail = _cursor.getString(_cursorIndexOfAddEmail);
            _item.AddRemark = _cursor.getString(_cursorIndexOfAddRemark);
            _item.GeoLong = _cursor.getDouble(_cursorIndexOfGeoLong);
            _item.GeoLat = _cursor.getDouble(_cursorIndexOfGeoLat);
            _item.RandomID = _cursor.getString(_cursorIndexOfRandomID);
            _item.CustRandomID = _cursor.getString(_cursorIndexOfCustRandomID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when this object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int getCountData(int custID) {
    final String _sql = "select count(CustID) from custaddres where CustID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custID);
    // An aggregate count without group by always yields exactly one row, so the 0 for a customer
    // with no addresses comes from the count itself.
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
  public int getCountAddId(long addid) {
    final String _sql = "select count(AddID) from custaddres where AddID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, addid);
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
  public LiveData<List<ComboBoxModel>> getConfigAddress(String custID) {
    final String _sql = "select Count(AddID) as tmp1, AddID as value, AddAddres as text from custaddres where CustID= ? group by AddID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null custID binds SQL NULL, and CustID = NULL is never true, so the list is then empty.
    if (custID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, custID);
    }
    return new ComputableLiveData<List<ComboBoxModel>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ComboBoxModel> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("custaddres") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The SQL aliases tmp1, value and text are the column names looked up here.
          final int _cursorIndexOfTmp1 = _cursor.getColumnIndexOrThrow("tmp1");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final List<ComboBoxModel> _result = new ArrayList<ComboBoxModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComboBoxModel _item;
            final String _tmpValue;
            // value and text go through the ComboBoxModel constructor, while tmp1 is read as a
            // String and set afterwards; a count of 1 arrives as "1".
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item = new ComboBoxModel(_tmpValue,_tmpText);
            _item.tmp1 = _cursor.getString(_cursorIndexOfTmp1);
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
}
