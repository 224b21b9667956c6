/*
 * Declares reads of survey options, listed by survey id or fetched singly by list id.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import com.braranex.sadix.database.roomdb.customer.SurveyOpt;

import java.util.List;

public interface SurveyOptDao {

    List<SurveyOpt> getSurveyOpt(int SurveyId);

    SurveyOpt getSurveyOptbyId(int ListId);
}
