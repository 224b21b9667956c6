/*
 * Stores one discount outcome through realmGet$ and realmSet$ accessor pairs. It has nine String
 * fields, six int fields, the double price and the two booleans isDone and isEdit.
 */
package io.realm;

public interface DiscountResultModelRealmProxyInterface {
    public String realmGet$CommonID();
    public String realmGet$RandomID();
    /**
     * DiscountPromoID is an int, the same type as the DiscountPromoID accessor on the promotion
     * rule contract.
     */
    public int realmGet$DiscountPromoID();
    public int realmGet$DiscountResultID();
    public String realmGet$diskon_result_type();
    public int realmGet$DiscountResultValue();
    public double realmGet$price();
    public String realmGet$Unit();
    public int realmGet$total();
    /**
     * The three diskon value fields are Strings here and also in DiskonValueModel, so their
     * contents are text on both sides.
     */
    public String realmGet$diskon_1_value();
    public String realmGet$diskon_2_value();
    public String realmGet$diskon_3_value();
    public String realmGet$principleId();
    /**
     * isDone and isEdit are booleans here, so unlike an int flag they can only be true or false.
     */
    public boolean realmGet$isDone();
    public boolean realmGet$isEdit();
    /**
     * SkuId is an int here while DiscountPromoModel declares SKUID as a String.
     */
    public int realmGet$SkuId();
    public String realmGet$SkuName();
    public int realmGet$CustomerId();
    public void realmSet$CommonID(String value);
    public void realmSet$RandomID(String value);
    public void realmSet$DiscountPromoID(int value);
    public void realmSet$DiscountResultID(int value);
    public void realmSet$diskon_result_type(String value);
    public void realmSet$DiscountResultValue(int value);
    public void realmSet$price(double value);
    public void realmSet$Unit(String value);
    public void realmSet$total(int value);
    public void realmSet$diskon_1_value(String value);
    public void realmSet$diskon_2_value(String value);
    public void realmSet$diskon_3_value(String value);
    public void realmSet$principleId(String value);
    public void realmSet$isDone(boolean value);
    public void realmSet$isEdit(boolean value);
    public void realmSet$SkuId(int value);
    public void realmSet$SkuName(String value);
    public void realmSet$CustomerId(int value);
}
