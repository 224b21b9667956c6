/*
 * Declares the Realm accessor pairs for a return record: Strings for the date, customer, SKU,
 * type, note, names and ids, and ints for the two quantities and GroupId. Each getter has a setter
 * of the same type.
 */
package io.realm;

public interface ReturnModelRealmProxyInterface {
    public String realmGet$tanggal();
    public String realmGet$CustId();
    public String realmGet$SKUId();
    public String realmGet$tipe();
    /**
     * QTY_B and QTY_K are ints, so they cannot hold fractions or null.
     */
    public int realmGet$QTY_B();
    public int realmGet$QTY_K();
    public String realmGet$note();
    public String realmGet$CommonID();
    public void realmSet$tanggal(String value);
    public void realmSet$CustId(String value);
    public void realmSet$SKUId(String value);
    public void realmSet$tipe(String value);
    public void realmSet$QTY_B(int value);
    public void realmSet$QTY_K(int value);
    public void realmSet$note(String value);
    public void realmSet$CommonID(String value);
    public String realmGet$RandomID();
    public void realmSet$RandomID(String value);
    /**
     * GroupId is an int here, while the stock group and order-line records hold it as a String.
     */
    public int realmGet$GroupId();
    public void realmSet$GroupId(int value);
    public String realmGet$SkuName();
    public void realmSet$SkuName(String value);
    public String realmGet$GroupName();
    public void realmSet$GroupName(String value);
}
