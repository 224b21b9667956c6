/*
 * Declares the Realm accessor pairs for a merchandiser record's four String fields, IDX, TYPE,
 * NAME and CommonID; each field is read through realmGet$ and written through realmSet$.
 */
package io.realm;

public interface MerchandiserModelRealmProxyInterface {
    public String realmGet$IDX();
    public String realmGet$TYPE();
    public String realmGet$NAME();
    public String realmGet$CommonID();
    public void realmSet$IDX(String value);
    public void realmSet$TYPE(String value);
    public void realmSet$NAME(String value);
    public void realmSet$CommonID(String value);
}
