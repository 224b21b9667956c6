// Stand-in for Realm (Realm 10 is served but its native core cannot load on the JVM, and the tree's generated proxies
// need Realm 4's internals): an in-memory object store with the public API the app calls. Objects are kept as they
// are, one store per Realm path within the process, so every Realm instance of a configuration sees the same data.
// Nothing is written to disk. Change listeners are called on the main looper after commits.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.realm.exceptions.RealmException;

public class Realm extends BaseRealm {
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    private final RealmStore.Notifier realmNotifier = () -> {
        if (!isClosed()) {
            for (RealmChangeListener<Realm> l : listeners) {
                l.onChange(this);
            }
        }
    };

    private Realm(RealmConfiguration configuration, RealmStore store, Map<String, Realm> threadCache) {
        super(configuration, store, threadCache);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Realm initialises once per process; a new Application (as each Robolectric test makes) starts
        // again, so its files directory names the stores.
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationContext != application) {
            applicationContext = application;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> cache = INSTANCES.get();
        synchronized (cache) {
            // Unlike Realm, which throws when one file is opened with a different configuration,
            // this stub hands any configuration with the same path the thread's cached instance,
            // and that instance keeps the configuration it was first opened with.
            Realm realm = cache.get(configuration.getPath());
            if (realm != null && !realm.isClosed()) {
                realm.referenceCount++;
                return realm;
            }
            realm = new Realm(configuration, RealmStore.get(configuration.getPath()), cache);
            cache.put(configuration.getPath(), realm);
            return realm;
        }
    }

    /** The open instance of this thread for the store, if any (queries on managed lists belong to it). */
    static Realm cachedInstance(RealmStore store) {
        Map<String, Realm> cache = INSTANCES.get();
        synchronized (cache) {
            Realm realm = cache.get(store.path);
            return realm != null && !realm.isClosed() ? realm : null;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        // Unlike Realm, whose validity check also throws when an instance is used from a thread
        // other than the one that opened it, this stub only checks whether the instance is closed.
        checkIfValid();
        return new RealmQuery<>(this, store, clazz, () -> store.snapshot(clazz));
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            // Realm rethrows whatever the transaction threw, unchanged; this stub instead wraps
            // any checked exception that escapes execute in a RealmException.
            throw new RealmException("Exception in transaction", e);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        checkNotNull(object);
        return store.copyOrUpdate(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkIfValid();
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            checkNotNull(object);
            out.add(store.copyOrUpdate(object, false));
        }
        return out;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        checkNotNull(object);
        checkHasPrimaryKey(object);
        return store.copyOrUpdate(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfValid();
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            checkNotNull(object);
            checkHasPrimaryKey(object);
            out.add(store.copyOrUpdate(object, true));
        }
        return out;
    }

    public void insert(RealmModel object) {
        checkIfValid();
        checkNotNull(object);
        store.copyOrUpdate(object, false);
    }

    public void insert(java.util.Collection<? extends RealmModel> objects) {
        checkIfValid();
        for (RealmModel object : objects) {
            checkNotNull(object);
            store.copyOrUpdate(object, false);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkNotNull(object);
        store.copyOrUpdate(object, RealmStore.primaryKey(object.getClass()) != null);
    }

    public void insertOrUpdate(java.util.Collection<? extends RealmModel> objects) {
        checkIfValid();
        for (RealmModel object : objects) {
            checkNotNull(object);
            store.copyOrUpdate(object, RealmStore.primaryKey(object.getClass()) != null);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkNotNull(realmObject);
        return RealmStore.deepCopy(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> out = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            out.add(RealmStore.deepCopy(object, done));
        }
        return out;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        if (RealmStore.primaryKey(clazz) != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return store.copyOrUpdate(RealmStore.newInstance(clazz), false);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        java.lang.reflect.Field pk = RealmStore.primaryKey(clazz);
        if (pk == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " does not have a primary key.");
        }
        E object = RealmStore.newInstance(clazz);
        RealmStore.checkValueType(pk, primaryKeyValue);
        RealmStore.set(pk, object, pk.getType() == String.class || primaryKeyValue == null
                ? primaryKeyValue : convertNumber((Number) primaryKeyValue, pk.getType()));
        return store.copyOrUpdate(object, false);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.deleteAll(clazz);
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        checkIfValid();
        // Unlike Realm, which throws when a listener is added on a thread without a Looper, this
        // stub lets any thread register.
        if (listeners.isEmpty()) {
            store.addNotifier(realmNotifier);
            own(realmNotifier);
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        // Unlike Realm, which rejects a null listener and a closed instance when a listener is
        // removed, this stub lets both pass without an error.
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            store.removeNotifier(realmNotifier);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        store.removeNotifier(realmNotifier);
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Object object) {
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    private static Object convertNumber(Number value, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return value.intValue();
        }
        if (type == long.class || type == Long.class) {
            return value.longValue();
        }
        if (type == short.class || type == Short.class) {
            return value.shortValue();
        }
        if (type == byte.class || type == Byte.class) {
            return value.byteValue();
        }
        return value;
    }
}
