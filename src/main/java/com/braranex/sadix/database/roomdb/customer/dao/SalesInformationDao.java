/*
 * Declares Room reads of salesinformation rows, by survey id, by question id or unfiltered (live
 * or one-shot), and a varargs insert that replaces rows it clashes with.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.customer.SalesInformation;

import java.util.List;

@Dao
public interface SalesInformationDao {

    @Query("SELECT * FROM salesinformation WHERE surveyid = ?")
    LiveData<List<SalesInformation>> getSalesInformation(int surveyid);

    /**
     * This query and the next one are identical; only the LiveData wrapper differs, and this one
     * re-emits when the table changes.
     */
    @Query("SELECT * FROM salesinformation ")
    LiveData<List<SalesInformation>> getSalesInformationDefault();

    @Query("SELECT * FROM salesinformation ")
    List<SalesInformation> getSalesInformationDefaultNolive();


    /**
     * The argument is compared with questionid. A null Integer makes questionid = NULL, which
     * matches no rows.
     */
    @Query("SELECT * FROM salesinformation WHERE questionid = :custId")
    List<SalesInformation> getSalesInformationDefault1(Integer custId);

    /**
     * Accepts any number of rows, including none. A row clashing on a unique key replaces the
     * existing one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveInformation(SalesInformation... information);


}
