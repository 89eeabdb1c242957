package com.selvelor.selvelor_new.utils;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/** Shows the events backend's error answers. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Shows the "Message" of the error body's JSON as a toast. */
    public static void apiErrorResponse(Response<?> response, Context context) {
        try {
            // The error body can be read only once. A body that is not JSON or lacks Message only
            // prints a trace; no toast appears.
            String message = new JSONObject(response.errorBody().string()).getString("Message");
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }
}
