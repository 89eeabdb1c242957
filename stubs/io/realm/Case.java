// Stand-in for Realm's Case enum (in-memory store).
package io.realm;

/** Whether a string condition tells upper from lower case. */
public enum Case {
    SENSITIVE, INSENSITIVE
}
