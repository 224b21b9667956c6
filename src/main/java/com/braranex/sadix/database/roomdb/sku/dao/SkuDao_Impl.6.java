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
 * Room implementation of {@link SkuDao}. The paged SKU search queries map each
 * cursor row onto an SKUModel.
 */
public final class SkuDao_Impl implements SkuDao {
    private final RoomDatabase __db;

    /**
     * Pages the SKUs listed for one customer group, sorted by ProductName. The inner join drops
     * any SKU that has no custgroup_sku row for the group, so an empty group gives an empty list.
     */
    @Override
    public DataSource.Factory<Integer, SKUModel> searchSkuAndCustGroupNoKey(final int idCust) {
        // The aliases in this SQL must match the names looked up in convertRows. PromoId and
        // FokusId are literal 0 here, so every row reads them as the string "0". The DISCOUNT_2
        // columns take the sku value only when the group value is exactly ''. A NULL group value
        // fails that test and stays NULL.
        final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where b.CustGroupId = ? order by a.ProductName";
        // The argument count must equal the number of ? placeholders, which is one here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // idCust is matched against custgroup_sku.CustGroupId. It is bound once, before the
        // factory is built.
        _statement.bindLong(_argIndex, idCust);
        return new DataSource.Factory<Integer, SKUModel>() {
          // Paging calls create() again after each invalidation. Every data source it makes shares
          // this one bound statement, so the filter cannot change between reloads.
          @Override
          public LimitOffsetDataSource<SKUModel> create() {
            // Any write to sku or custgroup_sku invalidates the source and reloads the pages. A
            // table added to the join must also be added to this list, or its changes will not
            // show up. Pages are cut with LIMIT/OFFSET over the order by, so the sort must stay in
            // the SQL.
            return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","custgroup_sku"}) {
              @Override
              protected List<SKUModel> convertRows(final Cursor cursor) {
                // Columns are looked up by name once per page. A renamed or missing alias throws
                // IllegalArgumentException here instead of reading the wrong column.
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
                // The list is sized to the rows in this page only, not to the whole query.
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
                  // Both queries return these columns, so both read them as strings. Here the
                  // literal 0 comes back as "0".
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
     * Pages the SKUs whose group is linked to the given principle and whose name or code matches
     * the search, sorted by ProductName. An SKU appears once for each matching group_sku row of
     * its group.
     */
    @Override
    public DataSource.Factory<Integer, SKUModel> searchSkuByPrinciple(final String search,
        final String idPrinciple) {
        // search goes to LIKE unchanged, so the caller supplies any % wildcards. SQLite's LIKE
        // ignores case only for ASCII letters. PromoId and FokusId come from group_sku in this
        // query.
        final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId where c.PrinsipleId = ?  and (a.ProductName like ? or a.SKUCODE like ?) order by a.ProductName";
        // Three placeholders, in order: principle, search for the name, then search for the code.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null id binds SQL NULL. "= NULL" is never true, so a null principle yields no rows.
        if (idPrinciple == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, idPrinciple);
        }
        // The same search value is bound twice because the name test and the code test each need
        // their own placeholder. A null search makes both LIKE tests NULL, so it matches nothing.
        _argIndex = 2;
        if (search == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, search);
        }
        _argIndex = 3;
        if (search == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, search);
        }
        return new DataSource.Factory<Integer, SKUModel>() {
          @Override
          public LimitOffsetDataSource<SKUModel> create() {
            // Writes to sku or group_sku invalidate the source. Paging by offset depends on the
            // order by in the SQL above.
            return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","group_sku"}) {
              @Override
              protected List<SKUModel> convertRows(final Cursor cursor) {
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
