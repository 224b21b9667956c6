/*
 * Holds one person record for a customer with identity, contact and personal details, exposes them
 * through getters and turns them into a JSONObject with toJSON. Each instance draws its own
 * RandomID when constructed, while CustRandomID stays null until a caller sets it. CustID is kept
 * on the object but never written into the JSON.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.util.UUID;

import org.json.JSONObject;

public class CustPic {
    public int CustID;

    public int PicID;

    public String PicName;

    public int PicType;

    public String PicIdNo;

    public String PicAddress;

    public String PicPhone;

    public String PicFax;

    public String PicEmail;

    public String PicRemark;

    public String PicBirthPlace;

    public String PicBirthDate;

    public String PicReligion;

    public String PicHobby;

    /**
     * A fresh random UUID per instance, so two objects built separately carry different ids unless
     * one is overwritten.
     */
    public String RandomID = UUID.randomUUID ().toString ();

    public String CustRandomID;

    public int getCustID() {
        return CustID;
    }

    public int getPicID() {
        return PicID;
    }

    public String getPicName() {
        return PicName;
    }

    public int getPicType() {
        return PicType;
    }

    public String getPicIdNo() {
        return PicIdNo;
    }

    public String getPicAddress() {
        return PicAddress;
    }

    public String getPicPhone() {
        return PicPhone;
    }

    public String getPicFax() {
        return PicFax;
    }

    public String getPicEmail() {
        return PicEmail;
    }

    public String getPicRemark() {
        return PicRemark;
    }

    public String getPicBirthDate() {
        return PicBirthDate;
    }

    public String getPicBirthPlace() {
        return PicBirthPlace;
    }

    public String getPicReligion() {
        return PicReligion;
    }

    public String getPicHobby() {
        return PicHobby;
    }

    public String getRandomID() {
        return RandomID;
    }

    public String getCustRandomID() {
        return CustRandomID;
    }


    /**
     * Writes a fixed StatusId of 1 first, then the fields in the order shown. Key spellings are
     * part of the output, so renaming one changes the JSON. A null String field removes its key
     * rather than writing a null value. Any exception is printed and whatever was filled so far is
     * returned. No field here is a double, so the org.json NaN rejection cannot arise.
     */
    public JSONObject toJSON() {
        JSONObject result = new JSONObject();
        try {
            result.put("StatusId", 1);
            result.put("PicID", PicID);
            result.put("PicName", PicName);
            result.put("PicType", PicType);
            result.put("PicIdNo", PicIdNo);
            result.put("PicAddres", PicAddress);
            result.put("PicPhone", PicPhone);
            result.put("PicFax", PicFax);
            result.put("PicEmail", PicEmail);
            result.put("PicRemark", PicRemark);
            result.put("PicBirthPlace", PicBirthPlace);
            result.put("PicBirthDate", PicBirthDate);
            result.put("PicReligion", PicReligion);
            result.put("PicHobby", PicHobby);
            result.put("RandomID", RandomID);
            result.put("CustRandomID", CustRandomID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
