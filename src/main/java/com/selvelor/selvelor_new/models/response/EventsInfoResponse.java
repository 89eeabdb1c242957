/*
 * A conference record stored in Realm and keyed by ConferenceId. Because of the key, writing it
 * again with copyToRealmOrUpdate replaces the stored row, and queries filter on the field name
 * "ConferenceId" as written here. Dates and times are kept as separate strings and read through
 * the getters as stored. The getters cover what the event screen reads; the remaining fields, such
 * as the social links and flags, have no accessor in this class.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** Its fields are the server's JSON keys. */
public class EventsInfoResponse extends RealmObject {
    /**
     * Unique per stored row and the value that copyToRealmOrUpdate matches on; queries name it by
     * this exact field name.
     */
    @PrimaryKey
    private int ConferenceId;
    private String ConferenceType;
    private String ConferenceName;
    private String Description;
    private String ConferenceLogoSmall;
    private String ConferenceBanner;
    /**
     * Start and end dates and times are separate strings; the event screen shows each date and
     * time joined by ", " and parses them joined by a space as "yyyy-MM-dd HH:mm".
     */
    private String StartDate;
    private String EndDate;
    private String StartTime;
    private String EndTime;
    private String Location;
    private String AddressLine1;
    private String AddressLine2;
    private String AddressLine3;
    private String City;
    private String WebSiteUrl;
    private String FloorPlanUrl;
    private String TwitterHashTag;
    private String FaceBookUrl;
    private String TwitterUrl;
    private String LinkedInUrl;
    private String TwitterId;
    private String FaceBookId;
    /**
     * When either id is non-empty, the event screen builds its booking link from it instead of
     * WebSiteUrl, and EventBriteId takes precedence when both are set.
     */
    private String MeraEventId;
    private String EventBriteId;
    private String StartYear;
    private String EndYear;
    private boolean IsPaid;
    private boolean IsPrivate;
    private boolean IsCommunity;
    private boolean IsMyEventOrCommunity;
    private boolean IsGuestUser;
    private boolean IsRSVP;
    private String MyParticipationName;

    public int getConferenceId() {
        return ConferenceId;
    }

    public String getConferenceName() {
        return ConferenceName;
    }

    public String getDescription() {
        return Description;
    }

    public String getConferenceBanner() {
        return ConferenceBanner;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getLocation() {
        return Location;
    }

    public String getAddressLine1() {
        return AddressLine1;
    }

    public String getCity() {
        return City;
    }

    public String getWebSiteUrl() {
        return WebSiteUrl;
    }

    public String getEventBriteId() {
        return EventBriteId;
    }

    public String getMeraEventId() {
        return MeraEventId;
    }
}
