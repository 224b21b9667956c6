/*
 * Plain holder, not a Room entity, with FormId kept as a String alongside an EventId and
 * EventName.
 */
package com.braranex.sadix.database.roomdb.customer;

public class SurveyEvent {
    public String FormId;
    public int EventId;
    public String EventName;
}
