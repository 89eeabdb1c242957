// Stands in for Realm's generated proxy of LoginResponse: each static member hands on to RealmStore.
package io.realm;

import android.util.JsonReader;

import com.selvelor.selvelor_new.models.response.LoginResponse;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Binds each static entry point to the model class in C, and passes JSONObject input on as its
 * text form.
 */
public class LoginResponseRealmProxy extends LoginResponse implements RealmObjectProxy {
    private static final Class<LoginResponse> C = LoginResponse.class;

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return RealmStore.schemaInfo(C); }
    /**
     * Ignores schemaInfo and returns an empty ColumnInfo, unlike Realm's generated proxy, which
     * builds its column info from the given schema.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) { return new ColumnInfo(); }
    public static List<String> getFieldNames() { return RealmStore.fieldNames(C); }
    public static String getTableName() { return RealmStore.tableName(C); }
    public static LoginResponse copyOrUpdate(Realm realm, LoginResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache) { return RealmStore.copyOrUpdate(realm, C, object, update, cache); }
    public static void insert(Realm realm, LoginResponse object, Map<RealmModel, Long> cache) { RealmStore.insert(realm, C, object, false, cache); }
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { RealmStore.insert(realm, C, objects, false, cache); }
    public static void insertOrUpdate(Realm realm, LoginResponse object, Map<RealmModel, Long> cache) { RealmStore.insert(realm, C, object, true, cache); }
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) { RealmStore.insert(realm, C, objects, true, cache); }
    public static LoginResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return RealmStore.fromJson(realm, C, json.toString(), update); }
    public static LoginResponse createUsingJsonStream(Realm realm, JsonReader reader) throws IOException { return RealmStore.fromJson(realm, C, reader); }
    public static LoginResponse createDetachedCopy(LoginResponse object, int depth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) { return RealmStore.detach(C, object, depth, maxDepth, cache); }
}
