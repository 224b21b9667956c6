/*
 * Realm-persisted packet line with a UUID primary key assigned at construction, plus a toJSON
 * export that sends only the packet ID, quantity, CommonID and RandomID. The realmGet$ and
 * realmSet$ methods read and write the public fields directly.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.PacketDataRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import org.json.JSONObject;

public class PacketData extends RealmObject implements PacketDataRealmProxyInterface {
    public int PacketID;
    public String PacketName;
    public double Price;
    public int Qty;
    public double Discount;

    public String CommonID;

    /**
     * Primary key; the no-argument constructor fills it with a fresh random UUID, so each new
     * instance is a distinct row unless the key is overwritten.
     */
    @PrimaryKey
    public String RandomID;

    /**
     * Builds an object with at most four keys; PacketName, Price and Discount are not included. A
     * null CommonID or RandomID leaves that key out, because org.json's put removes a key whose
     * value is null.
     */
    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();

        try {
            // The key is written as "PaketID", so a reader of this JSON must look up that spelling
            // rather than the field name.
            jsonObject.put("PaketID", this.PacketID);
            jsonObject.put("Qty", this.Qty);
            jsonObject.put("CommonID", this.CommonID);
            jsonObject.put("RandomID", this.RandomID);

        } catch (Exception e){
            e.printStackTrace();
        }

        return jsonObject;
    }

    public PacketData (){
        this.RandomID = UUID.randomUUID().toString();
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public double realmGet$Discount() {
        return Discount;
    }

    @Override
    public int realmGet$PacketID() {
        return PacketID;
    }

    @Override
    public String realmGet$PacketName() {
        return PacketName;
    }

    @Override
    public double realmGet$Price() {
        return Price;
    }

    @Override
    public int realmGet$Qty() {
        return Qty;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$Discount(double value) {
        Discount = value;
    }

    @Override
    public void realmSet$PacketID(int value) {
        PacketID = value;
    }

    @Override
    public void realmSet$PacketName(String value) {
        PacketName = value;
    }

    @Override
    public void realmSet$Price(double value) {
        Price = value;
    }

    @Override
    public void realmSet$Qty(int value) {
        Qty = value;
    }

    @Override
    public void realmSet$RandomID(String value) {
        RandomID = value;
    }
}
