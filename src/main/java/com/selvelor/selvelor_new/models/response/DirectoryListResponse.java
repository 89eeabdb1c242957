package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class DirectoryListResponse extends RealmObject {
    private String FilterName;
    /**
     * Only the filter name and whether more values exist.
     */
    private boolean MoreValues;
}
