/*
 * Defines the Room SQLite database that holds nine tables: six prefixed DISCOUNT, plus sku,
 * group_sku and TAKING_ORDER_MODEL. createOpenHelper gives Room an open callback whose delegate
 * creates the schema at version 1, drops it, runs the registered callbacks, and checks every
 * table's shape after a migration. The invalidation tracker watches the same nine tables, and
 * clearAllTables empties them in one transaction. Seven accessors each build their DAO on the
 * first call, passing it this database, and keep that instance for later calls.
 */
package com.braranex.sadix.database.roomdb.discount;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoCustomerDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoCustomerDao_Impl;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoDao_Impl;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoItemDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoItemDao_Impl;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoNoActiveDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoNoActiveDao_Impl;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoResultDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoResultDao_Impl;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountTotalDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountTotalDao_Impl;
import com.braranex.sadix.database.roomdb.discount.dao.TakinOrderDao;
import com.braranex.sadix.database.roomdb.discount.dao.TakinOrderDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The nine table names appear in createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables. A table listed in only some of these places would,
 * for example, be created but never cleared, or changed without observers being told.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountDatabase_Impl extends DiscountDatabase {
  // Volatile, so a DAO built under the lock in discountPromoCustomerDao is fully visible to
  // threads that read this field on the unlocked fast path. It is null until that first call and
  // is never reset afterwards.
  private volatile DiscountPromoCustomerDao _discountPromoCustomerDao;

  // Set on the first call to discountPromoDao by the same locked check and read without a lock
  // after that.
  private volatile DiscountPromoDao _discountPromoDao;

  // Filled on the first call to discountPromoItemDao; until then it is null and the accessor takes
  // the locked path.
  private volatile DiscountPromoItemDao _discountPromoItemDao;

  // Filled on the first call to discountPromoNoActiveDao and then returned unchanged by every
  // later call.
  private volatile DiscountPromoNoActiveDao _discountPromoNoActiveDao;

  // Filled on the first call to discountPromoResultDao; volatile for the same publication reason
  // as the other DAO fields.
  private volatile DiscountPromoResultDao _discountPromoResultDao;

  // Filled on the first call to discountTotalDao and kept for the life of this database object.
  private volatile DiscountTotalDao _discountTotalDao;

  // Filled on the first call to takinOrderDao; the field and accessor names are used as they
  // stand.
  private volatile TakinOrderDao _takinOrderDao;

  // Builds the helper that opens the SQLite file. The RoomOpenHelper callback carries schema
  // version 1 and two hash strings, and the configuration's factory wraps that callback with the
  // context and file name from the configuration. The delegate methods below run when the returned
  // helper opens the database, not while this method builds it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version RoomOpenHelper compares with the version stored in the file
    // to choose between creating, upgrading or just opening it. The two strings passed after the
    // delegate are its identity hash and legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed on the text column RandomID rather than DISCOUNT_PROMO_ID, so several rows may
        // share one DISCOUNT_PROMO_ID. Only DISCOUNT_PROMO_NAME may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DISCOUNT_PROMO` (`DISCOUNT_PROMO_ID` INTEGER NOT NULL, `DISCOUNT_PROMO_NAME` TEXT, `DISCOUNT_PROMO_TYPE` INTEGER NOT NULL, `MIN_QTY` INTEGER NOT NULL, `RandomID` TEXT NOT NULL, PRIMARY KEY(`RandomID`))");
        // Idx is the only key, so the same DISCOUNT_PROMO_ID and CUSTOMER_ID pair may appear in
        // more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DISCOUNT_PROMO_CUSTOMER` (`Idx` INTEGER NOT NULL, `DISCOUNT_PROMO_ID` INTEGER NOT NULL, `CUSTOMER_ID` INTEGER NOT NULL, `CUSTOMER_TYPE_ID` INTEGER NOT NULL, PRIMARY KEY(`Idx`))");
        // One row per DISCOUNT_PROMO_ITEM_ID. CONDITION and LOGICAL are the only nullable columns,
        // and NOMINAL is the only REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DISCOUNT_PROMO_ITEM` (`DISCOUNT_PROMO_ITEM_ID` INTEGER NOT NULL, `DISCOUNT_PROMO_ID` INTEGER NOT NULL, `GROUPPRODUCT_ID` INTEGER NOT NULL, `SKU_ID` INTEGER NOT NULL, `QTY` INTEGER NOT NULL, `CONDITION` TEXT, `LOGICAL` TEXT, `NOMINAL` REAL NOT NULL, `SORT_ORDER` INTEGER NOT NULL, PRIMARY KEY(`DISCOUNT_PROMO_ITEM_ID`))");
        // The key is DISCOUNT_PROMO_ID_NOACTIVE, not DISCOUNT_PROMO_ID. One DISCOUNT_PROMO_ID may
        // therefore be paired with many values in the key column, but each key value appears only
        // once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DISCOUNT_PROMO_NOACTIVE` (`DISCOUNT_PROMO_ID` INTEGER NOT NULL, `DISCOUNT_PROMO_ID_NOACTIVE` INTEGER NOT NULL, PRIMARY KEY(`DISCOUNT_PROMO_ID_NOACTIVE`))");
        // Keyed by DISCOUNT_PROMO_RESULT_ID. The integer columns are NOT NULL and the four text
        // columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DISCOUNT_PROMO_RESULT` (`DISCOUNT_PROMO_ID` INTEGER NOT NULL, `DISCOUNT_PROMO_RESULT_ID` INTEGER NOT NULL, `SKU_ID` INTEGER NOT NULL, `SKU_SATUAN` TEXT, `QTY` INTEGER NOT NULL, `ISMULTIPLY` INTEGER NOT NULL, `MULTIPLY_QTY` INTEGER NOT NULL, `SKU_NAME` TEXT, `DISCOUNT_VAR` TEXT, `VAR1` TEXT, PRIMARY KEY(`DISCOUNT_PROMO_RESULT_ID`))");
        // Keyed by DISCOUNT_TOTAL_ID, so several rows may point to the same DISCOUNT_PROMO_ID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DISCOUNT_TOTAL` (`DISCOUNT_TOTAL_ID` INTEGER NOT NULL, `DISCOUNT_PROMO_ID` INTEGER NOT NULL, `MIN_ORDER` INTEGER NOT NULL, `DISCOUNT_HEADER` INTEGER NOT NULL, `DISCOUNT_TYPE` INTEGER NOT NULL, PRIMARY KEY(`DISCOUNT_TOTAL_ID`))");
        // SKUId is TEXT and the key here, while DISCOUNT_PROMO_ITEM and DISCOUNT_PROMO_RESULT
        // store SKU_ID as INTEGER. Any query that matches them compares columns of different
        // declared types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sku` (`SKUId` TEXT NOT NULL, `GroupId` INTEGER NOT NULL, `ProductName` TEXT, `HET_PRICE` REAL NOT NULL, `HET_PRICE_L` REAL NOT NULL, `SBESAR` TEXT, `SKECIL` TEXT, `CONVER` REAL NOT NULL, `DISCOUNT_TYPE` INTEGER NOT NULL, `DISCOUNT_1_TYPE` INTEGER NOT NULL, `DISCOUNT_2_TYPE` INTEGER NOT NULL, `DISCOUNT_3_TYPE` INTEGER NOT NULL, `DISCOUNT_4_TYPE` INTEGER NOT NULL, `DISCOUNT_1_MAX` REAL NOT NULL, `DISCOUNT_2_MAX` REAL NOT NULL, `DISCOUNT_3_MAX` REAL NOT NULL, `DISCOUNT_4_MAX` REAL NOT NULL, `QBESAR` INTEGER NOT NULL, `QKECIL` INTEGER NOT NULL, `QOKECIL` INTEGER NOT NULL, `QOBESAR` INTEGER NOT NULL, `SKUCODE` TEXT, `P_TYPE` INTEGER NOT NULL, `Description` TEXT, `ProductLine` TEXT, `ResItem1` TEXT, `ResItem2` TEXT, `ResItem3` TEXT, `SSKU` TEXT, `CONVER_SKU` REAL NOT NULL, PRIMARY KEY(`SKUId`))");
        // GroupId is the key, so each group id has exactly one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_sku` (`GroupId` INTEGER NOT NULL, `GroupName` TEXT, `PromoId` INTEGER NOT NULL, `FokusId` INTEGER NOT NULL, `PrinsipleId` INTEGER NOT NULL, `Counts` INTEGER NOT NULL, PRIMARY KEY(`GroupId`))");
        // The composite key (SKUId, CommonID) lets the same SKU appear once per CommonID. GroupId
        // is TEXT and nullable here, while the sku and group_sku tables declare it as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TAKING_ORDER_MODEL` (`CustId` TEXT, `SKUId` TEXT NOT NULL, `CommonID` TEXT NOT NULL, `SkuName` TEXT, `tanggal` TEXT, `SalesProgramId` TEXT, `QTY_B` REAL NOT NULL, `QTY_K` REAL NOT NULL, `DiscountPromoID` INTEGER NOT NULL, `DISCOUNT1` REAL NOT NULL, `DISCOUNT1_TEMP` REAL NOT NULL, `DISCOUNT1_TEMQ` REAL NOT NULL, `DISCOUNT_1_TYPE` INTEGER NOT NULL, `DISCOUNT_1_TYPE_TEMP` INTEGER NOT NULL, `DISCOUNT_1_TYPE_TEMQ` INTEGER NOT NULL, `DISCOUNT2` REAL NOT NULL, `DISCOUNT2_TEMP` REAL NOT NULL, `DISCOUNT2_TEMPQ` REAL NOT NULL, `DISCOUNT_2_TYPE` INTEGER NOT NULL, `DISCOUNT_2_TYPE_TEMP` INTEGER NOT NULL, `DISCOUNT_2_TYPE_TEMPQ` INTEGER NOT NULL, `DISCOUNT3` REAL NOT NULL, `DISCOUNT3_TEMP` REAL NOT NULL, `DISCOUNT3_TEMPQ` REAL NOT NULL, `DISCOUNT_3_TYPE` INTEGER NOT NULL, `DISCOUNT_3_TYPE_TEMP` INTEGER NOT NULL, `DISCOUNT_3_TYPE_TEMPQ` INTEGER NOT NULL, `DISCOUNT4` REAL NOT NULL, `DISCOUNT4_TEMP` REAL NOT NULL, `DISCOUNT4_TEMPQ` REAL NOT NULL, `DISCOUNT_4_TYPE` INTEGER NOT NULL, `DISCOUNT_4_TYPE_TEMP` INTEGER NOT NULL, `DISCOUNT_4_TYPE_TEMPQ` INTEGER NOT NULL, `TOTAL_PRICE` REAL NOT NULL, `PAYMENT_TERM` TEXT, `note` TEXT, `SalesId` TEXT, `PRICE_B` REAL NOT NULL, `PRICE_K` REAL NOT NULL, `LAMA_KREDIT` INTEGER NOT NULL, `DiscountType` TEXT, `P_TYPE` INTEGER NOT NULL, `isEdit` INTEGER NOT NULL, `isDiskon1` INTEGER NOT NULL, `CONVER_SKU` REAL NOT NULL, `RandomID` TEXT, `DocId` INTEGER NOT NULL, `PrinsipleID` TEXT, `GroupName` TEXT, `GroupId` TEXT, PRIMARY KEY(`SKUId`, `CommonID`))");
        // The bookkeeping table for this database. dropAllTables and clearAllTables leave it
        // alone, so the stored hash outlives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the same string that is passed as the identity hash at the end of the
        // delegate. On open, RoomOpenHelper compares the two, and a mismatch makes opening fail
        // its integrity check. OR REPLACE lets a rerun overwrite the row instead of failing on the
        // existing id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"67a043160d8aceaef25e5e6580fe7cf2\")");
      }

      // Drops only the nine entity tables; the order does not matter because no table declares
      // foreign keys. When a destructive fallback rebuilds the schema, RoomOpenHelper calls this
      // and then createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a drop from failing when a table is absent, for example in a partly
        // built file.
        _db.execSQL("DROP TABLE IF EXISTS `DISCOUNT_PROMO`");
        _db.execSQL("DROP TABLE IF EXISTS `DISCOUNT_PROMO_CUSTOMER`");
        _db.execSQL("DROP TABLE IF EXISTS `DISCOUNT_PROMO_ITEM`");
        _db.execSQL("DROP TABLE IF EXISTS `DISCOUNT_PROMO_NOACTIVE`");
        _db.execSQL("DROP TABLE IF EXISTS `DISCOUNT_PROMO_RESULT`");
        _db.execSQL("DROP TABLE IF EXISTS `DISCOUNT_TOTAL`");
        _db.execSQL("DROP TABLE IF EXISTS `sku`");
        _db.execSQL("DROP TABLE IF EXISTS `group_sku`");
        _db.execSQL("DROP TABLE IF EXISTS `TAKING_ORDER_MODEL`");
      }

      // Runs after createAllTables on a new file. mCallbacks is null when no callbacks were added
      // to the builder, hence the check. The callbacks run in the order they were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including the first, after any create or upgrade step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, before the tracker is set up and before any registered onOpen callback
        // sees the connection.
        mDatabase = _db;
        // Sets up change tracking on this connection before the callbacks below run, so all of
        // them receive a database whose tracker is already initialised.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this after migrations to confirm that each table has the expected
      // shape. For each table it builds the expected TableInfo, reads the live one with
      // TableInfo.read, and throws IllegalStateException with both descriptions on the first
      // mismatch, so later tables go unchecked. In each TableInfo.Column the boolean is the NOT
      // NULL flag, and the number is the 1-based primary-key position, where 0 means the column is
      // not in the key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity of 5 equals the column count. RandomID alone has key position 1, which
        // matches PRIMARY KEY(`RandomID`).
        final HashMap<String, TableInfo.Column> _columnsDiscountPromo = new HashMap<String, TableInfo.Column>(5);
        _columnsDiscountPromo.put("DISCOUNT_PROMO_ID", new TableInfo.Column("DISCOUNT_PROMO_ID", "INTEGER", true, 0));
        _columnsDiscountPromo.put("DISCOUNT_PROMO_NAME", new TableInfo.Column("DISCOUNT_PROMO_NAME", "TEXT", false, 0));
        _columnsDiscountPromo.put("DISCOUNT_PROMO_TYPE", new TableInfo.Column("DISCOUNT_PROMO_TYPE", "INTEGER", true, 0));
        _columnsDiscountPromo.put("MIN_QTY", new TableInfo.Column("MIN_QTY", "INTEGER", true, 0));
        _columnsDiscountPromo.put("RandomID", new TableInfo.Column("RandomID", "TEXT", true, 1));
        // An empty foreign-key set and an empty index set mean this table is expected to have
        // neither. The same holds for every table below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountPromo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountPromo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountPromo = new TableInfo("DISCOUNT_PROMO", _columnsDiscountPromo, _foreignKeysDiscountPromo, _indicesDiscountPromo);
        // Reads the table's actual columns, foreign keys and indices from the open database. If
        // the table does not exist, the result has no columns, so it differs from the expected
        // five.
        final TableInfo _existingDiscountPromo = TableInfo.read(_db, "DISCOUNT_PROMO");
        // A column whose type, NOT NULL flag or key position differs from the expected value makes
        // this comparison fail.
        if (!_infoDiscountPromo.equals(_existingDiscountPromo)) {
          // Both descriptions are printed in full so the differing column can be found by
          // comparing them.
          throw new IllegalStateException("Migration didn't properly handle DISCOUNT_PROMO(com.braranex.sadix.database.roomdb.discount.DiscountPromo).\n"
                  + " Expected:\n" + _infoDiscountPromo + "\n"
                  + " Found:\n" + _existingDiscountPromo);
        }
        // Four columns, all NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsDiscountPromoCustomer = new HashMap<String, TableInfo.Column>(4);
        // Idx has key position 1 and is the only key column, as in the CREATE statement.
        _columnsDiscountPromoCustomer.put("Idx", new TableInfo.Column("Idx", "INTEGER", true, 1));
        _columnsDiscountPromoCustomer.put("DISCOUNT_PROMO_ID", new TableInfo.Column("DISCOUNT_PROMO_ID", "INTEGER", true, 0));
        _columnsDiscountPromoCustomer.put("CUSTOMER_ID", new TableInfo.Column("CUSTOMER_ID", "INTEGER", true, 0));
        _columnsDiscountPromoCustomer.put("CUSTOMER_TYPE_ID", new TableInfo.Column("CUSTOMER_TYPE_ID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountPromoCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountPromoCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountPromoCustomer = new TableInfo("DISCOUNT_PROMO_CUSTOMER", _columnsDiscountPromoCustomer, _foreignKeysDiscountPromoCustomer, _indicesDiscountPromoCustomer);
        final TableInfo _existingDiscountPromoCustomer = TableInfo.read(_db, "DISCOUNT_PROMO_CUSTOMER");
        if (!_infoDiscountPromoCustomer.equals(_existingDiscountPromoCustomer)) {
          throw new IllegalStateException("Migration didn't properly handle DISCOUNT_PROMO_CUSTOMER(com.braranex.sadix.database.roomdb.discount.DiscountPromoCustomer).\n"
                  + " Expected:\n" + _infoDiscountPromoCustomer + "\n"
                  + " Found:\n" + _existingDiscountPromoCustomer);
        }
        // Nine entries, matching the nine columns of the DISCOUNT_PROMO_ITEM CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDiscountPromoItem = new HashMap<String, TableInfo.Column>(9);
        _columnsDiscountPromoItem.put("DISCOUNT_PROMO_ITEM_ID", new TableInfo.Column("DISCOUNT_PROMO_ITEM_ID", "INTEGER", true, 1));
        _columnsDiscountPromoItem.put("DISCOUNT_PROMO_ID", new TableInfo.Column("DISCOUNT_PROMO_ID", "INTEGER", true, 0));
        _columnsDiscountPromoItem.put("GROUPPRODUCT_ID", new TableInfo.Column("GROUPPRODUCT_ID", "INTEGER", true, 0));
        _columnsDiscountPromoItem.put("SKU_ID", new TableInfo.Column("SKU_ID", "INTEGER", true, 0));
        _columnsDiscountPromoItem.put("QTY", new TableInfo.Column("QTY", "INTEGER", true, 0));
        // CONDITION and LOGICAL carry false for NOT NULL, matching the only columns the CREATE
        // statement leaves nullable.
        _columnsDiscountPromoItem.put("CONDITION", new TableInfo.Column("CONDITION", "TEXT", false, 0));
        _columnsDiscountPromoItem.put("LOGICAL", new TableInfo.Column("LOGICAL", "TEXT", false, 0));
        _columnsDiscountPromoItem.put("NOMINAL", new TableInfo.Column("NOMINAL", "REAL", true, 0));
        _columnsDiscountPromoItem.put("SORT_ORDER", new TableInfo.Column("SORT_ORDER", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountPromoItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountPromoItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountPromoItem = new TableInfo("DISCOUNT_PROMO_ITEM", _columnsDiscountPromoItem, _foreignKeysDiscountPromoItem, _indicesDiscountPromoItem);
        final TableInfo _existingDiscountPromoItem = TableInfo.read(_db, "DISCOUNT_PROMO_ITEM");
        if (!_infoDiscountPromoItem.equals(_existingDiscountPromoItem)) {
          throw new IllegalStateException("Migration didn't properly handle DISCOUNT_PROMO_ITEM(com.braranex.sadix.database.roomdb.discount.DiscountPromoItem).\n"
                  + " Expected:\n" + _infoDiscountPromoItem + "\n"
                  + " Found:\n" + _existingDiscountPromoItem);
        }
        // Two columns. Key position 1 sits on DISCOUNT_PROMO_ID_NOACTIVE, not on
        // DISCOUNT_PROMO_ID, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDiscountPromoNoActive = new HashMap<String, TableInfo.Column>(2);
        _columnsDiscountPromoNoActive.put("DISCOUNT_PROMO_ID", new TableInfo.Column("DISCOUNT_PROMO_ID", "INTEGER", true, 0));
        _columnsDiscountPromoNoActive.put("DISCOUNT_PROMO_ID_NOACTIVE", new TableInfo.Column("DISCOUNT_PROMO_ID_NOACTIVE", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountPromoNoActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountPromoNoActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountPromoNoActive = new TableInfo("DISCOUNT_PROMO_NOACTIVE", _columnsDiscountPromoNoActive, _foreignKeysDiscountPromoNoActive, _indicesDiscountPromoNoActive);
        final TableInfo _existingDiscountPromoNoActive = TableInfo.read(_db, "DISCOUNT_PROMO_NOACTIVE");
        if (!_infoDiscountPromoNoActive.equals(_existingDiscountPromoNoActive)) {
          throw new IllegalStateException("Migration didn't properly handle DISCOUNT_PROMO_NOACTIVE(com.braranex.sadix.database.roomdb.discount.DiscountPromoNoActive).\n"
                  + " Expected:\n" + _infoDiscountPromoNoActive + "\n"
                  + " Found:\n" + _existingDiscountPromoNoActive);
        }
        // Ten entries. DISCOUNT_PROMO_RESULT_ID is the key, and the four TEXT columns are flagged
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsDiscountPromoResult = new HashMap<String, TableInfo.Column>(10);
        _columnsDiscountPromoResult.put("DISCOUNT_PROMO_ID", new TableInfo.Column("DISCOUNT_PROMO_ID", "INTEGER", true, 0));
        _columnsDiscountPromoResult.put("DISCOUNT_PROMO_RESULT_ID", new TableInfo.Column("DISCOUNT_PROMO_RESULT_ID", "INTEGER", true, 1));
        _columnsDiscountPromoResult.put("SKU_ID", new TableInfo.Column("SKU_ID", "INTEGER", true, 0));
        _columnsDiscountPromoResult.put("SKU_SATUAN", new TableInfo.Column("SKU_SATUAN", "TEXT", false, 0));
        _columnsDiscountPromoResult.put("QTY", new TableInfo.Column("QTY", "INTEGER", true, 0));
        _columnsDiscountPromoResult.put("ISMULTIPLY", new TableInfo.Column("ISMULTIPLY", "INTEGER", true, 0));
        _columnsDiscountPromoResult.put("MULTIPLY_QTY", new TableInfo.Column("MULTIPLY_QTY", "INTEGER", true, 0));
        _columnsDiscountPromoResult.put("SKU_NAME", new TableInfo.Column("SKU_NAME", "TEXT", false, 0));
        _columnsDiscountPromoResult.put("DISCOUNT_VAR", new TableInfo.Column("DISCOUNT_VAR", "TEXT", false, 0));
        _columnsDiscountPromoResult.put("VAR1", new TableInfo.Column("VAR1", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountPromoResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountPromoResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountPromoResult = new TableInfo("DISCOUNT_PROMO_RESULT", _columnsDiscountPromoResult, _foreignKeysDiscountPromoResult, _indicesDiscountPromoResult);
        final TableInfo _existingDiscountPromoResult = TableInfo.read(_db, "DISCOUNT_PROMO_RESULT");
        if (!_infoDiscountPromoResult.equals(_existingDiscountPromoResult)) {
          throw new IllegalStateException("Migration didn't properly handle DISCOUNT_PROMO_RESULT(com.braranex.sadix.database.roomdb.discount.DiscountPromoResult).\n"
                  + " Expected:\n" + _infoDiscountPromoResult + "\n"
                  + " Found:\n" + _existingDiscountPromoResult);
        }
        // DISCOUNT_TOTAL_ID has position 1, and all five columns are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsDiscountTotal = new HashMap<String, TableInfo.Column>(5);
        _columnsDiscountTotal.put("DISCOUNT_TOTAL_ID", new TableInfo.Column("DISCOUNT_TOTAL_ID", "INTEGER", true, 1));
        _columnsDiscountTotal.put("DISCOUNT_PROMO_ID", new TableInfo.Column("DISCOUNT_PROMO_ID", "INTEGER", true, 0));
        _columnsDiscountTotal.put("MIN_ORDER", new TableInfo.Column("MIN_ORDER", "INTEGER", true, 0));
        _columnsDiscountTotal.put("DISCOUNT_HEADER", new TableInfo.Column("DISCOUNT_HEADER", "INTEGER", true, 0));
        _columnsDiscountTotal.put("DISCOUNT_TYPE", new TableInfo.Column("DISCOUNT_TYPE", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountTotal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountTotal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountTotal = new TableInfo("DISCOUNT_TOTAL", _columnsDiscountTotal, _foreignKeysDiscountTotal, _indicesDiscountTotal);
        final TableInfo _existingDiscountTotal = TableInfo.read(_db, "DISCOUNT_TOTAL");
        if (!_infoDiscountTotal.equals(_existingDiscountTotal)) {
          throw new IllegalStateException("Migration didn't properly handle DISCOUNT_TOTAL(com.braranex.sadix.database.roomdb.discount.DiscountTotal).\n"
                  + " Expected:\n" + _infoDiscountTotal + "\n"
                  + " Found:\n" + _existingDiscountTotal);
        }
        // Thirty entries for the thirty columns of the sku CREATE statement. SKUId is TEXT and has
        // key position 1.
        final HashMap<String, TableInfo.Column> _columnsSku = new HashMap<String, TableInfo.Column>(30);
        _columnsSku.put("SKUId", new TableInfo.Column("SKUId", "TEXT", true, 1));
        _columnsSku.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", true, 0));
        _columnsSku.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0));
        _columnsSku.put("HET_PRICE", new TableInfo.Column("HET_PRICE", "REAL", true, 0));
        _columnsSku.put("HET_PRICE_L", new TableInfo.Column("HET_PRICE_L", "REAL", true, 0));
        _columnsSku.put("SBESAR", new TableInfo.Column("SBESAR", "TEXT", false, 0));
        _columnsSku.put("SKECIL", new TableInfo.Column("SKECIL", "TEXT", false, 0));
        _columnsSku.put("CONVER", new TableInfo.Column("CONVER", "REAL", true, 0));
        _columnsSku.put("DISCOUNT_TYPE", new TableInfo.Column("DISCOUNT_TYPE", "INTEGER", true, 0));
        _columnsSku.put("DISCOUNT_1_TYPE", new TableInfo.Column("DISCOUNT_1_TYPE", "INTEGER", true, 0));
        _columnsSku.put("DISCOUNT_2_TYPE", new TableInfo.Column("DISCOUNT_2_TYPE", "INTEGER", true, 0));
        _columnsSku.put("DISCOUNT_3_TYPE", new TableInfo.Column("DISCOUNT_3_TYPE", "INTEGER", true, 0));
        _columnsSku.put("DISCOUNT_4_TYPE", new TableInfo.Column("DISCOUNT_4_TYPE", "INTEGER", true, 0));
        _columnsSku.put("DISCOUNT_1_MAX", new TableInfo.Column("DISCOUNT_1_MAX", "REAL", true, 0));
        _columnsSku.put("DISCOUNT_2_MAX", new TableInfo.Column("DISCOUNT_2_MAX", "REAL", true, 0));
        _columnsSku.put("DISCOUNT_3_MAX", new TableInfo.Column("DISCOUNT_3_MAX", "REAL", true, 0));
        _columnsSku.put("DISCOUNT_4_MAX", new TableInfo.Column("DISCOUNT_4_MAX", "REAL", true, 0));
        _columnsSku.put("QBESAR", new TableInfo.Column("QBESAR", "INTEGER", true, 0));
        _columnsSku.put("QKECIL", new TableInfo.Column("QKECIL", "INTEGER", true, 0));
        _columnsSku.put("QOKECIL", new TableInfo.Column("QOKECIL", "INTEGER", true, 0));
        _columnsSku.put("QOBESAR", new TableInfo.Column("QOBESAR", "INTEGER", true, 0));
        _columnsSku.put("SKUCODE", new TableInfo.Column("SKUCODE", "TEXT", false, 0));
        _columnsSku.put("P_TYPE", new TableInfo.Column("P_TYPE", "INTEGER", true, 0));
        _columnsSku.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsSku.put("ProductLine", new TableInfo.Column("ProductLine", "TEXT", false, 0));
        _columnsSku.put("ResItem1", new TableInfo.Column("ResItem1", "TEXT", false, 0));
        _columnsSku.put("ResItem2", new TableInfo.Column("ResItem2", "TEXT", false, 0));
        _columnsSku.put("ResItem3", new TableInfo.Column("ResItem3", "TEXT", false, 0));
        _columnsSku.put("SSKU", new TableInfo.Column("SSKU", "TEXT", false, 0));
        _columnsSku.put("CONVER_SKU", new TableInfo.Column("CONVER_SKU", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSku = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSku = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSku = new TableInfo("sku", _columnsSku, _foreignKeysSku, _indicesSku);
        final TableInfo _existingSku = TableInfo.read(_db, "sku");
        if (!_infoSku.equals(_existingSku)) {
          // The message names the entity class mapped to sku, which sits in a different package
          // from this database.
          throw new IllegalStateException("Migration didn't properly handle sku(com.braranex.sadix.database.roomdb.sku.Sku).\n"
                  + " Expected:\n" + _infoSku + "\n"
                  + " Found:\n" + _existingSku);
        }
        // Six columns. GroupId has key position 1, and GroupName is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsGroupSku = new HashMap<String, TableInfo.Column>(6);
        _columnsGroupSku.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", true, 1));
        _columnsGroupSku.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0));
        _columnsGroupSku.put("PromoId", new TableInfo.Column("PromoId", "INTEGER", true, 0));
        _columnsGroupSku.put("FokusId", new TableInfo.Column("FokusId", "INTEGER", true, 0));
        _columnsGroupSku.put("PrinsipleId", new TableInfo.Column("PrinsipleId", "INTEGER", true, 0));
        _columnsGroupSku.put("Counts", new TableInfo.Column("Counts", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupSku = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupSku = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupSku = new TableInfo("group_sku", _columnsGroupSku, _foreignKeysGroupSku, _indicesGroupSku);
        final TableInfo _existingGroupSku = TableInfo.read(_db, "group_sku");
        if (!_infoGroupSku.equals(_existingGroupSku)) {
          throw new IllegalStateException("Migration didn't properly handle group_sku(com.braranex.sadix.database.roomdb.sku.GroupSKU).\n"
                  + " Expected:\n" + _infoGroupSku + "\n"
                  + " Found:\n" + _existingGroupSku);
        }
        // Fifty entries, one for each column of TAKING_ORDER_MODEL. A column added to the CREATE
        // statement without a matching entry here, or the reverse, makes this check fail after
        // every migration.
        final HashMap<String, TableInfo.Column> _columnsTakingOrderModel = new HashMap<String, TableInfo.Column>(50);
        _columnsTakingOrderModel.put("CustId", new TableInfo.Column("CustId", "TEXT", false, 0));
        // SKUId has position 1 and CommonID has position 2, which records the column order of
        // PRIMARY KEY(`SKUId`, `CommonID`).
        _columnsTakingOrderModel.put("SKUId", new TableInfo.Column("SKUId", "TEXT", true, 1));
        _columnsTakingOrderModel.put("CommonID", new TableInfo.Column("CommonID", "TEXT", true, 2));
        _columnsTakingOrderModel.put("SkuName", new TableInfo.Column("SkuName", "TEXT", false, 0));
        _columnsTakingOrderModel.put("tanggal", new TableInfo.Column("tanggal", "TEXT", false, 0));
        _columnsTakingOrderModel.put("SalesProgramId", new TableInfo.Column("SalesProgramId", "TEXT", false, 0));
        _columnsTakingOrderModel.put("QTY_B", new TableInfo.Column("QTY_B", "REAL", true, 0));
        _columnsTakingOrderModel.put("QTY_K", new TableInfo.Column("QTY_K", "REAL", true, 0));
        _columnsTakingOrderModel.put("DiscountPromoID", new TableInfo.Column("DiscountPromoID", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT1", new TableInfo.Column("DISCOUNT1", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT1_TEMP", new TableInfo.Column("DISCOUNT1_TEMP", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT1_TEMQ", new TableInfo.Column("DISCOUNT1_TEMQ", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_1_TYPE", new TableInfo.Column("DISCOUNT_1_TYPE", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_1_TYPE_TEMP", new TableInfo.Column("DISCOUNT_1_TYPE_TEMP", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_1_TYPE_TEMQ", new TableInfo.Column("DISCOUNT_1_TYPE_TEMQ", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT2", new TableInfo.Column("DISCOUNT2", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT2_TEMP", new TableInfo.Column("DISCOUNT2_TEMP", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT2_TEMPQ", new TableInfo.Column("DISCOUNT2_TEMPQ", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_2_TYPE", new TableInfo.Column("DISCOUNT_2_TYPE", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_2_TYPE_TEMP", new TableInfo.Column("DISCOUNT_2_TYPE_TEMP", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_2_TYPE_TEMPQ", new TableInfo.Column("DISCOUNT_2_TYPE_TEMPQ", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT3", new TableInfo.Column("DISCOUNT3", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT3_TEMP", new TableInfo.Column("DISCOUNT3_TEMP", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT3_TEMPQ", new TableInfo.Column("DISCOUNT3_TEMPQ", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_3_TYPE", new TableInfo.Column("DISCOUNT_3_TYPE", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_3_TYPE_TEMP", new TableInfo.Column("DISCOUNT_3_TYPE_TEMP", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_3_TYPE_TEMPQ", new TableInfo.Column("DISCOUNT_3_TYPE_TEMPQ", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT4", new TableInfo.Column("DISCOUNT4", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT4_TEMP", new TableInfo.Column("DISCOUNT4_TEMP", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT4_TEMPQ", new TableInfo.Column("DISCOUNT4_TEMPQ", "REAL", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_4_TYPE", new TableInfo.Column("DISCOUNT_4_TYPE", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_4_TYPE_TEMP", new TableInfo.Column("DISCOUNT_4_TYPE_TEMP", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DISCOUNT_4_TYPE_TEMPQ", new TableInfo.Column("DISCOUNT_4_TYPE_TEMPQ", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("TOTAL_PRICE", new TableInfo.Column("TOTAL_PRICE", "REAL", true, 0));
        _columnsTakingOrderModel.put("PAYMENT_TERM", new TableInfo.Column("PAYMENT_TERM", "TEXT", false, 0));
        _columnsTakingOrderModel.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsTakingOrderModel.put("SalesId", new TableInfo.Column("SalesId", "TEXT", false, 0));
        _columnsTakingOrderModel.put("PRICE_B", new TableInfo.Column("PRICE_B", "REAL", true, 0));
        _columnsTakingOrderModel.put("PRICE_K", new TableInfo.Column("PRICE_K", "REAL", true, 0));
        _columnsTakingOrderModel.put("LAMA_KREDIT", new TableInfo.Column("LAMA_KREDIT", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("DiscountType", new TableInfo.Column("DiscountType", "TEXT", false, 0));
        _columnsTakingOrderModel.put("P_TYPE", new TableInfo.Column("P_TYPE", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("isEdit", new TableInfo.Column("isEdit", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("isDiskon1", new TableInfo.Column("isDiskon1", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("CONVER_SKU", new TableInfo.Column("CONVER_SKU", "REAL", true, 0));
        _columnsTakingOrderModel.put("RandomID", new TableInfo.Column("RandomID", "TEXT", false, 0));
        _columnsTakingOrderModel.put("DocId", new TableInfo.Column("DocId", "INTEGER", true, 0));
        _columnsTakingOrderModel.put("PrinsipleID", new TableInfo.Column("PrinsipleID", "TEXT", false, 0));
        _columnsTakingOrderModel.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0));
        // TEXT and nullable, as declared in the CREATE statement for this table.
        _columnsTakingOrderModel.put("GroupId", new TableInfo.Column("GroupId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTakingOrderModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTakingOrderModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTakingOrderModel = new TableInfo("TAKING_ORDER_MODEL", _columnsTakingOrderModel, _foreignKeysTakingOrderModel, _indicesTakingOrderModel);
        final TableInfo _existingTakingOrderModel = TableInfo.read(_db, "TAKING_ORDER_MODEL");
        if (!_infoTakingOrderModel.equals(_existingTakingOrderModel)) {
          throw new IllegalStateException("Migration didn't properly handle TAKING_ORDER_MODEL(com.braranex.sadix.database.roomdb.discount.TakingOrder).\n"
                  + " Expected:\n" + _infoTakingOrderModel + "\n"
                  + " Found:\n" + _existingTakingOrderModel);
        }
      }
    }, "67a043160d8aceaef25e5e6580fe7cf2", "055111c1d88549ef848fb4ff49c5c0fd");
    // Only the context, file name and callback are taken from the Room configuration. The callback
    // is what ties the helper to this schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the SQLite open-helper implementation, which is
    // returned without being opened here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Watches exactly the nine entity tables. Observers of a query on a table left out of this list
  // would get no change notices, and room_master_table is not watched.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER","DISCOUNT_PROMO_ITEM","DISCOUNT_PROMO_NOACTIVE","DISCOUNT_PROMO_RESULT","DISCOUNT_TOTAL","sku","group_sku","TAKING_ORDER_MODEL");
  }

  // Deletes every row from the nine entity tables but keeps the tables and room_master_table, so
  // the schema and its stored hash survive.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Fetched before the transaction starts so the same connection is at hand in the finally
    // block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes run in one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DISCOUNT_PROMO`");
      _db.execSQL("DELETE FROM `DISCOUNT_PROMO_CUSTOMER`");
      _db.execSQL("DELETE FROM `DISCOUNT_PROMO_ITEM`");
      _db.execSQL("DELETE FROM `DISCOUNT_PROMO_NOACTIVE`");
      _db.execSQL("DELETE FROM `DISCOUNT_PROMO_RESULT`");
      _db.execSQL("DELETE FROM `DISCOUNT_TOTAL`");
      _db.execSQL("DELETE FROM `sku`");
      _db.execSQL("DELETE FROM `group_sku`");
      _db.execSQL("DELETE FROM `TAKING_ORDER_MODEL`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, closing this transaction before the file
      // maintenance steps.
      super.endTransaction();
      // Asks SQLite for a full write-ahead-log checkpoint so the deletions reach the main database
      // file. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already holds one around this
      // call, the rows are still cleared but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: after the first call, the unlocked read returns the cached DAO. The
  // second check inside synchronized(this) makes two threads racing on the first call end up with
  // a single instance.
  @Override
  public DiscountPromoCustomerDao discountPromoCustomerDao() {
    if (_discountPromoCustomerDao != null) {
      return _discountPromoCustomerDao;
    } else {
      synchronized(this) {
        if(_discountPromoCustomerDao == null) {
          // Constructed only inside the lock and only while the field is still null. The volatile
          // write then makes it visible to the unlocked read above.
          _discountPromoCustomerDao = new DiscountPromoCustomerDao_Impl(this);
        }
        // Returned from inside the lock, which serves both the thread that built the DAO and a
        // thread that waited and found it already set.
        return _discountPromoCustomerDao;
      }
    }
  }

  // Same lazy, locked construction as discountPromoCustomerDao. All seven accessors lock on this
  // database object, so first calls to different accessors from different threads wait on one
  // another.
  @Override
  public DiscountPromoDao discountPromoDao() {
    if (_discountPromoDao != null) {
      return _discountPromoDao;
    } else {
      synchronized(this) {
        if(_discountPromoDao == null) {
          _discountPromoDao = new DiscountPromoDao_Impl(this);
        }
        return _discountPromoDao;
      }
    }
  }

  // Returns the cached DAO when set; otherwise it builds one under the shared lock, with a second
  // null check so a concurrent first call cannot create a duplicate.
  @Override
  public DiscountPromoItemDao discountPromoItemDao() {
    if (_discountPromoItemDao != null) {
      return _discountPromoItemDao;
    } else {
      synchronized(this) {
        if(_discountPromoItemDao == null) {
          _discountPromoItemDao = new DiscountPromoItemDao_Impl(this);
        }
        return _discountPromoItemDao;
      }
    }
  }

  // The DAO is constructed with this database instance and kept in its volatile field, so every
  // later call returns the same object.
  @Override
  public DiscountPromoNoActiveDao discountPromoNoActiveDao() {
    if (_discountPromoNoActiveDao != null) {
      return _discountPromoNoActiveDao;
    } else {
      synchronized(this) {
        if(_discountPromoNoActiveDao == null) {
          _discountPromoNoActiveDao = new DiscountPromoNoActiveDao_Impl(this);
        }
        return _discountPromoNoActiveDao;
      }
    }
  }

  // Lazily creates and caches the DAO; only the first call, or a call racing with it, takes the
  // lock.
  @Override
  public DiscountPromoResultDao discountPromoResultDao() {
    if (_discountPromoResultDao != null) {
      return _discountPromoResultDao;
    } else {
      synchronized(this) {
        if(_discountPromoResultDao == null) {
          _discountPromoResultDao = new DiscountPromoResultDao_Impl(this);
        }
        return _discountPromoResultDao;
      }
    }
  }

  // Same double-checked pattern. Once _discountTotalDao is non-null it is returned without
  // locking.
  @Override
  public DiscountTotalDao discountTotalDao() {
    if (_discountTotalDao != null) {
      return _discountTotalDao;
    } else {
      synchronized(this) {
        if(_discountTotalDao == null) {
          _discountTotalDao = new DiscountTotalDao_Impl(this);
        }
        return _discountTotalDao;
      }
    }
  }

  // Last of the seven lazily built DAOs. Like the others, it is created at most once per database
  // instance because creation happens only while holding the lock on this.
  @Override
  public TakinOrderDao takinOrderDao() {
    if (_takinOrderDao != null) {
      return _takinOrderDao;
    } else {
      synchronized(this) {
        if(_takinOrderDao == null) {
          _takinOrderDao = new TakinOrderDao_Impl(this);
        }
        return _takinOrderDao;
      }
    }
  }
}
