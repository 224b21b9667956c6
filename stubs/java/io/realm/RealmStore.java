// Stand-in internals of the in-memory Realm stand-in (Realm 10 is served but its native core cannot load on the JVM;
// this class has no counterpart in Realm's public API). One store per Realm path within the process: the model
// objects themselves are kept, by class, and read and queried by field name through reflection (fields of the class
// and its superclasses below RealmObject; static, transient and @Ignore fields are not part of the model). A write
// transaction holds the store's lock; cancelling it restores which objects are stored, not their field values.
// Listeners are called on the main looper after a commit.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

final class RealmStore {
    /** Guards every store's tables, the managed lists and the notifier lists. */
    static final Object LOCK = new Object();

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    interface Notifier {
        /** Runs on the main looper after a commit: compares with what was last delivered and calls listeners. */
        void deliver();
    }

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    /** Raised by every change, so results know when to run their query again. */
    volatile long version;

    private Map<Class<?>, List<Object>> tables = new HashMap<>();
    private Map<Class<?>, List<Object>> transactionStart;
    private final List<WeakReference<RealmList<?>>> managedLists = new ArrayList<>();
    private final List<Notifier> notifiers = new ArrayList<>();
    private boolean notifyPosted;

    private RealmStore(String path) {
        this.path = path;
    }

    static RealmStore get(String path) {
        synchronized (LOCK) {
            RealmStore store = STORES.get(path);
            if (store == null) {
                store = new RealmStore(path);
                STORES.put(path, store);
            }
            return store;
        }
    }

    static RealmStore ownerOf(Object object) {
        return object instanceof RealmObject ? ((RealmObject) object).realm$store : null;
    }

    // ---- transactions ----

    void begin() {
        writeLock.lock();
        synchronized (LOCK) {
            transactionStart = copyTables(tables);
            version++;
        }
    }

    void commit() {
        synchronized (LOCK) {
            transactionStart = null;
            version++;
        }
        writeLock.unlock();
        scheduleNotify();
    }

