/*
 * Declares getter and setter pairs for one like on a feed status: the liker's person id, names,
 * photo path and company, plus the like id, status id and date.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface FeedLikesRealmProxyInterface {
    public int realmGet$PersonId();
    /**
     * StatusId has the same name and int type as the feed response model's status id, so the two
     * can be compared directly.
     */
    public int realmGet$StatusId();
    public int realmGet$StatusLikeId();
    public String realmGet$LikeDate();
    public String realmGet$FirstName();
    public String realmGet$LastName();
    public String realmGet$PhotoPath();
    public String realmGet$CompanyName();
    public void realmSet$PersonId(int value);
    public void realmSet$StatusId(int value);
    public void realmSet$StatusLikeId(int value);
    public void realmSet$LikeDate(String value);
    public void realmSet$FirstName(String value);
    public void realmSet$LastName(String value);
    public void realmSet$PhotoPath(String value);
    public void realmSet$CompanyName(String value);
}
