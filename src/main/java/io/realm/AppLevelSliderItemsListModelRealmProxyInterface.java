package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface AppLevelSliderItemsListModelRealmProxyInterface {
    /**
     * WhiteLabelSliderId matches the id of the same name on the slider item model.
     */
    public int realmGet$WhiteLabelSliderId();
    public String realmGet$SliderName();
    public int realmGet$Priority();
    public void realmSet$WhiteLabelSliderId(int value);
    public void realmSet$SliderName(String value);
    public void realmSet$Priority(int value);
}
