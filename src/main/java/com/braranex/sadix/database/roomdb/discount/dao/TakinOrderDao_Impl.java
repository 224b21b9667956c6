/*
 * Stores and reads TakingOrder records in the TAKING_ORDER_MODEL table through one RoomDatabase,
 * with insert-or-replace, update, delete and single-row lookup. The constructor builds three
 * reusable statement holders once, and every call after that only binds values and runs them.
 * Writes run inside a transaction on the shared __db, and the lookup runs outside one. Update,
 * delete and lookup all find rows by the pair SKUId and CommonID. The column list in each SQL
 * string must stay in the same order as the numbered bind calls and cursor reads, since values are
 * matched to placeholders only by position.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.discount.TakingOrder;

/**
 * Implements TakinOrderDao by turning each interface method into fixed SQL run on __db; all four
 * fields are final and set in the constructor, so one instance can be kept for the life of the
 * database.
 */
@SuppressWarnings("unchecked")
public final class TakinOrderDao_Impl implements TakinOrderDao {
  /**
   * Database that every statement compiles against and whose beginTransaction/endTransaction pair
   * wraps each write method below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its bind logic, reused by every inserTakinOrder
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTakingOrder;

  /**
   * Holds the UPDATE OR ABORT statement; its handle call binds the entity's 50 column values and
   * then its two key values.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTakingOrder;

  /**
   * Shared DELETE statement; a caller must acquire it before binding and release it afterwards so
   * the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTakingOrderbySku;

  /**
   * Only builds the adapter objects; no SQL is run against the database while constructing.
   */
  public TakinOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTakingOrder = new EntityInsertionAdapter<TakingOrder>(__db) {
      @Override
      public String createQuery() {
        // Lists 50 columns and 50 placeholders; under OR REPLACE, a new row that clashes with a
        // unique or primary key constraint deletes the old row first, so this insert also acts as
        // an overwrite.
        return "INSERT OR REPLACE INTO `TAKING_ORDER_MODEL`(`CustId`,`SKUId`,`CommonID`,`SkuName`,`tanggal`,`SalesProgramId`,`QTY_B`,`QTY_K`,`DiscountPromoID`,`DISCOUNT1`,`DISCOUNT1_TEMP`,`DISCOUNT1_TEMQ`,`DISCOUNT_1_TYPE`,`DISCOUNT_1_TYPE_TEMP`,`DISCOUNT_1_TYPE_TEMQ`,`DISCOUNT2`,`DISCOUNT2_TEMP`,`DISCOUNT2_TEMPQ`,`DISCOUNT_2_TYPE`,`DISCOUNT_2_TYPE_TEMP`,`DISCOUNT_2_TYPE_TEMPQ`,`DISCOUNT3`,`DISCOUNT3_TEMP`,`DISCOUNT3_TEMPQ`,`DISCOUNT_3_TYPE`,`DISCOUNT_3_TYPE_TEMP`,`DISCOUNT_3_TYPE_TEMPQ`,`DISCOUNT4`,`DISCOUNT4_TEMP`,`DISCOUNT4_TEMPQ`,`DISCOUNT_4_TYPE`,`DISCOUNT_4_TYPE_TEMP`,`DISCOUNT_4_TYPE_TEMPQ`,`TOTAL_PRICE`,`PAYMENT_TERM`,`note`,`SalesId`,`PRICE_B`,`PRICE_K`,`LAMA_KREDIT`,`DiscountType`,`P_TYPE`,`isEdit`,`isDiskon1`,`CONVER_SKU`,`RandomID`,`DocId`,`PrinsipleID`,`GroupName`,`GroupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TakingOrder value) {
        // Placeholder n receives the nth column in the INSERT list; each String field takes a null
        // check because bindString does not accept null, so a null field is stored as SQL NULL
        // instead.
        if (value.CustId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CustId);
        }
        if (value.SKUId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SKUId);
        }
        if (value.CommonID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CommonID);
        }
        if (value.SkuName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.SkuName);
        }
        if (value.tanggal == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tanggal);
        }
        if (value.SalesProgramId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SalesProgramId);
        }
        // Primitive fields are bound with no null check, so those columns never receive NULL from
        // this code; fractional values go through bindDouble and integer-like ones through
        // bindLong.
        stmt.bindDouble(7, value.QTY_B);
        stmt.bindDouble(8, value.QTY_K);
        stmt.bindLong(9, value.DiscountPromoID);
        // Each of the four discount tiers takes six consecutive placeholders in the same shape:
        // amount, _TEMP, _TEMQ or _TEMPQ, then type, type _TEMP, type _TEMQ or _TEMPQ; tier 1
        // fills 10 to 15, tier 2 16 to 21, tier 3 22 to 27 and tier 4 28 to 33.
        stmt.bindDouble(10, value.DISCOUNT1);
        stmt.bindDouble(11, value.DISCOUNT1_TEMP);
        stmt.bindDouble(12, value.DISCOUNT1_TEMQ);
        stmt.bindLong(13, value.DISCOUNT_1_TYPE);
        stmt.bindLong(14, value.DISCOUNT_1_TYPE_TEMP);
        stmt.bindLong(15, value.DISCOUNT_1_TYPE_TEMQ);
        stmt.bindDouble(16, value.DISCOUNT2);
        stmt.bindDouble(17, value.DISCOUNT2_TEMP);
        stmt.bindDouble(18, value.DISCOUNT2_TEMPQ);
        stmt.bindLong(19, value.DISCOUNT_2_TYPE);
        stmt.bindLong(20, value.DISCOUNT_2_TYPE_TEMP);
        stmt.bindLong(21, value.DISCOUNT_2_TYPE_TEMPQ);
        stmt.bindDouble(22, value.DISCOUNT3);
        stmt.bindDouble(23, value.DISCOUNT3_TEMP);
        stmt.bindDouble(24, value.DISCOUNT3_TEMPQ);
        stmt.bindLong(25, value.DISCOUNT_3_TYPE);
        stmt.bindLong(26, value.DISCOUNT_3_TYPE_TEMP);
        stmt.bindLong(27, value.DISCOUNT_3_TYPE_TEMPQ);
        stmt.bindDouble(28, value.DISCOUNT4);
        stmt.bindDouble(29, value.DISCOUNT4_TEMP);
        stmt.bindDouble(30, value.DISCOUNT4_TEMPQ);
        stmt.bindLong(31, value.DISCOUNT_4_TYPE);
        stmt.bindLong(32, value.DISCOUNT_4_TYPE_TEMP);
        stmt.bindLong(33, value.DISCOUNT_4_TYPE_TEMPQ);
        // TOTAL_PRICE is written as stored on the entity; nothing here computes it from
        // quantities, prices or discounts.
        stmt.bindDouble(34, value.TOTAL_PRICE);
        if (value.PAYMENT_TERM == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.PAYMENT_TERM);
        }
        if (value.note == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.note);
        }
        if (value.SalesId == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.SalesId);
        }
        stmt.bindDouble(38, value.PRICE_B);
        stmt.bindDouble(39, value.PRICE_K);
        stmt.bindLong(40, value.LAMA_KREDIT);
        if (value.DiscountType == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.DiscountType);
        }
        stmt.bindLong(42, value.P_TYPE);
        // Booleans are stored as integers: true binds 1 and false binds 0, and
        // getTakingOrderbySkuid turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.isEdit ? 1 : 0;
        stmt.bindLong(43, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDiskon1 ? 1 : 0;
        stmt.bindLong(44, _tmp_1);
        // CONVER_SKU is written with bindDouble, while getTakingOrderbySkuid reads it with
        // getFloat, so a change to this field's type must be made on both sides.
        stmt.bindDouble(45, value.CONVER_SKU);
        if (value.RandomID == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.RandomID);
        }
        // DocId is bound as a long and read back with getInt.
        stmt.bindLong(47, value.DocId);
        if (value.PrinsipleID == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.PrinsipleID);
        }
        if (value.GroupName == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.GroupName);
        }
        if (value.GroupId == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.GroupId);
        }
      }
    };
    // Update adapter; every column is rewritten, including SKUId and CommonID, so a partly filled
    // entity would overwrite stored values with its defaults or NULL.
    this.__updateAdapterOfTakingOrder = new EntityDeletionOrUpdateAdapter<TakingOrder>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and undoes just this statement when a constraint fails; because
        // SQL NULL never equals NULL, an entity whose SKUId or CommonID is null matches no row and
        // nothing changes.
        return "UPDATE OR ABORT `TAKING_ORDER_MODEL` SET `CustId` = ?,`SKUId` = ?,`CommonID` = ?,`SkuName` = ?,`tanggal` = ?,`SalesProgramId` = ?,`QTY_B` = ?,`QTY_K` = ?,`DiscountPromoID` = ?,`DISCOUNT1` = ?,`DISCOUNT1_TEMP` = ?,`DISCOUNT1_TEMQ` = ?,`DISCOUNT_1_TYPE` = ?,`DISCOUNT_1_TYPE_TEMP` = ?,`DISCOUNT_1_TYPE_TEMQ` = ?,`DISCOUNT2` = ?,`DISCOUNT2_TEMP` = ?,`DISCOUNT2_TEMPQ` = ?,`DISCOUNT_2_TYPE` = ?,`DISCOUNT_2_TYPE_TEMP` = ?,`DISCOUNT_2_TYPE_TEMPQ` = ?,`DISCOUNT3` = ?,`DISCOUNT3_TEMP` = ?,`DISCOUNT3_TEMPQ` = ?,`DISCOUNT_3_TYPE` = ?,`DISCOUNT_3_TYPE_TEMP` = ?,`DISCOUNT_3_TYPE_TEMPQ` = ?,`DISCOUNT4` = ?,`DISCOUNT4_TEMP` = ?,`DISCOUNT4_TEMPQ` = ?,`DISCOUNT_4_TYPE` = ?,`DISCOUNT_4_TYPE_TEMP` = ?,`DISCOUNT_4_TYPE_TEMPQ` = ?,`TOTAL_PRICE` = ?,`PAYMENT_TERM` = ?,`note` = ?,`SalesId` = ?,`PRICE_B` = ?,`PRICE_K` = ?,`LAMA_KREDIT` = ?,`DiscountType` = ?,`P_TYPE` = ?,`isEdit` = ?,`isDiskon1` = ?,`CONVER_SKU` = ?,`RandomID` = ?,`DocId` = ?,`PrinsipleID` = ?,`GroupName` = ?,`GroupId` = ? WHERE `SKUId` = ? AND `CommonID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TakingOrder value) {
        // Placeholders 1 to 50 are bound exactly as in the insert adapter, in the same column
        // order as the SET list.
        if (value.CustId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CustId);
        }
        if (value.SKUId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SKUId);
        }
        if (value.CommonID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CommonID);
        }
        if (value.SkuName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.SkuName);
        }
        if (value.tanggal == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tanggal);
        }
        if (value.SalesProgramId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SalesProgramId);
        }
        stmt.bindDouble(7, value.QTY_B);
        stmt.bindDouble(8, value.QTY_K);
        stmt.bindLong(9, value.DiscountPromoID);
        stmt.bindDouble(10, value.DISCOUNT1);
        stmt.bindDouble(11, value.DISCOUNT1_TEMP);
        stmt.bindDouble(12, value.DISCOUNT1_TEMQ);
        stmt.bindLong(13, value.DISCOUNT_1_TYPE);
        stmt.bindLong(14, value.DISCOUNT_1_TYPE_TEMP);
        stmt.bindLong(15, value.DISCOUNT_1_TYPE_TEMQ);
        stmt.bindDouble(16, value.DISCOUNT2);
        stmt.bindDouble(17, value.DISCOUNT2_TEMP);
        stmt.bindDouble(18, value.DISCOUNT2_TEMPQ);
        stmt.bindLong(19, value.DISCOUNT_2_TYPE);
        stmt.bindLong(20, value.DISCOUNT_2_TYPE_TEMP);
        stmt.bindLong(21, value.DISCOUNT_2_TYPE_TEMPQ);
        stmt.bindDouble(22, value.DISCOUNT3);
        stmt.bindDouble(23, value.DISCOUNT3_TEMP);
        stmt.bindDouble(24, value.DISCOUNT3_TEMPQ);
        stmt.bindLong(25, value.DISCOUNT_3_TYPE);
        stmt.bindLong(26, value.DISCOUNT_3_TYPE_TEMP);
        stmt.bindLong(27, value.DISCOUNT_3_TYPE_TEMPQ);
        stmt.bindDouble(28, value.DISCOUNT4);
        stmt.bindDouble(29, value.DISCOUNT4_TEMP);
        stmt.bindDouble(30, value.DISCOUNT4_TEMPQ);
        stmt.bindLong(31, value.DISCOUNT_4_TYPE);
        stmt.bindLong(32, value.DISCOUNT_4_TYPE_TEMP);
        stmt.bindLong(33, value.DISCOUNT_4_TYPE_TEMPQ);
        stmt.bindDouble(34, value.TOTAL_PRICE);
        if (value.PAYMENT_TERM == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.PAYMENT_TERM);
        }
        if (value.note == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.note);
        }
        if (value.SalesId == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.SalesId);
        }
        stmt.bindDouble(38, value.PRICE_B);
        stmt.bindDouble(39, value.PRICE_K);
        stmt.bindLong(40, value.LAMA_KREDIT);
        if (value.DiscountType == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.DiscountType);
        }
        stmt.bindLong(42, value.P_TYPE);
        final int _tmp;
        _tmp = value.isEdit ? 1 : 0;
        stmt.bindLong(43, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDiskon1 ? 1 : 0;
        stmt.bindLong(44, _tmp_1);
        stmt.bindDouble(45, value.CONVER_SKU);
        if (value.RandomID == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.RandomID);
        }
        stmt.bindLong(47, value.DocId);
        if (value.PrinsipleID == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.PrinsipleID);
        }
        if (value.GroupName == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.GroupName);
        }
        if (value.GroupId == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.GroupId);
        }
        // Placeholders 51 and 52 feed the WHERE clause from the same entity's SKUId and CommonID,
        // so editing those two fields on the object changes which row is targeted rather than
        // moving an existing row to a new key.
        if (value.SKUId == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.SKUId);
        }
        if (value.CommonID == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.CommonID);
        }
      }
    };
    // Delete statement built once and reused by DeleteTakingOrderbySku.
    this.__preparedStmtOfDeleteTakingOrderbySku = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows whose SKUId and CommonID both equal the bound values; a pair with no
        // match deletes nothing and raises no error.
        final String _query = "DELETE FROM TAKING_ORDER_MODEL where SKUId=? and CommonID=?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in a transaction; if insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the change back.
   */
  @Override
  public void inserTakinOrder(final TakingOrder takingOrder) {
    __db.beginTransaction();
    try {
      // insert acquires the adapter's compiled statement, runs bind with this entity, executes it
      // and releases the statement.
      __insertionAdapterOfTakingOrder.insert(takingOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update in a transaction with the same commit-or-roll-back shape as the insert.
   */
  @Override
  public void updateTakingOrder(final TakingOrder takingOrder) {
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, but that count is dropped here, so a caller cannot
      // tell whether any row matched the key pair.
      __updateAdapterOfTakingOrder.handle(takingOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The parameters come as CommonId then SKUId, but the SQL needs SKUId first, so each argument is
   * bound to its placeholder by name, not by parameter position; swapping the arguments at a call
   * site would match the wrong columns.
   */
  @Override
  public void DeleteTakingOrderbySku(final String CommonId, final String SKUId) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared holder even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTakingOrderbySku.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (SKUId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, SKUId);
      }
      _argIndex = 2;
      if (CommonId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, CommonId);
      }
      // executeUpdateDelete returns the number of deleted rows; the count is ignored and the
      // method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTakingOrderbySku.release(_stmt);
    }
  }

  /**
   * Returns the row matching SKUId and CommonID, or null when none does; it runs without a
   * transaction, reading through __db.query.
   */
  @Override
  public TakingOrder getTakingOrderbySkuid(String CommonId, String SKUId) {
    final String _sql = "SELECT * FROM TAKING_ORDER_MODEL where SKUId =? and CommonID =?";
    // The query object is sized for two arguments, matching the two placeholders; it is released
    // in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in the delete, SKUId goes to placeholder 1 and CommonId to placeholder 2, opposite to the
    // parameter order; a null argument binds NULL, which matches no row.
    if (SKUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SKUId);
    }
    _argIndex = 2;
    if (CommonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws IllegalArgumentException if a name is missing from the result, so renaming a column
      // in the table needs the same rename here.
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("CustId");
      final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
      final int _cursorIndexOfCommonID = _cursor.getColumnIndexOrThrow("CommonID");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("SkuName");
      final int _cursorIndexOfTanggal = _cursor.getColumnIndexOrThrow("tanggal");
      final int _cursorIndexOfSalesProgramId = _cursor.getColumnIndexOrThrow("SalesProgramId");
      final int _cursorIndexOfQTYB = _cursor.getColumnIndexOrThrow("QTY_B");
      final int _cursorIndexOfQTYK = _cursor.getColumnIndexOrThrow("QTY_K");
      final int _cursorIndexOfDiscountPromoID = _cursor.getColumnIndexOrThrow("DiscountPromoID");
      final int _cursorIndexOfDISCOUNT1 = _cursor.getColumnIndexOrThrow("DISCOUNT1");
      final int _cursorIndexOfDISCOUNT1TEMP = _cursor.getColumnIndexOrThrow("DISCOUNT1_TEMP");
      final int _cursorIndexOfDISCOUNT1TEMQ = _cursor.getColumnIndexOrThrow("DISCOUNT1_TEMQ");
      final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
      final int _cursorIndexOfDISCOUNT1TYPETEMP = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE_TEMP");
      final int _cursorIndexOfDISCOUNT1TYPETEMQ = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE_TEMQ");
      final int _cursorIndexOfDISCOUNT2 = _cursor.getColumnIndexOrThrow("DISCOUNT2");
      final int _cursorIndexOfDISCOUNT2TEMP = _cursor.getColumnIndexOrThrow("DISCOUNT2_TEMP");
      final int _cursorIndexOfDISCOUNT2TEMPQ = _cursor.getColumnIndexOrThrow("DISCOUNT2_TEMPQ");
      final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
      final int _cursorIndexOfDISCOUNT2TYPETEMP = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE_TEMP");
      final int _cursorIndexOfDISCOUNT2TYPETEMPQ = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE_TEMPQ");
      final int _cursorIndexOfDISCOUNT3 = _cursor.getColumnIndexOrThrow("DISCOUNT3");
      final int _cursorIndexOfDISCOUNT3TEMP = _cursor.getColumnIndexOrThrow("DISCOUNT3_TEMP");
      final int _cursorIndexOfDISCOUNT3TEMPQ = _cursor.getColumnIndexOrThrow("DISCOUNT3_TEMPQ");
      final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
      final int _cursorIndexOfDISCOUNT3TYPETEMP = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE_TEMP");
      final int _cursorIndexOfDISCOUNT3TYPETEMPQ = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE_TEMPQ");
      final int _cursorIndexOfDISCOUNT4 = _cursor.getColumnIndexOrThrow("DISCOUNT4");
      final int _cursorIndexOfDISCOUNT4TEMP = _cursor.getColumnIndexOrThrow("DISCOUNT4_TEMP");
      final int _cursorIndexOfDISCOUNT4TEMPQ = _cursor.getColumnIndexOrThrow("DISCOUNT4_TEMPQ");
      final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
      final int _cursorIndexOfDISCOUNT4TYPETEMP = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE_TEMP");
      final int _cursorIndexOfDISCOUNT4TYPETEMPQ = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE_TEMPQ");
      final int _cursorIndexOfTOTALPRICE = _cursor.getColumnIndexOrThrow("TOTAL_PRICE");
      final int _cursorIndexOfPAYMENTTERM = _cursor.getColumnIndexOrThrow("PAYMENT_TERM");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfSalesId = _cursor.getColumnIndexOrThrow("SalesId");
      final int _cursorIndexOfPRICEB = _cursor.getColumnIndexOrThrow("PRICE_B");
      final int _cursorIndexOfPRICEK = _cursor.getColumnIndexOrThrow("PRICE_K");
      final int _cursorIndexOfLAMAKREDIT = _cursor.getColumnIndexOrThrow("LAMA_KREDIT");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("DiscountType");
      final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
      final int _cursorIndexOfIsEdit = _cursor.getColumnIndexOrThrow("isEdit");
      final int _cursorIndexOfIsDiskon1 = _cursor.getColumnIndexOrThrow("isDiskon1");
      final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
      final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
      final int _cursorIndexOfDocId = _cursor.getColumnIndexOrThrow("DocId");
      final int _cursorIndexOfPrinsipleID = _cursor.getColumnIndexOrThrow("PrinsipleID");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      final TakingOrder _result;
      // moveToFirst returns false on an empty result, giving null; when several rows match, only
      // the first one the cursor returns is mapped, and with no ORDER BY which row that is is not
      // fixed.
      if(_cursor.moveToFirst()) {
        _result = new TakingOrder();
        // getString gives null for a NULL column, so String fields round-trip NULL from the insert
        // and update binds as null.
        _result.CustId = _cursor.getString(_cursorIndexOfCustId);
        _result.SKUId = _cursor.getString(_cursorIndexOfSKUId);
        _result.CommonID = _cursor.getString(_cursorIndexOfCommonID);
        _result.SkuName = _cursor.getString(_cursorIndexOfSkuName);
        _result.tanggal = _cursor.getString(_cursorIndexOfTanggal);
        _result.SalesProgramId = _cursor.getString(_cursorIndexOfSalesProgramId);
        // Numeric fields are read with the accessor matching their bind: getDouble for values
        // bound with bindDouble, getInt for those bound with bindLong.
        _result.QTY_B = _cursor.getDouble(_cursorIndexOfQTYB);
        _result.QTY_K = _cursor.getDouble(_cursorIndexOfQTYK);
        _result.DiscountPromoID = _cursor.getInt(_cursorIndexOfDiscountPromoID);
        _result.DISCOUNT1 = _cursor.getDouble(_cursorIndexOfDISCOUNT1);
        _result.DISCOUNT1_TEMP = _cursor.getDouble(_cursorIndexOfDISCOUNT1TEMP);
        _result.DISCOUNT1_TEMQ = _cursor.getDouble(_cursorIndexOfDISCOUNT1TEMQ);
        _result.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
        _result.DISCOUNT_1_TYPE_TEMP = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPETEMP);
        _result.DISCOUNT_1_TYPE_TEMQ = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPETEMQ);
        _result.DISCOUNT2 = _cursor.getDouble(_cursorIndexOfDISCOUNT2);
        _result.DISCOUNT2_TEMP = _cursor.getDouble(_cursorIndexOfDISCOUNT2TEMP);
        _result.DISCOUNT2_TEMPQ = _cursor.getDouble(_cursorIndexOfDISCOUNT2TEMPQ);
        _result.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
        _result.DISCOUNT_2_TYPE_TEMP = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPETEMP);
        _result.DISCOUNT_2_TYPE_TEMPQ = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPETEMPQ);
        _result.DISCOUNT3 = _cursor.getDouble(_cursorIndexOfDISCOUNT3);
        _result.DISCOUNT3_TEMP = _cursor.getDouble(_cursorIndexOfDISCOUNT3TEMP);
        _result.DISCOUNT3_TEMPQ = _cursor.getDouble(_cursorIndexOfDISCOUNT3TEMPQ);
        _result.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
        _result.DISCOUNT_3_TYPE_TEMP = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPETEMP);
        _result.DISCOUNT_3_TYPE_TEMPQ = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPETEMPQ);
        _result.DISCOUNT4 = _cursor.getDouble(_cursorIndexOfDISCOUNT4);
        _result.DISCOUNT4_TEMP = _cursor.getDouble(_cursorIndexOfDISCOUNT4TEMP);
        _result.DISCOUNT4_TEMPQ = _cursor.getDouble(_cursorIndexOfDISCOUNT4TEMPQ);
        _result.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
        _result.DISCOUNT_4_TYPE_TEMP = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPETEMP);
        _result.DISCOUNT_4_TYPE_TEMPQ = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPETEMPQ);
        _result.TOTAL_PRICE = _cursor.getDouble(_cursorIndexOfTOTALPRICE);
        _result.PAYMENT_TERM = _cursor.getString(_cursorIndexOfPAYMENTTERM);
        _result.note = _cursor.getString(_cursorIndexOfNote);
        _result.SalesId = _cursor.getString(_cursorIndexOfSalesId);
        _result.PRICE_B = _cursor.getDouble(_cursorIndexOfPRICEB);
        _result.PRICE_K = _cursor.getDouble(_cursorIndexOfPRICEK);
        _result.LAMA_KREDIT = _cursor.getInt(_cursorIndexOfLAMAKREDIT);
        _result.DiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        _result.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
        // Turns the stored integer back into a boolean: 1 becomes true, 0 becomes false, and any
        // other nonzero value also becomes true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEdit);
        _result.isEdit = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiskon1);
        _result.isDiskon1 = _tmp_1 != 0;
        // Read with getFloat although it was written with bindDouble, so the value passes through
        // float precision on the way out.
        _result.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
        _result.RandomID = _cursor.getString(_cursorIndexOfRandomID);
        _result.DocId = _cursor.getInt(_cursorIndexOfDocId);
        _result.PrinsipleID = _cursor.getString(_cursorIndexOfPrinsipleID);
        _result.GroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.GroupId = _cursor.getString(_cursorIndexOfGroupId);
      } else {
        _result = null;
      }
      // Returns either a fully filled TakingOrder or null; no partial object is returned, because
      // an exception during mapping leaves through the finally block.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps sit in finally so
      // they run whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
