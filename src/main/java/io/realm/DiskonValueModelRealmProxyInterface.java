/*
 * Defines realmGet$ and realmSet$ pairs for a stored discount value row. It has nine String
 * fields, the double diskon_value, the int DiscountPromoID and the boolean isdelete.
 */
package io.realm;

public interface DiskonValueModelRealmProxyInterface {
    public String realmGet$commonID();
    public String realmGet$RandomID();
    /**
     * GroupId is a String here but an int in Diskon1Value and DiscountPromoModel, so values moved
     * between them need conversion.
     */
    public String realmGet$GroupId();
    public String realmGet$diskon_1_value();
    public String realmGet$diskon_2_value();
    public String realmGet$diskon_3_value();
    public String realmGet$SKUId();
    public String realmGet$SKUId_result();
    public double realmGet$diskon_value();
    public String realmGet$diskon_result_type();
    public int realmGet$DiscountPromoID();
    /**
     * isdelete is the only boolean; its name is all lower case, and the accessor must match it
     * exactly.
     */
    public boolean realmGet$isdelete();
    public void realmSet$commonID(String value);
    public void realmSet$RandomID(String value);
    public void realmSet$GroupId(String value);
    public void realmSet$diskon_1_value(String value);
    public void realmSet$diskon_2_value(String value);
    public void realmSet$diskon_3_value(String value);
    public void realmSet$SKUId(String value);
    public void realmSet$SKUId_result(String value);
    public void realmSet$diskon_value(double value);
    public void realmSet$diskon_result_type(String value);
    public void realmSet$DiscountPromoID(int value);
    public void realmSet$isdelete(boolean value);
}
