package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Each query joins doc_info rows to the sku and group_sku rows they reference and returns them as
 * a paging factory. Pages are read with LIMIT/OFFSET, and all three tables are watched so that a
 * write to any of them starts a new data source.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuDao_Impl implements SkuDao {
  // The database every page query runs on, and whose invalidation tracker tells the data sources
  // when a watched table changes.
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoByOem(String skuGroup,
      String skuType) {
    // Every filter uses LIKE, so the caller supplies any % or _ wildcards. A plain value matches
    // only that exact text, ignoring ASCII case. A null argument makes LIKE yield NULL, so the row
    // is dropped: a null filter returns no rows at all. Because these are inner joins, a sku with
    // no doc_info row never appears, and a sku with several doc_info rows appears once per row.
    final String _sql = "SELECT doc.*, newtab.* FROM doc_info doc JOIN (SELECT a.SKUId, a.ProductName, a.HET_PRICE, a.ProductLine, a.Description, a.SKUCODE, a.SBESAR, a.ResItem1, a.QKECIL, b.GroupName, b.GroupId FROM sku a JOIN group_sku b ON a.GroupId = b.GroupId WHERE a.GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND a.ResItem1 LIKE ?) newtab ON doc.sku_id = newtab.SKUId order by newtab.GroupName, newtab.ResItem1, doc.doc_maker, doc.doc_model";
    // The count given here must equal the number of ? placeholders in the SQL (two here). Adding a
    // filter means changing both.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the ? marks in the SQL text. Here 1 is the
    // group name and 2 is ResItem1.
    int _argIndex = 1;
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
    // The statement is bound once, here, and every data source this factory creates reuses it with
    // the same arguments. New filter values need a new call to this method.
    return new DataSource.Factory<Integer, SkuInfoAndGroup>() {
      @Override
      public LimitOffsetDataSource<SkuInfoAndGroup> create() {
        // The array lists the tables whose changes invalidate the current data source. It must
        // cover every table the SQL reads, or edits to the missing one would not refresh the list.
        // The false means the count and page loads do not run inside a transaction.
        return new LimitOffsetDataSource<SkuInfoAndGroup>(__db, _statement, false, new String[]{"doc_info","sku","group_sku"}) {
          @Override
          protected List<SkuInfoAndGroup> convertRows(Cursor cursor) {
            // A missing column throws IllegalArgumentException. Renaming a doc_info column, or
            // dropping one from the inner select list, fails here when the first page loads, not
            // when the app is built.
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
            // sku_id comes from doc_info and SKUId from the inner select. The join makes their
            // values equal, and both are kept.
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
            // The cursor holds only the current LIMIT/OFFSET window, so the capacity is one page
            // of rows.
            final List<SkuInfoAndGroup> _result = new ArrayList<SkuInfoAndGroup>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SkuInfoAndGroup _item;
              _item = new SkuInfoAndGroup();
              // For the integer and real columns, a NULL value reads as 0 or 0.0. Here it cannot
              // be told apart from a stored zero.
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

  @Override
  public DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoByDesc(String skuGroup,
      String productLine, String docMaker, String docModel, String docDesc, String docType,
      String doc2Desc, String doc2Type) {
    // This has the same join shape as the OEM query. It filters sku by ProductLine, then narrows
    // doc_info by six more LIKE filters. Any null among the eight arguments empties the result.
    // Rows with a NULL in one of the six doc columns never match, even for a pattern of "%".
    final String _sql = "SELECT doc.*, newtab.* FROM doc_info doc JOIN (SELECT a.SKUId, a.ProductName, a.HET_PRICE, a.ProductLine, a.Description, a.SKUCODE, a.SBESAR, a.ResItem1, a.QKECIL, b.GroupName, b.GroupId FROM sku a JOIN group_sku b ON a.GroupId = b.GroupId WHERE a.GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND ProductLine LIKE ?) newtab ON doc.sku_id = newtab.SKUId WHERE doc.doc_maker LIKE ? AND doc.doc_model LIKE ? AND doc.doc_desc LIKE ? AND doc.doc_type LIKE ? AND doc.doc_2_desc LIKE ? AND doc.doc_2_type LIKE ? order by newtab.GroupName, newtab.ProductLine, newtab.SKUCODE, doc.doc_maker, doc.doc_model";
    // Eight placeholders: the group name, the product line, then the six doc_info filters in the
    // order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (skuGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuGroup);
    }
    _argIndex = 2;
    if (productLine == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productLine);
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
    // The same statement, with all eight values bound above, is shared by every data source this
    // factory hands out.
    return new DataSource.Factory<Integer, SkuInfoAndGroup>() {
      @Override
      public LimitOffsetDataSource<SkuInfoAndGroup> create() {
        // This must list the same three tables as the SQL, so that a change to any of them reloads
        // the pages.
        return new LimitOffsetDataSource<SkuInfoAndGroup>(__db, _statement, false, new String[]{"doc_info","sku","group_sku"}) {
          @Override
          protected List<SkuInfoAndGroup> convertRows(Cursor cursor) {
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
            // Sized to the rows of this page only.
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

  @Override
  public DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoByInfo(String skuGroup,
      String skuName, String docMaker, String docModel, String docDesc, String docType,
      String doc2Desc, String doc2Type) {
    // This is the same as the description query, except the second filter matches sku.ProductName
    // instead of ProductLine. The ORDER BY then sorts on ProductName. Rows that are equal on every
    // listed sort column have no fixed order between them, so offsets count over that order.
    final String _sql = "SELECT doc.*, newtab.* FROM doc_info doc JOIN (SELECT a.SKUId, a.ProductName, a.HET_PRICE, a.ProductLine, a.Description, a.SKUCODE, a.SBESAR, a.ResItem1, a.QKECIL, b.GroupName, b.GroupId FROM sku a JOIN group_sku b ON a.GroupId = b.GroupId WHERE a.GroupId IN (SELECT GroupId FROM group_sku WHERE GroupName LIKE ?) AND a.ProductName LIKE ?) newtab ON doc.sku_id = newtab.SKUId WHERE doc.doc_maker LIKE ? AND doc.doc_model LIKE ? AND doc.doc_desc LIKE ? AND doc.doc_type LIKE ? AND doc.doc_2_desc LIKE ? AND doc.doc_2_type LIKE ? order by newtab.GroupName, newtab.ProductName, doc.doc_maker, doc.doc_model";
    // Eight placeholders, bound in SQL order below. Index 2 is the product name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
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
    // Bound arguments are fixed for the life of this factory. Each invalidation builds a new data
    // source over the same statement.
    return new DataSource.Factory<Integer, SkuInfoAndGroup>() {
      @Override
      public LimitOffsetDataSource<SkuInfoAndGroup> create() {
        // The observed tables must stay in step with the tables the SQL reads.
        return new LimitOffsetDataSource<SkuInfoAndGroup>(__db, _statement, false, new String[]{"doc_info","sku","group_sku"}) {
          @Override
          protected List<SkuInfoAndGroup> convertRows(Cursor cursor) {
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
            // Sized to the rows of this page only.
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
