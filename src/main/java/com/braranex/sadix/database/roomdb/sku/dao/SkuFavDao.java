/*
 * Declares two observable counts of a customer's sku_fav rows; the second keeps only SKUs whose
 * GroupId belongs, through group_sku, to the given PrinsipleId.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface SkuFavDao {
    @Query("SELECT COUNT(SkuID) FROM sku_fav WHERE CustID = :CustID")
    LiveData<Integer> getFavoriteCount(int CustID);

    @Query("SELECT COUNT(SkuID) FROM sku_fav WHERE CustID = :CustID AND SkuID IN (SELECT SKUId FROM sku WHERE GroupId IN (SELECT GroupId FROM group_sku WHERE PrinsipleId = :PrinsipleId))")
    LiveData<Integer> getFavoriteCountInPrinciple(int CustID, String PrinsipleId);

}
