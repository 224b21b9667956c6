package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.SKUModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuDao_Impl implements SkuDao {
  // Database used for every query here and for tracking which tables invalidate the paged source.
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, SKUModel> searchSkuPriceListPromoNoKey() {
    // UNION ALL keeps duplicates, so a SKU that is both in the TOP100 level and in a group with
    // PromoId 1 is listed twice. The inner join drops SKUs whose GroupId has no group_sku row. The
    // ORDER BY sorts the combined result, which gives LIMIT/OFFSET paging a fixed row order
    // between page loads.
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,\n" +
            "    a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,\n" +
            "    a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,\n" +
            "    a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,\n" +
            "    a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId\n" +
            "    from sku a\n" +
            "    inner join group_sku c on a.GroupId=c.GroupId WHERE  a.SKUId IN\n" +
            "    (SELECT sku_disc_level.sku_id  FROM sku_disc_level WHERE doc_level = 'TOP100')\n" +
            "    union all\n" +
            "    select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,\n" +
            "    a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,\n" +
            "    a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,\n" +
            "    a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,\n" +
            "    a.ResItem1, a.ResItem2, a.ResItem3, c.PromoId, c.FokusId\n" +
            "    from sku a\n" +
            "    inner join group_sku c on a.GroupId=c.GroupId where 1=1 " +
            " and c.PromoId=1\n" +
            "    order by a.ProductName";
    // Acquired once with no bind arguments and shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each call to create() builds a new source, and once one is invalidated the paging library
    // asks the factory for another.
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // The three table names register this source for invalidation. Any write to sku, group_sku
        // or sku_disc_level makes the paged list reload with a fresh source from the factory. A
        // table the query reads but that is not named here would leave stale pages.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku","sku_disc_level") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Columns are looked up by name, so renaming or dropping one from the SELECT list
            // throws IllegalArgumentException when a page loads, not at build time.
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
            // The cursor holds only the rows of one page, so the list is sized to that page.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              _item.GroupId = cursor.getString(_cursorIndexOfGroupId);
              _item.ProductName = cursor.getString(_cursorIndexOfProductName);
              // Numeric getters return 0 for a NULL column, so a missing price, discount or
              // quantity cannot be told apart from zero. String getters return null instead.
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
              // CONVER_SKU is narrowed to float here, while CONVER above is kept as a double.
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

  @Override
  public List<Sku> getAllSkuNolive() {
    // SELECT * ties the mapping to the table columns: extra columns are ignored and a missing one
    // throws at the lookups below. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM sku";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
        // GroupId is read as an int here, whereas the paged query reads it as a string. Text that
        // is not a number reads as 0.
        _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.ProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
        _item.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
        _item.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
        _item.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
        // CONVER is read as float in this mapping, unlike the double read in the paged query.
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
      _statement.release();
    }
  }
}
