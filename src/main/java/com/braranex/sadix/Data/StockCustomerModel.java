/*
 * Defines a Realm-stored stock count for one SKU at one customer. Moshi maps three of its fields
 * to JSON keys whose names differ from the field names. Only the one-argument constructor assigns
 * a UUID primary key and stamps today's date. The realmGet$ and realmSet$ methods read and write
 * the public fields directly.
 */
package com.braranex.sadix.Data;

import com.braranex.sadix.util.Util;
import com.squareup.moshi.Json;

import io.realm.RealmObject;
import io.realm.StockCustomerModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class StockCustomerModel extends RealmObject implements StockCustomerModelRealmProxyInterface {
    @PrimaryKey
    public String RandomID;
    public String CommonID;
    /**
     * Moshi reads and writes this field under the JSON key "CustomerId", not "CustId".
     */
    @Json(name = "CustomerId")
    public String CustId;
    public String SKUId;
    public String GroupName;
    public String SKUName;
    public String tanggal;
    /**
     * Moshi maps JSON "Quantity" to QTY_K and "Quantity2" to QTY_B, so code using the JSON names
     * must keep this pairing.
     */
    @Json(name = "Quantity")
    public int QTY_K;
    @Json(name = "Quantity2")
    public int QTY_B;

    /**
     * Leaves every field at its default, including the RandomID primary key, which stays null
     * until something sets it.
     */
    public StockCustomerModel () {

    }

    /**
     * Builds a new entry for the given SKU with a fresh random key; CustId, GroupName, SKUName,
     * CommonID and both quantities are still unset.
     */
    public StockCustomerModel (String SKUId) {
        RandomID = UUID.randomUUID().toString();
        // The date is taken when the object is built, not when it is saved, and is stored as text
        // in the pattern of Util.dateFormat.
        tanggal = Util.dateFormat.format(new Date());
        this.SKUId = SKUId;
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public String realmGet$CustId() {
        return CustId;
    }

    @Override
    public String realmGet$GroupName() {
        return GroupName;
    }

    @Override
    public int realmGet$QTY_B() {
        return QTY_B;
    }

    @Override
    public int realmGet$QTY_K() {
        return QTY_K;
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
    public String realmGet$SKUName() {
        return SKUName;
    }

    @Override
    public String realmGet$tanggal() {
        return tanggal;
    }

    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$CustId(String value) {
        CustId = value;
    }

    @Override
    public void realmSet$GroupName(String value) {
        GroupName = value;
    }

    @Override
    public void realmSet$QTY_B(int value) {
        QTY_B = value;
    }

    @Override
    public void realmSet$QTY_K(int value) {
        QTY_K = value;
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
    public void realmSet$SKUName(String value) {
        SKUName = value;
    }

    @Override
    public void realmSet$tanggal(String value) {
        tanggal = value;
    }
}
