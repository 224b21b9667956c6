// Stand-in for Realm's RealmChangeListener (Realm 10 is served but its native core cannot load on the JVM): called
// on the main looper by the in-memory Realm stand-in after a commit changed what it listens to.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
