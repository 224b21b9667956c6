package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import com.braranex.sadix.model.SKUModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of the SKU data access object.
 * The paged SKU queries map each result row onto an SKUModel.
 */
public final class SkuDao_Impl implements SkuDao {
  /**
   * The database that every paged source is built against; each source runs its count and page
   * queries on it and watches the listed tables through it.
   */
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupEmballasse(final int groupId) {
    // The inner join drops any SKU whose GroupId has no group_sku row. A GroupId with several
    // group_sku rows yields the SKU once per row. ORDER BY ProductName fixes the row order that
    // the LIMIT/OFFSET pages are cut from.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE a.GroupId = ? AND a.P_TYPE=2 order by a.ProductName";
    // The argument count of 1 must match the single ? placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, so groupId fills the first and only placeholder.
    _statement.bindLong(_argIndex, groupId);
    // Every source this factory creates shares the one bound statement. The pager asks for a fresh
    // source after each invalidation.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Writes to either "sku" or "group_sku" invalidate the source, so both joined tables are
        // listed. false means the page queries do not run inside a transaction.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Column indexes are resolved once per page, not once per row. The names carry no a.
            // or c. prefix because SQLite reports selected columns by their bare name. A column
            // missing from the SELECT makes getColumnIndexOrThrow throw instead of returning -1.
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
            // The capacity is sized to the rows in this page. An empty page returns an empty list,
            // never null.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              // The string getters return null for a NULL column. The numeric getters below read a
              // NULL as 0 on SQLite cursors, so a missing price, discount or quantity looks like
              // zero.
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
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
              // CONVER_SKU is read as a float, while CONVER is read as a double. A stored 0.1
              // therefore comes back as roughly 0.100000001.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              // Rows are added in cursor order, so the list keeps the ProductName ordering of the
              // query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * This is the same query and mapping as getSkuByGroupEmballasse, without the group filter. It
   * returns every SKU with P_TYPE=2 that has a group_sku match. Keep the two column lists and
   * mappings in step.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupEmballasseAll(
      ) {
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE  a.P_TYPE=2 order by a.ProductName";
    // There are no placeholders, so the argument count is 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // The same two tables are watched as in the grouped query, so edits to either table
        // refresh this list too.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // The column lookup matches the grouped query; a column added to the SELECT needs a
            // lookup and an assignment in both methods.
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
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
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
              // The float read applies here as well, so the two queries return the same precision
              // for CONVER_SKU.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              _item.PromoId = cursor.getString(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getString(_cursorIndexOfFokusId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
