// Stand-in for Realm's OrderedCollectionChangeSet (Realm 10 is served but its native core cannot load on the JVM):
// deletions are indexes in the previous results, insertions and changes indexes in the new ones.
package io.realm;

public interface OrderedCollectionChangeSet {

    enum State {
        INITIAL,
        UPDATE,
        ERROR
    }

    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();

    State getState();
}
