/*
 * Declares Room queries over the sku_discount table: two inserts that skip conflicting rows, a
 * delete scoped by Disc_Ref and CamID, a max-idx lookup, and reads filtered by CamID plus a fixed
 * Disc_Ref of 1, 2 or 3, with CustID and CustType as optional extra filters. Most reads come in
 * pairs: a LiveData form that Room re-runs on its own executor whenever sku_discount changes, and
 * a plain form that runs once on the caller's thread. The count queries use the same filters as
 * the list queries, so a count above zero means the matching list read will not be empty.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sku.SkuDiscount;

import java.util.List;

@Dao
public interface SkuDiscountDao {

    /**
     * IGNORE means a row whose primary key or unique constraint clashes with a stored row is
     * dropped without error. The stored row stays unchanged, and the caller is not told which case
     * happened.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertDiscountLevel(SkuDiscount skuDiscount);

    /**
     * Rows must match both values. If Disc_Ref_In or CamID is null, it binds as SQL NULL, and "=
     * NULL" is never true, so nothing is deleted.
     */
    @Query("Delete from sku_discount where Disc_Ref = :Disc_Ref_In " +
            "AND CamID = :CamID")
    void deleteAllDiscountLevel(Integer Disc_Ref_In, String CamID);

    /**
     * Carries the same annotation as insertDiscountLevel, so it behaves the same way: a clashing
     * row is silently skipped rather than replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void InsertDiscountTop100(SkuDiscount skuDiscount);

    /**
     * Returns the highest idx currently stored. Because the return type is a primitive int, an
     * empty table cannot come back as null.
     */
    @Query("Select max(idx) from sku_discount")
    int getIdxDisc_level_Last();

    /**
     * The LiveData result is recomputed after any write to sku_discount, so observers see inserts
     * and deletes made through the methods above.
     */
    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND Disc_Ref = 3 " +
            "Order By DiscGroupID, Disc_Ref")
    LiveData<List<SkuDiscount>> getDiscountCam(String CamID);

    /**
     * Same filter and order as getDiscountCam, but it runs synchronously on the calling thread,
     * and Room rejects that on the main thread unless the database was built to allow it.
     */
    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND Disc_Ref = 3 " +
            "Order By DiscGroupID, Disc_Ref")
    List<SkuDiscount> getDiscountCamNolive(String CamID);

    /**
     * The added CustType equality means a null CustType matches no rows.
     */
    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND Disc_Ref = 3 " +
            "AND CustType = :CustType " +
            "Order By DiscGroupID, Disc_Ref")
    LiveData<List<SkuDiscount>> getDiscountCamCustType(String CamID, String CustType);

    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND Disc_Ref = 3 " +
            "AND CustType = :CustType " +
            "Order By DiscGroupID, Disc_Ref")
    List<SkuDiscount> getDiscountCamNoliveCustType(String CamID, String CustType);

    //disc -> 3
    @Query("Select count(*) from sku_discount where CamID = :CamID AND Disc_Ref = 3 ")
    int getCamCount(String CamID);

    /**
     * Parameters are bound by name, so the CustID-then-CamID order of the signature need not match
     * the SQL.
     */
    @Query("Select count(*) from sku_discount where CamID = :CamID AND CustID = :CustID AND Disc_Ref = 3")
    int getCustCount(String CustID, String CamID);

    //disc -> 3
    @Query("Select count(*) from sku_discount where CamID = :CamID AND CustType = :CustType AND Disc_Ref = 3")
    int getCamCountCustType(String CamID, String CustType);

    /**
     * Same count as getCustCount, narrowed further to one CustType. It mirrors the filter of
     * getDiscountCusCustType.
     */
    @Query("Select count(*) from sku_discount where CamID = :CamID AND CustID = :CustID AND CustType = :CustType AND Disc_Ref = 3")
    int getCustCountCustType(String CustID, String CamID, String CustType);

    /**
     * Uses the same filter as getCustCount. For example, if getCustCount returns 4 for a customer,
     * this emits a 4-row list.
     */
    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND CustID = :CustID " +
            "AND Disc_Ref = 3 " +
            "Order By DiscGroupID, Disc_Ref")
    LiveData<List<SkuDiscount>> getDiscountCus(String CustID, String CamID);

    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND CustID = :CustID " +
            "AND Disc_Ref = 3 " +
            "Order By DiscGroupID, Disc_Ref")
    List<SkuDiscount> getDiscountCusNolive(String CustID, String CamID);

    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND CustID = :CustID " +
            "AND CustType = :CustType " +
            "AND Disc_Ref = 3 " +
            "Order By DiscGroupID, Disc_Ref")
    LiveData<List<SkuDiscount>> getDiscountCusCustType(String CustID, String CamID, String CustType);

    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND CustID = :CustID " +
            "AND CustType = :CustType " +
            "AND Disc_Ref = 3 " +
            "Order By DiscGroupID, Disc_Ref")
    List<SkuDiscount> getDiscountCusNoliveCustType(String CustID, String CamID, String CustType);

    /**
     * Synchronous read of the Disc_Ref = 1 rows. It pairs with getStdCount and with the LiveData
     * form getDiscountStd.
     */
    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND Disc_Ref = 1 " +
            "Order By DiscGroupID, Disc_Ref")
    List<SkuDiscount> getDiscountStdNolive(String CamID);

    /**
     * Counts the same rows that getDiscountStdNolive returns.
     */
    @Query("Select count(*) from sku_discount where CamID = :CamID AND Disc_Ref = 1 ")
    int getStdCount(String CamID);

    @Query("Select count(*) from sku_discount where CamID = :CamID AND CustType = :CustType AND Disc_Ref = 1 ")
    int getStdCountCustType(String CamID, String CustType);

    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND Disc_Ref = 1 " +
            "AND CustType = :CustType " +
            "Order By DiscGroupID, Disc_Ref")
    LiveData<List<SkuDiscount>> getDiscountStdCustType(String CamID, String CustType);

    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND Disc_Ref = 1 " +
            "AND CustType = :CustType " +
            "Order By DiscGroupID, Disc_Ref")
    List<SkuDiscount> getDiscountStdNoliveCustType(String CamID, String CustType);

    /**
     * Synchronous read of the Disc_Ref = 2 rows for one CamID. getDiscountTop100 is its LiveData
     * counterpart.
     */
    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND Disc_Ref = 2 " +
            "Order By DiscGroupID, Disc_Ref")
    List<SkuDiscount> getDiscountTop100Nolive(String CamID);

    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND Disc_Ref = 2 " +
            "Order By DiscGroupID, Disc_Ref")
    LiveData<List<SkuDiscount>> getDiscountTop100(String CamID);

    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND CustType = :CustType " +
            "AND Disc_Ref = 2 " +
            "Order By DiscGroupID, Disc_Ref")
    LiveData<List<SkuDiscount>> getDiscountTop100CustType(String CamID, String CustType);


    /**
     * Synchronous counterpart of getDiscountTop100CustType, with the same CamID, CustType and
     * Disc_Ref = 2 filter.
     */
    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND CustType = :CustType " +
            "AND Disc_Ref = 2 " +
            "Order By DiscGroupID, DiscGroupID")
    List<SkuDiscount> getDiscountTop100NoliveCustType(String CamID, String CustType);

    /**
     * LiveData counterpart of getDiscountStdNolive.
     */
    @Query("Select * from sku_discount where CamID = :CamID " +
            "AND Disc_Ref = 1 " +
            "Order By DiscGroupID, Disc_Ref")
    LiveData<List<SkuDiscount>> getDiscountStd(String CamID);


    /**
     * Returns one matching row, or null when none match. With no ORDER BY, which row comes back
     * when several match is not defined.
     */
    @Query("Select * from sku_discount where CustID = :CustID AND CamID = :CamID AND Disc_Ref = 2 limit 1")
    SkuDiscount getDiscountSizeCustypeCust(String CamID, String CustID);

    /**
     * Filters only by CustType, across every CamID and Disc_Ref value. It returns null when no row
     * has that CustType.
     */
    @Query("Select * from sku_discount where CustType = :CustType limit 1")
    SkuDiscount getDiscountSizeCustype(String CustType);
}
