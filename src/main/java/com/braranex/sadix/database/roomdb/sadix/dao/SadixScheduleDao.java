/*
 * Declares the schedule-row operations: inserting one or more rows, and deleting or listing the
 * rows that share a given RandomID.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sadix.ScheduleModel;

import java.util.List;

@Dao
public interface SadixScheduleDao {

    /**
     * The insert aborts on a key conflict instead of replacing the stored row.
     */
    @Insert
    void saveSchedule(ScheduleModel... schedule);

    @Query("delete from schedulemodel where RandomID =:RandomID")
    void deleteSchedule(String RandomID);

    @Query("select * from schedulemodel where RandomID =:RandomID")
    List<ScheduleModel> getAllSchedulew(String RandomID);


}
