/*
 * Holds one person's like as the server sends it; Realm keeps it as an element of a FeedResponse's
 * likes list.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class FeedLikes extends RealmObject {
    private int PersonId;
    private int StatusId;
    private int StatusLikeId;
    private String LikeDate;
    private String FirstName;
    private String LastName;
    private String PhotoPath;
    private String CompanyName;
}
