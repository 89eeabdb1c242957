/*
 * Declares the accessor contract for a stored item record in the io.realm package: fourteen
 * properties, each read by a realmGet$ method and written by a realmSet$ method of the matching
 * type.
 */
package io.realm;

/**
 * Implementers must provide all twenty-eight methods; Sliders and SlidersItems are separate String
 * properties, each with its own accessor pair.
 */
public interface TextDataAppLevelModelRealmProxyInterface {
    public int realmGet$WhiteLabelItemId();
    public String realmGet$WhiteLabelContentTypeId();
    public String realmGet$ItemName();
    public String realmGet$ItemType();
    public String realmGet$ItemText();
    public String realmGet$Sliders();
    public String realmGet$SlidersItems();
    public String realmGet$ItemBanner();
    /**
     * IsActive is the only boolean here and, like the int properties, is a primitive that cannot
     * be null, whereas the String accessors use a reference type that can.
     */
    public boolean realmGet$IsActive();
    public String realmGet$ItemColor();
    public String realmGet$ItemIcon();
    public String realmGet$ItemDescription();
    public int realmGet$ItemPriority();
    public int realmGet$WhiteLabelAppId();
    /**
     * Setters repeat the getter order, ending with the two int properties ItemPriority and
     * WhiteLabelAppId.
     */
    public void realmSet$WhiteLabelItemId(int value);
    public void realmSet$WhiteLabelContentTypeId(String value);
    public void realmSet$ItemName(String value);
    public void realmSet$ItemType(String value);
    public void realmSet$ItemText(String value);
    public void realmSet$Sliders(String value);
    public void realmSet$SlidersItems(String value);
    public void realmSet$ItemBanner(String value);
    public void realmSet$IsActive(boolean value);
    public void realmSet$ItemColor(String value);
    public void realmSet$ItemIcon(String value);
    public void realmSet$ItemDescription(String value);
    public void realmSet$ItemPriority(int value);
    public void realmSet$WhiteLabelAppId(int value);
}
