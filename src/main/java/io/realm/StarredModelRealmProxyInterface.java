/*
 * Declares the accessor contract for a stored record in the io.realm package: fifteen properties,
 * each read through a realmGet$ method and written through a realmSet$ method that takes the same
 * type the getter returns.
 */
package io.realm;

/**
 * Any implementing class must supply all thirty methods, and the property names, including the
 * mixed casing of ParticiPationId and ParticiPationType, must be kept exactly as spelled so each
 * getter and setter pair shares the name after the $ sign.
 */
public interface StarredModelRealmProxyInterface {
    public int realmGet$PersonId();
    public int realmGet$ParticiPationId();
    public String realmGet$ParticiPationType();
    public String realmGet$FullName();
    public String realmGet$FirstName();
    public String realmGet$LastName();
    public String realmGet$CompanyName();
    public String realmGet$Designation();
    public String realmGet$PhotoPath();
    public String realmGet$JobTitle();
    public String realmGet$FaceBookUrl();
    /**
     * IsFavorite and IsPaid are primitive booleans, so they cannot hold null, unlike String
     * properties such as PaidDate and PaidEndDate.
     */
    public boolean realmGet$IsFavorite();
    public boolean realmGet$IsPaid();
    public String realmGet$PaidDate();
    public String realmGet$PaidEndDate();
    /**
     * Setters follow the same order as the getters above.
     */
    public void realmSet$PersonId(int value);
    public void realmSet$ParticiPationId(int value);
    public void realmSet$ParticiPationType(String value);
    public void realmSet$FullName(String value);
    public void realmSet$FirstName(String value);
    public void realmSet$LastName(String value);
    public void realmSet$CompanyName(String value);
    public void realmSet$Designation(String value);
    public void realmSet$PhotoPath(String value);
    public void realmSet$JobTitle(String value);
    public void realmSet$FaceBookUrl(String value);
    public void realmSet$IsFavorite(boolean value);
    public void realmSet$IsPaid(boolean value);
    public void realmSet$PaidDate(String value);
    public void realmSet$PaidEndDate(String value);
}
