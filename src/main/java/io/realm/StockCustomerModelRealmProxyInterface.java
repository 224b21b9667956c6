/*
 * Declares the Realm accessor pairs for a customer stock record, in which the quantities are ints
 * and every other field is a String. Each getter is matched by a setter of the same type.
 */
package io.realm;

public interface StockCustomerModelRealmProxyInterface {
    public String realmGet$tanggal();
    public String realmGet$CustId();
    public String realmGet$SKUId();
    /**
     * QTY_B and QTY_K are ints here, but doubles in the order-line record, so copying a value over
     * needs a cast that drops the fraction; for example, 1.5 becomes 1.
     */
    public int realmGet$QTY_B();
    public int realmGet$QTY_K();
    public String realmGet$CommonID();
    public void realmSet$tanggal(String value);
    public void realmSet$CustId(String value);
    public void realmSet$SKUId(String value);
    public void realmSet$QTY_B(int value);
    public void realmSet$QTY_K(int value);
    public void realmSet$CommonID(String value);
    public String realmGet$SKUName();
    public void realmSet$SKUName(String value);
    public String realmGet$GroupName();
    public void realmSet$GroupName(String value);
    public String realmGet$RandomID();
    public void realmSet$RandomID(String value);
}
