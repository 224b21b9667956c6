/*
 * Gives a stored embalasse line nine String fields and three int fields (QTY_B, QTY_K, GroupId),
 * each read and written through a matching realmGet$ and realmSet$ accessor.
 */
package io.realm;

public interface EmbalasseModelRealmProxyInterface {
    public String realmGet$SKUId();
    public String realmGet$SkuName();
    /**
     * QTY_B and QTY_K are ints here, so they hold whole quantities only.
     */
    public int realmGet$QTY_B();
    public int realmGet$QTY_K();
    public String realmGet$note();
    public String realmGet$CustId();
    public String realmGet$tanggal();
    public int realmGet$GroupId();
    public String realmGet$GroupName();
    public String realmGet$tipe();
    public String realmGet$RandomID();
    public String realmGet$CommonID();
    public void realmSet$SKUId(String value);
    public void realmSet$SkuName(String value);
    public void realmSet$QTY_B(int value);
    public void realmSet$QTY_K(int value);
    public void realmSet$note(String value);
    public void realmSet$CustId(String value);
    public void realmSet$tanggal(String value);
    public void realmSet$GroupId(int value);
    public void realmSet$GroupName(String value);
    public void realmSet$tipe(String value);
    public void realmSet$RandomID(String value);
    public void realmSet$CommonID(String value);
}
