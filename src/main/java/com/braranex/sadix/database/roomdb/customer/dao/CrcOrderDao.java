/*
 * Reads the QTY_L or QTY column of crcorder for one SKU and one customer.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface CrcOrderDao {

    @Query("select QTY_L from crcorder where SkuID =:skuId and CustID=:cust_id")
    int getCrcQTYLarge(int skuId , int cust_id);

    @Query("select QTY from crcorder where SkuID =:skuId and CustID=:cust_id")
    int getCrcQTYSmall(int skuId , int cust_id);
}
