/*
 * Declares the Realm accessor pairs for a competitor stock record: Strings for the date, customer,
 * product, note, ids and group name, doubles for PRICE and PRICE2, and ints for the two
 * quantities. Each getter has a setter taking the same type.
 */
package io.realm;

public interface StockCompetitorModelRealmProxyInterface {
    public String realmGet$tanggal();
    public String realmGet$CustId();
    public String realmGet$ProductName();
    public double realmGet$PRICE();
    public double realmGet$PRICE2();
    /**
     * QTY_B and QTY_K are ints, while the order-line record keeps the same names as doubles, so a
     * copy from there drops any fraction.
     */
    public int realmGet$QTY_B();
    public int realmGet$QTY_K();
    public String realmGet$Note();
    /**
     * SKECIL and SBESAR are Strings, unlike the numeric price and quantity fields, so they can be
     * null.
     */
    public String realmGet$SKECIL();
    public String realmGet$SBESAR();
    public String realmGet$CommonID();
    public void realmSet$tanggal(String value);
    public void realmSet$CustId(String value);
    public void realmSet$ProductName(String value);
    public void realmSet$PRICE(double value);
    public void realmSet$PRICE2(double value);
    public void realmSet$QTY_B(int value);
    public void realmSet$QTY_K(int value);
    public void realmSet$Note(String value);
    public void realmSet$SKECIL(String value);
    public void realmSet$SBESAR(String value);
    public void realmSet$CommonID(String value);
    public String realmGet$RandomID();
    public void realmSet$RandomID(String value);
    public String realmGet$SKUId();
    public void realmSet$SKUId(String value);
    public String realmGet$GroupName();
    public void realmSet$GroupName(String value);
}
