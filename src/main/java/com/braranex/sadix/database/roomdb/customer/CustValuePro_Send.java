/*
 * Copy of a CustValuePro that keeps idx and carries isSync 2, with the same JSON form as its
 * source.
 */
package com.braranex.sadix.database.roomdb.customer;

import android.content.Context;

import com.braranex.sadix.model.UserModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CustValuePro_Send {

    public int idx;

    public int CvId;

    public int CvCid;

    public String CvValue;

    public int isSync;

    /**
     * Writes the same keys as CustValuePro.toJSON: SalesId from UserModel for ctx, CvId as
     * "CustId", CvCid as "CI_ID" and CvValue as "CV_VALUE". idx and isSync are left out. On a
     * JSONException the partial object is returned.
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
