package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Each new instance, including ones Realm builds through this constructor, gets a fresh random
 * UUID string as its primary key.
 */
public class StockCompetitorModel extends RealmObject {
    @PrimaryKey
    public String RandomID;
    public String CommonID;
    public String GroupName;
    public String SKUId;
    public String ProductName;
    public String CustId;
    public int QTY_K;
    public int QTY_B;
    public double PRICE;
    public double PRICE2;
    public String tanggal;
    public String SBESAR;
    public String SKECIL;
    public String Note;

    public StockCompetitorModel () {
        RandomID = UUID.randomUUID().toString();
    }
}
