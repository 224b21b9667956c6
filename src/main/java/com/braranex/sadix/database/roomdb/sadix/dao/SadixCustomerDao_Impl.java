/*
 * Stores customer records in the BackupCustomer table and key/value entries in Customer_Other
 * through Room on Android SQLite, and reads them back as SadixCustomer and CustomerOther objects.
 * The constructor defines four reusable helpers over one RoomDatabase: an abort-on-conflict insert
 * and a RandomID-keyed update for SadixCustomer, a replace-on-conflict insert for CustomerOther,
 * and a delete by RandomID. Each write method wraps its helper in a begin, set-successful, end
 * transaction, so a thrown error rolls back everything that call had written. The read methods map
 * result columns to the entities' public fields by column name. RandomID is the string key used by
 * the update, the delete and both Customer_Other lookups.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.customer.CustomerOther;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomer;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared as raw types, so calls on them would otherwise raise
 * unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SadixCustomerDao_Impl implements SadixCustomerDao {
  // The database that every statement, transaction and query in this class runs on; all four
  // helpers are built from it in the constructor.
  private final RoomDatabase db;

  // Insert helper for BackupCustomer; it holds the SQL and the bind order for one SadixCustomer
  // and is reused for each element that insertCustomer passes in.
  private final EntityInsertionAdapter insertionAdapterOfSadixCustomer;

  // Insert helper for Customer_Other, used by saveOther.
  private final EntityInsertionAdapter insertionAdapterOfCustomerOther;

  // Update helper for BackupCustomer that matches rows by RandomID, used by updateCustomer.
  private final EntityDeletionOrUpdateAdapter updateAdapterOfSadixCustomer;

  // Reusable delete statement; each use must acquire it and then release it, as
  // deleteCustomerByRandomID does in its finally block.
  private final SharedSQLiteStatement preparedStmtOfDeleteCustomerByRandomID;

  // Only stores the database and defines the SQL and binding rules of the four helpers; each
  // helper is then shared by every call of its DAO method.
  public SadixCustomerDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfSadixCustomer = new EntityInsertionAdapter<SadixCustomer>(db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT means a row that breaks a unique or primary-key constraint of
        // BackupCustomer stops the statement with an exception, which makes insertCustomer roll
        // back. The 47 placeholders line up one to one with the 47 listed columns, and bind must
        // fill them with the same 1-based indices.
        return "INSERT OR ABORT INTO `BackupCustomer`(`CustId`,`CustomerName`,`CustomerAddress`,`CustomerPhone`,`CustomerEmail`,`CustomerFax`,`CustomerNPWP`,`OwnerName`,`OwnerAddress`,`OwnerEmail`,`OwnerPhone`,`CustomerTypeId`,`GeoLong`,`GeoLat`,`D1`,`D2`,`D3`,`D4`,`D5`,`D6`,`D7`,`CustomerCrLimit`,`CustomerCrBalance`,`isNew`,`isNOO`,`isEdit`,`OwnerBirthPlace`,`OwnerBirthDate`,`OwnerIdNo`,`CustomerID`,`PinID`,`CustGroupID`,`CustGroupName`,`OwnerReligion`,`OwnerHobby`,`CustLevel`,`CustUpID`,`CustLegal`,`Desz`,`Target`,`Var1`,`Var2`,`RandomID`,`CustTop`,`CustomerNpwpName`,`CustomerNpwpAddress`,`ExpdId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SadixCustomer value) {
        stmt.bindLong(1, value.CustId);
        if (value.CustomerName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CustomerName);
        }
        if (value.CustomerAddress == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CustomerAddress);
        }
        if (value.CustomerPhone == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CustomerPhone);
        }
        if (value.CustomerEmail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CustomerEmail);
        }
        if (value.CustomerFax == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CustomerFax);
        }
        if (value.CustomerNPWP == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CustomerNPWP);
        }
        if (value.OwnerName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.OwnerName);
        }
        if (value.OwnerAddress == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.OwnerAddress);
        }
        if (value.OwnerEmail == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.OwnerEmail);
        }
        if (value.OwnerPhone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.OwnerPhone);
        }
        if (value.CustomerTypeId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.CustomerTypeId);
        }
        // GeoLong goes to placeholder 13 and GeoLat to 14, matching the column order; swapping
        // them would store the coordinates the wrong way round without any error.
        stmt.bindDouble(13, value.GeoLong);
        stmt.bindDouble(14, value.GeoLat);
        // SQLite has no boolean type, so each of D1 to D7 is stored as 1 for true and 0 for false;
        // for example, D1 true and D2 false bind 1 and 0 at placeholders 15 and 16.
        final int _tmp;
        _tmp = value.D1 ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.D2 ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.D3 ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.D4 ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.D5 ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.D6 ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.D7 ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        // Credit limit and balance are bound as doubles, so they are stored as floating-point REAL
        // values.
        stmt.bindDouble(22, value.CustomerCrLimit);
        stmt.bindDouble(23, value.CustomerCrBalance);
        // isNew, isNOO and isEdit are ints and are bound unchanged rather than converted like D1
        // to D7, so a value such as 2 is stored as 2.
        stmt.bindLong(24, value.isNew);
        stmt.bindLong(25, value.isNOO);
        stmt.bindLong(26, value.isEdit);
        if (value.OwnerBirthPlace == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.OwnerBirthPlace);
        }
        if (value.OwnerBirthDate == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.OwnerBirthDate);
        }
        if (value.OwnerIdNo == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.OwnerIdNo);
        }
        if (value.CustomerID == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.CustomerID);
        }
        if (value.PinID == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.PinID);
        }
        // CustGroupID is primitive and so is never NULL in the table; the same holds for
        // CustLevel, CustUpID, CustTop and ExpdId below.
        stmt.bindLong(32, value.CustGroupID);
        if (value.CustGroupName == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.CustGroupName);
        }
        if (value.OwnerReligion == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.OwnerReligion);
        }
        if (value.OwnerHobby == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.OwnerHobby);
        }
        stmt.bindLong(36, value.CustLevel);
        stmt.bindLong(37, value.CustUpID);
        if (value.CustLegal == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.CustLegal);
        }
        if (value.Desz == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.Desz);
        }
        if (value.Target == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.Target);
        }
        if (value.Var1 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.Var1);
        }
        if (value.Var2 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.Var2);
        }
        // A null RandomID is stored as NULL, and such a row cannot later be matched by the update
        // or the delete, because RandomID = NULL is never true in SQL.
        if (value.RandomID == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.RandomID);
        }
        stmt.bindDouble(44, value.CustTop);
        if (value.CustomerNpwpName == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.CustomerNpwpName);
        }
        if (value.CustomerNpwpAddress == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.CustomerNpwpAddress);
        }
        // ExpdId fills the 47th and last placeholder.
        stmt.bindLong(47, value.ExpdId);
      }
    };
    // Helper for Customer_Other rows, which have three columns: ConfigId, RandomID and
    // ConfigValue.
    this.insertionAdapterOfCustomerOther = new EntityInsertionAdapter<CustomerOther>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means an entry that collides with an existing row on a primary key or
        // unique constraint of Customer_Other deletes that row and writes the new one. Saving the
        // same entry again therefore overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `Customer_Other`(`ConfigId`,`RandomID`,`ConfigValue`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerOther value) {
        // ConfigId is primitive and always bound as a number, while RandomID and ConfigValue
        // become NULL when they are null.
        stmt.bindLong(1, value.ConfigId);
        if (value.RandomID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.RandomID);
        }
        if (value.ConfigValue == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ConfigValue);
        }
      }
    };
    // Helper that rewrites a whole BackupCustomer row located by its RandomID.
    this.updateAdapterOfSadixCustomer = new EntityDeletionOrUpdateAdapter<SadixCustomer>(db) {
      @Override
      public String createQuery() {
        // SET writes every column, RandomID included, from the customer's current values, and
        // WHERE selects rows by that same RandomID, so the key itself never changes. OR ABORT
        // makes a constraint clash throw. There are 48 placeholders: 47 for SET and one for WHERE.
        return "UPDATE OR ABORT `BackupCustomer` SET `CustId` = ?,`CustomerName` = ?,`CustomerAddress` = ?,`CustomerPhone` = ?,`CustomerEmail` = ?,`CustomerFax` = ?,`CustomerNPWP` = ?,`OwnerName` = ?,`OwnerAddress` = ?,`OwnerEmail` = ?,`OwnerPhone` = ?,`CustomerTypeId` = ?,`GeoLong` = ?,`GeoLat` = ?,`D1` = ?,`D2` = ?,`D3` = ?,`D4` = ?,`D5` = ?,`D6` = ?,`D7` = ?,`CustomerCrLimit` = ?,`CustomerCrBalance` = ?,`isNew` = ?,`isNOO` = ?,`isEdit` = ?,`OwnerBirthPlace` = ?,`OwnerBirthDate` = ?,`OwnerIdNo` = ?,`CustomerID` = ?,`PinID` = ?,`CustGroupID` = ?,`CustGroupName` = ?,`OwnerReligion` = ?,`OwnerHobby` = ?,`CustLevel` = ?,`CustUpID` = ?,`CustLegal` = ?,`Desz` = ?,`Target` = ?,`Var1` = ?,`Var2` = ?,`RandomID` = ?,`CustTop` = ?,`CustomerNpwpName` = ?,`CustomerNpwpAddress` = ?,`ExpdId` = ? WHERE `RandomID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SadixCustomer value) {
        // Placeholders 1 to 47 are bound exactly as in the insert adapter, so the two methods must
        // be kept in step when columns change.
        stmt.bindLong(1, value.CustId);
        if (value.CustomerName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CustomerName);
        }
        if (value.CustomerAddress == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CustomerAddress);
        }
        if (value.CustomerPhone == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CustomerPhone);
        }
        if (value.CustomerEmail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CustomerEmail);
        }
        if (value.CustomerFax == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CustomerFax);
        }
        if (value.CustomerNPWP == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CustomerNPWP);
        }
        if (value.OwnerName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.OwnerName);
        }
        if (value.OwnerAddress == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.OwnerAddress);
        }
        if (value.OwnerEmail == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.OwnerEmail);
        }
        if (value.OwnerPhone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.OwnerPhone);
        }
        if (value.CustomerTypeId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.CustomerTypeId);
        }
        stmt.bindDouble(13, value.GeoLong);
        stmt.bindDouble(14, value.GeoLat);
        final int _tmp;
        _tmp = value.D1 ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.D2 ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.D3 ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.D4 ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.D5 ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.D6 ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.D7 ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        stmt.bindDouble(22, value.CustomerCrLimit);
        stmt.bindDouble(23, value.CustomerCrBalance);
        stmt.bindLong(24, value.isNew);
        stmt.bindLong(25, value.isNOO);
        stmt.bindLong(26, value.isEdit);
        if (value.OwnerBirthPlace == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.OwnerBirthPlace);
        }
        if (value.OwnerBirthDate == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.OwnerBirthDate);
        }
        if (value.OwnerIdNo == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.OwnerIdNo);
        }
        if (value.CustomerID == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.CustomerID);
        }
        if (value.PinID == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.PinID);
        }
        stmt.bindLong(32, value.CustGroupID);
        if (value.CustGroupName == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.CustGroupName);
        }
        if (value.OwnerReligion == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.OwnerReligion);
        }
        if (value.OwnerHobby == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.OwnerHobby);
        }
        stmt.bindLong(36, value.CustLevel);
        stmt.bindLong(37, value.CustUpID);
        if (value.CustLegal == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.CustLegal);
        }
        if (value.Desz == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.Desz);
        }
        if (value.Target == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.Target);
        }
        if (value.Var1 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.Var1);
        }
        if (value.Var2 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.Var2);
        }
        if (value.RandomID == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.RandomID);
        }
        stmt.bindDouble(44, value.CustTop);
        if (value.CustomerNpwpName == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.CustomerNpwpName);
        }
        if (value.CustomerNpwpAddress == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.CustomerNpwpAddress);
        }
        stmt.bindLong(47, value.ExpdId);
        // RandomID is bound a second time, at placeholder 48, for the WHERE clause. If it is null,
        // no row matches, and the update changes nothing and raises no error.
        if (value.RandomID == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.RandomID);
        }
      }
    };
    // Holds a single compiled delete that is shared between calls instead of being compiled again
    // each time.
    this.preparedStmtOfDeleteCustomerByRandomID = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Removes every BackupCustomer row whose RandomID equals the bound value; zero, one or
        // several rows may match.
        final String _query = "DELETE FROM BackupCustomer WHERE RandomID = ?";
        return _query;
      }
    };
  }

  // Inserts all given customers in one transaction. If any of them aborts on a constraint, the
  // exception skips setTransactionSuccessful and endTransaction rolls back the rows already
  // inserted, so either all are stored or none are. An empty array commits a transaction that
  // changes nothing.
  @Override
  public void insertCustomer(SadixCustomer... e_cust) {
    db.beginTransaction();
    try {
      insertionAdapterOfSadixCustomer.insert(e_cust);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Uses the same transaction pattern as insertCustomer. Because conflicts replace rather than
  // abort, two entries in one batch that collide on a key of Customer_Other leave only the later
  // one stored.
  @Override
  public void saveOther(CustomerOther... other) {
    db.beginTransaction();
    try {
      insertionAdapterOfCustomerOther.insert(other);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Updates one customer in a transaction, so a constraint abort leaves the table as it was before
  // the call.
  @Override
  public void updateCustomer(SadixCustomer customer) {
    db.beginTransaction();
    try {
      // handle returns the number of changed rows, but that count is not passed on. A customer
      // whose RandomID matches no row leaves the table unchanged and the caller gets no signal.
      updateAdapterOfSadixCustomer.handle(customer);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteCustomerByRandomID(String randomID) {
    // The shared statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it is returned for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteCustomerByRandomID.acquire();
    db.beginTransaction();
    try {
      // A null randomID binds NULL, which matches no row, so nothing is deleted.
      if (randomID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, randomID);
      }
      // The count of deleted rows that this returns is ignored; deleting a RandomID that is absent
      // is not an error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteCustomerByRandomID.release(_stmt);
    }
  }

  // Despite the name, the query has no WHERE clause, so every row of BackupCustomer is returned,
  // in whatever order SQLite produces without an ORDER BY.
  @Override
  public List<SadixCustomer> getAllPendingCustomer() {
    final String _sql = "SELECT * FROM BackupCustomer";
    // 0 is the number of bind arguments; the query object is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result has no column of that name, for example after that
      // column is dropped from the table.
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("CustId");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("CustomerName");
      final int _cursorIndexOfCustomerAddress = _cursor.getColumnIndexOrThrow("CustomerAddress");
      final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("CustomerPhone");
      final int _cursorIndexOfCustomerEmail = _cursor.getColumnIndexOrThrow("CustomerEmail");
      final int _cursorIndexOfCustomerFax = _cursor.getColumnIndexOrThrow("CustomerFax");
      final int _cursorIndexOfCustomerNPWP = _cursor.getColumnIndexOrThrow("CustomerNPWP");
      final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("OwnerName");
      final int _cursorIndexOfOwnerAddress = _cursor.getColumnIndexOrThrow("OwnerAddress");
      final int _cursorIndexOfOwnerEmail = _cursor.getColumnIndexOrThrow("OwnerEmail");
      final int _cursorIndexOfOwnerPhone = _cursor.getColumnIndexOrThrow("OwnerPhone");
      final int _cursorIndexOfCustomerTypeId = _cursor.getColumnIndexOrThrow("CustomerTypeId");
      final int _cursorIndexOfGeoLong = _cursor.getColumnIndexOrThrow("GeoLong");
      final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("GeoLat");
      final int _cursorIndexOfD1 = _cursor.getColumnIndexOrThrow("D1");
      final int _cursorIndexOfD2 = _cursor.getColumnIndexOrThrow("D2");
      final int _cursorIndexOfD3 = _cursor.getColumnIndexOrThrow("D3");
      final int _cursorIndexOfD4 = _cursor.getColumnIndexOrThrow("D4");
      final int _cursorIndexOfD5 = _cursor.getColumnIndexOrThrow("D5");
      final int _cursorIndexOfD6 = _cursor.getColumnIndexOrThrow("D6");
      final int _cursorIndexOfD7 = _cursor.getColumnIndexOrThrow("D7");
      final int _cursorIndexOfCustomerCrLimit = _cursor.getColumnIndexOrThrow("CustomerCrLimit");
      final int _cursorIndexOfCustomerCrBalance = _cursor.getColumnIndexOrThrow("CustomerCrBalance");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final int _cursorIndexOfIsNOO = _cursor.getColumnIndexOrThrow("isNOO");
      final int _cursorIndexOfIsEdit = _cursor.getColumnIndexOrThrow("isEdit");
      final int _cursorIndexOfOwnerBirthPlace = _cursor.getColumnIndexOrThrow("OwnerBirthPlace");
      final int _cursorIndexOfOwnerBirthDate = _cursor.getColumnIndexOrThrow("OwnerBirthDate");
      final int _cursorIndexOfOwnerIdNo = _cursor.getColumnIndexOrThrow("OwnerIdNo");
      final int _cursorIndexOfCustomerID = _cursor.getColumnIndexOrThrow("CustomerID");
      final int _cursorIndexOfPinID = _cursor.getColumnIndexOrThrow("PinID");
      final int _cursorIndexOfCustGroupID = _cursor.getColumnIndexOrThrow("CustGroupID");
      final int _cursorIndexOfCustGroupName = _cursor.getColumnIndexOrThrow("CustGroupName");
      final int _cursorIndexOfOwnerReligion = _cursor.getColumnIndexOrThrow("OwnerReligion");
      final int _cursorIndexOfOwnerHobby = _cursor.getColumnIndexOrThrow("OwnerHobby");
      final int _cursorIndexOfCustLevel = _cursor.getColumnIndexOrThrow("CustLevel");
      final int _cursorIndexOfCustUpID = _cursor.getColumnIndexOrThrow("CustUpID");
      final int _cursorIndexOfCustLegal = _cursor.getColumnIndexOrThrow("CustLegal");
      final int _cursorIndexOfDesz = _cursor.getColumnIndexOrThrow("Desz");
      final int _cursorIndexOfTarget = _cursor.getColumnIndexOrThrow("Target");
      final int _cursorIndexOfVar1 = _cursor.getColumnIndexOrThrow("Var1");
      final int _cursorIndexOfVar2 = _cursor.getColumnIndexOrThrow("Var2");
      final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
      final int _cursorIndexOfCustTop = _cursor.getColumnIndexOrThrow("CustTop");
      final int _cursorIndexOfCustomerNpwpName = _cursor.getColumnIndexOrThrow("CustomerNpwpName");
      final int _cursorIndexOfCustomerNpwpAddress = _cursor.getColumnIndexOrThrow("CustomerNpwpAddress");
      final int _cursorIndexOfExpdId = _cursor.getColumnIndexOrThrow("ExpdId");
      // Pre-sizing the list to the cursor's row count avoids growing it while rows are added.
      final List<SadixCustomer> _result = new ArrayList<SadixCustomer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SadixCustomer _item;
        _item = new SadixCustomer();
        _item.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _item.CustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.CustomerAddress = _cursor.getString(_cursorIndexOfCustomerAddress);
        _item.CustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        _item.CustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
        _item.CustomerFax = _cursor.getString(_cursorIndexOfCustomerFax);
        _item.CustomerNPWP = _cursor.getString(_cursorIndexOfCustomerNPWP);
        _item.OwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        _item.OwnerAddress = _cursor.getString(_cursorIndexOfOwnerAddress);
        _item.OwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
        _item.OwnerPhone = _cursor.getString(_cursorIndexOfOwnerPhone);
        _item.CustomerTypeId = _cursor.getString(_cursorIndexOfCustomerTypeId);
        _item.GeoLong = _cursor.getDouble(_cursorIndexOfGeoLong);
        _item.GeoLat = _cursor.getDouble(_cursorIndexOfGeoLat);
        // Any nonzero stored value reads back as true, for example 1 or 5, and only 0 reads back
        // as false, which mirrors the 1 and 0 written by bind.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfD1);
        _item.D1 = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfD2);
        _item.D2 = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfD3);
        _item.D3 = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfD4);
        _item.D4 = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfD5);
        _item.D5 = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfD6);
        _item.D6 = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfD7);
        _item.D7 = _tmp_6 != 0;
        _item.CustomerCrLimit = _cursor.getDouble(_cursorIndexOfCustomerCrLimit);
        _item.CustomerCrBalance = _cursor.getDouble(_cursorIndexOfCustomerCrBalance);
        // The three flags are read back as raw ints, matching how they were bound.
        _item.isNew = _cursor.getInt(_cursorIndexOfIsNew);
        _item.isNOO = _cursor.getInt(_cursorIndexOfIsNOO);
        _item.isEdit = _cursor.getInt(_cursorIndexOfIsEdit);
        _item.OwnerBirthPlace = _cursor.getString(_cursorIndexOfOwnerBirthPlace);
        _item.OwnerBirthDate = _cursor.getString(_cursorIndexOfOwnerBirthDate);
        _item.OwnerIdNo = _cursor.getString(_cursorIndexOfOwnerIdNo);
        _item.CustomerID = _cursor.getString(_cursorIndexOfCustomerID);
        _item.PinID = _cursor.getString(_cursorIndexOfPinID);
        _item.CustGroupID = _cursor.getInt(_cursorIndexOfCustGroupID);
        _item.CustGroupName = _cursor.getString(_cursorIndexOfCustGroupName);
        _item.OwnerReligion = _cursor.getString(_cursorIndexOfOwnerReligion);
        _item.OwnerHobby = _cursor.getString(_cursorIndexOfOwnerHobby);
        _item.CustLevel = _cursor.getInt(_cursorIndexOfCustLevel);
        _item.CustUpID = _cursor.getInt(_cursorIndexOfCustUpID);
        _item.CustLegal = _cursor.getString(_cursorIndexOfCustLegal);
        _item.Desz = _cursor.getString(_cursorIndexOfDesz);
        _item.Target = _cursor.getString(_cursorIndexOfTarget);
        _item.Var1 = _cursor.getString(_cursorIndexOfVar1);
        _item.Var2 = _cursor.getString(_cursorIndexOfVar2);
        _item.RandomID = _cursor.getString(_cursorIndexOfRandomID);
        _item.CustTop = _cursor.getDouble(_cursorIndexOfCustTop);
        _item.CustomerNpwpName = _cursor.getString(_cursorIndexOfCustomerNpwpName);
        _item.CustomerNpwpAddress = _cursor.getString(_cursorIndexOfCustomerNpwpAddress);
        _item.ExpdId = _cursor.getInt(_cursorIndexOfExpdId);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup throws partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every Customer_Other row for this RandomID, in no fixed order. A null RandomID binds
  // NULL, so the result is an empty list, because RandomID = NULL is never true.
  @Override
  public List<CustomerOther> getCustomerOther(String RandomID) {
    final String _sql = "SELECT * FROM Customer_Other where RandomID=?";
    // 1 is the number of placeholders, which the RandomID binding below fills.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (RandomID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, RandomID);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
      final int _cursorIndexOfConfigValue = _cursor.getColumnIndexOrThrow("ConfigValue");
      final List<CustomerOther> _result = new ArrayList<CustomerOther>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerOther _item;
        _item = new CustomerOther();
        _item.ConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _item.RandomID = _cursor.getString(_cursorIndexOfRandomID);
        _item.ConfigValue = _cursor.getString(_cursorIndexOfConfigValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single Customer_Other entry by both RandomID and ConfigId.
  @Override
  public CustomerOther getCustomerOtherbyConfigAndRandom(String RandomID, int ConfigId) {
    final String _sql = "SELECT * FROM Customer_Other where RandomID=? and ConfigId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (RandomID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, RandomID);
    }
    _argIndex = 2;
    // ConfigId fills the second placeholder as an integer; only RandomID can be NULL.
    _statement.bindLong(_argIndex, ConfigId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("ConfigId");
      final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
      final int _cursorIndexOfConfigValue = _cursor.getColumnIndexOrThrow("ConfigValue");
      final CustomerOther _result;
      // Only the first matching row is read. With no match the method returns null rather than an
      // empty object, so callers must check for null. If several rows match, which one comes first
      // is not fixed without an ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new CustomerOther();
        _result.ConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        _result.RandomID = _cursor.getString(_cursorIndexOfRandomID);
        _result.ConfigValue = _cursor.getString(_cursorIndexOfConfigValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs whatever query the caller passes in, outside any transaction, and returns the first
  // column of its first row as an int, or 0 when there are no rows. A first row of (3, 7) returns
  // 3, and a real 0 in that column cannot be told apart from an empty result. Only the cursor is
  // closed here.
  @Override
  public int checkpoint(SupportSQLiteQuery supportSQLiteQuery) {
    Cursor cursor = db.query(supportSQLiteQuery);
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
    }
  }
}
