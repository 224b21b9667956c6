/*
 * Stores one applied discount result in Realm under a UUID primary key set at construction. It
 * links a CommonID, customer and promo to a result id and an integer result value, and adds SKU
 * details, unit, total, three discount value strings, a type string, a price, principleId and two
 * flags. toJSON and toCSV serialize different subsets: JSON adds the promo id and price and takes
 * the customer id as an argument, while CSV uses the stored int customer id. Everything else is
 * reached through realmGet$/realmSet$ pairs that a managed Realm subclass overrides.
 */
package com.braranex.sadix.Data;

import io.realm.DiscountResultModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

import org.json.JSONObject;

public class DiscountResultModel extends RealmObject implements DiscountResultModelRealmProxyInterface {
    /**
     * The primary key must be unique across stored DiscountResultModel objects. The constructor's
     * random UUID gives each new instance a distinct value.
     */
    @PrimaryKey
    public String RandomID;
    public String CommonID;
    public int CustomerId;
    public int DiscountPromoID;
    public int DiscountResultID;
    public int DiscountResultValue;
    /**
     * Neither serialized form includes isEdit or isDone, nor the SKU, unit, total, diskon_* and
     * principleId fields.
     */
    public boolean isEdit;
    public boolean isDone;
    public int SkuId;
    public String SkuName;
    public String Unit;
    public int total;
    public String diskon_result_type;
    public String diskon_1_value;
    public String diskon_2_value;
    public String diskon_3_value;
    public double price;
    public String principleId;

    public DiscountResultModel() {
        // The context is injected before realmSet$RandomID, and only for a managed proxy, so the
        // key is written to the bound object. An unmanaged instance keeps the UUID in its plain
        // field.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$RandomID(UUID.randomUUID().toString());
    }

    @Override
    public boolean realmGet$isEdit() {
        return isEdit;
    }

    @Override
    public void realmSet$isEdit(boolean edit) {
        this.isEdit = edit;
    }

    @Override
    public boolean realmGet$isDone() {
        return isDone;
    }

    @Override
    public void realmSet$isDone(boolean done) {
        this.isDone = done;
    }

    @Override
    public int realmGet$SkuId() {
        return SkuId;
    }

    @Override
    public void realmSet$SkuId(int skuId) {
        SkuId = skuId;
    }

    @Override
    public String realmGet$SkuName() {
        return SkuName;
    }

    @Override
    public void realmSet$SkuName(String skuName) {
        SkuName = skuName;
    }

    @Override
    public int realmGet$DiscountResultValue() {
        return DiscountResultValue;
    }

    @Override
    public void realmSet$DiscountResultValue(int discountResultValue) {
        DiscountResultValue = discountResultValue;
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
    public int realmGet$DiscountResultID() {
        return DiscountResultID;
    }

    @Override
    public void realmSet$DiscountResultID(int discountResultID) {
        DiscountResultID = discountResultID;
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
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public void realmSet$CommonID(String commonID) {
        CommonID = commonID;
    }

    @Override
    public int realmGet$DiscountPromoID() {
        return DiscountPromoID;
    }

    @Override
    public void realmSet$DiscountPromoID(int discountPromoID) {
        DiscountPromoID = discountPromoID;
    }

    /**
     * CustomerId comes from the argument as a string, while the other ids come from stored fields.
     * Price is put last as a double. Android's org.json throws JSONException for NaN or infinite
     * doubles, and the catch prints it, so such a record gives JSON with every key except Price. A
     * null CommonID or a null customerID argument drops that key.
     */
    public JSONObject toJSON(String customerID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CustomerId", customerID);
            jsonObject.put("DiscountResultID", realmGet$DiscountResultID());
            jsonObject.put("DiscountResultValue", realmGet$DiscountResultValue());
            jsonObject.put("CommonID", realmGet$CommonID());
            jsonObject.put("RandomID", realmGet$RandomID());
            jsonObject.put("DiscountPromoID", realmGet$DiscountPromoID());
            jsonObject.put("Price", realmGet$price());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Writes five ';'-separated values in the order RandomID, CommonID, CustomerId,
     * DiscountResultID, DiscountResultValue, without price or promo id. For example, "r1", "c9",
     * customer 42, result 3 and value 1500 give "r1;c9;42;3;1500". A null string field appears as
     * the text "null".
     */
    public String toCSV() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(realmGet$RandomID()).append(";")
                .append(realmGet$CommonID()).append(";")
                .append(realmGet$CustomerId()).append(";")
                .append(realmGet$DiscountResultID()).append(";")
                .append(realmGet$DiscountResultValue());
        return buffer.toString();
    }

    /**
     * Each accessor pair from here on only reads or assigns its field on an unmanaged instance. A
     * managed Realm proxy overrides them to read and write the database.
     */
    @Override
    public String realmGet$Unit() {
        return Unit;
    }

    @Override
    public void realmSet$Unit(String unit) {
        Unit = unit;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    @Override
    public String realmGet$diskon_result_type() {
        return diskon_result_type;
    }

    @Override
    public void realmSet$diskon_result_type(String diskon_result_type) {
        this.diskon_result_type = diskon_result_type;
    }

    @Override
    public String realmGet$diskon_1_value() {
        return diskon_1_value;
    }

    @Override
    public void realmSet$diskon_1_value(String diskon_1_value) {
        this.diskon_1_value = diskon_1_value;
    }

    @Override
    public String realmGet$diskon_2_value() {
        return diskon_2_value;
    }

    @Override
    public void realmSet$diskon_2_value(String diskon_2_value) {
        this.diskon_2_value = diskon_2_value;
    }

    @Override
    public String realmGet$diskon_3_value() {
        return diskon_3_value;
    }

    @Override
    public void realmSet$diskon_3_value(String diskon_3_value) {
        this.diskon_3_value = diskon_3_value;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }

    @Override
    public String realmGet$principleId() {
        return principleId;
    }

    @Override
    public void realmSet$principleId(String principleId) {
        this.principleId = principleId;
    }
}
