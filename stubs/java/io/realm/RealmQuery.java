// Stand-in for Realm's RealmQuery (Realm 10 is served but its native core cannot load on the JVM; the app was written
// for Realm 4, so distinct gives results and findAllSorted exists): the conditions the app uses, tested on the
// objects of the in-memory Realm stand-in through reflection. Conditions are joined by AND; or(), not() and
// beginGroup()/endGroup() work as in Realm. like() takes Realm's wildcards: * (any characters) and ? (one character).
// The asynchronous forms give results that load on the main looper.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    private final Realm realm;
    private final RealmStore store;
    private final Class<E> clazz;
    private final Supplier<List<Object>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean not;

    RealmQuery(Realm realm, RealmStore store, Class<E> clazz, Supplier<List<Object>> source) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        checkType(fieldName, value);
        return add(fieldName, v -> RealmStore.valuesEqual(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c > 0);
    }

    private RealmQuery<E> compare(String fieldName, Object value, java.util.function.IntPredicate test) {
        checkType(fieldName, value);
        return add(fieldName, v -> v != null && test.test(RealmStore.compareValues(v, value)));
    }

    public RealmQuery<E> like(String fieldName, String value) {
        checkType(fieldName, value);
        StringBuilder regex = new StringBuilder();
        for (char ch : value.toCharArray()) {
            if (ch == '*') {
                regex.append(".*");
            } else if (ch == '?') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(ch)));
            }
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return add(fieldName, v -> v != null && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        checkType(fieldName, value);
        return add(fieldName, v -> v != null && ((String) v).endsWith(value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return anyOf(fieldName, values);
    }

    private RealmQuery<E> anyOf(String fieldName, Object[] values) {
        if (values == null) {
            throw new IllegalArgumentException("Non-null 'values' must be provided.");
        }
        for (Object value : values) {
            checkType(fieldName, value);
        }
        return add(fieldName, v -> {
            for (Object value : values) {
                if (RealmStore.valuesEqual(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(not));
        not = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        }
        Group group = groups.pop();
        addPredicate(group.build());
        return this;
    }

    // ---- results ----

    public RealmResults<E> findAll() {
        // Unlike Realm, which throws IllegalStateException when a query runs on a closed Realm or
        // on a thread other than the Realm's own, no such check is made here, nor in sum and min,
        // which go through findAll.
        return results(null, null, null, false);
    }

    public RealmResults<E> findAllAsync() {
        return results(null, null, null, true);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        return results(new String[]{fieldName}, new Sort[]{sortOrder}, null, true);
    }

    /** As in Realm 4: the first object for each value of the field. */
    public RealmResults<E> distinct(String fieldName) {
        return results(null, null, fieldName, false);
    }

    public RealmResults<E> distinctAsync(String fieldName) {
        return results(null, null, fieldName, true);
    }

    public E findFirst() {
        return findFirstMatch();
    }

    public E findFirstAsync() {
        E object = RealmStore.newInstance(clazz);
        RealmObject.ObjectState state = RealmObject.state(object, true);
        state.store = store;
        state.realm = realm;
        state.query = this;
        state.loaded = false;
        RealmStore.postToMain(() -> {
            if (!state.loaded) {
                state.loaded = true;
                state.refresh();
                state.deliverLoaded();
            }
        });
        return object;
    }

    public Number sum(String fieldName) {
        return sum(findAll().snapshot(), fieldName);
    }

    public Number min(String fieldName) {
        return min(findAll().snapshot(), fieldName);
    }

    // ---- internals ----

    @SuppressWarnings("unchecked")
    E findFirstMatch() {
        Predicate<Object> predicate = predicate();
        for (Object o : source.get()) {
            if (o != null && predicate.test(o)) {
                return (E) o;
            }
        }
        return null;
    }

    private RealmResults<E> results(String[] sortFields, Sort[] sortOrders, String distinctField, boolean async) {
        if (distinctField != null && clazz != null) {
            RealmStore.field(clazz, distinctField);
        }
        if (sortFields != null && clazz != null) {
            for (String f : sortFields) {
                RealmStore.field(clazz, f);
            }
        }
        return new RealmResults<>(realm, store, clazz, source, predicate(), sortFields, sortOrders, distinctField, async);
    }

    private Predicate<Object> predicate() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup(); beginGroup() was called more often.");
        }
        return groups.peek().build();
    }

    private void checkType(String fieldName, Object value) {
        if (clazz != null) {
            RealmStore.checkValueType(RealmStore.field(clazz, fieldName), value);
        }
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> valueTest) {
        if (clazz != null) {
            RealmStore.field(clazz, fieldName);
        }
        addPredicate(o -> valueTest.test(RealmStore.get(RealmStore.field(o.getClass(), fieldName), o)));
        return this;
    }

    private void addPredicate(Predicate<Object> predicate) {
        if (not) {
            predicate = predicate.negate();
            not = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(predicate);
    }

    static Number sum(List<Object> objects, String fieldName) {
        boolean integral = true;
        long longSum = 0;
        double doubleSum = 0;
        for (Object o : objects) {
            Object v = RealmStore.get(RealmStore.field(o.getClass(), fieldName), o);
            if (v instanceof Number) {
                if (RealmStore.isIntegral(v)) {
                    longSum += ((Number) v).longValue();
                } else {
                    integral = false;
                }
                doubleSum += ((Number) v).doubleValue();
            }
        }
        return integral ? (Number) longSum : (Number) doubleSum;
    }

    static Number min(List<Object> objects, String fieldName) {
        Number min = null;
        for (Object o : objects) {
            Object v = RealmStore.get(RealmStore.field(o.getClass(), fieldName), o);
            if (v instanceof Number && (min == null || RealmStore.compareValues(v, min) < 0)) {
                min = (Number) v;
            }
        }
        return min;
    }

    /** Conditions joined by AND, in alternatives joined by OR. */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> build() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> a : alternatives) {
                copy.add(new ArrayList<>(a));
            }
            Predicate<Object> predicate = o -> {
                for (List<Predicate<Object>> all : copy) {
                    boolean match = true;
                    for (Predicate<Object> p : all) {
                        if (!p.test(o)) {
                            match = false;
                            break;
                        }
                    }
                    if (match) {
                        return true;
                    }
                }
                return false;
            };
            return negated ? predicate.negate() : predicate;
        }
    }
}
