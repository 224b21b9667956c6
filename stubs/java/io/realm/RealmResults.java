// Stand-in for Realm's RealmResults (Realm 10 is served but its native core cannot load on the JVM): the live result
// of a query in the in-memory Realm stand-in. It runs its query again when the store has changed since it last
// looked, so it shows committed data (and, inside a transaction, the transaction's own writes). Iterators walk a
// snapshot. Listeners are called on the main looper after a commit that changed the results (objects in or out, or
// a field of one of them), with a change set; after an asynchronous query loads they are called with a null change
// set, as Realm 4 did.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmResults<E> extends java.util.AbstractList<E> {
    final Realm realm;
    final RealmStore store;
    final Class<E> clazz;
    private final Supplier<List<Object>> source;
    private final Predicate<Object> predicate;
    private final String[] sortFields;
    private final Sort[] sortOrders;
    private final String distinctField;

    private volatile boolean loaded;
    private List<E> data = Collections.emptyList();
    private long dataVersion = -1;

    private final List<RealmChangeListener<RealmResults<E>>> changeListeners = new CopyOnWriteArrayList<>();
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> collectionListeners = new CopyOnWriteArrayList<>();
    private List<E> delivered;
    private int[] deliveredFingerprints;
    private final RealmStore.Notifier notifier = this::deliverChanges;

    RealmResults(Realm realm, RealmStore store, Class<E> clazz, Supplier<List<Object>> source, Predicate<Object> predicate,
                 String[] sortFields, Sort[] sortOrders, String distinctField, boolean async) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        this.predicate = predicate;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
        this.distinctField = distinctField;
        if (async) {
            RealmStore.postToMain(() -> {
                if (!loaded) {
                    loaded = true;
                    deliverLoaded();
                }
            });
        } else {
            loaded = true;
        }
    }

    // ---- list ----

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public Iterator<E> iterator() {
        return snapshotTyped().iterator();
    }

    public E last() {
        List<E> list = current();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(list.size() - 1);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean load() {
        if (!loaded) {
            loaded = true;
        }
        return true;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, store, clazz, this::snapshot);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        if (clazz != null) {
            RealmStore.field(clazz, fieldName);
        }
        return new RealmResults<>(realm, store, clazz, this::snapshot, o -> true, new String[]{fieldName},
                new Sort[]{sortOrder}, null, false);
    }

    public Number sum(String fieldName) {
        return RealmQuery.sum(snapshot(), fieldName);
    }

    public Number min(String fieldName) {
        return RealmQuery.min(snapshot(), fieldName);
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> list = snapshotTyped();
        for (E object : list) {
            store.delete(object);
        }
        return !list.isEmpty();
    }

    public void deleteFromRealm(int location) {
        store.delete(get(location));
    }

    // ---- listeners ----

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // Unlike Realm, which throws IllegalStateException when a listener is added on a thread
        // that has no Looper, no Looper check is made here; delivery always goes through the main
        // looper.
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        startListening();
        changeListeners.add(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        startListening();
        collectionListeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        changeListeners.remove(listener);
        stopListeningIfNone();
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        collectionListeners.remove(listener);
        stopListeningIfNone();
    }

    public void removeAllChangeListeners() {
        changeListeners.clear();
        collectionListeners.clear();
        stopListeningIfNone();
    }

    private void startListening() {
        if (changeListeners.isEmpty() && collectionListeners.isEmpty()) {
            if (loaded) {
                baseline(snapshotTyped());
            }
            store.addNotifier(notifier);
            if (realm != null) {
                realm.own(notifier);
            }
        }
    }

    private void stopListeningIfNone() {
        if (changeListeners.isEmpty() && collectionListeners.isEmpty()) {
            store.removeNotifier(notifier);
        }
    }

    private void deliverLoaded() {
        if (!isValid()) {
            return;
        }
        baseline(snapshotTyped());
        for (RealmChangeListener<RealmResults<E>> l : changeListeners) {
            l.onChange(this);
        }
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> l : collectionListeners) {
            l.onChange(this, null);
        }
    }

    private void deliverChanges() {
        if (!loaded || !isValid() || delivered == null
                || (changeListeners.isEmpty() && collectionListeners.isEmpty())) {
            return;
        }
        List<E> now = snapshotTyped();
        int[] fingerprints = fingerprints(now);
        IdentityHashMap<Object, Integer> before = new IdentityHashMap<>();
        for (int i = 0; i < delivered.size(); i++) {
            before.put(delivered.get(i), i);
        }
        Set<Integer> kept = new HashSet<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        boolean moved = now.size() != delivered.size();
        for (int i = 0; i < now.size(); i++) {
            Integer old = before.get(now.get(i));
            if (old == null) {
                insertions.add(i);
            } else {
                kept.add(old);
                if (deliveredFingerprints[old] != fingerprints[i]) {
                    changes.add(i);
                }
                if (old != i) {
                    moved = true;
                }
            }
        }
        List<Integer> deletions = new ArrayList<>();
        for (int i = 0; i < delivered.size(); i++) {
            if (!kept.contains(i)) {
                deletions.add(i);
            }
        }
        if (insertions.isEmpty() && deletions.isEmpty() && changes.isEmpty() && !moved) {
            return;
        }
        delivered = now;
        deliveredFingerprints = fingerprints;
        ChangeSet changeSet = new ChangeSet(toArray(deletions), toArray(insertions), toArray(changes));
        for (RealmChangeListener<RealmResults<E>> l : changeListeners) {
            l.onChange(this);
        }
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> l : collectionListeners) {
            l.onChange(this, changeSet);
        }
    }

    private void baseline(List<E> now) {
        delivered = now;
        deliveredFingerprints = fingerprints(now);
    }

    private static int[] fingerprints(List<?> objects) {
        int[] out = new int[objects.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = RealmStore.fingerprint(objects.get(i), 1);
        }
        return out;
    }

    private static int[] toArray(List<Integer> list) {
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }

    // ---- query ----

    List<Object> snapshot() {
        return new ArrayList<Object>(current());
    }

    private List<E> snapshotTyped() {
        return new ArrayList<>(current());
    }

    /**
     * Unlike Realm, which throws IllegalStateException when results are read after their Realm is
     * closed or from another thread, this serves data without such a check; only isValid() reports
     * the closed Realm.
     */
    private synchronized List<E> current() {
        if (!loaded) {
            return Collections.emptyList();
        }
        long version = store.version;
        if (version != dataVersion || store.writeLock.isHeldByCurrentThread()) {
            data = compute();
            dataVersion = version;
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    private List<E> compute() {
        List<E> out = new ArrayList<>();
        Set<Object> seen = distinctField == null ? null : new HashSet<>();
        for (Object o : source.get()) {
            if (o == null || !predicate.test(o)) {
                continue;
            }
            if (seen != null && !seen.add(RealmStore.valueKey(
                    RealmStore.get(RealmStore.field(o.getClass(), distinctField), o)))) {
                continue;
            }
            out.add((E) o);
        }
        if (sortFields != null) {
            Comparator<Object> comparator = null;
            for (int i = 0; i < sortFields.length; i++) {
                String name = sortFields[i];
                boolean ascending = sortOrders[i] != Sort.DESCENDING;
                Comparator<Object> c = (a, b) -> RealmStore.compareValues(
                        RealmStore.get(RealmStore.field(a.getClass(), name), a),
                        RealmStore.get(RealmStore.field(b.getClass(), name), b));
                if (!ascending) {
                    c = c.reversed();
                }
                comparator = comparator == null ? c : comparator.thenComparing(c);
            }
            out.sort(comparator);
        }
        return out;
    }

    private static final class ChangeSet implements OrderedCollectionChangeSet {
        private final int[] deletions;
        private final int[] insertions;
        private final int[] changes;

        ChangeSet(int[] deletions, int[] insertions, int[] changes) {
            this.deletions = deletions;
            this.insertions = insertions;
            this.changes = changes;
        }

        @Override
        public int[] getDeletions() {
            return deletions;
        }

        @Override
        public int[] getInsertions() {
            return insertions;
        }

        @Override
        public int[] getChanges() {
            return changes;
        }

        @Override
        public State getState() {
            return State.UPDATE;
        }
    }
}
