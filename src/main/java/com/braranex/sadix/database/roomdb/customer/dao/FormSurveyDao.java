/*
 * Room DAO that reads form_survey rows by FormId. The two LiveData methods are re-queried by Room
 * when the table changes, while the other two run once and filter on a mandatory value supplied by
 * the caller.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.customer.FormSurvey;

import java.util.List;

@Dao
public interface FormSurveyDao {
    @Query("SELECT * FROM form_survey a    WHERE a.FormId= :id  ORDER BY a.sort_order")
    LiveData<List<FormSurvey>> getAllFormSurvey(int id);

    @Query("SELECT * FROM form_survey a WHERE a.FormId = :id")
    LiveData<FormSurvey> getFormSurveyById(int id);
    /**
     * hasMandatorySurvey returns a row count, with 0 when nothing matches; getMandatorySurveyId
     * returns the matching ids in no fixed order.
     */
    @Query("SELECT a.SurveyId FROM form_survey a  WHERE a.FormId= :formId AND a.mandatory = :mandatory")
    Integer[] getMandatorySurveyId(int formId, int mandatory);
    @Query("SELECT count(*) FROM form_survey a  WHERE a.FormId= :formId AND a.mandatory = :mandatory")
    int hasMandatorySurvey(int formId, int mandatory);

}
