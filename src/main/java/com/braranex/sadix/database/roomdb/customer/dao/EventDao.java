/*
 * Declares event and survey data access: inserting, updating and clearing Event rows, and fetching
 * one Event by random UUID and event id. It also reads the surveys of a form as lists, mandatory
 * survey id arrays, SurveyAndOpt results or FormSurveypojo results, some of them through LiveData.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;

import com.braranex.sadix.Data.FormSurveypojo;
import com.braranex.sadix.database.roomdb.SurveyAndOpt;
import com.braranex.sadix.database.roomdb.customer.Event;
import com.braranex.sadix.database.roomdb.customer.Survey;

import java.util.List;

public interface EventDao {

    void insertEvent( Event event);


    List<Survey> getSurveyByForm(int id);

    /**
     * Returns boxed Integer ids of mandatory surveys for one form id.
     */
    Integer[] getMandatorySurvey(int formid);

    void updateEvent(Event event);

    List<SurveyAndOpt> getSurveyAndOpt(int formid);

    void deleteAllEvent();

    LiveData<FormSurveypojo> getFormSurveyById_Event(int option_id,int option_id_deskripsi,String randomUUID);

    Event getEvent(String randomUUID, int eventid);

    LiveData<List<FormSurveypojo>> getSurveyByCustomerEvent(int id);
    List<FormSurveypojo> getSurveyByCustomerEventNolive();

    int getSurveyIdByForm(int id);



    int hasMandatorySurvey(int formtype);

}
