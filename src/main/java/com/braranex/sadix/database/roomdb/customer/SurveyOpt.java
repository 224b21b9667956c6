/*
 * Room row in tb_sfa_survey_det keyed by SurveyId and ListID together, so a ListID may repeat
 * across surveys but not within one.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "tb_sfa_survey_det", primaryKeys = {"SurveyId", "ListID"})
public class SurveyOpt {
    @ColumnInfo
    public int SurveyId;

    @ColumnInfo
    public int ListID;

    @ColumnInfo
    public String ListValue;

    @ColumnInfo
    public int SortOrder;
}
