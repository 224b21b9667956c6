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
 * Room DAO implementation that exposes the SKU queries as paged data sources. Each factory runs
 * one fixed SQL statement and maps every row to a new SKUModel.
 */
public final class SkuDao_Impl implements SkuDao {
  private final RoomDatabase __db;


  /**
   * Pages the TOP100-listed SKUs of one group, leaving out rows whose P_TYPE is 2. A SKU with no
   * matching group_sku row is dropped by the inner join, and a group with several group_sku rows
   * repeats each of its SKUs once per row.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuTop100(final int GroupId) {
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,\n" +
            "    a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,\n" +
            "    a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,\n" +
            "    a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,\n" +
            "    a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId\n" +
            "    from sku a\n" +
            "    inner join group_sku c on a.GroupId=c.GroupId WHERE a.GroupId =? and a.P_TYPE!=2 and  a.SKUId IN\n" +
            "            (SELECT sku_disc_level.sku_id  FROM sku_disc_level WHERE doc_level = 'TOP100')";
    // The second argument must equal the number of ? placeholders, here one for GroupId. This
    // single statement is shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, GroupId);
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // The table names are the ones Room watches for invalidation. If a table is added to the
        // query and not listed here, changes to it will not refresh the pages. The false flag
        // means the count and page queries are not wrapped in a transaction.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku","sku_disc_level") {

          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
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
            // Presized to the rows of this page, not the whole result.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              // A NULL in a numeric column is read by the Android cursor as 0, and a NULL text
              // column comes back as null. Callers cannot tell 0 from missing.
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
              // Read as float although the neighbouring ratio CONVER is read as double, so this
              // value keeps only float precision.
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

  /**
   * Searches by product name or SKU code over two sets, TOP100 SKUs and SKUs whose group has
   * PromoId 1. The keyword is passed to LIKE unchanged, so the caller must add any % wildcards.
   * Without them only a whole-value match is found, which SQLite compares case-insensitively for
   * ASCII.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> searchSkuPriceListPromo(final String keyword) {
    // UNION ALL keeps duplicates, so a TOP100 SKU whose group also has PromoId 1 appears twice.
    // The final ORDER BY sorts the combined result. Both branches must keep the same column count
    // and order.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,\n" +
            "    a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,\n" +
            "    a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,\n" +
            "    a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,\n" +
            "    a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId\n" +
            "    from sku a\n" +
            "    inner join group_sku c on a.GroupId=c.GroupId WHERE (a.ProductName like ? or a.SKUCODE like ?) and  a.SKUId IN\n" +
            "            (SELECT sku_disc_level.sku_id  FROM sku_disc_level WHERE doc_level = 'TOP100')\n" +
            "    union all\n" +
            "    select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,\n" +
            "    a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,\n" +
            "    a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,\n" +
            "    a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,\n" +
            "    a.ResItem1, a.ResItem2, a.ResItem3, c.PromoId, c.FokusId\n" +
            "    from sku a\n" +
            "    inner join group_sku c on a.GroupId=c.GroupId where 1=1  and c.PromoId=1\n" +
            "    and (a.ProductName like ? or a.SKUCODE like ?) order by a.ProductName";
    // Four placeholders, two in each branch of the union, all bound to the same keyword.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null keyword binds NULL, and LIKE NULL is never true, so the search then returns no rows
    // rather than everything.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Placeholders are numbered by position in the SQL text. Slots 1 and 2 are the TOP100 branch
    // and slots 3 and 4 the promo branch, so reordering the conditions keeps the binding correct
    // only while every slot gets the same value.
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Same watched tables as the TOP100 query. The promo branch reads only sku and group_sku,
        // but sku_disc_level still feeds the first branch.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku","sku_disc_level") {

          // Same mapping as the TOP100 query. Both queries select identical column names, so a
          // change to SKUModel or to the SELECT list has to be made in both places.
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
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
