/*
 * A directory listing entry for a person: names, job details, photo, favourite and paid flags with
 * paid dates as strings. The field names keep the server's spelling, such as ParticiPationId,
 * which the key mapping needs.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class DirectoryDataModel extends RealmObject {
    private int PersonId;
    private String Designation;
    private String JobTitle;
    private String LastName;
    private String CompanyName;
    private String FullName;
    private String FirstName;
    private String FaceBookUrl;
    private String PhotoPath;
    private boolean IsFavorite;
    private boolean IsPaid;
    private int ParticiPationId;
    private String PaidDate;
    private String PaidEndDate;
    private String ParticiPationType;
}
