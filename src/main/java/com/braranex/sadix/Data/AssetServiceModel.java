/*
 * Realm-persisted object with four public String fields and one private String field, and no
 * methods.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;

public class AssetServiceModel extends RealmObject{
    public String ASETID;
    public String ASETNAME;
    public String ASETTYPE;
    public String ASETNO;
    private String CommonID;
}
