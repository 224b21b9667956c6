package com.braranex.sadix.Data;

import android.content.Context;

import com.braranex.sadix.model.UserModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Realm record for one collection entry, keyed by RandomID.
 */
public class CollectionModel extends RealmObject {
    @PrimaryKey
    public String RandomID;
    public String SC;
    public String CollID;
    public String InvNo;
    public String status;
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
    public int isSent = 0;
    public String payMethod;
    public String ValueExcess;
    public String ConfigExcess;
    public double InvRest;
    public String BankTo;
    public String ImageSignature,ImageCollection;

    public CollectionModel() {
        // Every instance, including those from the two-argument constructor through this(), gets a
        // fresh UUID key.
        RandomID = UUID.randomUUID().toString();
        // Only these strings start empty. SC, tanggal, CustomerRID, ValueExcess, BankTo, the
        // images and the remaining strings stay null.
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

    public CollectionModel(String commonID, String status) {
        this();
        this.CommonID = commonID;
        this.status = status;
    }

    /**
     * JSONObject.put drops a key whose value is null, so unset fields are left out of the result.
     * On an exception the partly filled object is returned.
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
     * Uses the same keys as toJson, plus SC, CustomerRID, CustomerId and SalesId from the current
     * UserModel.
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
     * Fields are joined by ";" in a fixed order, unquoted. A fresh instance gives the UUID, nine
     * ";", then "null" for the unset tanggal.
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

}
