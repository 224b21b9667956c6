/*
 * Room queries for cust_photo rows, keyed by RandomCust and RandomID. Unsent photos have isSent =
 * 0, and updateCustomerIsSent sets it to 1. updateCustomerId writes one customer id onto every
 * photo that shares a RandomCust.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;

import java.util.List;

@Dao
public interface SadixCustomerPhotoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePhoto(SadixCustomerPhoto sadixCustomerPhoto);

    @Query("UPDATE cust_photo SET CustomerID = :id WHERE RandomCust = :rand ")
    void updateCustomerId(String rand, int id);

    @Query("UPDATE cust_photo SET isSent = 1 WHERE RandomID = :randid")
    void updateCustomerIsSent(String randid);

    @Query("DELETE from cust_photo WHERE RandomID = :id")
    void DeleteCustPhoto(String id);

    @Query("select * from cust_photo where isSent = 0")
    List<SadixCustomerPhoto> getAllPhotoCustomer();

    /**
     * Returns a single unsent photo, or null when none is left.
     */
    @Query("select * from cust_photo where isSent = 0 LIMIT 1")
    SadixCustomerPhoto getAllPhotoCustomerLimit();


}
