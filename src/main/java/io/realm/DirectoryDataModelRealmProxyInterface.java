/*
 * Declares accessor pairs for a directory entry model that Realm's proxy implements, holding a
 * person's id, names, job and company details, photo path, favourite and paid flags, and
 * participation fields.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface DirectoryDataModelRealmProxyInterface {
    public int realmGet$PersonId();
    public String realmGet$Designation();
    public String realmGet$JobTitle();
    public String realmGet$LastName();
    public String realmGet$CompanyName();
    public String realmGet$FullName();
    public String realmGet$FirstName();
    public String realmGet$FaceBookUrl();
    public String realmGet$PhotoPath();
    public boolean realmGet$IsFavorite();
    public boolean realmGet$IsPaid();
    public int realmGet$ParticiPationId();
    /**
     * Paid dates are plain Strings, so these accessors enforce no date format and no ordering
     * between the start and end values.
     */
    public String realmGet$PaidDate();
    public String realmGet$PaidEndDate();
    public String realmGet$ParticiPationType();
    /**
     * On a managed object every setter below needs an open write transaction; on an unmanaged copy
     * it only changes the in-memory field.
     */
    public void realmSet$PersonId(int value);
    public void realmSet$Designation(String value);
    public void realmSet$JobTitle(String value);
    public void realmSet$LastName(String value);
    public void realmSet$CompanyName(String value);
    public void realmSet$FullName(String value);
    public void realmSet$FirstName(String value);
    public void realmSet$FaceBookUrl(String value);
    public void realmSet$PhotoPath(String value);
    public void realmSet$IsFavorite(boolean value);
    public void realmSet$IsPaid(boolean value);
    public void realmSet$ParticiPationId(int value);
    public void realmSet$PaidDate(String value);
    public void realmSet$PaidEndDate(String value);
    public void realmSet$ParticiPationType(String value);
}
