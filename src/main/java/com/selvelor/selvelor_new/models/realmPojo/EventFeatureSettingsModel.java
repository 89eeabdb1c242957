/*
 * One feature setting for a conference: its text, icon, order and show flag, in the server's key
 * spelling, including lowercase isMenuFeature.
 */
package com.selvelor.selvelor_new.models.realmPojo;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class EventFeatureSettingsModel extends RealmObject {
    private int ConferenceId;
    private String FeatureText;
    private int FeatureOrder;
    private boolean IsShow;
    private String FeatureName;
    private String FeatureIcon;
    private boolean isMenuFeature;
    private int EventFeatureMasterID;
}
