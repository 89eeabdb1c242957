// Stand-in for Realm's io.realm.internal.RealmObjectProxy interface (in-memory store).
package io.realm.internal;

/** Marks a managed object: an instance of a model's proxy class, held by the store. */
public interface RealmObjectProxy {

    /** An unmanaged copy made of a managed object, and the depth it was made at. */
    class CacheData<E> {
        public final int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
