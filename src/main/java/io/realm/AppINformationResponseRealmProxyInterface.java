/*
 * Declares getter and setter pairs for an app information model's stored fields, implemented by
 * Realm's proxy so that each access reads or writes the persisted row; names, labels, version
 * strings and the guest-login flag all live here.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface AppINformationResponseRealmProxyInterface {
    public String realmGet$AppName();
    public boolean realmGet$AllowGuestLogin();
    public String realmGet$OneSignalRestAppId();
    public String realmGet$OneSignalAppId();
    public int realmGet$WhiteLabelAppId();
    public String realmGet$AppAllEventsLabelName();
    public String realmGet$AppMyEventsLabelName();
    public String realmGet$AppType();
    public String realmGet$AndroidVersion();
    public String realmGet$IOSVersion();
    /**
     * Each setter pairs with the getter of the same name above; string setters accept null, while
     * the boolean and int setters always store a concrete value.
     */
    public void realmSet$AppName(String value);
    public void realmSet$AllowGuestLogin(boolean value);
    public void realmSet$OneSignalRestAppId(String value);
    public void realmSet$OneSignalAppId(String value);
    public void realmSet$WhiteLabelAppId(int value);
    public void realmSet$AppAllEventsLabelName(String value);
    public void realmSet$AppMyEventsLabelName(String value);
    public void realmSet$AppType(String value);
    public void realmSet$AndroidVersion(String value);
    public void realmSet$IOSVersion(String value);
}
