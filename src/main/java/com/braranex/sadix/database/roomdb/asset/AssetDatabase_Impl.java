/*
 * Supplies the concrete AssetDatabase that Room uses at runtime. createOpenHelper wires a delegate
 * that creates, drops and validates the three asset tables. createInvalidationTracker names the
 * same tables for change notification, and each DAO getter builds its DAO once and reuses it. Room
 * calls createOpenHelper and createInvalidationTracker while the database is being built, and the
 * delegate's callbacks run when the SQLite file is created, opened or migrated. Table definitions
 * appear in createAllTables, validateMigration and the tracker, and all three must stay in step
 * with the entity classes.
 */
package com.braranex.sadix.database.roomdb.asset;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braranex.sadix.database.roomdb.asset.dao.AssetConfigDao;
import com.braranex.sadix.database.roomdb.asset.dao.AssetConfigDao_Impl;
import com.braranex.sadix.database.roomdb.asset.dao.AssetDataDao;
import com.braranex.sadix.database.roomdb.asset.dao.AssetDataDao_Impl;
import com.braranex.sadix.database.roomdb.asset.dao.AssetMaintenanceDao;
import com.braranex.sadix.database.roomdb.asset.dao.AssetMaintenanceDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDatabase_Impl extends AssetDatabase {
  // Null until the first getter call; volatile so a DAO built under the lock is seen fully
  // constructed by threads that read it without locking.
  private volatile AssetConfigDao _assetConfigDao;

  private volatile AssetDataDao _assetDataDao;

  private volatile AssetMaintenanceDao _assetMaintenanceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 2 given here must equal the @Database version. The first trailing string is the
    // same identity value that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // There is no AUTOINCREMENT because AssetConfig sets autoGenerate to false, so every
        // insert must supply IDX. IF NOT EXISTS lets this run against a file that already has the
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ASSET_CONFIG` (`IDX` INTEGER NOT NULL, `NAME` TEXT, `TYPE` INTEGER NOT NULL, `TYPE_CLASS` TEXT, PRIMARY KEY(`IDX`))");
        // ASETSID is NOT NULL because its field is @NonNull. AssetData.STATUS is @Ignore and has
        // no column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ASSET_DATA` (`CUSTID` INTEGER NOT NULL, `ASETSID` TEXT NOT NULL, `ASETNO` TEXT, `ASETTYPE` INTEGER NOT NULL, `ASETMERK` INTEGER NOT NULL, `ASETNAME` TEXT, `ASETNOSERI` TEXT, `ASETOWNERSHIP` TEXT, `ASSETSIZE` TEXT, PRIMARY KEY(`ASETSID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ASSET_MAINTENANCE` (`IDX` INTEGER NOT NULL, `NAME` TEXT, `GROUP_ASET` TEXT, `TYPE_ASET` INTEGER NOT NULL, `POSISI` INTEGER NOT NULL, `TYPE_MNT` INTEGER NOT NULL, `MANDATORY` INTEGER NOT NULL, PRIMARY KEY(`IDX`))");
        // INSERT OR REPLACE on the fixed id keeps a single identity row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d1c54790a2527b68767e87e6548a143d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped. room_master_table stays, and createAllTables
        // overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `ASSET_CONFIG`");
        _db.execSQL("DROP TABLE IF EXISTS `ASSET_DATA`");
        _db.execSQL("DROP TABLE IF EXISTS `ASSET_MAINTENANCE`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callback list can be null, so it is checked before the callbacks run in registration
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set up before any user callback
        // runs, so those callbacks see a fully initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, the expected schema is rebuilt and compared with what TableInfo.read
        // finds on disk. Column arguments are name, type, NOT NULL flag and primary-key position
        // (1 = first key column, 0 = not in the key). The map capacity equals the column count.
        final HashMap<String, TableInfo.Column> _columnsAssetConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsAssetConfig.put("IDX", new TableInfo.Column("IDX", "INTEGER", true, 1));
        _columnsAssetConfig.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0));
        _columnsAssetConfig.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0));
        _columnsAssetConfig.put("TYPE_CLASS", new TableInfo.Column("TYPE_CLASS", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetConfig = new TableInfo("ASSET_CONFIG", _columnsAssetConfig, _foreignKeysAssetConfig, _indicesAssetConfig);
        final TableInfo _existingAssetConfig = TableInfo.read(_db, "ASSET_CONFIG");
        // The comparison covers columns, foreign keys and indices. The first mismatch throws, so
        // later tables are not checked.
        if (! _infoAssetConfig.equals(_existingAssetConfig)) {
          throw new IllegalStateException("Migration didn't properly handle ASSET_CONFIG(com.braranex.sadix.database.roomdb.asset.AssetConfig).\n"
                  + " Expected:\n" + _infoAssetConfig + "\n"
                  + " Found:\n" + _existingAssetConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetData = new HashMap<String, TableInfo.Column>(9);
        _columnsAssetData.put("CUSTID", new TableInfo.Column("CUSTID", "INTEGER", true, 0));
        _columnsAssetData.put("ASETSID", new TableInfo.Column("ASETSID", "TEXT", true, 1));
        _columnsAssetData.put("ASETNO", new TableInfo.Column("ASETNO", "TEXT", false, 0));
        _columnsAssetData.put("ASETTYPE", new TableInfo.Column("ASETTYPE", "INTEGER", true, 0));
        _columnsAssetData.put("ASETMERK", new TableInfo.Column("ASETMERK", "INTEGER", true, 0));
        _columnsAssetData.put("ASETNAME", new TableInfo.Column("ASETNAME", "TEXT", false, 0));
        _columnsAssetData.put("ASETNOSERI", new TableInfo.Column("ASETNOSERI", "TEXT", false, 0));
        _columnsAssetData.put("ASETOWNERSHIP", new TableInfo.Column("ASETOWNERSHIP", "TEXT", false, 0));
        _columnsAssetData.put("ASSETSIZE", new TableInfo.Column("ASSETSIZE", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetData = new TableInfo("ASSET_DATA", _columnsAssetData, _foreignKeysAssetData, _indicesAssetData);
        final TableInfo _existingAssetData = TableInfo.read(_db, "ASSET_DATA");
        // Example: a migration to version 2 that never added ASSETSIZE leaves 8 columns on disk
        // against the 9 expected, so opening fails here with both lists in the message.
        if (! _infoAssetData.equals(_existingAssetData)) {
          throw new IllegalStateException("Migration didn't properly handle ASSET_DATA(com.braranex.sadix.database.roomdb.asset.AssetData).\n"
                  + " Expected:\n" + _infoAssetData + "\n"
                  + " Found:\n" + _existingAssetData);
        }
        // Columns are keyed by their @ColumnInfo names (GROUP_ASET, TYPE_ASET, TYPE_MNT), not by
        // the Java field names.
        final HashMap<String, TableInfo.Column> _columnsAssetMaintenance = new HashMap<String, TableInfo.Column>(7);
        _columnsAssetMaintenance.put("IDX", new TableInfo.Column("IDX", "INTEGER", true, 1));
        _columnsAssetMaintenance.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0));
        _columnsAssetMaintenance.put("GROUP_ASET", new TableInfo.Column("GROUP_ASET", "TEXT", false, 0));
        _columnsAssetMaintenance.put("TYPE_ASET", new TableInfo.Column("TYPE_ASET", "INTEGER", true, 0));
        _columnsAssetMaintenance.put("POSISI", new TableInfo.Column("POSISI", "INTEGER", true, 0));
        _columnsAssetMaintenance.put("TYPE_MNT", new TableInfo.Column("TYPE_MNT", "INTEGER", true, 0));
        _columnsAssetMaintenance.put("MANDATORY", new TableInfo.Column("MANDATORY", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetMaintenance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetMaintenance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetMaintenance = new TableInfo("ASSET_MAINTENANCE", _columnsAssetMaintenance, _foreignKeysAssetMaintenance, _indicesAssetMaintenance);
        final TableInfo _existingAssetMaintenance = TableInfo.read(_db, "ASSET_MAINTENANCE");
        if (! _infoAssetMaintenance.equals(_existingAssetMaintenance)) {
          throw new IllegalStateException("Migration didn't properly handle ASSET_MAINTENANCE(com.braranex.sadix.database.roomdb.asset.AssetMaintenance).\n"
                  + " Expected:\n" + _infoAssetMaintenance + "\n"
                  + " Found:\n" + _existingAssetMaintenance);
        }
      }
    }, "d1c54790a2527b68767e87e6548a143d", "d47b6e4daab133a62f9e8573c46231e0");
    // The RoomOpenHelper built above becomes the SQLite callback, so create, upgrade and open
    // events all pass through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper without opening the file; the database
    // opens on first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the real table names, or observers of a table are never notified of
    // writes to it.
    return new InvalidationTracker(this, "ASSET_CONFIG","ASSET_DATA","ASSET_MAINTENANCE");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction; if one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ASSET_CONFIG`");
      _db.execSQL("DELETE FROM `ASSET_DATA`");
      _db.execSQL("DELETE FROM `ASSET_MAINTENANCE`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when the caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AssetConfigDao assetConfigDao() {
    // This fast path needs no lock once the DAO exists. The second null check inside the lock
    // stops two first callers from building two DAOs.
    if (_assetConfigDao != null) {
      return _assetConfigDao;
    } else {
      synchronized(this) {
        if(_assetConfigDao == null) {
          _assetConfigDao = new AssetConfigDao_Impl(this);
        }
        return _assetConfigDao;
      }
    }
  }

  @Override
  public AssetDataDao assetDataDao() {
    // Same double-checked lazy creation as assetConfigDao.
    if (_assetDataDao != null) {
      return _assetDataDao;
    } else {
      synchronized(this) {
        if(_assetDataDao == null) {
          _assetDataDao = new AssetDataDao_Impl(this);
        }
        return _assetDataDao;
      }
    }
  }

  @Override
  public AssetMaintenanceDao assetMaintenanceDao() {
    // Same double-checked lazy creation as assetConfigDao.
    if (_assetMaintenanceDao != null) {
      return _assetMaintenanceDao;
    } else {
      synchronized(this) {
        if(_assetMaintenanceDao == null) {
          _assetMaintenanceDao = new AssetMaintenanceDao_Impl(this);
        }
        return _assetMaintenanceDao;
      }
    }
  }
}
