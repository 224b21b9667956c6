/*
 * Defines the accessor pair for each persisted field of the asset mutation record, so Realm can
 * route every field read through a realmGet$ method and every write through the realmSet$ method
 * of the same name. TypeID, MerkID and OwnershipID are int and the other eleven fields are String.
 */
package io.realm;

public interface AssetMutationRealmProxyInterface {
    public int realmGet$TypeID();
    public int realmGet$MerkID();
    public String realmGet$Remark();
    public String realmGet$AsetName();
    public String realmGet$NoSeri();
    public String realmGet$AsetID();
    public String realmGet$AssetFittings();
    public String realmGet$AssetSize();
    public String realmGet$OutletSign();
    public String realmGet$OutletPhoto();
    public String realmGet$Description();
    public int realmGet$OwnershipID();
    public String realmGet$CommonID();
    public String realmGet$RandomID();
    /**
     * Each setter takes the same type its getter returns, so a field added to the implementing
     * model needs a matching pair here.
     */
    public void realmSet$TypeID(int value);
    public void realmSet$MerkID(int value);
    public void realmSet$Remark(String value);
    public void realmSet$AsetName(String value);
    public void realmSet$NoSeri(String value);
    public void realmSet$AsetID(String value);
    public void realmSet$AssetFittings(String value);
    public void realmSet$AssetSize(String value);
    public void realmSet$OutletSign(String value);
    public void realmSet$OutletPhoto(String value);
    public void realmSet$Description(String value);
    public void realmSet$OwnershipID(int value);
    public void realmSet$CommonID(String value);
    public void realmSet$RandomID(String value);
}
