/*
 * Declares a getter and setter for each of three string fields: CommonID, SkuID and PrincipleId.
 */
package io.realm;

public interface TempOrderRealmProxyInterface {
    public String realmGet$CommonID();
    public String realmGet$SkuID();
    public String realmGet$PrincipleId();
    public void realmSet$CommonID(String value);
    public void realmSet$SkuID(String value);
    public void realmSet$PrincipleId(String value);
}
