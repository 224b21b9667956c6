/*
 * Holds one survey-and-option row in public fields; the empty constructor leaves ints zero and
 * strings null.
 */
package com.braranex.sadix.database.roomdb;

public class SurveyAndOpt {


    public int SurveyType;
    public int SurveyId;
    public String SurveyName;
    public String ListValue;
    public int SurveyOrder;
    public int OptOrder;

    public int FormId;
    public int ListID;

    public SurveyAndOpt(){

    }

}
