/*
 * Declares the Realm accessor pairs for a price monitoring record, with ints for LevelID and
 * ProductID, longs for the two prices and Qty, and Strings for the names, note and ids. Each field
 * is read through realmGet$ and written through a realmSet$ of the same type.
 */
package io.realm;

public interface PriceMonitoringModelRealmProxyInterface {
    public int realmGet$LevelID();
    public int realmGet$ProductID();
    public String realmGet$ProductName();
    public String realmGet$Note();
    /**
     * SellPrice, BuyPrice and Qty are longs, so arithmetic on them stays integral and has no
     * fractions; for example, 7 / 2 gives 3, not 3.5.
     */
    public long realmGet$SellPrice();
    public long realmGet$BuyPrice();
    public long realmGet$Qty();
    public String realmGet$CommonID();
    public void realmSet$LevelID(int value);
    public void realmSet$ProductID(int value);
    public void realmSet$ProductName(String value);
    public void realmSet$Note(String value);
    public void realmSet$SellPrice(long value);
    public void realmSet$BuyPrice(long value);
    public void realmSet$Qty(long value);
    public void realmSet$CommonID(String value);
    public String realmGet$RandomID();
    public void realmSet$RandomID(String value);
    public String realmGet$SKUId();
    public void realmSet$SKUId(String value);
}
