/*
 * A Realm-stored record of discount values for an SKU, keyed by the string RandomID, with a
 * numeric diskon_value, three string discount slots and a delete flag. Fields are reached through
 * the realmGet$/realmSet$ pairs of the Realm proxy interface. Here those pairs read and write the
 * fields directly, and a Realm proxy subclass can override them to go to the database instead.
 * Both constructors start diskon_value at 0 before any caller sets it.
 */
package com.braranex.sadix.Data;

import android.util.Log;

import io.realm.DiskonValueModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class DiskonValueModel extends RealmObject implements DiskonValueModelRealmProxyInterface {
    /**
     * Primary key; the no-arg constructor fills it with a random UUID string, so each instance
     * built that way gets its own key.
     */
    @PrimaryKey
    public String RandomID;
    public String commonID;
    public String SKUId;
    public String GroupId;
    public String SKUId_result;
    public String diskon_result_type;
    public double diskon_value;
    /**
     * The three slots are kept as strings, unlike diskon_value, which is a double.
     */
    public String diskon_1_value;
    public String diskon_2_value;
    public String diskon_3_value;
    public int DiscountPromoID;
    /**
     * Starts false, the Java default, since neither constructor sets it.
     */
    public boolean isdelete;

    public DiskonValueModel() {
        // A Realm proxy gets its object context injected first, so the realmSet$ calls below,
        // which the proxy may override, have that context to work with.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$diskon_value(0);
        realmSet$RandomID(java.util.UUID.randomUUID().toString());
        Log.d("DiskonValueModel", "GENERATE");
    }

    /**
     * Sets SKUId but, unlike the no-arg constructor, assigns no RandomID, so the primary key stays
     * null until a caller sets it; nothing is logged here.
     */
    public DiskonValueModel(String skuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$diskon_value(0);
        realmSet$SKUId(skuid);
    }

    @Override
    public int realmGet$DiscountPromoID() {
        return DiscountPromoID;
    }

    @Override
    public String realmGet$GroupId() {
        return GroupId;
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
    public String realmGet$SKUId_result() {
        return SKUId_result;
    }

    @Override
    public String realmGet$commonID() {
        return commonID;
    }

    @Override
    public String realmGet$diskon_1_value() {
        return diskon_1_value;
    }

    @Override
    public String realmGet$diskon_2_value() {
        return diskon_2_value;
    }

    @Override
    public String realmGet$diskon_3_value() {
        return diskon_3_value;
    }

    @Override
    public String realmGet$diskon_result_type() {
        return diskon_result_type;
    }

    @Override
    public double realmGet$diskon_value() {
        return diskon_value;
    }

    @Override
    public boolean realmGet$isdelete() {
        return isdelete;
    }

    @Override
    public void realmSet$DiscountPromoID(int discountPromoID) {
        DiscountPromoID = discountPromoID;
    }

    @Override
    public void realmSet$GroupId(String groupId) {
        GroupId = groupId;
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
    public void realmSet$SKUId_result(String skuIdResult) {
        SKUId_result = skuIdResult;
    }

    @Override
    public void realmSet$commonID(String commonID) {
        this.commonID = commonID;
    }

    @Override
    public void realmSet$diskon_1_value(String diskon_1_value) {
        this.diskon_1_value = diskon_1_value;
    }

    @Override
    public void realmSet$diskon_2_value(String diskon_2_value) {
        this.diskon_2_value = diskon_2_value;
    }

    @Override
    public void realmSet$diskon_3_value(String diskon_3_value) {
        this.diskon_3_value = diskon_3_value;
    }

    @Override
    public void realmSet$diskon_result_type(String diskon_result_type) {
        this.diskon_result_type = diskon_result_type;
    }

    @Override
    public void realmSet$diskon_value(double diskon_value) {
        this.diskon_value = diskon_value;
    }

    @Override
    public void realmSet$isdelete(boolean isdelete) {
        this.isdelete = isdelete;
    }
}