    void cancel() {
        synchronized (LOCK) {
            if (transactionStart != null) {
                IdentityHashMap<Object, Boolean> before = new IdentityHashMap<>();
                for (List<Object> t : transactionStart.values()) {
                    for (Object o : t) {
                        before.put(o, Boolean.TRUE);
                    }
                }
                for (List<Object> t : tables.values()) {
                    for (Object o : t) {
                        if (!before.containsKey(o)) {
                            ((RealmObject) o).realm$store = null;
                        }
                    }
                }
                for (Object o : before.keySet()) {
                    ((RealmObject) o).realm$store = this;
                    ((RealmObject) o).realm$deleted = false;
                }
                tables = transactionStart;
                transactionStart = null;
            }
            version++;
        }
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void touch() {
        synchronized (LOCK) {
            version++;
        }
    }

    private static Map<Class<?>, List<Object>> copyTables(Map<Class<?>, List<Object>> from) {
        Map<Class<?>, List<Object>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : from.entrySet()) {
            copy.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        return copy;
    }

    // ---- reading ----

    List<Object> snapshot(Class<?> clazz) {
        synchronized (LOCK) {
            List<Object> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }
    }

    private Object findByPrimaryKey(Class<?> clazz, Field pk, Object key) {
        List<Object> table = tables.get(clazz);
        if (table != null) {
            for (Object o : table) {
                if (valuesEqual(get(pk, o), key)) {
                    return o;
                }
            }
        }
        return null;
    }

    // ---- writing ----

    /** Stores the object and the objects it links to (or updates the stored ones with the same primary key). */
    <E> E copyOrUpdate(E object, boolean update) {
        checkInTransaction();
        synchronized (LOCK) {
            E result = store(object, update, new IdentityHashMap<>());
            version++;
            return result;
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update, IdentityHashMap<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object seen = done.get(object);
        if (seen != null) {
            return (E) seen;
        }
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Only RealmObject subclasses are kept by this Realm: " + object.getClass().getName());
        }
        RealmObject model = (RealmObject) object;
        if (model.realm$store == this) {
            done.put(object, object);
            return object;
        }
        Class<?> clazz = object.getClass();
        Field pk = primaryKey(clazz);
        if (pk != null) {
            Object key = get(pk, object);
            Object existing = findByPrimaryKey(clazz, pk, key);
            if (existing != null) {
                if (!update) {
                    throw new RealmException("Primary key value already exists: " + key + " .(" + clazz.getSimpleName() + ")");
                }
                done.put(object, existing);
                copyFields(object, existing, update, done);
                return (E) existing;
            }
        }
        done.put(object, object);
        // Unlike Realm, whose copyToRealm leaves the argument unmanaged and returns a new managed
        // object, the argument itself is stored and returned here. Realm also throws when a
        // managed object's setter runs outside a transaction, but nothing stops a plain field
        // write on this object, so such writes change the stored data directly.
        tables.computeIfAbsent(clazz, k -> new ArrayList<>()).add(object);
        model.realm$store = this;
        model.realm$deleted = false;
        for (Field f : fields(clazz)) {
            Object value = get(f, object);
            if (value == null && f.getType() == RealmList.class) {
                // A managed object's list is never null in Realm: it starts empty.
                value = new RealmList<>();
                set(f, object, value);
            }
            if (value instanceof RealmList) {
                manageList((RealmList<Object>) value, object, f, update, done);
            } else if (value instanceof RealmModel) {
                set(f, object, store(value, update, done));
            }
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    private void copyFields(Object from, Object to, boolean update, IdentityHashMap<Object, Object> done) {
        for (Field f : fields(from.getClass())) {
            Object value = get(f, from);
            if (value == null && f.getType() == RealmList.class) {
                value = new RealmList<>();
            }
            if (value instanceof RealmList) {
                RealmList<Object> target = (RealmList<Object>) get(f, to);
                if (target == null || target == value) {
                    target = new RealmList<>();
                    set(f, to, target);
                }
                List<Object> items = new ArrayList<>();
                for (Object o : ((RealmList<Object>) value).snapshotList()) {
                    items.add(store(o, update, done));
                }
                target.replaceInternal(items);
                manageList(target, to, f, update, done);
            } else if (value instanceof RealmModel) {
                set(f, to, store(value, update, done));
            } else {
                set(f, to, value);
            }
        }
    }

    private void manageList(RealmList<Object> list, Object owner, Field field, boolean update,
                            IdentityHashMap<Object, Object> done) {
        List<Object> items = new ArrayList<>();
        for (Object o : list.snapshotList()) {
            items.add(store(o, update, done));
        }
        list.replaceInternal(items);
        if (list.store != this) {
            list.store = this;
            list.owner = owner;
            list.elementClass = elementClass(field);
            managedLists.add(new WeakReference<>(list));
        }
    }

    /** Adds an object to a managed list: it is stored first, as Realm copies it into the Realm. */
    Object storeForList(Object object) {
        synchronized (LOCK) {
            Field pk = object == null ? null : primaryKey(object.getClass());
            Object result = store(object, pk != null, new IdentityHashMap<>());
            version++;
            return result;
        }
    }

    void delete(Object object) {
        checkInTransaction();
        synchronized (LOCK) {
            deleteLocked(object);
            version++;
        }
    }

    private void deleteLocked(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            for (Iterator<Object> it = table.iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                    break;
                }
            }
        }
        RealmObject model = (RealmObject) object;
        model.realm$store = null;
        model.realm$deleted = true;
        for (Iterator<WeakReference<RealmList<?>>> it = managedLists.iterator(); it.hasNext(); ) {
            RealmList<?> list = it.next().get();
            if (list == null) {
                it.remove();
            } else {
                list.removeIdentityInternal(object);
            }
        }
    }

    void deleteAll(Class<?> clazz) {
        checkInTransaction();
        synchronized (LOCK) {
            for (Object o : snapshot(clazz)) {
                deleteLocked(o);
            }
            version++;
        }
    }

    // ---- notifications ----

    void addNotifier(Notifier notifier) {
        synchronized (LOCK) {
            if (!notifiers.contains(notifier)) {
                notifiers.add(notifier);
            }
        }
    }

    void removeNotifier(Notifier notifier) {
        synchronized (LOCK) {
            notifiers.remove(notifier);
        }
    }

    void scheduleNotify() {
        synchronized (LOCK) {
            if (notifyPosted || notifiers.isEmpty()) {
                return;
            }
            notifyPosted = true;
        }
        postToMain(() -> {
            List<Notifier> copy;
            synchronized (LOCK) {
                notifyPosted = false;
                copy = new ArrayList<>(notifiers);
            }
            for (Notifier n : copy) {
                n.deliver();
            }
        });
    }

    static void postToMain(Runnable runnable) {
        // Unlike Realm, which calls listeners on the Looper of the thread that registered them,
        // every notification and asynchronous load here runs on the main looper, whatever thread
        // the Realm was opened on.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // ---- reflection ----

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> PRIMARY_KEYS = new ConcurrentHashMap<>();

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    out.add(f);
                }
            }
            return out;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        Field[] pk = PRIMARY_KEYS.computeIfAbsent(clazz, c -> {
            for (Field f : fields(c)) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return new Field[]{f};
                }
            }
            return new Field[0];
        });
        return pk.length == 0 ? null : pk[0];
    }

    private static Class<?> elementClass(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field.getName(), e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field.getName(), e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** A detached copy of the object and of the objects it links to, as Realm.copyFromRealm gives. */
    @SuppressWarnings("unchecked")
    static <E> E deepCopy(E object, IdentityHashMap<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object seen = done.get(object);
        if (seen != null) {
            return (E) seen;
        }
        E copy = (E) newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object value = get(f, object);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object o : ((RealmList<Object>) value).snapshotList()) {
                    list.add(deepCopy(o, done));
                }
                value = list;
            } else if (value instanceof RealmModel) {
                value = deepCopy(value, done);
            }
            set(f, copy, value);
        }
        return copy;
    }

    /** Copies the stored fields of one object into another of the same class (links are shared, not copied). */
    static void copyInto(Object from, Object to) {
        for (Field f : fields(from.getClass())) {
            set(f, to, get(f, from));
        }
    }

    /** Changes when a field of the object (or of the objects in its lists) changes. */
    static int fingerprint(Object object, int depth) {
        int h = 1;
        for (Field f : fields(object.getClass())) {
            Object value = get(f, object);
            int e;
            if (value instanceof RealmList) {
                e = 7;
                for (Object o : ((RealmList<?>) value).snapshotList()) {
                    e = 31 * e + (o != null && depth > 0 ? fingerprint(o, depth - 1) : System.identityHashCode(o));
                }
            } else if (value instanceof RealmModel) {
                e = System.identityHashCode(value);
            } else {
                e = Objects.hashCode(value);
            }
            h = 31 * h + e;
        }
        return h;
    }

    // ---- values ----

    static boolean isIntegral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    static boolean valuesEqual(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a.equals(b);
    }

    /** Orders values of one field; null comes first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }

    /** A key under which equal values of one field meet (for distinct). */
    static Object valueKey(Object value) {
        if (value instanceof Number) {
            return isIntegral(value) ? (Object) ((Number) value).longValue() : (Object) ((Number) value).doubleValue();
        }
        return value;
    }

    /** Realm refuses a query value whose type does not fit the field. */
    static void checkValueType(Field field, Object value) {
        if (value == null) {
            if (field.getType().isPrimitive()) {
                throw new IllegalArgumentException("Field '" + field.getName() + "' does not support null values.");
            }
            return;
        }
        Class<?> t = field.getType();
        boolean ok;
        if (t == String.class) {
            ok = value instanceof String;
        } else if (t == boolean.class || t == Boolean.class) {
            ok = value instanceof Boolean;
        } else if (t == Date.class) {
            ok = value instanceof Date;
        } else if (t.isPrimitive() || Number.class.isAssignableFrom(t)) {
            ok = value instanceof Number;
        } else {
            ok = true;
        }
        if (!ok) {
            throw new IllegalArgumentException("Field '" + field.getName() + "': type mismatch. Was "
                    + value.getClass().getSimpleName() + ", expected " + t.getSimpleName() + ".");
        }
    }
}
