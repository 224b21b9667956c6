/*
 * Builds the SQLite-backed SKU database through Room and hands out one data-access object per
 * table group. createOpenHelper wraps a RoomOpenHelper delegate that can create, drop and check
 * thirteen tables, and gives that callback to the open-helper factory in DatabaseConfiguration.
 * When the file is opened, the delegate stores the handle in mDatabase and starts the invalidation
 * tracker, which watches the same thirteen tables. clearAllTables empties every table in one
 * transaction and then compacts the file. Each DAO accessor builds its implementation lazily, at
 * most once per instance, under a double-checked lock on this.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braranex.sadix.database.roomdb.sku.dao.CustGroupIdDao;
import com.braranex.sadix.database.roomdb.sku.dao.CustGroupIdDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.DocumentInfoDao;
import com.braranex.sadix.database.roomdb.sku.dao.DocumentInfoDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.GroupSKUDao;
import com.braranex.sadix.database.roomdb.sku.dao.GroupSKUDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.GroupSkuCustTypeDao;
import com.braranex.sadix.database.roomdb.sku.dao.GroupSkuCustTypeDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.PacketDao;
import com.braranex.sadix.database.roomdb.sku.dao.PacketDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.PrincipleDao;
import com.braranex.sadix.database.roomdb.sku.dao.PrincipleDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.PrincipleTypeDao;
import com.braranex.sadix.database.roomdb.sku.dao.PrincipleTypeDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.SalesProgramDao;
import com.braranex.sadix.database.roomdb.sku.dao.SalesProgramDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.SkuConfigDao;
import com.braranex.sadix.database.roomdb.sku.dao.SkuConfigDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.SkuDao;
import com.braranex.sadix.database.roomdb.sku.dao.SkuDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.SkuDiscountDao;
import com.braranex.sadix.database.roomdb.sku.dao.SkuDiscountDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.SkuFavDao;
import com.braranex.sadix.database.roomdb.sku.dao.SkuFavDao_Impl;
import com.braranex.sadix.database.roomdb.sku.dao.SkuGroupDao;
import com.braranex.sadix.database.roomdb.sku.dao.SkuGroupDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete subclass of SkuDatabase. The table names in createAllTables, dropAllTables,
 * validateMigration, createInvalidationTracker and clearAllTables must stay in step; a table added
 * to one list and not the others is either never checked, never observed or never cleared. None of
 * the tables declares a foreign key, so the order of creates, drops and deletes does not matter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuDatabase_Impl extends SkuDatabase {
  // Cached DAO instances, one per accessor below and null until first requested. They are volatile
  // so the unlocked read in each accessor sees a fully built object once another thread has
  // published it inside the synchronized block.
  private volatile CustGroupIdDao _custGroupIdDao;

  private volatile DocumentInfoDao _documentInfoDao;

  private volatile GroupSkuCustTypeDao _groupSkuCustTypeDao;

  private volatile GroupSKUDao _groupSKUDao;

  private volatile PacketDao _packetDao;

  private volatile PrincipleDao _principleDao;

  private volatile PrincipleTypeDao _principleTypeDao;

  private volatile SalesProgramDao _salesProgramDao;

  private volatile SkuConfigDao _skuConfigDao;

  private volatile SkuDao _skuDao;

  private volatile SkuDiscountDao _skuDiscountDao;

  private volatile SkuFavDao _skuFavDao;

  private volatile SkuGroupDao _skuGroupDao;

  // Called by Room when the database is built. The returned helper opens the file lazily, and the
  // delegate's hooks run on that first open. Its create, migrate or validate steps decide which of
  // the delegate's methods are called.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the Delegate is the schema version. Opening a file stored at an older
    // version makes RoomOpenHelper run the builder's migrations and then validateMigration, or
    // fall back to dropAllTables plus createAllTables when destructive fallback is configured.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs on a brand-new file, and after dropAllTables on a destructive reset, so each table
      // and the index are built from scratch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per customer group, because CustGroupId alone is the primary key and SkuID is a
        // plain column. A second row with the same CustGroupId conflicts even with a different
        // SkuID. The four DISCOUNT_n_TYPE columns are REAL here, while the sku table stores its
        // columns of the same names as INTEGER. validateMigration expects exactly these types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custgroup_sku` (`CustGroupId` INTEGER NOT NULL, `SkuID` INTEGER NOT NULL, `HET_PRICE` REAL NOT NULL, `HET_PRICE_L` REAL NOT NULL, `DISCOUNT_1_MAX` REAL NOT NULL, `DISCOUNT_1_TYPE` REAL NOT NULL, `DISCOUNT_2_MAX` REAL NOT NULL, `DISCOUNT_2_TYPE` REAL NOT NULL, `DISCOUNT_3_MAX` REAL NOT NULL, `DISCOUNT_3_TYPE` REAL NOT NULL, `DISCOUNT_4_MAX` REAL NOT NULL, `DISCOUNT_4_TYPE` REAL NOT NULL, PRIMARY KEY(`CustGroupId`))");
        // Text columns are nullable; year and app-id columns are NOT NULL integers, so entity
        // fields mapped to them cannot be null. sku_id here is TEXT, matching sku.SKUId rather
        // than the INTEGER sku ids used by the other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doc_info` (`doc_idx` INTEGER NOT NULL, `doc_maker` TEXT, `doc_model` TEXT, `doc_desc` TEXT, `doc_type` TEXT, `doc_2_desc` TEXT, `doc_2_type` TEXT, `doc_years_from` INTEGER NOT NULL, `doc_years_to` INTEGER NOT NULL, `doc_app_id` INTEGER NOT NULL, `doc_packing_desc` TEXT, `sku_id` TEXT, PRIMARY KEY(`doc_idx`))");
        // The only index in the schema, non-unique, ordered doc_maker then doc_model, so lookups
        // by maker alone or by maker plus model can use it. It has no IF NOT EXISTS, which is fine
        // because dropping doc_info in dropAllTables also drops this index before the table is
        // rebuilt.
        _db.execSQL("CREATE  INDEX `index_doc_info_doc_maker_doc_model` ON `doc_info` (`doc_maker`, `doc_model`)");
        // Keyed by GroupId. PromoId, FokusId, PrinsipleId and Counts are NOT NULL integers, so
        // rows must supply them or their entity defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_sku` (`GroupId` INTEGER NOT NULL, `GroupName` TEXT, `PromoId` INTEGER NOT NULL, `FokusId` INTEGER NOT NULL, `PrinsipleId` INTEGER NOT NULL, `Counts` INTEGER NOT NULL, PRIMARY KEY(`GroupId`))");
        // Link rows between a SKU group and a customer type, keyed by their own idx. Repeated
        // groupsku_id and custtype_id pairs are therefore allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groupsku_custtype` (`idx` INTEGER NOT NULL, `groupsku_id` INTEGER NOT NULL, `custtype_id` INTEGER NOT NULL, `groupsku_st` INTEGER NOT NULL, PRIMARY KEY(`idx`))");
        // Keyed by paketid alone, so each package id holds a single skuid, qty and unitid row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paket` (`paketid` INTEGER NOT NULL, `paketnama` TEXT, `skuid` INTEGER NOT NULL, `qty` INTEGER NOT NULL, `unitid` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`paketid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prinsiple` (`PrinsipleId` INTEGER NOT NULL, `PrinsipleName` TEXT, PRIMARY KEY(`PrinsipleId`))");
        // The primary key is PtypeId, not PrinsipleId, so a type id is unique across all
        // principals and one PrinsipleId can own many rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prinsiple_type` (`PrinsipleId` INTEGER NOT NULL, `PtypeId` INTEGER NOT NULL, `PtypeName` TEXT, `DiskonType` INTEGER NOT NULL, `DiskonMax` REAL NOT NULL, PRIMARY KEY(`PtypeId`))");
        // The only table with a TEXT NOT NULL primary key other than sku. Both of its other
        // columns, including GroupId, are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sales_program` (`SalesProgramId` TEXT NOT NULL, `SalesProgramDescription` TEXT, `GroupId` TEXT, PRIMARY KEY(`SalesProgramId`))");
        // The widest table, with 30 columns. The key SKUId is TEXT, while paket, sku_config,
        // sku_disc_level, sku_fav, sku_group and custgroup_sku store sku ids as INTEGER. Every
        // REAL and INTEGER column here is NOT NULL, and the text columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sku` (`SKUId` TEXT NOT NULL, `GroupId` INTEGER NOT NULL, `ProductName` TEXT, `HET_PRICE` REAL NOT NULL, `HET_PRICE_L` REAL NOT NULL, `SBESAR` TEXT, `SKECIL` TEXT, `CONVER` REAL NOT NULL, `DISCOUNT_TYPE` INTEGER NOT NULL, `DISCOUNT_1_TYPE` INTEGER NOT NULL, `DISCOUNT_2_TYPE` INTEGER NOT NULL, `DISCOUNT_3_TYPE` INTEGER NOT NULL, `DISCOUNT_4_TYPE` INTEGER NOT NULL, `DISCOUNT_1_MAX` REAL NOT NULL, `DISCOUNT_2_MAX` REAL NOT NULL, `DISCOUNT_3_MAX` REAL NOT NULL, `DISCOUNT_4_MAX` REAL NOT NULL, `QBESAR` INTEGER NOT NULL, `QKECIL` INTEGER NOT NULL, `QOKECIL` INTEGER NOT NULL, `QOBESAR` INTEGER NOT NULL, `SKUCODE` TEXT, `P_TYPE` INTEGER NOT NULL, `Description` TEXT, `ProductLine` TEXT, `ResItem1` TEXT, `ResItem2` TEXT, `ResItem3` TEXT, `SSKU` TEXT, `CONVER_SKU` REAL NOT NULL, PRIMARY KEY(`SKUId`))");
        // Code/value pairs per sku, keyed by idx. value is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sku_config` (`idx` INTEGER NOT NULL, `skuid` INTEGER NOT NULL, `code` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`idx`))");
        // Each row is one quantity band, qty_fr to qty_to, for one sku_id and unit_id, with its
        // disc_val and disc_type. Bands are keyed by idx, so overlapping ranges for the same SKU
        // are not rejected by the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sku_disc_level` (`idx` INTEGER NOT NULL, `sku_id` INTEGER NOT NULL, `doc_level` TEXT, `qty_fr` INTEGER NOT NULL, `qty_to` INTEGER NOT NULL, `disc_val` REAL NOT NULL, `disc_type` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `cust_type` TEXT, PRIMARY KEY(`idx`))");
        // Keyed by idx, so the schema alone allows the same CustID and SkuID pair to appear more
        // than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sku_fav` (`idx` INTEGER NOT NULL, `CustID` INTEGER NOT NULL, `SkuID` INTEGER NOT NULL, PRIMARY KEY(`idx`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sku_group` (`idx` INTEGER NOT NULL, `sku_id` INTEGER NOT NULL, `doc_1` TEXT, `doc_2` TEXT, `doc_3` TEXT, `doc_4` TEXT, `doc_5` TEXT, PRIMARY KEY(`idx`))");
        // Room's own bookkeeping table. It is kept out of dropAllTables, the tracker and
        // clearAllTables, so it outlives destructive resets and data wipes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id keeps exactly one row. Each run of createAllTables
        // overwrites it with the same string that is passed as the first hash to RoomOpenHelper
        // below, and that is the value checked on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5797ceebdddeb6d1f1e67b461c359af4\")");
      }

      // Used only on destructive fallback, before createAllTables runs again. room_master_table is
      // left in place because createAllTables rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `custgroup_sku`");
        _db.execSQL("DROP TABLE IF EXISTS `doc_info`");
        _db.execSQL("DROP TABLE IF EXISTS `group_sku`");
        _db.execSQL("DROP TABLE IF EXISTS `groupsku_custtype`");
        _db.execSQL("DROP TABLE IF EXISTS `paket`");
        _db.execSQL("DROP TABLE IF EXISTS `prinsiple`");
        _db.execSQL("DROP TABLE IF EXISTS `prinsiple_type`");
        _db.execSQL("DROP TABLE IF EXISTS `sales_program`");
        _db.execSQL("DROP TABLE IF EXISTS `sku`");
        _db.execSQL("DROP TABLE IF EXISTS `sku_config`");
        _db.execSQL("DROP TABLE IF EXISTS `sku_disc_level`");
        _db.execSQL("DROP TABLE IF EXISTS `sku_fav`");
        _db.execSQL("DROP TABLE IF EXISTS `sku_group`");
      }

      // Forwards first-time creation to the callbacks registered on the builder, in registration
      // order. mCallbacks is null when none were added, hence the guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before anything else so Room's own helpers, the tracker included, work on
      // this handle. The tracker is initialised before user callbacks, so any query those
      // callbacks make already runs with change tracking set up on this connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected TableInfo from column,
      // foreign-key and index sets and compares it with what TableInfo.read finds in the live
      // file. The first table that differs in any column type, nullability, primary-key position
      // or index throws, in the order the tables are listed here, and later tables are not
      // checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL flag and primary-key position. A position
        // of 1 marks the sole key column and 0 marks any other column. The map's initial capacity
        // equals the column count only as a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsCustgroupSku = new HashMap<String, TableInfo.Column>(12);
        _columnsCustgroupSku.put("CustGroupId", new TableInfo.Column("CustGroupId", "INTEGER", true, 1));
        _columnsCustgroupSku.put("SkuID", new TableInfo.Column("SkuID", "INTEGER", true, 0));
        _columnsCustgroupSku.put("HET_PRICE", new TableInfo.Column("HET_PRICE", "REAL", true, 0));
        _columnsCustgroupSku.put("HET_PRICE_L", new TableInfo.Column("HET_PRICE_L", "REAL", true, 0));
        _columnsCustgroupSku.put("DISCOUNT_1_MAX", new TableInfo.Column("DISCOUNT_1_MAX", "REAL", true, 0));
        _columnsCustgroupSku.put("DISCOUNT_1_TYPE", new TableInfo.Column("DISCOUNT_1_TYPE", "REAL", true, 0));
        _columnsCustgroupSku.put("DISCOUNT_2_MAX", new TableInfo.Column("DISCOUNT_2_MAX", "REAL", true, 0));
        _columnsCustgroupSku.put("DISCOUNT_2_TYPE", new TableInfo.Column("DISCOUNT_2_TYPE", "REAL", true, 0));
        _columnsCustgroupSku.put("DISCOUNT_3_MAX", new TableInfo.Column("DISCOUNT_3_MAX", "REAL", true, 0));
        _columnsCustgroupSku.put("DISCOUNT_3_TYPE", new TableInfo.Column("DISCOUNT_3_TYPE", "REAL", true, 0));
        _columnsCustgroupSku.put("DISCOUNT_4_MAX", new TableInfo.Column("DISCOUNT_4_MAX", "REAL", true, 0));
        _columnsCustgroupSku.put("DISCOUNT_4_TYPE", new TableInfo.Column("DISCOUNT_4_TYPE", "REAL", true, 0));
        // No table declares foreign keys, so each expected set is empty, and an existing table
        // that has one would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustgroupSku = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustgroupSku = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustgroupSku = new TableInfo("custgroup_sku", _columnsCustgroupSku, _foreignKeysCustgroupSku, _indicesCustgroupSku);
        // Reads the schema actually present in the file, as left by the migrations, for comparison
        // with the expected TableInfo built above.
        final TableInfo _existingCustgroupSku = TableInfo.read(_db, "custgroup_sku");
        if (!_infoCustgroupSku.equals(_existingCustgroupSku)) {
          // The message names the table, the entity class it maps to, and both schemas, so a
          // failed migration shows exactly which column or index differs.
          throw new IllegalStateException("Migration didn't properly handle custgroup_sku(com.braranex.sadix.database.roomdb.sku.CustGroupSku).\n"
                  + " Expected:\n" + _infoCustgroupSku + "\n"
                  + " Found:\n" + _existingCustgroupSku);
        }
        // The only check with a non-empty index set. It must match the CREATE INDEX statement in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDocInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsDocInfo.put("doc_idx", new TableInfo.Column("doc_idx", "INTEGER", true, 1));
        _columnsDocInfo.put("doc_maker", new TableInfo.Column("doc_maker", "TEXT", false, 0));
        _columnsDocInfo.put("doc_model", new TableInfo.Column("doc_model", "TEXT", false, 0));
        _columnsDocInfo.put("doc_desc", new TableInfo.Column("doc_desc", "TEXT", false, 0));
        _columnsDocInfo.put("doc_type", new TableInfo.Column("doc_type", "TEXT", false, 0));
        _columnsDocInfo.put("doc_2_desc", new TableInfo.Column("doc_2_desc", "TEXT", false, 0));
        _columnsDocInfo.put("doc_2_type", new TableInfo.Column("doc_2_type", "TEXT", false, 0));
        _columnsDocInfo.put("doc_years_from", new TableInfo.Column("doc_years_from", "INTEGER", true, 0));
        _columnsDocInfo.put("doc_years_to", new TableInfo.Column("doc_years_to", "INTEGER", true, 0));
        _columnsDocInfo.put("doc_app_id", new TableInfo.Column("doc_app_id", "INTEGER", true, 0));
        _columnsDocInfo.put("doc_packing_desc", new TableInfo.Column("doc_packing_desc", "TEXT", false, 0));
        _columnsDocInfo.put("sku_id", new TableInfo.Column("sku_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocInfo = new HashSet<TableInfo.Index>(1);
        // false means non-unique. The column list order must match the index definition exactly,
        // doc_maker before doc_model, or the check fails even though the same columns are covered.
        _indicesDocInfo.add(new TableInfo.Index("index_doc_info_doc_maker_doc_model", false, Arrays.asList("doc_maker", "doc_model")));
        final TableInfo _infoDocInfo = new TableInfo("doc_info", _columnsDocInfo, _foreignKeysDocInfo, _indicesDocInfo);
        final TableInfo _existingDocInfo = TableInfo.read(_db, "doc_info");
        if (!_infoDocInfo.equals(_existingDocInfo)) {
          throw new IllegalStateException("Migration didn't properly handle doc_info(com.braranex.sadix.database.roomdb.sku.DocumentInfo).\n"
                  + " Expected:\n" + _infoDocInfo + "\n"
                  + " Found:\n" + _existingDocInfo);
        }
        // Six columns. GroupName is the only nullable one.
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
        // Four NOT NULL integer columns, with idx as key position 1.
        final HashMap<String, TableInfo.Column> _columnsGroupskuCusttype = new HashMap<String, TableInfo.Column>(4);
        _columnsGroupskuCusttype.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsGroupskuCusttype.put("groupsku_id", new TableInfo.Column("groupsku_id", "INTEGER", true, 0));
        _columnsGroupskuCusttype.put("custtype_id", new TableInfo.Column("custtype_id", "INTEGER", true, 0));
        _columnsGroupskuCusttype.put("groupsku_st", new TableInfo.Column("groupsku_st", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupskuCusttype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupskuCusttype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupskuCusttype = new TableInfo("groupsku_custtype", _columnsGroupskuCusttype, _foreignKeysGroupskuCusttype, _indicesGroupskuCusttype);
        final TableInfo _existingGroupskuCusttype = TableInfo.read(_db, "groupsku_custtype");
        if (!_infoGroupskuCusttype.equals(_existingGroupskuCusttype)) {
          throw new IllegalStateException("Migration didn't properly handle groupsku_custtype(com.braranex.sadix.database.roomdb.sku.GroupSkuCustType).\n"
                  + " Expected:\n" + _infoGroupskuCusttype + "\n"
                  + " Found:\n" + _existingGroupskuCusttype);
        }
        // Mirrors the paket CREATE statement. Only paketnama may be null.
        final HashMap<String, TableInfo.Column> _columnsPaket = new HashMap<String, TableInfo.Column>(6);
        _columnsPaket.put("paketid", new TableInfo.Column("paketid", "INTEGER", true, 1));
        _columnsPaket.put("paketnama", new TableInfo.Column("paketnama", "TEXT", false, 0));
        _columnsPaket.put("skuid", new TableInfo.Column("skuid", "INTEGER", true, 0));
        _columnsPaket.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0));
        _columnsPaket.put("unitid", new TableInfo.Column("unitid", "INTEGER", true, 0));
        _columnsPaket.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaket = new TableInfo("paket", _columnsPaket, _foreignKeysPaket, _indicesPaket);
        final TableInfo _existingPaket = TableInfo.read(_db, "paket");
        if (!_infoPaket.equals(_existingPaket)) {
          throw new IllegalStateException("Migration didn't properly handle paket(com.braranex.sadix.database.roomdb.sku.Packet).\n"
                  + " Expected:\n" + _infoPaket + "\n"
                  + " Found:\n" + _existingPaket);
        }
        // The smallest table: an integer key and a nullable name.
        final HashMap<String, TableInfo.Column> _columnsPrinsiple = new HashMap<String, TableInfo.Column>(2);
        _columnsPrinsiple.put("PrinsipleId", new TableInfo.Column("PrinsipleId", "INTEGER", true, 1));
        _columnsPrinsiple.put("PrinsipleName", new TableInfo.Column("PrinsipleName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinsiple = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinsiple = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinsiple = new TableInfo("prinsiple", _columnsPrinsiple, _foreignKeysPrinsiple, _indicesPrinsiple);
        final TableInfo _existingPrinsiple = TableInfo.read(_db, "prinsiple");
        if (!_infoPrinsiple.equals(_existingPrinsiple)) {
          throw new IllegalStateException("Migration didn't properly handle prinsiple(com.braranex.sadix.database.roomdb.sku.Principle).\n"
                  + " Expected:\n" + _infoPrinsiple + "\n"
                  + " Found:\n" + _existingPrinsiple);
        }
        // PrinsipleId is listed first but has key position 0, and PtypeId carries position 1. This
        // matches the primary key declared in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsPrinsipleType = new HashMap<String, TableInfo.Column>(5);
        _columnsPrinsipleType.put("PrinsipleId", new TableInfo.Column("PrinsipleId", "INTEGER", true, 0));
        _columnsPrinsipleType.put("PtypeId", new TableInfo.Column("PtypeId", "INTEGER", true, 1));
        _columnsPrinsipleType.put("PtypeName", new TableInfo.Column("PtypeName", "TEXT", false, 0));
        _columnsPrinsipleType.put("DiskonType", new TableInfo.Column("DiskonType", "INTEGER", true, 0));
        _columnsPrinsipleType.put("DiskonMax", new TableInfo.Column("DiskonMax", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinsipleType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinsipleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinsipleType = new TableInfo("prinsiple_type", _columnsPrinsipleType, _foreignKeysPrinsipleType, _indicesPrinsipleType);
        final TableInfo _existingPrinsipleType = TableInfo.read(_db, "prinsiple_type");
        if (!_infoPrinsipleType.equals(_existingPrinsipleType)) {
          throw new IllegalStateException("Migration didn't properly handle prinsiple_type(com.braranex.sadix.database.roomdb.sku.PrincipleType).\n"
                  + " Expected:\n" + _infoPrinsipleType + "\n"
                  + " Found:\n" + _existingPrinsipleType);
        }
        // SalesProgramId is TEXT with NOT NULL true and key position 1. GroupId is nullable TEXT
        // here, unlike the INTEGER GroupId in group_sku and sku.
        final HashMap<String, TableInfo.Column> _columnsSalesProgram = new HashMap<String, TableInfo.Column>(3);
        _columnsSalesProgram.put("SalesProgramId", new TableInfo.Column("SalesProgramId", "TEXT", true, 1));
        _columnsSalesProgram.put("SalesProgramDescription", new TableInfo.Column("SalesProgramDescription", "TEXT", false, 0));
        _columnsSalesProgram.put("GroupId", new TableInfo.Column("GroupId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesProgram = new TableInfo("sales_program", _columnsSalesProgram, _foreignKeysSalesProgram, _indicesSalesProgram);
        final TableInfo _existingSalesProgram = TableInfo.read(_db, "sales_program");
        if (!_infoSalesProgram.equals(_existingSalesProgram)) {
          throw new IllegalStateException("Migration didn't properly handle sales_program(com.braranex.sadix.database.roomdb.sku.SalesProgram).\n"
                  + " Expected:\n" + _infoSalesProgram + "\n"
                  + " Found:\n" + _existingSalesProgram);
        }
        // All 30 sku columns are listed. A migration that adds, drops or retypes any one of them,
        // for example turning CONVER_SKU from REAL to INTEGER, makes this comparison throw.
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
          throw new IllegalStateException("Migration didn't properly handle sku(com.braranex.sadix.database.roomdb.sku.Sku).\n"
                  + " Expected:\n" + _infoSku + "\n"
                  + " Found:\n" + _existingSku);
        }
        // Mirrors sku_config. The key is idx and value is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsSkuConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsSkuConfig.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsSkuConfig.put("skuid", new TableInfo.Column("skuid", "INTEGER", true, 0));
        _columnsSkuConfig.put("code", new TableInfo.Column("code", "INTEGER", true, 0));
        _columnsSkuConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkuConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkuConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuConfig = new TableInfo("sku_config", _columnsSkuConfig, _foreignKeysSkuConfig, _indicesSkuConfig);
        final TableInfo _existingSkuConfig = TableInfo.read(_db, "sku_config");
        if (!_infoSkuConfig.equals(_existingSkuConfig)) {
          throw new IllegalStateException("Migration didn't properly handle sku_config(com.braranex.sadix.database.roomdb.sku.SkuConfig).\n"
                  + " Expected:\n" + _infoSkuConfig + "\n"
                  + " Found:\n" + _existingSkuConfig);
        }
        // Nine columns. doc_level and cust_type are the nullable TEXT ones, and the quantity
        // bounds, unit and discount columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSkuDiscLevel = new HashMap<String, TableInfo.Column>(9);
        _columnsSkuDiscLevel.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsSkuDiscLevel.put("sku_id", new TableInfo.Column("sku_id", "INTEGER", true, 0));
        _columnsSkuDiscLevel.put("doc_level", new TableInfo.Column("doc_level", "TEXT", false, 0));
        _columnsSkuDiscLevel.put("qty_fr", new TableInfo.Column("qty_fr", "INTEGER", true, 0));
        _columnsSkuDiscLevel.put("qty_to", new TableInfo.Column("qty_to", "INTEGER", true, 0));
        _columnsSkuDiscLevel.put("disc_val", new TableInfo.Column("disc_val", "REAL", true, 0));
        _columnsSkuDiscLevel.put("disc_type", new TableInfo.Column("disc_type", "INTEGER", true, 0));
        _columnsSkuDiscLevel.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", true, 0));
        _columnsSkuDiscLevel.put("cust_type", new TableInfo.Column("cust_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkuDiscLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkuDiscLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuDiscLevel = new TableInfo("sku_disc_level", _columnsSkuDiscLevel, _foreignKeysSkuDiscLevel, _indicesSkuDiscLevel);
        final TableInfo _existingSkuDiscLevel = TableInfo.read(_db, "sku_disc_level");
        if (!_infoSkuDiscLevel.equals(_existingSkuDiscLevel)) {
          throw new IllegalStateException("Migration didn't properly handle sku_disc_level(com.braranex.sadix.database.roomdb.sku.SkuDiscount).\n"
                  + " Expected:\n" + _infoSkuDiscLevel + "\n"
                  + " Found:\n" + _existingSkuDiscLevel);
        }
        // Three NOT NULL integer columns keyed by idx.
        final HashMap<String, TableInfo.Column> _columnsSkuFav = new HashMap<String, TableInfo.Column>(3);
        _columnsSkuFav.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsSkuFav.put("CustID", new TableInfo.Column("CustID", "INTEGER", true, 0));
        _columnsSkuFav.put("SkuID", new TableInfo.Column("SkuID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkuFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkuFav = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuFav = new TableInfo("sku_fav", _columnsSkuFav, _foreignKeysSkuFav, _indicesSkuFav);
        final TableInfo _existingSkuFav = TableInfo.read(_db, "sku_fav");
        if (!_infoSkuFav.equals(_existingSkuFav)) {
          throw new IllegalStateException("Migration didn't properly handle sku_fav(com.braranex.sadix.database.roomdb.sku.SkuFav).\n"
                  + " Expected:\n" + _infoSkuFav + "\n"
                  + " Found:\n" + _existingSkuFav);
        }
        // The last table checked. If it passes, every table has matched and opening continues.
        final HashMap<String, TableInfo.Column> _columnsSkuGroup = new HashMap<String, TableInfo.Column>(7);
        _columnsSkuGroup.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsSkuGroup.put("sku_id", new TableInfo.Column("sku_id", "INTEGER", true, 0));
        _columnsSkuGroup.put("doc_1", new TableInfo.Column("doc_1", "TEXT", false, 0));
        _columnsSkuGroup.put("doc_2", new TableInfo.Column("doc_2", "TEXT", false, 0));
        _columnsSkuGroup.put("doc_3", new TableInfo.Column("doc_3", "TEXT", false, 0));
        _columnsSkuGroup.put("doc_4", new TableInfo.Column("doc_4", "TEXT", false, 0));
        _columnsSkuGroup.put("doc_5", new TableInfo.Column("doc_5", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkuGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkuGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuGroup = new TableInfo("sku_group", _columnsSkuGroup, _foreignKeysSkuGroup, _indicesSkuGroup);
        final TableInfo _existingSkuGroup = TableInfo.read(_db, "sku_group");
        if (!_infoSkuGroup.equals(_existingSkuGroup)) {
          throw new IllegalStateException("Migration didn't properly handle sku_group(com.braranex.sadix.database.roomdb.sku.SkuGroup).\n"
                  + " Expected:\n" + _infoSkuGroup + "\n"
                  + " Found:\n" + _existingSkuGroup);
        }
      }
    }, "5797ceebdddeb6d1f1e67b461c359af4", "63099bc6bd69f11e311036c7f5866b50");
    // The helper is configured with the context, the database name and the RoomOpenHelper
    // callback. For the platform SQLite helper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation that actually
    // opens the file is chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers registered for any of these tables are notified when a write through this database
  // changes them. A table missing from this list would never trigger observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the table names exactly, since the tracker matches table names to
    // observers.
    return new InvalidationTracker(this, "custgroup_sku","doc_info","group_sku","groupsku_custtype","paket","prinsiple","prinsiple_type","sales_program","sku","sku_config","sku_disc_level","sku_fav","sku_group");
  }

  // Deletes every row from all thirteen tables but keeps the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which runs the create or
    // validate hooks above first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // super.beginTransaction is used instead of a raw BEGIN so Room's transaction handling and
      // the invalidation tracker see this work as one transaction.
      super.beginTransaction();
      // If any DELETE throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls back every delete made so far, so tables are never left half cleared.
      _db.execSQL("DELETE FROM `custgroup_sku`");
      _db.execSQL("DELETE FROM `doc_info`");
      _db.execSQL("DELETE FROM `group_sku`");
      _db.execSQL("DELETE FROM `groupsku_custtype`");
      _db.execSQL("DELETE FROM `paket`");
      _db.execSQL("DELETE FROM `prinsiple`");
      _db.execSQL("DELETE FROM `prinsiple_type`");
      _db.execSQL("DELETE FROM `sales_program`");
      _db.execSQL("DELETE FROM `sku`");
      _db.execSQL("DELETE FROM `sku_config`");
      _db.execSQL("DELETE FROM `sku_disc_level`");
      _db.execSQL("DELETE FROM `sku_fav`");
      _db.execSQL("DELETE FROM `sku_group`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether it succeeded or not. The steps after it run even when a
      // DELETE failed.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log contents into the main file. The query returns a
      // cursor that is closed at once, because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When the caller already holds an outer
      // transaction, the compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages freed by the deletes, shrinking it on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation, used by all thirteen accessors. The unlocked volatile read
  // returns the cached DAO cheaply, and the synchronized block re-checks null so two threads
  // racing on the first call still build only one instance.
  @Override
  public CustGroupIdDao custGroupIdDao() {
    if (_custGroupIdDao != null) {
      return _custGroupIdDao;
    } else {
      // The lock is the database object itself and is shared by every accessor. The first creation
      // of one DAO briefly blocks the first creation of any other, and of any other code that
      // synchronises on this instance.
      synchronized(this) {
        if(_custGroupIdDao == null) {
          // The DAO is given this database, so all DAOs share the same open helper, transactions
          // and invalidation tracker.
          _custGroupIdDao = new CustGroupIdDao_Impl(this);
        }
        return _custGroupIdDao;
      }
    }
  }

  // Same lazy, locked creation as custGroupIdDao, cached in _documentInfoDao.
  @Override
  public DocumentInfoDao documentInfoDao() {
    if (_documentInfoDao != null) {
      return _documentInfoDao;
    } else {
      synchronized(this) {
        if(_documentInfoDao == null) {
          _documentInfoDao = new DocumentInfoDao_Impl(this);
        }
        return _documentInfoDao;
      }
    }
  }

  // Same lazy pattern. Returns the single cached GroupSkuCustTypeDao_Impl for this database
  // instance.
  @Override
  public GroupSkuCustTypeDao groupSkuCustTypeDao() {
    if (_groupSkuCustTypeDao != null) {
      return _groupSkuCustTypeDao;
    } else {
      synchronized(this) {
        if(_groupSkuCustTypeDao == null) {
          _groupSkuCustTypeDao = new GroupSkuCustTypeDao_Impl(this);
        }
        return _groupSkuCustTypeDao;
      }
    }
  }

  // Same lazy pattern, kept in _groupSKUDao. A second database instance gets its own DAO.
  @Override
  public GroupSKUDao groupSKUDao() {
    if (_groupSKUDao != null) {
      return _groupSKUDao;
    } else {
      synchronized(this) {
        if(_groupSKUDao == null) {
          _groupSKUDao = new GroupSKUDao_Impl(this);
        }
        return _groupSKUDao;
      }
    }
  }

  // Same lazy pattern for the packet DAO. After the first call, later calls return the cached
  // object without locking.
  @Override
  public PacketDao packetDao() {
    if (_packetDao != null) {
      return _packetDao;
    } else {
      synchronized(this) {
        if(_packetDao == null) {
          _packetDao = new PacketDao_Impl(this);
        }
        return _packetDao;
      }
    }
  }

  // Same lazy pattern. The null re-check inside the lock prevents a second PrincipleDao_Impl when
  // threads race on the first call.
  @Override
  public PrincipleDao principleDao() {
    if (_principleDao != null) {
      return _principleDao;
    } else {
      synchronized(this) {
        if(_principleDao == null) {
          _principleDao = new PrincipleDao_Impl(this);
        }
        return _principleDao;
      }
    }
  }

  // Same lazy pattern, cached in _principleTypeDao.
  @Override
  public PrincipleTypeDao principleTypeDao() {
    if (_principleTypeDao != null) {
      return _principleTypeDao;
    } else {
      synchronized(this) {
        if(_principleTypeDao == null) {
          _principleTypeDao = new PrincipleTypeDao_Impl(this);
        }
        return _principleTypeDao;
      }
    }
  }

  // Same lazy pattern, cached in _salesProgramDao.
  @Override
  public SalesProgramDao salesProgramDao() {
    if (_salesProgramDao != null) {
      return _salesProgramDao;
    } else {
      synchronized(this) {
        if(_salesProgramDao == null) {
          _salesProgramDao = new SalesProgramDao_Impl(this);
        }
        return _salesProgramDao;
      }
    }
  }

  // Same lazy pattern, cached in _skuConfigDao.
  @Override
  public SkuConfigDao skuConfigDao() {
    if (_skuConfigDao != null) {
      return _skuConfigDao;
    } else {
      synchronized(this) {
        if(_skuConfigDao == null) {
          _skuConfigDao = new SkuConfigDao_Impl(this);
        }
        return _skuConfigDao;
      }
    }
  }

  // Same lazy pattern. The SkuDao_Impl is created once and reused for the life of this database
  // instance.
  @Override
  public SkuDao skuDao() {
    if (_skuDao != null) {
      return _skuDao;
    } else {
      synchronized(this) {
        if(_skuDao == null) {
          _skuDao = new SkuDao_Impl(this);
        }
        return _skuDao;
      }
    }
  }

  // Same lazy pattern, cached in _skuDiscountDao.
  @Override
  public SkuDiscountDao skuDiscountDao() {
    if (_skuDiscountDao != null) {
      return _skuDiscountDao;
    } else {
      synchronized(this) {
        if(_skuDiscountDao == null) {
          _skuDiscountDao = new SkuDiscountDao_Impl(this);
        }
        return _skuDiscountDao;
      }
    }
  }

  // Same lazy pattern, cached in _skuFavDao.
  @Override
  public SkuFavDao skuFavDao() {
    if (_skuFavDao != null) {
      return _skuFavDao;
    } else {
      synchronized(this) {
        if(_skuFavDao == null) {
          _skuFavDao = new SkuFavDao_Impl(this);
        }
        return _skuFavDao;
      }
    }
  }

  // The last accessor, with the same double-checked creation, cached in _skuGroupDao.
  @Override
  public SkuGroupDao skuGroupDao() {
    if (_skuGroupDao != null) {
      return _skuGroupDao;
    } else {
      synchronized(this) {
        if(_skuGroupDao == null) {
          _skuGroupDao = new SkuGroupDao_Impl(this);
        }
        return _skuGroupDao;
      }
    }
  }
}
