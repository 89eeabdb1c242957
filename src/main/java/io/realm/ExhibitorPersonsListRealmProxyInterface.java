/*
 * Declares getter and setter pairs for an exhibitor contact record that Realm's proxy implements:
 * person id, names, job and company, contact and address fields, social links, photo path and
 * profile text.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface ExhibitorPersonsListRealmProxyInterface {
    /**
     * PersonId is the only primitive field and reads 0 when unset; all seventeen other fields are
     * Strings that may be null.
     */
    public int realmGet$PersonId();
    public String realmGet$Designation();
    public String realmGet$JobTitle();
    public String realmGet$City();
    public String realmGet$interests();
    public String realmGet$Email();
    public String realmGet$LinkedIn();
    public String realmGet$Phone();
    public String realmGet$LastName();
    public String realmGet$FirstName();
    public String realmGet$AddressLine1();
    public String realmGet$FaceBookUrl();
    public String realmGet$Twitter();
    public String realmGet$FullName();
    public String realmGet$PhotoPath();
    public String realmGet$CompanyName();
    public String realmGet$OneLiner();
    public String realmGet$PersonalProfile();
    /**
     * The field set matches the directory person details model except that it lacks only the
     * long-valued field, and shared names have the same types, so copying between them needs no
     * conversion.
     */
    public void realmSet$PersonId(int value);
    public void realmSet$Designation(String value);
    public void realmSet$JobTitle(String value);
    public void realmSet$City(String value);
    public void realmSet$interests(String value);
    public void realmSet$Email(String value);
    public void realmSet$LinkedIn(String value);
    public void realmSet$Phone(String value);
    public void realmSet$LastName(String value);
    public void realmSet$FirstName(String value);
    public void realmSet$AddressLine1(String value);
    public void realmSet$FaceBookUrl(String value);
    public void realmSet$Twitter(String value);
    public void realmSet$FullName(String value);
    public void realmSet$PhotoPath(String value);
    public void realmSet$CompanyName(String value);
    public void realmSet$OneLiner(String value);
    public void realmSet$PersonalProfile(String value);
}
