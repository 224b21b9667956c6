/*
 * A second Realm class with exactly the same eight fields, key and toJson output as
 * HasilSurveyModel. toREAL copies every field into a new HasilSurveyModel, the reverse of
 * HasilSurveyModel.toRAM, so a record can move between the two tables and keep its primary value.
 * A field added to one class and left out of the other, or out of either copy method, is lost on
 * the round trip.
 */
package com.braranex.sadix.Data;

import io.realm.HasilSurveyModel_RAMRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class HasilSurveyModel_RAM extends RealmObject implements HasilSurveyModel_RAMRealmProxyInterface {

    @PrimaryKey
    public String primary;

    public String CommonSurveyId;
    public int SurveyId;

    public int SurveyType;
    public int FormId;

    public String ListID;
    public String ListValue;

    /**
     * done is an int flag; it survives the copy in toREAL but is not part of the JSON.
     */
    public int done;

    public HasilSurveyModel_RAM() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Same output as HasilSurveyModel.toJson: four keys, with a null string value leaving its key
     * out.
     */
    public JSONObject toJson() {
        JSONObject job = new JSONObject();

        try {
            job.put("FormId", realmGet$FormId());
            job.put("SurveyId", realmGet$SurveyId());
            job.put("ListID", realmGet$ListID());
            job.put("ListValue", realmGet$ListValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return job;
    }

    /**
     * Returns an unmanaged HasilSurveyModel built with new. Realm's copyToRealm throws when a row
     * with the same primary already exists, while copyToRealmOrUpdate replaces that row.
     */
    public HasilSurveyModel toREAL() {
        HasilSurveyModel data = new HasilSurveyModel();
        data.realmSet$primary(realmGet$primary());
        data.realmSet$FormId(realmGet$FormId());
        data.realmSet$CommonSurveyId(realmGet$CommonSurveyId());
        data.realmSet$ListID(realmGet$ListID());
        data.realmSet$ListValue(realmGet$ListValue());
        data.realmSet$SurveyId(realmGet$SurveyId());
        data.realmSet$SurveyType(realmGet$SurveyType());
        data.realmSet$done(realmGet$done());

        return data;
    }

    @Override
    public String realmGet$CommonSurveyId() {
        return CommonSurveyId;
    }

    @Override
    public int realmGet$FormId() {
        return FormId;
    }

    @Override
    public String realmGet$ListID() {
        return ListID;
    }

    @Override
    public String realmGet$ListValue() {
        return ListValue;
    }

    @Override
    public int realmGet$SurveyId() {
        return SurveyId;
    }

    @Override
    public int realmGet$SurveyType() {
        return SurveyType;
    }

    @Override
    public int realmGet$done() {
        return done;
    }

    @Override
    public String realmGet$primary() {
        return primary;
    }

    @Override
    public void realmSet$CommonSurveyId(String commonSurveyId) {
        CommonSurveyId = commonSurveyId;
    }

    @Override
    public void realmSet$FormId(int formId) {
        FormId = formId;
    }

    @Override
    public void realmSet$ListID(String listID) {
        ListID = listID;
    }

    @Override
    public void realmSet$ListValue(String listValue) {
        ListValue = listValue;
    }

    @Override
    public void realmSet$SurveyId(int surveyId) {
        SurveyId = surveyId;
    }

    @Override
    public void realmSet$SurveyType(int surveyType) {
        SurveyType = surveyType;
    }

    @Override
    public void realmSet$done(int done) {
        this.done = done;
    }

    @Override
    public void realmSet$primary(String primary) {
        this.primary = primary;
    }

}
