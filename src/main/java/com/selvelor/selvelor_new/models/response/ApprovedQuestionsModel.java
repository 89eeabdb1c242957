/*
 * An approved audience question with the asker's person id, name and photo path, plus a Highlight
 * flag; the posted date is kept as a string.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

/** Its fields are the server's JSON keys. */
public class ApprovedQuestionsModel extends RealmObject {
    private int AskId;
    private String Question;
    private String PostedDate;
    private String PostedType;
    private int PersonId;
    private String PhotoPath;
    private String FirstName;
    private String LastName;
    private boolean Highlight;
}
