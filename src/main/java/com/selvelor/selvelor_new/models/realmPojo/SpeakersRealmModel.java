/*
 * Declares no fields, so it stores no data of its own.
 */
package com.selvelor.selvelor_new.models.realmPojo;

import io.realm.RealmObject;

public class SpeakersRealmModel extends RealmObject {
}
