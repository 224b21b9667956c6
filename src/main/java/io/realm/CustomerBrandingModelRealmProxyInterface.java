/*
 * Describes a stored customer branding entry with twelve String fields, the boolean isEdit and the
 * int Done, each reached through a realmGet$ and realmSet$ pair of matching type.
 */
package io.realm;

public interface CustomerBrandingModelRealmProxyInterface {
    public String realmGet$BrandingID();
    public String realmGet$Description();
    public String realmGet$CommonID();
    public String realmGet$NmBranding();
    /**
     * PhotoPic and TempPhotoPic are separate String fields, so writing one leaves the other
     * unchanged.
     */
    public String realmGet$PhotoPic();
    public String realmGet$GeoLat();
    public String realmGet$GeoLong();
    public String realmGet$RandomID();
    public String realmGet$TempPhotoPic();
    public String realmGet$SalesID();
    public String realmGet$CustomerID();
    public String realmGet$NmCust();
    /**
     * isEdit is a boolean, while Done is an int that holds any integer, not only zero or one.
     */
    public boolean realmGet$isEdit();
    public int realmGet$Done();
    public void realmSet$BrandingID(String value);
    public void realmSet$Description(String value);
    public void realmSet$CommonID(String value);
    public void realmSet$NmBranding(String value);
    public void realmSet$PhotoPic(String value);
    public void realmSet$GeoLat(String value);
    public void realmSet$GeoLong(String value);
    public void realmSet$RandomID(String value);
    public void realmSet$TempPhotoPic(String value);
    public void realmSet$SalesID(String value);
    public void realmSet$CustomerID(String value);
    public void realmSet$NmCust(String value);
    public void realmSet$isEdit(boolean value);
    public void realmSet$Done(int value);
}
