// Stand-in for Realm's RealmQuery class (in-memory store).
package io.realm;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** Conditions on the fields of stored objects, joined with "and"; a field is named as in the model. */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private Predicate<E> condition = e -> true;

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return where(field, v -> Objects.equals(v, value));
    }

    /** Matches a number field of any type by value. */
    public RealmQuery<E> equalTo(String field, Integer value) {
        // Compares longValue, so a double 2.5 matches 2; Realm throws instead for a field that is
        // not an integer type.
        return where(field, v -> v instanceof Number && value != null ? ((Number) v).longValue() == value : Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        boolean sensitive = casing == Case.SENSITIVE;
        String part = sensitive ? value : value.toLowerCase(Locale.ROOT);
        return where(field, v -> v instanceof String && (sensitive ? (String) v : ((String) v).toLowerCase(Locale.ROOT)).contains(part));
    }

    /** The matching objects, as live results that re-run this query after each commit. */
    public RealmResults<E> findAll() {
        Predicate<E> test = condition;
        return new RealmResults<>(realm, clazz, () -> source.get().stream().filter(test).collect(Collectors.toList()));
    }

    /** The first matching object, or null. */
    public E findFirst() {
        return source.get().stream().filter(condition).findFirst().orElse(null);
    }

    private RealmQuery<E> where(String field, Predicate<Object> test) {
        Field f = RealmStore.field(clazz, field);
        condition = condition.and(e -> test.test(RealmStore.value(f, e)));
        return this;
    }
}
