/*
 * Sets up and runs the Room-backed SQLite store: it tells Room how to create, drop, check and
 * empty twenty tables, and hands out one lazily built DAO per data area. createOpenHelper wraps a
 * RoomOpenHelper around a delegate whose createAllTables, dropAllTables and validateMigration
 * define the schema at version 29, then asks the configured factory for the open helper. onOpen
 * stores the opened database and starts invalidation tracking before any user callback runs. The
 * same twenty table names must stay in step across the create, drop, validate, tracker and clear
 * lists. Each DAO getter caches its instance in a volatile field guarded by the database's own
 * monitor.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braranex.sadix.database.roomdb.sadix.dao.SadixCommonSurveyDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixCommonSurveyDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixCustomerDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixCustomerDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixCustomerPhotoDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixCustomerPhotoDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixGroupSkuComDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixGroupSkuComDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixLogGpsDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixLogGpsDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixModuleDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixModuleDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixPrincipleDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixPrincipleDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixReturnDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixReturnDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSFunnelDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSFunnelDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSalesNoteDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSalesNoteDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSalesTargetDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSalesTargetDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixScheduleDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixScheduleDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixShareNotifDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixShareNotifDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSkuComDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSkuComDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixStockOutletDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixStockOutletDao_Impl;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixVisitNoteDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixVisitNoteDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete RoomDatabase subclass behind SadixDatabase; the suppression covers the raw and
 * deprecated Room APIs used below. All DAO getters lock on this object, so outside code that
 * synchronizes on the database instance contends with first-time DAO creation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SadixDatabase_Impl extends SadixDatabase {
  // Each volatile field below caches one DAO after its first request; null means not built yet.
  // volatile lets the unlocked fast-path read in the getter see a fully constructed DAO published
  // by another thread.
  private volatile SadixCommonSurveyDao _sadixCommonSurveyDao;

  // Holds the SadixCustomerDao_Impl built by sadixCustomerDao(); written at most once, under the
  // database monitor.
  private volatile SadixCustomerDao _sadixCustomerDao;

  // Holds the SadixCustomerPhotoDao_Impl built on first call to sadixCustomerPhotoDao().
  private volatile SadixCustomerPhotoDao _sadixCustomerPhotoDao;

  // Holds the SadixLogGpsDao_Impl; stays null until sadixLogGpsDao() is first called.
  private volatile SadixLogGpsDao _sadixLogGpsDao;

  // Holds the SadixPrincipleDao_Impl created lazily by sadixPrincipleDao().
  private volatile SadixPrincipleDao _sadixPrincipleDao;

  // Holds the SadixSalesNoteDao_Impl created lazily by sadixSalesNoteDao().
  private volatile SadixSalesNoteDao _sadixSalesNoteDao;

  // Holds the SadixSalesTargetDao_Impl created lazily by sadixSalesTargetDao().
  private volatile SadixSalesTargetDao _sadixSalesTargetDao;

  // Holds the SadixVisitNoteDao_Impl created lazily by sadixVisitNoteDao().
  private volatile SadixVisitNoteDao _sadixVisitNoteDao;

  // Holds the SadixGroupSkuComDao_Impl created lazily by sadixGroupSkuComDao().
  private volatile SadixGroupSkuComDao _sadixGroupSkuComDao;

  // Holds the SadixModuleDao_Impl created lazily by sadixModuleDao().
  private volatile SadixModuleDao _sadixModuleDao;

  // Holds the SadixReturnDao_Impl created lazily by sadixReturnDao().
  private volatile SadixReturnDao _sadixReturnDao;

  // Holds the SadixSkuComDao_Impl created lazily by sadixSkuComDao().
  private volatile SadixSkuComDao _sadixSkuComDao;

  // Holds the SadixScheduleDao_Impl created lazily by sadixScheduleDao().
  private volatile SadixScheduleDao _sadixScheduleDao;

  // Holds the SadixStockOutletDao_Impl created lazily by sadixStockOutletDao().
  private volatile SadixStockOutletDao _sadixStockOutletDao;

  // Holds the SadixShareNotifDao_Impl created lazily by sadixShareNotifDao().
  private volatile SadixShareNotifDao _sadixShareNotifDao;

  // Holds the SadixSFunnelDao_Impl created lazily by sadixSFunnelDao().
  private volatile SadixSFunnelDao _sadixSFunnelDao;

  // Room calls this once while initialising the database; the returned helper is what
  // getOpenHelper() later yields, so every read and write, including clearAllTables, goes through
  // it. Nothing is opened here: the file is only created or upgraded when a readable or writable
  // database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 29 is the schema version; changing any table below means raising it and
    // supplying a migration, or Room's fallback handling applies. The two strings passed after the
    // delegate are the identity hash, which must equal the value createAllTables writes into
    // room_master_table, and a legacy hash Room also accepts when checking an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(29) {
      // Runs only when the file is new, or after dropAllTables during a destructive rebuild; IF
      // NOT EXISTS makes a repeat run leave existing tables and rows alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // schedulemodel is keyed by the text RandomIDSC; RandomID here is nullable and not unique,
        // so many schedule rows may share one RandomID value, and wk plus d1 to d7 reject null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedulemodel` (`RandomIDSC` TEXT NOT NULL, `RandomID` TEXT, `wk` INTEGER NOT NULL, `d1` INTEGER NOT NULL, `d2` INTEGER NOT NULL, `d3` INTEGER NOT NULL, `d4` INTEGER NOT NULL, `d5` INTEGER NOT NULL, `d6` INTEGER NOT NULL, `d7` INTEGER NOT NULL, PRIMARY KEY(`RandomIDSC`))");
        // Composite key in the order ConfigId then RandomID; validation below expects exactly
        // these positions 1 and 2, so reordering the PRIMARY KEY clause would make validation fail
        // on the next upgrade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Customer_Other` (`ConfigId` INTEGER NOT NULL, `RandomID` TEXT NOT NULL, `ConfigValue` TEXT, PRIMARY KEY(`ConfigId`, `RandomID`))");
        // INTEGER PRIMARY KEY AUTOINCREMENT makes Id the rowid alias and has SQLite keep a
        // sqlite_sequence entry, so ids are not reused after deletes and inserting 0 or null lets
        // SQLite pick the next one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommonSurvey` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CommonId` TEXT, `CustomerId` TEXT, `SalesId` TEXT, `GeoLat` REAL NOT NULL, `GeoLong` REAL NOT NULL, `BeginSurveyTime` TEXT, `EndSurveyTime` TEXT, `FormId` TEXT, `Done` INTEGER NOT NULL)");
        // Widest table, 47 columns; RandomID is the only key, so CustId and CustomerID may repeat
        // across rows. All REAL and INTEGER columns are NOT NULL, while every TEXT column except
        // RandomID accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BackupCustomer` (`CustId` INTEGER NOT NULL, `CustomerName` TEXT, `CustomerAddress` TEXT, `CustomerPhone` TEXT, `CustomerEmail` TEXT, `CustomerFax` TEXT, `CustomerNPWP` TEXT, `OwnerName` TEXT, `OwnerAddress` TEXT, `OwnerEmail` TEXT, `OwnerPhone` TEXT, `CustomerTypeId` TEXT, `GeoLong` REAL NOT NULL, `GeoLat` REAL NOT NULL, `D1` INTEGER NOT NULL, `D2` INTEGER NOT NULL, `D3` INTEGER NOT NULL, `D4` INTEGER NOT NULL, `D5` INTEGER NOT NULL, `D6` INTEGER NOT NULL, `D7` INTEGER NOT NULL, `CustomerCrLimit` REAL NOT NULL, `CustomerCrBalance` REAL NOT NULL, `isNew` INTEGER NOT NULL, `isNOO` INTEGER NOT NULL, `isEdit` INTEGER NOT NULL, `OwnerBirthPlace` TEXT, `OwnerBirthDate` TEXT, `OwnerIdNo` TEXT, `CustomerID` TEXT, `PinID` TEXT, `CustGroupID` INTEGER NOT NULL, `CustGroupName` TEXT, `OwnerReligion` TEXT, `OwnerHobby` TEXT, `CustLevel` INTEGER NOT NULL, `CustUpID` INTEGER NOT NULL, `CustLegal` TEXT, `Desz` TEXT, `Target` TEXT, `Var1` TEXT, `Var2` TEXT, `RandomID` TEXT NOT NULL, `CustTop` REAL NOT NULL, `CustomerNpwpName` TEXT, `CustomerNpwpAddress` TEXT, `ExpdId` INTEGER NOT NULL, PRIMARY KEY(`RandomID`))");
        // Id is a plain NOT NULL integer, not a key; rows are unique only by RandomID, so two
        // photos may carry the same Id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cust_photo` (`Id` INTEGER NOT NULL, `SalesID` TEXT, `CustomerID` TEXT, `PhotoTypeID` TEXT, `PhotoPic` TEXT, `PhotoCat` TEXT, `isSent` INTEGER NOT NULL, `RandomCust` TEXT, `RandomID` TEXT NOT NULL, PRIMARY KEY(`RandomID`))");
        // Autoincrement key like CommonSurvey; GeoLong and GeoLat are REAL NOT NULL, so a missing
        // fix must still be stored as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_gps` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SalesID` TEXT, `IMEI` TEXT, `LogTime` TEXT, `SC` TEXT, `GeoLong` REAL NOT NULL, `GeoLat` REAL NOT NULL, `statusLog` INTEGER NOT NULL)");
        // Keyed by RandomID; the three amounts are REAL NOT NULL and PrinsipleId may repeat across
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Prinsiple` (`PrinsipleId` INTEGER NOT NULL, `G_AMOUNT` REAL NOT NULL, `D_VALUE` REAL NOT NULL, `S_AMOUNT` REAL NOT NULL, `CommonID` TEXT, `RandomID` TEXT NOT NULL, PRIMARY KEY(`RandomID`))");
        // ID is a text key here, unlike the integer Id columns elsewhere; SalesID and NoteID are
        // NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesNote` (`ID` TEXT NOT NULL, `SalesID` INTEGER NOT NULL, `NoteID` INTEGER NOT NULL, `Description` TEXT, `LogDate` TEXT, PRIMARY KEY(`ID`))");
        // Autoincrement key; Bln and Thn are separate NOT NULL integers, and TargetDate is kept as
        // text beside them, so nothing in the schema ties the two forms together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Salestarget` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LogTime` TEXT, `SKUId` TEXT, `Bln` INTEGER NOT NULL, `Thn` INTEGER NOT NULL, `Qty` REAL NOT NULL, `Price` REAL NOT NULL, `CustID` INTEGER NOT NULL, `SalesID` INTEGER NOT NULL, `StTarget` INTEGER NOT NULL, `PicId` INTEGER NOT NULL, `TargetDate` TEXT, `Volume` REAL NOT NULL, `Trading` REAL NOT NULL)");
        // Keyed by RandomID; VisitId and ItemId are NOT NULL integers that may repeat across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitNoteData` (`VisitId` INTEGER NOT NULL, `ItemId` INTEGER NOT NULL, `ItemValue` TEXT, `CommonID` TEXT, `RandomID` TEXT NOT NULL, `VisitType` INTEGER NOT NULL, PRIMARY KEY(`RandomID`))");
        // One row per AppModulId; an insert with an existing id conflicts with the key unless the
        // DAO's conflict strategy replaces or ignores it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppModul` (`AppModulId` INTEGER NOT NULL, `AppModulValue` TEXT, PRIMARY KEY(`AppModulId`))");
        // GroupId is the text key; there is no foreign key, so sku_com rows may name a GroupId
        // absent from this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_sku_com` (`GroupId` TEXT NOT NULL, `GroupName` TEXT, PRIMARY KEY(`GroupId`))");
        // Keyed by RandomID; CustId is INTEGER NOT NULL here while stock_outlet stores CustId as
        // nullable TEXT, so queries joining the two compare different storage types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retur` (`CustId` INTEGER NOT NULL, `SKUId` TEXT, `tanggal` TEXT, `QTY_B` INTEGER NOT NULL, `QTY_K` INTEGER NOT NULL, `note` TEXT, `tipe` TEXT, `CommonID` TEXT, `RandomID` TEXT NOT NULL, PRIMARY KEY(`RandomID`))");
        // SKUId is the text key; GroupId is nullable and unconstrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sku_com` (`SKUId` TEXT NOT NULL, `ProductName` TEXT, `GroupId` TEXT, `SBESAR` TEXT, `SKECIL` TEXT, PRIMARY KEY(`SKUId`))");
        // Keyed by RandomID; QTY_B and QTY_K are NOT NULL integers, every other column except the
        // key accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_outlet` (`CustId` TEXT, `tanggal` TEXT, `SKUId` TEXT, `QTY_B` INTEGER NOT NULL, `QTY_K` INTEGER NOT NULL, `CommonID` TEXT, `RandomID` TEXT NOT NULL, PRIMARY KEY(`RandomID`))");
        // Keyed by OrderShareSid; the paging columns pgnum, pgsize and RecNum are stored on every
        // row as NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SadixShareNotifHeader` (`pgnum` INTEGER NOT NULL, `pgsize` INTEGER NOT NULL, `RecNum` INTEGER NOT NULL, `OrderShareSid` TEXT NOT NULL, `OrderNumber` TEXT, `OrderDate` TEXT, `CustomerId` INTEGER NOT NULL, `CustomerName` TEXT, `CustomerAddress` TEXT, `SalesmanId` INTEGER NOT NULL, `Status` TEXT, PRIMARY KEY(`OrderShareSid`))");
        // The key is SkuId alone; OrderShareSid is a nullable plain column with no constraint
        // linking it to the header table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SadixShareNotifDetail` (`OrderShareSid` TEXT, `GroupName` TEXT, `SkuId` TEXT NOT NULL, `SkuName` TEXT, `UnitProduct` TEXT, `Qty` REAL NOT NULL, PRIMARY KEY(`SkuId`))");
        // doc_id_primary is the autoincrement key, so doc_id itself is nullable and may repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DocTemplate` (`doc_id_primary` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doc_id` TEXT, `doc_name` TEXT, `fileName` TEXT, `doc_url` TEXT, `doc_format` TEXT, `doc_inc` INTEGER NOT NULL)");
        // Composite key CustId then AssetId; both NOT NULL, matching positions 1 and 2 in the
        // validation below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ASSET_ASPR` (`CustId` INTEGER NOT NULL, `AssetId` TEXT NOT NULL, `PostDate` TEXT, `IMEI` TEXT, `Status` TEXT, `SubmissionIdx` INTEGER NOT NULL, `SubmissionSid` TEXT, `SubmissionNo` TEXT, `PowerType` TEXT, `SalesIdLogin` INTEGER NOT NULL, `SalesNameLogin` TEXT, `SalesImgLogin` TEXT, `SalesIdPost` INTEGER NOT NULL, `SalesNamePost` TEXT, `SalesImgPost` TEXT, `UserBdmName` TEXT, `UserBdmImg` TEXT, PRIMARY KEY(`CustId`, `AssetId`))");
        // Composite key sfunnelSid then sfunnelStageSid, so one funnel holds one row per stage;
        // sortOrder and durationDays are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SfunnelItem` (`sfunnelSid` TEXT NOT NULL, `sfunnelStageSid` TEXT NOT NULL, `salesId` TEXT, `sfunnelId` TEXT, `sfunnelName` TEXT, `sfunnelType` TEXT, `sfunnelTypeId` TEXT, `sfunnelStageIid` INTEGER NOT NULL, `sfunnelStageUid` TEXT, `sfunnelStageSName` TEXT, `sfunnelStageName` TEXT, `sortOrder` INTEGER NOT NULL, `durationDays` INTEGER NOT NULL, PRIMARY KEY(`sfunnelSid`, `sfunnelStageSid`))");
        // Room's bookkeeping table; it is not dropped, cleared or tracked, and it holds the
        // identity hash used to detect a schema mismatch on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single row, and INSERT OR REPLACE overwrites it on every rebuild;
        // the hash must equal the identity hash passed to RoomOpenHelper or opening the file
        // fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e33e719dee6f2a0a31b17ac141861147\")");
      }

      // Used when Room rebuilds the file instead of migrating; it drops the twenty entity tables
      // but leaves room_master_table, which createAllTables then overwrites. Rows are lost, so any
      // table added to createAllTables must also be added here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `schedulemodel`");
        _db.execSQL("DROP TABLE IF EXISTS `Customer_Other`");
        _db.execSQL("DROP TABLE IF EXISTS `CommonSurvey`");
        _db.execSQL("DROP TABLE IF EXISTS `BackupCustomer`");
        _db.execSQL("DROP TABLE IF EXISTS `cust_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `log_gps`");
        _db.execSQL("DROP TABLE IF EXISTS `Prinsiple`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesNote`");
        _db.execSQL("DROP TABLE IF EXISTS `Salestarget`");
        _db.execSQL("DROP TABLE IF EXISTS `VisitNoteData`");
        _db.execSQL("DROP TABLE IF EXISTS `AppModul`");
        _db.execSQL("DROP TABLE IF EXISTS `group_sku_com`");
        _db.execSQL("DROP TABLE IF EXISTS `retur`");
        _db.execSQL("DROP TABLE IF EXISTS `sku_com`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_outlet`");
        _db.execSQL("DROP TABLE IF EXISTS `SadixShareNotifHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `SadixShareNotifDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `DocTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `ASSET_ASPR`");
        _db.execSQL("DROP TABLE IF EXISTS `SfunnelItem`");
      }

      // RoomOpenHelper calls this right after createAllTables on a brand-new file, so callbacks
      // already see every table. mCallbacks may be null, hence the check; the index loop keeps
      // registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or upgrade has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before tracker setup and callbacks, because both may go back
        // through this object to reach the open database.
        mDatabase = _db;
        // Installs Room's tracking table and state on this connection; without it, observers
        // registered through createInvalidationTracker would not be told of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // After a migration path runs, this compares each of the twenty tables with what the code
      // expects, table by table in the same order as createAllTables, and throws on the first
      // mismatch, which stops the open. For each table it builds a map of TableInfo.Column(name,
      // type, notNull, primary-key position), empty foreign-key and index sets, reads the live
      // table with TableInfo.read and compares the two.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Ten columns; RandomIDSC is the only key column at position 1, RandomID is the one
        // nullable column, and every other entry has position 0 meaning not part of the key.
        final HashMap<String, TableInfo.Column> _columnsschedulemodel = new HashMap<String, TableInfo.Column>(10);
        _columnsschedulemodel.put("RandomIDSC", new TableInfo.Column("RandomIDSC", "TEXT", true, 1));
        _columnsschedulemodel.put("RandomID", new TableInfo.Column("RandomID", "TEXT", false, 0));
        _columnsschedulemodel.put("wk", new TableInfo.Column("wk", "INTEGER", true, 0));
        _columnsschedulemodel.put("d1", new TableInfo.Column("d1", "INTEGER", true, 0));
        _columnsschedulemodel.put("d2", new TableInfo.Column("d2", "INTEGER", true, 0));
        _columnsschedulemodel.put("d3", new TableInfo.Column("d3", "INTEGER", true, 0));
        _columnsschedulemodel.put("d4", new TableInfo.Column("d4", "INTEGER", true, 0));
        _columnsschedulemodel.put("d5", new TableInfo.Column("d5", "INTEGER", true, 0));
        _columnsschedulemodel.put("d6", new TableInfo.Column("d6", "INTEGER", true, 0));
        _columnsschedulemodel.put("d7", new TableInfo.Column("d7", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysschedulemodel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesschedulemodel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoschedulemodel = new TableInfo("schedulemodel", _columnsschedulemodel, _foreignKeysschedulemodel, _indicesschedulemodel);
        final TableInfo _existingschedulemodel = TableInfo.read(_db, "schedulemodel");
        // Example: if a migration recreated schedulemodel with wk as nullable INTEGER, the live
        // column has notNull false against the expected true, so equals fails and the exception
        // prints both descriptions, naming the table and its entity class.
        if (! _infoschedulemodel.equals(_existingschedulemodel)) {
          throw new IllegalStateException("Migration didn't properly handle schedulemodel(com.braranex.sadix.database.roomdb.sadix.ScheduleModel).\n"
                  + " Expected:\n" + _infoschedulemodel + "\n"
                  + " Found:\n" + _existingschedulemodel);
        }
        // Positions 1 and 2 encode the key order ConfigId, RandomID from the CREATE statement; a
        // migration that builds PRIMARY KEY(RandomID, ConfigId) would read as positions 2 and 1
        // and fail here.
        final HashMap<String, TableInfo.Column> _columnsCustomerOther = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomerOther.put("ConfigId", new TableInfo.Column("ConfigId", "INTEGER", true, 1));
        _columnsCustomerOther.put("RandomID", new TableInfo.Column("RandomID", "TEXT", true, 2));
        _columnsCustomerOther.put("ConfigValue", new TableInfo.Column("ConfigValue", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerOther = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerOther = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerOther = new TableInfo("Customer_Other", _columnsCustomerOther, _foreignKeysCustomerOther, _indicesCustomerOther);
        final TableInfo _existingCustomerOther = TableInfo.read(_db, "Customer_Other");
        if (! _infoCustomerOther.equals(_existingCustomerOther)) {
          throw new IllegalStateException("Migration didn't properly handle Customer_Other(com.braranex.sadix.database.roomdb.customer.CustomerOther).\n"
                  + " Expected:\n" + _infoCustomerOther + "\n"
                  + " Found:\n" + _existingCustomerOther);
        }
        // Id carries position 1 to match the autoincrement key; the AUTOINCREMENT keyword itself
        // is not part of the comparison, only type, nullability and key position.
        final HashMap<String, TableInfo.Column> _columnsCommonSurvey = new HashMap<String, TableInfo.Column>(10);
        _columnsCommonSurvey.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsCommonSurvey.put("CommonId", new TableInfo.Column("CommonId", "TEXT", false, 0));
        _columnsCommonSurvey.put("CustomerId", new TableInfo.Column("CustomerId", "TEXT", false, 0));
        _columnsCommonSurvey.put("SalesId", new TableInfo.Column("SalesId", "TEXT", false, 0));
        _columnsCommonSurvey.put("GeoLat", new TableInfo.Column("GeoLat", "REAL", true, 0));
        _columnsCommonSurvey.put("GeoLong", new TableInfo.Column("GeoLong", "REAL", true, 0));
        _columnsCommonSurvey.put("BeginSurveyTime", new TableInfo.Column("BeginSurveyTime", "TEXT", false, 0));
        _columnsCommonSurvey.put("EndSurveyTime", new TableInfo.Column("EndSurveyTime", "TEXT", false, 0));
        _columnsCommonSurvey.put("FormId", new TableInfo.Column("FormId", "TEXT", false, 0));
        _columnsCommonSurvey.put("Done", new TableInfo.Column("Done", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonSurvey = new TableInfo("CommonSurvey", _columnsCommonSurvey, _foreignKeysCommonSurvey, _indicesCommonSurvey);
        final TableInfo _existingCommonSurvey = TableInfo.read(_db, "CommonSurvey");
        if (! _infoCommonSurvey.equals(_existingCommonSurvey)) {
          throw new IllegalStateException("Migration didn't properly handle CommonSurvey(com.braranex.sadix.database.roomdb.sadix.SadixCommonSurvey).\n"
                  + " Expected:\n" + _infoCommonSurvey + "\n"
                  + " Found:\n" + _existingCommonSurvey);
        }
        // The 47 entries must match the CREATE statement one for one; only RandomID has position
        // 1, while CustId is a NOT NULL integer outside the key. A migration adding a column with
        // the right type but without NOT NULL, for example ExpdId, fails here even though the data
        // fits.
        final HashMap<String, TableInfo.Column> _columnsBackupCustomer = new HashMap<String, TableInfo.Column>(47);
        _columnsBackupCustomer.put("CustId", new TableInfo.Column("CustId", "INTEGER", true, 0));
        _columnsBackupCustomer.put("CustomerName", new TableInfo.Column("CustomerName", "TEXT", false, 0));
        _columnsBackupCustomer.put("CustomerAddress", new TableInfo.Column("CustomerAddress", "TEXT", false, 0));
        _columnsBackupCustomer.put("CustomerPhone", new TableInfo.Column("CustomerPhone", "TEXT", false, 0));
        _columnsBackupCustomer.put("CustomerEmail", new TableInfo.Column("CustomerEmail", "TEXT", false, 0));
        _columnsBackupCustomer.put("CustomerFax", new TableInfo.Column("CustomerFax", "TEXT", false, 0));
        _columnsBackupCustomer.put("CustomerNPWP", new TableInfo.Column("CustomerNPWP", "TEXT", false, 0));
        _columnsBackupCustomer.put("OwnerName", new TableInfo.Column("OwnerName", "TEXT", false, 0));
        _columnsBackupCustomer.put("OwnerAddress", new TableInfo.Column("OwnerAddress", "TEXT", false, 0));
        _columnsBackupCustomer.put("OwnerEmail", new TableInfo.Column("OwnerEmail", "TEXT", false, 0));
        _columnsBackupCustomer.put("OwnerPhone", new TableInfo.Column("OwnerPhone", "TEXT", false, 0));
        _columnsBackupCustomer.put("CustomerTypeId", new TableInfo.Column("CustomerTypeId", "TEXT", false, 0));
        _columnsBackupCustomer.put("GeoLong", new TableInfo.Column("GeoLong", "REAL", true, 0));
        _columnsBackupCustomer.put("GeoLat", new TableInfo.Column("GeoLat", "REAL", true, 0));
        _columnsBackupCustomer.put("D1", new TableInfo.Column("D1", "INTEGER", true, 0));
        _columnsBackupCustomer.put("D2", new TableInfo.Column("D2", "INTEGER", true, 0));
        _columnsBackupCustomer.put("D3", new TableInfo.Column("D3", "INTEGER", true, 0));
        _columnsBackupCustomer.put("D4", new TableInfo.Column("D4", "INTEGER", true, 0));
        _columnsBackupCustomer.put("D5", new TableInfo.Column("D5", "INTEGER", true, 0));
        _columnsBackupCustomer.put("D6", new TableInfo.Column("D6", "INTEGER", true, 0));
        _columnsBackupCustomer.put("D7", new TableInfo.Column("D7", "INTEGER", true, 0));
        _columnsBackupCustomer.put("CustomerCrLimit", new TableInfo.Column("CustomerCrLimit", "REAL", true, 0));
        _columnsBackupCustomer.put("CustomerCrBalance", new TableInfo.Column("CustomerCrBalance", "REAL", true, 0));
        _columnsBackupCustomer.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0));
        _columnsBackupCustomer.put("isNOO", new TableInfo.Column("isNOO", "INTEGER", true, 0));
        _columnsBackupCustomer.put("isEdit", new TableInfo.Column("isEdit", "INTEGER", true, 0));
        _columnsBackupCustomer.put("OwnerBirthPlace", new TableInfo.Column("OwnerBirthPlace", "TEXT", false, 0));
        _columnsBackupCustomer.put("OwnerBirthDate", new TableInfo.Column("OwnerBirthDate", "TEXT", false, 0));
        _columnsBackupCustomer.put("OwnerIdNo", new TableInfo.Column("OwnerIdNo", "TEXT", false, 0));
        _columnsBackupCustomer.put("CustomerID", new TableInfo.Column("CustomerID", "TEXT", false, 0));
        _columnsBackupCustomer.put("PinID", new TableInfo.Column("PinID", "TEXT", false, 0));
        _columnsBackupCustomer.put("CustGroupID", new TableInfo.Column("CustGroupID", "INTEGER", true, 0));
        _columnsBackupCustomer.put("CustGroupName", new TableInfo.Column("CustGroupName", "TEXT", false, 0));
        _columnsBackupCustomer.put("OwnerReligion", new TableInfo.Column("OwnerReligion", "TEXT", false, 0));
        _columnsBackupCustomer.put("OwnerHobby", new TableInfo.Column("OwnerHobby", "TEXT", false, 0));
        _columnsBackupCustomer.put("CustLevel", new TableInfo.Column("CustLevel", "INTEGER", true, 0));
        _columnsBackupCustomer.put("CustUpID", new TableInfo.Column("CustUpID", "INTEGER", true, 0));
        _columnsBackupCustomer.put("CustLegal", new TableInfo.Column("CustLegal", "TEXT", false, 0));
        _columnsBackupCustomer.put("Desz", new TableInfo.Column("Desz", "TEXT", false, 0));
        _columnsBackupCustomer.put("Target", new TableInfo.Column("Target", "TEXT", false, 0));
        _columnsBackupCustomer.put("Var1", new TableInfo.Column("Var1", "TEXT", false, 0));
        _columnsBackupCustomer.put("Var2", new TableInfo.Column("Var2", "TEXT", false, 0));
        _columnsBackupCustomer.put("RandomID", new TableInfo.Column("RandomID", "TEXT", true, 1));
        _columnsBackupCustomer.put("CustTop", new TableInfo.Column("CustTop", "REAL", true, 0));
        _columnsBackupCustomer.put("CustomerNpwpName", new TableInfo.Column("CustomerNpwpName", "TEXT", false, 0));
        _columnsBackupCustomer.put("CustomerNpwpAddress", new TableInfo.Column("CustomerNpwpAddress", "TEXT", false, 0));
        _columnsBackupCustomer.put("ExpdId", new TableInfo.Column("ExpdId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackupCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackupCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackupCustomer = new TableInfo("BackupCustomer", _columnsBackupCustomer, _foreignKeysBackupCustomer, _indicesBackupCustomer);
        final TableInfo _existingBackupCustomer = TableInfo.read(_db, "BackupCustomer");
        if (! _infoBackupCustomer.equals(_existingBackupCustomer)) {
          throw new IllegalStateException("Migration didn't properly handle BackupCustomer(com.braranex.sadix.database.roomdb.sadix.SadixCustomer).\n"
                  + " Expected:\n" + _infoBackupCustomer + "\n"
                  + " Found:\n" + _existingBackupCustomer);
        }
        // Id is expected as NOT NULL with position 0, so a migration that made Id the key instead
        // of RandomID would be rejected.
        final HashMap<String, TableInfo.Column> _columnscust_photo = new HashMap<String, TableInfo.Column>(9);
        _columnscust_photo.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0));
        _columnscust_photo.put("SalesID", new TableInfo.Column("SalesID", "TEXT", false, 0));
        _columnscust_photo.put("CustomerID", new TableInfo.Column("CustomerID", "TEXT", false, 0));
        _columnscust_photo.put("PhotoTypeID", new TableInfo.Column("PhotoTypeID", "TEXT", false, 0));
        _columnscust_photo.put("PhotoPic", new TableInfo.Column("PhotoPic", "TEXT", false, 0));
        _columnscust_photo.put("PhotoCat", new TableInfo.Column("PhotoCat", "TEXT", false, 0));
        _columnscust_photo.put("isSent", new TableInfo.Column("isSent", "INTEGER", true, 0));
        _columnscust_photo.put("RandomCust", new TableInfo.Column("RandomCust", "TEXT", false, 0));
        _columnscust_photo.put("RandomID", new TableInfo.Column("RandomID", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeyscust_photo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicescust_photo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infocust_photo = new TableInfo("cust_photo", _columnscust_photo, _foreignKeyscust_photo, _indicescust_photo);
        final TableInfo _existingcust_photo = TableInfo.read(_db, "cust_photo");
        if (! _infocust_photo.equals(_existingcust_photo)) {
          throw new IllegalStateException("Migration didn't properly handle cust_photo(com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto).\n"
                  + " Expected:\n" + _infocust_photo + "\n"
                  + " Found:\n" + _existingcust_photo);
        }
        // Id is the sole key at position 1; statusLog and both coordinates must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnslog_gps = new HashMap<String, TableInfo.Column>(8);
        _columnslog_gps.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnslog_gps.put("SalesID", new TableInfo.Column("SalesID", "TEXT", false, 0));
        _columnslog_gps.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnslog_gps.put("LogTime", new TableInfo.Column("LogTime", "TEXT", false, 0));
        _columnslog_gps.put("SC", new TableInfo.Column("SC", "TEXT", false, 0));
        _columnslog_gps.put("GeoLong", new TableInfo.Column("GeoLong", "REAL", true, 0));
        _columnslog_gps.put("GeoLat", new TableInfo.Column("GeoLat", "REAL", true, 0));
        _columnslog_gps.put("statusLog", new TableInfo.Column("statusLog", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeyslog_gps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indiceslog_gps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infolog_gps = new TableInfo("log_gps", _columnslog_gps, _foreignKeyslog_gps, _indiceslog_gps);
        final TableInfo _existinglog_gps = TableInfo.read(_db, "log_gps");
        if (! _infolog_gps.equals(_existinglog_gps)) {
          throw new IllegalStateException("Migration didn't properly handle log_gps(com.braranex.sadix.database.roomdb.sadix.SadixLogGps).\n"
                  + " Expected:\n" + _infolog_gps + "\n"
                  + " Found:\n" + _existinglog_gps);
        }
        // RandomID is the key at position 1; G_AMOUNT, D_VALUE and S_AMOUNT must be REAL and NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsPrinsiple = new HashMap<String, TableInfo.Column>(6);
        _columnsPrinsiple.put("PrinsipleId", new TableInfo.Column("PrinsipleId", "INTEGER", true, 0));
        _columnsPrinsiple.put("G_AMOUNT", new TableInfo.Column("G_AMOUNT", "REAL", true, 0));
        _columnsPrinsiple.put("D_VALUE", new TableInfo.Column("D_VALUE", "REAL", true, 0));
        _columnsPrinsiple.put("S_AMOUNT", new TableInfo.Column("S_AMOUNT", "REAL", true, 0));
        _columnsPrinsiple.put("CommonID", new TableInfo.Column("CommonID", "TEXT", false, 0));
        _columnsPrinsiple.put("RandomID", new TableInfo.Column("RandomID", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinsiple = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinsiple = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinsiple = new TableInfo("Prinsiple", _columnsPrinsiple, _foreignKeysPrinsiple, _indicesPrinsiple);
        final TableInfo _existingPrinsiple = TableInfo.read(_db, "Prinsiple");
        if (! _infoPrinsiple.equals(_existingPrinsiple)) {
          throw new IllegalStateException("Migration didn't properly handle Prinsiple(com.braranex.sadix.database.roomdb.sadix.SadixPrinciple).\n"
                  + " Expected:\n" + _infoPrinsiple + "\n"
                  + " Found:\n" + _existingPrinsiple);
        }
        // ID is expected as a TEXT key; a migration that stored it as INTEGER would mismatch on
        // type.
        final HashMap<String, TableInfo.Column> _columnsSalesNote = new HashMap<String, TableInfo.Column>(5);
        _columnsSalesNote.put("ID", new TableInfo.Column("ID", "TEXT", true, 1));
        _columnsSalesNote.put("SalesID", new TableInfo.Column("SalesID", "INTEGER", true, 0));
        _columnsSalesNote.put("NoteID", new TableInfo.Column("NoteID", "INTEGER", true, 0));
        _columnsSalesNote.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsSalesNote.put("LogDate", new TableInfo.Column("LogDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesNote = new TableInfo("SalesNote", _columnsSalesNote, _foreignKeysSalesNote, _indicesSalesNote);
        final TableInfo _existingSalesNote = TableInfo.read(_db, "SalesNote");
        if (! _infoSalesNote.equals(_existingSalesNote)) {
          throw new IllegalStateException("Migration didn't properly handle SalesNote(com.braranex.sadix.database.roomdb.sadix.SadixSalesNote).\n"
                  + " Expected:\n" + _infoSalesNote + "\n"
                  + " Found:\n" + _existingSalesNote);
        }
        // Fourteen columns with Id as the only key; TargetDate and LogTime are the nullable text
        // ones, and Volume and Trading must be REAL NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSalestarget = new HashMap<String, TableInfo.Column>(14);
        _columnsSalestarget.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsSalestarget.put("LogTime", new TableInfo.Column("LogTime", "TEXT", false, 0));
        _columnsSalestarget.put("SKUId", new TableInfo.Column("SKUId", "TEXT", false, 0));
        _columnsSalestarget.put("Bln", new TableInfo.Column("Bln", "INTEGER", true, 0));
        _columnsSalestarget.put("Thn", new TableInfo.Column("Thn", "INTEGER", true, 0));
        _columnsSalestarget.put("Qty", new TableInfo.Column("Qty", "REAL", true, 0));
        _columnsSalestarget.put("Price", new TableInfo.Column("Price", "REAL", true, 0));
        _columnsSalestarget.put("CustID", new TableInfo.Column("CustID", "INTEGER", true, 0));
        _columnsSalestarget.put("SalesID", new TableInfo.Column("SalesID", "INTEGER", true, 0));
        _columnsSalestarget.put("StTarget", new TableInfo.Column("StTarget", "INTEGER", true, 0));
        _columnsSalestarget.put("PicId", new TableInfo.Column("PicId", "INTEGER", true, 0));
        _columnsSalestarget.put("TargetDate", new TableInfo.Column("TargetDate", "TEXT", false, 0));
        _columnsSalestarget.put("Volume", new TableInfo.Column("Volume", "REAL", true, 0));
        _columnsSalestarget.put("Trading", new TableInfo.Column("Trading", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalestarget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalestarget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalestarget = new TableInfo("Salestarget", _columnsSalestarget, _foreignKeysSalestarget, _indicesSalestarget);
        final TableInfo _existingSalestarget = TableInfo.read(_db, "Salestarget");
        if (! _infoSalestarget.equals(_existingSalestarget)) {
          throw new IllegalStateException("Migration didn't properly handle Salestarget(com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget).\n"
                  + " Expected:\n" + _infoSalestarget + "\n"
                  + " Found:\n" + _existingSalestarget);
        }
        // RandomID at position 1; VisitType must be a NOT NULL integer, as must VisitId and
        // ItemId.
        final HashMap<String, TableInfo.Column> _columnsVisitNoteData = new HashMap<String, TableInfo.Column>(6);
        _columnsVisitNoteData.put("VisitId", new TableInfo.Column("VisitId", "INTEGER", true, 0));
        _columnsVisitNoteData.put("ItemId", new TableInfo.Column("ItemId", "INTEGER", true, 0));
        _columnsVisitNoteData.put("ItemValue", new TableInfo.Column("ItemValue", "TEXT", false, 0));
        _columnsVisitNoteData.put("CommonID", new TableInfo.Column("CommonID", "TEXT", false, 0));
        _columnsVisitNoteData.put("RandomID", new TableInfo.Column("RandomID", "TEXT", true, 1));
        _columnsVisitNoteData.put("VisitType", new TableInfo.Column("VisitType", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitNoteData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitNoteData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitNoteData = new TableInfo("VisitNoteData", _columnsVisitNoteData, _foreignKeysVisitNoteData, _indicesVisitNoteData);
        final TableInfo _existingVisitNoteData = TableInfo.read(_db, "VisitNoteData");
        if (! _infoVisitNoteData.equals(_existingVisitNoteData)) {
          throw new IllegalStateException("Migration didn't properly handle VisitNoteData(com.braranex.sadix.database.roomdb.sadix.SadixVisitNote).\n"
                  + " Expected:\n" + _infoVisitNoteData + "\n"
                  + " Found:\n" + _existingVisitNoteData);
        }
        // Two columns, AppModulId as the integer key and a nullable text value.
        final HashMap<String, TableInfo.Column> _columnsAppModul = new HashMap<String, TableInfo.Column>(2);
        _columnsAppModul.put("AppModulId", new TableInfo.Column("AppModulId", "INTEGER", true, 1));
        _columnsAppModul.put("AppModulValue", new TableInfo.Column("AppModulValue", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppModul = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppModul = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppModul = new TableInfo("AppModul", _columnsAppModul, _foreignKeysAppModul, _indicesAppModul);
        final TableInfo _existingAppModul = TableInfo.read(_db, "AppModul");
        if (! _infoAppModul.equals(_existingAppModul)) {
          throw new IllegalStateException("Migration didn't properly handle AppModul(com.braranex.sadix.database.roomdb.sadix.SadixModule).\n"
                  + " Expected:\n" + _infoAppModul + "\n"
                  + " Found:\n" + _existingAppModul);
        }
        // Two columns, GroupId as the text key and a nullable name.
        final HashMap<String, TableInfo.Column> _columnsGroupSkuCom = new HashMap<String, TableInfo.Column>(2);
        _columnsGroupSkuCom.put("GroupId", new TableInfo.Column("GroupId", "TEXT", true, 1));
        _columnsGroupSkuCom.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupSkuCom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupSkuCom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupSkuCom = new TableInfo("group_sku_com", _columnsGroupSkuCom, _foreignKeysGroupSkuCom, _indicesGroupSkuCom);
        final TableInfo _existingGroupSkuCom = TableInfo.read(_db, "group_sku_com");
        if (! _infoGroupSkuCom.equals(_existingGroupSkuCom)) {
          throw new IllegalStateException("Migration didn't properly handle group_sku_com(com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom).\n"
                  + " Expected:\n" + _infoGroupSkuCom + "\n"
                  + " Found:\n" + _existingGroupSkuCom);
        }
        // CustId must be a NOT NULL integer here, unlike the TEXT CustId expected for stock_outlet
        // below; RandomID is the key.
        final HashMap<String, TableInfo.Column> _columnsRetur = new HashMap<String, TableInfo.Column>(9);
        _columnsRetur.put("CustId", new TableInfo.Column("CustId", "INTEGER", true, 0));
        _columnsRetur.put("SKUId", new TableInfo.Column("SKUId", "TEXT", false, 0));
        _columnsRetur.put("tanggal", new TableInfo.Column("tanggal", "TEXT", false, 0));
        _columnsRetur.put("QTY_B", new TableInfo.Column("QTY_B", "INTEGER", true, 0));
        _columnsRetur.put("QTY_K", new TableInfo.Column("QTY_K", "INTEGER", true, 0));
        _columnsRetur.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsRetur.put("tipe", new TableInfo.Column("tipe", "TEXT", false, 0));
        _columnsRetur.put("CommonID", new TableInfo.Column("CommonID", "TEXT", false, 0));
        _columnsRetur.put("RandomID", new TableInfo.Column("RandomID", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetur = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetur = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetur = new TableInfo("retur", _columnsRetur, _foreignKeysRetur, _indicesRetur);
        final TableInfo _existingRetur = TableInfo.read(_db, "retur");
        if (! _infoRetur.equals(_existingRetur)) {
          throw new IllegalStateException("Migration didn't properly handle retur(com.braranex.sadix.database.roomdb.sadix.SadixReturn).\n"
                  + " Expected:\n" + _infoRetur + "\n"
                  + " Found:\n" + _existingRetur);
        }
        // SKUId is the key; the remaining four text columns are all nullable.
        final HashMap<String, TableInfo.Column> _columnsSkuCom = new HashMap<String, TableInfo.Column>(5);
        _columnsSkuCom.put("SKUId", new TableInfo.Column("SKUId", "TEXT", true, 1));
        _columnsSkuCom.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0));
        _columnsSkuCom.put("GroupId", new TableInfo.Column("GroupId", "TEXT", false, 0));
        _columnsSkuCom.put("SBESAR", new TableInfo.Column("SBESAR", "TEXT", false, 0));
        _columnsSkuCom.put("SKECIL", new TableInfo.Column("SKECIL", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkuCom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkuCom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuCom = new TableInfo("sku_com", _columnsSkuCom, _foreignKeysSkuCom, _indicesSkuCom);
        final TableInfo _existingSkuCom = TableInfo.read(_db, "sku_com");
        if (! _infoSkuCom.equals(_existingSkuCom)) {
          throw new IllegalStateException("Migration didn't properly handle sku_com(com.braranex.sadix.database.roomdb.sadix.SadixSkuCom).\n"
                  + " Expected:\n" + _infoSkuCom + "\n"
                  + " Found:\n" + _existingSkuCom);
        }
        // CustId is expected as nullable TEXT; only RandomID, QTY_B and QTY_K are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStockOutlet = new HashMap<String, TableInfo.Column>(7);
        _columnsStockOutlet.put("CustId", new TableInfo.Column("CustId", "TEXT", false, 0));
        _columnsStockOutlet.put("tanggal", new TableInfo.Column("tanggal", "TEXT", false, 0));
        _columnsStockOutlet.put("SKUId", new TableInfo.Column("SKUId", "TEXT", false, 0));
        _columnsStockOutlet.put("QTY_B", new TableInfo.Column("QTY_B", "INTEGER", true, 0));
        _columnsStockOutlet.put("QTY_K", new TableInfo.Column("QTY_K", "INTEGER", true, 0));
        _columnsStockOutlet.put("CommonID", new TableInfo.Column("CommonID", "TEXT", false, 0));
        _columnsStockOutlet.put("RandomID", new TableInfo.Column("RandomID", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockOutlet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockOutlet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockOutlet = new TableInfo("stock_outlet", _columnsStockOutlet, _foreignKeysStockOutlet, _indicesStockOutlet);
        final TableInfo _existingStockOutlet = TableInfo.read(_db, "stock_outlet");
        if (! _infoStockOutlet.equals(_existingStockOutlet)) {
          throw new IllegalStateException("Migration didn't properly handle stock_outlet(com.braranex.sadix.database.roomdb.sadix.SadixStockOutlet).\n"
                  + " Expected:\n" + _infoStockOutlet + "\n"
                  + " Found:\n" + _existingStockOutlet);
        }
        // Eleven columns keyed by OrderShareSid; CustomerId and SalesmanId must be NOT NULL
        // integers.
        final HashMap<String, TableInfo.Column> _columnsSadixShareNotifHeader = new HashMap<String, TableInfo.Column>(11);
        _columnsSadixShareNotifHeader.put("pgnum", new TableInfo.Column("pgnum", "INTEGER", true, 0));
        _columnsSadixShareNotifHeader.put("pgsize", new TableInfo.Column("pgsize", "INTEGER", true, 0));
        _columnsSadixShareNotifHeader.put("RecNum", new TableInfo.Column("RecNum", "INTEGER", true, 0));
        _columnsSadixShareNotifHeader.put("OrderShareSid", new TableInfo.Column("OrderShareSid", "TEXT", true, 1));
        _columnsSadixShareNotifHeader.put("OrderNumber", new TableInfo.Column("OrderNumber", "TEXT", false, 0));
        _columnsSadixShareNotifHeader.put("OrderDate", new TableInfo.Column("OrderDate", "TEXT", false, 0));
        _columnsSadixShareNotifHeader.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0));
        _columnsSadixShareNotifHeader.put("CustomerName", new TableInfo.Column("CustomerName", "TEXT", false, 0));
        _columnsSadixShareNotifHeader.put("CustomerAddress", new TableInfo.Column("CustomerAddress", "TEXT", false, 0));
        _columnsSadixShareNotifHeader.put("SalesmanId", new TableInfo.Column("SalesmanId", "INTEGER", true, 0));
        _columnsSadixShareNotifHeader.put("Status", new TableInfo.Column("Status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSadixShareNotifHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSadixShareNotifHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSadixShareNotifHeader = new TableInfo("SadixShareNotifHeader", _columnsSadixShareNotifHeader, _foreignKeysSadixShareNotifHeader, _indicesSadixShareNotifHeader);
        final TableInfo _existingSadixShareNotifHeader = TableInfo.read(_db, "SadixShareNotifHeader");
        if (! _infoSadixShareNotifHeader.equals(_existingSadixShareNotifHeader)) {
          throw new IllegalStateException("Migration didn't properly handle SadixShareNotifHeader(com.braranex.sadix.database.roomdb.sadix.SadixShareNotifHeader).\n"
                  + " Expected:\n" + _infoSadixShareNotifHeader + "\n"
                  + " Found:\n" + _existingSadixShareNotifHeader);
        }
        // SkuId is the only key column; OrderShareSid is expected nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsSadixShareNotifDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsSadixShareNotifDetail.put("OrderShareSid", new TableInfo.Column("OrderShareSid", "TEXT", false, 0));
        _columnsSadixShareNotifDetail.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0));
        _columnsSadixShareNotifDetail.put("SkuId", new TableInfo.Column("SkuId", "TEXT", true, 1));
        _columnsSadixShareNotifDetail.put("SkuName", new TableInfo.Column("SkuName", "TEXT", false, 0));
        _columnsSadixShareNotifDetail.put("UnitProduct", new TableInfo.Column("UnitProduct", "TEXT", false, 0));
        _columnsSadixShareNotifDetail.put("Qty", new TableInfo.Column("Qty", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSadixShareNotifDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSadixShareNotifDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSadixShareNotifDetail = new TableInfo("SadixShareNotifDetail", _columnsSadixShareNotifDetail, _foreignKeysSadixShareNotifDetail, _indicesSadixShareNotifDetail);
        final TableInfo _existingSadixShareNotifDetail = TableInfo.read(_db, "SadixShareNotifDetail");
        if (! _infoSadixShareNotifDetail.equals(_existingSadixShareNotifDetail)) {
          throw new IllegalStateException("Migration didn't properly handle SadixShareNotifDetail(com.braranex.sadix.database.roomdb.sadix.SadixShareNotifDetail).\n"
                  + " Expected:\n" + _infoSadixShareNotifDetail + "\n"
                  + " Found:\n" + _existingSadixShareNotifDetail);
        }
        // doc_id_primary is the key at position 1 and doc_inc a NOT NULL integer; the text columns
        // are nullable.
        final HashMap<String, TableInfo.Column> _columnsDocTemplate = new HashMap<String, TableInfo.Column>(7);
        _columnsDocTemplate.put("doc_id_primary", new TableInfo.Column("doc_id_primary", "INTEGER", true, 1));
        _columnsDocTemplate.put("doc_id", new TableInfo.Column("doc_id", "TEXT", false, 0));
        _columnsDocTemplate.put("doc_name", new TableInfo.Column("doc_name", "TEXT", false, 0));
        _columnsDocTemplate.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        _columnsDocTemplate.put("doc_url", new TableInfo.Column("doc_url", "TEXT", false, 0));
        _columnsDocTemplate.put("doc_format", new TableInfo.Column("doc_format", "TEXT", false, 0));
        _columnsDocTemplate.put("doc_inc", new TableInfo.Column("doc_inc", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocTemplate = new TableInfo("DocTemplate", _columnsDocTemplate, _foreignKeysDocTemplate, _indicesDocTemplate);
        final TableInfo _existingDocTemplate = TableInfo.read(_db, "DocTemplate");
        if (! _infoDocTemplate.equals(_existingDocTemplate)) {
          throw new IllegalStateException("Migration didn't properly handle DocTemplate(com.braranex.sadix.database.roomdb.sadix.DocTemplate).\n"
                  + " Expected:\n" + _infoDocTemplate + "\n"
                  + " Found:\n" + _existingDocTemplate);
        }
        // Seventeen columns; CustId and AssetId hold positions 1 and 2, and SubmissionIdx,
        // SalesIdLogin and SalesIdPost are the other NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsAssetAspr = new HashMap<String, TableInfo.Column>(17);
        _columnsAssetAspr.put("CustId", new TableInfo.Column("CustId", "INTEGER", true, 1));
        _columnsAssetAspr.put("AssetId", new TableInfo.Column("AssetId", "TEXT", true, 2));
        _columnsAssetAspr.put("PostDate", new TableInfo.Column("PostDate", "TEXT", false, 0));
        _columnsAssetAspr.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsAssetAspr.put("Status", new TableInfo.Column("Status", "TEXT", false, 0));
        _columnsAssetAspr.put("SubmissionIdx", new TableInfo.Column("SubmissionIdx", "INTEGER", true, 0));
        _columnsAssetAspr.put("SubmissionSid", new TableInfo.Column("SubmissionSid", "TEXT", false, 0));
        _columnsAssetAspr.put("SubmissionNo", new TableInfo.Column("SubmissionNo", "TEXT", false, 0));
        _columnsAssetAspr.put("PowerType", new TableInfo.Column("PowerType", "TEXT", false, 0));
        _columnsAssetAspr.put("SalesIdLogin", new TableInfo.Column("SalesIdLogin", "INTEGER", true, 0));
        _columnsAssetAspr.put("SalesNameLogin", new TableInfo.Column("SalesNameLogin", "TEXT", false, 0));
        _columnsAssetAspr.put("SalesImgLogin", new TableInfo.Column("SalesImgLogin", "TEXT", false, 0));
        _columnsAssetAspr.put("SalesIdPost", new TableInfo.Column("SalesIdPost", "INTEGER", true, 0));
        _columnsAssetAspr.put("SalesNamePost", new TableInfo.Column("SalesNamePost", "TEXT", false, 0));
        _columnsAssetAspr.put("SalesImgPost", new TableInfo.Column("SalesImgPost", "TEXT", false, 0));
        _columnsAssetAspr.put("UserBdmName", new TableInfo.Column("UserBdmName", "TEXT", false, 0));
        _columnsAssetAspr.put("UserBdmImg", new TableInfo.Column("UserBdmImg", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetAspr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetAspr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetAspr = new TableInfo("ASSET_ASPR", _columnsAssetAspr, _foreignKeysAssetAspr, _indicesAssetAspr);
        final TableInfo _existingAssetAspr = TableInfo.read(_db, "ASSET_ASPR");
        if (! _infoAssetAspr.equals(_existingAssetAspr)) {
          throw new IllegalStateException("Migration didn't properly handle ASSET_ASPR(com.braranex.sadix.database.roomdb.sadix.AssetASPR).\n"
                  + " Expected:\n" + _infoAssetAspr + "\n"
                  + " Found:\n" + _existingAssetAspr);
        }
        // Thirteen columns; sfunnelSid and sfunnelStageSid hold positions 1 and 2, and
        // sfunnelStageIid, sortOrder and durationDays are the other NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsSfunnelItem = new HashMap<String, TableInfo.Column>(13);
        _columnsSfunnelItem.put("sfunnelSid", new TableInfo.Column("sfunnelSid", "TEXT", true, 1));
        _columnsSfunnelItem.put("sfunnelStageSid", new TableInfo.Column("sfunnelStageSid", "TEXT", true, 2));
        _columnsSfunnelItem.put("salesId", new TableInfo.Column("salesId", "TEXT", false, 0));
        _columnsSfunnelItem.put("sfunnelId", new TableInfo.Column("sfunnelId", "TEXT", false, 0));
        _columnsSfunnelItem.put("sfunnelName", new TableInfo.Column("sfunnelName", "TEXT", false, 0));
        _columnsSfunnelItem.put("sfunnelType", new TableInfo.Column("sfunnelType", "TEXT", false, 0));
        _columnsSfunnelItem.put("sfunnelTypeId", new TableInfo.Column("sfunnelTypeId", "TEXT", false, 0));
        _columnsSfunnelItem.put("sfunnelStageIid", new TableInfo.Column("sfunnelStageIid", "INTEGER", true, 0));
        _columnsSfunnelItem.put("sfunnelStageUid", new TableInfo.Column("sfunnelStageUid", "TEXT", false, 0));
        _columnsSfunnelItem.put("sfunnelStageSName", new TableInfo.Column("sfunnelStageSName", "TEXT", false, 0));
        _columnsSfunnelItem.put("sfunnelStageName", new TableInfo.Column("sfunnelStageName", "TEXT", false, 0));
        _columnsSfunnelItem.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        _columnsSfunnelItem.put("durationDays", new TableInfo.Column("durationDays", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfunnelItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSfunnelItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSfunnelItem = new TableInfo("SfunnelItem", _columnsSfunnelItem, _foreignKeysSfunnelItem, _indicesSfunnelItem);
        final TableInfo _existingSfunnelItem = TableInfo.read(_db, "SfunnelItem");
        if (! _infoSfunnelItem.equals(_existingSfunnelItem)) {
          throw new IllegalStateException("Migration didn't properly handle SfunnelItem(com.braranex.sadix.database.roomdb.sadix.SFunnelItem).\n"
                  + " Expected:\n" + _infoSfunnelItem + "\n"
                  + " Found:\n" + _existingSfunnelItem);
        }
      }
    }, "e33e719dee6f2a0a31b17ac141861147", "23fa57bd69d39f8108f148aa5529689c");
    // The file name comes from the Room configuration; when it is null the underlying open helper
    // keeps the database in memory instead of on disk. The RoomOpenHelper callback is attached
    // here so create, upgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so the SQLite implementation behind
    // the helper can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the twenty tables whose writes Room tracks for observable queries; a table missing from
  // this list would never trigger refreshes of queries that read it. room_master_table is
  // deliberately absent.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "schedulemodel","Customer_Other","CommonSurvey","BackupCustomer","cust_photo","log_gps","Prinsiple","SalesNote","Salestarget","VisitNoteData","AppModul","group_sku_com","retur","sku_com","stock_outlet","SadixShareNotifHeader","SadixShareNotifDetail","DocTemplate","ASSET_ASPR","SfunnelItem");
  }

  // Deletes every row from all twenty tables in one transaction, keeping the tables themselves,
  // then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below block.
    super.assertNotMainThread();
    // Fetched before the transaction so the same connection handles the deletes, the checkpoint
    // and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping all deletes in one transaction means a failure part-way rolls back and leaves
      // every table as it was, instead of some emptied and some not.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `schedulemodel`");
      _db.execSQL("DELETE FROM `Customer_Other`");
      _db.execSQL("DELETE FROM `CommonSurvey`");
      _db.execSQL("DELETE FROM `BackupCustomer`");
      _db.execSQL("DELETE FROM `cust_photo`");
      _db.execSQL("DELETE FROM `log_gps`");
      _db.execSQL("DELETE FROM `Prinsiple`");
      _db.execSQL("DELETE FROM `SalesNote`");
      _db.execSQL("DELETE FROM `Salestarget`");
      _db.execSQL("DELETE FROM `VisitNoteData`");
      _db.execSQL("DELETE FROM `AppModul`");
      _db.execSQL("DELETE FROM `group_sku_com`");
      _db.execSQL("DELETE FROM `retur`");
      _db.execSQL("DELETE FROM `sku_com`");
      _db.execSQL("DELETE FROM `stock_outlet`");
      _db.execSQL("DELETE FROM `SadixShareNotifHeader`");
      _db.execSQL("DELETE FROM `SadixShareNotifDetail`");
      _db.execSQL("DELETE FROM `DocTemplate`");
      _db.execSQL("DELETE FROM `ASSET_ASPR`");
      _db.execSQL("DELETE FROM `SfunnelItem`");
      // Only reached when every DELETE succeeded; if any throws, endTransaction in the finally
      // block rolls the whole set back and the exception propagates after the cleanup steps.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure; ending the Room transaction also lets the invalidation
      // tracker report the cleared tables.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // open. Example: if the caller had already begun a transaction, endTransaction closes only
      // the inner level, inTransaction() stays true, VACUUM is skipped, and the deletes commit
      // only with the caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one SadixCommonSurveyDao for this database by double-checked locking; every later
  // call reuses the same object, and each DAO is built with this database, so its queries run
  // against the helper created above.
  @Override
  public SadixCommonSurveyDao sadixCommonSurveyDao() {
    // Fast path without locking; once the volatile field is set, callers never touch the monitor
    // again.
    if (_sadixCommonSurveyDao != null) {
      return _sadixCommonSurveyDao;
    } else {
      // Two threads can both see null above; locking on this database and checking again inside
      // ensures only one DAO object is ever constructed.
      synchronized(this) {
        // Second check: a thread that waited for the lock finds the instance already set by the
        // winner and returns it rather than replacing it.
        if(_sadixCommonSurveyDao == null) {
          _sadixCommonSurveyDao = new SadixCommonSurveyDao_Impl(this);
        }
        return _sadixCommonSurveyDao;
      }
    }
  }

  // Same double-checked lazy creation as sadixCommonSurveyDao, caching into _sadixCustomerDao and
  // sharing the database monitor with every other getter.
  @Override
  public SadixCustomerDao sadixCustomerDao() {
    if (_sadixCustomerDao != null) {
      return _sadixCustomerDao;
    } else {
      synchronized(this) {
        if(_sadixCustomerDao == null) {
          _sadixCustomerDao = new SadixCustomerDao_Impl(this);
        }
        return _sadixCustomerDao;
      }
    }
  }

  // Lazily builds and caches the customer photo DAO; the lock is taken only while the field is
  // still null.
  @Override
  public SadixCustomerPhotoDao sadixCustomerPhotoDao() {
    if (_sadixCustomerPhotoDao != null) {
      return _sadixCustomerPhotoDao;
    } else {
      synchronized(this) {
        if(_sadixCustomerPhotoDao == null) {
          _sadixCustomerPhotoDao = new SadixCustomerPhotoDao_Impl(this);
        }
        return _sadixCustomerPhotoDao;
      }
    }
  }

  // Lazily builds and caches SadixLogGpsDao_Impl with the same unlocked read, locked re-check and
  // single construction.
  @Override
  public SadixLogGpsDao sadixLogGpsDao() {
    if (_sadixLogGpsDao != null) {
      return _sadixLogGpsDao;
    } else {
      synchronized(this) {
        if(_sadixLogGpsDao == null) {
          _sadixLogGpsDao = new SadixLogGpsDao_Impl(this);
        }
        return _sadixLogGpsDao;
      }
    }
  }

  // Lazily builds and caches SadixPrincipleDao_Impl; concurrent first callers all receive the
  // instance stored by whichever thread took the lock first.
  @Override
  public SadixPrincipleDao sadixPrincipleDao() {
    if (_sadixPrincipleDao != null) {
      return _sadixPrincipleDao;
    } else {
      synchronized(this) {
        if(_sadixPrincipleDao == null) {
          _sadixPrincipleDao = new SadixPrincipleDao_Impl(this);
        }
        return _sadixPrincipleDao;
      }
    }
  }

  // Lazily builds and caches SadixSalesNoteDao_Impl under the shared monitor.
  @Override
  public SadixSalesNoteDao sadixSalesNoteDao() {
    if (_sadixSalesNoteDao != null) {
      return _sadixSalesNoteDao;
    } else {
      synchronized(this) {
        if(_sadixSalesNoteDao == null) {
          _sadixSalesNoteDao = new SadixSalesNoteDao_Impl(this);
        }
        return _sadixSalesNoteDao;
      }
    }
  }

  // Lazily builds and caches SadixSalesTargetDao_Impl; only the first call for this database pays
  // for the lock.
  @Override
  public SadixSalesTargetDao sadixSalesTargetDao() {
    if (_sadixSalesTargetDao != null) {
      return _sadixSalesTargetDao;
    } else {
      synchronized(this) {
        if(_sadixSalesTargetDao == null) {
          _sadixSalesTargetDao = new SadixSalesTargetDao_Impl(this);
        }
        return _sadixSalesTargetDao;
      }
    }
  }

  // Lazily builds and caches SadixVisitNoteDao_Impl under the shared monitor.
  @Override
  public SadixVisitNoteDao sadixVisitNoteDao() {
    if (_sadixVisitNoteDao != null) {
      return _sadixVisitNoteDao;
    } else {
      synchronized(this) {
        if(_sadixVisitNoteDao == null) {
          _sadixVisitNoteDao = new SadixVisitNoteDao_Impl(this);
        }
        return _sadixVisitNoteDao;
      }
    }
  }

  // Lazily builds and caches SadixGroupSkuComDao_Impl; the instance lives as long as this database
  // object.
  @Override
  public SadixGroupSkuComDao sadixGroupSkuComDao() {
    if (_sadixGroupSkuComDao != null) {
      return _sadixGroupSkuComDao;
    } else {
      synchronized(this) {
        if(_sadixGroupSkuComDao == null) {
          _sadixGroupSkuComDao = new SadixGroupSkuComDao_Impl(this);
        }
        return _sadixGroupSkuComDao;
      }
    }
  }

  // Lazily builds and caches SadixModuleDao_Impl under the shared monitor.
  @Override
  public SadixModuleDao sadixModuleDao() {
    if (_sadixModuleDao != null) {
      return _sadixModuleDao;
    } else {
      synchronized(this) {
        if(_sadixModuleDao == null) {
          _sadixModuleDao = new SadixModuleDao_Impl(this);
        }
        return _sadixModuleDao;
      }
    }
  }

  // Lazily builds and caches SadixReturnDao_Impl; the re-check inside the lock prevents a second
  // construction.
  @Override
  public SadixReturnDao sadixReturnDao() {
    if (_sadixReturnDao != null) {
      return _sadixReturnDao;
    } else {
      synchronized(this) {
        if(_sadixReturnDao == null) {
          _sadixReturnDao = new SadixReturnDao_Impl(this);
        }
        return _sadixReturnDao;
      }
    }
  }

  // Lazily builds and caches SadixSkuComDao_Impl under the shared monitor.
  @Override
  public SadixSkuComDao sadixSkuComDao() {
    if (_sadixSkuComDao != null) {
      return _sadixSkuComDao;
    } else {
      synchronized(this) {
        if(_sadixSkuComDao == null) {
          _sadixSkuComDao = new SadixSkuComDao_Impl(this);
        }
        return _sadixSkuComDao;
      }
    }
  }

  // Lazily builds and caches SadixScheduleDao_Impl; once set, the field is never reset here.
  @Override
  public SadixScheduleDao sadixScheduleDao() {
    if (_sadixScheduleDao != null) {
      return _sadixScheduleDao;
    } else {
      synchronized(this) {
        if(_sadixScheduleDao == null) {
          _sadixScheduleDao = new SadixScheduleDao_Impl(this);
        }
        return _sadixScheduleDao;
      }
    }
  }

  // Lazily builds and caches SadixStockOutletDao_Impl under the shared monitor.
  @Override
  public SadixStockOutletDao sadixStockOutletDao() {
    if (_sadixStockOutletDao != null) {
      return _sadixStockOutletDao;
    } else {
      synchronized(this) {
        if(_sadixStockOutletDao == null) {
          _sadixStockOutletDao = new SadixStockOutletDao_Impl(this);
        }
        return _sadixStockOutletDao;
      }
    }
  }

  // Lazily builds and caches SadixShareNotifDao_Impl; one instance serves every caller of this
  // database.
  @Override
  public SadixShareNotifDao sadixShareNotifDao() {
    if (_sadixShareNotifDao != null) {
      return _sadixShareNotifDao;
    } else {
      synchronized(this) {
        if(_sadixShareNotifDao == null) {
          _sadixShareNotifDao = new SadixShareNotifDao_Impl(this);
        }
        return _sadixShareNotifDao;
      }
    }
  }

  // Lazily builds and caches SadixSFunnelDao_Impl with the same double-checked pattern as the
  // other getters.
  @Override
  public SadixSFunnelDao sadixSFunnelDao() {
    if (_sadixSFunnelDao != null) {
      return _sadixSFunnelDao;
    } else {
      synchronized(this) {
        if(_sadixSFunnelDao == null) {
          _sadixSFunnelDao = new SadixSFunnelDao_Impl(this);
        }
        return _sadixSFunnelDao;
      }
    }
  }
}
