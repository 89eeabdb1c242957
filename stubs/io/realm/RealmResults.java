// Stand-in for Realm's RealmResults class (in-memory store).
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The result of a query. It is live: after each committed transaction it runs its query again
 * when next read.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    final Class<E> clazz;
    private final Supplier<List<E>> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, Class<E> clazz, Supplier<List<E>> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** New live results in ascending order of field, nulls first; these results keep their order. */
    public RealmResults<E> sort(String field) {
        Field f = RealmStore.field(clazz, field);
        @SuppressWarnings({"unchecked", "rawtypes"})
        Comparator<E> order = Comparator.comparing(e -> (Comparable) RealmStore.value(f, e), Comparator.nullsFirst(Comparator.naturalOrder()));
        return new RealmResults<>(realm, clazz, () -> {
            List<E> sorted = new ArrayList<>(rows());
            sorted.sort(order);
            return sorted;
        });
    }

    /** A query over these results. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, this::rows);
    }

    /** Removes these objects from the store; true if there were any. */
    public boolean deleteAllFromRealm() {
        realm.recordWrite(clazz);
        List<E> gone = rows();
        RealmStore.table(clazz).removeAll(gone);
        return !gone.isEmpty();
    }

    /** Calls listener after each commit that wrote this class. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is kept here and throws at the next commit that writes this class; Realm
        // rejects null with IllegalArgumentException.
        if (listeners.isEmpty()) {
            RealmStore.WATCHED.add(this);
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            RealmStore.WATCHED.removeIf(results -> results == this);
        }
    }

    void changed() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }

    private List<E> rows() {
        long now = RealmStore.version();
        if (now != version) {
            rows = query.get();
            version = now;
        }
        return rows;
    }
}
