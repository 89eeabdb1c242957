/*
 * An app's menu record in Realm: app name, social ids and URLs, and its menu entries linked
 * through the WhiteLabelItems list.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmList;
import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class AppLevelMenuItemsModel extends RealmObject {
    private int WhiteLabelAppId;
    private String AppName;
    private String FacebookUrl;
    private String FaceBookId;
    private String TwitterUrl;
    private String TwitterId;
    private RealmList<AppLevelMenuItemsModelList> WhiteLabelItems;
}
