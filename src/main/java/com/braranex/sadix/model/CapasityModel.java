/*
 * Sets up one capacity entry per month for a single SKU and turns each month into JSON for
 * sending. The constructor fills details with twelve Detail objects for months 1 to 12 of the year
 * read at construction time. Qty and Price start at 0 until a caller sets them.
 */
package com.braranex.sadix.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Capacity of one SKU for the twelve months of the current year: details holds January to
 * December in that order.
 */
public class CapasityModel {
    public SKUModel skuModel;
    public List<Detail> details;

    public CapasityModel(SKUModel skuModel) {
        this.skuModel = skuModel;
        this.details = new ArrayList<>();
        // The year is read once from the device clock, so a model built late on 31 December keeps
        // that year for all twelve months.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int month = 1; month <= 12; month++) {
            Detail detail = new Detail();
            detail.SKUId = skuModel.SKUId;
            detail.Bln = month;
            detail.Thn = year;
            details.add(detail);
        }
    }

    public static class Detail {
        public String SKUId;
        public int Bln;
        public int Thn;
        public long Qty;
        public long Price;

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("SKUId", SKUId);
                json.put("Bln", Bln);
                json.put("Thn", Thn);
                json.put("Qty", Qty);
                json.put("Price", Price);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }
    }
}
