/*
 * Represents one collection record stored in Realm under a fresh UUID key, holding invoice,
 * status, six free-form data slots, excess values, bank and image strings, and exports it in three
 * forms. toJson and toJsonDirect build JSON objects, the second adding customer, SC and sales
 * identifiers; toCSV builds one semicolon-separated line. The realmGet$ and realmSet$ methods
 * satisfy Realm's proxy interface by reading and writing the public fields directly. CommonModel
 * keeps these records in its collectionModel list, and the CommonID field holds the owning
 * CommonModel's key as a plain string.
 */
package com.braranex.sadix.Data;

import android.content.Context;

import com.braranex.sadix.model.UserModel;

import io.realm.RealmObject;
import io.realm.CollectionModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import org.json.JSONObject;

public class CollectionModel extends RealmObject implements CollectionModelRealmProxyInterface {
    /**
     * Primary key; every construction assigns a new random UUID string, so each new instance has
     * its own key unless RandomID is overwritten later.
     */
    @PrimaryKey
    public String RandomID;
    public String SC;
    public String CollID;
    public String InvNo;
    public String status;
    /**
     * Transaction time as text; both JSON exports send it under TransactionTime and toCSV writes
     * it as the last column. No constructor sets it, so it starts null.
     */
    public String tanggal;
    public String data1;
    public String data2;
    public String data3;
    public String CommonID;
    public String CustId;
    public String data4;
    public String data5;
    public String data6;
    public String DevID;
    public String CustomerRID;
    /**
     * Send flag held as an int, starting at 0 on every new instance; no export method here
     * includes it, nor InvRest or payMethod.
     */
    public int isSent = 0;
    public String payMethod;
    public String ValueExcess;
    public String ConfigExcess;
    public double InvRest;
    public String BankTo;
    public String ImageSignature,ImageCollection;

    /**
     * Sets most String fields to empty text so the exports write "" instead of dropping the key or
     * printing null; SC, tanggal, CustomerRID, payMethod, ValueExcess, ConfigExcess, BankTo and
     * both image fields stay null.
     */
    public CollectionModel() {
        RandomID = UUID.randomUUID().toString();
        CustId = "";
        status = "";
        data1 = "";
        data2 = "";
        data3 = "";
        CommonID ="";
        data4 ="";
        data5 ="";
        data6 ="";
        InvNo = "";
        CollID = "";
        DevID = "";
    }

    /**
     * Runs the default constructor first so the UUID and empty defaults are in place, then ties
     * the record to a CommonModel key and a status.
     */
    public CollectionModel(String commonID, String status) {
        this();
        this.CommonID = commonID;
        this.status = status;
    }

    /**
     * Builds the JSON form without customer, SC or sales identifiers. A field that is still null,
     * such as tanggal on a new record, is left out entirely, because JSONObject.put with a null
     * value removes the key rather than storing null; empty strings from the constructor are kept
     * as "". An exception is printed and the partly filled object is returned, so the caller gets
     * a JSONObject in every case.
     */
    public JSONObject toJson(String custId) {
        JSONObject result = new JSONObject();
        try {
            result.put("StatusId", status);
            result.put("Data1", data1);
            result.put("Data2", data2);
            result.put("Data3", data3);
            result.put("Data4", data4);
            result.put("Data5", data5);
            result.put("Data6", data6);
            result.put("InvNo", InvNo);
            result.put("CollID", CollID);
            result.put("DevID", DevID);
            result.put("TransactionTime", tanggal);
            result.put("CommonID", CommonID);
            result.put("RandomID", RandomID);
            result.put("ValueExcess", ValueExcess);
            result.put("ConfigExcess", ConfigExcess);
            result.put("BankTo", BankTo);
            result.put("ImageCollection", ImageCollection);
            result.put("ImageSignature", ImageSignature);
        } catch (Exception x) {
            x.printStackTrace();
        }
        return result;
    }

    /**
     * Writes the same keys as toJson plus SC, CustomerRID, CustomerId (taken from CustId) and
     * SalesId. The same null rule applies, so an unset SC or CustomerRID is simply absent from the
     * result.
     */
    public JSONObject toJsonDirect(Context mContext){
        JSONObject result = new JSONObject();
        try {
            result.put("StatusId", status);
            result.put("Data1", data1);
            result.put("Data2", data2);
            result.put("Data3", data3);
            result.put("Data4", data4);
            result.put("Data5", data5);
            result.put("Data6", data6);
            result.put("InvNo", InvNo);
            result.put("CollID", CollID);
            result.put("DevID", DevID);
            result.put("TransactionTime", tanggal);
            result.put("CommonID", CommonID);
            result.put("RandomID", RandomID);
            result.put("SC", SC);
            result.put("CustomerRID", CustomerRID);
            result.put("CustomerId", CustId);
            // SalesId is read from the UserModel instance for mContext at call time, so it
            // reflects whatever that instance holds when exporting, not when the record was
            // created.
            result.put("SalesId", UserModel.getInstance(mContext).SalesId);
            result.put("ValueExcess", ValueExcess);
            result.put("ConfigExcess", ConfigExcess);
            result.put("BankTo", BankTo);
            result.put("ImageCollection", ImageCollection);
            result.put("ImageSignature", ImageSignature);
        } catch (Exception x) {
            x.printStackTrace();
        }
        return result;
    }

