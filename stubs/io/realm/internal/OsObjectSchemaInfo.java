// Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo class (in-memory store).
package io.realm.internal;

/** The schema one model class expects: here just its name. */
public final class OsObjectSchemaInfo {
    private final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
