// Stand-in for Realm's BaseRealm (Realm 10 is served but its native core cannot load on the JVM): what Realm
// instances of the in-memory Realm stand-in share: the configuration and store, write transactions, closing.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseRealm implements Closeable {
    static volatile Context applicationContext;

    final RealmConfiguration configuration;
    final RealmStore store;
    private final Map<String, Realm> threadCache;
    int referenceCount = 1;
    private volatile boolean closed;
    private final List<RealmStore.Notifier> ownedNotifiers = new ArrayList<>();

    BaseRealm(RealmConfiguration configuration, RealmStore store, Map<String, Realm> threadCache) {
        this.configuration = configuration;
        this.store = store;
        this.threadCache = threadCache;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return !closed && store.writeLock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        checkIfValid();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.cancel();
    }

    /**
     * Instances are counted per thread and configuration, as in Realm: the instance closes when close() has been
     * called as often as it was obtained.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--referenceCount > 0) {
            return;
        }
        if (store.writeLock.isHeldByCurrentThread()) {
            store.cancel();
        }
        closed = true;
        synchronized (threadCache) {
            if (threadCache.get(getPath()) == this) {
                threadCache.remove(getPath());
            }
        }
        synchronized (ownedNotifiers) {
            for (RealmStore.Notifier n : ownedNotifiers) {
                store.removeNotifier(n);
            }
            ownedNotifiers.clear();
        }
    }

    /** Results and objects with listeners stop being notified when their Realm closes. */
    void own(RealmStore.Notifier notifier) {
        synchronized (ownedNotifiers) {
            ownedNotifiers.add(notifier);
        }
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
