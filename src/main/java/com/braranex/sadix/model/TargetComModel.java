package com.braranex.sadix.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Sales target of one competitor SKU for a customer. Each detail is one month's target quantity and price.
 */
public class TargetComModel {
    public SKUComModel skuModel;
    public List<Detail> details;

    public static class Detail {
        private static final String[] BULAN = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
                "Agustus", "September", "Oktober", "November", "Desember"};

        public String SKUId;
        /**
         * Month, 1 to 12.
         */
        public int Bln;
        public int Thn;
        public long Qty;
        public long Price;
        /**
         * 1 when the month can no longer be changed.
         */
        public int Lock;

        public String getBulan() {
            return Bln >= 1 && Bln <= 12 ? BULAN[Bln - 1] : String.valueOf(Bln);
        }

        public int getTahun() {
            return Thn;
        }

        public JSONObject toJson(String custId) {
            JSONObject json = new JSONObject();
            try {
                json.put("SKUId", SKUId);
                json.put("Bln", Bln);
                json.put("Thn", Thn);
                json.put("Qty", Qty);
                json.put("Price", Price);
                json.put("CustID", custId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }
    }
}
