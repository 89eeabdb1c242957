package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class FeedComments extends RealmObject {
    /**
     * Each field is a Realm column, so renaming one changes the schema.
     */
    private int PersonId;
    private String LastName;
    private String FirstName;
    private String PhotoPath;
    private String Message;
    private String Date;
    private int PKInnerStatusId;
}
