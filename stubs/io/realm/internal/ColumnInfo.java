// Stand-in for Realm's io.realm.internal.ColumnInfo class (in-memory store).
package io.realm.internal;

/** Where a class's fields sit in its table. The in-memory store reads fields, so it holds nothing. */
public final class ColumnInfo {
}
