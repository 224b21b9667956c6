/*
 * Declares the same eight accessors as HasilSurveyModel, with identical names and types, so a
 * record of either kind can be copied to the other field by field.
 */
package io.realm;

public interface HasilSurveyModel_RAMRealmProxyInterface {
    public int realmGet$FormId();
    public String realmGet$ListValue();
    public String realmGet$ListID();
    public String realmGet$primary();
    /**
     * Like its counterpart, CommonSurveyId is a String while FormId, SurveyType, done and SurveyId
     * are ints.
     */
    public String realmGet$CommonSurveyId();
    public int realmGet$SurveyType();
    public int realmGet$done();
    public int realmGet$SurveyId();
    public void realmSet$FormId(int value);
    public void realmSet$ListValue(String value);
    public void realmSet$ListID(String value);
    public void realmSet$primary(String value);
    public void realmSet$CommonSurveyId(String value);
    public void realmSet$SurveyType(int value);
    public void realmSet$done(int value);
    public void realmSet$SurveyId(int value);
}
