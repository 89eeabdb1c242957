/*
 * Holds one exhibitor as the GetExhibitors call returns it. Gson fills it from fields named
 * exactly as the JSON keys, so renaming a field breaks that mapping. Because it is Serializable,
 * it can go whole into an Intent or Bundle, but only if the objects in its persons list are
 * serializable too.
 */
package com.selvelor.selvelor_new.models.response;

import java.io.Serializable;
import java.util.List;

/** An exhibitor of the conference, with its persons. Its fields are the server's JSON keys. */
public class ExhibitorsModel implements Serializable {
    private int ExhibitorId;
    private String Name;
    private String Logo;
    private String Description;
    private String Location;
    private String Address;
    private String Phone;
    private String Email;
    private String Website;
    private String Facebook;
    private String Twitter;
    private String LinkedIn;
    /**
     * This is null when the answer has no Persons key, because Gson leaves an absent field at its
     * default.
     */
    private List<ExhibitorPersonsList> Persons;

    public String getName() {
        return Name;
    }

    public String getLocation() {
        return Location;
    }

    public String getLogo() {
        return Logo;
    }

    public String getDescription() {
        return Description;
    }

    public String getAddress() {
        return Address;
    }

    public String getPhone() {
        return Phone;
    }

    public String getEmail() {
        return Email;
    }

    public String getWebsite() {
        return Website;
    }

    public String getFacebook() {
        return Facebook;
    }

    public String getTwitter() {
        return Twitter;
    }

    public String getLinkedIn() {
        return LinkedIn;
    }

    public List<ExhibitorPersonsList> getPersons() {
        return Persons;
    }
}