    /**
     * Joins ten fields with ";" in a fixed order, RandomID first and tanggal last, with no
     * trailing separator. StringBuffer writes a null field as the text null: with RandomID "a",
     * CommonID "c", status "1", all data fields "" and tanggal unset, the result is
     * "a;c;1;;;;;;;null".
     */
    public String toCSV() {
        StringBuffer buff = new StringBuffer();
        buff.append(RandomID).append(";")
                .append(CommonID).append(";")
                .append(status).append(";")
                .append(data1).append(";")
                .append(data2).append(";")
                .append(data3).append(";")
                .append(data4).append(";")
                .append(data5).append(";")
                .append(data6).append(";")
                .append(tanggal);
        return buff.toString();
    }

    /**
     * Realm reads values through these realmGet$ methods; each returns its public field as is,
     * with no conversion or default.
     */
    @Override
    public String realmGet$BankTo() {
        return BankTo;
    }

    @Override
    public String realmGet$CollID() {
        return CollID;
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public String realmGet$ConfigExcess() {
        return ConfigExcess;
    }

    @Override
    public String realmGet$CustId() {
        return CustId;
    }

    @Override
    public String realmGet$CustomerRID() {
        return CustomerRID;
    }

    @Override
    public String realmGet$DevID() {
        return DevID;
    }

    @Override
    public String realmGet$ImageCollection() {
        return ImageCollection;
    }

    @Override
    public String realmGet$ImageSignature() {
        return ImageSignature;
    }

    @Override
    public String realmGet$InvNo() {
        return InvNo;
    }

    @Override
    public double realmGet$InvRest() {
        return InvRest;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public String realmGet$SC() {
        return SC;
    }

    @Override
    public String realmGet$ValueExcess() {
        return ValueExcess;
    }

    @Override
    public String realmGet$data1() {
        return data1;
    }

    @Override
    public String realmGet$data2() {
        return data2;
    }

    @Override
    public String realmGet$data3() {
        return data3;
    }

    @Override
    public String realmGet$data4() {
        return data4;
    }

    @Override
    public String realmGet$data5() {
        return data5;
    }

    @Override
    public String realmGet$data6() {
        return data6;
    }

    @Override
    public int realmGet$isSent() {
        return isSent;
    }

    @Override
    public String realmGet$payMethod() {
        return payMethod;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$tanggal() {
        return tanggal;
    }

    /**
     * Realm writes values back through these realmSet$ methods, each a plain assignment with no
     * checks, so null and empty strings are stored exactly as given.
     */
    @Override
    public void realmSet$BankTo(String value) {
        BankTo = value;
    }

    @Override
    public void realmSet$CollID(String value) {
        CollID = value;
    }

    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$ConfigExcess(String value) {
        ConfigExcess = value;
    }

    @Override
    public void realmSet$CustId(String value) {
        CustId = value;
    }

    @Override
    public void realmSet$CustomerRID(String value) {
        CustomerRID = value;
    }

    @Override
    public void realmSet$DevID(String value) {
        DevID = value;
    }

    @Override
    public void realmSet$ImageCollection(String value) {
        ImageCollection = value;
    }

    @Override
    public void realmSet$ImageSignature(String value) {
        ImageSignature = value;
    }

    @Override
    public void realmSet$InvNo(String value) {
        InvNo = value;
    }

    @Override
    public void realmSet$InvRest(double value) {
        InvRest = value;
    }

    /**
     * Overwrites the UUID chosen in the constructor, which changes the primary key value.
     */
    @Override
    public void realmSet$RandomID(String value) {
        RandomID = value;
    }

    @Override
    public void realmSet$SC(String value) {
        SC = value;
    }

    @Override
    public void realmSet$ValueExcess(String value) {
        ValueExcess = value;
    }

    @Override
    public void realmSet$data1(String value) {
        data1 = value;
    }

    @Override
    public void realmSet$data2(String value) {
        data2 = value;
    }

    @Override
    public void realmSet$data3(String value) {
        data3 = value;
    }

    @Override
    public void realmSet$data4(String value) {
        data4 = value;
    }

    @Override
    public void realmSet$data5(String value) {
        data5 = value;
    }

    @Override
    public void realmSet$data6(String value) {
        data6 = value;
    }

    /**
     * Accepts any int; nothing in this class limits the flag to 0 or 1.
     */
    @Override
    public void realmSet$isSent(int value) {
        isSent = value;
    }

    @Override
    public void realmSet$payMethod(String value) {
        payMethod = value;
    }

    @Override
    public void realmSet$status(String value) {
        status = value;
    }

    @Override
    public void realmSet$tanggal(String value) {
        tanggal = value;
    }
}
