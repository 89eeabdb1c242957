/*
 * A session agenda entry stored in Realm. Dates and times are kept as server strings, not parsed
 * values, and it also carries news-style keys such as Title, NewsDate and PostedBy. No primary key
 * is declared, so Realm cannot match and update a stored row by key.
 */
package com.selvelor.selvelor_new.models.realmPojo;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class AgendaRealmModel extends RealmObject {
    private int SessionId;
    private String SessionName;
    private String Summary;
    private String Duration;
    private String SessionDate;
    private String StartTime;
    private String EndTime;
    private String Location;
    private int SessionTypeId;
    private boolean IsInPersonalAgenda;
    private String ConferenceName;
    private String Comment;
    private int IndividualRating;
    private int Rating;
    private String Title;
    private String WebSiteUrl;
    private int NewsAndEventsId;
    private int PostedBy;
    private String PostedDate;
    private String NewsDate;
    private String SessionColor;
    private boolean IsActive;
}
