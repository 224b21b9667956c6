/*
 * Reads and writes the sku table through Room, together with the group_sku, custgroup_sku,
 * sku_fav, sku_disc_level and doc_info tables that its queries join or filter on. Writes go
 * through one entity update adapter and four reusable shared statements, and each write method
 * wraps its statement in a database transaction that commits only when it reaches
 * setTransactionSuccessful. Reads come in three shapes: DataSource.Factory objects whose
 * LimitOffsetDataSource pages a statement bound once per call, LiveData built on
 * ComputableLiveData that re-runs its query when watched tables change, and blocking calls that
 * query once, close the cursor and release the statement. Every reader copies cursor columns by
 * name into Sku, SKUModel, SkuInfoAndGroup or DocumentInfo objects, so column names and SQL
 * aliases form the contract between the SQL strings and the mapping code.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.SKUModel;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.StringUtil;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import java.util.Set;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;
import com.braranex.sadix.database.roomdb.sku.DocumentInfo;

/**
 * Implements SkuDao over one RoomDatabase. The constructor builds the write helpers once; every
 * query method builds a fresh RoomSQLiteQuery on each call. The readers look columns up by name,
 * so the order of columns in a SELECT list does not matter to them, but the names and aliases do.
 * Many methods repeat the same SELECT list and the same row-mapping block, so a column added to or
 * renamed in one query has to be changed in each copy that reads it.
 */
public final class SkuDao_Impl implements SkuDao {
  /**
   * Database handle shared by every method. It opens and ends transactions for the writes, runs
   * the blocking queries, supplies the query executor on which LiveData results are computed, and
   * owns the invalidation tracker that tells paged sources and LiveData to reload when a table
   * they read is changed.
   */
  private final RoomDatabase __db;

