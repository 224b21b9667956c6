/*
 * Declares accessor pairs for a discount value entry with three String fields, five int fields and
 * two double fields, each read by realmGet$ and written by realmSet$ with the same type.
 */
package io.realm;

public interface Diskon1ValueRealmProxyInterface {
    /**
     * commonID starts with a lower-case c, so it is a distinct accessor from CommonID on the other
     * contracts.
     */
    public String realmGet$commonID();
    public String realmGet$RandomID();
    public int realmGet$DiscountResultType();
    public double realmGet$Discount1();
    /**
     * DiscountPromoID_1 and DiscountPromoID_2 are two separate int fields that hold two promotion
     * ids side by side.
     */
    public int realmGet$DiscountPromoID_1();
    public int realmGet$GroupId();
    public String realmGet$SKUId();
    public int realmGet$DiscountPromoID_2();
    public int realmGet$DiscountResultType2();
    public double realmGet$isDone();
    public void realmSet$commonID(String value);
    public void realmSet$RandomID(String value);
    public void realmSet$DiscountResultType(int value);
    public void realmSet$Discount1(double value);
    public void realmSet$DiscountPromoID_1(int value);
    public void realmSet$GroupId(int value);
    public void realmSet$SKUId(String value);
    public void realmSet$DiscountPromoID_2(int value);
    public void realmSet$DiscountResultType2(int value);
    public void realmSet$isDone(double value);
}
