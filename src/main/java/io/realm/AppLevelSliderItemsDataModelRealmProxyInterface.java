/*
 * Declares accessor pairs for one slider item record: image, slider and item names, description,
 * priority and two slider ids.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface AppLevelSliderItemsDataModelRealmProxyInterface {
    public String realmGet$Image();
    public String realmGet$SliderName();
    public String realmGet$SliderItemName();
    public String realmGet$Description();
    public int realmGet$Priority();
    /**
     * WhiteLabelSliderId has the same name and int type as the field on the slider list model, so
     * the two can be compared directly.
     */
    public int realmGet$WhiteLabelSliderId();
    public int realmGet$WhiteLabelSliderItemId();
    public void realmSet$Image(String value);
    public void realmSet$SliderName(String value);
    public void realmSet$SliderItemName(String value);
    public void realmSet$Description(String value);
    public void realmSet$Priority(int value);
    public void realmSet$WhiteLabelSliderId(int value);
    public void realmSet$WhiteLabelSliderItemId(int value);
}
