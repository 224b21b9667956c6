/*
 * Room queries on the CommonSurvey table. Each read returns only rows with Done = 1. The delete
 * removes rows by CommonId whatever their Done value.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sadix.SadixCommonSurvey;

import java.util.List;

@Dao
public interface SadixCommonSurveyDao {

    @Query("SELECT * FROM CommonSurvey WHERE Done = 1")
    List<SadixCommonSurvey> getCommonSurvey();

    /**
     * The row with the highest rowid wins, and the method yields null when no row has Done = 1.
     */
    @Query("SELECT * FROM CommonSurvey WHERE Done = 1 ORDER BY rowid DESC LIMIT 1")
    SadixCommonSurvey getLastCommonSurvey();

    @Query("SELECT * FROM CommonSurvey WHERE Done = 1")
    LiveData<List<SadixCommonSurvey>> getCommonSurveyLive();

    @Query("DELETE FROM CommonSurvey WHERE CommonId = :commonid")
    void deleteCommonSurvey(String commonid);
}
