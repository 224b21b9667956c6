// Stand-in for Realm's RealmObject (Realm 10 is served but its native core cannot load on the JVM): the base class of
// the app's models in the in-memory Realm stand-in. A stored ("managed") object is the object itself; the object that
// findFirstAsync returns is filled with the values of the first match once the query has run on the main looper
// (and again after each commit), so writing to it does not write to the Realm.
package io.realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RealmObject implements RealmModel {
    /** The store that holds this object, or null while it is unmanaged or after it was deleted. */
    transient RealmStore realm$store;
    transient boolean realm$deleted;
    transient ObjectState realm$state;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Object target = object;
        ObjectState state = state(object, false);
        if (state != null && state.query != null) {
            target = state.target;
        }
        RealmStore store = RealmStore.ownerOf(target);
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.delete(target);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObject)) {
            return object != null;
        }
        RealmObject model = (RealmObject) object;
        ObjectState state = model.realm$state;
        if (state != null && state.query != null) {
            return state.loaded && state.target != null && RealmStore.ownerOf(state.target) != null
                    && (state.realm == null || !state.realm.isClosed());
        }
        return !model.realm$deleted;
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        ObjectState state = state(object, false);
        return state == null || state.query == null || state.loaded;
    }

    public final boolean load() {
        return load(this);
    }

    public static <E extends RealmModel> boolean load(E object) {
        ObjectState state = state(object, false);
        if (state != null && state.query != null && !state.loaded) {
            state.loaded = true;
            state.refresh();
        }
        return true;
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        ObjectState state = state(object, true);
        if (state.store == null) {
            state.store = RealmStore.ownerOf(object);
            if (state.store == null) {
                throw new IllegalArgumentException("Cannot add a listener to an unmanaged RealmObject.");
            }
        }
        if (state.listeners.isEmpty()) {
            state.baseline();
            state.store.addNotifier(state);
            Realm realm = state.realm != null ? state.realm : Realm.cachedInstance(state.store);
            if (realm != null) {
                realm.own(state);
            }
        }
        state.listeners.add((RealmChangeListener<Object>) (RealmChangeListener<?>) listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeChangeListener((E) this, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        ObjectState state = state(object, false);
        if (state != null) {
            state.listeners.remove(listener);
            if (state.listeners.isEmpty() && state.store != null) {
                state.store.removeNotifier(state);
            }
        }
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        ObjectState state = state(object, false);
        if (state != null) {
            state.listeners.clear();
            if (state.store != null) {
                state.store.removeNotifier(state);
            }
        }
    }

    static ObjectState state(Object object, boolean create) {
        if (!(object instanceof RealmObject)) {
            return null;
        }
        RealmObject model = (RealmObject) object;
        synchronized (RealmStore.LOCK) {
            if (model.realm$state == null && create) {
                model.realm$state = new ObjectState(model);
            }
            return model.realm$state;
        }
    }

    /** Object listeners, and for the object of findFirstAsync the query and the stored object it shows. */
    static final class ObjectState implements RealmStore.Notifier {
        final RealmObject object;
        final List<RealmChangeListener<Object>> listeners = new CopyOnWriteArrayList<>();
        RealmStore store;
        Realm realm;
        RealmQuery<?> query;
        Object target;
        boolean loaded = true;
        private boolean lastValid;
        private int lastFingerprint;

        ObjectState(RealmObject object) {
            this.object = object;
        }

        /** findFirstAsync: runs the query again and shows the first match in the object. */
        void refresh() {
            target = query.findFirstMatch();
            if (target != null) {
                RealmStore.copyInto(target, object);
            }
        }

        void baseline() {
            lastValid = isValid(object);
            lastFingerprint = lastValid ? RealmStore.fingerprint(query != null ? target : object, 1) : 0;
        }

        /** After an asynchronous load: listeners are called once, whether or not something matched. */
        void deliverLoaded() {
            baseline();
            for (RealmChangeListener<Object> l : listeners) {
                l.onChange(object);
            }
        }

        @Override
        public void deliver() {
            if (!loaded || listeners.isEmpty() || (realm != null && realm.isClosed())) {
                return;
            }
            if (query != null) {
                refresh();
            }
            boolean valid = isValid(object);
            int fingerprint = valid ? RealmStore.fingerprint(query != null ? target : object, 1) : 0;
            if (valid == lastValid && fingerprint == lastFingerprint) {
                return;
            }
            lastValid = valid;
            lastFingerprint = fingerprint;
            for (RealmChangeListener<Object> l : listeners) {
                l.onChange(object);
            }
        }
    }
}
