/*
 * A person attached to an exhibitor, stored in Realm and also Serializable, so it can be put into
 * an Intent or Bundle. Seven getters expose the name, job, photo and company fields; the contact
 * and social fields have no accessor in this class. FullName is a stored key of its own, not
 * computed from FirstName and LastName, so the two may disagree.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

import java.io.Serializable;

/** Its fields are the server's JSON keys. */
public class ExhibitorPersonsList extends RealmObject implements Serializable {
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
    private String AddressLine1;
    private String FaceBookUrl;
    private String Twitter;
    private String FullName;
    private String PhotoPath;
    private String CompanyName;
    private String OneLiner;
    private String PersonalProfile;

    public String getFullName() {
        return FullName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public String getCompanyName() {
        return CompanyName;
    }
}
