package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.SKUModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the sku table. Every write runs in its own transaction, so each call
 * commits fully or not at all.
 */
public final class SkuDao_Impl implements SkuDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSku;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSkuEndCanvas;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSkuStock;

  private final SharedSQLiteStatement __preparedStmtOfDeletesku;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStock;

  /**
   * All statements are built once here and reused. The shared ones are taken with acquire and
   * handed back with release after each call.
   */
  public SkuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfSku = new EntityDeletionOrUpdateAdapter<Sku>(__db) {
      @Override
      public String createQuery() {
        // SKUId appears both as the first SET value and as the WHERE key. The row is located by
        // its current SKUId, and the same id is written back. If no row has that SKUId, nothing
        // changes.
        return "UPDATE OR ABORT `sku` SET `SKUId` = ?,`GroupId` = ?,`ProductName` = ?,`HET_PRICE` = ?,`HET_PRICE_L` = ?,`SBESAR` = ?,`SKECIL` = ?,`CONVER` = ?,`DISCOUNT_TYPE` = ?,`DISCOUNT_1_TYPE` = ?,`DISCOUNT_2_TYPE` = ?,`DISCOUNT_3_TYPE` = ?,`DISCOUNT_4_TYPE` = ?,`DISCOUNT_1_MAX` = ?,`DISCOUNT_2_MAX` = ?,`DISCOUNT_3_MAX` = ?,`DISCOUNT_4_MAX` = ?,`QBESAR` = ?,`QKECIL` = ?,`QOKECIL` = ?,`QOBESAR` = ?,`SKUCODE` = ?,`P_TYPE` = ?,`Description` = ?,`ProductLine` = ?,`ResItem1` = ?,`ResItem2` = ?,`ResItem3` = ?,`SSKU` = ?,`CONVER_SKU` = ? WHERE `SKUId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sku value) {
        // A null SKUId at 1 and 31 gives "WHERE SKUId = NULL", which matches no row in SQL, so the
        // update becomes a no-op.
        if (value.SKUId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SKUId);
        }
        stmt.bindLong(2, value.GroupId);
        if (value.ProductName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ProductName);
        }
        stmt.bindDouble(4, value.HET_PRICE);
        stmt.bindDouble(5, value.HET_PRICE_L);
        if (value.SBESAR == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SBESAR);
        }
        if (value.SKECIL == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.SKECIL);
        }
        stmt.bindDouble(8, value.CONVER);
        stmt.bindLong(9, value.DISCOUNT_TYPE);
        stmt.bindLong(10, value.DISCOUNT_1_TYPE);
        stmt.bindLong(11, value.DISCOUNT_2_TYPE);
        stmt.bindLong(12, value.DISCOUNT_3_TYPE);
        stmt.bindLong(13, value.DISCOUNT_4_TYPE);
        stmt.bindDouble(14, value.DISCOUNT_1_MAX);
        stmt.bindDouble(15, value.DISCOUNT_2_MAX);
        stmt.bindDouble(16, value.DISCOUNT_3_MAX);
        stmt.bindDouble(17, value.DISCOUNT_4_MAX);
        stmt.bindLong(18, value.QBESAR);
        stmt.bindLong(19, value.QKECIL);
        stmt.bindLong(20, value.QOKECIL);
        stmt.bindLong(21, value.QOBESAR);
        if (value.SKUCODE == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.SKUCODE);
        }
        stmt.bindLong(23, value.P_TYPE);
        if (value.Description == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.Description);
        }
        if (value.ProductLine == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.ProductLine);
        }
        if (value.ResItem1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.ResItem1);
        }
        if (value.ResItem2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ResItem2);
        }
        if (value.ResItem3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.ResItem3);
        }
        if (value.SSKU == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.SSKU);
        }
        stmt.bindDouble(30, value.CONVER_SKU);
        // Parameter 31 is the WHERE key. It must repeat the value bound at 1, or a different row
        // would be overwritten.
        if (value.SKUId == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.SKUId);
        }
      }
    };
    this.__preparedStmtOfUpdateSkuEndCanvas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sku set QBESAR = 0, QKECIL = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSkuStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sku set QBESAR = ?, QKECIL = ?,HET_PRICE=?,HET_PRICE_L=?  where SKUId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletesku = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM sku";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sku set QBESAR = ?, QKECIL = ?  where SKUId=?";
        return _query;
      }
    };
  }

  @Override
  public void updateStockCanvass(final Sku sku) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so callers cannot tell whether the SKU
      // existed.
      __updateAdapterOfSku.handle(sku);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSkuEndCanvas() {
    // Zeroes QBESAR and QKECIL on every row of sku. QOBESAR and QOKECIL are left unchanged.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSkuEndCanvas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, after endTransaction, so the shared statement goes back to Room
      // even when execution throws.
      __preparedStmtOfUpdateSkuEndCanvas.release(_stmt);
    }
  }

  /**
   * The SQL orders its parameters as qbesar, qkecil, HET_PRICE, HET_PRICE_L, SKUId. This differs
   * from the argument order, so the bind indexes below carry the mapping.
   */
  @Override
  public void updateSkuStock(final String SKUId, final double harga, final double hargaGrosir,
      final int qbesar, final int qkecil) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSkuStock.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, qbesar);
      _stmt.bindLong(2, qkecil);
      // hargaGrosir is written to HET_PRICE and harga to HET_PRICE_L. For example, harga=1000 and
      // hargaGrosir=900 store HET_PRICE=900 and HET_PRICE_L=1000.
      _stmt.bindDouble(3, hargaGrosir);
      _stmt.bindDouble(4, harga);
      // A null SKUId matches no row, so the call then changes nothing.
      if (SKUId == null) {
        _stmt.bindNull(5);
      } else {
        _stmt.bindString(5, SKUId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSkuStock.release(_stmt);
    }
  }

  @Override
  public void deletesku() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletesku.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletesku.release(_stmt);
    }
  }

  @Override
  public void updateStock(final String SKUId, final String Keci, final String Beshar) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStock.acquire();
    __db.beginTransaction();
    try {
      // The quantities are bound as text. SQLite stores them according to the column's affinity,
      // so a numeric string such as "12" in an integer column is stored as 12.
      if (Beshar == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, Beshar);
      }
      if (Keci == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, Keci);
      }
      if (SKUId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, SKUId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStock.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, SKUModel> getSkuByGroup(final int id) {
    final String _sql = "select a.SKUId, a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER, a.HET_PRICE_L, a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,a.SSKU,a.CONVER_SKU,a.Description, a.ProductLine, a.ResItem1, a.ResItem2, a.ResItem3,c.PromoId,c.FokusId from sku a inner join group_sku c on a.GroupId=c.GroupId WHERE a.GroupId = ? and a.P_TYPE!=2 order by a.ProductName ";
    // This one query object is bound once and shared by every DataSource the factory creates. All
    // pages therefore use the same group id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new DataSource.Factory<Integer, SKUModel>() {
      @Override
      public LimitOffsetDataSource<SKUModel> create() {
        // Room watches both sku and group_sku. A write to either table invalidates the data
        // source, and the paging list then reloads.
        return new LimitOffsetDataSource<SKUModel>(__db, _statement, false, "sku","group_sku") {
          @Override
          protected List<SKUModel> convertRows(Cursor cursor) {
            // Columns are looked up by name rather than position. If a column is renamed or
            // removed from the select list, getColumnIndexOrThrow throws here.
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
            final int _cursorIndexOfFokusId= cursor.getColumnIndexOrThrow("FokusId");
            // The list is presized to the cursor's row count for the current page window.
            final List<SKUModel> _result = new ArrayList<SKUModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SKUModel _item;
              _item = new SKUModel();
              _item.SKUId = cursor.getString(_cursorIndexOfSKUId);
              // GroupId is bound as a long on writes but read back here as a string.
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
