package com.braranex.sadix.Data;

import com.braranex.sadix.util.Util;
import com.squareup.moshi.Json;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class StockCustomerModel extends RealmObject {
    @PrimaryKey
    public String RandomID;
    public String CommonID;
    @Json(name = "CustomerId")
    public String CustId;
    public String SKUId;
    public String GroupName;
    public String SKUName;
    public String tanggal;
    @Json(name = "Quantity")
    public int QTY_K;
    @Json(name = "Quantity2")
    public int QTY_B;

    /**
     * No-arg constructor leaves RandomID and tanggal null. Use the SKU constructor for new rows
     * that need a key.
     */
    public StockCustomerModel () {

    }

    public StockCustomerModel (String SKUId) {
        RandomID = UUID.randomUUID().toString();
        // tanggal holds the creation time as text in Util.dateFormat's pattern.
        tanggal = Util.dateFormat.format(new Date());
        this.SKUId = SKUId;
    }
}
