package com.selvelor.selvelor_new.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in state of the device (UserName, Password, ConferenceId) and the events backend's
 * base URL ("BaseUrl"), as stored in the shared preferences named {@link #PREFERENCES}. Signing in
 * writes them; it is not part of this app.
 */
public class SessionManager {
    public static final String PREFERENCES = "SelvelorSession";
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** The value stored under key, or null when there is none. */
    public Object getSharedData(String key, Context context) {
        // getAll gives the value with whatever type was stored, or null for a missing key. Callers
        // convert it with toString.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getAll().get(key);
    }

    /** A backend call's fields with the signed-in UserName, Password and ConferenceId in them. */
    public Map<String, String> getSessionFields(Context context) {
        Map<String, String> map = new HashMap<>();
        // Precondition: signed in. A missing UserName or Password makes toString throw a
        // NullPointerException.
        map.put("UserName", getSharedData("UserName", context).toString());
        map.put("Password", getSharedData("Password", context).toString());
        // Without a conference the form posts "0", not an empty value.
        map.put("ConferenceId", String.valueOf(getConferenceId(context)));
        return map;
    }

    /** The signed-in conference, 0 when there is none. */
    public int getConferenceId(Context context) {
        // getInt throws ClassCastException if ConferenceId was stored as something other than an
        // int.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt("ConferenceId", 0);
    }
}
