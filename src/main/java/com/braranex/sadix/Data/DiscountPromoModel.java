/*
 * Stores one discount or promo entry in Realm under a UUID primary key made in the constructor. It
 * holds a promo id, an int customer id, a SKU string, a Condition string, a type, two group ids,
 * principleId, minOrder and a result price. It offers two serialized forms: toJSON takes the
 * customer id from its argument, and toCSV uses the stored int customer id.
 */
package com.braranex.sadix.Data;

import io.realm.DiscountPromoModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

import org.json.JSONObject;

public class DiscountPromoModel extends RealmObject implements DiscountPromoModelRealmProxyInterface {
    public int DiscountPromoID;
    public int CustomerId;
    public String SKUID;
    public String Condition;
    public int DiscountPromoType;
    public int GroupId;
    public int GroupId2;
    public String CommonID;
    /**
     * Realm requires this value to be unique across stored DiscountPromoModel objects. The
     * constructor's UUID gives each new instance its own key.
     */
    @PrimaryKey
    public String RandomID;
    public String principleId;
    public int minOrder;
    public double discountPromoResult_price;

    public DiscountPromoModel() {
        // The Realm context is injected only for a managed proxy, before the primary key setter
        // runs, so the assignment goes to the bound object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$RandomID(UUID.randomUUID().toString());
    }

    @Override
    public int realmGet$DiscountPromoID() {
        return DiscountPromoID;
    }

    @Override
    public void realmSet$DiscountPromoID(int discountPromoID) {
        DiscountPromoID = discountPromoID;
    }

    @Override
    public int realmGet$CustomerId() {
        return CustomerId;
    }

    @Override
    public void realmSet$CustomerId(int customerId) {
        CustomerId = customerId;
    }

    @Override
    public String realmGet$SKUID() {
        return SKUID;
    }

    @Override
    public void realmSet$SKUID(String SKUID) {
        this.SKUID = SKUID;
    }

    @Override
    public String realmGet$Condition() {
        return Condition;
    }

    @Override
    public void realmSet$Condition(String condition) {
        Condition = condition;
    }

    @Override
    public int realmGet$DiscountPromoType() {
        return DiscountPromoType;
    }

    @Override
    public void realmSet$DiscountPromoType(int discountPromoType) {
        DiscountPromoType = discountPromoType;
    }

    @Override
    public int realmGet$GroupId() {
        return GroupId;
    }

    @Override
    public void realmSet$GroupId(int groupId) {
        GroupId = groupId;
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public void realmSet$CommonID(String commonID) {
        CommonID = commonID;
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
    public int realmGet$GroupId2() {
        return GroupId2;
    }

    @Override
    public void realmSet$GroupId2(int groupId2) {
        GroupId2 = groupId2;
    }

    @Override
    public String realmGet$principleId() {
        return principleId;
    }

    @Override
    public void realmSet$principleId(String principleId) {
        this.principleId = principleId;
    }

    /**
     * The CustomerId key comes from the customerID argument, not the stored int field, and is
     * written as a string; a null argument leaves the key out. Only four keys are written; SKU,
     * condition, group ids, minOrder and price are not. Any exception is printed, and the object
     * built so far is returned.
     */
    public JSONObject toJSON(String customerID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DiscountPromoID", realmGet$DiscountPromoID());
            jsonObject.put("CustomerId", customerID);
            jsonObject.put("CommonID", realmGet$CommonID());
            jsonObject.put("RandomID", realmGet$RandomID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Joins four values with ';' in the order RandomID, CommonID, DiscountPromoID, CustomerId,
     * with no trailing separator. For example, RandomID "r1", CommonID "c9", promo 7 and customer
     * 42 give "r1;c9;7;42". A null string field is appended as the text "null".
     */
    public String toCSV() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(realmGet$RandomID()).append(";")
                .append(realmGet$CommonID()).append(";")
                .append(realmGet$DiscountPromoID()).append(";")
                .append(realmGet$CustomerId());
        return buffer.toString();
    }

    @Override
    public double realmGet$discountPromoResult_price() {
        return discountPromoResult_price;
    }

    @Override
    public void realmSet$discountPromoResult_price(double discountPromoResult_price) {
        this.discountPromoResult_price = discountPromoResult_price;
    }

    @Override
    public int realmGet$minOrder() {
        return minOrder;
    }

    @Override
    public void realmSet$minOrder(int minOrder) {
        this.minOrder = minOrder;
    }
}
