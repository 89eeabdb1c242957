// Stand-in for Realm's RealmList class (in-memory store).
package io.realm;

import java.util.ArrayList;

/** A model's list field: a plain list, so Gson fills it through its no-arg constructor. */
public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
}
