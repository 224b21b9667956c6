/*
 * Holds one survey record as a Realm object: the sales and customer ids, latitude and longitude as
 * strings, begin and end times as strings, a form id, and whether it is an event tied to an
 * activity and plot. Each new instance gets a random UUID in RandomId at construction. Fields are
 * read and written through realmGet$/realmSet$ pairs, and toJson reads through those same getters
 * to build a JSON object.
 */
package com.braranex.sadix.Data;

import io.realm.CommonSurveyModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonSurveyModel extends RealmObject implements CommonSurveyModelRealmProxyInterface {
    /**
     * CommonId, RandomId, done, nmCustomer and nmForm are kept on the object, but toJson never
     * writes them.
     */
    public String CommonId;
    public String SalesId;
    public String CustomerId;
    /**
     * The constructor fills this with a fresh random UUID. There is no primary key annotation, so
     * Realm does not enforce uniqueness on it.
     */
    public String RandomId;
    public String GeoLat;
    public String GeoLong;
    public String BeginSurveyTime;
    public String EndSurveyTime;
    public int FormId;
    public int done;
    public boolean isEvent;
    public int ActivityId;
    public String WorkplanPlotSid;
    public String nmCustomer;
    public String nmForm;

    public CommonSurveyModel() {
        // The Realm object context is injected first, and only for a managed proxy, so that the
        // realmSet$ call below reaches the right storage. A plain unmanaged instance goes straight
        // to the assignment.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$RandomId(UUID.randomUUID().toString());
    }

    /**
     * Builds a new JSONObject on each call from the getters. With Android's org.json, putting a
     * null String removes the key, so a survey with no GeoLat gives JSON without a GeoLat entry.
     * If a put throws JSONException, the trace is printed and the partly filled object is
     * returned, not null.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("CustomerId", realmGet$CustomerId());
            json.put("SalesId", realmGet$SalesId());
            json.put("GeoLat", realmGet$GeoLat());
            json.put("GeoLong", realmGet$GeoLong());
            json.put("BeginSurveyTime", realmGet$BeginSurveyTime());
            json.put("EndSurveyTime", realmGet$EndSurveyTime());
            json.put("FormId", realmGet$FormId());
            // event surveys also carry the activity and plot
            if (realmGet$isEvent()) {
                // For a non-event survey neither key appears, rather than being written as zero or
                // null.
                json.put("ActivityId", realmGet$ActivityId());
                json.put("WorkplanPlotSid", realmGet$WorkplanPlotSid());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * On an unmanaged instance each accessor pair below just reads or assigns its field. A managed
     * Realm proxy overrides them to go through the database, so callers should use these accessors
     * and not the public fields.
     */
    @Override
    public String realmGet$CommonId() {
        return CommonId;
    }

    @Override
    public void realmSet$CommonId(String commonId) {
        CommonId = commonId;
    }

    @Override
    public String realmGet$SalesId() {
        return SalesId;
    }

    @Override
    public void realmSet$SalesId(String salesId) {
        SalesId = salesId;
    }

    @Override
    public String realmGet$CustomerId() {
        return CustomerId;
    }

    @Override
    public void realmSet$CustomerId(String customerId) {
        CustomerId = customerId;
    }

    @Override
    public String realmGet$RandomId() {
        return RandomId;
    }

    @Override
    public void realmSet$RandomId(String randomId) {
        RandomId = randomId;
    }

    @Override
    public String realmGet$GeoLat() {
        return GeoLat;
    }

    @Override
    public void realmSet$GeoLat(String geoLat) {
        GeoLat = geoLat;
    }

    @Override
    public String realmGet$GeoLong() {
        return GeoLong;
    }

    @Override
    public void realmSet$GeoLong(String geoLong) {
        GeoLong = geoLong;
    }

    @Override
    public String realmGet$BeginSurveyTime() {
        return BeginSurveyTime;
    }

    @Override
    public void realmSet$BeginSurveyTime(String beginSurveyTime) {
        BeginSurveyTime = beginSurveyTime;
    }

    @Override
    public String realmGet$EndSurveyTime() {
        return EndSurveyTime;
    }

    @Override
    public void realmSet$EndSurveyTime(String endSurveyTime) {
        EndSurveyTime = endSurveyTime;
    }


    @Override
    public int realmGet$FormId() {
        return FormId;
    }

    @Override
    public void realmSet$FormId(int formId) {
        FormId = formId;
    }

    @Override
    public boolean realmGet$isEvent() {
        return isEvent;
    }

    @Override
    public void realmSet$isEvent(boolean event) {
        isEvent = event;
    }

    @Override
    public int realmGet$ActivityId() {
        return ActivityId;
    }

    @Override
    public void realmSet$ActivityId(int activityId) {
        ActivityId = activityId;
    }

    @Override
    public String realmGet$WorkplanPlotSid() {
        return WorkplanPlotSid;
    }

    @Override
    public void realmSet$WorkplanPlotSid(String workplanPlotSid) {
        WorkplanPlotSid = workplanPlotSid;
    }

    @Override
    public int realmGet$done() {
        return done;
    }

    @Override
    public void realmSet$done(int done) {
        this.done = done;
    }

    @Override
    public String realmGet$nmCustomer() {
        return nmCustomer;
    }

    @Override
    public void realmSet$nmCustomer(String nmCustomer) {
        this.nmCustomer = nmCustomer;
    }

    @Override
    public String realmGet$nmForm() {
        return nmForm;
    }

    @Override
    public void realmSet$nmForm(String nmForm) {
        this.nmForm = nmForm;
    }
}
