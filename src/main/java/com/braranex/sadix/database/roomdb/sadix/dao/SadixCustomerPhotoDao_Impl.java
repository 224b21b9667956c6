/*
 * Runs the cust_photo queries on a RoomDatabase. The constructor creates one insertion adapter and
 * three shared prepared statements. Each write acquires its statement, binds its arguments, runs
 * inside a transaction and releases the statement in a finally block. The reads copy the nine
 * columns of each unsent row (isSent = 0) into SadixCustomerPhoto objects, either all of them as a
 * list or one as a possibly null object. A photo drops out of both reads once updateCustomerIsSent
 * marks it sent or DeleteCustPhoto removes it by RandomID.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;

import java.util.ArrayList;
import java.util.List;

public final class SadixCustomerPhotoDao_Impl implements SadixCustomerPhotoDao {
  private final RoomDatabase __db;

  /**
   * Binds all nine photo fields to an INSERT OR REPLACE, so a saved photo that clashes with an
   * existing row's unique key replaces that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSadixCustomerPhoto;

  /**
   * Each of these three fields holds one compiled UPDATE or DELETE that is reused across calls;
   * every acquire must be matched by a release in the same call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerIsSent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustPhoto;

  public SadixCustomerPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSadixCustomerPhoto = new EntityInsertionAdapter<SadixCustomerPhoto>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 9 in bind below, so adding or moving a
        // column means changing both together.
        return "INSERT OR REPLACE INTO `cust_photo`(`Id`,`SalesID`,`CustomerID`,`PhotoTypeID`,`PhotoPic`,`PhotoCat`,`isSent`,`RandomCust`,`RandomID`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SadixCustomerPhoto value) {
        // Id and isSent are primitive ints bound with bindLong. Each String field is checked first
        // and bound as NULL when null, so bindString never receives null.
        stmt.bindLong(1, value.Id);
        if (value.SalesID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SalesID);
        }
        if (value.CustomerID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CustomerID);
        }
        if (value.PhotoTypeID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.PhotoTypeID);
        }
        if (value.PhotoPic == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.PhotoPic);
        }
        if (value.PhotoCat == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.PhotoCat);
        }
        stmt.bindLong(7, value.isSent);
        if (value.RandomCust == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.RandomCust);
        }
        if (value.RandomID == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.RandomID);
        }
      }
    };
    this.__preparedStmtOfUpdateCustomerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run CustomerID first, then RandomCust, which is the reverse of the
        // method's (rand, id) parameter order.
        final String _query = "UPDATE cust_photo SET CustomerID = ? WHERE RandomCust = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomerIsSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cust_photo SET isSent = 1 WHERE RandomID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCustPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from cust_photo WHERE RandomID = ?";
        return _query;
      }
    };
  }

  @Override
  public void savePhoto(SadixCustomerPhoto sadixCustomerPhoto) {
    // The insert runs in its own transaction, so an exception from the adapter rolls it back
    // through endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSadixCustomerPhoto.insert(sadixCustomerPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCustomerId(String rand, int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerId.acquire();
    int _argIndex = 1;
    // id goes to index 1 and rand to index 2 to match the placeholders. For example,
    // updateCustomerId("abc", 42) sets CustomerID to 42 on every row whose RandomCust is 'abc'.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null rand binds NULL, which no row matches under SQL's = comparison, so nothing is
    // updated.
    if (rand == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rand);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomerId.release(_stmt);
    }
  }

  /**
   * Setting isSent to 1 drops the matching photo from both reads below, since they keep only rows
   * with isSent = 0.
   */
  @Override
  public void updateCustomerIsSent(String randid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerIsSent.acquire();
    int _argIndex = 1;
    if (randid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, randid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomerIsSent.release(_stmt);
    }
  }

  /**
   * Deletes by RandomID. A null id binds NULL and deletes nothing.
   */
  @Override
  public void DeleteCustPhoto(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustPhoto.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustPhoto.release(_stmt);
    }
  }

  /**
   * There is no ORDER BY, so callers cannot rely on list order. The list is empty, never null,
   * when nothing is pending.
   */
  @Override
  public List<SadixCustomerPhoto> getAllPhotoCustomer() {
    final String _sql = "select * from cust_photo where isSent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each lookup throws IllegalArgumentException if the named column is missing from the result
      // set.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
      final int _cursorIndexOfCustomerID = _cursor.getColumnIndexOrThrow("CustomerID");
      final int _cursorIndexOfPhotoTypeID = _cursor.getColumnIndexOrThrow("PhotoTypeID");
      final int _cursorIndexOfPhotoPic = _cursor.getColumnIndexOrThrow("PhotoPic");
      final int _cursorIndexOfPhotoCat = _cursor.getColumnIndexOrThrow("PhotoCat");
      final int _cursorIndexOfIsSent = _cursor.getColumnIndexOrThrow("isSent");
      final int _cursorIndexOfRandomCust = _cursor.getColumnIndexOrThrow("RandomCust");
      final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
      // getCount presizes the list to the number of unsent rows.
      final List<SadixCustomerPhoto> _result = new ArrayList<SadixCustomerPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SadixCustomerPhoto _item;
        _item = new SadixCustomerPhoto();
        _item.Id = _cursor.getInt(_cursorIndexOfId);
        _item.SalesID = _cursor.getString(_cursorIndexOfSalesID);
        _item.CustomerID = _cursor.getString(_cursorIndexOfCustomerID);
        _item.PhotoTypeID = _cursor.getString(_cursorIndexOfPhotoTypeID);
        _item.PhotoPic = _cursor.getString(_cursorIndexOfPhotoPic);
        _item.PhotoCat = _cursor.getString(_cursorIndexOfPhotoCat);
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.RandomCust = _cursor.getString(_cursorIndexOfRandomCust);
        _item.RandomID = _cursor.getString(_cursorIndexOfRandomID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SadixCustomerPhoto getAllPhotoCustomerLimit() {
    // LIMIT 1 without ORDER BY returns one unsent photo, but the SQL does not fix which one.
    final String _sql = "select * from cust_photo where isSent = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfSalesID = _cursor.getColumnIndexOrThrow("SalesID");
      final int _cursorIndexOfCustomerID = _cursor.getColumnIndexOrThrow("CustomerID");
      final int _cursorIndexOfPhotoTypeID = _cursor.getColumnIndexOrThrow("PhotoTypeID");
      final int _cursorIndexOfPhotoPic = _cursor.getColumnIndexOrThrow("PhotoPic");
      final int _cursorIndexOfPhotoCat = _cursor.getColumnIndexOrThrow("PhotoCat");
      final int _cursorIndexOfIsSent = _cursor.getColumnIndexOrThrow("isSent");
      final int _cursorIndexOfRandomCust = _cursor.getColumnIndexOrThrow("RandomCust");
      final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
      final SadixCustomerPhoto _result;
      // Only the first row is read; an empty result set yields null.
      if(_cursor.moveToFirst()) {
        _result = new SadixCustomerPhoto();
        _result.Id = _cursor.getInt(_cursorIndexOfId);
        _result.SalesID = _cursor.getString(_cursorIndexOfSalesID);
        _result.CustomerID = _cursor.getString(_cursorIndexOfCustomerID);
        _result.PhotoTypeID = _cursor.getString(_cursorIndexOfPhotoTypeID);
        _result.PhotoPic = _cursor.getString(_cursorIndexOfPhotoPic);
        _result.PhotoCat = _cursor.getString(_cursorIndexOfPhotoCat);
        _result.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _result.RandomCust = _cursor.getString(_cursorIndexOfRandomCust);
        _result.RandomID = _cursor.getString(_cursorIndexOfRandomID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, on every exit including exceptions.
      _statement.release();
    }
  }
}
