// Stand-in for Realm's RealmList (Realm 10 is served but its native core cannot load on the JVM): a plain list until
// its owner is stored in the in-memory Realm stand-in; from then on it is managed: objects added to it are stored
// (updated by primary key), changes need a write transaction, and deleted objects drop out of it.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();
    transient RealmStore store;
    transient Object owner;
    transient Class<?> elementClass;
    private final List<RealmChangeListener<RealmList<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> delivered;
    private int[] deliveredFingerprints;
    private final RealmStore.Notifier notifier = this::deliverChanges;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    public boolean isValid() {
        return store == null || RealmStore.ownerOf(owner) == store;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    @Override
    public int size() {
        // Unlike a managed Realm list, which throws once its Realm is closed, this stub keeps
        // answering reads from the last contents it holds.
        synchronized (RealmStore.LOCK) {
            return items.size();
        }
    }

    @Override
    public E get(int location) {
        synchronized (RealmStore.LOCK) {
            return items.get(location);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void add(int location, E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        if (store != null) {
            store.checkInTransaction();
            object = (E) store.storeForList(object);
        }
        synchronized (RealmStore.LOCK) {
            items.add(location, object);
        }
        if (store != null) {
            store.touch();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int location, E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        if (store != null) {
            store.checkInTransaction();
            object = (E) store.storeForList(object);
        }
        E old;
        synchronized (RealmStore.LOCK) {
            old = items.set(location, object);
        }
        if (store != null) {
            store.touch();
        }
        return old;
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkInTransaction();
        }
        E old;
        synchronized (RealmStore.LOCK) {
            old = items.remove(location);
        }
        if (store != null) {
            store.touch();
        }
        return old;
    }

    /** As in Realm: the first occurrence goes (the iterator below runs on a copy, so its remove cannot). */
    @Override
    public boolean remove(Object object) {
        int location = indexOf(object);
        if (location < 0) {
            return false;
        }
        remove(location);
        return true;
    }

    @Override
    public Iterator<E> iterator() {
        return snapshotList().iterator();
    }

    public E last() {
        List<E> list = snapshotList();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return list.get(list.size() - 1);
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        // Unlike Realm, where a list's query belongs to the list's own Realm, this stub gives the
        // query whichever instance this thread has open for the store. That instance is null when
        // the thread has none open.
        return new RealmQuery<>(Realm.cachedInstance(store), store, (Class<E>) elementClass,
                () -> new ArrayList<Object>(snapshotList()));
    }

    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        store.checkInTransaction();
        List<E> list = snapshotList();
        for (E object : list) {
            store.delete(object);
        }
        return !list.isEmpty();
    }

    public void deleteFromRealm(int location) {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        store.delete(get(location));
    }

    /** Called on the main looper after a commit that changed the list (objects in or out, or a field of one). */
    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (store == null) {
            throw new IllegalStateException("Only managed RealmList can be observed.");
        }
        if (listeners.isEmpty()) {
            delivered = snapshotList();
            deliveredFingerprints = fingerprints(delivered);
            store.addNotifier(notifier);
            Realm realm = Realm.cachedInstance(store);
            if (realm != null) {
                realm.own(notifier);
            }
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        // Unlike Realm, which rejects a null listener and a list whose Realm is closed when a
        // listener is removed, this stub accepts both silently.
        listeners.remove(listener);
        if (listeners.isEmpty() && store != null) {
            store.removeNotifier(notifier);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        if (store != null) {
            store.removeNotifier(notifier);
        }
    }

    private void deliverChanges() {
        if (listeners.isEmpty() || !isValid()) {
            return;
        }
        List<E> now = snapshotList();
        int[] fingerprints = fingerprints(now);
        boolean same = now.size() == delivered.size();
        for (int i = 0; same && i < now.size(); i++) {
            same = now.get(i) == delivered.get(i) && fingerprints[i] == deliveredFingerprints[i];
        }
        if (same) {
            return;
        }
        delivered = now;
        deliveredFingerprints = fingerprints;
        for (RealmChangeListener<RealmList<E>> l : listeners) {
            l.onChange(this);
        }
    }

    private static int[] fingerprints(List<?> objects) {
        int[] out = new int[objects.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = RealmStore.fingerprint(objects.get(i), 1);
        }
        return out;
    }

    List<E> snapshotList() {
        synchronized (RealmStore.LOCK) {
            return new ArrayList<>(items);
        }
    }

    @SuppressWarnings("unchecked")
    void replaceInternal(List<Object> objects) {
        synchronized (RealmStore.LOCK) {
            items.clear();
            items.addAll((List<E>) (List<?>) objects);
        }
    }

    void removeIdentityInternal(Object object) {
        synchronized (RealmStore.LOCK) {
            for (Iterator<E> it = items.iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                }
            }
        }
    }
}
