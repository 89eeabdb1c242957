/*
 * Declares accessor pairs for a model that ties a filter name to a RealmList of person detail
 * models, served by Realm's proxy from stored links.
 */
package io.realm;

import com.selvelor.selvelor_new.models.DirectoryPersonDetailsModel;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface DirectoryOneToManyModelRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$FilterName();
    public RealmList<DirectoryPersonDetailsModel> realmGet$realListDirectory();
    public void realmSet$id(String value);
    public void realmSet$FilterName(String value);
    public void realmSet$realListDirectory(RealmList<DirectoryPersonDetailsModel> value);
}
