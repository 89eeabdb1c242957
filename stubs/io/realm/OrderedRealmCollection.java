// Stand-in for Realm's OrderedRealmCollection interface (in-memory store).
package io.realm;

import java.util.List;

/** A list of stored values: {@link RealmResults} or {@link RealmList}. */
public interface OrderedRealmCollection<E> extends List<E> {
}
