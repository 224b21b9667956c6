/*
 * Declares five String fields for an asset service record, each with a realmGet$ reader and a
 * matching realmSet$ writer that Realm uses for the stored object.
 */
package io.realm;

public interface AssetServiceModelRealmProxyInterface {
    public String realmGet$ASETTYPE();
    public String realmGet$CommonID();
    public String realmGet$ASETID();
    public String realmGet$ASETNAME();
    public String realmGet$ASETNO();
    public void realmSet$ASETTYPE(String value);
    public void realmSet$CommonID(String value);
    public void realmSet$ASETID(String value);
    public void realmSet$ASETNAME(String value);
    public void realmSet$ASETNO(String value);
}
