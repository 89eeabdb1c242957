/*
 * Declares getter and setter pairs for a single menu item model that Realm's proxy implements,
 * covering ids, display text, colour, icon, priority, an active flag, conference fields and a
 * display format.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface AppLevelMenuItemsModelListRealmProxyInterface {
    public int realmGet$WhiteLabelItemId();
    public int realmGet$WhiteLabelAppId();
    public int realmGet$WhiteLabelContentTypeId();
    public String realmGet$ItemName();
    public String realmGet$ItemType();
    public String realmGet$ItemColor();
    public String realmGet$ItemIcon();
    public String realmGet$ItemText();
    public int realmGet$ItemPriority();
    public String realmGet$ItemDescription();
    public boolean realmGet$IsActive();
    /**
     * The conference id is a String here, while other models in this package expose ConferenceId
     * as an int, so values from the two cannot be compared without conversion.
     */
    public String realmGet$ConferenceId();
    public String realmGet$ConferenceName();
    public String realmGet$DisplayFormat();
    public void realmSet$WhiteLabelItemId(int value);
    public void realmSet$WhiteLabelAppId(int value);
    public void realmSet$WhiteLabelContentTypeId(int value);
    public void realmSet$ItemName(String value);
    public void realmSet$ItemType(String value);
    public void realmSet$ItemColor(String value);
    public void realmSet$ItemIcon(String value);
    public void realmSet$ItemText(String value);
    public void realmSet$ItemPriority(int value);
    public void realmSet$ItemDescription(String value);
    public void realmSet$IsActive(boolean value);
    public void realmSet$ConferenceId(String value);
    public void realmSet$ConferenceName(String value);
    public void realmSet$DisplayFormat(String value);
}
