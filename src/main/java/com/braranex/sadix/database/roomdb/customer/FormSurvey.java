/*
 * Room row in tb_sfa_form_survey keyed by FormId through the entity's primaryKeys. Survey rows
 * carry the same FormId column, and mandatory is stored as an int.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "tb_sfa_form_survey", primaryKeys = {"FormId"})
public class FormSurvey {
    @ColumnInfo
    public int FormId;

    @ColumnInfo
    public String FormNo;

    @ColumnInfo
    public String FormName;

    @ColumnInfo
    public String FormRemark;

    @ColumnInfo
    public String WorkplanPlotSid;

    @ColumnInfo
    public int ActivityId;

    @ColumnInfo
    public int mandatory;
}
