// Not a Realm class: the stand-in's one in-memory store, and the shared helper that each
// generated-proxy stand-in (XxxRealmProxy) hands on to.
package io.realm;

import android.util.JsonReader;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

/**
 * The stored objects of this process, per table. A stored (managed) object is an instance of its
 * model's proxy class holding its values in the model's fields, which are read by reflection.
 */
final class RealmStore {
    private static final Map<String, List<RealmModel>> TABLES = new ConcurrentHashMap<>();
    private static final AtomicLong VERSION = new AtomicLong();
    private static final Gson GSON = new Gson();
    /** Results with change listeners. */
    static final List<RealmResults<?>> WATCHED = new CopyOnWriteArrayList<>();

    private RealmStore() {
    }

    /** The stored objects of clazz; the mediator rejects a class that is not in the schema. */
    static List<RealmModel> table(Class<? extends RealmModel> clazz) {
        return TABLES.computeIfAbsent(Realm.MEDIATOR.getTableName(clazz), name -> new CopyOnWriteArrayList<>());
    }

    /** Counts commits; live results re-run their query when it has moved on. */
    static long version() {
        return VERSION.get();
    }

    static void committed(Set<Class<? extends RealmModel>> written) {
        VERSION.incrementAndGet();
        for (RealmResults<?> results : WATCHED) {
            if (written.contains(results.clazz)) {
                results.changed();
            }
        }
    }

    /** The stored fields of clazz: not static, transient or {@link Ignore}d. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field f : clazz.getDeclaredFields()) {
            int modifiers = f.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !f.isAnnotationPresent(Ignore.class)) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(Class<?> clazz, Object from, Object to, UnaryOperator<Object> map) {
        for (Field f : fields(clazz)) {
            try {
                f.set(to, map.apply(f.get(from)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Applies map to a linked object, or to each element of a list. */
    private static Object linked(Object value, UnaryOperator<Object> map) {
        if (!(value instanceof RealmList)) {
            return map.apply(value);
        }
        RealmList<Object> list = new RealmList<>();
        for (Object element : (RealmList<?>) value) {
            list.add(map.apply(element));
        }
        return list;
    }

    /** The stored object with object's primary key, or null (also when clazz has no primary key). */
    private static <E extends RealmModel> E findByPrimaryKey(List<RealmModel> table, Class<E> clazz, E object) {
        for (Field key : fields(clazz)) {
            if (key.isAnnotationPresent(PrimaryKey.class)) {
                Object id = value(key, object);
                for (RealmModel row : table) {
                    if (Objects.equals(value(key, row), id)) {
                        return clazz.cast(row);
                    }
                }
            }
        }
        return null;
    }

    // The members below are those the XxxRealmProxy stand-ins hand on to.

    static OsObjectSchemaInfo schemaInfo(Class<? extends RealmModel> clazz) {
        return new OsObjectSchemaInfo(clazz.getSimpleName());
    }

    static List<String> fieldNames(Class<? extends RealmModel> clazz) {
        return fields(clazz).stream().map(Field::getName).collect(Collectors.toList());
    }

    static String tableName(Class<? extends RealmModel> clazz) {
        return "class_" + clazz.getSimpleName();
    }

    /**
     * Stores a managed copy of object, made through the mediator, with its linked objects copied
     * the same way; or, when a stored object has its primary key, updates that one (update true)
     * or throws (update false). A managed object is returned as it is.
     */
    static synchronized <E extends RealmModel> E copyOrUpdate(Realm realm, Class<E> clazz, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        realm.recordWrite(clazz);
        // A null object fails further on with a NullPointerException from reflection; Realm's
        // copyToRealmOrUpdate throws IllegalArgumentException for null.
        if (object instanceof RealmObjectProxy) {
            return object;
        }
        if (cache.containsKey(object)) {
            return clazz.cast(cache.get(object));
        }
        List<RealmModel> table = table(clazz);
        // A class with no primary key always gets a new stored copy here; Realm's
        // copyToRealmOrUpdate throws IllegalArgumentException for such a class.
        E stored = findByPrimaryKey(table, clazz, object);
        if (stored != null && !update) {
            throw new RealmException("Primary key value already exists in " + clazz.getSimpleName());
        }
        E managed = stored != null ? stored : Realm.MEDIATOR.newInstance(clazz, realm, null, null, false, Collections.emptyList());
        cache.put(object, (RealmObjectProxy) managed);
        copyFields(clazz, object, managed, v -> linked(v, e -> e instanceof RealmModel ? Realm.MEDIATOR.copyOrUpdate(realm, (RealmModel) e, update, cache) : e));
        if (stored == null) {
            table.add(managed);
        }
        return managed;
    }

    /** Stores object as {@link #copyOrUpdate} does, once per batch; cache maps it to its index in its table. */
    static <E extends RealmModel> void insert(Realm realm, Class<E> clazz, E object, boolean update, Map<RealmModel, Long> cache) {
        cache.computeIfAbsent(object, o -> (long) table(clazz).indexOf(copyOrUpdate(realm, clazz, object, update, new HashMap<>())));
    }

    static <E extends RealmModel> void insert(Realm realm, Class<E> clazz, Iterator<? extends RealmModel> objects, boolean update, Map<RealmModel, Long> cache) {
        objects.forEachRemaining(object -> insert(realm, clazz, clazz.cast(object), update, cache));
    }

    /** Reads json with Gson into a new model object and stores it. */
    static <E extends RealmModel> E fromJson(Realm realm, Class<E> clazz, String json, boolean update) {
        return copyOrUpdate(realm, clazz, GSON.fromJson(json, clazz), update, new HashMap<>());
    }

    static <E extends RealmModel> E fromJson(Realm realm, Class<E> clazz, JsonReader reader) throws IOException {
        return fromJson(realm, clazz, tree(reader).toString(), false);
    }

    private static JsonElement tree(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                JsonObject object = new JsonObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.add(reader.nextName(), tree(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                JsonArray array = new JsonArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(tree(reader));
                }
                reader.endArray();
                return array;
            case NULL:
                reader.nextNull();
                return JsonNull.INSTANCE;
            case BOOLEAN:
                return new JsonPrimitive(reader.nextBoolean());
            default:
                return new JsonPrimitive(reader.nextString());
        }
    }

    /**
     * An unmanaged copy of the managed object, made at depth; links deeper than maxDepth are
     * left null.
     */
    static <E extends RealmModel> E detach(Class<E> clazz, E object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        CacheData<RealmModel> cached = cache.get(object);
        if (cached != null && cached.minDepth <= depth) {
            return clazz.cast(cached.object);
        }
        E copy;
        try {
            copy = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        cache.put(object, new CacheData<>(depth, copy));
        copyFields(clazz, object, copy, v -> depth >= maxDepth && (v instanceof RealmModel || v instanceof RealmList) ? null
                : linked(v, e -> e instanceof RealmModel ? detach(modelClass(e), (RealmModel) e, depth + 1, maxDepth, cache) : e));
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Class<RealmModel> modelClass(Object object) {
        return (Class<RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
    }
}
