/*
 * A slider item stored in Realm. Four getters expose its item name, image, description and item
 * id, and the remaining fields have no accessor in this class. The image is kept as the server
 * string.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class AppLevelSliderItemsDataModel extends RealmObject {
    private String Image;
    private String SliderName;
    private String SliderItemName;
    private String Description;
    private int Priority;
    private int WhiteLabelSliderId;
    private int WhiteLabelSliderItemId;

    public String getSliderItemName() {
        return SliderItemName;
    }

    public String getImage() {
        return Image;
    }

    public String getDescription() {
        return Description;
    }

    public int getWhiteLabelSliderItemId() {
        return WhiteLabelSliderItemId;
    }
}
