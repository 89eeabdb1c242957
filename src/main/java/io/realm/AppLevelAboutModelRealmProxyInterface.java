/*
 * Declares the accessor pairs for an about-item model: scalar item fields plus two lists, one of
 * slider list models and one of slider item data models, which Realm's proxy serves from the
 * stored row and its links.
 */
package io.realm;

import com.selvelor.selvelor_new.models.response.AppLevelSliderItemsDataModel;
import com.selvelor.selvelor_new.models.response.AppLevelSliderItemsListModel;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface AppLevelAboutModelRealmProxyInterface {
    public int realmGet$WhiteLabelAppId();
    public int realmGet$WhiteLabelItemId();
    public String realmGet$ItemName();
    public String realmGet$ItemText();
    public int realmGet$ItemPriority();
    public String realmGet$ItemDescription();
    public String realmGet$ItemType();
    public String realmGet$ItemBanner();
    public String realmGet$ItemColor();
    public String realmGet$ItemIcon();
    public boolean realmGet$IsActive();
    /**
     * Returns a RealmList; on a managed object this list is live, so later changes to the linked
     * slider rows show up in it without reloading.
     */
    public RealmList<AppLevelSliderItemsListModel> realmGet$Sliders();
    public RealmList<AppLevelSliderItemsDataModel> realmGet$SlidersItems();
    public void realmSet$WhiteLabelAppId(int value);
    public void realmSet$WhiteLabelItemId(int value);
    public void realmSet$ItemName(String value);
    public void realmSet$ItemText(String value);
    public void realmSet$ItemPriority(int value);
    public void realmSet$ItemDescription(String value);
    public void realmSet$ItemType(String value);
    public void realmSet$ItemBanner(String value);
    public void realmSet$ItemColor(String value);
    public void realmSet$ItemIcon(String value);
    public void realmSet$IsActive(boolean value);
    /**
     * On a managed object, setting a list rewrites this row's stored links to match the given
     * list, so earlier entries are no longer linked from this row.
     */
    public void realmSet$Sliders(RealmList<AppLevelSliderItemsListModel> value);
    public void realmSet$SlidersItems(RealmList<AppLevelSliderItemsDataModel> value);
}
