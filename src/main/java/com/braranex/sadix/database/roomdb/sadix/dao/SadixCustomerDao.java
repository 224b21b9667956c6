/*
 * Room queries for the customer and customer_others tables. Pending customers are those with
 * isSent = 0. Inserts replace any row they clash with. customer_others rows are looked up by their
 * Value column, optionally narrowed to one CustomerConfigID.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.braranex.sadix.database.roomdb.customer.CustomerOther;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomer;

import java.util.List;

@Dao
public interface SadixCustomerDao {

    @Query("select * from customer where isSent = 0")
    List<SadixCustomer> getAllPendingCustomer();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCustomer(SadixCustomer... SadixCustomers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOther(CustomerOther... customerOthers);

    /**
     * With IGNORE, an update that would break a constraint leaves that row unchanged instead of
     * throwing.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    void updateCustomer(SadixCustomer sadixCustomer);

    @Query("DELETE from customer WHERE RandomID = :id")
    void deleteCustomerByRandomID(String id);

    @Query("select * from customer_others where Value = :id")
    List<CustomerOther> getCustomerOther(String id);

    /**
     * Returns at most one matching row, or null when none matches both Value and CustomerConfigID.
     */
    @Query("select * from customer_others where Value = :id and CustomerConfigID = :config limit 1")
    CustomerOther getCustomerOtherbyConfigAndRandom(String id, int config);

    /**
     * Executes a caller-built query and maps its result to an int.
     */
    @RawQuery
    int checkpoint(SupportSQLiteQuery query);


}
