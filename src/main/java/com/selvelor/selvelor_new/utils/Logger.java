/*
 * Passes debug and error lines straight to Android's Log under the caller's tag, adding nothing.
 */
package com.selvelor.selvelor_new.utils;

import android.util.Log;

/** The app's log. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
