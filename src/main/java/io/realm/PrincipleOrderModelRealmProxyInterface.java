/*
 * Declares the Realm accessor pairs for a principle order record, with doubles for D_VALUE,
 * S_AMOUNT and G_AMOUNT, ints for the id and totals, and Strings for CommonID and RandomID.
 */
package io.realm;

public interface PrincipleOrderModelRealmProxyInterface {
    /**
     * PrinsipleId is an int here, but the principle and order-line records keep it as a String.
     */
    public int realmGet$PrinsipleId();
    public double realmGet$D_VALUE();
    public double realmGet$S_AMOUNT();
    public double realmGet$G_AMOUNT();
    public int realmGet$total_b();
    public int realmGet$total_k();
    public String realmGet$CommonID();
    public void realmSet$PrinsipleId(int value);
    public void realmSet$D_VALUE(double value);
    public void realmSet$S_AMOUNT(double value);
    public void realmSet$G_AMOUNT(double value);
    public void realmSet$total_b(int value);
    public void realmSet$total_k(int value);
    public void realmSet$CommonID(String value);
    public String realmGet$RandomID();
    public void realmSet$RandomID(String value);
}
