package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.sku.DocumentInfo;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each method returns a LiveData that runs its query on the database query executor. It runs the
 * query again whenever one of the tables its observer names is written.
 */
public final class SkuDao_Impl implements SkuDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<SkuInfoAndGroup> getSkuQuo(String skuId, String docSkuId) {
    // The first placeholder filters sku.SKUId inside the subquery and the second filters
    // doc_info.doc_app_id. The order of the bind calls below must follow that order. Only rows
    // whose doc_info.sku_id equals that SKUId survive the join.
    final String _sql = "SELECT doc.*, newtab.* FROM doc_info doc JOIN (SELECT a.SKUId, a.ProductName, a.HET_PRICE, a.ProductLine, a.Description, a.SKUCODE, a.SBESAR, a.ResItem1, a.QKECIL, b.GroupName, b.GroupId FROM sku a JOIN group_sku b ON a.GroupId = b.GroupId WHERE a.SKUId = ?) newtab ON doc.sku_id = newtab.SKUId WHERE doc_app_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and "= NULL" is never true, so a null skuId or
    // docSkuId always yields no row and a null LiveData value.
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
    // The statement is bound once here and reused on every recompute. Changing the arguments
    // therefore needs a new call and a new LiveData.
    return new ComputableLiveData<SkuInfoAndGroup>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SkuInfoAndGroup compute() {
        // The observer is created and registered only on the first compute. The field keeps a
        // strong reference because the tracker holds it only weakly, so it lives as long as this
        // LiveData.
        if (_observer == null) {
          // This table list must name every table the query reads. A write to a table left out
          // would not refresh the value.
          _observer = new InvalidationTracker.Observer("doc_info","sku","group_sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally block even when a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if a column is absent from the result, so renaming a
          // column in the tables or in the SELECT list breaks this method at run time.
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
          // Only the first row is read and any further matches are ignored. An empty result gives
          // a null value, not an empty object.
          if(_cursor.moveToFirst()) {
            _result = new SkuInfoAndGroup();
            // A NULL in an integer or real column reads as 0 here, so the fields cannot tell NULL
            // from zero.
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this object is garbage collected. It
      // cannot be released earlier because compute reuses it on every invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<DocumentInfo>> getCarApp() {
    // Returns every row of doc_info with no filter or ordering, so the list follows whatever order
    // SQLite returns.
    final String _sql = "SELECT * FROM doc_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DocumentInfo>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DocumentInfo> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("doc_info") {
            @Override
            public void onInvalidated(Set<String> tables) {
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
          final int _cursorIndexOfDocDesc = _cursor.getColumnIndexOrThrow("doc_desc");
          final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
          final int _cursorIndexOfDoc2Desc = _cursor.getColumnIndexOrThrow("doc_2_desc");
          final int _cursorIndexOfDoc2Type = _cursor.getColumnIndexOrThrow("doc_2_type");
          final int _cursorIndexOfDocYearsFrom = _cursor.getColumnIndexOrThrow("doc_years_from");
          final int _cursorIndexOfDocYearsTo = _cursor.getColumnIndexOrThrow("doc_years_to");
          final int _cursorIndexOfDocAppId = _cursor.getColumnIndexOrThrow("doc_app_id");
          final int _cursorIndexOfDocPackingDesc = _cursor.getColumnIndexOrThrow("doc_packing_desc");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("sku_id");
          // getCount runs the whole query before the loop, and the result is used only as the
          // list's initial capacity. An empty table gives an empty list, never null.
          final List<DocumentInfo> _result = new ArrayList<DocumentInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DocumentInfo _item;
            _item = new DocumentInfo();
            _item.docIdx = _cursor.getInt(_cursorIndexOfDocIdx);
            _item.DocMaker = _cursor.getString(_cursorIndexOfDocMaker);
            _item.DocModel = _cursor.getString(_cursorIndexOfDocModel);
            // Column names and field names differ here: doc_desc goes to ModelDesc, doc_type to
            // Chassis, doc_2_desc to Engine, doc_2_type to Vehicle, and doc_app_id to DocId. Any
            // rename must keep these pairs in step.
            _item.ModelDesc = _cursor.getString(_cursorIndexOfDocDesc);
            _item.Chassis = _cursor.getString(_cursorIndexOfDocType);
            _item.Engine = _cursor.getString(_cursorIndexOfDoc2Desc);
            _item.Vehicle = _cursor.getString(_cursorIndexOfDoc2Type);
            _item.YearsFrom = _cursor.getInt(_cursorIndexOfDocYearsFrom);
            _item.YearsTo = _cursor.getInt(_cursorIndexOfDocYearsTo);
            _item.DocId = _cursor.getInt(_cursorIndexOfDocAppId);
            _item.DocPacking = _cursor.getString(_cursorIndexOfDocPackingDesc);
            _item.SkuId = _cursor.getString(_cursorIndexOfSkuId);
            _result.add(_item);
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
  public LiveData<List<Sku>> getPartNoList(String partGroup) {
    // partGroup is used as the LIKE pattern exactly as passed, with no wildcards added. "Oil"
    // matches only a GroupName equal to it, ignoring ASCII case, while "%Oil%" matches any name
    // containing it. DISTINCT drops only rows identical in every column.
    final String _sql = "SELECT DISTINCT * FROM sku WHERE GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as NULL, LIKE NULL is never true, and the list comes back empty.
    if (partGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partGroup);
    }
    return new ComputableLiveData<List<Sku>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Sku> compute() {
        if (_observer == null) {
          // Both tables are watched because a change to group_sku names can alter which GroupIds
          // the subquery selects.
          _observer = new InvalidationTracker.Observer("sku","group_sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final List<Sku> _result = new ArrayList<Sku>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sku _item;
            _item = new Sku();
            _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
            _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.ProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
            _item.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
            _item.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
            _item.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
            // CONVER and CONVER_SKU are read as float, while the price and discount maximums are
            // read as double.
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
}
