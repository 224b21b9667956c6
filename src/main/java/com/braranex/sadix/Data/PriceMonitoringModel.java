/*
 * Realm-persisted price-check entry for one product, keyed by a random UUID, with two exports of
 * the same ten fields: toJson builds a JSON object and toCSV a semicolon-joined line in the order
 * of the header comment. Both constructors assign the key, since the two-argument one calls the
 * no-argument one first.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.PriceMonitoringModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import org.json.JSONObject;

public class PriceMonitoringModel extends RealmObject implements PriceMonitoringModelRealmProxyInterface {

    public String SKUId;
    public int ProductID;
    public long Qty;
    public long SellPrice;
    public long BuyPrice;
    public String Note;

    public String ProductName;
    public int LevelID;

    public String CommonID;

    @PrimaryKey
    private String RandomID;

    public PriceMonitoringModel(){
        this.RandomID = UUID.randomUUID().toString();
    }

    public PriceMonitoringModel(int ProductID, String ProductName){

        // Calling this() first is what assigns the UUID key; without it an instance made from a
        // product ID and name would have a null primary key.
        this();
        this.ProductID = ProductID;
        this.ProductName = ProductName;
    }

    /**
     * If a put throws, the exception is printed and the object comes back with only the keys added
     * before it. Null strings such as SKUId or Note leave their key out, since org.json drops null
     * values.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("SKUId", this.SKUId);
            jsonObject.put("ProductID", this.ProductID);
            jsonObject.put("ProductName", this.ProductName);
            jsonObject.put("Qty", this.Qty);
            jsonObject.put("BuyPrice", this.BuyPrice);
            jsonObject.put("SellPrice", this.SellPrice);
            jsonObject.put("LevelID", this.LevelID);
            jsonObject.put("Note", this.Note);
            jsonObject.put("CommonID", this.CommonID);
            jsonObject.put("RandomID", this.RandomID);

        } catch (Exception e){
            e.printStackTrace();
        }

        return jsonObject;
    }

    // RandomID;CommonID;SKUId;ProductID;ProductName;Qty;BuyPrice;SellPrice;LevelID;Note
    public String toCSV(){

        // Fields are joined without quoting or escaping, and a null string appends the text
        // "null". For example, new PriceMonitoringModel(7, "Tea") with nothing else set gives
        // "<uuid>;null;null;7;Tea;0;0;0;0;null".
        StringBuffer sb = new StringBuffer();

        sb.append(this.RandomID).append(";");
        sb.append(this.CommonID).append(";");
        sb.append(this.SKUId).append(";");
        sb.append(this.ProductID).append(";");
        sb.append(this.ProductName).append(";");
        sb.append(this.Qty).append(";");
        sb.append(this.BuyPrice).append(";");
        sb.append(this.SellPrice).append(";");
        sb.append(this.LevelID).append(";");
        // Note is last and gets no trailing separator, so a line has nine semicolons unless some
        // field's own text contains one.
        sb.append(this.Note);

        return sb.toString();
    }

    @Override
    public long realmGet$BuyPrice() {
        return BuyPrice;
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public int realmGet$LevelID() {
        return LevelID;
    }

    @Override
    public String realmGet$Note() {
        return Note;
    }

    @Override
    public int realmGet$ProductID() {
        return ProductID;
    }

    @Override
    public String realmGet$ProductName() {
        return ProductName;
    }

    @Override
    public long realmGet$Qty() {
        return Qty;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public String realmGet$SKUId() {
        return SKUId;
    }

    @Override
    public long realmGet$SellPrice() {
        return SellPrice;
    }

    @Override
    public void realmSet$BuyPrice(long value) {
        BuyPrice = value;
    }

    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$LevelID(int value) {
        LevelID = value;
    }

    @Override
    public void realmSet$Note(String value) {
        Note = value;
    }

    @Override
    public void realmSet$ProductID(int value) {
        ProductID = value;
    }

    @Override
    public void realmSet$ProductName(String value) {
        ProductName = value;
    }

    @Override
    public void realmSet$Qty(long value) {
        Qty = value;
    }

    @Override
    public void realmSet$RandomID(String value) {
        RandomID = value;
    }

    @Override
    public void realmSet$SKUId(String value) {
        SKUId = value;
    }

    @Override
    public void realmSet$SellPrice(long value) {
        SellPrice = value;
    }
}
