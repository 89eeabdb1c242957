// Stand-in for Realm's io.realm.internal.Row interface (in-memory store).
package io.realm.internal;

/** A stored object's row. The in-memory store has no rows: objects keep their own values. */
public interface Row {
}
