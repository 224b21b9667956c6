// Stand-in for Realm's internal RealmObjectProxy (Realm 10 is served but its native core cannot load on the JVM).
// The in-memory Realm stand-in makes no proxy classes, so no object implements it; the models' constructors only
// test for it.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
