/*
 * Holds a person record as the server sends it, stored in Realm. Each field name, including the
 * casing of ParticiPationId and FaceBookUrl, must match its JSON key exactly.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class StarredModel extends RealmObject {
    private int PersonId;
    private int ParticiPationId;
    private String ParticiPationType;
    private String FullName;
    private String FirstName;
    private String LastName;
    private String CompanyName;
    private String Designation;
    private String PhotoPath;
    private String JobTitle;
    private String FaceBookUrl;
    private boolean IsFavorite;
    private boolean IsPaid;
    private String PaidDate;
    private String PaidEndDate;
}
