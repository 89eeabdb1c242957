/*
 * Declares accessor pairs for one feed comment: the commenter's id, names and photo path, the
 * message text, a date string and an inner status id.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface FeedCommentsRealmProxyInterface {
    public int realmGet$PersonId();
    public String realmGet$LastName();
    public String realmGet$FirstName();
    public String realmGet$PhotoPath();
    public String realmGet$Message();
    public String realmGet$Date();
    /**
     * PKInnerStatusId is a primitive int, so a comment stored without it reads back as 0.
     */
    public int realmGet$PKInnerStatusId();
    public void realmSet$PersonId(int value);
    public void realmSet$LastName(String value);
    public void realmSet$FirstName(String value);
    public void realmSet$PhotoPath(String value);
    public void realmSet$Message(String value);
    public void realmSet$Date(String value);
    public void realmSet$PKInnerStatusId(int value);
}
