// Stand-in for Realm's RealmModel (Realm 10 is served but its native core cannot load on the JVM): the marker
// interface of the in-memory Realm stand-in in this package.
package io.realm;

public interface RealmModel {
}
