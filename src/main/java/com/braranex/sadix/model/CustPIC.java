/*
 * Reads one contact-person row from a Cursor by column name and writes it back out as JSON with
 * the same keys. The constructor reads the cursor's current row without moving it, so the caller
 * positions and iterates the cursor. A column absent from the query leaves its field null. Null
 * fields are then left out of the JSON object.
 */
package com.braranex.sadix.model;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A contact person of a customer, read by column name from the PIC table.
 */
public class CustPIC {
    public String CustID;
    public String PicID;
    public String PicName;
    public String PicType;
    public String PicIdNo;
    public String PicAddres;
    public String PicPhone;
    public String PicFax;
    public String PicEmail;
    public String PicRemark;
    public String PicBirthPlace;
    public String PicBirthDate;
    public String PicReligion;
    public String PicHobby;
    public String RandomID;
    public String CustRandomID;

    /**
     * Each field comes from its own column through getString, so the column order of the query
     * does not matter.
     */
    public CustPIC(Cursor cursor) {
        CustID = getString(cursor, "CustID");
        PicID = getString(cursor, "PicID");
        PicName = getString(cursor, "PicName");
        PicType = getString(cursor, "PicType");
        PicIdNo = getString(cursor, "PicIdNo");
        PicAddres = getString(cursor, "PicAddres");
        PicPhone = getString(cursor, "PicPhone");
        PicFax = getString(cursor, "PicFax");
        PicEmail = getString(cursor, "PicEmail");
        PicRemark = getString(cursor, "PicRemark");
        PicBirthPlace = getString(cursor, "PicBirthPlace");
        PicBirthDate = getString(cursor, "PicBirthDate");
        PicReligion = getString(cursor, "PicReligion");
        PicHobby = getString(cursor, "PicHobby");
        RandomID = getString(cursor, "RandomID");
        CustRandomID = getString(cursor, "CustRandomID");
    }

    /**
     * Keys repeat the column names used in the constructor; a null field removes its key, because
     * JSONObject.put with a null value drops the mapping.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("CustID", CustID);
            json.put("PicID", PicID);
            json.put("PicName", PicName);
            json.put("PicType", PicType);
            json.put("PicIdNo", PicIdNo);
            json.put("PicAddres", PicAddres);
            json.put("PicPhone", PicPhone);
            json.put("PicFax", PicFax);
            json.put("PicEmail", PicEmail);
            json.put("PicRemark", PicRemark);
            json.put("PicBirthPlace", PicBirthPlace);
            json.put("PicBirthDate", PicBirthDate);
            json.put("PicReligion", PicReligion);
            json.put("PicHobby", PicHobby);
            json.put("RandomID", RandomID);
            json.put("CustRandomID", CustRandomID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * getColumnIndex returns -1 for a column the query did not select; mapping that to null avoids
     * calling getString with an invalid index.
     */
    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
