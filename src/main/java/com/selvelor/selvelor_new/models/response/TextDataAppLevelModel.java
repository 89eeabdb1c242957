/*
 * Holds one content item as the server sends it, stored in Realm. Sliders and SlidersItems arrive
 * as plain strings rather than nested objects, and ItemPriority is an int.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class TextDataAppLevelModel extends RealmObject {
    private int WhiteLabelItemId;
    private String WhiteLabelContentTypeId;
    private String ItemName;
    private String ItemType;
    private String ItemText;
    private String Sliders;
    private String SlidersItems;
    private String ItemBanner;
    private boolean IsActive;
    private String ItemColor;
    private String ItemIcon;
    private String ItemDescription;
    private int ItemPriority;
    private int WhiteLabelAppId;
}
