/*
 * Stores a per-SKU discount entry in Realm: a SKU id, a discount amount, two promo ids, two result
 * type codes, a group id, a commonID and a done marker held as a double. The no-argument
 * constructor gives it a UUID primary key, while the String constructor sets only the SKU id. No
 * serializer is defined, so all access goes through the realmGet$/realmSet$ pairs.
 */
package com.braranex.sadix.Data;

import io.realm.Diskon1ValueRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class Diskon1Value extends RealmObject implements Diskon1ValueRealmProxyInterface {
    public String SKUId;
    public double Discount1;
    public double isDone;
    /**
     * Realm requires this to be unique among stored Diskon1Value objects. It is set to a UUID only
     * by the no-argument constructor.
     */
    @PrimaryKey
    public String RandomID;
    public int DiscountPromoID_1;
    public int DiscountPromoID_2;
    public int DiscountResultType;
    public int DiscountResultType2;
    public String commonID;
    public int GroupId;

    public Diskon1Value() {
        // The object context is injected only for a managed proxy, before the primary key setter
        // runs, so the UUID reaches the bound object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$RandomID(UUID.randomUUID().toString());
    }

    /**
     * Unlike the no-argument constructor, this one does not assign RandomID, so it stays null
     * until set. The SKU id is written through its setter after the Realm context is injected for
     * a managed instance.
     */
    public Diskon1Value(String sKUId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$SKUId(sKUId);
    }

    /**
     * On an unmanaged instance these pairs only read or assign their fields. A managed Realm proxy
     * overrides them to reach the database, so callers should use them and not the public fields.
     */
    @Override
    public String realmGet$SKUId() {
        return SKUId;
    }

    @Override
    public void realmSet$SKUId(String SKUId) {
        this.SKUId = SKUId;
    }

    @Override
    public double realmGet$Discount1() {
        return Discount1;
    }

    @Override
    public void realmSet$Discount1(double discount1) {
        Discount1 = discount1;
    }

    @Override
    public double realmGet$isDone() {
        return isDone;
    }

    @Override
    public void realmSet$isDone(double done) {
        this.isDone = done;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public void realmSet$RandomID(String randomID) {
        RandomID = randomID;
    }

    @Override
    public int realmGet$DiscountPromoID_1() {
        return DiscountPromoID_1;
    }

    @Override
    public void realmSet$DiscountPromoID_1(int discountPromoID_1) {
        DiscountPromoID_1 = discountPromoID_1;
    }

    @Override
    public int realmGet$DiscountResultType() {
        return DiscountResultType;
    }

    @Override
    public void realmSet$DiscountResultType(int discountResultType) {
        DiscountResultType = discountResultType;
    }

    @Override
    public int realmGet$DiscountResultType2() {
        return DiscountResultType2;
    }

    @Override
    public void realmSet$DiscountResultType2(int discountResultType2) {
        DiscountResultType2 = discountResultType2;
    }

    @Override
    public String realmGet$commonID() {
        return commonID;
    }

    @Override
    public void realmSet$commonID(String commonID) {
        this.commonID = commonID;
    }

    @Override
    public int realmGet$DiscountPromoID_2() {
        return DiscountPromoID_2;
    }

    @Override
    public void realmSet$DiscountPromoID_2(int discountPromoID_2) {
        DiscountPromoID_2 = discountPromoID_2;
    }

    @Override
    public int realmGet$GroupId() {
        return GroupId;
    }

    @Override
    public void realmSet$GroupId(int groupId) {
        GroupId = groupId;
    }
}
