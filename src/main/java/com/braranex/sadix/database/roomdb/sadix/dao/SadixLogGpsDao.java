/*
 * Declares Room access to log_gps: aborting batch insert, delete by Id, and reads of all rows, a
 * single row, or all rows as LiveData.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;

import java.util.List;

@Dao
public interface SadixLogGpsDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void saveLogGps(SadixLogGps... sadixLogGps);
    @Query("DELETE FROM log_gps WHERE Id = :id")
    void deleteLog(int id);
    @Query("SELECT * FROM log_gps")
    List<SadixLogGps> getPendingLog();
    /**
     * Has no ORDER BY, so which row comes back is not fixed; null when the table is empty.
     */
    @Query("SELECT * FROM log_gps LIMIT 1")
    SadixLogGps getPendingLog1();
    @Query("SELECT * FROM log_gps")
    LiveData<List<SadixLogGps>> getPendingLogLive();
}
