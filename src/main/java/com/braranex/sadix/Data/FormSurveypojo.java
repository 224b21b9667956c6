/*
 * Plain form record that converts itself into the Room FormSurvey entity by copying its seven
 * fields one to one.
 */
package com.braranex.sadix.Data;

import com.braranex.sadix.database.roomdb.customer.FormSurvey;

public class FormSurveypojo {
    public int FormId;
    public String FormName;
    public String FormRemark;

    public int mandatory;
    public String FormNo;

    public String WorkplanPlotSid;
    public int ActivityId;

    /**
     * Returns a new FormSurvey on each call, so changing the result does not touch this object.
     */
    public FormSurvey toFormSurvey() {
        FormSurvey model = new FormSurvey();
        model.FormId = FormId;
        model.FormName = FormName;
        model.FormRemark = FormRemark;
        model.mandatory = mandatory;
        model.FormNo = FormNo;
        model.WorkplanPlotSid = WorkplanPlotSid;
        model.ActivityId = ActivityId;

        return model;
    }
}
