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
 * Room-backed SkuDao whose two queries each return a paging factory of SKUModel rows read from the
 * sku table and the tables it is joined with.
 */
public final class SkuDao_Impl implements SkuDao {
  private final RoomDatabase __db;

  /**
   * Pages the SKUs of one product group that are linked to the given customer group, sorted by
   * ProductName. Rows with P_TYPE 2 are left out, and the inner join drops any SKU that has no
   * custgroup_sku row.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupAndCustGroup(int GroupId,
      int CustGroupId) {
    // PromoId and FokusId are constant 0 here, so every item gets the string "0". Each CASE result
    // carries an alias because convertRows looks columns up by name.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where  a.GroupId = ? and a.P_TYPE!=2 and b.CustGroupId = ? order by a.ProductName";
    // The 2 is the number of ? placeholders in _sql and must change with them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind order follows the placeholder order in _sql: GroupId comes first and CustGroupId
    // second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, GroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, CustGroupId);
    // Every data source this factory creates reuses the one statement bound above, so the
    // arguments stay fixed for the factory's lifetime.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // The table names are the ones whose changes invalidate loaded pages. Every table the
        // query reads must be listed here, or pages go stale after writes to it.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","custgroup_sku") {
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
            // Sized to the page's row count so the list does not grow while filling.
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
              // CONVER_SKU is read as a float, unlike the double CONVER, so it keeps less
              // precision.
              _item.CONVER_SKU = cursor.getFloat(_cursorIndexOfCONVERSKU);
              _item.Description = cursor.getString(_cursorIndexOfDescription);
              _item.ProductLine = cursor.getString(_cursorIndexOfProductLine);
              _item.ResItem1 = cursor.getString(_cursorIndexOfResItem1);
              _item.ResItem2 = cursor.getString(_cursorIndexOfResItem2);
              _item.ResItem3 = cursor.getString(_cursorIndexOfResItem3);
              // Numeric SQL values are returned as their text form, so the constant 0 from the
              // query arrives as "0".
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
   * Pages the customer's favourite SKUs within one group, sorted by ProductName, with P_TYPE 2
   * excluded. The parameter order (CustID, GroupId) differs from the bind order below.
   */
  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroupAndFav(int CustID, int GroupId) {
    // The join is on GroupId alone, so a SKU appears once for each group_sku row of its group. The
    // IN subquery adds no rows even if sku_fav repeats a SkuID for the customer.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE, a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE, a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR, a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE a.GroupId = ? and a.P_TYPE!=2 AND a.SKUId IN (SELECT SkuID FROM sku_fav WHERE CustID = ?) order by a.ProductName";
    // The 2 is the number of ? placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // GroupId is bound to the first placeholder and CustID to the second, matching their order in
    // the SQL rather than in the method signature. Reordering the WHERE clause means swapping
    // these binds.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, GroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, CustID);
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // sku_fav is listed even though it is only read in the subquery, so adding or removing a
        // favourite refreshes the list.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku","sku_fav") {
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
            // Sized to the page's row count so the list does not grow while filling.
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
              // Read as a float, as in the customer-group query, so both lists give the same
              // CONVER_SKU precision.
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
