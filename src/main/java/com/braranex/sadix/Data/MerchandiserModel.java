/*
 * Realm-persisted record of four strings: CommonID, IDX, NAME and TYPE.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;

public class MerchandiserModel extends RealmObject {

    private String CommonID;
    public String IDX;
    public String NAME;
    public String TYPE;

}
