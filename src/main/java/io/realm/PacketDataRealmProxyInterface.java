/*
 * Declares the Realm accessor pairs for a packet record, and every realmGet$ here has a matching
 * realmSet$ of the same type. Proxy code reads and writes each field through its pair: ints for
 * PacketID and Qty, doubles for Price and Discount, and Strings for the ids and name.
 */
package io.realm;

public interface PacketDataRealmProxyInterface {
    public int realmGet$PacketID();
    /**
     * Qty is an int, so a double passed to its setter needs a cast that drops the fraction; for
     * example, 2.9 becomes 2.
     */
    public int realmGet$Qty();
    public String realmGet$PacketName();
    public String realmGet$CommonID();
    public void realmSet$PacketID(int value);
    public void realmSet$Qty(int value);
    public void realmSet$PacketName(String value);
    public void realmSet$CommonID(String value);
    public String realmGet$RandomID();
    public void realmSet$RandomID(String value);
    public double realmGet$Price();
    public void realmSet$Price(double value);
    public double realmGet$Discount();
    public void realmSet$Discount(double value);
}
