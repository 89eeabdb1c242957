/*
 * A directory person record stored in Realm, whose field names keep the server's key spelling,
 * case included, such as lowercase interests beside capitalized FirstName. It declares no methods.
 * Renaming a field changes both the JSON key it maps to and the Realm schema.
 */
package com.selvelor.selvelor_new.models;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class DirectoryPersonDetailsModel extends RealmObject {
    private String AddressLine1;
    private int PersonId;
    private String Designation;
    private String JobTitle;
    private String City;
    private String interests;
    private String Email;
    private String LinkedIn;
    private String Phone;
    private String LastName;
    private String FirstName;
    private String FaceBookUrl;
    private String Twitter;
    private String PhotoPath;
    /**
     * A long and separate from the int PersonId above.
     */
    private long id;
    private String CompanyName;
    private String OneLiner;
    private String FullName;
    private String PersonalProfile;
}
