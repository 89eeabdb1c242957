// Stand-in for Realm's RealmObject class (in-memory store).
package io.realm;

/** Base class of the models. It has no fields, so Gson sees only the model's own. */
public abstract class RealmObject implements RealmModel {
}
