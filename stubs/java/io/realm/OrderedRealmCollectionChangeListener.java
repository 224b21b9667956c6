// Stand-in for Realm's OrderedRealmCollectionChangeListener (Realm 10 is served but its native core cannot load on
// the JVM): called on the main looper with the results and what changed in them. As in Realm 4, the change set is
// null on the first call after an asynchronous query has loaded.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
