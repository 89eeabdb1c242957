/*
 * Declares accessor pairs for an app-level menu model: app id, app name, social link fields and a
 * list of menu item models that Realm's proxy serves from stored links.
 */
package io.realm;

import com.selvelor.selvelor_new.models.response.AppLevelMenuItemsModelList;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface AppLevelMenuItemsModelRealmProxyInterface {
    public int realmGet$WhiteLabelAppId();
    public String realmGet$AppName();
    public String realmGet$FacebookUrl();
    public String realmGet$FaceBookId();
    public String realmGet$TwitterUrl();
    public String realmGet$TwitterId();
    /**
     * Elements are AppLevelMenuItemsModelList objects, whose own accessors are declared in their
     * separate proxy interface.
     */
    public RealmList<AppLevelMenuItemsModelList> realmGet$WhiteLabelItems();
    public void realmSet$WhiteLabelAppId(int value);
    public void realmSet$AppName(String value);
    public void realmSet$FacebookUrl(String value);
    public void realmSet$FaceBookId(String value);
    public void realmSet$TwitterUrl(String value);
    public void realmSet$TwitterId(String value);
    public void realmSet$WhiteLabelItems(RealmList<AppLevelMenuItemsModelList> value);
}
