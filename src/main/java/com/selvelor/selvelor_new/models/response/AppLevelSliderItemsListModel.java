package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class AppLevelSliderItemsListModel extends RealmObject {
    /**
     * Slider items point back to a slider through this id.
     */
    private int WhiteLabelSliderId;
    private String SliderName;
    private int Priority;
}
