/*
 * Declares getter and setter pairs for an event's stored details, which Realm's proxy implements
 * so each call reads or writes the persisted row. The fields cover identity and type, description,
 * images, date and time strings, venue address, web and social links, external event ids, year
 * strings, several boolean status flags and the user's participation name.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface EventsInfoResponseRealmProxyInterface {
    /**
     * ConferenceId is an int here, while the menu item model stores its conference id as a String,
     * so matching the two needs a conversion.
     */
    public int realmGet$ConferenceId();
    public String realmGet$ConferenceType();
    public String realmGet$ConferenceName();
    public String realmGet$Description();
    public String realmGet$ConferenceLogoSmall();
    public String realmGet$ConferenceBanner();
    /**
     * Dates, times and years are all Strings, so these accessors apply no format or range check;
     * an end date earlier than the start date is stored exactly as given.
     */
    public String realmGet$StartDate();
    public String realmGet$EndDate();
    public String realmGet$StartTime();
    public String realmGet$EndTime();
    public String realmGet$Location();
    public String realmGet$AddressLine1();
    public String realmGet$AddressLine2();
    public String realmGet$AddressLine3();
    public String realmGet$City();
    public String realmGet$WebSiteUrl();
    public String realmGet$FloorPlanUrl();
    public String realmGet$TwitterHashTag();
    public String realmGet$FaceBookUrl();
    public String realmGet$TwitterUrl();
    public String realmGet$LinkedInUrl();
    public String realmGet$TwitterId();
    public String realmGet$FaceBookId();
    public String realmGet$MeraEventId();
    public String realmGet$EventBriteId();
    public String realmGet$StartYear();
    public String realmGet$EndYear();
    /**
     * The six boolean flags are primitives, so none of them can be null; an event stored without a
     * flag set reads that flag as false.
     */
    public boolean realmGet$IsPaid();
    public boolean realmGet$IsPrivate();
    public boolean realmGet$IsCommunity();
    public boolean realmGet$IsMyEventOrCommunity();
    public boolean realmGet$IsGuestUser();
    public boolean realmGet$IsRSVP();
    public String realmGet$MyParticipationName();
    /**
     * Setters repeat the getters' order one to one; on a managed object each needs an open write
     * transaction, and on an unmanaged copy it only changes the in-memory value.
     */
    public void realmSet$ConferenceId(int value);
    public void realmSet$ConferenceType(String value);
    public void realmSet$ConferenceName(String value);
    public void realmSet$Description(String value);
    public void realmSet$ConferenceLogoSmall(String value);
    public void realmSet$ConferenceBanner(String value);
    public void realmSet$StartDate(String value);
    public void realmSet$EndDate(String value);
    public void realmSet$StartTime(String value);
    public void realmSet$EndTime(String value);
    public void realmSet$Location(String value);
    public void realmSet$AddressLine1(String value);
    public void realmSet$AddressLine2(String value);
    public void realmSet$AddressLine3(String value);
    public void realmSet$City(String value);
    public void realmSet$WebSiteUrl(String value);
    public void realmSet$FloorPlanUrl(String value);
    public void realmSet$TwitterHashTag(String value);
    public void realmSet$FaceBookUrl(String value);
    public void realmSet$TwitterUrl(String value);
    public void realmSet$LinkedInUrl(String value);
    public void realmSet$TwitterId(String value);
    public void realmSet$FaceBookId(String value);
    public void realmSet$MeraEventId(String value);
    public void realmSet$EventBriteId(String value);
    public void realmSet$StartYear(String value);
    public void realmSet$EndYear(String value);
    public void realmSet$IsPaid(boolean value);
    public void realmSet$IsPrivate(boolean value);
    public void realmSet$IsCommunity(boolean value);
    public void realmSet$IsMyEventOrCommunity(boolean value);
    public void realmSet$IsGuestUser(boolean value);
    public void realmSet$IsRSVP(boolean value);
    public void realmSet$MyParticipationName(String value);
}
