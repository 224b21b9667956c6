/*
 * Holds one value for an index item and copies it into two sibling shapes that differ in their
 * isSync marker, or into JSON for the current sales user.
 */
package com.braranex.sadix.database.roomdb.customer;

import android.content.Context;

import com.braranex.sadix.model.UserModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CustValuePro {

    public int idx;

    public int CvId;

    public int CvCid;

    public String CvValue;

    /**
     * Makes a copy with isSync 1. idx is not copied, so it stays 0.
     */
    public CustValuePro_RAM toRam(){
        CustValuePro_RAM copy = new CustValuePro_RAM();
        copy.CvValue = CvValue;
        copy.CvCid = CvCid;
        copy.CvId = CvId;
        copy.isSync = 1;
        return copy;
    }

    /**
     * Makes a copy that keeps idx and sets isSync to 2.
     */
    public CustValuePro_Send toSend(){
        CustValuePro_Send copy = new CustValuePro_Send();
        copy.idx = idx;
        copy.CvValue = CvValue;
        copy.CvCid = CvCid;
        copy.CvId = CvId;
        copy.isSync = 2;
        return copy;
    }

    /**
     * CvId goes out under "CustId" and CvCid under "CI_ID". SalesId comes from UserModel for ctx.
     * On a JSONException the trace is printed and the partial object is returned.
     */
    public JSONObject toJSON(Context ctx) {
        JSONObject result = new JSONObject();
        try {
            result.put("SalesId", UserModel.getInstance(ctx).SalesId);
            result.put("CustId", CvId);
            result.put("CI_ID", CvCid);
            result.put("CV_VALUE", CvValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
