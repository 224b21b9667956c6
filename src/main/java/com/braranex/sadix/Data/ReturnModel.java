package com.braranex.sadix.Data;

import com.braranex.sadix.util.Util;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class ReturnModel extends RealmObject {

    public String tipe;

    public int GroupId;
    public String GroupName;

    @Index
    public String CustId;

    public String SkuName;

    @Index
    public String SKUId;

    public String tanggal;

    public int QTY_K, QTY_B;

    public String note, CommonID;

    @PrimaryKey
    public String RandomID;

    /**
     * The no-arg constructor leaves RandomID, SKUId and tanggal null, so a caller must set the key
     * itself.
     */
    public ReturnModel(){}

    /**
     * Gives a fresh UUID key and stamps the current date in Util.dateFormat's pattern.
     */
    public ReturnModel(String skuId){
        this.RandomID = UUID.randomUUID().toString();
        this.SKUId = skuId;
        this.tanggal = Util.dateFormat.format(new Date());
    }
}
