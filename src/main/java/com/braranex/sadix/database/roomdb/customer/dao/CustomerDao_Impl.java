/*
 * Stores and reads customer rows through Room. Writes go through an insert adapter, an update
 * adapter and two reusable statements, each inside its own transaction. Reads bind their arguments
 * into a pooled RoomSQLiteQuery and map rows back through three private cursor converters. A
 * Customer goes into the 47 columns by placeholder position and comes back out by column name, so
 * the adapters' SQL text, their bind indexes and the converter must change together. One-off reads
 * run on the caller's thread, LiveData reads rerun on the query executor when an observed table
 * changes, and paged reads return a DataSource.Factory whose sources page the bound query with
 * LIMIT and OFFSET.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room data access for the schedulecustomer table (the Customer entity; its field ExpdId is the
 * column Expd_id), with the contact persons of custpic and the photos of SUBMISSION_CONTRACT_PHOTO.
 * Day lists read the D1..D7 flags, stored as the text "true"/"false", and leave out customers still
 * marked new (isNew=1) and rows with isEdit=2. The lists "without module 52" also leave out new
 * outlets (isNOO=1). The int argument the schedule lists call withFIFO is the schedule mode: 0 lists
 * every customer, 1 (the event schedule) only customers with a row in event_plan. Day lists follow
 * the route order stored in Var2 by updatecustomerVar2.
 */
