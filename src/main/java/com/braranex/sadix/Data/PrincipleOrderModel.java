/*
 * Realm-persisted order totals for one principle, keyed by the integer PrinsipleId, with JSON and
 * semicolon-line exports of six fields.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class PrincipleOrderModel extends RealmObject {


    /**
     * With this as the key, Realm holds at most one stored row per principle ID; RandomID here is
     * an ordinary field that nothing in this class fills.
     */
    @PrimaryKey
    public int PrinsipleId;
    public int total_k;
    public int total_b;
    public double D_VALUE;
    public double G_AMOUNT;
    public double S_AMOUNT;
    public String RandomID;
    public String CommonID;

    /**
     * total_k and total_b are left out of both exports.
     */
    public JSONObject toJSON (){

        JSONObject jadwalObject = new JSONObject();

        try {
            jadwalObject.put("PrinsipleId", this.PrinsipleId);
            jadwalObject.put("G_AMOUNT", this.G_AMOUNT);
            jadwalObject.put("D_VALUE", this.D_VALUE);
            jadwalObject.put("S_AMOUNT", this.S_AMOUNT);
            jadwalObject.put("CommonID", this.CommonID);
            jadwalObject.put("RandomID", this.RandomID);

        } catch (Exception e){
            e.printStackTrace();
        }

        return  jadwalObject;
    }

    // RandomID;CommonID;PrinsipleId;G_AMOUNT;D_VALUE;S_AMOUNT
    public String toCSV(){

        // Doubles print through Double.toString, so with G_AMOUNT 1500, D_VALUE 0 and S_AMOUNT
        // 1500 the line ends "1500.0;0.0;1500.0".
        StringBuffer sb = new StringBuffer();

        sb.append(this.RandomID).append(";");
        sb.append(this.CommonID).append(";");
        sb.append(this.PrinsipleId).append(";");
        sb.append(this.G_AMOUNT).append(";");
        sb.append(this.D_VALUE).append(";");
        sb.append(this.S_AMOUNT);

        return sb.toString();
    }




}
