/*
 * Gives the Realm-stored asset record one realmGet$ and one realmSet$ accessor per persisted
 * field. Five fields are int (Idx, JenisWidget, tipe, TypeMnt, Posisi) and the other eleven are
 * String. AsetID, CommonID, RandomID, AssetFittings, Description, OutletSign and OutletPhoto
 * appear under the same names and types in the asset mutation contract.
 */
package io.realm;

public interface AssetRealmProxyInterface {
    public int realmGet$Idx();
    public int realmGet$JenisWidget();
    public String realmGet$GroupAset();
    public String realmGet$Name();
    public String realmGet$Value();
    public String realmGet$Description();
    public String realmGet$AssetFittings();
    public String realmGet$NameFile();
    /**
     * tipe is the only lower-case field name, and accessor names are case-sensitive, so the
     * implementing field must be spelled exactly this way.
     */
    public int realmGet$tipe();
    public String realmGet$AsetID();
    public String realmGet$CommonID();
    public String realmGet$RandomID();
    public int realmGet$TypeMnt();
    public int realmGet$Posisi();
    public String realmGet$OutletSign();
    public String realmGet$OutletPhoto();
    /**
     * Setters mirror the getters above in order and type, so each int field is written with an int
     * and each String field with a String.
     */
    public void realmSet$Idx(int value);
    public void realmSet$JenisWidget(int value);
    public void realmSet$GroupAset(String value);
    public void realmSet$Name(String value);
    public void realmSet$Value(String value);
    public void realmSet$Description(String value);
    public void realmSet$AssetFittings(String value);
    public void realmSet$NameFile(String value);
    public void realmSet$tipe(int value);
    public void realmSet$AsetID(String value);
    public void realmSet$CommonID(String value);
    public void realmSet$RandomID(String value);
    public void realmSet$TypeMnt(int value);
    public void realmSet$Posisi(int value);
    public void realmSet$OutletSign(String value);
    public void realmSet$OutletPhoto(String value);
}
