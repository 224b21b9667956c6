/*
 * Holds one extra customer address and converts it to JSON keyed by the field names. toJson falls
 * back to a supplied device location when the address has no coordinates of its own.
 */
package com.braranex.sadix.model;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An extra address of a customer, as the NOO and edit screens collect it.
 */
public class CustAdddress {
    public String CustID;
    public String AddID;
    public String AddName;
    public String AddType;
    public String AddAddres;
    public String AddPhone;
    public String AddFax;
    public String AddEmail;
    public String AddRemark;
    public String GeoLong;
    public String GeoLat;
    public String RandomID;
    public String CustRandomID;

    /**
     * The address as JSON. Without its own coordinates it takes those of the given location.
     */
    public JSONObject toJson(Location location) {
        JSONObject json = new JSONObject();
        try {
            json.put("CustID", CustID);
            json.put("AddID", AddID);
            json.put("AddName", AddName);
            json.put("AddType", AddType);
            json.put("AddAddres", AddAddres);
            json.put("AddPhone", AddPhone);
            json.put("AddFax", AddFax);
            json.put("AddEmail", AddEmail);
            json.put("AddRemark", AddRemark);
            // Both coordinates must be non-null and non-empty; for example, GeoLat "-6.2" with
            // GeoLong "" counts as having no own position.
            boolean ownPosition = GeoLat != null && !GeoLat.equals("") && GeoLong != null && !GeoLong.equals("");
            // With no own position and no location, the stored values go out as they are; a null
            // value removes its key, because JSONObject.put with null drops the mapping.
            if (!ownPosition && location != null) {
                // Location coordinates are written as strings, matching the string type of the
                // stored GeoLong and GeoLat.
                json.put("GeoLong", String.valueOf(location.getLongitude()));
                json.put("GeoLat", String.valueOf(location.getLatitude()));
            } else {
                json.put("GeoLong", GeoLong);
                json.put("GeoLat", GeoLat);
            }
            json.put("RandomID", RandomID);
            json.put("CustRandomID", CustRandomID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
