// Stand-in for Realm's BaseRealm class (in-memory store).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

/** Base of {@link Realm}. It holds the per-thread context the mediator fills while it makes a proxy. */
public abstract class BaseRealm {
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    /**
     * What a proxy being made binds to. The stand-in's proxies keep their values in their own
     * fields and bind to nothing, so set and clear keep nothing.
     */
    public static final class RealmObjectContext {
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        }

        public void clear() {
        }
    }
}
