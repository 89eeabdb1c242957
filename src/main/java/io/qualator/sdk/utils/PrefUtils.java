package io.qualator.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import io.qualator.sdk.providers.QualaTorProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Preference utils of QualaTor
 */
public class PrefUtils {

    /**
     * Puts a HashMap of string values to store in Shared Preferences
     * @param fileName
     * @param hmap
     */
    public static void putPrefs(String fileName, HashMap<String, String> hmap) {
        // Every helper here needs QualaTorProvider to hold a context already, or it fails before
        // any read or write.
        SharedPreferences prefs = QualaTorProvider.getInstance().getContext().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        for (Map.Entry< String, String > entry : hmap.entrySet()) {

            editor.putString(entry.getKey(), entry.getValue());

        }
        // apply writes to disk asynchronously, but reads in this process see the new values at
        // once.
        editor.apply();

    }

    /**
     * Puts the value in the "QualaTor" shared preference
     * @param key
     * @param value
     */
    public static void putPrefs(String key, String value) {
        SharedPreferences prefs = QualaTorProvider.getInstance().getContext().getSharedPreferences("QualaTor",
                Context.MODE_PRIVATE);

        // Always writes to the fixed "QualaTor" file, whatever file the caller has in mind.
        prefs.edit().putString(key, value).apply();

    }

    /**
     * this can be used to set a boolean values in shared preference
     * @param fileName
     * @param key
     * @param value
     */
    public static void putPrefs(String fileName, String key, boolean value) {
        SharedPreferences prefsQualaTor = QualaTorProvider.getInstance().getContext().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        prefsQualaTor.edit().putBoolean(key, value).apply();
    }

    /**
     * Gets the String value in preference
     * @param fileName
     * @param key
     * @return
     */
    public static String getPrefs(String fileName, String key) {
        Context context = QualaTorProvider.getInstance().getContext();
        SharedPreferences prefs = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);

        // Missing keys give null, which callers use as "no stored value".
        return prefs.getString(key, null);
    }

    /**
     * Gets the boolean value in shared preference
     * @param fileName
     * @param key
     * @return
     */
    public static boolean getBoolPrefs(String fileName, String key) {
        SharedPreferences prefsQualaTor = QualaTorProvider.getInstance().getContext().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        // Missing keys read as false.
        return prefsQualaTor.getBoolean(key, false);
    }

    /**
     * Delete Prefs
     * @param fileName
     * @param key
     */
    public static void delPrefs(String fileName, String key) {
        Context context = QualaTorProvider.getInstance().getContext();
        SharedPreferences prefs = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }
}
