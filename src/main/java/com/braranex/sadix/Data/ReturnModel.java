/*
 * Realm-persisted return line for one SKU at one customer, with a group, two whole-number counts
 * QTY_K and QTY_B, a note, a type string and a date string. The String constructor prepares a new
 * row by assigning a UUID primary key, the SKU and the current date formatted by Util.dateFormat.
 * The accessor pairs read and write the public fields directly.
 */
package com.braranex.sadix.Data;

import com.braranex.sadix.util.Util;

import io.realm.RealmObject;
import io.realm.ReturnModelRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class ReturnModel extends RealmObject implements ReturnModelRealmProxyInterface {

    public String tipe;

    public int GroupId;
    public String GroupName;

    /**
     * Indexed, as SKUId is, so Realm queries that filter on customer or SKU can use the index.
     */
    @Index
    public String CustId;

    public String SkuName;

    @Index
    public String SKUId;

    /**
     * Stored as already formatted text, so comparing dates means comparing strings in whatever
     * pattern Util.dateFormat produces.
     */
    public String tanggal;

    /**
     * Both start at 0, and as ints they hold whole counts only.
     */
    public int QTY_K, QTY_B;

    public String note, CommonID;

    @PrimaryKey
    public String RandomID;

    /**
     * Leaves RandomID, SKUId and tanggal null; a row made this way has no primary key value until
     * one is set.
     */
    public ReturnModel(){}

    public ReturnModel(String skuId){
        this.RandomID = UUID.randomUUID().toString();
        this.SKUId = skuId;
        // The date is fixed when the object is constructed, not when it is saved.
        this.tanggal = Util.dateFormat.format(new Date());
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
    public int realmGet$GroupId() {
        return GroupId;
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
    public String realmGet$SkuName() {
        return SkuName;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$tanggal() {
        return tanggal;
    }

    @Override
    public String realmGet$tipe() {
        return tipe;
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
    public void realmSet$GroupId(int value) {
        GroupId = value;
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
    public void realmSet$SkuName(String value) {
        SkuName = value;
    }

    @Override
    public void realmSet$note(String value) {
        note = value;
    }

    @Override
    public void realmSet$tanggal(String value) {
        tanggal = value;
    }

    @Override
    public void realmSet$tipe(String value) {
        tipe = value;
    }
}
