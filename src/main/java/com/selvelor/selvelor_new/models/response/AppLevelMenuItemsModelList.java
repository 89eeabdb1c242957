/*
 * One app menu entry, as listed under the WhiteLabelItems of AppLevelMenuItemsModel. Here
 * ConferenceId is a String, unlike the int primary key in EventsInfoResponse, so matching the two
 * needs a conversion.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class AppLevelMenuItemsModelList extends RealmObject {
    private int WhiteLabelItemId;
    private int WhiteLabelAppId;
    private int WhiteLabelContentTypeId;
    private String ItemName;
    private String ItemType;
    private String ItemColor;
    private String ItemIcon;
    private String ItemText;
    private int ItemPriority;
    private String ItemDescription;
    private boolean IsActive;
    private String ConferenceId;
    private String ConferenceName;
    private String DisplayFormat;
}