  /**
   * Writes all fields of a Sku over the stored row with the same SKUId. Only updateStockCanvass
   * uses it; every other write goes through one of the shared statements below.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSku;

  /**
   * Shared statement with no parameters that sets both stock quantities to zero on every row; run
   * by updateSkuEndCanvas.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSkuEndCanvas;

  /**
   * Shared statement that sets two quantities and two prices for one SKUId. It has five
   * placeholders, which updateSkuStock fills.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSkuStock;

  /**
   * Shared statement that deletes every row of sku; run by deletesku.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletesku;

  /**
   * Shared statement that sets the two quantities for one SKUId from three placeholders, which
   * updateStock fills.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStock;

  /**
   * Builds the adapter and the four shared statements once, for the life of this object. A
   * SharedSQLiteStatement compiles its SQL when it is first acquired and hands the same compiled
   * statement back to later callers while no one else holds it, so each SQL string below is fixed
   * once it has been used.
   */
  public SkuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter for Sku. handle(sku) compiles createQuery, calls bind with the entity,
    // runs the UPDATE and returns the count of changed rows. bind has to fill exactly the
    // placeholders that createQuery declares.
    this.__updateAdapterOfSku = new EntityDeletionOrUpdateAdapter<Sku>(__db) {
      @Override
      public String createQuery() {
        // Thirty SET placeholders in column order plus a thirty-first in the WHERE clause, so bind
        // must fill positions 1 to 31 in exactly this order. OR ABORT makes a constraint conflict
        // abort this one statement and raise an error, instead of replacing or ignoring rows. A
        // column added to Sku has to appear both in this string and in bind, at matching
        // positions.
        return "UPDATE OR ABORT `sku` SET `SKUId` = ?,`GroupId` = ?,`ProductName` = ?,`HET_PRICE` = ?,`HET_PRICE_L` = ?,`SBESAR` = ?,`SKECIL` = ?,`CONVER` = ?,`DISCOUNT_TYPE` = ?,`DISCOUNT_1_TYPE` = ?,`DISCOUNT_2_TYPE` = ?,`DISCOUNT_3_TYPE` = ?,`DISCOUNT_4_TYPE` = ?,`DISCOUNT_1_MAX` = ?,`DISCOUNT_2_MAX` = ?,`DISCOUNT_3_MAX` = ?,`DISCOUNT_4_MAX` = ?,`QBESAR` = ?,`QKECIL` = ?,`QOKECIL` = ?,`QOBESAR` = ?,`SKUCODE` = ?,`P_TYPE` = ?,`Description` = ?,`ProductLine` = ?,`ResItem1` = ?,`ResItem2` = ?,`ResItem3` = ?,`SSKU` = ?,`CONVER_SKU` = ? WHERE `SKUId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sku value) {
        // SKUId is bound twice: here as the value to write and again at position 31 as the row to
        // match. Both positions carry the same value, so this adapter never moves a row to a
        // different key.
        if (value.SKUId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SKUId);
        }
        // GroupId goes to position 2 through bindLong, with no null check, unlike the string
        // fields around it.
        stmt.bindLong(2, value.GroupId);
        if (value.ProductName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ProductName);
        }
        // Positions 4 and 5 hold HET_PRICE and HET_PRICE_L, both bound as doubles.
        stmt.bindDouble(4, value.HET_PRICE);
        stmt.bindDouble(5, value.HET_PRICE_L);
        if (value.SBESAR == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SBESAR);
        }
        if (value.SKECIL == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.SKECIL);
        }
        // CONVER is bound as a double. The readers that build Sku objects fetch the same column
        // with getFloat, so a value read back into Sku keeps only float precision.
        stmt.bindDouble(8, value.CONVER);
        // Positions 9 to 13 take the five discount type integers, with DISCOUNT_TYPE first.
        // Positions 14 to 17 then take the four DISCOUNT_n_MAX doubles.
        stmt.bindLong(9, value.DISCOUNT_TYPE);
        stmt.bindLong(10, value.DISCOUNT_1_TYPE);
        stmt.bindLong(11, value.DISCOUNT_2_TYPE);
        stmt.bindLong(12, value.DISCOUNT_3_TYPE);
        stmt.bindLong(13, value.DISCOUNT_4_TYPE);
        stmt.bindDouble(14, value.DISCOUNT_1_MAX);
        stmt.bindDouble(15, value.DISCOUNT_2_MAX);
        stmt.bindDouble(16, value.DISCOUNT_3_MAX);
        stmt.bindDouble(17, value.DISCOUNT_4_MAX);
        // Positions 18 to 21 carry the quantities in the order QBESAR, QKECIL, QOKECIL, QOBESAR.
        // The paged readers list QOBESAR before QOKECIL, so the order differs between the writer
        // and those readers.
        stmt.bindLong(18, value.QBESAR);
        stmt.bindLong(19, value.QKECIL);
        stmt.bindLong(20, value.QOKECIL);
        stmt.bindLong(21, value.QOBESAR);
        if (value.SKUCODE == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.SKUCODE);
        }
        // P_TYPE at position 23. Several readers split rows on whether this value equals 2.
        stmt.bindLong(23, value.P_TYPE);
        if (value.Description == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.Description);
        }
        if (value.ProductLine == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.ProductLine);
        }
        if (value.ResItem1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.ResItem1);
        }
        if (value.ResItem2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ResItem2);
        }
        if (value.ResItem3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.ResItem3);
        }
        if (value.SSKU == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.SSKU);
        }
        // CONVER_SKU is the last SET column, at position 30.
        stmt.bindDouble(30, value.CONVER_SKU);
        // Position 31 is the WHERE key. A null SKUId binds NULL, and since NULL = NULL is not true
        // in SQL, no row is updated in that case.
        if (value.SKUId == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.SKUId);
        }
      }
    };
    // Statement used by updateSkuEndCanvas. It has no bindings, so acquire returns a statement
    // that is ready to run.
    this.__preparedStmtOfUpdateSkuEndCanvas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every sku row gets QBESAR and QKECIL set to 0. Prices and
        // the QO columns keep their values.
        final String _query = "update sku set QBESAR = 0, QKECIL = 0";
        return _query;
      }
    };
    // Statement used by updateSkuStock.
    this.__preparedStmtOfUpdateSkuStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is QBESAR, QKECIL, HET_PRICE, HET_PRICE_L, then SKUId.
        // updateSkuStock binds by these positions, which is not the order of its own parameter
        // list.
        final String _query = "update sku set QBESAR = ?, QKECIL = ?,HET_PRICE=?,HET_PRICE_L=?  where SKUId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletesku = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row without a filter. The tables that the readers join to sku are not
        // touched.
        final String _query = "DELETE  FROM sku";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: QBESAR, QKECIL, then the SKUId key.
        final String _query = "update sku set QBESAR = ?, QKECIL = ?  where SKUId=?";
        return _query;
      }
    };
  }

  /**
   * Overwrites the stored row for sku.SKUId with every field of sku, inside a transaction. If no
   * row has that key, nothing changes and no error is raised, because the row count returned by
   * handle is dropped here.
   */
  @Override
  public void updateStockCanvass(final Sku sku) {
    // The transaction is opened before the adapter runs, so a failure inside handle leaves the
    // table as it was.
    __db.beginTransaction();
    try {
      // The adapter binds sku and executes the UPDATE. If it throws, setTransactionSuccessful is
      // skipped and the rollback happens in finally.
      __updateAdapterOfSku.handle(sku);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path and commits only if setTransactionSuccessful was
      // reached; otherwise the write is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Sets QBESAR and QKECIL to zero on every row, in a single transaction, so either all rows
   * change or none do.
   */
  @Override
  public void updateSkuEndCanvas() {
    // acquire takes the cached compiled statement. It must be paired with release, which the
    // finally block does once the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSkuEndCanvas.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the UPDATE. The count of affected rows it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared cache only after endTransaction, so it is not handed
      // to another caller while this write is still open.
      __preparedStmtOfUpdateSkuEndCanvas.release(_stmt);
    }
  }

  /**
   * Sets both quantities and both prices of one SKU in a transaction. Traced from the binds below:
   * qbesar goes to QBESAR, qkecil to QKECIL, hargaGrosir to HET_PRICE, harga to HET_PRICE_L, and
   * SKUId to the WHERE. For example, updateSkuStock("S1", 1000.0, 900.0, 2, 5) stores QBESAR 2,
   * QKECIL 5, HET_PRICE 900.0 and HET_PRICE_L 1000.0 on row S1.
   */
  @Override
  public void updateSkuStock(final String SKUId, final double harga, final double hargaGrosir,
      final int qbesar, final int qkecil) {
    // The shared statement keeps the bindings of its previous use, but all five positions are
    // bound again below, so no old value carries over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSkuStock.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the placeholder order in the SQL, not the parameter order. The int
      // quantities widen to long for bindLong.
      _stmt.bindLong(1, qbesar);
      _stmt.bindLong(2, qkecil);
      // Position 3 is HET_PRICE and receives hargaGrosir; position 4 is HET_PRICE_L and receives
      // harga.
      _stmt.bindDouble(3, hargaGrosir);
      _stmt.bindDouble(4, harga);
      // A null SKUId binds NULL, which matches no row, so the transaction then commits an update
      // of zero rows.
      if (SKUId == null) {
        _stmt.bindNull(5);
      } else {
        _stmt.bindString(5, SKUId);
      }
      // The number of updated rows is not returned, so callers cannot tell whether the SKU
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on both the success and the failure
      // path.
      __preparedStmtOfUpdateSkuStock.release(_stmt);
    }
  }

  /**
   * Deletes every sku row in one transaction. If the delete fails, the rollback leaves the table
   * intact.
   */
  @Override
  public void deletesku() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletesku.acquire();
    __db.beginTransaction();
    try {
      // DELETE without WHERE removes all rows; the count it returns is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is returned to its cache once the transaction has closed.
      __preparedStmtOfDeletesku.release(_stmt);
    }
  }

  /**
   * Writes the two quantities of one SKU from string arguments. Beshar goes to QBESAR and Keci to
   * QKECIL, the reverse of the parameter order, and both are bound as text; this method does no
   * conversion to numbers.
   */
  @Override
  public void updateStock(final String SKUId, final String Keci, final String Beshar) {
    // Same acquire, transaction and release pattern as the other shared-statement writes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStock.acquire();
    __db.beginTransaction();
    try {
      // Position 1 is QBESAR. A null Beshar writes SQL NULL into it.
      if (Beshar == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, Beshar);
      }
      // Position 2 is QKECIL. A null Keci writes SQL NULL into it.
      if (Keci == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, Keci);
      }
      // Position 3 is the WHERE key. A null SKUId matches nothing, so no row changes.
      if (SKUId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, SKUId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStock.release(_stmt);
    }
  }

  /**
   * Pages the SKUs of one group, except those with P_TYPE 2, joined with group_sku to add PromoId
   * and FokusId, sorted by ProductName. The join is inner: an SKU whose GroupId has no group_sku
   * row is dropped, and a GroupId with several group_sku rows yields the SKU once for each of
   * them.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroup(final int id) {
    // P_TYPE!=2 excludes the rows that getSkuByGroupEmballasse returns, so the two methods split a
    // group's SKUs between them. A row whose P_TYPE is NULL falls into neither, because a
    // comparison with NULL is not true.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE a.GroupId = ? and a.P_TYPE!=2 order by a.ProductName ";
    // Acquires a query with one argument slot. It is bound here, once, and then shared by every
    // DataSource this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id fills the GroupId placeholder as a long.
    _statement.bindLong(_argIndex, id);
    // The paging library calls create() again after each invalidation. Each new source re-runs the
    // same bound statement against the current data, so the group filter stays fixed for the life
    // of the factory.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // LimitOffsetDataSource counts the rows of the query, then loads each page by wrapping the
        // SQL with LIMIT and OFFSET. false means pages are not read inside a transaction. A change
        // to sku or group_sku invalidates the source.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku") {
          // Converts one page of rows. The cursor covers only the current LIMIT/OFFSET window, not
          // the whole result.
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page. getColumnIndexOrThrow throws
            // IllegalArgumentException when the SELECT list no longer has that name, so a renamed
            // or dropped column in the SQL string fails here at page-load time.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            // PromoId and FokusId are group_sku columns. They exist in the cursor only because the
            // SELECT list takes them from c.
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId= cursor.getColumnIndexOrThrow("FokusId");
            // The list is sized to the page's row count, since the cursor holds just that window.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, and an
            // empty page returns an empty list rather than null.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              // A new SKUModel is created for each row, so the objects in the list are never
              // shared between rows.
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is an integer in sku, since it is written with bindLong and read into Sku
              // with getInt, but SKUModel keeps it as text, so it is read with getString.
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              // The prices, CONVER and the discount maxima are read as doubles.
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              // SKUModel receives CONVER as a double, while the Sku readers narrow the same column
              // to float.
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              // The discount type columns are read with getInt and paired in the model with their
              // DISCOUNT_n_MAX values.
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              // The four quantity columns are read as ints.
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              // P_TYPE is kept in the model even though this query has already excluded the value
              // 2.
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read with getFloat, unlike CONVER above, so it carries only float
              // precision.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId come from the joined group_sku row and are read as text.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
                _result.add(_item);
            }
            // Returns the page to the paging library, which decides when to load the next window.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages only the P_TYPE 2 SKUs of one group, with the same join, columns and ordering as
   * getSkuByGroup. Together the two methods cover every SKU of a group whose P_TYPE is not NULL.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupEmballasse(final int groupId) {
    // Only the WHERE differs from getSkuByGroup: a.P_TYPE=2 instead of a.P_TYPE!=2. The inner join
    // with group_sku and the ProductName order are the same.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE a.GroupId = ? AND a.P_TYPE=2 order by a.ProductName";
    // One argument slot, for the group filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // groupId is bound to a.GroupId as a long.
    _statement.bindLong(_argIndex, groupId);
    // The factory captures the statement bound above; every DataSource it builds pages the same
    // group.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku and group_sku, so an edit to either table reloads the list from a fresh
        // DataSource.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Same name lookups as getSkuByGroup. Each lookup throws if the SELECT list above
            // loses that column.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Capacity matches the page's row count.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // Builds one SKUModel per row. An empty page yields an empty list.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is taken as text for SKUModel.
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read with float precision.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId come from group_sku through the inner join.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // The page list is handed back to the paging library.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages the P_TYPE 2 SKUs of every group, with no group filter and no parameters, joined with
   * group_sku and sorted by ProductName.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupEmballasseAll(
      ) {
    // The WHERE keeps only a.P_TYPE=2. The inner join still drops SKUs whose GroupId has no
    // group_sku row.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE  a.P_TYPE=2 order by a.ProductName";
    // Zero argument slots, so nothing is bound before the factory is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each DataSource created here runs the same parameterless query.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Invalidated by changes to sku or group_sku.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Name-based lookups. They depend on the SELECT list keeping these exact column names.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // One SKUModel is allocated per row of the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // Each cursor column is copied into a field for every row; no field is left at its
            // default.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as text.
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read with getFloat.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId come from group_sku.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page list.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages a group's SKUs, except P_TYPE 2, that have a custgroup_sku row for CustGroupId. Prices
   * and the second discount may come from that row. PromoId and FokusId are the literal 0, because
   * group_sku is not joined here. The join is inner, so an SKU with no row for the customer group
   * does not appear.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupAndCustGroup(int GroupId,
      int CustGroupId) {
    // HET_PRICE and HET_PRICE_L take b's values unless b.SkuID is NULL. DISCOUNT_2_TYPE and
    // DISCOUNT_2_MAX take b's values unless they equal the empty-string literal, in which case a's
    // are used. Each CASE is aliased back to the plain column name that the converter looks up, so
    // the aliases must not change.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where  a.GroupId = ? and a.P_TYPE!=2 and b.CustGroupId = ? order by a.ProductName";
    // Two argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binds in SQL order: GroupId first at position 1, then CustGroupId at position 2, matching
    // the order of the parameters.
    _statement.bindLong(_argIndex, GroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, CustGroupId);
    // The factory captures the bound statement; the group and the customer group stay fixed for
    // every DataSource it builds.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku and custgroup_sku. A change to either table invalidates the current source.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","custgroup_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Lookups by name. HET_PRICE, HET_PRICE_L and the DISCOUNT_2 pair resolve to the CASE
            // aliases, not to raw table columns.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page's rows.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One SKUModel per row; an empty page gives an empty list.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as text for the model.
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              // HET_PRICE here is the CASE result, so it can be the customer-group price rather
              // than the sku price.
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              // HET_PRICE_L is also the CASE result and follows the same b-or-a choice as
              // HET_PRICE.
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              // DISCOUNT_2_TYPE and DISCOUNT_2_MAX may come from custgroup_sku through the CASE.
              // The other discounts are always sku's own.
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId are the literal 0 in this query, so every row reads them as
              // the text "0".
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page list.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages the SKUs of one group, except P_TYPE 2, that sku_fav lists for customer CustID, joined
   * with group_sku for the promo columns and sorted by ProductName. The IN subquery only filters,
   * so an SKU listed several times in sku_fav still appears once for each group_sku match.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupAndFav(int CustID, int GroupId) {
    // The sku_fav subquery selects SkuID values for the customer. a.SKUId must be among them.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE, a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE, a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR, a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE a.GroupId = ? and a.P_TYPE!=2 AND a.SKUId IN (SELECT SkuID FROM sku_fav WHERE CustID = ?) order by a.ProductName";
    // Two argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The placeholder order is GroupId, then CustID, which is the reverse of the parameter list.
    // For example, getSkuByGroupAndFav(7, 3) binds 3 to a.GroupId and 7 to CustID.
    _statement.bindLong(_argIndex, GroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, CustID);
    // Each DataSource built by this factory pages the same bound customer and group.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku, group_sku and sku_fav, so adding or removing a favourite reloads the pages.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku","sku_fav") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Name-based lookups, identical to the plain group listing.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // One slot per row of the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // Builds a model per row; an empty page yields an empty list.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as text.
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read at float precision.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId come from the joined group_sku row.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page list.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Combines the customer-group pricing of getSkuByGroupAndCustGroup with the sku_fav filter of
   * getSkuByGroupAndFav, for one group and excluding P_TYPE 2. PromoId and FokusId are the literal
   * 0.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupAndFavAndCustGroup(final int
      custId, final int GroupId, final int CustGroupId) {
    // The WHERE filters on GroupId, then CustGroupId, then P_TYPE, then the favourites subquery,
    // which gives three placeholders in that order. The CASE aliases keep the column names the
    // converter needs.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where a.GroupId = ? and b.CustGroupId = ?  and a.P_TYPE!=2 AND a.SKUId IN (SELECT SkuID FROM sku_fav WHERE CustID = ?) order by a.ProductName";
    // Three argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The SQL order is GroupId, CustGroupId, custId, while the parameter list starts with custId.
    // For custId 5, GroupId 2 and CustGroupId 9, the binds are 2 at position 1, 9 at position 2
    // and 5 at position 3.
    _statement.bindLong(_argIndex, GroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, CustGroupId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, custId);
    // The bound statement is shared by every DataSource this factory creates.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku, custgroup_sku and sku_fav. group_sku is not read by this query.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","custgroup_sku","sku_fav"}) {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Lookups by name. The price and DISCOUNT_2 columns resolve to CASE aliases.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Capacity equals the page's row count.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One SKUModel per row.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              // The price may be the customer-group override chosen by the CASE.
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              // The DISCOUNT_2 pair may come from custgroup_sku.
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // Every row holds the literal 0 here, read as text.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page list.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages SKUs from all groups whose ProductName or SKUCODE matches a LIKE pattern, joined with
   * group_sku for PromoId and FokusId, sorted by ProductName. P_TYPE is not filtered. Keyword is
   * used as the pattern exactly as given, so callers add any % or _ wildcards themselves. SQLite
   * LIKE ignores letter case only for ASCII characters.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> searchSku(final String Keyword) {
    // where 1=1 is always true; it only lets the conditions that follow start with and. The
    // parentheses keep the OR inside one condition.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3, c.PromoId, c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId where 1=1  and (a.ProductName like ? or a.SKUCODE like ?) order by a.ProductName";
    // Two argument slots, both filled from the same Keyword.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 feeds ProductName LIKE. A null Keyword binds NULL, and NULL LIKE anything is
    // NULL, so no row matches.
    if (Keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Keyword);
    }
    // Position 2 feeds SKUCODE LIKE with the same value, so a match on either column is enough.
    // For example, "%ab%" matches a name "Cable" or a code "AB-1".
    _argIndex = 2;
    if (Keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Keyword);
    }
    // The factory keeps the keyword bound; a new search needs a new factory from a new call.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku and group_sku.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","group_sku"}) {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Lookups by name; they throw if the SELECT list drops a column.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One SKUModel per row.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as text.
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read with getFloat.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId come from group_sku.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page list.
            return _result;
          }
        };
      }
    };
  }

    /**
     * Pages every SKU joined with group_sku, sorted by ProductName, with no text filter. It is the
     * keyword-free counterpart of searchSku, and P_TYPE is not filtered either.
     */
    @Override
    public DataSource.Factory<Integer, SKUModel> searchSkuNoKey() {
        // Same SELECT and join as searchSku, but the WHERE holds only 1=1, so every SKU with a
        // group_sku row is included.
        final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3, c.PromoId, c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId where 1=1 order by a.ProductName";
        // No placeholders, so nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Each DataSource created here pages the whole joined list.
        return new DataSource.Factory<Integer, SKUModel>() {
            @Override
            public LimitOffsetDataSource<SKUModel> create() {
                // Watches sku and group_sku.
                return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","group_sku"}) {
                    @Override
                    protected List<SKUModel> convertRows(Cursor cursor) {
                        // Name lookups identical to searchSku's.
                        final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
                        final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
                        final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
                        final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
                        final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
                        final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
                        final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
                        final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
                        final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
                        final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
                        final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
                        final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
                        final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
                        final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
                        final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
                        final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
                        final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
                        final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
                        final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
                        final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
                        final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
                        final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
                        final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
                        final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
                        final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
                        final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
                        final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
                        final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
                        final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
                        final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
                        final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
                        final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
                        // Sized to the page.
                        final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
                        // One model per row.
                        while(cursor.moveToNext()) {
                            final SKUModel _item;
                            _item = new SKUModel();
                            _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
                            // GroupId is read as text.
                            _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
                            _item.ProductName = cursor.getString(_cursorIndexOfProductName);
                            _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
                            _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
                            _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
                            _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
                            _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
                            _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
                            _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
                            _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
                            _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
                            _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
                            _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
                            _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
                            _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
                            _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
                            _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
                            _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
                            _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
                            _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
                            _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
                            _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
                            _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
                            // CONVER_SKU is read at float precision.
                            _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
                            _item.Description = cursor.getString(_cursorIndexOfDescription);
                            _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
                            _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
                            _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
                            _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
                            // PromoId and FokusId come from the join.
                            _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
                            _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
                            _result.add(_item);
                        }
                        // Returns the page.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Searches by name or code like searchSku, but only among SKUs that have a custgroup_sku row
     * for CustGroupId, with that row's price and DISCOUNT_2 overrides applied. P_TYPE is not
     * filtered, and PromoId and FokusId are 0.
     */
    @Override
    public DataSource.Factory<Integer, SKUModel> searchSkuAndCustGroup(String nama,
            int CustGroupId) {
        // The WHERE applies the customer group first, then the OR of the two LIKE tests. The CASE
        // expressions are the same as in the other customer-group queries.
        final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where b.CustGroupId = ? and (a.ProductName like ? or a.SKUCODE like ?) order by a.ProductName";
        // Three argument slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // CustGroupId takes position 1.
        _statement.bindLong(_argIndex, CustGroupId);
        // nama fills both LIKE placeholders, at positions 2 and 3. A null nama matches nothing.
        _argIndex = 2;
        if (nama == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nama);
        }
        _argIndex = 3;
        if (nama == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nama);
        }
        // Each created source pages the same customer group and pattern.
        return new DataSource.Factory<Integer, SKUModel>() {
            @Override
            public LimitOffsetDataSource<SKUModel> create() {
                // Watches sku and custgroup_sku.
                return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","custgroup_sku"}) {
                    @Override
                    protected List<SKUModel> convertRows(Cursor cursor) {
                        // Lookups by name; the price columns are CASE aliases.
                        final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
                        final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
                        final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
                        final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
                        final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
                        final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
                        final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
                        final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
                        final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
                        final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
                        final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
                        final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
                        final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
                        final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
                        final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
                        final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
                        final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
                        final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
                        final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
                        final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
                        final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
                        final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
                        final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
                        final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
                        final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
                        final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
                        final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
                        final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
                        final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
                        final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
                        final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
                        final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
                        // Sized to the page.
                        final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
                        // One model per row.
                        while(cursor.moveToNext()) {
                            final SKUModel _item;
                            _item = new SKUModel();
                            _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
                            _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
                            _item.ProductName = cursor.getString(_cursorIndexOfProductName);
                            // The price may be the customer-group override.
                            _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
                            _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
                            _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
                            _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
                            _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
                            _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
                            _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
                            _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
                            _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
                            _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
                            _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
                            _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
                            _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
                            _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
                            _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
                            _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
                            _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
                            _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
                            _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
                            _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
                            _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
                            _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
                            _item.Description = cursor.getString(_cursorIndexOfDescription);
                            _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
                            _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
                            _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
                            _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
                            // Literal 0, read as the text "0".
                            _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
                            _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
                            _result.add(_item);
                        }
                        // Returns the page.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Pages every SKU listed for one customer group, with the same price and DISCOUNT_2 overrides
     * and no text, group or P_TYPE filter. Despite its name, idCust is bound as the CustGroupId.
     */
    @Override
    public DataSource.Factory<Integer, SKUModel> searchSkuAndCustGroupNoKey(final int idCust) {
        // The only filter is b.CustGroupId. The inner join keeps only the SKUs that have a row for
        // it.
        final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where b.CustGroupId = ? order by a.ProductName";
        // One argument slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // idCust goes to b.CustGroupId.
        _statement.bindLong(_argIndex, idCust);
        // The created sources all page the same customer group.
        return new DataSource.Factory<Integer, SKUModel>() {
          @Override
          public LimitOffsetDataSource<SKUModel> create() {
            // Watches sku and custgroup_sku.
            return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","custgroup_sku"}) {
              @Override
              protected List<SKUModel> convertRows(final Cursor cursor) {
                // Name lookups, resolving the price and DISCOUNT_2 aliases.
                final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
                final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
                final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
                final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
                final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
                final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
                final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
                final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
                final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
                final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
                final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
                final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
                final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
                final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
                final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
                final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
                final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
                final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
                final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
                final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
                final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
                final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
                final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
                final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
                final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
                final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
                final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
                final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
                final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
                final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
                final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
                final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
                // Sized to the page.
                final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
                // One model per row; an empty page returns an empty list.
                while(cursor.moveToNext()) {
                  final SKUModel _item;
                  _item = new SKUModel();
                  _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
                  _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
                  _item.ProductName = cursor.getString(_cursorIndexOfProductName);
                  // The price may be b's.
                  _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
                  _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
                  _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
                  _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
                  _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
                  _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
                  _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
                  _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
                  _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
                  _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
                  _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
                  _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
                  _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
                  _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
                  _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
                  _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
                  _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
                  _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
                  _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
                  _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
                  _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
                  _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
                  _item.Description = cursor.getString(_cursorIndexOfDescription);
                  _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
                  _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
                  _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
                  _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
                  // The literal 0 from the SELECT.
                  _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
                  _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
                  _result.add(_item);
                }
                // Returns the page.
                return _result;
              }
            };
          }
        };
    }

    /**
     * Pages SKUs whose group_sku row has PrinsipleId equal to idPrinciple and whose ProductName or
     * SKUCODE matches search, joined for PromoId and FokusId and sorted by ProductName. P_TYPE is
     * not filtered. search is used verbatim as the LIKE pattern.
     */
    @Override
    public DataSource.Factory<Integer, SKUModel> searchSkuByPrinciple(final String search,
        final String idPrinciple) {
        // The PrinsipleId test is on the joined group_sku row c, so only SKUs whose group has a
        // matching row appear.
        final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId where c.PrinsipleId = ?  and (a.ProductName like ? or a.SKUCODE like ?) order by a.ProductName";
        // Three argument slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // The placeholder order is idPrinciple at 1, then search at 2 and 3, which is the reverse
        // of the parameter list.
        int _argIndex = 1;
        // idPrinciple is bound as text. A null value binds NULL, which equals nothing, so the
        // result is empty.
        if (idPrinciple == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, idPrinciple);
        }
        // search goes to both the ProductName and the SKUCODE LIKE.
        _argIndex = 2;
        if (search == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, search);
        }
        _argIndex = 3;
        if (search == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, search);
        }
        // The factory keeps both filters bound.
        return new DataSource.Factory<Integer, SKUModel>() {
          @Override
          public LimitOffsetDataSource<SKUModel> create() {
            // Watches sku and group_sku.
            return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","group_sku"}) {
              @Override
              protected List<SKUModel> convertRows(final Cursor cursor) {
                // Name lookups; PromoId and FokusId come from c.
                final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
                final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
                final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
                final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
                final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
                final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
                final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
                final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
                final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
                final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
                final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
                final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
                final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
                final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
                final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
                final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
                final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
                final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
                final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
                final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
                final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
                final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
                final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
                final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
                final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
                final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
                final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
                final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
                final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
                final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
                final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
                final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
                // Sized to the page.
                final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
                // One model per row.
                while(cursor.moveToNext()) {
                  final SKUModel _item;
                  _item = new SKUModel();
                  _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
                  // GroupId is read as text.
                  _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
                  _item.ProductName = cursor.getString(_cursorIndexOfProductName);
                  _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
                  _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
                  _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
                  _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
                  _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
                  _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
                  _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
                  _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
                  _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
                  _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
                  _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
                  _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
                  _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
                  _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
                  _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
                  _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
                  _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
                  _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
                  _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
                  _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
                  _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
                  // CONVER_SKU is read with getFloat.
                  _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
                  _item.Description = cursor.getString(_cursorIndexOfDescription);
                  _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
                  _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
                  _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
                  _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
                  // PromoId and FokusId come from group_sku.
                  _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
                  _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
                  _result.add(_item);
                }
                // Returns the page.
                return _result;
              }
            };
          }
        };
    }

  /**
   * Customer-group search limited to groups with a given PrinsipleId. The IN subquery collects
   * those GroupIds from group_sku, the name or code must match query, and the custgroup_sku
   * overrides apply. PromoId and FokusId are the literal 0.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> searchSkuByPrincipleAndCustGroup(String query,
      String PrincipleId, int custGroupId) {
    // group_sku is read only inside the IN subquery, not joined, which is why PromoId and FokusId
    // are literals here.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where b.CustGroupId = ? and a.GroupId in (select GroupId from group_sku where PrinsipleId = ?) and (a.ProductName like ? or a.SKUCODE like ?) order by a.ProductName";
    // Four argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The bind order is custGroupId at 1, PrincipleId at 2, then query at 3 and 4. For example,
    // ("%oil%", "P1", 4) binds 4, "P1", "%oil%", "%oil%".
    _statement.bindLong(_argIndex, custGroupId);
    _argIndex = 2;
    // A null PrincipleId makes the subquery return nothing, so no row passes the IN test.
    if (PrincipleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PrincipleId);
    }
    // query goes to both LIKE tests.
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Each created source pages the same bound filters.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // group_sku is watched because the IN subquery reads it, even though it is not joined.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","custgroup_sku","group_sku"}) {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Name lookups; the prices and DISCOUNT_2 are CASE aliases.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One model per row.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              // The price may be the customer-group override.
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // The literal 0, read as text.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages the SKUs of one group, except P_TYPE 2, whose SKUId is in a given list, joined with
   * group_sku and sorted by ProductName. The list parameter named groupId holds SKU ids;
   * skuGroupId is the group filter.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupPriceMonitoring(List<String> groupId,
      int skuGroupId) {
    // The SQL is built on each call, because the number of IN placeholders equals the list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE a.GroupId = ");
    // The single GroupId placeholder comes before the IN list, so it is always position 1.
    _stringBuilder.append("?");
    _stringBuilder.append(" and  a.P_TYPE!=2 AND a.SKUId in (");
    final int _inputSize = groupId.size();
    // appendPlaceholders writes n comma-separated question marks; for a list of 3 the clause
    // becomes in (?,?,?). An empty list gives in (), which SQLite accepts and which matches no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by a.ProductName");
    final String _sql = _stringBuilder.toString();
    // One fixed argument plus one per list item. With 3 ids the query has 4 arguments: skuGroupId
    // at 1 and the ids at 2 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // skuGroupId binds to a.GroupId.
    _statement.bindLong(_argIndex, skuGroupId);
    _argIndex = 2;
    // Ids bind in list order from position 2, and _argIndex advances once per item. A null entry
    // binds NULL, which no SKUId equals.
    for (String _item : groupId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The factory captures the statement built for this particular list; a different list needs a
    // new call.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku and group_sku.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","group_sku"}) {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Name lookups, as in the other group listings.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One model per row.
            while(cursor.moveToNext()) {
              final SKUModel _item_1;
              _item_1 = new SKUModel();
              _item_1.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as text.
              _item_1.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item_1.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item_1.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item_1.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item_1.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item_1.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item_1.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item_1.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item_1.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item_1.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item_1.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item_1.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item_1.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item_1.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item_1.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item_1.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item_1.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item_1.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item_1.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item_1.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item_1.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item_1.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item_1.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read at float precision.
              _item_1.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item_1.Description = cursor.getString(_cursorIndexOfDescription);
              _item_1.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item_1.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item_1.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item_1.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId come from c.
              _item_1.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item_1.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item_1);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages the listed SKUs from any group, except P_TYPE 2, joined with group_sku and sorted by
   * ProductName.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByPriceMonitoring(List<String> skuIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL ends at the opening parenthesis of the IN list; the placeholders and the closing
    // text are appended below.
    _stringBuilder.append("select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE  a.P_TYPE!=2 and a.SKUId in (");
    final int _inputSize = skuIds.size();
    // One ? per id. An empty list yields in () and no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by a.ProductName");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments, so the count is the list size and ids bind from position 1.
    // For ["A","B"], A is at 1 and B at 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id in list order. A null entry binds NULL and matches nothing.
    for (String _item : skuIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The factory is tied to this list.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku and group_sku.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Name lookups.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One model per row.
            while (cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as text.
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read with getFloat.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId come from group_sku.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages listed SKUs of one group, except P_TYPE 2, that have a custgroup_sku row for
   * custGroupId, with the price and DISCOUNT_2 overrides. Fixed and list placeholders interleave:
   * CustGroupId first, then the ids, then GroupId after the IN list. PromoId and FokusId are 0.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupPriceMonitoringAndCustGroup(
      List<String> skuIds, int groupId, int custGroupId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed text ends at the CustGroupId comparison; the rest of the WHERE is appended piece
    // by piece below.
    _stringBuilder.append("select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where b.CustGroupId = ");
    // CustGroupId is placeholder 1.
    _stringBuilder.append("?");
    _stringBuilder.append(" and a.P_TYPE!=2 and a.SKUId in (");
    final int _inputSize = skuIds.size();
    // The id placeholders follow, one per element.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The GroupId placeholder sits after the IN list, so its position depends on the list size.
    _stringBuilder.append(") and a.GroupId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by a.ProductName");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus the list; with 3 ids the count is 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // custGroupId binds at position 1.
    _statement.bindLong(_argIndex, custGroupId);
    _argIndex = 2;
    // Ids bind from position 2 in list order; nulls bind NULL.
    for (String _item : skuIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is reset to 2 + size, the slot after the last id. With 3 ids GroupId binds at 5;
    // with an empty list it binds at 2, right after CustGroupId.
    _argIndex = 2 + _inputSize;
    // groupId binds to a.GroupId.
    _statement.bindLong(_argIndex, groupId);
    // The factory is tied to this list and these ids.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku and custgroup_sku.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","custgroup_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Name lookups; the prices and DISCOUNT_2 resolve to CASE aliases.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One model per row.
            while (cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              // The price may be the customer-group override.
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // The literal 0, read as text.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages listed SKUs from any group, except P_TYPE 2, that have a custgroup_sku row for
   * custgroupid, with the price and DISCOUNT_2 overrides and ProductName order. PromoId and
   * FokusId are 0.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByPriceMonitoringAndCustGroup(List<String> productIds,
      int custgroupid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where b.CustGroupId = ");
    // custgroupid is placeholder 1.
    _stringBuilder.append("?");
    _stringBuilder.append(" and a.P_TYPE!=2 and a.SKUId in (");
    final int _inputSize = productIds.size();
    // One ? per product id.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by a.ProductName");
    // The list size plus one for custgroupid. With 2 ids the statement has 3 arguments.
    final int _statementSize = _inputSize + 1;
    // The SQL string is built and handed to acquire in one step, with the argument count computed
    // above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _statementSize);
    int _argIndex = 1;
    // custgroupid binds at 1.
    _statement.bindLong(_argIndex, custgroupid);
    _argIndex = 2;
    // Ids bind from position 2 in list order; a null id matches nothing.
    for (String _item : productIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The factory is tied to this list.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku and custgroup_sku.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","custgroup_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Name lookups over the CASE aliases and plain columns.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One model per row.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              // The price may come from custgroup_sku.
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // The literal 0, read as text.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages the whole sku table as Sku entities rather than SKUModel. There is no join, no filter
   * and no ORDER BY, so the page order is whatever SQLite produces for a plain table scan.
   */
  @Override
  public DataSource.Factory<Integer, Sku> getAllSkuWithPaging() {
    // SELECT * returns the table's own column names, which the lookups below match directly.
    final String _sql = "SELECT * FROM sku";
    // No arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each created source pages the full table.
    return new DataSource.Factory<Integer, Sku>() {
      @Override
      public LimitOffsetDataSource<Sku> create() {
        // Only sku is watched.
        return new LimitOffsetDataSource<Sku>(__db, _statement, false, "sku") {
          @Override
          protected List<Sku> convertRows(Cursor cursor) {
            // The lookups follow Sku's field order rather than a SELECT list. A column missing
            // from the table throws here.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            // Sized to the page.
            final List<Sku> _result = new ArrayList<Sku>(cursor.getCount());
            // One Sku per row; an empty page returns an empty list.
            while(cursor.moveToNext()) {
              final Sku _item;
              _item = new Sku();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // Sku keeps GroupId as an int, unlike SKUModel.
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              // CONVER is narrowed to float for Sku.
              _item.CONVER = cursor.getFloat(_cursorIndexOfCONVER);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              // The four quantities are read as ints, with QOKECIL before QOBESAR as in the
              // adapter's bind order.
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read as float.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages Sku rows whose ProductName matches key as a LIKE pattern. The pattern is used verbatim,
   * so callers supply any wildcards, and a null key matches nothing. There is no ORDER BY.
   */
  @Override
  public DataSource.Factory<Integer, Sku> searchProduct(String key) {
    // It searches only ProductName, not SKUCODE, unlike searchSku.
    final String _sql = "SELECT * FROM sku WHERE ProductName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // key binds as text at position 1.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The factory keeps the bound key.
    return new DataSource.Factory<Integer, Sku>() {
      @Override
      public LimitOffsetDataSource<Sku> create() {
        // Watches sku only.
        return new LimitOffsetDataSource<Sku>(__db, _statement, false, "sku") {
          @Override
          protected List<Sku> convertRows(Cursor cursor) {
            // Lookups over the table's own column names.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            // Sized to the page.
            final List<Sku> _result = new ArrayList<Sku>(cursor.getCount());
            // One Sku per row.
            while(cursor.moveToNext()) {
              final Sku _item;
              _item = new Sku();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as an int.
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              // CONVER is read as float.
              _item.CONVER = cursor.getFloat(_cursorIndexOfCONVER);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns LiveData holding the one SKU with the given id, priced through the custgroup_sku CASE
   * expressions for custGroupId. The value is null when the SKU does not exist or has no
   * custgroup_sku row for that customer group. It is recomputed whenever sku or custgroup_sku
   * changes.
   */
  @Override
  public LiveData<Sku> getSkuByIdAndCustGroup(String id, int custGroupId) {
    // CustGroupId = ? is part of the join condition, so it limits which custgroup_sku row pairs
    // with the SKU; the WHERE then keeps only a.SKUId = id. This SELECT has no PromoId or FokusId,
    // which fits the Sku target.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3 from sku a join custgroup_sku b on a.SKUId=b.SkuID and CustGroupId = ? where a.SKUId = ? order by a.ProductName";
    // Two argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // custGroupId binds at 1, inside the join.
    _statement.bindLong(_argIndex, custGroupId);
    // id binds at 2. A null id matches nothing, so the value becomes null.
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // ComputableLiveData calls compute on the database's query executor when the LiveData becomes
    // active and again after each invalidate, then posts the result to observers.
    return new ComputableLiveData<Sku>(__db.getQueryExecutor()) {
      // Created on the first compute and kept afterwards, so the observer is registered only once
      // for this LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Sku compute() {
        // The null check makes registration happen only on the first compute; later recomputes
        // reuse the same observer.
        if (_observer == null) {
          // Watches sku and custgroup_sku. A change to either table calls invalidate, which
          // schedules a new compute.
          _observer = new InvalidationTracker.Observer("sku","custgroup_sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Added as a weak observer, so the tracker does not keep this LiveData reachable. The
          // field above holds the strong reference that keeps the observer alive while the
          // LiveData is alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound statement on the executor thread and returns a cursor that must be closed
        // in finally.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Name lookups. HET_PRICE, HET_PRICE_L and DISCOUNT_2 resolve to CASE aliases.
          final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
          final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
          final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
          final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
          final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
          final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
          final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
          final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
          final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
          final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
          final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
          final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
          final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
          final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
          final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
          final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
          final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
          final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
          final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
          final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
          final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
          final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
          final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
          final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
          final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
          final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
          final Sku _result;
          // Only the first row is used. If the join produced more than one row, the others are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new Sku();
            _result.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            // GroupId is an int in Sku.
            _result.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _result.ProductName = _cursor.getString(_cursorIndexOfProductName);
            // The price may come from custgroup_sku.
            _result.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
            _result.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
            _result.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
            // CONVER is read as float.
            _result.CONVER = _cursor.getFloat(_cursorIndexOfCONVER);
            _result.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
            _result.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
            _result.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
            // The DISCOUNT_2 pair follows the CASE choice.
            _result.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
            _result.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
            _result.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
            _result.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
            _result.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
            _result.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
            _result.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
            _result.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
            _result.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
            _result.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
            _result.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
            _result.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
            _result.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
            _result.SSKU = _cursor.getString(_cursorIndexOfSSKU);
            _result.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            _result.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
            _result.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
            _result.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
            _result.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
          } else {
            // No matching row posts null to observers.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes on every path; the statement stays bound for the next recompute.
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when this object is finalized, because each
      // recompute needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of one Sku read by SKUId from sku alone, without customer-group overrides. It is null
   * when absent and recomputed whenever sku changes.
   */
  @Override
  public LiveData<Sku> getSkuById(String id) {
    // It reads sku's own prices and discounts; there is no join.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName, a.HET_PRICE, a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3 from sku a where a.SKUId = ? order by a.ProductName";
    // One argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and the LiveData then holds null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Computed on the query executor, as in getSkuByIdAndCustGroup.
    return new ComputableLiveData<Sku>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Sku compute() {
        // The observer is registered once, on the first compute.
        if (_observer == null) {
          // Watches only sku.
          _observer = new InvalidationTracker.Observer("sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration; the field keeps the observer alive while the LiveData is alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Queries with the bound id on the executor thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Lookups over the SELECT list's plain column names.
          final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
          final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
          final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
          final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
          final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
          final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
          final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
          final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
          final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
          final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
          final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
          final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
          final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
          final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
          final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
          final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
          final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
          final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
          final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
          final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
          final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
          final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
          final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
          final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
          final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
          final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
          final Sku _result;
          // The first row becomes the Sku; an empty cursor gives null.
          if(_cursor.moveToFirst()) {
            _result = new Sku();
            _result.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            // GroupId is read as an int.
            _result.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _result.ProductName = _cursor.getString(_cursorIndexOfProductName);
            _result.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
            _result.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
            _result.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
            // CONVER is read as float.
            _result.CONVER = _cursor.getFloat(_cursorIndexOfCONVER);
            _result.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
            _result.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
            _result.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
            _result.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
            _result.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
            _result.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
            _result.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
            _result.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
            _result.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
            _result.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
            _result.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
            _result.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
            _result.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
            _result.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
            _result.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
            _result.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
            _result.SSKU = _cursor.getString(_cursorIndexOfSSKU);
            _result.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            _result.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
            _result.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
            _result.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
            _result.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
          } else {
            // Null is posted when no row matches.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed; the statement is kept for the next compute.
          _cursor.close();
        }
      }

      // Releases the statement to the pool once the LiveData object is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Reads one Sku by SKUId synchronously on the calling thread and returns null when no row
   * matches. Unlike the LiveData variants it registers no observer and releases its statement
   * before returning.
   */
  @Override
  public Sku getSkuByIdNoLiveData(final String id) {
    // SELECT * maps the table's own columns onto Sku.
    final String _sql = "SELECT * FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and leads to a null return.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // __db.query runs at once. Room's main-thread check applies to it unless the database was
    // built to allow queries on the main thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Lookups by table column name.
      final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
      final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
      final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
      final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
      final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
      final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
      final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
      final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
      final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
      final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
      final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
      final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
      final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
      final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
      final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
      final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
      final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
      final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
      final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
      final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
      final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
      final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
      final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
      final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
      final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
      final Sku _result;
      // moveToFirst is false for an empty result, which leads to the null return.
      if (_cursor.moveToFirst()) {
        _result = new Sku();
        _result.SKUId = _cursor.getString(_cursorIndexOfSKUId);
        // GroupId is read as an int.
        _result.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.ProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
        _result.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
        _result.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
        _result.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
        // CONVER is read as float.
        _result.CONVER = _cursor.getFloat(_cursorIndexOfCONVER);
        _result.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
        _result.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
        _result.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
        _result.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
        _result.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
        _result.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
        _result.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
        _result.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
        _result.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
        _result.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
        _result.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
        _result.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
        _result.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
        _result.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
        _result.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
        _result.Description = _cursor.getString(_cursorIndexOfDescription);
        _result.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
        _result.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
        _result.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
        _result.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
        _result.SSKU = _cursor.getString(_cursorIndexOfSSKU);
        _result.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
      } else {
        // Null when no row has that SKUId.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool, and both steps run
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getSkuByIdNoLiveData, mapped to SKUModel. SELECT * on sku has no PromoId or
   * FokusId, so those model fields are not set here.
   */
  @Override
  public SKUModel getSkuByIdNoLiveData1(final String id) {
    // It reads the plain sku row with no join.
    final String _sql = "SELECT * FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs synchronously on the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Lookups by table column name.
      final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
      final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
      final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
      final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
      final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
      final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
      final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
      final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
      final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
      final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
      final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
      final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
      final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
      final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
      final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
      final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
      final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
      final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
      final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
      final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
      final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
      final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
      final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
      final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
      final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
      final SKUModel _result;
      // Only the first row is mapped; none means null.
      if (_cursor.moveToFirst()) {
        _result = new SKUModel();
        _result.SKUId = _cursor.getString(_cursorIndexOfSKUId);
        // GroupId arrives as text for SKUModel.
        _result.GroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.ProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
        _result.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
        _result.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
        _result.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
        // CONVER is read as a double for SKUModel, unlike the float read in getSkuByIdNoLiveData.
        _result.CONVER = _cursor.getDouble(_cursorIndexOfCONVER);
        _result.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
        _result.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
        _result.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
        _result.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
        _result.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
        _result.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
        _result.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
        _result.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
        _result.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
        _result.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
        _result.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
        _result.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
        _result.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
        _result.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
        _result.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
        _result.Description = _cursor.getString(_cursorIndexOfDescription);
        _result.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
        _result.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
        _result.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
        _result.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
        _result.SSKU = _cursor.getString(_cursorIndexOfSSKU);
        // CONVER_SKU is read as float.
        _result.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
      } else {
        // Null when the SKU is missing.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor first, then the statement, both in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages doc_info rows joined to SKUs whose group name and SKUCODE match two LIKE patterns. The
   * subquery picks sku columns plus GroupName from groups whose GroupName matches groupName; each
   * doc_info row whose sku_id equals a picked SKUId becomes one result, so one SKU can appear many
   * times. Results are sorted by GroupName, SKUCODE, doc_maker, doc_model.
   */
  @Override
  public DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoBySku(final String groupName,
      final String skuCode) {
    // The subquery is aliased newtab and exposes only the eleven columns the converter reads
    // besides the doc ones.
    final String _sql = "SELECT doc.*, newtab.* FROM doc_info doc JOIN (SELECT a.SKUId, a.ProductName, a.HET_PRICE, a.ProductLine, a.Description, a.SKUCODE, a.SBESAR, a.ResItem1, a.QKECIL, b.GroupName, b.GroupId FROM sku a JOIN group_sku b ON a.GroupId = b.GroupId WHERE a.GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND a.SKUCODE LIKE ?) newtab ON doc.sku_id = newtab.SKUId order by newtab.GroupName, newtab.SKUCODE, doc.doc_maker, doc.doc_model";
    // Two argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // groupName binds at 1 for GroupName LIKE; skuCode binds at 2 for SKUCODE LIKE. A null for
    // either yields no rows.
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    if (skuCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuCode);
    }
    // The factory keeps both patterns bound.
    return new DataSource.Factory<Integer, SkuInfoAndGroup>() {
      @Override
      public LimitOffsetDataSource<SkuInfoAndGroup> create() {
        // Watches doc_info, sku and group_sku, all three of which the query reads.
        return new LimitOffsetDataSource<SkuInfoAndGroup>(__db, _statement, false, "doc_info","sku","group_sku") {
          @Override
          protected List<SkuInfoAndGroup> convertRows(Cursor cursor) {
            // doc.* supplies the doc_ columns and sku_id; newtab.* supplies the SKU and group
            // columns. Each name is looked up once per page.
            final int _cursorIndexOfDocIdx = cursor.getColumnIndexOrThrow("doc_idx");
            final int _cursorIndexOfDocMaker = cursor.getColumnIndexOrThrow("doc_maker");
            final int _cursorIndexOfDocModel = cursor.getColumnIndexOrThrow("doc_model");
            final int _cursorIndexOfDocDesc = cursor.getColumnIndexOrThrow("doc_desc");
            final int _cursorIndexOfDocType = cursor.getColumnIndexOrThrow("doc_type");
            final int _cursorIndexOfDoc2Desc = cursor.getColumnIndexOrThrow("doc_2_desc");
            final int _cursorIndexOfDoc2Type = cursor.getColumnIndexOrThrow("doc_2_type");
            final int _cursorIndexOfDocYearsFrom = cursor.getColumnIndexOrThrow("doc_years_from");
            final int _cursorIndexOfDocYearsTo = cursor.getColumnIndexOrThrow("doc_years_to");
            final int _cursorIndexOfDocAppId = cursor.getColumnIndexOrThrow("doc_app_id");
            final int _cursorIndexOfDocPackingDesc = cursor.getColumnIndexOrThrow("doc_packing_desc");
            // sku_id comes from doc_info and SKUId from the subquery; the join makes their values
            // equal in every row.
            final int _cursorIndexOfSkuId = cursor.getColumnIndexOrThrow("sku_id");
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            // Sized to the page.
            final List<SkuInfoAndGroup> _result = new ArrayList<SkuInfoAndGroup>(cursor.getCount());
            // One SkuInfoAndGroup per joined row.
            while(cursor.moveToNext()) {
              final SkuInfoAndGroup _item;
              _item = new SkuInfoAndGroup();
              // doc_idx, the two year bounds and doc_app_id are read as ints; the other doc
              // columns are read as text.
              _item.doc_idx = cursor.getInt(_cursorIndexOfDocIdx);
              _item.doc_maker = cursor.getString(_cursorIndexOfDocMaker);
              _item.doc_model = cursor.getString(_cursorIndexOfDocModel);
              _item.doc_desc = cursor.getString(_cursorIndexOfDocDesc);
              _item.doc_type = cursor.getString(_cursorIndexOfDocType);
              _item.doc_2_desc = cursor.getString(_cursorIndexOfDoc2Desc);
              _item.doc_2_type = cursor.getString(_cursorIndexOfDoc2Type);
              _item.doc_years_from = cursor.getInt(_cursorIndexOfDocYearsFrom);
              _item.doc_years_to = cursor.getInt(_cursorIndexOfDocYearsTo);
              _item.doc_app_id = cursor.getInt(_cursorIndexOfDocAppId);
              _item.doc_packing_desc = cursor.getString(_cursorIndexOfDocPackingDesc);
              _item.sku_id = cursor.getString(_cursorIndexOfSkuId);
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              // HET_PRICE is sku's own price; no customer-group override applies.
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              // QKECIL and GroupId are ints in SkuInfoAndGroup.
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same join and mapping as getProductQuoBySku, except that the second pattern, skuType, is
   * matched against ResItem1, and results sort by GroupName, ResItem1, doc_maker, doc_model.
   */
  @Override
  public DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoByOem(String skuGroup,
      String skuType) {
    // Only the second subquery filter and the ORDER BY differ from getProductQuoBySku.
    final String _sql = "SELECT doc.*, newtab.* FROM doc_info doc JOIN (SELECT a.SKUId, a.ProductName, a.HET_PRICE, a.ProductLine, a.Description, a.SKUCODE, a.SBESAR, a.ResItem1, a.QKECIL, b.GroupName, b.GroupId FROM sku a JOIN group_sku b ON a.GroupId = b.GroupId WHERE a.GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND a.ResItem1 LIKE ?) newtab ON doc.sku_id = newtab.SKUId order by newtab.GroupName, newtab.ResItem1, doc.doc_maker, doc.doc_model";
    // Two argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // skuGroup binds at 1 and skuType at 2; a null for either returns nothing.
    if (skuGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuGroup);
    }
    _argIndex = 2;
    if (skuType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuType);
    }
    // The factory keeps both patterns bound.
    return new DataSource.Factory<Integer, SkuInfoAndGroup>() {
      @Override
      public LimitOffsetDataSource<SkuInfoAndGroup> create() {
        // Watches doc_info, sku and group_sku.
        return new LimitOffsetDataSource<SkuInfoAndGroup>(__db, _statement, false, new String[]{"doc_info","sku","group_sku"}) {
          @Override
          protected List<SkuInfoAndGroup> convertRows(Cursor cursor) {
            // Lookups over the doc_info and newtab columns.
            final int _cursorIndexOfDocIdx = cursor.getColumnIndexOrThrow("doc_idx");
            final int _cursorIndexOfDocMaker = cursor.getColumnIndexOrThrow("doc_maker");
            final int _cursorIndexOfDocModel = cursor.getColumnIndexOrThrow("doc_model");
            final int _cursorIndexOfDocDesc = cursor.getColumnIndexOrThrow("doc_desc");
            final int _cursorIndexOfDocType = cursor.getColumnIndexOrThrow("doc_type");
            final int _cursorIndexOfDoc2Desc = cursor.getColumnIndexOrThrow("doc_2_desc");
            final int _cursorIndexOfDoc2Type = cursor.getColumnIndexOrThrow("doc_2_type");
            final int _cursorIndexOfDocYearsFrom = cursor.getColumnIndexOrThrow("doc_years_from");
            final int _cursorIndexOfDocYearsTo = cursor.getColumnIndexOrThrow("doc_years_to");
            final int _cursorIndexOfDocAppId = cursor.getColumnIndexOrThrow("doc_app_id");
            final int _cursorIndexOfDocPackingDesc = cursor.getColumnIndexOrThrow("doc_packing_desc");
            final int _cursorIndexOfSkuId = cursor.getColumnIndexOrThrow("sku_id");
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            // Sized to the page.
            final List<SkuInfoAndGroup> _result = new ArrayList<SkuInfoAndGroup>(cursor.getCount());
            // One result per doc_info row that joins to a matched SKU.
            while(cursor.moveToNext()) {
              final SkuInfoAndGroup _item;
              _item = new SkuInfoAndGroup();
              // The integer doc columns are read with getInt.
              _item.doc_idx = cursor.getInt(_cursorIndexOfDocIdx);
              _item.doc_maker = cursor.getString(_cursorIndexOfDocMaker);
              _item.doc_model = cursor.getString(_cursorIndexOfDocModel);
              _item.doc_desc = cursor.getString(_cursorIndexOfDocDesc);
              _item.doc_type = cursor.getString(_cursorIndexOfDocType);
              _item.doc_2_desc = cursor.getString(_cursorIndexOfDoc2Desc);
              _item.doc_2_type = cursor.getString(_cursorIndexOfDoc2Type);
              _item.doc_years_from = cursor.getInt(_cursorIndexOfDocYearsFrom);
              _item.doc_years_to = cursor.getInt(_cursorIndexOfDocYearsTo);
              _item.doc_app_id = cursor.getInt(_cursorIndexOfDocAppId);
              _item.doc_packing_desc = cursor.getString(_cursorIndexOfDocPackingDesc);
              _item.sku_id = cursor.getString(_cursorIndexOfSkuId);
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              // ResItem1 is the column the skuType pattern filtered on.
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Filters on eight LIKE patterns: group name, ProductLine, and six doc_info columns. Every
   * pattern must match. A NULL pattern or a NULL column value makes its LIKE NULL, so a null
   * filter empties the result and a doc_info row with a NULL in one of these columns is excluded
   * even by the pattern %. Results sort by GroupName, ProductLine, SKUCODE, doc_maker, doc_model.
   */
  @Override
  public DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoByDesc(String skuGroup,
      String productLine, String docMaker, String docModel, String docDesc, String docType,
      String doc2Desc, String doc2Type) {
    // The first two patterns restrict the subquery. The other six restrict doc_info rows in the
    // outer WHERE, in the order maker, model, desc, type, 2_desc, 2_type.
    final String _sql = "SELECT doc.*, newtab.* FROM doc_info doc JOIN (SELECT a.SKUId, a.ProductName, a.HET_PRICE, a.ProductLine, a.Description, a.SKUCODE, a.SBESAR, a.ResItem1, a.QKECIL, b.GroupName, b.GroupId FROM sku a JOIN group_sku b ON a.GroupId = b.GroupId WHERE a.GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND ProductLine LIKE ?) newtab ON doc.sku_id = newtab.SKUId WHERE doc.doc_maker LIKE ? AND doc.doc_model LIKE ? AND doc.doc_desc LIKE ? AND doc.doc_type LIKE ? AND doc.doc_2_desc LIKE ? AND doc.doc_2_type LIKE ? order by newtab.GroupName, newtab.ProductLine, newtab.SKUCODE, doc.doc_maker, doc.doc_model";
    // Eight argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // skuGroup at position 1.
    int _argIndex = 1;
    if (skuGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuGroup);
    }
    // productLine at position 2.
    _argIndex = 2;
    if (productLine == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productLine);
    }
    // Positions 3 to 8 take the doc filters in parameter order, each with its own null check.
    _argIndex = 3;
    if (docMaker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docMaker);
    }
    _argIndex = 4;
    if (docModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docModel);
    }
    _argIndex = 5;
    if (docDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docDesc);
    }
    _argIndex = 6;
    if (docType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docType);
    }
    _argIndex = 7;
    if (doc2Desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc2Desc);
    }
    _argIndex = 8;
    if (doc2Type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc2Type);
    }
    // The factory keeps all eight patterns bound.
    return new DataSource.Factory<Integer, SkuInfoAndGroup>() {
      @Override
      public LimitOffsetDataSource<SkuInfoAndGroup> create() {
        // Watches doc_info, sku and group_sku.
        return new LimitOffsetDataSource<SkuInfoAndGroup>(__db, _statement, false, new String[]{"doc_info","sku","group_sku"}) {
          @Override
          protected List<SkuInfoAndGroup> convertRows(Cursor cursor) {
            // Name lookups over the doc and SKU columns.
            final int _cursorIndexOfDocIdx = cursor.getColumnIndexOrThrow("doc_idx");
            final int _cursorIndexOfDocMaker = cursor.getColumnIndexOrThrow("doc_maker");
            final int _cursorIndexOfDocModel = cursor.getColumnIndexOrThrow("doc_model");
            final int _cursorIndexOfDocDesc = cursor.getColumnIndexOrThrow("doc_desc");
            final int _cursorIndexOfDocType = cursor.getColumnIndexOrThrow("doc_type");
            final int _cursorIndexOfDoc2Desc = cursor.getColumnIndexOrThrow("doc_2_desc");
            final int _cursorIndexOfDoc2Type = cursor.getColumnIndexOrThrow("doc_2_type");
            final int _cursorIndexOfDocYearsFrom = cursor.getColumnIndexOrThrow("doc_years_from");
            final int _cursorIndexOfDocYearsTo = cursor.getColumnIndexOrThrow("doc_years_to");
            final int _cursorIndexOfDocAppId = cursor.getColumnIndexOrThrow("doc_app_id");
            final int _cursorIndexOfDocPackingDesc = cursor.getColumnIndexOrThrow("doc_packing_desc");
            final int _cursorIndexOfSkuId = cursor.getColumnIndexOrThrow("sku_id");
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            // Sized to the page.
            final List<SkuInfoAndGroup> _result = new ArrayList<SkuInfoAndGroup>(cursor.getCount());
            // One result per row that passes all eight filters.
            while(cursor.moveToNext()) {
              final SkuInfoAndGroup _item;
              _item = new SkuInfoAndGroup();
              // The integer doc columns are read with getInt.
              _item.doc_idx = cursor.getInt(_cursorIndexOfDocIdx);
              _item.doc_maker = cursor.getString(_cursorIndexOfDocMaker);
              _item.doc_model = cursor.getString(_cursorIndexOfDocModel);
              _item.doc_desc = cursor.getString(_cursorIndexOfDocDesc);
              _item.doc_type = cursor.getString(_cursorIndexOfDocType);
              _item.doc_2_desc = cursor.getString(_cursorIndexOfDoc2Desc);
              _item.doc_2_type = cursor.getString(_cursorIndexOfDoc2Type);
              _item.doc_years_from = cursor.getInt(_cursorIndexOfDocYearsFrom);
              _item.doc_years_to = cursor.getInt(_cursorIndexOfDocYearsTo);
              _item.doc_app_id = cursor.getInt(_cursorIndexOfDocAppId);
              _item.doc_packing_desc = cursor.getString(_cursorIndexOfDocPackingDesc);
              _item.sku_id = cursor.getString(_cursorIndexOfSkuId);
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Like getProductQuoByDesc, but the second pattern is skuName against ProductName, and results
   * sort by GroupName, ProductName, doc_maker, doc_model. The same rule about NULL patterns and
   * NULL doc columns applies.
   */
  @Override
  public DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoByInfo(String skuGroup,
      String skuName, String docMaker, String docModel, String docDesc, String docType,
      String doc2Desc, String doc2Type) {
    // Subquery filters on GroupName and ProductName; the outer WHERE holds the six doc_info
    // patterns.
    final String _sql = "SELECT doc.*, newtab.* FROM doc_info doc JOIN (SELECT a.SKUId, a.ProductName, a.HET_PRICE, a.ProductLine, a.Description, a.SKUCODE, a.SBESAR, a.ResItem1, a.QKECIL, b.GroupName, b.GroupId FROM sku a JOIN group_sku b ON a.GroupId = b.GroupId WHERE a.GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND a.ProductName LIKE ?) newtab ON doc.sku_id = newtab.SKUId WHERE doc.doc_maker LIKE ? AND doc.doc_model LIKE ? AND doc.doc_desc LIKE ? AND doc.doc_type LIKE ? AND doc.doc_2_desc LIKE ? AND doc.doc_2_type LIKE ? order by newtab.GroupName, newtab.ProductName, doc.doc_maker, doc.doc_model";
    // Eight argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // skuGroup at 1, skuName at 2, then the six doc patterns at 3 to 8.
    int _argIndex = 1;
    if (skuGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuGroup);
    }
    _argIndex = 2;
    if (skuName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuName);
    }
    _argIndex = 3;
    if (docMaker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docMaker);
    }
    _argIndex = 4;
    if (docModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docModel);
    }
    _argIndex = 5;
    if (docDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docDesc);
    }
    _argIndex = 6;
    if (docType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docType);
    }
    _argIndex = 7;
    if (doc2Desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc2Desc);
    }
    _argIndex = 8;
    if (doc2Type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc2Type);
    }
    // Each created source pages the same eight bound patterns.
    return new DataSource.Factory<Integer, SkuInfoAndGroup>() {
      @Override
      public LimitOffsetDataSource<SkuInfoAndGroup> create() {
        // Watches doc_info, sku and group_sku.
        return new LimitOffsetDataSource<SkuInfoAndGroup>(__db, _statement, false, new String[]{"doc_info","sku","group_sku"}) {
          @Override
          protected List<SkuInfoAndGroup> convertRows(Cursor cursor) {
            // Lookups by name.
            final int _cursorIndexOfDocIdx = cursor.getColumnIndexOrThrow("doc_idx");
            final int _cursorIndexOfDocMaker = cursor.getColumnIndexOrThrow("doc_maker");
            final int _cursorIndexOfDocModel = cursor.getColumnIndexOrThrow("doc_model");
            final int _cursorIndexOfDocDesc = cursor.getColumnIndexOrThrow("doc_desc");
            final int _cursorIndexOfDocType = cursor.getColumnIndexOrThrow("doc_type");
            final int _cursorIndexOfDoc2Desc = cursor.getColumnIndexOrThrow("doc_2_desc");
            final int _cursorIndexOfDoc2Type = cursor.getColumnIndexOrThrow("doc_2_type");
            final int _cursorIndexOfDocYearsFrom = cursor.getColumnIndexOrThrow("doc_years_from");
            final int _cursorIndexOfDocYearsTo = cursor.getColumnIndexOrThrow("doc_years_to");
            final int _cursorIndexOfDocAppId = cursor.getColumnIndexOrThrow("doc_app_id");
            final int _cursorIndexOfDocPackingDesc = cursor.getColumnIndexOrThrow("doc_packing_desc");
            final int _cursorIndexOfSkuId = cursor.getColumnIndexOrThrow("sku_id");
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            // Sized to the page.
            final List<SkuInfoAndGroup> _result = new ArrayList<SkuInfoAndGroup>(cursor.getCount());
            // One result per joined row.
            while(cursor.moveToNext()) {
              final SkuInfoAndGroup _item;
              _item = new SkuInfoAndGroup();
              _item.doc_idx = cursor.getInt(_cursorIndexOfDocIdx);
              _item.doc_maker = cursor.getString(_cursorIndexOfDocMaker);
              _item.doc_model = cursor.getString(_cursorIndexOfDocModel);
              _item.doc_desc = cursor.getString(_cursorIndexOfDocDesc);
              _item.doc_type = cursor.getString(_cursorIndexOfDocType);
              _item.doc_2_desc = cursor.getString(_cursorIndexOfDoc2Desc);
              _item.doc_2_type = cursor.getString(_cursorIndexOfDoc2Type);
              _item.doc_years_from = cursor.getInt(_cursorIndexOfDocYearsFrom);
              _item.doc_years_to = cursor.getInt(_cursorIndexOfDocYearsTo);
              _item.doc_app_id = cursor.getInt(_cursorIndexOfDocAppId);
              _item.doc_packing_desc = cursor.getString(_cursorIndexOfDocPackingDesc);
              _item.sku_id = cursor.getString(_cursorIndexOfSkuId);
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // ProductName is the column the skuName pattern matched.
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * LiveData of the first doc_info row joined to the SKU with the given SKUId whose doc_app_id
   * equals docSkuId, or null when none exists. It is recomputed when doc_info, sku or group_sku
   * changes.
   */
  @Override
  public LiveData<SkuInfoAndGroup> getSkuQuo(String skuId, String docSkuId) {
    // The subquery narrows to one SKUId and adds its GroupName; the outer WHERE picks the doc_info
    // entry by doc_app_id.
    final String _sql = "SELECT doc.*, newtab.* FROM doc_info doc JOIN (SELECT a.SKUId, a.ProductName, a.HET_PRICE, a.ProductLine, a.Description, a.SKUCODE, a.SBESAR, a.ResItem1, a.QKECIL, b.GroupName, b.GroupId FROM sku a JOIN group_sku b ON a.GroupId = b.GroupId WHERE a.SKUId = ?) newtab ON doc.sku_id = newtab.SKUId WHERE doc_app_id = ?";
    // Two argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // skuId at 1 selects the SKU inside the subquery; docSkuId at 2 is compared with doc_app_id
    // and bound as text.
    int _argIndex = 1;
    if (skuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuId);
    }
    _argIndex = 2;
    if (docSkuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docSkuId);
    }
    // Computed on the query executor and re-run on invalidation.
    return new ComputableLiveData<SkuInfoAndGroup>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SkuInfoAndGroup compute() {
        // The observer is registered once, on the first compute.
        if (_observer == null) {
          // Watches the three tables the query reads.
          _observer = new InvalidationTracker.Observer("doc_info","sku","group_sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration; the field keeps the observer alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound query on the executor thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Name lookups over the joined columns.
          final int _cursorIndexOfDocIdx = _cursor.getColumnIndexOrThrow("doc_idx");
          final int _cursorIndexOfDocMaker = _cursor.getColumnIndexOrThrow("doc_maker");
          final int _cursorIndexOfDocModel = _cursor.getColumnIndexOrThrow("doc_model");
          final int _cursorIndexOfDocDesc = _cursor.getColumnIndexOrThrow("doc_desc");
          final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
          final int _cursorIndexOfDoc2Desc = _cursor.getColumnIndexOrThrow("doc_2_desc");
          final int _cursorIndexOfDoc2Type = _cursor.getColumnIndexOrThrow("doc_2_type");
          final int _cursorIndexOfDocYearsFrom = _cursor.getColumnIndexOrThrow("doc_years_from");
          final int _cursorIndexOfDocYearsTo = _cursor.getColumnIndexOrThrow("doc_years_to");
          final int _cursorIndexOfDocAppId = _cursor.getColumnIndexOrThrow("doc_app_id");
          final int _cursorIndexOfDocPackingDesc = _cursor.getColumnIndexOrThrow("doc_packing_desc");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
          final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
          final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
          final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
          final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
          final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final SkuInfoAndGroup _result;
          // Only the first matching row is kept. Without an ORDER BY, which row comes first is not
          // specified when several match.
          if(_cursor.moveToFirst()) {
            _result = new SkuInfoAndGroup();
            // The integer doc columns are read with getInt.
            _result.doc_idx = _cursor.getInt(_cursorIndexOfDocIdx);
            _result.doc_maker = _cursor.getString(_cursorIndexOfDocMaker);
            _result.doc_model = _cursor.getString(_cursorIndexOfDocModel);
            _result.doc_desc = _cursor.getString(_cursorIndexOfDocDesc);
            _result.doc_type = _cursor.getString(_cursorIndexOfDocType);
            _result.doc_2_desc = _cursor.getString(_cursorIndexOfDoc2Desc);
            _result.doc_2_type = _cursor.getString(_cursorIndexOfDoc2Type);
            _result.doc_years_from = _cursor.getInt(_cursorIndexOfDocYearsFrom);
            _result.doc_years_to = _cursor.getInt(_cursorIndexOfDocYearsTo);
            _result.doc_app_id = _cursor.getInt(_cursorIndexOfDocAppId);
            _result.doc_packing_desc = _cursor.getString(_cursorIndexOfDocPackingDesc);
            _result.sku_id = _cursor.getString(_cursorIndexOfSkuId);
            _result.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            _result.ProductName = _cursor.getString(_cursorIndexOfProductName);
            _result.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
            _result.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            _result.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
            _result.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
            _result.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
            _result.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
            _result.GroupName = _cursor.getString(_cursorIndexOfGroupName);
            _result.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
          } else {
            // No match posts null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes; the statement is kept for recomputes.
          _cursor.close();
        }
      }

      // Releases the statement when the object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of every doc_info row mapped to DocumentInfo, recomputed whenever doc_info changes.
   * There is no filter, join or order.
   */
  @Override
  public LiveData<List<DocumentInfo>> getCarApp() {
    // Reads the table's own column names.
    final String _sql = "SELECT * FROM doc_info";
    // No arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Computed on the query executor.
    return new ComputableLiveData<List<DocumentInfo>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DocumentInfo> compute() {
        // The observer is registered once.
        if (_observer == null) {
          // Watches only doc_info.
          _observer = new InvalidationTracker.Observer("doc_info") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration, with a strong reference kept in the field.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Queries the whole table.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Lookups by doc_info column name.
          final int _cursorIndexOfDocIdx = _cursor.getColumnIndexOrThrow("doc_idx");
          final int _cursorIndexOfDocMaker = _cursor.getColumnIndexOrThrow("doc_maker");
          final int _cursorIndexOfDocModel = _cursor.getColumnIndexOrThrow("doc_model");
          final int _cursorIndexOfDocDesc = _cursor.getColumnIndexOrThrow("doc_desc");
          final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
          final int _cursorIndexOfDoc2Desc = _cursor.getColumnIndexOrThrow("doc_2_desc");
          final int _cursorIndexOfDoc2Type = _cursor.getColumnIndexOrThrow("doc_2_type");
          final int _cursorIndexOfDocYearsFrom = _cursor.getColumnIndexOrThrow("doc_years_from");
          final int _cursorIndexOfDocYearsTo = _cursor.getColumnIndexOrThrow("doc_years_to");
          final int _cursorIndexOfDocAppId = _cursor.getColumnIndexOrThrow("doc_app_id");
          final int _cursorIndexOfDocPackingDesc = _cursor.getColumnIndexOrThrow("doc_packing_desc");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          // The whole table is loaded into one list on each recompute; nothing is paged.
          final List<DocumentInfo> _result = new ArrayList<DocumentInfo>(_cursor.getCount());
          // One DocumentInfo per row; an empty table gives an empty list.
          while(_cursor.moveToNext()) {
            final DocumentInfo _item;
            _item = new DocumentInfo();
            // Column and field names differ: doc_idx goes to docIdx, doc_desc to ModelDesc,
            // doc_type to Chassis, doc_2_desc to Engine, doc_2_type to Vehicle, doc_app_id to
            // DocId, doc_packing_desc to DocPacking, and sku_id to SkuId.
            _item.docIdx = _cursor.getInt(_cursorIndexOfDocIdx);
            _item.DocMaker = _cursor.getString(_cursorIndexOfDocMaker);
            _item.DocModel = _cursor.getString(_cursorIndexOfDocModel);
            _item.ModelDesc = _cursor.getString(_cursorIndexOfDocDesc);
            _item.Chassis = _cursor.getString(_cursorIndexOfDocType);
            _item.Engine = _cursor.getString(_cursorIndexOfDoc2Desc);
            _item.Vehicle = _cursor.getString(_cursorIndexOfDoc2Type);
            // The year bounds are read as ints.
            _item.YearsFrom = _cursor.getInt(_cursorIndexOfDocYearsFrom);
            _item.YearsTo = _cursor.getInt(_cursorIndexOfDocYearsTo);
            _item.DocId = _cursor.getInt(_cursorIndexOfDocAppId);
            _item.DocPacking = _cursor.getString(_cursorIndexOfDocPackingDesc);
            _item.SkuId = _cursor.getString(_cursorIndexOfSkuId);
            _result.add(_item);
          }
          // The list is posted to observers.
          return _result;
        } finally {
          // The cursor is closed after mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement when the object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of Sku rows whose GroupId belongs to any group_sku row with GroupName LIKE partGroup.
   * DISTINCT drops rows identical in every column, and because group_sku appears only in an IN
   * subquery, several matching groups do not multiply an SKU.
   */
  @Override
  public LiveData<List<Sku>> getPartNoList(String partGroup) {
    // There is no ORDER BY; the list comes in the order SQLite produces it.
    final String _sql = "SELECT DISTINCT * FROM sku WHERE GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?)";
    // One argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null partGroup matches no group, so the list is empty.
    if (partGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partGroup);
    }
    // Computed on the query executor.
    return new ComputableLiveData<List<Sku>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Sku> compute() {
        // The observer is registered once.
        if (_observer == null) {
          // Watches sku and group_sku, since both feed the query.
          _observer = new InvalidationTracker.Observer("sku","group_sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration, as elsewhere.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound query.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Lookups over the table's own column names from SELECT *.
          final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
          final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
          final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
          final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
          final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
          final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
          final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
          final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
          final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
          final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
          final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
          final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
          final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
          final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
          final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
          final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
          final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
          final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
          final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
          final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
          final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
          final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
          final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
          final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
          final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
          final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
          // The whole matching set is loaded at once.
          final List<Sku> _result = new ArrayList<Sku>(_cursor.getCount());
          // One Sku per row.
          while(_cursor.moveToNext()) {
            final Sku _item;
            _item = new Sku();
            _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            // GroupId is read as an int.
            _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.ProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
            _item.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
            _item.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
            _item.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
            // CONVER is read as float.
            _item.CONVER = _cursor.getFloat(_cursorIndexOfCONVER);
            _item.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
            _item.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
            _item.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
            _item.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
            _item.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
            _item.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
            _item.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
            _item.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
            _item.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
            _item.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
            _item.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
            _item.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
            _item.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
            _item.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
            _item.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
            _item.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
            _item.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
            _item.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
            _item.SSKU = _cursor.getString(_cursorIndexOfSSKU);
            _item.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
            _result.add(_item);
          }
          // The list is posted to observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement on finalize.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of the full sku table as Sku entities, reloaded whenever sku changes. Every row is
   * held in memory.
   */
  @Override
  public LiveData<List<Sku>> getAllSku() {
    // There is no filter and no order.
    final String _sql = "SELECT * FROM sku";
    // No arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Computed on the query executor.
    return new ComputableLiveData<List<Sku>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Sku> compute() {
        // Register once so that changes to the "sku" table recompute the data
        if (_observer == null) {
          // Watches only sku.
          _observer = new InvalidationTracker.Observer("sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Added weakly, so the registration does not keep this LiveData from being collected.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Queries the whole table on the executor thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Lookups by table column name.
          final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
          final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
          final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
          final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
          final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
          final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
          final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
          final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
          final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
          final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
          final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
          final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
          final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
          final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
          final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
          final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
          final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
          final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
          final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
          final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
          final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
          final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
          final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
          final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
          final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
          final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
          // Sized to the full row count.
          final List<Sku> _result = new ArrayList<Sku>(_cursor.getCount());
          // One Sku per row; an empty table gives an empty list.
          while(_cursor.moveToNext()) {
            final Sku _item;
            _item = new Sku();
            _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            // GroupId is read as an int.
            _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.ProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
            _item.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
            _item.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
            _item.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
            // CONVER is read as float.
            _item.CONVER = _cursor.getFloat(_cursorIndexOfCONVER);
            _item.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
            _item.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
            _item.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
            _item.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
            _item.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
            _item.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
            _item.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
            _item.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
            _item.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
            _item.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
            _item.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
            _item.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
            _item.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
            _item.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
            _item.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
            _item.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
            _item.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
            _item.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
            _item.SSKU = _cursor.getString(_cursorIndexOfSSKU);
            _item.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
            _result.add(_item);
          }
          // Posts the list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool when the object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the ProductName of one SKU, or null when no row has that SKUId. Runs synchronously on
   * the caller's thread.
   */
  @Override
  public String getSkuName(final String SKUId) {
    final String _sql = "SELECT ProductName FROM sku WHERE SKUId = ?";
    // One argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null SKUId binds NULL and gives a null result.
    if (SKUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SKUId);
    }
    // Runs at once.
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, so it is read by position instead of by name.
        _result = _cursor.getString(0);
      } else {
        // No row means null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are both freed in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Total QBESAR over every SKU of one group.
   */
  @Override
  public int getStockBByGroup(final int GroupId) {
    // SUM with no matching rows still returns one row, holding SQL NULL, so the cursor is never
    // empty and the else branch below is not reached for an unknown group.
    final String _sql = "SELECT SUM(QBESAR) FROM sku WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // GroupId binds as a long.
    _statement.bindLong(_argIndex, GroupId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the single SUM value as an int.
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      // Frees the cursor and the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Total QKECIL for one group, with the same single-row SUM behaviour as getStockBByGroup.
   */
  @Override
  public int getStockKByGroup(final int GroupId) {
    final String _sql = "SELECT SUM(QKECIL) FROM sku WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // GroupId binds as a long.
    _statement.bindLong(_argIndex, GroupId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the SUM from column 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Frees resources in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * QBESAR of one SKU. Returns 0 when no row has that SKUId, so a missing SKU and a zero stock
   * look the same to the caller.
   */
  @Override
  public int getStockB(final String SKUId) {
    final String _sql = "SELECT QBESAR FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null SKUId matches nothing and gives 0.
    if (SKUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SKUId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the single selected column by position.
        _result = _cursor.getInt(0);
      } else {
        // The fallback when the cursor is empty.
        _result = 0;
      }
      return _result;
    } finally {
      // Frees the cursor and the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * QKECIL of one SKU. Returns 0 when absent, with the same ambiguity between a missing SKU and a
   * zero stock.
   */
  @Override
  public int getStockK(final String SKUId) {
    final String _sql = "SELECT QKECIL FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null SKUId yields 0.
    if (SKUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SKUId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads column 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Frees resources.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages the listed SKUs from all groups, joined with group_sku and sorted by ProductName. P_TYPE
   * is not filtered, so P_TYPE 2 rows are included, unlike getSkuByPriceMonitoring.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByListId(final List<String> SKUId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is left open; the placeholders are appended below.
    _stringBuilder.append("select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE a.SKUId in (");
    final int _inputSize = SKUId.size();
    // One ? per id; an empty list gives in () and no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by a.ProductName");
    final String _sql = _stringBuilder.toString();
    // One argument per id. For ["A","B"] the clause is in (?,?), with A at 1 and B at 2.
    int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order; nulls bind NULL.
    for (String _item : SKUId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The factory is tied to this list.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku and group_sku.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Name lookups.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One model per row.
            while(cursor.moveToNext()) {
              final SKUModel _item_1;
              _item_1 = new SKUModel();
              _item_1.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as text.
              _item_1.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item_1.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item_1.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item_1.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item_1.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item_1.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item_1.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item_1.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item_1.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item_1.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item_1.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item_1.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item_1.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item_1.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item_1.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item_1.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item_1.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item_1.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item_1.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item_1.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item_1.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item_1.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item_1.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read with getFloat.
              _item_1.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item_1.Description = cursor.getString(_cursorIndexOfDescription);
              _item_1.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item_1.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item_1.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item_1.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId come from group_sku.
              _item_1.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item_1.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item_1);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * GroupId of one SKU, or 0 when none matches, so 0 also stands for a missing SKU.
   */
  @Override
  public int getGroupSKUId(final String SKUId) {
    final String _sql = "SELECT GroupId FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null SKUId yields 0.
    if (SKUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SKUId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the single column by position.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Frees the cursor and the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages one group's SKUs, except P_TYPE 2, that sku_disc_level lists with doc_level 'TOP100',
   * joined with group_sku. There is no ORDER BY, so page order comes from SQLite's query plan
   * rather than from ProductName.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuTop100(final int GroupId) {
    // The string is split across lines for reading; the embedded newlines are whitespace to
    // SQLite. The level is the literal TOP100.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,\n" +
            "    a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,\n" +
            "    a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,\n" +
            "    a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,\n" +
            "    a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId\n" +
            "    from sku a\n" +
            "    inner join group_sku c on a.GroupId=c.GroupId WHERE a.GroupId =? and a.P_TYPE!=2 and  a.SKUId IN\n" +
            "            (SELECT sku_disc_level.sku_id  FROM sku_disc_level WHERE doc_level = 'TOP100')";
    // One argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // GroupId fills the only placeholder.
    _statement.bindLong(_argIndex, GroupId);
    // The factory keeps the group bound.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // sku_disc_level is watched as well, so a change to the level list reloads the pages.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku","sku_disc_level") {

          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Name lookups, matching the other group listings.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One model per row.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as text.
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read at float precision.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId come from group_sku.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages the union of two sets that both match keyword against ProductName or SKUCODE: SKUs
   * listed in sku_disc_level as TOP100, and SKUs whose group_sku row has PromoId 1. UNION ALL
   * keeps both copies when an SKU is in both sets, and neither half filters P_TYPE.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> searchSkuPriceListPromo(final String keyword) {
    // The trailing order by sorts the combined result, not only the second SELECT. Both halves
    // select the same columns in the same order, which UNION ALL needs.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,\n" +
            "    a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,\n" +
            "    a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,\n" +
            "    a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,\n" +
            "    a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId\n" +
            "    from sku a\n" +
            "    inner join group_sku c on a.GroupId=c.GroupId WHERE (a.ProductName like ? or a.SKUCODE like ?) and  a.SKUId IN\n" +
            "            (SELECT sku_disc_level.sku_id  FROM sku_disc_level WHERE doc_level = 'TOP100')\n" +
            "    union all\n" +
            "    select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,\n" +
            "    a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,\n" +
            "    a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,\n" +
            "    a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,\n" +
            "    a.ResItem1, a.ResItem2, a.ResItem3, c.PromoId, c.FokusId\n" +
            "    from sku a\n" +
            "    inner join group_sku c on a.GroupId=c.GroupId where 1=1  and c.PromoId=1\n" +
            "    and (a.ProductName like ? or a.SKUCODE like ?) order by a.ProductName";
    // Four argument slots, two for each half.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // All four positions take keyword: 1 and 2 for the TOP100 half, 3 and 4 for the PromoId half.
    // A null keyword empties both halves.
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Positions 3 and 4 belong to the second SELECT's LIKE tests.
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The factory keeps keyword bound.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku, group_sku and sku_disc_level.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku","sku_disc_level") {

          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Name lookups resolve against the union's column names, taken from the first SELECT.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One model per row; a duplicated SKU yields two models.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as text.
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read with getFloat.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId comes from the matched group_sku row in either half.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * The keyword-free form of searchSkuPriceListPromo: every TOP100 SKU plus every SKU in a PromoId
   * 1 group, with duplicates kept, sorted by ProductName.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> searchSkuPriceListPromoNoKey() {
    // Two SELECTs joined by UNION ALL; the final order by applies to the combined rows.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,\n" +
            "    a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,\n" +
            "    a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,\n" +
            "    a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,\n" +
            "    a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId\n" +
            "    from sku a\n" +
            "    inner join group_sku c on a.GroupId=c.GroupId WHERE  a.SKUId IN\n" +
            "    (SELECT sku_disc_level.sku_id  FROM sku_disc_level WHERE doc_level = 'TOP100')\n" +
            "    union all\n" +
            "    select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,\n" +
            "    a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,\n" +
            "    a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,\n" +
            "    a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,\n" +
            "    a.ResItem1, a.ResItem2, a.ResItem3, c.PromoId, c.FokusId\n" +
            "    from sku a\n" +
            "    inner join group_sku c on a.GroupId=c.GroupId where 1=1 " +
            " and c.PromoId=1\n" +
            "    order by a.ProductName";
    // No placeholders; the literals TOP100 and PromoId=1 are fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each created source pages the whole union.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Watches sku, group_sku and sku_disc_level.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku","sku_disc_level") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Lookups against the union's column names.
            final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfHETPRICE = cursor.getColumnIndexOrThrow("HET_PRICE");
            final int _cursorIndexOfSBESAR = cursor.getColumnIndexOrThrow("SBESAR");
            final int _cursorIndexOfSKECIL = cursor.getColumnIndexOrThrow("SKECIL");
            final int _cursorIndexOfCONVER = cursor.getColumnIndexOrThrow("CONVER");
            final int _cursorIndexOfHETPRICEL = cursor.getColumnIndexOrThrow("HET_PRICE_L");
            final int _cursorIndexOfDISCOUNT1TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
            final int _cursorIndexOfDISCOUNT1MAX = cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
            final int _cursorIndexOfDISCOUNT2TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
            final int _cursorIndexOfDISCOUNT2MAX = cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
            final int _cursorIndexOfDISCOUNT3TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
            final int _cursorIndexOfDISCOUNT3MAX = cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
            final int _cursorIndexOfDISCOUNTTYPE = cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
            final int _cursorIndexOfQBESAR = cursor.getColumnIndexOrThrow("QBESAR");
            final int _cursorIndexOfQKECIL = cursor.getColumnIndexOrThrow("QKECIL");
            final int _cursorIndexOfQOBESAR = cursor.getColumnIndexOrThrow("QOBESAR");
            final int _cursorIndexOfQOKECIL = cursor.getColumnIndexOrThrow("QOKECIL");
            final int _cursorIndexOfSKUCODE = cursor.getColumnIndexOrThrow("SKUCODE");
            final int _cursorIndexOfDISCOUNT4TYPE = cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
            final int _cursorIndexOfDISCOUNT4MAX = cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
            final int _cursorIndexOfPTYPE = cursor.getColumnIndexOrThrow("P_TYPE");
            final int _cursorIndexOfSSKU = cursor.getColumnIndexOrThrow("SSKU");
            final int _cursorIndexOfCONVERSKU = cursor.getColumnIndexOrThrow("CONVER_SKU");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfProductLine = cursor.getColumnIndexOrThrow("ProductLine");
            final int _cursorIndexOfResItem1 = cursor.getColumnIndexOrThrow("ResItem1");
            final int _cursorIndexOfResItem2 = cursor.getColumnIndexOrThrow("ResItem2");
            final int _cursorIndexOfResItem3 = cursor.getColumnIndexOrThrow("ResItem3");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            // Sized to the page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            // One model per row.
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is read as text.
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              _item.HET_PRICE = cursor.getDouble(_cursorIndexOfHETPRICE);
              _item.SBESAR = cursor.getString(_cursorIndexOfSBESAR);
              _item.SKECIL = cursor.getString(_cursorIndexOfSKECIL);
              _item.CONVER = cursor.getDouble(_cursorIndexOfCONVER);
              _item.HET_PRICE_L = cursor.getDouble(_cursorIndexOfHETPRICEL);
              _item.DISCOUNT_1_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
              _item.DISCOUNT_1_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
              _item.DISCOUNT_2_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
              _item.DISCOUNT_2_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
              _item.DISCOUNT_3_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
              _item.DISCOUNT_3_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
              _item.DISCOUNT_TYPE = cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
              _item.QBESAR = cursor.getInt(_cursorIndexOfQBESAR);
              _item.QKECIL = cursor.getInt(_cursorIndexOfQKECIL);
              _item.QOBESAR = cursor.getInt(_cursorIndexOfQOBESAR);
              _item.QOKECIL = cursor.getInt(_cursorIndexOfQOKECIL);
              _item.SKUCODE = cursor.getString(_cursorIndexOfSKUCODE);
              _item.DISCOUNT_4_TYPE = cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
              _item.DISCOUNT_4_MAX = cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
              _item.P_TYPE = cursor.getInt(_cursorIndexOfPTYPE);
              _item.SSKU = cursor.getString(_cursorIndexOfSSKU);
              // CONVER_SKU is read with getFloat.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId comes from group_sku.
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            // Returns the page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Loads the entire sku table into a list of Sku synchronously. Unlike getAllSku there is no
   * tracking, and the statement is released before returning.
   */
  @Override
  public List<Sku> getAllSkuNolive() {
    final String _sql = "SELECT * FROM sku";
    // No arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs at once on the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Lookups by table column name.
      final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
      final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
      final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
      final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
      final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
      final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
      final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
      final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
      final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
      final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
      final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
      final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
      final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
      final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
      final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
      final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
      final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
      final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
      final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
      final int _cursorIndexOfPTYPE = _cursor.getColumnIndexOrThrow("P_TYPE");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
      final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
      final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
      final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
      final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
      final int _cursorIndexOfCONVERSKU = _cursor.getColumnIndexOrThrow("CONVER_SKU");
      // Sized to the full row count.
      final List<Sku> _result = new ArrayList<Sku>(_cursor.getCount());
      // One Sku per row; an empty table gives an empty list.
      while(_cursor.moveToNext()) {
        final Sku _item;
        _item = new Sku();
        _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
        // GroupId is read as an int.
        _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.ProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
        _item.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
        _item.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
        _item.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
        // CONVER is read as float.
        _item.CONVER = _cursor.getFloat(_cursorIndexOfCONVER);
        _item.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
        _item.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
        _item.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
        _item.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
        _item.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
        _item.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
        _item.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
        _item.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
        _item.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
        _item.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
        _item.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
        _item.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
        _item.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
        _item.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
        _item.P_TYPE = _cursor.getInt(_cursorIndexOfPTYPE);
        _item.Description = _cursor.getString(_cursorIndexOfDescription);
        _item.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
        _item.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
        _item.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
        _item.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
        _item.SSKU = _cursor.getString(_cursorIndexOfSSKU);
        _item.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
        _result.add(_item);
      }
      // Returns the full list.
      return _result;
    } finally {
      // The cursor is closed, then the statement released, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
