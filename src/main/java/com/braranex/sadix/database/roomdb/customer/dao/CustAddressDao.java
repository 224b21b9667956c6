/*
 * Room interface for customer addresses in the custaddres table: insert, delete and update, an
 * observed address list per customer, two counts, and a value and text list for a combo box.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.braranex.sadix.database.roomdb.customer.CustAddress;
import com.braranex.sadix.model.ComboBoxModel;

import java.util.List;

@Dao
public interface CustAddressDao {

    @Insert
    void addPicData(CustAddress custAddress);

    /**
     * The implementation deletes by AddID alone, the entity's key.
     */
    @Delete
    void deletePicData(CustAddress custAddress);
    @Update
    void updatePicData(CustAddress custAddress);


    @Query("SELECT * FROM custaddres WHERE CustID = :custId")
    LiveData<List<CustAddress>> getCustomerAdress(int custId);

    /**
     * Number of stored addresses for one customer; 0 when it has none.
     */
    @Query("select count(CustID) from custaddres where CustID =:custID")
    int getCountData(int custID);

    /**
     * Number of rows whose AddID equals addid: 1 when an address of any customer holds that id, else 0.
     */
    @Query("select count(AddID) from custaddres where AddID =:addid")
    int getCountAddId(long addid);

    /**
     * Grouping by AddID gives one row per address id, with value holding the id, text its address
     * line and tmp1 how many rows share that id.
     */
    @Query("select Count(AddID) as tmp1, AddID as value, AddAddres as text from custaddres where CustID= :custID group by AddID")
    LiveData<List<ComboBoxModel>> getConfigAddress(String custID);

}
