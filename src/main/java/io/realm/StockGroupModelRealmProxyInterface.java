/*
 * Declares the Realm accessor pairs for a stock group record, with String ids and names and two
 * int quantities. Each getter has a setter of the same type.
 */
package io.realm;

public interface StockGroupModelRealmProxyInterface {
    public String realmGet$GroupId();
    public String realmGet$GroupName();
    /**
     * Quantity and Quantity2 are ints. GroupId above is a String, like the order-line record's
     * GroupId but unlike the int GroupId in the return record.
     */
    public int realmGet$Quantity();
    public int realmGet$Quantity2();
    public String realmGet$CommonID();
    public void realmSet$GroupId(String value);
    public void realmSet$GroupName(String value);
    public void realmSet$Quantity(int value);
    public void realmSet$Quantity2(int value);
    public void realmSet$CommonID(String value);
    public String realmGet$CustomerId();
    public void realmSet$CustomerId(String value);
    public String realmGet$RandomID();
    public void realmSet$RandomID(String value);
}
