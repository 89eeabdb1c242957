/*
 * An about-page item stored in Realm. Its two RealmList fields keep slider headers and slider
 * items as links to their own rows, so they are loaded with the item but stored separately. Field
 * names are the server's keys, case included.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmList;
import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class AppLevelAboutModel extends RealmObject {
    private int WhiteLabelAppId;
    private int WhiteLabelItemId;
    private String ItemName;
    private String ItemText;
    private int ItemPriority;
    private String ItemDescription;
    private String ItemType;
    private String ItemBanner;
    private String ItemColor;
    private String ItemIcon;
    private boolean IsActive;
    private RealmList<AppLevelSliderItemsListModel> Sliders;
    private RealmList<AppLevelSliderItemsDataModel> SlidersItems;
}
