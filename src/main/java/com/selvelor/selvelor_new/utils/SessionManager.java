package com.selvelor.selvelor_new.utils;

import android.content.Context;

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
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getAll().get(key);
    }

    /** The signed-in conference, 0 when there is none. */
    public int getConferenceId(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt("ConferenceId", 0);
    }
}
