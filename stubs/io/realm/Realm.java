// Stand-in for Realm's Realm class (in-memory store).
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A handle on the process's one in-memory store ({@link RealmStore}). Writes need a transaction
 * and go through the generated {@link DefaultRealmModuleMediator} to the models' proxies.
 */
public class Realm extends BaseRealm {
    /** Every write and every table name goes through this mediator. */
    static final RealmProxyMediator MEDIATOR = new DefaultRealmModuleMediator();

    private final Set<Class<? extends RealmModel>> written = new HashSet<>();
    private boolean inTransaction;

    private Realm() {
    }

    /** A new handle: all handles share the data, each has its own transaction. */
    public static Realm getDefaultInstance() {
        // Realm gives back one cached, reference-counted instance per thread; this stub makes a
        // new one, with its own transaction, on each call.
        return new Realm();
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    /** Ends the transaction; live results re-run their queries and those of written classes tell their listeners. */
    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        Set<Class<? extends RealmModel>> classes = new HashSet<>(written);
        written.clear();
        RealmStore.committed(classes);
    }

    /**
     * Runs transaction inside begin and commit. The store keeps no undo log: if execute throws,
     * what it wrote stays and is committed before the exception goes on.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // Realm cancels the transaction when execute throws; this stub commits its writes.
            commitTransaction();
        }
    }

    /** Stores a copy of object, or updates the stored object with its primary key; returns the stored one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return MEDIATOR.copyOrUpdate(this, object, true, new HashMap<>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        @SuppressWarnings("unchecked")
        List<E> table = (List<E>) RealmStore.table(clazz);
        return new RealmQuery<>(this, clazz, () -> table);
    }

    /** Removes every stored object of clazz. */
    public void delete(Class<? extends RealmModel> clazz) {
        List<RealmModel> table = RealmStore.table(clazz);
        recordWrite(clazz);
        table.clear();
    }

    /** Called before each write to clazz: it needs a transaction, whose commit then reports clazz as changed. */
    void recordWrite(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        written.add(clazz);
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
