package com.selvelor.selvelor_new.utils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

/** Queries and deletes on the app's Realm store. */
public class RealmDBUtility {
    private static final RealmDBUtility INSTANCE = new RealmDBUtility();

    private RealmDBUtility() {
    }

    public static RealmDBUtility getInstance() {
        return INSTANCE;
    }

    /** Every stored object of clazz, as live results. */
    public <E extends RealmModel> RealmResults<E> getAllFields(Class<E> clazz) {
        // The results stay live only while their Realm is open. They must be used on the thread
        // that made the call.
        return Realm.getDefaultInstance().where(clazz).findAll();
    }

    /** The stored objects of clazz whose FilterName is filterName, as live results. */
    public <E extends RealmModel> RealmResults<E> getAllFieldsWithKey(Class<E> clazz, String filterName) {
        // The field is named by a string, so a class without a FilterName field makes Realm throw.
        return Realm.getDefaultInstance().where(clazz).equalTo("FilterName", filterName).findAll();
    }

    /** Deletes every stored object of clazz. */
    public void deleteSingleTable(final Class<? extends RealmModel> clazz) {
        // Commits on success and cancels on an exception. Realm throws when a transaction is
        // already open on this thread.
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(clazz);
            }
        });
    }
}
