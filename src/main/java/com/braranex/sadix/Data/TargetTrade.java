/*
 * Holds one target record and turns it into a JSONObject with one key per field.
 */
package com.braranex.sadix.Data;

import com.braranex.sadix.util.Util;

import java.util.Date;

import org.json.JSONObject;

public class TargetTrade {

    public int TargetType;
    public int CustID;
    public int SalesId;
    public int PicId;
    public String TargetDate;

    public double Volume;
    public double CallMade;
    public double EffectiveCall;
    public double Tagihan;

    public String LogTime;

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TargetType", TargetType);
            jsonObject.put("CustID", CustID);
            jsonObject.put("SalesId", SalesId);
            jsonObject.put("PicId", PicId);
            jsonObject.put("TargetDate", TargetDate);

            jsonObject.put("Volume", Volume);
            jsonObject.put("CallMade", CallMade);
            jsonObject.put("EffectiveCall", EffectiveCall);
            jsonObject.put("Tagihan", Tagihan);

            // The LogTime field is not read: this key always gets the current time, formatted by
            // Util.dateFormat at the moment toJson runs.
            jsonObject.put("LogTime", Util.dateFormat.format(new Date()));

        } catch (Exception e) {
            // A failing put, such as a NaN or infinite double that org.json rejects, is printed
            // here, and the partly filled object is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

}
