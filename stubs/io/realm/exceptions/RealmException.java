// Stand-in for Realm's RealmException class (in-memory store).
package io.realm.exceptions;

/** A misuse of the store, such as a class that is not in the schema. */
public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
