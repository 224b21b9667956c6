/*
 * Reads the QTY_L or QTY column of crcstock for one SKU and one customer.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface CrcStockDao {

    @Query ("select QTY_L from crcstock where SkuID =:skuId and CustID=:cust_id")
    int getCrcQtyLarge(int skuId , int cust_id);

    @Query ("select QTY from crcstock where SkuID =:skuId and CustID=:cust_id")
    int getCrcQtySmall(int skuId , int cust_id);

}
