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
 * Room DAO that returns SKU lists as paged data source factories. One query lists all SKUs with
 * their group's promo and focus ids. The other searches SKUs priced for one customer group.
 */
public final class SkuDao_Impl implements SkuDao {
    /**
     * The database every data source runs its paged queries against and registers its table
     * observers with.
     */
    private final RoomDatabase __db;

    @Override
    public DataSource.Factory<Integer, SKUModel> searchSkuNoKey() {
        // The inner join drops any SKU whose GroupId has no group_sku row. A GroupId with several
        // group_sku rows repeats the SKU once per row. Ordering by ProductName fixes the row
        // positions that limit and offset paging relies on.
        final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3, c.PromoId, c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId where 1=1 order by a.ProductName";
        // The query takes no arguments, so one acquired statement serves every data source built
        // from this factory.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, SKUModel>() {
            @Override
            public LimitOffsetDataSource<SKUModel> create() {
                // Invalidation watches sku and group_sku, the two tables the query reads. A change
                // to either ends this data source, and the factory then builds a fresh one. If the
                // query is changed to read another table, add it to this list.
                return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","group_sku"}) {
                    @Override
                    protected List<SKUModel> convertRows(Cursor cursor) {
                        // Column positions are resolved by name once per page.
                        // getColumnIndexOrThrow throws if a name is missing, so every alias in the
                        // SQL must keep exactly these names.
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
                        // The list is sized to the rows in this page's cursor, so it never grows
                        // while filling.
                        final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
                        // Each row becomes a new SKUModel. Fields are copied one to one from the
                        // named columns.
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
                            // CONVER_SKU is read as a float, while CONVER is read as a double.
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
    public DataSource.Factory<Integer, SKUModel> searchSkuAndCustGroup(String nama,
            int CustGroupId) {
        // Rows come only from SKUs that have a custgroup_sku entry for the given group, because of
        // the inner join. Prices take the custgroup_sku value, and DISCOUNT_2_TYPE and
        // DISCOUNT_2_MAX fall back to the sku value only when custgroup_sku holds an empty string.
        // A NULL there is not equal to '', so the NULL itself is returned. PromoId and FokusId are
        // the constant 0, so every item gets the string "0" for both.
        final String _sql = "select a.SKUId, a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,case when b.DISCOUNT_2_TYPE = '' then a.DISCOUNT_2_TYPE else b.DISCOUNT_2_TYPE end DISCOUNT_2_TYPE,case when b.DISCOUNT_2_MAX = '' then a.DISCOUNT_2_MAX else b.DISCOUNT_2_MAX end DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine,a.ResItem1, a.ResItem2, a.ResItem3, 0 PromoId, 0 FokusId from sku a join custgroup_sku b on a.SKUId=b.SkuID where b.CustGroupId = ? and (a.ProductName like ? or a.SKUCODE like ?) order by a.ProductName";
        // The statement and its three bindings are fixed when this method runs and are shared by
        // every data source the factory creates. A new search term needs a new call to this
        // method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Placeholder 1 is the CustGroupId filter; the int widens to long without loss.
        _statement.bindLong(_argIndex, CustGroupId);
        _argIndex = 2;
        // The same nama is bound to both LIKE placeholders, so one pattern is tested against
        // ProductName and SKUCODE. No wildcards are added here, so the caller must supply any '%'
        // (for example "%susu%"). A null nama binds NULL, and LIKE NULL matches no row, so the
        // list is empty.
        if (nama == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nama);
        }
        _argIndex = 3;
        if (nama == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nama);
        }
        return new DataSource.Factory<Integer, SKUModel>() {
            @Override
            public LimitOffsetDataSource<SKUModel> create() {
                // Only sku and custgroup_sku are watched for invalidation. If the query is changed
                // to read another table, add it here, or edits to that table will not refresh the
                // list. The false flag means the count and the page load are not run inside one
                // transaction.
                return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, new String[]{"sku","custgroup_sku"}) {
                    @Override
                    protected List<SKUModel> convertRows(Cursor cursor) {
                        final int _cursorIndexOfSKUId = cursor.getColumnIndexOrThrow("SKUId");
                        final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
                        final int _cursorIndexOfProductName = cursor.getColumnIndexOrThrow("ProductName");
                        // HET_PRICE and HET_PRICE_L are found through the aliases on their CASE
                        // expressions. Dropping an alias would make this lookup throw.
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
                        // The list is sized to the rows in this page's cursor.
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
                            // PromoId and FokusId are the literal 0 from the query, read as text.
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
