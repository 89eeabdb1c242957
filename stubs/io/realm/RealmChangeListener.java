// Stand-in for Realm's RealmChangeListener interface (in-memory store).
package io.realm;

/** Told when a committed transaction changed what it watches. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
