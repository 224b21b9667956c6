/*
 * Holds one customer address with contact details and coordinates, exposes them through getters
 * and turns them into a JSONObject with toJSON. Each instance gets its own RandomID when
 * constructed. CustRandomID stays null until a caller assigns it.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.util.UUID;

import org.json.JSONObject;

public class CustAddress {

    public int CustID;
    public long AddID;
    public String AddName;
    public int AddType;
    public String AddAddress;
    public String AddPhone;
    public String AddFax;
    public String AddEmail;
    public String AddRemark;
    public double GeoLong;
    public double GeoLat;
    /**
     * A new random UUID is drawn each time an instance is created, so separately built addresses
     * carry different ids unless one is overwritten.
     */
    public String RandomID = UUID.randomUUID().toString();
    public String CustRandomID;

    public int getCustID() {
        return CustID;
    }

    public long getAddID() {
        return AddID;
    }

    public String getAddName() {
        return AddName;
    }

    public int getAddType() {
        return AddType;
    }

    public String getAddAddress() {
        return AddAddress;
    }

    public String getAddPhone() {
        return AddPhone;
    }

    public String getAddFax() {
        return AddFax;
    }

    public String getAddEmail() {
        return AddEmail;
    }

    public String getAddRemark() {
        return AddRemark;
    }

    public double getGeoLong() {
        return GeoLong;
    }

    public double getGeoLat() {
        return GeoLat;
    }

    public String getRandomID() {
        return RandomID;
    }

    public String getCustRandomID() {
        return CustRandomID;
    }

    /**
     * Keys are written in the order shown. CustID is left out and only CustRandomID is sent. Key
     * spellings are part of the output, so renaming one changes what readers of the JSON see.
     * org.json rejects NaN or infinite doubles: with GeoLat = NaN the put throws, the trace is
     * printed, and the returned object holds only AddID.
     */
    public JSONObject toJSON() {
        JSONObject result = new JSONObject();
        try {
            result.put("AddID", AddID);
            result.put("GeoLat", GeoLat);
            result.put("GeoLong", GeoLong);
            result.put("AddName", AddName);
            result.put("AddType", AddType);
            result.put("AddAddres", AddAddress);
            result.put("AddPhone", AddPhone);
            result.put("AddFax", AddFax);
            result.put("AddEmail", AddEmail);
            result.put("RandomID", RandomID);
            result.put("CustRandomID", CustRandomID);
            result.put("AddRemark", AddRemark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
