/*
 * A Realm-stored record tying an SKU to a customer with two integer quantities, QTY_B and QTY_K,
 * plus group, name, note, type and a date string. The one-argument constructor prepares a new
 * record: it creates the random primary key, sets the SKU and stamps tanggal with today's date
 * formatted through Util.dateFormat. The no-arg constructor only injects the Realm context,
 * leaving every field at its default. Field access goes through the realmGet$/realmSet$ pairs of
 * the proxy interface, which a Realm proxy can override.
 */
package com.braranex.sadix.Data;

import com.braranex.sadix.util.Util;

import io.realm.EmbalasseModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

public class EmbalasseModel extends RealmObject implements EmbalasseModelRealmProxyInterface {
    @PrimaryKey
    public String RandomID;
    /**
     * CustId and SKUId are indexed, which makes Realm queries filtering on them faster at the cost
     * of extra work on each write.
     */
    @Index
    public String CustId;
    @Index
    public String SKUId;
    public String CommonID;
    public String SkuName;
    /**
     * GroupId is an int here, while DiskonValueModel keeps its GroupId as a String.
     */
    public int GroupId;
    public String GroupName;
    public String note;
    public String tipe;
    /**
     * The date is kept as text in whatever pattern Util.dateFormat produces, so comparing or
     * sorting on it compares strings.
     */
    public String tanggal;
    public int QTY_B;
    public int QTY_K;

    /**
     * Leaves RandomID null, so an instance built this way has no primary key until one is set.
     */
    public EmbalasseModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public EmbalasseModel(String skuid) {
        // Injection comes before the realmSet$ calls, which a Realm proxy may route into its
        // managed storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$RandomID(java.util.UUID.randomUUID().toString());
        realmSet$SKUId(skuid);
        realmSet$tanggal(Util.dateFormat.format(new Date()));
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
    public void realmSet$CommonID(String commonID) {
        CommonID = commonID;
    }

    @Override
    public void realmSet$CustId(String custId) {
        CustId = custId;
    }

    @Override
    public void realmSet$GroupId(int groupId) {
        GroupId = groupId;
    }

    @Override
    public void realmSet$GroupName(String groupName) {
        GroupName = groupName;
    }

    @Override
    public void realmSet$QTY_B(int qtyB) {
        QTY_B = qtyB;
    }

    @Override
    public void realmSet$QTY_K(int qtyK) {
        QTY_K = qtyK;
    }

    @Override
    public void realmSet$RandomID(String randomID) {
        RandomID = randomID;
    }

    @Override
    public void realmSet$SKUId(String skuId) {
        SKUId = skuId;
    }

    @Override
    public void realmSet$SkuName(String skuName) {
        SkuName = skuName;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$tanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    @Override
    public void realmSet$tipe(String tipe) {
        this.tipe = tipe;
    }
}
