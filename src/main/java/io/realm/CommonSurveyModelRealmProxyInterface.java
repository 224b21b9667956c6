/*
 * Holds the header of one survey entry, read and written through realmGet$ and realmSet$ pairs. It
 * has eleven String fields, one boolean (isEvent) and three ints (done, ActivityId, FormId). The
 * casing of names such as CommonId and RandomId differs from CommonID and RandomID elsewhere, and
 * because accessor names are case-sensitive they are distinct fields.
 */
package io.realm;

public interface CommonSurveyModelRealmProxyInterface {
    public String realmGet$CommonId();
    public String realmGet$RandomId();
    public String realmGet$CustomerId();
    public String realmGet$SalesId();
    /**
     * Latitude and longitude are Strings, so they are kept as text and need parsing for any
     * numeric use.
     */
    public String realmGet$GeoLat();
    public String realmGet$GeoLong();
    public boolean realmGet$isEvent();
    public String realmGet$BeginSurveyTime();
    public String realmGet$EndSurveyTime();
    public String realmGet$WorkplanPlotSid();
    public String realmGet$nmCustomer();
    public int realmGet$done();
    public int realmGet$ActivityId();
    /**
     * FormId is an int, the same type as the FormId accessor in both survey result contracts.
     */
    public int realmGet$FormId();
    public String realmGet$nmForm();
    public void realmSet$CommonId(String value);
    public void realmSet$RandomId(String value);
    public void realmSet$CustomerId(String value);
    public void realmSet$SalesId(String value);
    public void realmSet$GeoLat(String value);
    public void realmSet$GeoLong(String value);
    public void realmSet$isEvent(boolean value);
    public void realmSet$BeginSurveyTime(String value);
    public void realmSet$EndSurveyTime(String value);
    public void realmSet$WorkplanPlotSid(String value);
    public void realmSet$nmCustomer(String value);
    public void realmSet$done(int value);
    public void realmSet$ActivityId(int value);
    public void realmSet$FormId(int value);
    public void realmSet$nmForm(String value);
}
