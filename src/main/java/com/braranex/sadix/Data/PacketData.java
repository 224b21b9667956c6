package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import org.json.JSONObject;

public class PacketData extends RealmObject {
    public int PacketID;
    public String PacketName;
    public double Price;
    public int Qty;
    public double Discount;

    public String CommonID;

    @PrimaryKey
    public String RandomID;

    /**
     * Serializes only PaketID, Qty, CommonID and RandomID; Price, PacketName and Discount are left
     * out.
     */
    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();

        try {
            // The key is spelled "PaketID", not after the field; keep it when renaming.
            jsonObject.put("PaketID", this.PacketID);
            jsonObject.put("Qty", this.Qty);
            jsonObject.put("CommonID", this.CommonID);
            jsonObject.put("RandomID", this.RandomID);

        } catch (Exception e){
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Each new instance gets a fresh UUID as its primary key.
     */
    public PacketData (){
        this.RandomID = UUID.randomUUID().toString();
    }
}
