/*
 * App-level settings from the server: the app name, the guest-login switch, the push service ids,
 * the labels for the all-events and my-events lists, and the platform version values kept as
 * strings.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class AppINformationResponse extends RealmObject {
    private String AppName;
    private boolean AllowGuestLogin;
    private String OneSignalRestAppId;
    private String OneSignalAppId;
    private int WhiteLabelAppId;
    private String AppAllEventsLabelName;
    private String AppMyEventsLabelName;
    private String AppType;
    private String AndroidVersion;
    private String IOSVersion;
}
