/*
 * Holds one discount or promotion rule through matching realmGet$ and realmSet$ accessors. It has
 * five String fields, six int fields and the double discountPromoResult_price.
 */
package io.realm;

public interface DiscountPromoModelRealmProxyInterface {
    public String realmGet$CommonID();
    public String realmGet$RandomID();
    public int realmGet$DiscountPromoID();
    public int realmGet$DiscountPromoType();
    public String realmGet$Condition();
    public int realmGet$GroupId();
    public int realmGet$GroupId2();
    /**
     * principleId and SKUID are Strings, while GroupId and GroupId2 are ints.
     */
    public String realmGet$principleId();
    public double realmGet$discountPromoResult_price();
    public String realmGet$SKUID();
    /**
     * CustomerId is an int here but a String in CommonModel and CommonSurveyModel, so passing a
     * customer id between them needs a conversion.
     */
    public int realmGet$CustomerId();
    public int realmGet$minOrder();
    public void realmSet$CommonID(String value);
    public void realmSet$RandomID(String value);
    public void realmSet$DiscountPromoID(int value);
    public void realmSet$DiscountPromoType(int value);
    public void realmSet$Condition(String value);
    public void realmSet$GroupId(int value);
    public void realmSet$GroupId2(int value);
    public void realmSet$principleId(String value);
    public void realmSet$discountPromoResult_price(double value);
    public void realmSet$SKUID(String value);
    public void realmSet$CustomerId(int value);
    public void realmSet$minOrder(int value);
}