@SuppressWarnings("unchecked")
public final class CustomerDao_Impl implements CustomerDao {
  /**
   * Every query, transaction and invalidation observer in this class goes through this database.
   * Its query executor runs the LiveData recomputations, and its invalidation tracker tells the
   * live and paged results when their tables change.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertCustomer and insertCustomerOrUpdate, so both calls write with the same
   * statement text. The adapter compiles that text once and fills it for each Customer through the
   * bind method below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustomer;

  /**
   * Used only by updateCustomer. It binds all 47 columns and then CustId a second time for the
   * WHERE clause, so a row is found by the object's CustId and every other column is overwritten
   * with the object's current values.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustomer;

  /**
   * Cached compiled statement behind updatecustomerVar2. acquire hands out the cached statement
   * when it is free, and a matching release is needed so later calls can reuse it instead of
   * compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatecustomerVar2;

  /**
   * Cached compiled statement behind deleteCustomerByRandomID, with the same pairing of acquire
   * before use and release after it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomerByRandomID;

  /**
   * Only builds the four statement holders; no SQL runs here. Each SQL text is compiled when it is
   * first acquired. The RoomDatabase passed in must already be built, because every holder keeps
   * it and uses it on first use.
   */
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT text fixes the placeholder numbers used in bind: position 1
    // is CustId and position 47 is Var2. Adding or moving a column means changing this text, every
    // bind index after it, the update adapter and the cursor converter together.
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: saving a customer again (an unsent new outlet, a re-downloaded row) overwrites
        // the row with the same CustId.
        return "INSERT OR REPLACE INTO `schedulecustomer`(`CustId`,`CustomerName`,`CustomerAddress`,`CustomerPhone`,`CustomerEmail`,`CustomerFax`,`CustomerNPWP`,`OwnerName`,`OwnerAddress`,`OwnerEmail`,`OwnerPhone`,`CustomerTypeId`,`GeoLong`,`GeoLat`,`D1`,`D2`,`D3`,`D4`,`D5`,`D6`,`D7`,`CustomerCrLimit`,`CustomerCrBalance`,`isNew`,`isNOO`,`isEdit`,`OwnerBirthPlace`,`OwnerBirthDate`,`OwnerIdNo`,`CustomerID`,`PinID`,`CustGroupID`,`CustGroupName`,`OwnerReligion`,`OwnerHobby`,`CustLevel`,`CustUpID`,`CustLegal`,`Desz`,`RandomID`,`CustTop`,`CustomerNpwpName`,`CustomerNpwpAddress`,`Expd_id`,`Target`,`Var1`,`Var2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // A null String field is bound as SQL NULL, not as the text null. Primitive fields (ids,
      // coordinates, credit amounts, flags, levels, CustTop, ExpdId) are always bound as numbers,
      // so a Customer never stores NULL in those columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // The int CustId widens to a long here and is read back with getInt, so any Java int value
        // makes the round trip unchanged.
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
        // Longitude is bound before latitude, matching GeoLong before GeoLat in the column list.
        // Swapping these two binds would silently exchange the coordinates of every saved
        // customer.
        stmt.bindDouble(13, value.GeoLong);
        stmt.bindDouble(14, value.GeoLat);
        // The seven day flags are bound as text. The day queries accept only the exact string
        // 'true', so a flag saved as NULL, as 'false' or as any other text keeps the customer off
        // that day's lists and counts.
        if (value.D1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.D1);
        }
        if (value.D2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.D2);
        }
        if (value.D3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.D3);
        }
        if (value.D4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.D4);
        }
        if (value.D5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.D5);
        }
        if (value.D6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.D6);
        }
        if (value.D7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.D7);
        }
        // Credit limit and balance are bound as doubles. A field left at its Java default goes in
        // as 0.0, not NULL.
        stmt.bindDouble(22, value.CustomerCrLimit);
        stmt.bindDouble(23, value.CustomerCrBalance);
        // isNew, isNOO and isEdit are the flags the list queries filter on. Binding them as plain
        // longs keeps them from being NULL. A NULL would make both isEdit != 2 and isEdit = 1
        // evaluate to NULL and drop the row from every filtered list.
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
        // CustGroupID, CustLevel and CustUpID are ints. CustLevel is the value the by-level paged
        // lists compare their int argument against.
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
        // getCustomerByRandomId, getCustomerNameByRandom, deleteCustomerByRandomID and
        // updatecustomerVar2 all look rows up by RandomID. A null here makes the row unreachable
        // through all four, since RandomID = NULL is never true.
        if (value.RandomID == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.RandomID);
        }
        stmt.bindDouble(41, value.CustTop);
        if (value.CustomerNpwpName == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.CustomerNpwpName);
        }
        if (value.CustomerNpwpAddress == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.CustomerNpwpAddress);
        }
        stmt.bindLong(44, value.ExpdId);
        if (value.Target == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.Target);
        }
        if (value.Var1 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.Var1);
        }
        // Var2 is bound as a string here, while updatecustomerVar2 binds a long into the same
        // column. The day lists sort by CAST(Var2 AS INTEGER), so numbers stored in either form
        // order numerically.
        if (value.Var2 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.Var2);
        }
      }
    };
    // Rows are matched by the 48th placeholder, bound from the same CustId as position 1. A
    // Customer whose CustId has no row updates nothing and raises no error, because updateCustomer
    // ignores the changed-row count that handle returns.
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The exception then
        // skips setTransactionSuccessful in updateCustomer, so nothing from that call is kept.
        return "UPDATE OR ABORT `schedulecustomer` SET `CustId` = ?,`CustomerName` = ?,`CustomerAddress` = ?,`CustomerPhone` = ?,`CustomerEmail` = ?,`CustomerFax` = ?,`CustomerNPWP` = ?,`OwnerName` = ?,`OwnerAddress` = ?,`OwnerEmail` = ?,`OwnerPhone` = ?,`CustomerTypeId` = ?,`GeoLong` = ?,`GeoLat` = ?,`D1` = ?,`D2` = ?,`D3` = ?,`D4` = ?,`D5` = ?,`D6` = ?,`D7` = ?,`CustomerCrLimit` = ?,`CustomerCrBalance` = ?,`isNew` = ?,`isNOO` = ?,`isEdit` = ?,`OwnerBirthPlace` = ?,`OwnerBirthDate` = ?,`OwnerIdNo` = ?,`CustomerID` = ?,`PinID` = ?,`CustGroupID` = ?,`CustGroupName` = ?,`OwnerReligion` = ?,`OwnerHobby` = ?,`CustLevel` = ?,`CustUpID` = ?,`CustLegal` = ?,`Desz` = ?,`RandomID` = ?,`CustTop` = ?,`CustomerNpwpName` = ?,`CustomerNpwpAddress` = ?,`Expd_id` = ?,`Target` = ?,`Var1` = ?,`Var2` = ? WHERE `CustId` = ?";
      }

      // Positions 1 to 47 bind exactly as in the insert adapter, so the two bind methods must be
      // edited in step whenever the entity gains or loses a column.
      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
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
        if (value.D1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.D1);
        }
        if (value.D2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.D2);
        }
        if (value.D3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.D3);
        }
        if (value.D4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.D4);
        }
        if (value.D5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.D5);
        }
        if (value.D6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.D6);
        }
        if (value.D7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.D7);
        }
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
        if (value.RandomID == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.RandomID);
        }
        stmt.bindDouble(41, value.CustTop);
        if (value.CustomerNpwpName == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.CustomerNpwpName);
        }
        if (value.CustomerNpwpAddress == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.CustomerNpwpAddress);
        }
        stmt.bindLong(44, value.ExpdId);
        if (value.Target == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.Target);
        }
        if (value.Var1 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.Var1);
        }
        if (value.Var2 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.Var2);
        }
        // The WHERE key repeats the CustId bound at position 1, so the SET always writes the
        // CustId it searched by. This adapter cannot move a customer to a new CustId.
        stmt.bindLong(48, value.CustId);
      }
    };
    // The row must match both CustId and RandomID before its Var2 is changed. A customer with the
    // right CustId but a different RandomID is left untouched.
    this.__preparedStmtOfUpdatecustomerVar2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Var2 holds the customer's place in the generated route.
        final String _query = "UPDATE schedulecustomer SET Var2 = ? WHERE CustId = ? AND RandomID = ?";
        return _query;
      }
    };
    // Removes every schedulecustomer row carrying the given RandomID, not only the first. No
    // custpic or photo row is deleted by this statement.
    this.__preparedStmtOfDeleteCustomerByRandomID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedulecustomer WHERE RandomID = ?";
        return _query;
      }
    };
  }

  /**
   * All customers in the varargs array are written in one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written in
   * this call. An empty array begins and commits an empty transaction.
   */
  @Override
  public void insertCustomer(final Customer... customers) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same adapter and statement as insertCustomer, so both methods give the same result
   * for the same input. The conflict clause in the insert text is what turns a save of an existing
   * key into a replacement.
   */
  @Override
  public void insertCustomerOrUpdate(final Customer... customers) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the single update in a transaction so that a failure inside handle rolls back cleanly.
   * setTransactionSuccessful is reached only when handle returns without throwing.
   */
  @Override
  public void updateCustomer(final Customer customer) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomer.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released only after endTransaction, in
   * finally, so it goes back to the holder even if executeUpdateDelete throws. Example: id 15,
   * name r1 and level 3 set Var2 to 3 on the row with CustId 15 and RandomID r1. A later day list
   * then places it after rows whose Var2 is 1 or 2.
   */
  @Override
  public void updatecustomerVar2(final int id, final String name, final int level) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatecustomerVar2.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding follows the placeholder order in the SQL, not the parameter order: level first,
      // then id, then name.
      _stmt.bindLong(_argIndex, level);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _argIndex = 3;
      // A null name binds NULL, and RandomID = NULL is never true, so the call changes no row.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      // The number of changed rows is not checked; matching zero rows is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatecustomerVar2.release(_stmt);
    }
  }

  /**
   * Runs in its own transaction with the cached statement. A null argument binds NULL, which
   * matches no row, so nothing is deleted.
   */
  @Override
  public void deleteCustomerByRandomID(final String customerrandomid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomerByRandomID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (customerrandomid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, customerrandomid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomerByRandomID.release(_stmt);
    }
  }

  /**
   * Runs on the calling thread and returns the first matching row, or null when none matches. With
   * LIMIT 1 and no ORDER BY, which row comes back when several share a RandomID is up to SQLite.
   */
  @Override
  public Customer getCustomerByRandomId(final String id) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE RandomID = ? LIMIT 1";
    // acquire takes a pooled query object sized for one argument. The release in finally returns
    // it even when reading the cursor throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Customer _result;
      // moveToFirst returns false on an empty result, which produces null rather than an
      // exception.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the first matching row. A null result means either that no row has this CustId or
   * that its CustomerName is NULL; the caller cannot tell the two apart.
   */
  @Override
  public String getCustomerName(final int id) {
    final String _sql = "SELECT CustomerName FROM schedulecustomer WHERE CustId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape as getCustomerName but returns CustomerAddress. Null again covers both a missing
   * row and a NULL address.
   */
  @Override
  public String getCustomerAddress(final int id) {
    final String _sql = "SELECT CustomerAddress FROM schedulecustomer WHERE CustId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a LiveData that runs the query on the database's query executor, not on the caller's
   * thread. The bound statement is kept for the LiveData's whole life and reused on every
   * recompute, so the id cannot change afterwards.
   */
  @Override
  public LiveData<Customer> getCustomerById(final int id) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE CustId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<Customer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Customer compute() {
        // The observer is created and registered on the first compute only; later recomputes find
        // it already set and skip this block.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("schedulecustomer") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to schedulecustomer, even one to a different customer, marks this
              // LiveData stale. The query then reruns and a new Customer object is posted.
              invalidate();
            }
          };
          // Registered weakly, so the tracker alone does not keep this LiveData alive. The
          // _observer field holds the strong reference for as long as this object lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Customer _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(_cursor);
          } else {
            // When the row is absent or later deleted, the LiveData emits null, so observers must
            // handle a null value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this object is garbage-collected, because
      // compute may run again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same query as getCustomerById but read once on the calling thread. The returned object does
   * not follow later changes to the row.
   */
  @Override
  public Customer getCustomerByIdNoLiveData(final int id) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE CustId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Customer _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by RandomID instead of CustId and has no LIMIT. Only the first row the cursor returns
   * is read, and null covers no match, a null id and a NULL name alike.
   */
  @Override
  public String getCustomerNameByRandom(final String id) {
    final String _sql = "SELECT CustomerName FROM schedulecustomer WHERE RandomID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public int getDayCustomerCount(final String second) {
    // The CASE picks the day column at run time by returning the column whose name equals the
    // argument. Example: 'D3' reads D3, so the result counts rows with D3 = 'true'. Anything else,
    // including null or 'd3', gives NULL, NULL = 'true' is not true, and the count is 0. Unlike
    // the per-day counts below, it ignores isNew, isNOO, isEdit and event_plan.
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE CASE ? WHEN 'D1' THEN D1 WHEN 'D2' THEN D2 WHEN 'D3' THEN D3 WHEN 'D4' THEN D4 WHEN 'D5' THEN D5 WHEN 'D6' THEN D6 WHEN 'D7' THEN D7 END = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (second == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // count(*) returns one row even for an empty table, holding 0, so the value read here is 0
        // when nothing matches.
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

  // ----- day 1 (D1) -----

  @Override
  public int getDayCustomerCountDay1(final int withFIFO) {
    // Uses the same WHERE clause as getAllCustomerDay1Without52Module, so for a given withFIFO it
    // equals the number of rows that list can page through; keep the two clauses identical.
    // Example with withFIFO 0: 12 rows have D1 'true', 2 of them have isNew 1, 1 has isEdit 2 and
    // 1 is a new outlet, all different rows, so the count is 8.
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D1 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The test in SQL is ? = 0, so any nonzero value, not only 1, switches on the event_plan
    // filter. With withFIFO 1 and only 3 of the 8 rows above present in event_plan, the count
    // drops to 3.
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Drops only the isNOO condition, so new outlets are counted. In the day-1 example the result
   * becomes 9 instead of 8. It matches getAllCustomerDay1With52Module row for row.
   */
  @Override
  public int getDayCustomerCountDay1with52(final int withFIFO) {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D1 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Returns a factory, not data. Each create builds a LimitOffsetDataSource that reads the bound
   * query page by page and becomes invalid when schedulecustomer or event_plan changes; the pager
   * then asks this factory for a fresh source. All sources from one factory share the single bound
   * statement, so the arguments are fixed by this call.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay1Without52Module(final int withFIFO) {
    // Sort example: Var2 values '2', '10', NULL and 'x' come out as NULL, 'x', '2', '10'. SQLite
    // sorts NULL first and casts 'x' to 0, while plain text order would have put '10' before '2'.
    // Only isNOO 0 rows reach this sort, so rows sharing Var2 are ordered by CustomerName.
    final String _sql = "SELECT * FROM schedulecustomer WHERE D1 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        // The false argument means the count query and each page query run separately rather than
        // in one transaction. A write between them can shift a page, and the invalidation that
        // write causes makes the pager reload. event_plan must stay in the table list because the
        // subquery reads it.
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            // Sizes the list to the page's row count and maps each row through the shared Customer
            // converter. The cursor starts before its first row, so the first moveToNext lands on
            // row one.
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * With the isNOO filter removed, the isNOO DESC key takes effect. Among customers with the same
   * Var2, new outlets come before existing ones, and names order each group. Example: an existing
   * customer 'aa' and a new outlet 'bb', both with Var2 '5', list as 'bb' then 'aa'.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay1With52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D1 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * The pattern is bound twice, once for CustomerName and once for CustomerID, so a single pattern
   * matches either field. The caller supplies any % wildcards. Example: '%12%' finds a customer
   * named 'Shop 12' and one whose CustomerID contains 12. A null name makes both LIKE tests NULL
   * and the list is empty.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay1Without52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D1 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // withFIFO is the third placeholder here, after the two copies of the pattern; it is the first
    // one in the methods without a search.
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Same search as the Without52 version but keeps new outlets. These sort ahead of existing
   * customers that share their Var2 value, and the search only narrows the route order, never
   * reorders it.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay1With52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D1 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Raw count of the D1 flag with no other test. New customers, rows with isEdit 2, new outlets
   * and event_plan membership are all ignored, so the result can exceed getDayCustomerCountDay1
   * for the same day.
   */
  @Override
  public int getCountD1() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D1 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * When isNOO holds only 0 or 1, this count plus getNOOD1 equals getCountD1. Example: 10 day-1
   * customers of which 3 are new outlets give 7 here, 3 from getNOOD1 and 10 from getCountD1.
   */
  @Override
  public int getCountD1WithoutNOO() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D1 = 'true' AND isNOO = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Counts day-1 new outlets whatever their isNew or isEdit value. It therefore need not equal the
   * difference between the two filtered day-1 counts, which also require isNew 0 and isEdit other
   * than 2.
   */
  @Override
  public int getNOOD1() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE isNOO = 1 AND D1 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // ----- day 2 (D2) -----

  @Override
  public int getDayCustomerCountDay2(final int withFIFO) {
    // Example for day 2 with withFIFO 0: 20 rows flagged D2, of which 3 have isNew 1, 2 are new
    // outlets and 1 has isEdit 2, all different rows, give 14. That is the number of rows
    // getAllCustomerDay2Without52Module pages through for the same argument.
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D2 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Counts new outlets too. In the day-2 example it returns 16, with the two new outlets added
   * back.
   */
  @Override
  public int getDayCustomerCountDay2with52(final int withFIFO) {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D2 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-2 route list. Rows that share both Var2 and CustomerName have no further sort key, so
   * their order relative to each other across separate page queries is left to SQLite.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay2Without52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D2 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        // The source reruns this bound query with a LIMIT and OFFSET per page. A write to either
        // listed table between pages invalidates it, and a new source starts from the current
        // data.
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-2 list including new outlets. They come before existing customers sharing their Var2, so a
   * route position given to a new outlet puts it ahead of its tie partners.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay2With52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D2 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * SQLite LIKE ignores the case of ASCII letters by default, so the pattern 'shop%' also matches
   * 'SHOP 2' in either CustomerName or CustomerID.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay2Without52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D2 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The second placeholder receives the same pattern as the first, so null-handling and
    // wildcards apply equally to CustomerName and CustomerID.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-2 search with new outlets kept. The result is a superset of
   * getAllCustomerNameAndDay2Without52Module for the same pattern and withFIFO.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay2With52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D2 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Counts every D2 row whatever its other flags; only the exact text 'true' in D2 counts.
   */
  @Override
  public int getCountD2() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D2 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-2 count without new outlets and without the isNew, isEdit or event_plan tests; it is
   * usually larger than getDayCustomerCountDay2 for the same data.
   */
  @Override
  public int getCountD2WithoutNOO() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D2 = 'true' AND isNOO = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-2 new outlets regardless of isNew or isEdit. Together with getCountD2WithoutNOO it makes
   * up getCountD2 when isNOO is only ever 0 or 1.
   */
  @Override
  public int getNOOD2() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE isNOO = 1 AND D2 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // ----- day 3 (D3) -----

  @Override
  public int getDayCustomerCountDay3(final int withFIFO) {
    // Day-3 count with the same filters as the day-3 list. Example with withFIFO 1: 15 rows
    // flagged D3, 11 of them passing the isNew, isNOO and isEdit tests, and 6 of those with a
    // CustId in event_plan give 6.
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D3 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // withFIFO is bound as a long and compared with 0 inside SQL, so the event_plan subquery
    // affects the result only when the value is nonzero.
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Includes new outlets. If 2 new outlets among the 15 also pass the isNew and isEdit tests and
   * appear in event_plan, the day-3 example gives 8 instead of 6.
   */
  @Override
  public int getDayCustomerCountDay3with52(final int withFIFO) {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D3 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * The factory keeps its bound statement for its whole lifetime. Switching between the full and
   * the event schedule needs a new call, which returns a new factory.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay3Without52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D3 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        // An invalidation on either listed table makes this source invalid. The pager then creates
        // a fresh source from this factory, which reruns the same bound query from the current
        // data.
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-3 list including new outlets; with equal Var2 the rows with isNOO 1 come first and
   * CustomerName orders the rest.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay3With52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D3 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * The search narrows the day-3 route list but keeps its ordering, so matches still appear in
   * Var2 order rather than by how well they match.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay3Without52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D3 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    // Sized for three arguments: two copies of the pattern and then withFIFO. The size must equal
    // the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-3 search with new outlets kept. A null name still yields an empty list, because both LIKE
   * tests become NULL.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay3With52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D3 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Plain day-3 total with no other filter; this method and getDayCustomerCount('D3') run
   * different SQL but count the same rows.
   */
  @Override
  public int getCountD3() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D3 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-3 total minus new outlets. It does not apply the isNew, isEdit or event_plan tests that
   * the paged lists use.
   */
  @Override
  public int getCountD3WithoutNOO() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D3 = 'true' AND isNOO = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-3 new outlets of any isNew or isEdit value; the result is 0 when none of them has D3 set
   * to the text 'true'.
   */
  @Override
  public int getNOOD3() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE isNOO = 1 AND D3 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // ----- day 4 (D4) -----

  @Override
  public int getDayCustomerCountDay4(final int withFIFO) {
    // Example for day 4 with withFIFO 0: D4 holds 'true' on 9 rows and 'false' on 30. The 30 are
    // never counted, nor are rows whose D4 is NULL, since only the text 'true' passes.
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D4 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-4 count including new outlets. It equals getDayCustomerCountDay4 when no day-4 customer
   * that passes the other filters has isNOO 1.
   */
  @Override
  public int getDayCustomerCountDay4with52(final int withFIFO) {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D4 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Var2 text that is not a plain integer still sorts by its cast value: '2.5' casts to 2 and ties
   * with '2', and a blank or NULL Var2 sorts ahead of every numbered stop.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay4Without52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D4 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        // Listing both tables makes a change to event_plan, such as a customer added to the event
        // schedule, refresh this list even when no customer row changed.
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-4 list including new outlets. It is ordered the same way as the other day lists, with Var2
   * first, then new outlets, then name.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay4With52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D4 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-4 search without new outlets. An empty pattern '' matches only empty values, so callers
   * wanting everything pass '%' or call getAllCustomerDay4Without52Module.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay4Without52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D4 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-4 search including new outlets. The pattern goes to both name and CustomerID, so a number
   * typed by the user can match either field.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay4With52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D4 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-4 total with no filter other than the D4 flag.
   */
  @Override
  public int getCountD4() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D4 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-4 total without new outlets; the other flags and event_plan are not consulted.
   */
  @Override
  public int getCountD4WithoutNOO() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D4 = 'true' AND isNOO = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-4 new outlets; isNOO must equal exactly 1, so any other nonzero value is not counted here.
   */
  @Override
  public int getNOOD4() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE isNOO = 1 AND D4 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // ----- day 5 (D5) -----

  @Override
  public int getDayCustomerCountDay5(final int withFIFO) {
    // Each call runs a fresh count query; nothing is cached between calls. Example for day 5 with
    // withFIFO 0 and 7 flagged rows that all pass the filters: 7 is returned, and it falls to 6
    // once one of them is saved with isEdit 2.
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D5 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-5 count including new outlets; for the same data it is never smaller than
   * getDayCustomerCountDay5.
   */
  @Override
  public int getDayCustomerCountDay5with52(final int withFIFO) {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D5 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-5 route list without new outlets. Customers never given a route position keep a NULL Var2
   * and appear at the top of the list.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay5Without52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D5 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        // Each page's rows are converted here on the thread the paging library loads on, not on
        // the caller's thread.
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-5 list including new outlets, which lead among customers sharing a Var2 value.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay5With52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D5 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-5 search without new outlets. The pattern is bound as text even when it looks numeric, so
   * LIKE compares it against CustomerID as text.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay5Without52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D5 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-5 search including new outlets, with the same two pattern placeholders followed by
   * withFIFO.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay5With52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D5 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-5 total over the D5 flag alone.
   */
  @Override
  public int getCountD5() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D5 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-5 total without new outlets.
   */
  @Override
  public int getCountD5WithoutNOO() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D5 = 'true' AND isNOO = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-5 new outlets, whatever their isNew, isEdit or event_plan state.
   */
  @Override
  public int getNOOD5() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE isNOO = 1 AND D5 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // ----- day 6 (D6) -----

  @Override
  public int getDayCustomerCountDay6(final int withFIFO) {
    // Day-6 count. Example: with withFIFO 1 and an empty event_plan table the subquery returns
    // nothing, so the count is 0 however many customers have D6 set.
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D6 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-6 count including new outlets; with withFIFO 0 the event_plan table is not needed for the
   * result.
   */
  @Override
  public int getDayCustomerCountDay6with52(final int withFIFO) {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D6 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-6 route list without new outlets, using the same filters as getDayCustomerCountDay6 so
   * that count and list agree.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay6Without52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D6 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        // The source stays valid until a write touches schedulecustomer or event_plan; writes to
        // other tables do not reload it.
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-6 list including new outlets.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay6With52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D6 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-6 search without new outlets. A pattern without wildcards, such as 'Shop 6', matches only
   * that whole name or CustomerID, letter case aside.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay6Without52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D6 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-6 search including new outlets.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay6With52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D6 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-6 total over the D6 flag alone.
   */
  @Override
  public int getCountD6() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D6 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-6 total without new outlets.
   */
  @Override
  public int getCountD6WithoutNOO() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D6 = 'true' AND isNOO = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-6 new outlets of any isNew or isEdit value.
   */
  @Override
  public int getNOOD6() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE isNOO = 1 AND D6 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // ----- day 7 (D7) -----

  @Override
  public int getDayCustomerCountDay7(final int withFIFO) {
    // Day-7 count, the last of the seven per-day copies. Any change to the filters or the
    // event_plan clause must be repeated in every day's count and list methods so that counts and
    // lists stay equal.
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D7 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-7 count including new outlets.
   */
  @Override
  public int getDayCustomerCountDay7with52(final int withFIFO) {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D7 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-7 route list without new outlets, ordered by the numeric Var2 position and then name.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay7Without52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D7 = 'true' AND isNew = 0 AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        // Same table list as the other day lists, because the WHERE clause reads both tables.
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-7 list including new outlets.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerDay7With52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D7 = 'true' AND isNew = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-7 search without new outlets.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay7Without52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D7 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-7 search including new outlets.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay7With52Module(final String name, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE D7 = 'true' AND isNew = 0 AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY CAST(Var2 AS INTEGER), isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Day-7 total over the D7 flag alone.
   */
  @Override
  public int getCountD7() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D7 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-7 total without new outlets.
   */
  @Override
  public int getCountD7WithoutNOO() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE D7 = 'true' AND isNOO = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Day-7 new outlets of any isNew or isEdit value.
   */
  @Override
  public int getNOOD7() {
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE isNOO = 1 AND D7 = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // ----- all customers -----

  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerWithout52Module(final int withFIFO) {
    // No day flag and no isNew test here, unlike the day lists, and no Var2 ordering. Only isNOO 0
    // rows remain, so the order comes down to CustomerName.
    final String _sql = "SELECT * FROM schedulecustomer WHERE isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerWith52Module(final int withFIFO) {
    // Keeps new outlets and lists them first, each group in name order. Customers with isNew 1 are
    // also listed, because this query has no isNew test.
    final String _sql = "SELECT * FROM schedulecustomer WHERE isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public int getAllCustomerCount(final int withFIFO) {
    // Counts the same rows getAllCustomerWith52Module lists, new outlets included.
    // getAllCustomerWithout52Module can therefore list fewer rows than this count.
    final String _sql = "SELECT count(*) FROM schedulecustomer WHERE isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * customerId is used as the LIKE pattern and bound to both the CustomerName and the CustomerID
   * test, then withFIFO follows as the third placeholder.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameWithout52Module(final String customerId, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE (CustomerName LIKE ? OR CustomerID LIKE ?) AND isNOO = 0 AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Same search including new outlets, which sort before existing customers; within each group,
   * names are in order.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerNameWith52Module(final String customerId, final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE (CustomerName LIKE ? OR CustomerID LIKE ?) AND isEdit != 2 AND (? = 0 OR CustId IN (SELECT CustId FROM event_plan)) ORDER BY isNOO DESC, CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer","event_plan") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  // ----- by level: the int argument is the CustLevel asked for -----

  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerByLevelWithout52Module(final int withFIFO) {
    // No day flag, isNew test or event_plan clause applies here. Example: 2 lists every level-2
    // customer that is neither a new outlet nor marked isEdit 2, in name order.
    final String _sql = "SELECT * FROM schedulecustomer WHERE CustLevel = ? AND isNOO = 0 AND isEdit != 2 ORDER BY CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        // Only schedulecustomer is observed, matching the query, which reads no other table;
        // event_plan changes do not reload this list.
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Level list including new outlets. Its order is by name only, so new outlets are mixed in
   * alphabetically rather than placed first.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerByLevelWith52Module(final int withFIFO) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE CustLevel = ? AND isEdit != 2 ORDER BY CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerByLevelWithout52ModulebyName(final int withFIFO, final String name) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE CustLevel = ? AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isNOO = 0 AND isEdit != 2 ORDER BY CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholder order here is level first, then the pattern twice, the reverse of the day
    // searches, where the pattern comes first and withFIFO last.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Level search including new outlets, with the same placeholder order as the Without52 version.
   */
  @Override
  public DataSource.Factory<Integer, Customer> getAllCustomerByLevelWith52ModulebyName(final int withFIFO, final String name) {
    final String _sql = "SELECT * FROM schedulecustomer WHERE CustLevel = ? AND (CustomerName LIKE ? OR CustomerID LIKE ?) AND isEdit != 2 ORDER BY CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, withFIFO);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new DataSource.Factory<Integer, Customer>() {
      @Override
      public LimitOffsetDataSource<Customer> create() {
        return new LimitOffsetDataSource<Customer>(__db, _statement, false, "schedulecustomer") {
          @Override
          protected List<Customer> convertRows(Cursor cursor) {
            final List<Customer> _res = new ArrayList<Customer>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  // ----- search (the argument is a LIKE pattern) -----

  @Override
  public List<Customer> findCustomerByNameWithout52Module(final String customerName) {
    // Runs on the calling thread and loads every match into one list with no paging. An empty
    // list, never null, means no match.
    final String _sql = "SELECT * FROM schedulecustomer WHERE (CustomerName LIKE ? OR CustomerID LIKE ?) AND isNOO = 0 AND isEdit != 2 ORDER BY CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerName);
    }
    _argIndex = 2;
    if (customerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> findCustomerByNameWith52Module(final String customerName) {
    // Same one-shot search but keeps new outlets. It also ignores day flags, isNew and event_plan,
    // so it can return customers that no day list shows.
    final String _sql = "SELECT * FROM schedulecustomer WHERE (CustomerName LIKE ? OR CustomerID LIKE ?) AND isEdit != 2 ORDER BY CustomerName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerName);
    }
    _argIndex = 2;
    if (customerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ----- not yet sent (isEdit=1) -----

  @Override
  public LiveData<List<Customer>> getPendingCustomerLive() {
    // Rows with isEdit 1. Any write to schedulecustomer reruns the query, so a row leaves this
    // list as soon as its isEdit changes from 1, and a newly saved row with isEdit 1 appears.
    final String _sql = "SELECT * FROM schedulecustomer WHERE isEdit = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Customer>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Customer> compute() {
        // The observer is registered on the first compute, which happens when the LiveData first
        // becomes active.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("schedulecustomer") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(_cursor));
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
  public List<Customer> getPendingCustomerNoLive() {
    // One-off snapshot on the calling thread; rows saved after it returns are not in the list.
    final String _sql = "SELECT * FROM schedulecustomer WHERE isEdit = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getPendingCustomerNoLiveNOO() {
    // The pending rows that are also new outlets; always a subset of getPendingCustomerNoLive at
    // the same moment.
    final String _sql = "SELECT * FROM schedulecustomer WHERE isEdit = 1 AND isNOO = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer getPendingCustomer() {
    // Returns one pending row or null. With LIMIT 1 and no ORDER BY, which pending row comes first
    // is up to SQLite.
    final String _sql = "SELECT * FROM schedulecustomer WHERE isEdit = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Customer _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ----- contact persons and submission photos -----

  @Override
  public DataSource.Factory<Integer, CustPic> getAllcusPic(final int id) {
    // Contact rows are matched on custpic.CustID, the int customer key, and ordered by PicName.
    // The source observes custpic only, so schedulecustomer changes do not reload it.
    final String _sql = "SELECT * FROM custpic WHERE CustID = ? ORDER BY PicName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new DataSource.Factory<Integer, CustPic>() {
      @Override
      public LimitOffsetDataSource<CustPic> create() {
        return new LimitOffsetDataSource<CustPic>(__db, _statement, false, "custpic") {
          @Override
          protected List<CustPic> convertRows(Cursor cursor) {
            final List<CustPic> _res = new ArrayList<CustPic>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustPic(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, CustPic> getAllcusPicbyName(final String keyword, final int id) {
    // Placeholders are id first, then the keyword pattern. A null keyword makes the LIKE test NULL
    // and the list empty.
    final String _sql = "SELECT * FROM custpic WHERE CustID = ? AND PicName LIKE ? ORDER BY PicName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return new DataSource.Factory<Integer, CustPic>() {
      @Override
      public LimitOffsetDataSource<CustPic> create() {
        return new LimitOffsetDataSource<CustPic>(__db, _statement, false, "custpic") {
          @Override
          protected List<CustPic> convertRows(Cursor cursor) {
            final List<CustPic> _res = new ArrayList<CustPic>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustPic(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<SubmissionContractPhoto>> getSubmissionContractPhotoLive(final String id) {
    // The id is matched against submission_sid as text. A null id binds NULL, which matches no
    // row, so the LiveData emits an empty list.
    final String _sql = "SELECT * FROM SUBMISSION_CONTRACT_PHOTO WHERE submission_sid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<List<SubmissionContractPhoto>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubmissionContractPhoto> compute() {
        if (_observer == null) {
          // Only SUBMISSION_CONTRACT_PHOTO is watched, the single table this query reads; photo
          // inserts or deletes for any submission trigger a recompute.
          _observer = new InvalidationTracker.Observer("SUBMISSION_CONTRACT_PHOTO") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<SubmissionContractPhoto> _result = new ArrayList<SubmissionContractPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbSadixSubmissionContractPhoto(_cursor));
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

  /**
   * Looks each column up by name, not by position, so it works for SELECT * whatever the column
   * order. A column missing from the cursor gives -1, and the field keeps the value new Customer()
   * gave it. The lookups are repeated for every row converted.
   */
  private Customer __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustomer(Cursor cursor) {
    final Customer _entity;
    final int _cursorIndexOfCustId = cursor.getColumnIndex("CustId");
    final int _cursorIndexOfCustomerName = cursor.getColumnIndex("CustomerName");
    final int _cursorIndexOfCustomerAddress = cursor.getColumnIndex("CustomerAddress");
    final int _cursorIndexOfCustomerPhone = cursor.getColumnIndex("CustomerPhone");
    final int _cursorIndexOfCustomerEmail = cursor.getColumnIndex("CustomerEmail");
    final int _cursorIndexOfCustomerFax = cursor.getColumnIndex("CustomerFax");
    final int _cursorIndexOfCustomerNPWP = cursor.getColumnIndex("CustomerNPWP");
    final int _cursorIndexOfOwnerName = cursor.getColumnIndex("OwnerName");
    final int _cursorIndexOfOwnerAddress = cursor.getColumnIndex("OwnerAddress");
    final int _cursorIndexOfOwnerEmail = cursor.getColumnIndex("OwnerEmail");
    final int _cursorIndexOfOwnerPhone = cursor.getColumnIndex("OwnerPhone");
    final int _cursorIndexOfCustomerTypeId = cursor.getColumnIndex("CustomerTypeId");
    final int _cursorIndexOfGeoLong = cursor.getColumnIndex("GeoLong");
    final int _cursorIndexOfGeoLat = cursor.getColumnIndex("GeoLat");
    final int _cursorIndexOfD1 = cursor.getColumnIndex("D1");
    final int _cursorIndexOfD2 = cursor.getColumnIndex("D2");
    final int _cursorIndexOfD3 = cursor.getColumnIndex("D3");
    final int _cursorIndexOfD4 = cursor.getColumnIndex("D4");
    final int _cursorIndexOfD5 = cursor.getColumnIndex("D5");
    final int _cursorIndexOfD6 = cursor.getColumnIndex("D6");
    final int _cursorIndexOfD7 = cursor.getColumnIndex("D7");
    final int _cursorIndexOfCustomerCrLimit = cursor.getColumnIndex("CustomerCrLimit");
    final int _cursorIndexOfCustomerCrBalance = cursor.getColumnIndex("CustomerCrBalance");
    final int _cursorIndexOfIsNew = cursor.getColumnIndex("isNew");
    final int _cursorIndexOfIsNOO = cursor.getColumnIndex("isNOO");
    final int _cursorIndexOfIsEdit = cursor.getColumnIndex("isEdit");
    final int _cursorIndexOfOwnerBirthPlace = cursor.getColumnIndex("OwnerBirthPlace");
    final int _cursorIndexOfOwnerBirthDate = cursor.getColumnIndex("OwnerBirthDate");
    final int _cursorIndexOfOwnerIdNo = cursor.getColumnIndex("OwnerIdNo");
    final int _cursorIndexOfCustomerID = cursor.getColumnIndex("CustomerID");
    final int _cursorIndexOfPinID = cursor.getColumnIndex("PinID");
    final int _cursorIndexOfCustGroupID = cursor.getColumnIndex("CustGroupID");
    final int _cursorIndexOfCustGroupName = cursor.getColumnIndex("CustGroupName");
    final int _cursorIndexOfOwnerReligion = cursor.getColumnIndex("OwnerReligion");
    final int _cursorIndexOfOwnerHobby = cursor.getColumnIndex("OwnerHobby");
    final int _cursorIndexOfCustLevel = cursor.getColumnIndex("CustLevel");
    final int _cursorIndexOfCustUpID = cursor.getColumnIndex("CustUpID");
    final int _cursorIndexOfCustLegal = cursor.getColumnIndex("CustLegal");
    final int _cursorIndexOfDesz = cursor.getColumnIndex("Desz");
    final int _cursorIndexOfRandomID = cursor.getColumnIndex("RandomID");
    final int _cursorIndexOfCustTop = cursor.getColumnIndex("CustTop");
    final int _cursorIndexOfCustomerNpwpName = cursor.getColumnIndex("CustomerNpwpName");
    final int _cursorIndexOfCustomerNpwpAddress = cursor.getColumnIndex("CustomerNpwpAddress");
    final int _cursorIndexOfExpdId = cursor.getColumnIndex("Expd_id");
    final int _cursorIndexOfTarget = cursor.getColumnIndex("Target");
    final int _cursorIndexOfVar1 = cursor.getColumnIndex("Var1");
    final int _cursorIndexOfVar2 = cursor.getColumnIndex("Var2");
    _entity = new Customer();
    if (_cursorIndexOfCustId != -1) {
      // getInt and getDouble on an Android cursor read a NULL column as 0, so a NULL stored in a
      // numeric column becomes 0 in the entity rather than an error.
      _entity.CustId = cursor.getInt(_cursorIndexOfCustId);
    }
    if (_cursorIndexOfCustomerName != -1) {
      _entity.CustomerName = cursor.getString(_cursorIndexOfCustomerName);
    }
    if (_cursorIndexOfCustomerAddress != -1) {
      _entity.CustomerAddress = cursor.getString(_cursorIndexOfCustomerAddress);
    }
    if (_cursorIndexOfCustomerPhone != -1) {
      _entity.CustomerPhone = cursor.getString(_cursorIndexOfCustomerPhone);
    }
    if (_cursorIndexOfCustomerEmail != -1) {
      _entity.CustomerEmail = cursor.getString(_cursorIndexOfCustomerEmail);
    }
    if (_cursorIndexOfCustomerFax != -1) {
      _entity.CustomerFax = cursor.getString(_cursorIndexOfCustomerFax);
    }
    if (_cursorIndexOfCustomerNPWP != -1) {
      _entity.CustomerNPWP = cursor.getString(_cursorIndexOfCustomerNPWP);
    }
    if (_cursorIndexOfOwnerName != -1) {
      _entity.OwnerName = cursor.getString(_cursorIndexOfOwnerName);
    }
    if (_cursorIndexOfOwnerAddress != -1) {
      _entity.OwnerAddress = cursor.getString(_cursorIndexOfOwnerAddress);
    }
    if (_cursorIndexOfOwnerEmail != -1) {
      _entity.OwnerEmail = cursor.getString(_cursorIndexOfOwnerEmail);
    }
    if (_cursorIndexOfOwnerPhone != -1) {
      _entity.OwnerPhone = cursor.getString(_cursorIndexOfOwnerPhone);
    }
    if (_cursorIndexOfCustomerTypeId != -1) {
      _entity.CustomerTypeId = cursor.getString(_cursorIndexOfCustomerTypeId);
    }
    if (_cursorIndexOfGeoLong != -1) {
      _entity.GeoLong = cursor.getDouble(_cursorIndexOfGeoLong);
    }
    if (_cursorIndexOfGeoLat != -1) {
      _entity.GeoLat = cursor.getDouble(_cursorIndexOfGeoLat);
    }
    if (_cursorIndexOfD1 != -1) {
      // Day flags are copied as their raw strings; no conversion to boolean happens here.
      _entity.D1 = cursor.getString(_cursorIndexOfD1);
    }
    if (_cursorIndexOfD2 != -1) {
      _entity.D2 = cursor.getString(_cursorIndexOfD2);
    }
    if (_cursorIndexOfD3 != -1) {
      _entity.D3 = cursor.getString(_cursorIndexOfD3);
    }
    if (_cursorIndexOfD4 != -1) {
      _entity.D4 = cursor.getString(_cursorIndexOfD4);
    }
    if (_cursorIndexOfD5 != -1) {
      _entity.D5 = cursor.getString(_cursorIndexOfD5);
    }
    if (_cursorIndexOfD6 != -1) {
      _entity.D6 = cursor.getString(_cursorIndexOfD6);
    }
    if (_cursorIndexOfD7 != -1) {
      _entity.D7 = cursor.getString(_cursorIndexOfD7);
    }
    if (_cursorIndexOfCustomerCrLimit != -1) {
      _entity.CustomerCrLimit = cursor.getDouble(_cursorIndexOfCustomerCrLimit);
    }
    if (_cursorIndexOfCustomerCrBalance != -1) {
      _entity.CustomerCrBalance = cursor.getDouble(_cursorIndexOfCustomerCrBalance);
    }
    // The three flags come back as ints, mirroring the bindLong calls in both adapters.
    if (_cursorIndexOfIsNew != -1) {
      _entity.isNew = cursor.getInt(_cursorIndexOfIsNew);
    }
    if (_cursorIndexOfIsNOO != -1) {
      _entity.isNOO = cursor.getInt(_cursorIndexOfIsNOO);
    }
    if (_cursorIndexOfIsEdit != -1) {
      _entity.isEdit = cursor.getInt(_cursorIndexOfIsEdit);
    }
    if (_cursorIndexOfOwnerBirthPlace != -1) {
      _entity.OwnerBirthPlace = cursor.getString(_cursorIndexOfOwnerBirthPlace);
    }
    if (_cursorIndexOfOwnerBirthDate != -1) {
      _entity.OwnerBirthDate = cursor.getString(_cursorIndexOfOwnerBirthDate);
    }
    if (_cursorIndexOfOwnerIdNo != -1) {
      _entity.OwnerIdNo = cursor.getString(_cursorIndexOfOwnerIdNo);
    }
    if (_cursorIndexOfCustomerID != -1) {
      _entity.CustomerID = cursor.getString(_cursorIndexOfCustomerID);
    }
    if (_cursorIndexOfPinID != -1) {
      _entity.PinID = cursor.getString(_cursorIndexOfPinID);
    }
    if (_cursorIndexOfCustGroupID != -1) {
      _entity.CustGroupID = cursor.getInt(_cursorIndexOfCustGroupID);
    }
    if (_cursorIndexOfCustGroupName != -1) {
      _entity.CustGroupName = cursor.getString(_cursorIndexOfCustGroupName);
    }
    if (_cursorIndexOfOwnerReligion != -1) {
      _entity.OwnerReligion = cursor.getString(_cursorIndexOfOwnerReligion);
    }
    if (_cursorIndexOfOwnerHobby != -1) {
      _entity.OwnerHobby = cursor.getString(_cursorIndexOfOwnerHobby);
    }
    if (_cursorIndexOfCustLevel != -1) {
      _entity.CustLevel = cursor.getInt(_cursorIndexOfCustLevel);
    }
    if (_cursorIndexOfCustUpID != -1) {
      _entity.CustUpID = cursor.getInt(_cursorIndexOfCustUpID);
    }
    if (_cursorIndexOfCustLegal != -1) {
      _entity.CustLegal = cursor.getString(_cursorIndexOfCustLegal);
    }
    if (_cursorIndexOfDesz != -1) {
      _entity.Desz = cursor.getString(_cursorIndexOfDesz);
    }
    if (_cursorIndexOfRandomID != -1) {
      _entity.RandomID = cursor.getString(_cursorIndexOfRandomID);
    }
    if (_cursorIndexOfCustTop != -1) {
      _entity.CustTop = cursor.getDouble(_cursorIndexOfCustTop);
    }
    if (_cursorIndexOfCustomerNpwpName != -1) {
      _entity.CustomerNpwpName = cursor.getString(_cursorIndexOfCustomerNpwpName);
    }
    if (_cursorIndexOfCustomerNpwpAddress != -1) {
      _entity.CustomerNpwpAddress = cursor.getString(_cursorIndexOfCustomerNpwpAddress);
    }
    if (_cursorIndexOfExpdId != -1) {
      _entity.ExpdId = cursor.getInt(_cursorIndexOfExpdId);
    }
    if (_cursorIndexOfTarget != -1) {
      _entity.Target = cursor.getString(_cursorIndexOfTarget);
    }
    if (_cursorIndexOfVar1 != -1) {
      _entity.Var1 = cursor.getString(_cursorIndexOfVar1);
    }
    // A Var2 written by updatecustomerVar2 with bindLong reads back through getString as its
    // decimal text; for example, 3 comes back as the string "3".
    if (_cursorIndexOfVar2 != -1) {
      _entity.Var2 = cursor.getString(_cursorIndexOfVar2);
    }
    return _entity;
  }

  /**
   * Same name-based mapping for custpic rows. Only getAllcusPic and getAllcusPicbyName use it.
   */
  private CustPic __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerCustPic(Cursor cursor) {
    final CustPic _entity;
    final int _cursorIndexOfCustID = cursor.getColumnIndex("CustID");
    final int _cursorIndexOfPicID = cursor.getColumnIndex("PicID");
    final int _cursorIndexOfPicName = cursor.getColumnIndex("PicName");
    final int _cursorIndexOfPicType = cursor.getColumnIndex("PicType");
    final int _cursorIndexOfPicIdNo = cursor.getColumnIndex("PicIdNo");
    // The column lookup string is PicAddres and the field is PicAddress. The lookup must match the
    // table's column name exactly; otherwise getColumnIndex returns -1 and the address is never
    // filled.
    final int _cursorIndexOfPicAddress = cursor.getColumnIndex("PicAddres");
    final int _cursorIndexOfPicPhone = cursor.getColumnIndex("PicPhone");
    final int _cursorIndexOfPicFax = cursor.getColumnIndex("PicFax");
    final int _cursorIndexOfPicEmail = cursor.getColumnIndex("PicEmail");
    final int _cursorIndexOfPicRemark = cursor.getColumnIndex("PicRemark");
    final int _cursorIndexOfPicBirthDate = cursor.getColumnIndex("PicBirthDate");
    final int _cursorIndexOfPicBirthPlace = cursor.getColumnIndex("PicBirthPlace");
    final int _cursorIndexOfPicReligion = cursor.getColumnIndex("PicReligion");
    final int _cursorIndexOfPicHobby = cursor.getColumnIndex("PicHobby");
    final int _cursorIndexOfRandomID = cursor.getColumnIndex("RandomID");
    // CustRandomID is copied as stored; nothing in this mapping checks it against
    // schedulecustomer.RandomID.
    final int _cursorIndexOfCustRandomID = cursor.getColumnIndex("CustRandomID");
    _entity = new CustPic();
    if (_cursorIndexOfCustID != -1) {
      _entity.CustID = cursor.getInt(_cursorIndexOfCustID);
    }
    if (_cursorIndexOfPicID != -1) {
      _entity.PicID = cursor.getInt(_cursorIndexOfPicID);
    }
    if (_cursorIndexOfPicName != -1) {
      _entity.PicName = cursor.getString(_cursorIndexOfPicName);
    }
    if (_cursorIndexOfPicType != -1) {
      _entity.PicType = cursor.getInt(_cursorIndexOfPicType);
    }
    if (_cursorIndexOfPicIdNo != -1) {
      _entity.PicIdNo = cursor.getString(_cursorIndexOfPicIdNo);
    }
    if (_cursorIndexOfPicAddress != -1) {
      _entity.PicAddress = cursor.getString(_cursorIndexOfPicAddress);
    }
    if (_cursorIndexOfPicPhone != -1) {
      _entity.PicPhone = cursor.getString(_cursorIndexOfPicPhone);
    }
    if (_cursorIndexOfPicFax != -1) {
      _entity.PicFax = cursor.getString(_cursorIndexOfPicFax);
    }
    if (_cursorIndexOfPicEmail != -1) {
      _entity.PicEmail = cursor.getString(_cursorIndexOfPicEmail);
    }
    if (_cursorIndexOfPicRemark != -1) {
      _entity.PicRemark = cursor.getString(_cursorIndexOfPicRemark);
    }
    if (_cursorIndexOfPicBirthDate != -1) {
      _entity.PicBirthDate = cursor.getString(_cursorIndexOfPicBirthDate);
    }
    if (_cursorIndexOfPicBirthPlace != -1) {
      _entity.PicBirthPlace = cursor.getString(_cursorIndexOfPicBirthPlace);
    }
    if (_cursorIndexOfPicReligion != -1) {
      _entity.PicReligion = cursor.getString(_cursorIndexOfPicReligion);
    }
    if (_cursorIndexOfPicHobby != -1) {
      _entity.PicHobby = cursor.getString(_cursorIndexOfPicHobby);
    }
    if (_cursorIndexOfRandomID != -1) {
      _entity.RandomID = cursor.getString(_cursorIndexOfRandomID);
    }
    if (_cursorIndexOfCustRandomID != -1) {
      _entity.CustRandomID = cursor.getString(_cursorIndexOfCustRandomID);
    }
    return _entity;
  }

  /**
   * Name-based mapping for SUBMISSION_CONTRACT_PHOTO rows, used only by
   * getSubmissionContractPhotoLive. Every column except isSync is read as a string.
   */
  private SubmissionContractPhoto __entityCursorConverter_comBraranexSadixDatabaseRoomdbSadixSubmissionContractPhoto(Cursor cursor) {
    final SubmissionContractPhoto _entity;
    final int _cursorIndexOfSubmission_photo_sid = cursor.getColumnIndex("submission_photo_sid");
    final int _cursorIndexOfSubmission_sid = cursor.getColumnIndex("submission_sid");
    final int _cursorIndexOfRctl_usrcode = cursor.getColumnIndex("rctl_usrcode");
    final int _cursorIndexOfPhototype_sid = cursor.getColumnIndex("phototype_sid");
    // photodata is read through getString, so its value is returned as text.
    final int _cursorIndexOfPhotodata = cursor.getColumnIndex("photodata");
    final int _cursorIndexOfPathName = cursor.getColumnIndex("pathName");
    final int _cursorIndexOfIsSync = cursor.getColumnIndex("isSync");
    final int _cursorIndexOfUniqueName = cursor.getColumnIndex("uniqueName");
    final int _cursorIndexOfPost_by = cursor.getColumnIndex("post_by");
    final int _cursorIndexOfPost_date = cursor.getColumnIndex("post_date");
    final int _cursorIndexOfModf_by = cursor.getColumnIndex("modf_by");
    final int _cursorIndexOfModf_date = cursor.getColumnIndex("modf_date");
    final int _cursorIndexOfFileUrlDownload = cursor.getColumnIndex("fileUrlDownload");
    final int _cursorIndexOfFileUrlView = cursor.getColumnIndex("fileUrlView");
    _entity = new SubmissionContractPhoto();
    if (_cursorIndexOfSubmission_photo_sid != -1) {
      _entity.submission_photo_sid = cursor.getString(_cursorIndexOfSubmission_photo_sid);
    }
    if (_cursorIndexOfSubmission_sid != -1) {
      _entity.submission_sid = cursor.getString(_cursorIndexOfSubmission_sid);
    }
    if (_cursorIndexOfRctl_usrcode != -1) {
      _entity.rctl_usrcode = cursor.getString(_cursorIndexOfRctl_usrcode);
    }
    if (_cursorIndexOfPhototype_sid != -1) {
      _entity.phototype_sid = cursor.getString(_cursorIndexOfPhototype_sid);
    }
    if (_cursorIndexOfPhotodata != -1) {
      _entity.photodata = cursor.getString(_cursorIndexOfPhotodata);
    }
    if (_cursorIndexOfPathName != -1) {
      _entity.pathName = cursor.getString(_cursorIndexOfPathName);
    }
    // isSync is the one int column of the photo row; a NULL there reads as 0.
    if (_cursorIndexOfIsSync != -1) {
      _entity.isSync = cursor.getInt(_cursorIndexOfIsSync);
    }
    if (_cursorIndexOfUniqueName != -1) {
      _entity.uniqueName = cursor.getString(_cursorIndexOfUniqueName);
    }
    if (_cursorIndexOfPost_by != -1) {
      _entity.post_by = cursor.getString(_cursorIndexOfPost_by);
    }
    if (_cursorIndexOfPost_date != -1) {
      _entity.post_date = cursor.getString(_cursorIndexOfPost_date);
    }
    if (_cursorIndexOfModf_by != -1) {
      _entity.modf_by = cursor.getString(_cursorIndexOfModf_by);
    }
    if (_cursorIndexOfModf_date != -1) {
      _entity.modf_date = cursor.getString(_cursorIndexOfModf_date);
    }
    if (_cursorIndexOfFileUrlDownload != -1) {
      _entity.fileUrlDownload = cursor.getString(_cursorIndexOfFileUrlDownload);
    }
    if (_cursorIndexOfFileUrlView != -1) {
      _entity.fileUrlView = cursor.getString(_cursorIndexOfFileUrlView);
    }
    return _entity;
  }
}
