// Stand-in for Realm's @RealmModule annotation (in-memory store).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks the class that names a set of model classes. */
@Target(ElementType.TYPE)
public @interface RealmModule {
}
