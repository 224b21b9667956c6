/*
 * Realm-stored record tying a common id to a SKU id and a principle id. It has no primary key, so
 * Realm accepts duplicate rows. Its realmGet$/realmSet$ pairs act on the fields of a plain
 * instance and on the stored row of a managed proxy.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.TempOrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TempOrder extends RealmObject implements TempOrderRealmProxyInterface {
    public String CommonID;
    public String SkuID;
    public String PrincipleId;

    /**
     * Only prepares the proxy context; all three strings start null.
     */
    public TempOrder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public String realmGet$PrincipleId() {
        return PrincipleId;
    }

    @Override
    public String realmGet$SkuID() {
        return SkuID;
    }

    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$PrincipleId(String value) {
        PrincipleId = value;
    }

    @Override
    public void realmSet$SkuID(String value) {
        SkuID = value;
    }
}
