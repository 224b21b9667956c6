/*
 * A Realm-stored survey answer, keyed by the string primary, holding form, survey and list ids,
 * the answer value and a done flag. toJson serializes only FormId, SurveyId, ListID and ListValue.
 * toRAM copies all eight fields into a new HasilSurveyModel_RAM, the mirror class whose toREAL
 * copies them back. Because the copy keeps the same primary value, a record and its copy share a
 * key across the two tables.
 */
package com.braranex.sadix.Data;

import io.realm.HasilSurveyModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class HasilSurveyModel extends RealmObject implements HasilSurveyModelRealmProxyInterface {
    @PrimaryKey
    public String primary;

    public String CommonSurveyId;
    public int SurveyId;

    public int SurveyType;
    public int FormId;

    public String ListID;
    public String ListValue;

    /**
     * done is an int rather than a boolean; toRAM copies it but toJson leaves it out.
     */
    public int done;

    public HasilSurveyModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the realmGet$ accessors so a managed proxy returns its stored values. A null
     * ListID or ListValue makes JSONObject.put remove that key, so such answers come out without
     * it.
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
     * The copy is made with new, so it stays unmanaged until a caller stores it in a Realm;
     * reading the source through realmGet$ lets a managed record be copied too.
     */
    public HasilSurveyModel_RAM toRAM() {
        HasilSurveyModel_RAM data = new HasilSurveyModel_RAM();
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
