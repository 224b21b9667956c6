/*
 * Reads rows of the doc_info table through Room and returns each result as a LiveData list of
 * DocumentInfo that re-queries itself when the tables it reads change. Each public method builds a
 * pooled RoomSQLiteQuery and binds its string arguments to the LIKE placeholders. It then wraps
 * the query in a ComputableLiveData whose compute() runs on the database's query executor,
 * registers a table observer the first time it runs, and maps each cursor row onto a new
 * DocumentInfo. Four methods filter doc_info by a nested subquery over sku and group_sku, one
 * filters by maker alone, and one returns every distinct row. All of them share the single
 * RoomDatabase passed to the constructor.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.sku.DocumentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements DocumentInfoDao with six read-only LiveData queries and holds no state besides the
 * database handle, so one instance can serve any number of callers at once.
 */
public final class DocumentInfoDao_Impl implements DocumentInfoDao {
  /**
   * Source of the query executor, the invalidation tracker and the cursors used by every method;
   * it is never reassigned after construction.
   */
  private final RoomDatabase __db;

  /**
   * The database must be open and must contain the doc_info, sku and group_sku tables, because
   * each query names them and resolves their columns by name.
   */
  public DocumentInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns documents for SKUs whose SKUCODE matches partNumber, restricted to a group pattern and
   * a maker pattern; the query only runs once the LiveData is observed.
   */
  @Override
  public LiveData<List<DocumentInfo>> getDocumentByPartNumber(String groupName, String partNumber,
      String maker) {
    // Three levels of filtering, from the inside out: group_sku rows whose GroupName matches the
    // first argument give GroupIds, sku rows in those groups whose SKUCODE matches the second
    // argument give SKUIds, and doc_info rows with one of those sku_id values and a matching
    // doc_maker are returned. The patterns are used exactly as given, so wildcards come from the
    // caller; for example, "%Filter%", "AB-1%" and "%" select documents of any maker for SKU codes
    // starting with AB-1 in any group whose name contains Filter.
    final String _sql = "SELECT * FROM doc_info WHERE sku_id IN (SELECT SKUId FROM sku WHERE GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND SKUCODE LIKE ?) AND doc_maker LIKE ?";
    // The 3 is the number of placeholders in the SQL; the statement is taken from Room's shared
    // pool and is bound once here, then reused for every recompute of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholder indexes start at 1 and follow the order of the question marks in the SQL, so
    // groupName, partNumber and maker must stay in that order.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL; any comparison with NULL using LIKE evaluates to NULL,
    // so that filter matches no row and the result list comes back empty rather than unfiltered.
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    if (partNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partNumber);
    }
    _argIndex = 3;
    if (maker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, maker);
    }
    // The anonymous ComputableLiveData runs compute() on the query executor whenever the LiveData
    // becomes active and again after invalidate(), so the database is never read on the main
    // thread from here.
    return new ComputableLiveData<List<DocumentInfo>>(__db.getQueryExecutor()) {
      // Keeps the only strong reference to the table observer; because the tracker holds it
      // weakly, dropping this field would let the observer be collected and updates would stop.
      private Observer _observer;

      @Override
      protected List<DocumentInfo> compute() {
        // The observer is created lazily on the first compute and registered only once, so later
        // recomputes reuse the same registration instead of adding duplicates.
        if (_observer == null) {
          // All three tables are watched because an edit to sku or group_sku can change which
          // doc_info rows the subqueries select even when doc_info itself is untouched.
          _observer = new Observer("doc_info","sku","group_sku") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale; the ComputableLiveData then calls compute() again and posts
              // a fresh list to active observers.
              invalidate();
            }
          };
          // Registered weakly so that once the LiveData and this object become unreachable, the
          // tracker no longer keeps the query alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the already-bound statement and returns a cursor over the matching rows; the
        // bindings made before the LiveData was created apply to every run.
        final Cursor _cursor = __db.query(_statement);
        // The try/finally ensures the cursor is closed even when a column lookup throws or an
        // entity cannot be built.
        try {
          // Column positions are looked up once per run, before the row loop;
          // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column,
          // which aborts this compute.
          final int _cursorIndexOfDocIdx = _cursor.getColumnIndexOrThrow("doc_idx");
          final int _cursorIndexOfDocMaker = _cursor.getColumnIndexOrThrow("doc_maker");
          final int _cursorIndexOfDocModel = _cursor.getColumnIndexOrThrow("doc_model");
          final int _cursorIndexOfModelDesc = _cursor.getColumnIndexOrThrow("doc_desc");
          // Several entity fields have names that differ from their columns: doc_desc fills
          // ModelDesc, doc_type fills Chassis, doc_2_desc fills Engine, doc_2_type fills Vehicle
          // and doc_app_id fills DocId. This list is the only place where those pairs are tied
          // together.
          final int _cursorIndexOfChassis = _cursor.getColumnIndexOrThrow("doc_type");
          final int _cursorIndexOfEngine = _cursor.getColumnIndexOrThrow("doc_2_desc");
          final int _cursorIndexOfVehicle = _cursor.getColumnIndexOrThrow("doc_2_type");
          final int _cursorIndexOfYearsFrom = _cursor.getColumnIndexOrThrow("doc_years_from");
          final int _cursorIndexOfYearsTo = _cursor.getColumnIndexOrThrow("doc_years_to");
          final int _cursorIndexOfDocId = _cursor.getColumnIndexOrThrow("doc_app_id");
          final int _cursorIndexOfDocPacking = _cursor.getColumnIndexOrThrow("doc_packing_desc");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          // Pre-sized from the cursor's row count; with no matching rows the loop is skipped and
          // an empty list, never null, is returned.
          final List<DocumentInfo> _result = new ArrayList<DocumentInfo>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and reports
          // whether a row exists; each iteration builds one new DocumentInfo.
          while (_cursor.moveToNext()) {
            final DocumentInfo _item;
            _item = new DocumentInfo();
            final int _tmpDocIdx;
            // The doc_idx, year and doc_app_id columns are read as int, while the text columns are
            // read as String.
            _tmpDocIdx = _cursor.getInt(_cursorIndexOfDocIdx);
            _item.docIdx = _tmpDocIdx;
            final String _tmpDocMaker;
            _tmpDocMaker = _cursor.getString(_cursorIndexOfDocMaker);
            _item.DocMaker = _tmpDocMaker;
            final String _tmpDocModel;
            _tmpDocModel = _cursor.getString(_cursorIndexOfDocModel);
            _item.DocModel = _tmpDocModel;
            final String _tmpModelDesc;
            _tmpModelDesc = _cursor.getString(_cursorIndexOfModelDesc);
            _item.ModelDesc = _tmpModelDesc;
            final String _tmpChassis;
            _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            _item.Chassis = _tmpChassis;
            final String _tmpEngine;
            _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            _item.Engine = _tmpEngine;
            final String _tmpVehicle;
            _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            _item.Vehicle = _tmpVehicle;
            final int _tmpYearsFrom;
            _tmpYearsFrom = _cursor.getInt(_cursorIndexOfYearsFrom);
            _item.YearsFrom = _tmpYearsFrom;
            final int _tmpYearsTo;
            _tmpYearsTo = _cursor.getInt(_cursorIndexOfYearsTo);
            _item.YearsTo = _tmpYearsTo;
            final int _tmpDocId;
            _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
            _item.DocId = _tmpDocId;
            final String _tmpDocPacking;
            _tmpDocPacking = _cursor.getString(_cursorIndexOfDocPacking);
            _item.DocPacking = _tmpDocPacking;
            final String _tmpSkuId;
            // sku_id is read as text even though it is compared against sku.SKUId in the query, so
            // the entity keeps it as a String.
            _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            _item.SkuId = _tmpSkuId;
            _result.add(_item);
          }
          // The returned list becomes the LiveData's new value; a fresh list is built on every
          // run, so the previous value is not changed in place.
          return _result;
        } finally {
          // Closing here releases the cursor's window each run, while the statement itself stays
          // bound for the next recompute.
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when this object is garbage collected, because
      // compute() may need it again after any invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same shape as the part-number lookup, but the SKU is matched on its ResItem1 column instead of
   * SKUCODE.
   */
  @Override
  public LiveData<List<DocumentInfo>> getDocumentByOem(String groupName, String oem,
      String maker) {
    // Only the middle condition differs from the part-number query: sku rows must have ResItem1
    // matching the second argument. Passing "%" for all three arguments matches every doc_info row
    // whose SKU has non-null GroupId-linked group name, ResItem1 and doc_maker values.
    final String _sql = "SELECT * FROM doc_info WHERE sku_id IN (SELECT SKUId FROM sku WHERE GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND ResItem1 LIKE ?) AND doc_maker LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in the other queries, a null group, oem or maker binds NULL and yields an empty list.
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    if (oem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, oem);
    }
    _argIndex = 3;
    if (maker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, maker);
    }
    // A separate LiveData instance per call; two calls with the same arguments run and observe
    // independently.
    return new ComputableLiveData<List<DocumentInfo>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<DocumentInfo> compute() {
        if (_observer == null) {
          // Watches the same three tables as the part-number query because the subquery reads all
          // of them.
          _observer = new Observer("doc_info","sku","group_sku") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Executes on the query executor with the three bound patterns.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDocIdx = _cursor.getColumnIndexOrThrow("doc_idx");
          final int _cursorIndexOfDocMaker = _cursor.getColumnIndexOrThrow("doc_maker");
          final int _cursorIndexOfDocModel = _cursor.getColumnIndexOrThrow("doc_model");
          final int _cursorIndexOfModelDesc = _cursor.getColumnIndexOrThrow("doc_desc");
          final int _cursorIndexOfChassis = _cursor.getColumnIndexOrThrow("doc_type");
          final int _cursorIndexOfEngine = _cursor.getColumnIndexOrThrow("doc_2_desc");
          final int _cursorIndexOfVehicle = _cursor.getColumnIndexOrThrow("doc_2_type");
          final int _cursorIndexOfYearsFrom = _cursor.getColumnIndexOrThrow("doc_years_from");
          final int _cursorIndexOfYearsTo = _cursor.getColumnIndexOrThrow("doc_years_to");
          final int _cursorIndexOfDocId = _cursor.getColumnIndexOrThrow("doc_app_id");
          final int _cursorIndexOfDocPacking = _cursor.getColumnIndexOrThrow("doc_packing_desc");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          // Row mapping is the same column-to-field pairing as in the other queries, so a change
          // to DocumentInfo's columns must be applied in every method.
          final List<DocumentInfo> _result = new ArrayList<DocumentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentInfo _item;
            _item = new DocumentInfo();
            final int _tmpDocIdx;
            _tmpDocIdx = _cursor.getInt(_cursorIndexOfDocIdx);
            _item.docIdx = _tmpDocIdx;
            final String _tmpDocMaker;
            _tmpDocMaker = _cursor.getString(_cursorIndexOfDocMaker);
            _item.DocMaker = _tmpDocMaker;
            final String _tmpDocModel;
            _tmpDocModel = _cursor.getString(_cursorIndexOfDocModel);
            _item.DocModel = _tmpDocModel;
            final String _tmpModelDesc;
            _tmpModelDesc = _cursor.getString(_cursorIndexOfModelDesc);
            _item.ModelDesc = _tmpModelDesc;
            final String _tmpChassis;
            _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            _item.Chassis = _tmpChassis;
            final String _tmpEngine;
            _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            _item.Engine = _tmpEngine;
            final String _tmpVehicle;
            _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            _item.Vehicle = _tmpVehicle;
            final int _tmpYearsFrom;
            _tmpYearsFrom = _cursor.getInt(_cursorIndexOfYearsFrom);
            _item.YearsFrom = _tmpYearsFrom;
            final int _tmpYearsTo;
            _tmpYearsTo = _cursor.getInt(_cursorIndexOfYearsTo);
            _item.YearsTo = _tmpYearsTo;
            final int _tmpDocId;
            _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
            _item.DocId = _tmpDocId;
            final String _tmpDocPacking;
            _tmpDocPacking = _cursor.getString(_cursorIndexOfDocPacking);
            _item.DocPacking = _tmpDocPacking;
            final String _tmpSkuId;
            _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            _item.SkuId = _tmpSkuId;
            _result.add(_item);
          }
          // An empty list signals no match; the LiveData never posts null from this method.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool once this LiveData object is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same structure again, filtering SKUs by ProductName against partDescription.
   */
  @Override
  public LiveData<List<DocumentInfo>> getDocumentByPartDesc(String groupName, String partDescription,
      String maker) {
    // The second placeholder is compared with sku.ProductName; SQLite's LIKE ignores case for
    // ASCII letters by default, so "%BRAKE%" and "%brake%" select the same products.
    final String _sql = "SELECT * FROM doc_info WHERE sku_id IN (SELECT SKUId FROM sku WHERE GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND ProductName LIKE ?) AND doc_maker LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    // A null description turns the ProductName test into NULL, so no SKU qualifies and no
    // documents are returned.
    if (partDescription == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partDescription);
    }
    _argIndex = 3;
    if (maker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, maker);
    }
    // The query does not run until the LiveData gains an active observer.
    return new ComputableLiveData<List<DocumentInfo>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<DocumentInfo> compute() {
        if (_observer == null) {
          // Any write to doc_info, sku or group_sku reaches this observer and triggers a requery.
          _observer = new Observer("doc_info","sku","group_sku") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDocIdx = _cursor.getColumnIndexOrThrow("doc_idx");
          final int _cursorIndexOfDocMaker = _cursor.getColumnIndexOrThrow("doc_maker");
          final int _cursorIndexOfDocModel = _cursor.getColumnIndexOrThrow("doc_model");
          final int _cursorIndexOfModelDesc = _cursor.getColumnIndexOrThrow("doc_desc");
          final int _cursorIndexOfChassis = _cursor.getColumnIndexOrThrow("doc_type");
          final int _cursorIndexOfEngine = _cursor.getColumnIndexOrThrow("doc_2_desc");
          final int _cursorIndexOfVehicle = _cursor.getColumnIndexOrThrow("doc_2_type");
          final int _cursorIndexOfYearsFrom = _cursor.getColumnIndexOrThrow("doc_years_from");
          final int _cursorIndexOfYearsTo = _cursor.getColumnIndexOrThrow("doc_years_to");
          final int _cursorIndexOfDocId = _cursor.getColumnIndexOrThrow("doc_app_id");
          final int _cursorIndexOfDocPacking = _cursor.getColumnIndexOrThrow("doc_packing_desc");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          // Capacity hint only; the list still grows if needed.
          final List<DocumentInfo> _result = new ArrayList<DocumentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentInfo _item;
            _item = new DocumentInfo();
            final int _tmpDocIdx;
            _tmpDocIdx = _cursor.getInt(_cursorIndexOfDocIdx);
            _item.docIdx = _tmpDocIdx;
            final String _tmpDocMaker;
            _tmpDocMaker = _cursor.getString(_cursorIndexOfDocMaker);
            _item.DocMaker = _tmpDocMaker;
            final String _tmpDocModel;
            _tmpDocModel = _cursor.getString(_cursorIndexOfDocModel);
            _item.DocModel = _tmpDocModel;
            final String _tmpModelDesc;
            _tmpModelDesc = _cursor.getString(_cursorIndexOfModelDesc);
            _item.ModelDesc = _tmpModelDesc;
            final String _tmpChassis;
            _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            _item.Chassis = _tmpChassis;
            final String _tmpEngine;
            _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            _item.Engine = _tmpEngine;
            final String _tmpVehicle;
            _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            _item.Vehicle = _tmpVehicle;
            final int _tmpYearsFrom;
            _tmpYearsFrom = _cursor.getInt(_cursorIndexOfYearsFrom);
            _item.YearsFrom = _tmpYearsFrom;
            final int _tmpYearsTo;
            _tmpYearsTo = _cursor.getInt(_cursorIndexOfYearsTo);
            _item.YearsTo = _tmpYearsTo;
            final int _tmpDocId;
            _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
            _item.DocId = _tmpDocId;
            final String _tmpDocPacking;
            _tmpDocPacking = _cursor.getString(_cursorIndexOfDocPacking);
            _item.DocPacking = _tmpDocPacking;
            final String _tmpSkuId;
            _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            _item.SkuId = _tmpSkuId;
            _result.add(_item);
          }
          // The result order is whatever SQLite produces, because this query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the statement earlier would leave later recomputes without their bound query.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Filters SKUs by the ProductLine column against productLine, within a group pattern and a maker
   * pattern.
   */
  @Override
  public LiveData<List<DocumentInfo>> getDocumentByGroup(String groupName, String productLine,
      String maker) {
    // Identical nesting to the other group-based queries, with sku.ProductLine tested against the
    // second argument; for example "%", "Engine%" and "%" return documents for every SKU whose
    // product line starts with Engine.
    final String _sql = "SELECT * FROM doc_info WHERE sku_id IN (SELECT SKUId FROM sku WHERE GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND ProductLine LIKE ?) AND doc_maker LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    // A null productLine binds NULL and the query returns no rows.
    if (productLine == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productLine);
    }
    _argIndex = 3;
    if (maker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, maker);
    }
    // Rebuilds and posts the list after every relevant table change while observed.
    return new ComputableLiveData<List<DocumentInfo>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<DocumentInfo> compute() {
        if (_observer == null) {
          // Observes the three tables read by the nested subqueries.
          _observer = new Observer("doc_info","sku","group_sku") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDocIdx = _cursor.getColumnIndexOrThrow("doc_idx");
          final int _cursorIndexOfDocMaker = _cursor.getColumnIndexOrThrow("doc_maker");
          final int _cursorIndexOfDocModel = _cursor.getColumnIndexOrThrow("doc_model");
          final int _cursorIndexOfModelDesc = _cursor.getColumnIndexOrThrow("doc_desc");
          final int _cursorIndexOfChassis = _cursor.getColumnIndexOrThrow("doc_type");
          final int _cursorIndexOfEngine = _cursor.getColumnIndexOrThrow("doc_2_desc");
          final int _cursorIndexOfVehicle = _cursor.getColumnIndexOrThrow("doc_2_type");
          final int _cursorIndexOfYearsFrom = _cursor.getColumnIndexOrThrow("doc_years_from");
          final int _cursorIndexOfYearsTo = _cursor.getColumnIndexOrThrow("doc_years_to");
          final int _cursorIndexOfDocId = _cursor.getColumnIndexOrThrow("doc_app_id");
          final int _cursorIndexOfDocPacking = _cursor.getColumnIndexOrThrow("doc_packing_desc");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          // Empty matches produce an empty list.
          final List<DocumentInfo> _result = new ArrayList<DocumentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentInfo _item;
            _item = new DocumentInfo();
            final int _tmpDocIdx;
            _tmpDocIdx = _cursor.getInt(_cursorIndexOfDocIdx);
            _item.docIdx = _tmpDocIdx;
            final String _tmpDocMaker;
            _tmpDocMaker = _cursor.getString(_cursorIndexOfDocMaker);
            _item.DocMaker = _tmpDocMaker;
            final String _tmpDocModel;
            _tmpDocModel = _cursor.getString(_cursorIndexOfDocModel);
            _item.DocModel = _tmpDocModel;
            final String _tmpModelDesc;
            _tmpModelDesc = _cursor.getString(_cursorIndexOfModelDesc);
            _item.ModelDesc = _tmpModelDesc;
            final String _tmpChassis;
            _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            _item.Chassis = _tmpChassis;
            final String _tmpEngine;
            _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            _item.Engine = _tmpEngine;
            final String _tmpVehicle;
            _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            _item.Vehicle = _tmpVehicle;
            final int _tmpYearsFrom;
            _tmpYearsFrom = _cursor.getInt(_cursorIndexOfYearsFrom);
            _item.YearsFrom = _tmpYearsFrom;
            final int _tmpYearsTo;
            _tmpYearsTo = _cursor.getInt(_cursorIndexOfYearsTo);
            _item.YearsTo = _tmpYearsTo;
            final int _tmpDocId;
            _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
            _item.DocId = _tmpDocId;
            final String _tmpDocPacking;
            _tmpDocPacking = _cursor.getString(_cursorIndexOfDocPacking);
            _item.DocPacking = _tmpDocPacking;
            final String _tmpSkuId;
            _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            _item.SkuId = _tmpSkuId;
            _result.add(_item);
          }
          // No ORDER BY is given, so callers cannot rely on the row order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when this LiveData wrapper is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns every doc_info row with duplicates removed and takes no filter arguments.
   */
  @Override
  public LiveData<List<DocumentInfo>> getDefaultList() {
    // DISTINCT compares whole rows across every column, so two rows are merged only when all their
    // values are equal.
    final String _sql = "SELECT DISTINCT * FROM doc_info";
    // Zero placeholders, so nothing is bound before the statement is used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DocumentInfo>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<DocumentInfo> compute() {
        if (_observer == null) {
          // Only doc_info is watched here because this query reads no other table.
          _observer = new Observer("doc_info") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the unfiltered statement; a large table produces a correspondingly large list on
        // each recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDocIdx = _cursor.getColumnIndexOrThrow("doc_idx");
          final int _cursorIndexOfDocMaker = _cursor.getColumnIndexOrThrow("doc_maker");
          final int _cursorIndexOfDocModel = _cursor.getColumnIndexOrThrow("doc_model");
          final int _cursorIndexOfModelDesc = _cursor.getColumnIndexOrThrow("doc_desc");
          final int _cursorIndexOfChassis = _cursor.getColumnIndexOrThrow("doc_type");
          final int _cursorIndexOfEngine = _cursor.getColumnIndexOrThrow("doc_2_desc");
          final int _cursorIndexOfVehicle = _cursor.getColumnIndexOrThrow("doc_2_type");
          final int _cursorIndexOfYearsFrom = _cursor.getColumnIndexOrThrow("doc_years_from");
          final int _cursorIndexOfYearsTo = _cursor.getColumnIndexOrThrow("doc_years_to");
          final int _cursorIndexOfDocId = _cursor.getColumnIndexOrThrow("doc_app_id");
          final int _cursorIndexOfDocPacking = _cursor.getColumnIndexOrThrow("doc_packing_desc");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          // Pre-sized to the full row count of the distinct result.
          final List<DocumentInfo> _result = new ArrayList<DocumentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentInfo _item;
            _item = new DocumentInfo();
            final int _tmpDocIdx;
            _tmpDocIdx = _cursor.getInt(_cursorIndexOfDocIdx);
            _item.docIdx = _tmpDocIdx;
            final String _tmpDocMaker;
            _tmpDocMaker = _cursor.getString(_cursorIndexOfDocMaker);
            _item.DocMaker = _tmpDocMaker;
            final String _tmpDocModel;
            _tmpDocModel = _cursor.getString(_cursorIndexOfDocModel);
            _item.DocModel = _tmpDocModel;
            final String _tmpModelDesc;
            _tmpModelDesc = _cursor.getString(_cursorIndexOfModelDesc);
            _item.ModelDesc = _tmpModelDesc;
            final String _tmpChassis;
            _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            _item.Chassis = _tmpChassis;
            final String _tmpEngine;
            _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            _item.Engine = _tmpEngine;
            final String _tmpVehicle;
            _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            _item.Vehicle = _tmpVehicle;
            final int _tmpYearsFrom;
            _tmpYearsFrom = _cursor.getInt(_cursorIndexOfYearsFrom);
            _item.YearsFrom = _tmpYearsFrom;
            final int _tmpYearsTo;
            _tmpYearsTo = _cursor.getInt(_cursorIndexOfYearsTo);
            _item.YearsTo = _tmpYearsTo;
            final int _tmpDocId;
            _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
            _item.DocId = _tmpDocId;
            final String _tmpDocPacking;
            _tmpDocPacking = _cursor.getString(_cursorIndexOfDocPacking);
            _item.DocPacking = _tmpDocPacking;
            final String _tmpSkuId;
            _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            _item.SkuId = _tmpSkuId;
            _result.add(_item);
          }
          // The list order is unspecified since the query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the zero-argument statement back to the pool on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns all documents whose doc_maker matches the maker pattern, sorted by model.
   */
  @Override
  public LiveData<List<DocumentInfo>> getDocumentByMaker(String maker) {
    // Unlike the other filtered queries, this one reads only doc_info and sorts by doc_model, so
    // for equal models the relative order is left to SQLite; with "%" it returns every row whose
    // doc_maker is not NULL.
    final String _sql = "SELECT * FROM doc_info WHERE doc_maker LIKE ? ORDER BY doc_model";
    // One placeholder, bound to maker below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null maker makes the LIKE test NULL for every row, so the list is empty.
    if (maker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, maker);
    }
    return new ComputableLiveData<List<DocumentInfo>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<DocumentInfo> compute() {
        if (_observer == null) {
          // Only doc_info is observed, matching the single table the query reads.
          _observer = new Observer("doc_info") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Rows arrive already ordered by doc_model, and the loop appends them in that order.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDocIdx = _cursor.getColumnIndexOrThrow("doc_idx");
          final int _cursorIndexOfDocMaker = _cursor.getColumnIndexOrThrow("doc_maker");
          final int _cursorIndexOfDocModel = _cursor.getColumnIndexOrThrow("doc_model");
          final int _cursorIndexOfModelDesc = _cursor.getColumnIndexOrThrow("doc_desc");
          final int _cursorIndexOfChassis = _cursor.getColumnIndexOrThrow("doc_type");
          final int _cursorIndexOfEngine = _cursor.getColumnIndexOrThrow("doc_2_desc");
          final int _cursorIndexOfVehicle = _cursor.getColumnIndexOrThrow("doc_2_type");
          final int _cursorIndexOfYearsFrom = _cursor.getColumnIndexOrThrow("doc_years_from");
          final int _cursorIndexOfYearsTo = _cursor.getColumnIndexOrThrow("doc_years_to");
          final int _cursorIndexOfDocId = _cursor.getColumnIndexOrThrow("doc_app_id");
          final int _cursorIndexOfDocPacking = _cursor.getColumnIndexOrThrow("doc_packing_desc");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          // The list keeps the cursor's doc_model order because rows are added one by one as read.
          final List<DocumentInfo> _result = new ArrayList<DocumentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentInfo _item;
            _item = new DocumentInfo();
            final int _tmpDocIdx;
            _tmpDocIdx = _cursor.getInt(_cursorIndexOfDocIdx);
            _item.docIdx = _tmpDocIdx;
            final String _tmpDocMaker;
            _tmpDocMaker = _cursor.getString(_cursorIndexOfDocMaker);
            _item.DocMaker = _tmpDocMaker;
            final String _tmpDocModel;
            _tmpDocModel = _cursor.getString(_cursorIndexOfDocModel);
            _item.DocModel = _tmpDocModel;
            final String _tmpModelDesc;
            _tmpModelDesc = _cursor.getString(_cursorIndexOfModelDesc);
            _item.ModelDesc = _tmpModelDesc;
            final String _tmpChassis;
            _tmpChassis = _cursor.getString(_cursorIndexOfChassis);
            _item.Chassis = _tmpChassis;
            final String _tmpEngine;
            _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            _item.Engine = _tmpEngine;
            final String _tmpVehicle;
            _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            _item.Vehicle = _tmpVehicle;
            final int _tmpYearsFrom;
            _tmpYearsFrom = _cursor.getInt(_cursorIndexOfYearsFrom);
            _item.YearsFrom = _tmpYearsFrom;
            final int _tmpYearsTo;
            _tmpYearsTo = _cursor.getInt(_cursorIndexOfYearsTo);
            _item.YearsTo = _tmpYearsTo;
            final int _tmpDocId;
            _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
            _item.DocId = _tmpDocId;
            final String _tmpDocPacking;
            _tmpDocPacking = _cursor.getString(_cursorIndexOfDocPacking);
            _item.DocPacking = _tmpDocPacking;
            final String _tmpSkuId;
            _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            _item.SkuId = _tmpSkuId;
            _result.add(_item);
          }
          // Posts the sorted list; an empty list means no maker matched.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this LiveData wrapper is no longer referenced.
        _statement.release();
      }
    }.getLiveData();
  }
}
