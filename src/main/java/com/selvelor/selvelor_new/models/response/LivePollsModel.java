/*
 * Declares a Realm model type with no fields or methods.
 */
package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;

public class LivePollsModel extends RealmObject {
}
