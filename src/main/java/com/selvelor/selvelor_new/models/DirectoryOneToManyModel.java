package com.selvelor.selvelor_new.models;

import io.realm.RealmList;
import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class DirectoryOneToManyModel extends RealmObject {
    private String id;
    private String FilterName;
    /**
     * Groups directory people under one filter name.
     */
    private RealmList<DirectoryPersonDetailsModel> realListDirectory;
}
