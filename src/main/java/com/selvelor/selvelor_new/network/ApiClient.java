package com.selvelor.selvelor_new.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.utils.SessionManager;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit client of the events backend. */
public final class ApiClient {
    private ApiClient() {
    }

    /**
     * A client on the base URL setting ("BaseUrl" in the session's preferences, ending in "/"), or
     * on the base_url resource when there is none. Callbacks run on the main thread.
     */
    public static Retrofit getClient(Context context) {
        // Callbacks are posted to the main looper, so they may touch views. A slow callback holds
        // up the UI.
        final Handler mainThread = new Handler(Looper.getMainLooper());
        // Retrofit's baseUrl throws unless the URL ends in "/". Relative paths such as
        // api/GetSponsors resolve against it.
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl(context))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainThread.post(command);
                    }
                })
                .build();
    }

    /** The address of a file uploaded to the backend, e.g. a company logo: UploadFiles/guid under the base URL. */
    public static String getFileUrl(Context context, String guid) {
        // Relies on the trailing "/": guid abc gives base + "UploadFiles/abc". A null guid gives
        // ".../UploadFiles/null".
        return getBaseUrl(context) + "UploadFiles/" + guid;
    }

    private static String getBaseUrl(Context context) {
        // Read on every call, so a newly stored BaseUrl applies to clients built after it.
        Object baseUrl = SessionManager.getInstance().getSharedData("BaseUrl", context);
        return baseUrl != null ? baseUrl.toString() : context.getString(R.string.base_url);
    }
}
