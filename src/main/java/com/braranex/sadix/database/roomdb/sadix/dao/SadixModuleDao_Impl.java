/*
 * Stores and reads three SQLite tables through Room: AppModul rows of id and value, DocTemplate
 * rows that describe documents, and ASSET_ASPR rows matched by customer id and asset id. Writes go
 * either through insertion and update adapters, which bind an entity's fields to fixed statement
 * positions, or through shared statements for whole-table deletes and single-column image updates.
 * Each write runs in its own transaction, which commits only if setTransactionSuccessful is
 * reached. Reads acquire a pooled RoomSQLiteQuery, bind arguments, copy Cursor rows into new
 * entity objects, then close the cursor and release the query in finally. All adapters and
 * statements are built once in the constructor and shared by every later call.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.database.roomdb.sadix.DocTemplate;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SadixModuleDao on top of one RoomDatabase. Every field is final and set in the
 * constructor, so an instance holds no per-call state beyond the reusable statements that its
 * methods acquire and release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SadixModuleDao_Impl implements SadixModuleDao {
  // Database handle used by every method: writes open and close transactions on it, and reads run
  // their cursor queries through it.
  private final RoomDatabase __db;

  // Builds the AppModul insert and binds AppModulId and AppModulValue for insertModule.
  private final EntityInsertionAdapter<SadixModule> __insertionAdapterOfSadixModule;

  // Builds the DocTemplate insert used by saveDocTemplate. It maps a zero primary id to NULL in
  // the SQL.
  private final EntityInsertionAdapter<DocTemplate> __insertionAdapterOfDocTemplate;

  // Builds the ASSET_ASPR insert used by inserAssetASPR. Its REPLACE conflict rule overwrites a
  // row that has the same key.
  private final EntityInsertionAdapter<AssetASPR> __insertionAdapterOfAssetASPR;

  // Builds the DocTemplate update used by updateDocTemplate. It matches the row by the entity's
  // own doc_id_primary.
  private final EntityDeletionOrUpdateAdapter<DocTemplate> __updateAdapterOfDocTemplate;

  // Builds the ASSET_ASPR update used by updateAssetASPR. It matches the row by the entity's
  // CustId and AssetId.
  private final EntityDeletionOrUpdateAdapter<AssetASPR> __updateAdapterOfAssetASPR;

  // Reusable statement that empties AppModul. deleteAll acquires it and releases it after each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that empties DocTemplate, used by deleteAllTemplate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplate;

  // Reusable statement that empties ASSET_ASPR, used by deleteAllAssetAspr.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAssetAspr;

  // Reusable three-placeholder update that writes only SalesImgPost for one CustId and AssetId
  // pair.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageSales;

  // Reusable three-placeholder update that writes only UserBdmImg for one CustId and AssetId pair.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageBdm;

  // Reusable three-placeholder update that writes only SalesImgLogin for one CustId and AssetId
  // pair.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageTeknisi;

  // Pairs each SQL text with a bind routine on this database. Nothing is run against the tables
  // here; the work happens when the DAO methods call insert, handle or acquire.
  public SadixModuleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSadixModule = new EntityInsertionAdapter<SadixModule>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate AppModulId fail the statement with an exception. insertModule
        // then never reaches setTransactionSuccessful, so the whole batch is rolled back.
        return "INSERT OR ABORT INTO `AppModul`(`AppModulId`,`AppModulValue`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SadixModule entity) {
        // Positions are 1-based and follow the column list in createQuery: 1 is AppModulId and 2
        // is AppModulValue. Reordering one side without the other would store values in the wrong
        // columns.
        statement.bindLong(1, entity.AppModulId);
        // bindString does not accept null, so a missing value is bound explicitly as SQL NULL. The
        // same pattern is used for every nullable String field below.
        if (entity.AppModulValue == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.AppModulValue);
        }
      }
    };
    this.__insertionAdapterOfDocTemplate = new EntityInsertionAdapter<DocTemplate>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in doc_id_primary. A new DocTemplate whose id was
        // never set therefore gets its key from the table instead of the literal 0. Any other
        // value, for example 7, is stored as given.
        return "INSERT OR ABORT INTO `DocTemplate`(`doc_id_primary`,`doc_id`,`doc_name`,`fileName`,`doc_url`,`doc_format`,`doc_inc`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DocTemplate entity) {
        // The id goes to position 1, where the nullif wrapper in the SQL handles the zero case.
        statement.bindLong(1, entity.doc_id_primary);
        if (entity.doc_id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.doc_id);
        }
        if (entity.doc_name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.doc_name);
        }
        if (entity.fileName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.fileName);
        }
        if (entity.doc_url == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.doc_url);
        }
        if (entity.doc_format == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.doc_format);
        }
        // doc_inc is an int, so it is always bound as a number and never as NULL.
        statement.bindLong(7, entity.doc_inc);
      }
    };
    this.__insertionAdapterOfAssetASPR = new EntityInsertionAdapter<AssetASPR>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on the table's unique key is deleted and the new one
        // is written in its place. Calling inserAssetASPR twice for the same customer and asset
        // leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `ASSET_ASPR`(`CustId`,`AssetId`,`PostDate`,`IMEI`,`Status`,`SubmissionIdx`,`SubmissionSid`,`SubmissionNo`,`PowerType`,`SalesIdLogin`,`SalesNameLogin`,`SalesImgLogin`,`SalesIdPost`,`SalesNamePost`,`SalesImgPost`,`UserBdmName`,`UserBdmImg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssetASPR entity) {
        // The 17 positions follow the column order in the SQL above. CustId, SubmissionIdx,
        // SalesIdLogin and SalesIdPost are ints and are bound directly. Every other field is a
        // nullable String.
        statement.bindLong(1, entity.CustId);
        if (entity.AssetId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.AssetId);
        }
        if (entity.PostDate == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.PostDate);
        }
        if (entity.IMEI == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.IMEI);
        }
        if (entity.Status == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.Status);
        }
        // Position 6 is an int field, so it cannot be NULL. The same holds for positions 10 and
        // 13.
        statement.bindLong(6, entity.SubmissionIdx);
        if (entity.SubmissionSid == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.SubmissionSid);
        }
        if (entity.SubmissionNo == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.SubmissionNo);
        }
        if (entity.PowerType == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.PowerType);
        }
        statement.bindLong(10, entity.SalesIdLogin);
        if (entity.SalesNameLogin == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.SalesNameLogin);
        }
        if (entity.SalesImgLogin == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.SalesImgLogin);
        }
        statement.bindLong(13, entity.SalesIdPost);
        if (entity.SalesNamePost == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.SalesNamePost);
        }
        if (entity.SalesImgPost == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.SalesImgPost);
        }
        if (entity.UserBdmName == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.UserBdmName);
        }
        if (entity.UserBdmImg == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.UserBdmImg);
        }
      }
    };
    this.__updateAdapterOfDocTemplate = new EntityDeletionOrUpdateAdapter<DocTemplate>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose doc_id_primary equals the entity's id. If no row
        // has that id, the statement changes nothing and raises no error.
        return "UPDATE OR ABORT `DocTemplate` SET `doc_id_primary` = ?,`doc_id` = ?,`doc_name` = ?,`fileName` = ?,`doc_url` = ?,`doc_format` = ?,`doc_inc` = ? WHERE `doc_id_primary` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DocTemplate entity) {
        // Positions 1 to 7 are the SET values, in the same order as the insert adapter.
        statement.bindLong(1, entity.doc_id_primary);
        if (entity.doc_id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.doc_id);
        }
        if (entity.doc_name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.doc_name);
        }
        if (entity.fileName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.fileName);
        }
        if (entity.doc_url == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.doc_url);
        }
        if (entity.doc_format == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.doc_format);
        }
        statement.bindLong(7, entity.doc_inc);
        // Position 8 fills the WHERE clause from the same id bound at position 1. An update can
        // therefore locate a row, but it can never move the row to a different primary id.
        statement.bindLong(8, entity.doc_id_primary);
      }
    };
    this.__updateAdapterOfAssetASPR = new EntityDeletionOrUpdateAdapter<AssetASPR>(__db) {
      @Override
      public String createQuery() {
        // Sets all 17 columns of the row found by the entity's CustId and AssetId. The key columns
        // are written back with the same values they were matched on.
        return "UPDATE OR ABORT `ASSET_ASPR` SET `CustId` = ?,`AssetId` = ?,`PostDate` = ?,`IMEI` = ?,`Status` = ?,`SubmissionIdx` = ?,`SubmissionSid` = ?,`SubmissionNo` = ?,`PowerType` = ?,`SalesIdLogin` = ?,`SalesNameLogin` = ?,`SalesImgLogin` = ?,`SalesIdPost` = ?,`SalesNamePost` = ?,`SalesImgPost` = ?,`UserBdmName` = ?,`UserBdmImg` = ? WHERE `CustId` = ? AND `AssetId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssetASPR entity) {
        // Positions 1 to 17 repeat the insert adapter's order. Positions 18 and 19 are the WHERE
        // key.
        statement.bindLong(1, entity.CustId);
        if (entity.AssetId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.AssetId);
        }
        if (entity.PostDate == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.PostDate);
        }
        if (entity.IMEI == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.IMEI);
        }
        if (entity.Status == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.Status);
        }
        statement.bindLong(6, entity.SubmissionIdx);
        if (entity.SubmissionSid == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.SubmissionSid);
        }
        if (entity.SubmissionNo == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.SubmissionNo);
        }
        if (entity.PowerType == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.PowerType);
        }
        statement.bindLong(10, entity.SalesIdLogin);
        if (entity.SalesNameLogin == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.SalesNameLogin);
        }
        if (entity.SalesImgLogin == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.SalesImgLogin);
        }
        statement.bindLong(13, entity.SalesIdPost);
        if (entity.SalesNamePost == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.SalesNamePost);
        }
        if (entity.SalesImgPost == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.SalesImgPost);
        }
        if (entity.UserBdmName == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.UserBdmName);
        }
        if (entity.UserBdmImg == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.UserBdmImg);
        }
        // The key is bound again after the SET values. A null AssetId binds NULL, and AssetId =
        // NULL is never true in SQL, so such an entity updates no row.
        statement.bindLong(18, entity.CustId);
        if (entity.AssetId == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.AssetId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every AppModul row is removed.
        final String _query = "DELETE from AppModul";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTemplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from DocTemplate";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAssetAspr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ASSET_ASPR";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageSales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is image, then CustId, then AssetId. The updateImage methods bind
        // indices 1, 2 and 3 in exactly that order.
        final String _query = "UPDATE ASSET_ASPR SET SalesImgPost = ? where CustId=? and AssetId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageBdm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the sales image update, but it writes UserBdmImg.
        final String _query = "UPDATE ASSET_ASPR SET UserBdmImg = ? where CustId=? and AssetId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageTeknisi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape again, but it writes the SalesImgLogin column.
        final String _query = "UPDATE ASSET_ASPR SET SalesImgLogin = ? where CustId=? and AssetId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertModule(final SadixModule... sadix) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSadixModule.insert(sadix);
      // Marks the transaction for commit. If insert throws first, endTransaction in finally rolls
      // back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveDocTemplate(final DocTemplate doc) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocTemplate.insert(doc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void inserAssetASPR(final AssetASPR assetaspr) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetASPR.insert(assetaspr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocTemplate(final DocTemplate doc) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDocTemplate.handle(doc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAssetASPR(final AssetASPR assetaspr) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAssetASPR.handle(assetaspr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllTemplate() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTemplate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTemplate.release(_stmt);
    }
  }

  @Override
  public void deleteAllAssetAspr() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAssetAspr.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAssetAspr.release(_stmt);
    }
  }

  @Override
  public void updateImageTTD_SALES(final int custId, final String AssetId,
      final String ImgSalesPost64) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageSales.acquire();
    __db.beginTransaction();
    try {
      // Arguments are bound to the shared statement before it runs. Indices 1, 2 and 3 match the
      // placeholder order image, CustId, AssetId in the SQL.
      int _argIndex = 1;
      if (ImgSalesPost64 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ImgSalesPost64);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, custId);
      _argIndex = 3;
      if (AssetId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, AssetId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageSales.release(_stmt);
    }
  }

  @Override
  public void updateImageTTD_BDM(final int custId, final String AssetId,
      final String bdmImage64) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageBdm.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bdmImage64 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bdmImage64);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, custId);
      _argIndex = 3;
      if (AssetId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, AssetId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageBdm.release(_stmt);
    }
  }

  @Override
  public void updateImageTTD_TEKNISI(final int custId, final String AssetId,
      final String image64Login) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageTeknisi.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (image64Login == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, image64Login);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, custId);
      _argIndex = 3;
      if (AssetId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, AssetId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageTeknisi.release(_stmt);
    }
  }

  @Override
  public String getModuleValue(final String module) {
    final String _sql = "select AppModulValue from AppModul where AppModulId = ?";
    // The acquired query has one argument slot. It is returned to Room's pool by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    // Reads run without a transaction. The cursor is closed in finally whether or not reading it
    // throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first row is read; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public List<SadixModule> getActiveModule() {
    final String _sql = "SELECT * FROM AppModul";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAppModulId = _cursor.getColumnIndexOrThrow("AppModulId");
      final int _cursorIndexOfAppModulValue = _cursor.getColumnIndexOrThrow("AppModulValue");
      // The list is sized from the row count before the loop. Each row read in the loop then adds
      // one SadixModule.
      final List<SadixModule> _result = new ArrayList<SadixModule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SadixModule _item;
        _item = new SadixModule();
        // Column positions were looked up by name once, before the loop. getColumnIndexOrThrow
        // throws if the table lacks a column, instead of silently reading the wrong one.
        _item.AppModulId = _cursor.getInt(_cursorIndexOfAppModulId);
        _item.AppModulValue = _cursor.getString(_cursorIndexOfAppModulValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getActiveCompanyCBA(final int idModuleCBA) {
    // EXISTS yields one row whose single column is 1 or 0. In SQLite, CAST to a type named BIT
    // gets NUMERIC affinity, so the value stays the integer 1 or 0.
    final String _sql = "SELECT CASE WHEN Exists (SELECT * From AppModul Where AppModulValue =2 AND AppModulID =?) THEN CAST(1 AS BIT) ELSE CAST(0 AS BIT) END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idModuleCBA);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // The integer is turned into a boolean: 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Not reached for this query, because it always returns one row. It still keeps the result
        // defined if the cursor is empty.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DocTemplate getTemplateDoc(final String docId) {
    // Rows with a NULL or empty doc_format are skipped, so a template stored without a format is
    // invisible here but can still be found by getTemplateDocNoFOrmat. With no ORDER BY, the row
    // returned among several matches is not fixed.
    final String _sql = "SELECT * FROM DOCTEMPLATE WHERE doc_id=? and doc_format is not null and doc_format != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name, so the mapping does not depend on the table's
      // physical column order.
      final int _cursorIndexOfDocIdPrimary = _cursor.getColumnIndexOrThrow("doc_id_primary");
      final int _cursorIndexOfDocId = _cursor.getColumnIndexOrThrow("doc_id");
      final int _cursorIndexOfDocName = _cursor.getColumnIndexOrThrow("doc_name");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfDocUrl = _cursor.getColumnIndexOrThrow("doc_url");
      final int _cursorIndexOfDocFormat = _cursor.getColumnIndexOrThrow("doc_format");
      final int _cursorIndexOfDocInc = _cursor.getColumnIndexOrThrow("doc_inc");
      final DocTemplate _result;
      // Only the first row is copied into a new DocTemplate. An empty cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = new DocTemplate();
        _result.doc_id_primary = _cursor.getInt(_cursorIndexOfDocIdPrimary);
        _result.doc_id = _cursor.getString(_cursorIndexOfDocId);
        _result.doc_name = _cursor.getString(_cursorIndexOfDocName);
        _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        _result.doc_url = _cursor.getString(_cursorIndexOfDocUrl);
        _result.doc_format = _cursor.getString(_cursorIndexOfDocFormat);
        _result.doc_inc = _cursor.getInt(_cursorIndexOfDocInc);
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
  public DocTemplate getTemplateDocNoFOrmat(final String docId) {
    final String _sql = "SELECT * FROM DOCTEMPLATE WHERE doc_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDocIdPrimary = _cursor.getColumnIndexOrThrow("doc_id_primary");
      final int _cursorIndexOfDocId = _cursor.getColumnIndexOrThrow("doc_id");
      final int _cursorIndexOfDocName = _cursor.getColumnIndexOrThrow("doc_name");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfDocUrl = _cursor.getColumnIndexOrThrow("doc_url");
      final int _cursorIndexOfDocFormat = _cursor.getColumnIndexOrThrow("doc_format");
      final int _cursorIndexOfDocInc = _cursor.getColumnIndexOrThrow("doc_inc");
      final DocTemplate _result;
      if (_cursor.moveToFirst()) {
        _result = new DocTemplate();
        _result.doc_id_primary = _cursor.getInt(_cursorIndexOfDocIdPrimary);
        _result.doc_id = _cursor.getString(_cursorIndexOfDocId);
        _result.doc_name = _cursor.getString(_cursorIndexOfDocName);
        _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        _result.doc_url = _cursor.getString(_cursorIndexOfDocUrl);
        _result.doc_format = _cursor.getString(_cursorIndexOfDocFormat);
        _result.doc_inc = _cursor.getInt(_cursorIndexOfDocInc);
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
  public AssetASPR getAssetASPR(final int custid, final String assetId) {
    final String _sql = "SELECT * FROM ASSET_ASPR where CustId=? and AssetId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // custid is a primitive int, so it is always bound as a number. AssetId may be bound as NULL.
    _statement.bindLong(_argIndex, custid);
    _argIndex = 2;
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("CustId");
      final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("AssetId");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("PostDate");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfSubmissionIdx = _cursor.getColumnIndexOrThrow("SubmissionIdx");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("SubmissionSid");
      final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("SubmissionNo");
      final int _cursorIndexOfPowerType = _cursor.getColumnIndexOrThrow("PowerType");
      final int _cursorIndexOfSalesIdLogin = _cursor.getColumnIndexOrThrow("SalesIdLogin");
      final int _cursorIndexOfSalesNameLogin = _cursor.getColumnIndexOrThrow("SalesNameLogin");
      final int _cursorIndexOfSalesImgLogin = _cursor.getColumnIndexOrThrow("SalesImgLogin");
      final int _cursorIndexOfSalesIdPost = _cursor.getColumnIndexOrThrow("SalesIdPost");
      final int _cursorIndexOfSalesNamePost = _cursor.getColumnIndexOrThrow("SalesNamePost");
      final int _cursorIndexOfSalesImgPost = _cursor.getColumnIndexOrThrow("SalesImgPost");
      final int _cursorIndexOfUserBdmName = _cursor.getColumnIndexOrThrow("UserBdmName");
      final int _cursorIndexOfUserBdmImg = _cursor.getColumnIndexOrThrow("UserBdmImg");
      final AssetASPR _result;
      // The pair is what the update adapter uses to locate a row, so at most one match is
      // expected. Only the first row is read in any case.
      if (_cursor.moveToFirst()) {
        _result = new AssetASPR();
        _result.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _result.AssetId = _cursor.getString(_cursorIndexOfAssetId);
        _result.PostDate = _cursor.getString(_cursorIndexOfPostDate);
        _result.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        _result.Status = _cursor.getString(_cursorIndexOfStatus);
        _result.SubmissionIdx = _cursor.getInt(_cursorIndexOfSubmissionIdx);
        _result.SubmissionSid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _result.SubmissionNo = _cursor.getString(_cursorIndexOfSubmissionNo);
        _result.PowerType = _cursor.getString(_cursorIndexOfPowerType);
        _result.SalesIdLogin = _cursor.getInt(_cursorIndexOfSalesIdLogin);
        _result.SalesNameLogin = _cursor.getString(_cursorIndexOfSalesNameLogin);
        _result.SalesImgLogin = _cursor.getString(_cursorIndexOfSalesImgLogin);
        _result.SalesIdPost = _cursor.getInt(_cursorIndexOfSalesIdPost);
        _result.SalesNamePost = _cursor.getString(_cursorIndexOfSalesNamePost);
        _result.SalesImgPost = _cursor.getString(_cursorIndexOfSalesImgPost);
        _result.UserBdmName = _cursor.getString(_cursorIndexOfUserBdmName);
        _result.UserBdmImg = _cursor.getString(_cursorIndexOfUserBdmImg);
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
  public AssetASPR getAsprPasang(final int custid) {
    // LIKE with % on both sides is a substring match, and in SQLite it ignores ASCII case, so
    // "pasang" and "PASANG" both match. LIMIT 1 without ORDER BY leaves open which row is chosen
    // when several qualify.
    final String _sql = "SELECT * FROM ASSET_ASPR where CustId=? and status like '%PASANG%' limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("CustId");
      final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("AssetId");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("PostDate");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfSubmissionIdx = _cursor.getColumnIndexOrThrow("SubmissionIdx");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("SubmissionSid");
      final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("SubmissionNo");
      final int _cursorIndexOfPowerType = _cursor.getColumnIndexOrThrow("PowerType");
      final int _cursorIndexOfSalesIdLogin = _cursor.getColumnIndexOrThrow("SalesIdLogin");
      final int _cursorIndexOfSalesNameLogin = _cursor.getColumnIndexOrThrow("SalesNameLogin");
      final int _cursorIndexOfSalesImgLogin = _cursor.getColumnIndexOrThrow("SalesImgLogin");
      final int _cursorIndexOfSalesIdPost = _cursor.getColumnIndexOrThrow("SalesIdPost");
      final int _cursorIndexOfSalesNamePost = _cursor.getColumnIndexOrThrow("SalesNamePost");
      final int _cursorIndexOfSalesImgPost = _cursor.getColumnIndexOrThrow("SalesImgPost");
      final int _cursorIndexOfUserBdmName = _cursor.getColumnIndexOrThrow("UserBdmName");
      final int _cursorIndexOfUserBdmImg = _cursor.getColumnIndexOrThrow("UserBdmImg");
      final AssetASPR _result;
      if (_cursor.moveToFirst()) {
        _result = new AssetASPR();
        _result.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _result.AssetId = _cursor.getString(_cursorIndexOfAssetId);
        _result.PostDate = _cursor.getString(_cursorIndexOfPostDate);
        _result.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        _result.Status = _cursor.getString(_cursorIndexOfStatus);
        _result.SubmissionIdx = _cursor.getInt(_cursorIndexOfSubmissionIdx);
        _result.SubmissionSid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _result.SubmissionNo = _cursor.getString(_cursorIndexOfSubmissionNo);
        _result.PowerType = _cursor.getString(_cursorIndexOfPowerType);
        _result.SalesIdLogin = _cursor.getInt(_cursorIndexOfSalesIdLogin);
        _result.SalesNameLogin = _cursor.getString(_cursorIndexOfSalesNameLogin);
        _result.SalesImgLogin = _cursor.getString(_cursorIndexOfSalesImgLogin);
        _result.SalesIdPost = _cursor.getInt(_cursorIndexOfSalesIdPost);
        _result.SalesNamePost = _cursor.getString(_cursorIndexOfSalesNamePost);
        _result.SalesImgPost = _cursor.getString(_cursorIndexOfSalesImgPost);
        _result.UserBdmName = _cursor.getString(_cursorIndexOfUserBdmName);
        _result.UserBdmImg = _cursor.getString(_cursorIndexOfUserBdmImg);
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
  public AssetASPR getAsprTARIK(final int custid) {
    // Identical to the PASANG query except for the substring searched in status.
    final String _sql = "SELECT * FROM ASSET_ASPR where CustId=? and status like '%TARIK%' limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("CustId");
      final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("AssetId");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("PostDate");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfSubmissionIdx = _cursor.getColumnIndexOrThrow("SubmissionIdx");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("SubmissionSid");
      final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("SubmissionNo");
      final int _cursorIndexOfPowerType = _cursor.getColumnIndexOrThrow("PowerType");
      final int _cursorIndexOfSalesIdLogin = _cursor.getColumnIndexOrThrow("SalesIdLogin");
      final int _cursorIndexOfSalesNameLogin = _cursor.getColumnIndexOrThrow("SalesNameLogin");
      final int _cursorIndexOfSalesImgLogin = _cursor.getColumnIndexOrThrow("SalesImgLogin");
      final int _cursorIndexOfSalesIdPost = _cursor.getColumnIndexOrThrow("SalesIdPost");
      final int _cursorIndexOfSalesNamePost = _cursor.getColumnIndexOrThrow("SalesNamePost");
      final int _cursorIndexOfSalesImgPost = _cursor.getColumnIndexOrThrow("SalesImgPost");
      final int _cursorIndexOfUserBdmName = _cursor.getColumnIndexOrThrow("UserBdmName");
      final int _cursorIndexOfUserBdmImg = _cursor.getColumnIndexOrThrow("UserBdmImg");
      final AssetASPR _result;
      if (_cursor.moveToFirst()) {
        _result = new AssetASPR();
        _result.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _result.AssetId = _cursor.getString(_cursorIndexOfAssetId);
        _result.PostDate = _cursor.getString(_cursorIndexOfPostDate);
        _result.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        _result.Status = _cursor.getString(_cursorIndexOfStatus);
        _result.SubmissionIdx = _cursor.getInt(_cursorIndexOfSubmissionIdx);
        _result.SubmissionSid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _result.SubmissionNo = _cursor.getString(_cursorIndexOfSubmissionNo);
        _result.PowerType = _cursor.getString(_cursorIndexOfPowerType);
        _result.SalesIdLogin = _cursor.getInt(_cursorIndexOfSalesIdLogin);
        _result.SalesNameLogin = _cursor.getString(_cursorIndexOfSalesNameLogin);
        _result.SalesImgLogin = _cursor.getString(_cursorIndexOfSalesImgLogin);
        _result.SalesIdPost = _cursor.getInt(_cursorIndexOfSalesIdPost);
        _result.SalesNamePost = _cursor.getString(_cursorIndexOfSalesNamePost);
        _result.SalesImgPost = _cursor.getString(_cursorIndexOfSalesImgPost);
        _result.UserBdmName = _cursor.getString(_cursorIndexOfUserBdmName);
        _result.UserBdmImg = _cursor.getString(_cursorIndexOfUserBdmImg);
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
  public AssetASPR getAsprPasangbyAssetID(final Integer custid, final String assetid) {
    final String _sql = "SELECT * FROM ASSET_ASPR where CustId=? and AssetId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null custid binds NULL. CustId = NULL is never true, so the method then returns null.
    if (custid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, custid);
    }
    _argIndex = 2;
    if (assetid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("CustId");
      final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("AssetId");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("PostDate");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfSubmissionIdx = _cursor.getColumnIndexOrThrow("SubmissionIdx");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("SubmissionSid");
      final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("SubmissionNo");
      final int _cursorIndexOfPowerType = _cursor.getColumnIndexOrThrow("PowerType");
      final int _cursorIndexOfSalesIdLogin = _cursor.getColumnIndexOrThrow("SalesIdLogin");
      final int _cursorIndexOfSalesNameLogin = _cursor.getColumnIndexOrThrow("SalesNameLogin");
      final int _cursorIndexOfSalesImgLogin = _cursor.getColumnIndexOrThrow("SalesImgLogin");
      final int _cursorIndexOfSalesIdPost = _cursor.getColumnIndexOrThrow("SalesIdPost");
      final int _cursorIndexOfSalesNamePost = _cursor.getColumnIndexOrThrow("SalesNamePost");
      final int _cursorIndexOfSalesImgPost = _cursor.getColumnIndexOrThrow("SalesImgPost");
      final int _cursorIndexOfUserBdmName = _cursor.getColumnIndexOrThrow("UserBdmName");
      final int _cursorIndexOfUserBdmImg = _cursor.getColumnIndexOrThrow("UserBdmImg");
      final AssetASPR _result;
      if (_cursor.moveToFirst()) {
        _result = new AssetASPR();
        _result.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _result.AssetId = _cursor.getString(_cursorIndexOfAssetId);
        _result.PostDate = _cursor.getString(_cursorIndexOfPostDate);
        _result.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        _result.Status = _cursor.getString(_cursorIndexOfStatus);
        _result.SubmissionIdx = _cursor.getInt(_cursorIndexOfSubmissionIdx);
        _result.SubmissionSid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _result.SubmissionNo = _cursor.getString(_cursorIndexOfSubmissionNo);
        _result.PowerType = _cursor.getString(_cursorIndexOfPowerType);
        _result.SalesIdLogin = _cursor.getInt(_cursorIndexOfSalesIdLogin);
        _result.SalesNameLogin = _cursor.getString(_cursorIndexOfSalesNameLogin);
        _result.SalesImgLogin = _cursor.getString(_cursorIndexOfSalesImgLogin);
        _result.SalesIdPost = _cursor.getInt(_cursorIndexOfSalesIdPost);
        _result.SalesNamePost = _cursor.getString(_cursorIndexOfSalesNamePost);
        _result.SalesImgPost = _cursor.getString(_cursorIndexOfSalesImgPost);
        _result.UserBdmName = _cursor.getString(_cursorIndexOfUserBdmName);
        _result.UserBdmImg = _cursor.getString(_cursorIndexOfUserBdmImg);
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
  public AssetASPR getAsprTarikbyAssetID(final Integer custid, final String assetid) {
    final String _sql = "SELECT * FROM ASSET_ASPR where CustId=? and AssetId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (custid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, custid);
    }
    _argIndex = 2;
    if (assetid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("CustId");
      final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("AssetId");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("PostDate");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfSubmissionIdx = _cursor.getColumnIndexOrThrow("SubmissionIdx");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("SubmissionSid");
      final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("SubmissionNo");
      final int _cursorIndexOfPowerType = _cursor.getColumnIndexOrThrow("PowerType");
      final int _cursorIndexOfSalesIdLogin = _cursor.getColumnIndexOrThrow("SalesIdLogin");
      final int _cursorIndexOfSalesNameLogin = _cursor.getColumnIndexOrThrow("SalesNameLogin");
      final int _cursorIndexOfSalesImgLogin = _cursor.getColumnIndexOrThrow("SalesImgLogin");
      final int _cursorIndexOfSalesIdPost = _cursor.getColumnIndexOrThrow("SalesIdPost");
      final int _cursorIndexOfSalesNamePost = _cursor.getColumnIndexOrThrow("SalesNamePost");
      final int _cursorIndexOfSalesImgPost = _cursor.getColumnIndexOrThrow("SalesImgPost");
      final int _cursorIndexOfUserBdmName = _cursor.getColumnIndexOrThrow("UserBdmName");
      final int _cursorIndexOfUserBdmImg = _cursor.getColumnIndexOrThrow("UserBdmImg");
      final AssetASPR _result;
      if (_cursor.moveToFirst()) {
        _result = new AssetASPR();
        _result.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _result.AssetId = _cursor.getString(_cursorIndexOfAssetId);
        _result.PostDate = _cursor.getString(_cursorIndexOfPostDate);
        _result.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        _result.Status = _cursor.getString(_cursorIndexOfStatus);
        _result.SubmissionIdx = _cursor.getInt(_cursorIndexOfSubmissionIdx);
        _result.SubmissionSid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _result.SubmissionNo = _cursor.getString(_cursorIndexOfSubmissionNo);
        _result.PowerType = _cursor.getString(_cursorIndexOfPowerType);
        _result.SalesIdLogin = _cursor.getInt(_cursorIndexOfSalesIdLogin);
        _result.SalesNameLogin = _cursor.getString(_cursorIndexOfSalesNameLogin);
        _result.SalesImgLogin = _cursor.getString(_cursorIndexOfSalesImgLogin);
        _result.SalesIdPost = _cursor.getInt(_cursorIndexOfSalesIdPost);
        _result.SalesNamePost = _cursor.getString(_cursorIndexOfSalesNamePost);
        _result.SalesImgPost = _cursor.getString(_cursorIndexOfSalesImgPost);
        _result.UserBdmName = _cursor.getString(_cursorIndexOfUserBdmName);
        _result.UserBdmImg = _cursor.getString(_cursorIndexOfUserBdmImg);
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
  public List<AssetASPR> getAsprTarikbyAssetListcustomer(final Integer custid,
      final List<String> AssetIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built at call time because the IN list needs one placeholder per id. For ids [A,
    // B, C] the text becomes "... CustId=? and AssetId in (?,?,?)".
    _stringBuilder.append("SELECT * FROM ASSET_ASPR where CustId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and AssetId in (");
    final int _inputSize = AssetIDs.size();
    // Appends _inputSize comma-separated question marks. For an empty list it appends nothing,
    // giving "in ()", which SQLite treats as false, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for CustId plus one per asset id. For the three-id example that is 4 slots: index 1
    // for the customer, indices 2 to 4 for the ids.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (custid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, custid);
    }
    _argIndex = 2;
    // Ids are bound in list order starting at index 2, so index i holds element i - 2. A null
    // element binds NULL, which no row matches through IN.
    for (String _item : AssetIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor holds every matching row. A duplicate id in the list does not repeat a row,
    // because IN tests membership.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("CustId");
      final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("AssetId");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("PostDate");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfSubmissionIdx = _cursor.getColumnIndexOrThrow("SubmissionIdx");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("SubmissionSid");
      final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("SubmissionNo");
      final int _cursorIndexOfPowerType = _cursor.getColumnIndexOrThrow("PowerType");
      final int _cursorIndexOfSalesIdLogin = _cursor.getColumnIndexOrThrow("SalesIdLogin");
      final int _cursorIndexOfSalesNameLogin = _cursor.getColumnIndexOrThrow("SalesNameLogin");
      final int _cursorIndexOfSalesImgLogin = _cursor.getColumnIndexOrThrow("SalesImgLogin");
      final int _cursorIndexOfSalesIdPost = _cursor.getColumnIndexOrThrow("SalesIdPost");
      final int _cursorIndexOfSalesNamePost = _cursor.getColumnIndexOrThrow("SalesNamePost");
      final int _cursorIndexOfSalesImgPost = _cursor.getColumnIndexOrThrow("SalesImgPost");
      final int _cursorIndexOfUserBdmName = _cursor.getColumnIndexOrThrow("UserBdmName");
      final int _cursorIndexOfUserBdmImg = _cursor.getColumnIndexOrThrow("UserBdmImg");
      // The list is sized from the row count before the loop. Each row read in the loop then adds
      // one AssetASPR.
      final List<AssetASPR> _result = new ArrayList<AssetASPR>(_cursor.getCount());
      // Each row becomes a new AssetASPR filled with all 17 columns by name. No ORDER BY is given,
      // so the list order is whatever SQLite returns.
      while (_cursor.moveToNext()) {
        final AssetASPR _item_1;
        _item_1 = new AssetASPR();
        _item_1.CustId = _cursor.getInt(_cursorIndexOfCustId);
        _item_1.AssetId = _cursor.getString(_cursorIndexOfAssetId);
        _item_1.PostDate = _cursor.getString(_cursorIndexOfPostDate);
        _item_1.IMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item_1.Status = _cursor.getString(_cursorIndexOfStatus);
        _item_1.SubmissionIdx = _cursor.getInt(_cursorIndexOfSubmissionIdx);
        _item_1.SubmissionSid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _item_1.SubmissionNo = _cursor.getString(_cursorIndexOfSubmissionNo);
        _item_1.PowerType = _cursor.getString(_cursorIndexOfPowerType);
        _item_1.SalesIdLogin = _cursor.getInt(_cursorIndexOfSalesIdLogin);
        _item_1.SalesNameLogin = _cursor.getString(_cursorIndexOfSalesNameLogin);
        _item_1.SalesImgLogin = _cursor.getString(_cursorIndexOfSalesImgLogin);
        _item_1.SalesIdPost = _cursor.getInt(_cursorIndexOfSalesIdPost);
        _item_1.SalesNamePost = _cursor.getString(_cursorIndexOfSalesNamePost);
        _item_1.SalesImgPost = _cursor.getString(_cursorIndexOfSalesImgPost);
        _item_1.UserBdmName = _cursor.getString(_cursorIndexOfUserBdmName);
        _item_1.UserBdmImg = _cursor.getString(_cursorIndexOfUserBdmImg);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
