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
 * Each query below pages through a LimitOffsetDataSource, and each page is mapped row by row into
 * a new SKUModel.
 */
@SuppressWarnings("unchecked")
public final class SkuDao_Impl implements SkuDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupAndFavAndCustGroup(final int
      custId, final int GroupId, final int CustGroupId) {
    // The DISCOUNT_2 columns prefer the custgroup_sku value and fall back to the sku value only
    // when that value is blank; a NULL there is kept as NULL. Rows with a NULL P_TYPE are dropped,
    // because NULL != 2 is not true. A SKU appears once for each matching custgroup_sku row.
    // PromoId and FokusId are the constant 0, so every item gets "0" for both.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where a.GroupId = ? and b.CustGroupId = ?  and a.P_TYPE!=2 AND a.SKUId IN (SELECT SkuID FROM sku_fav WHERE CustID = ?) order by a.ProductName";
    // The count of 3 must equal the number of ? placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments bind in placeholder order, not parameter order: GroupId, then CustGroupId, then
    // custId for the sku_fav subquery. Swapping two of them still runs but returns the wrong rows.
    _statement.bindLong(_argIndex, GroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, CustGroupId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, custId);
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // The statement is shared by every DataSource this factory creates. The table list decides
        // which writes invalidate the pages, so it must name every table the query reads, or the
        // list goes stale. The false flag means the count and page queries do not run inside one
        // transaction.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","custgroup_sku","sku_fav"}) {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Column positions are looked up once per page rather than per row. Every alias in the
            // SELECT must match these names, because getColumnIndexOrThrow throws for a missing
            // one.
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
            // The cursor holds one page, so the list is sized to that page and not to the whole
            // result.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              // A NULL in a numeric column comes back as 0 from getDouble, getInt and getFloat, so
              // an item cannot tell a missing price or discount from a real zero.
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
              // CONVER_SKU is read as a float while CONVER is a double, so it keeps less
              // precision.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // PromoId and FokusId are read as strings, so the numeric 0 from the SQL becomes
              // "0".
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

  @Override
  public DataSource.Factory<Integer, SKUModel> searchSku(final String Keyword) {
    // The inner join on group_sku drops any SKU whose GroupId has no group_sku row. It also
    // repeats a SKU once for each matching row, each copy with its own PromoId and FokusId. Both
    // placeholders take the same keyword, so a row matches on either its name or its code.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3, c.PromoId, c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId where 1=1  and (a.ProductName like ? or a.SKUCODE like ?) order by a.ProductName";
    // The count of 2 must equal the number of ? placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The keyword is passed to LIKE as given, so the caller must add any % wildcards. Without
    // them, only whole-value matches come back, which for ASCII letters is case-insensitive. A
    // null keyword binds NULL, and LIKE NULL matches nothing, so the search returns no rows.
    if (Keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Keyword);
    }
    _argIndex = 2;
    if (Keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Keyword);
    }
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Writes to sku or group_sku invalidate these pages. The sku_fav and custgroup_sku tables
        // are not read here, so they are not listed.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","group_sku"}) {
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
            // The cursor holds one page, so the list is sized to that page.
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
