// Stand-in for Realm's io.realm.internal.OsSchemaInfo class (in-memory store).
package io.realm.internal;

/** The schema of a Realm file; only a parameter type here, as the in-memory store has no file. */
public final class OsSchemaInfo {
}
