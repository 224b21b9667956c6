package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;
import com.braranex.sadix.model.SKUModel;

import java.util.ArrayList;
import java.util.List;

// Room query methods that read SKU rows into Sku or SKUModel objects and the paged product
// query that maps joined rows into SkuInfoAndGroup.
public final class SkuDao_Impl implements SkuDao {
  private final RoomDatabase __db;

  /**
   * Runs synchronously on the calling thread and returns null when no row has this id.
   */
  @Override
  public Sku getSkuByIdNoLiveData(final String id) {
    final String _sql = "SELECT * FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and SKUId = NULL never matches, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column is resolved before moving to a row. A renamed or missing column therefore
      // throws even when no SKU matches.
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
      // Only the first matching row is read. Any further rows with the same SKUId are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Sku();
        _result.SKUId = _cursor.getString(_cursorIndexOfSKUId);
        _result.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.ProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
        _result.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
        _result.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
        _result.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
        // CONVER is read as a float here, so a stored 0.1 comes back as about 0.10000000149 once
        // widened. getSkuByIdNoLiveData1 reads the same column as a double.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query as getSkuByIdNoLiveData, mapped into SKUModel instead of Sku. Null id and no-match
   * cases both return null.
   */
  @Override
  public SKUModel getSkuByIdNoLiveData1(final String id) {
    final String _sql = "SELECT * FROM sku WHERE SKUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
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
      final SKUModel _result;
      if (_cursor.moveToFirst()) {
        _result = new SKUModel();
        _result.SKUId = _cursor.getString(_cursorIndexOfSKUId);
        // SKUModel keeps GroupId as a string, while Sku reads the same column as an int.
        _result.GroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.ProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
        _result.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
        _result.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
        _result.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
        // Read as a double here, unlike the float read for Sku. CONVER_SKU is still read as a
        // float in both methods.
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
        _result.CONVER_SKU = _cursor.getFloat(_cursorIndexOfCONVERSKU);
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
   * Pages product rows whose group name matches groupName and whose SKU code matches skuCode,
   * joined with their doc_info rows.
   */
  @Override
  public DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoBySku(final String groupName,
      final String skuCode) {
    // Both arguments are used as LIKE patterns with no wildcards added here, so callers supply any
    // % or _ themselves. A null argument makes its LIKE yield NULL, and the query returns no rows.
    final String _sql = "SELECT doc.*, newtab.* FROM doc_info doc JOIN (SELECT a.SKUId, a.ProductName, a.HET_PRICE, a.ProductLine, a.Description, a.SKUCODE, a.SBESAR, a.ResItem1, a.QKECIL, b.GroupName, b.GroupId FROM sku a JOIN group_sku b ON a.GroupId = b.GroupId WHERE a.GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND a.SKUCODE LIKE ?) newtab ON doc.sku_id = newtab.SKUId order by newtab.GroupName, newtab.SKUCODE, doc.doc_maker, doc.doc_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    // Placeholder order is fixed by the SQL: groupName fills the first ?, inside the group
    // subquery, and skuCode fills the second.
    _argIndex = 2;
    if (skuCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuCode);
    }
    // The statement is bound once, before the factory exists, so every data source it creates
    // shares the same arguments. A new search needs a new call to this method.
    return new DataSource.Factory<Integer, SkuInfoAndGroup>() {
      @Override
      public LimitOffsetDataSource<SkuInfoAndGroup> create() {
        // The table names tell the data source which tables to watch for invalidation. A table
        // added to the query must be listed here too, or pages will not refresh when it changes.
        // With false, the count and load queries are not wrapped in a transaction.
        return new LimitOffsetDataSource<SkuInfoAndGroup>(__db, _statement, false, "doc_info","sku","group_sku") {
          @Override
          protected List<SkuInfoAndGroup> convertRows(Cursor cursor) {
            // Columns are looked up by name across doc.* and newtab.*. If both sides ever share a
            // column name, only one of them is found here.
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
            // This GroupId comes from group_sku, not sku. The join condition makes the two equal.
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            // The list is pre-sized to the rows in this page. The loop reads from the cursor's
            // current position onward.
            final List<SkuInfoAndGroup> _result = new ArrayList<SkuInfoAndGroup>(cursor.getCount());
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
            return _result;
          }
        };
      }
    };
  }
}
