/*
 * Declares survey lookups by form id: joined options, survey rows, and the mandatory-survey count,
 * ids and first id.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import com.braranex.sadix.database.roomdb.SurveyAndOpt;
import com.braranex.sadix.database.roomdb.customer.Survey;

import java.util.List;

public interface SurveyDao {

    List<SurveyAndOpt> getSurveyAndOpt(int formId);

    List<Survey> getSurveyByForm(int formId);

    int hasMandatorySurvey(int formId);

    Integer[] getMandatorySurvey(int formId);

    int getSurveyIdByForm(int formId);
}
