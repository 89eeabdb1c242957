// Stand-in for Realm's RealmModel interface (in-memory store).
package io.realm;

/** Marks a class whose objects the store can hold. */
public interface RealmModel {
}
