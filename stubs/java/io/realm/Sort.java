// Stand-in for Realm's Sort (Realm 10 is served but its native core cannot load on the JVM): the sort order of the
// in-memory Realm stand-in.
package io.realm;

public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
