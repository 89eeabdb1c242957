/*
 * Declares one getter and one setter for every stored field of an agenda model. Realm's proxy for
 * that model implements them, so reads and writes go to the underlying database row rather than to
 * plain Java fields. Session, rating, news and display-colour fields all share this one model.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface AgendaRealmModelRealmProxyInterface {
    /**
     * Primitive int and boolean fields such as this one cannot hold null, so an unset value reads
     * as 0 or false and cannot be told apart from a real zero.
     */
    public int realmGet$SessionId();
    public String realmGet$SessionName();
    public String realmGet$Summary();
    public String realmGet$Duration();
    public String realmGet$SessionDate();
    public String realmGet$StartTime();
    public String realmGet$EndTime();
    public String realmGet$Location();
    public int realmGet$SessionTypeId();
    public boolean realmGet$IsInPersonalAgenda();
    public String realmGet$ConferenceName();
    public String realmGet$Comment();
    public int realmGet$IndividualRating();
    public int realmGet$Rating();
    public String realmGet$Title();
    public String realmGet$WebSiteUrl();
    public int realmGet$NewsAndEventsId();
    public int realmGet$PostedBy();
    public String realmGet$PostedDate();
    public String realmGet$NewsDate();
    public String realmGet$SessionColor();
    public boolean realmGet$IsActive();
    /**
     * Setters mirror the getters above in the same order; on a managed object each call writes to
     * the database and so must run inside a write transaction.
     */
    public void realmSet$SessionId(int value);
    public void realmSet$SessionName(String value);
    public void realmSet$Summary(String value);
    public void realmSet$Duration(String value);
    public void realmSet$SessionDate(String value);
    public void realmSet$StartTime(String value);
    public void realmSet$EndTime(String value);
    public void realmSet$Location(String value);
    public void realmSet$SessionTypeId(int value);
    public void realmSet$IsInPersonalAgenda(boolean value);
    public void realmSet$ConferenceName(String value);
    public void realmSet$Comment(String value);
    public void realmSet$IndividualRating(int value);
    public void realmSet$Rating(int value);
    public void realmSet$Title(String value);
    public void realmSet$WebSiteUrl(String value);
    public void realmSet$NewsAndEventsId(int value);
    public void realmSet$PostedBy(int value);
    public void realmSet$PostedDate(String value);
    public void realmSet$NewsDate(String value);
    public void realmSet$SessionColor(String value);
    public void realmSet$IsActive(boolean value);
}
