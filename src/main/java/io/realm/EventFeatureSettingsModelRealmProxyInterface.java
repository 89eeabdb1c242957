/*
 * Declares accessor pairs for one event feature entry: its conference id, display text, name,
 * icon, order, visibility flag, menu flag and master id.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface EventFeatureSettingsModelRealmProxyInterface {
    public int realmGet$ConferenceId();
    public String realmGet$FeatureText();
    /**
     * FeatureOrder is a plain int; these accessors do not sort, so any ordering by it must be
     * applied by the query or the caller.
     */
    public int realmGet$FeatureOrder();
    public boolean realmGet$IsShow();
    public String realmGet$FeatureName();
    public String realmGet$FeatureIcon();
    public boolean realmGet$isMenuFeature();
    public int realmGet$EventFeatureMasterID();
    public void realmSet$ConferenceId(int value);
    public void realmSet$FeatureText(String value);
    public void realmSet$FeatureOrder(int value);
    public void realmSet$IsShow(boolean value);
    public void realmSet$FeatureName(String value);
    public void realmSet$FeatureIcon(String value);
    public void realmSet$isMenuFeature(boolean value);
    public void realmSet$EventFeatureMasterID(int value);
}
