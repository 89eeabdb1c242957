package com.selvelor.selvelor_new.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.ApiClient;
import com.selvelor.selvelor_new.network.ApiInterface;

/**
 * Base of the app's screens: the events backend's client, built in onCreate from the base URL
 * setting, the toolbar's up arrow, and helpers for fonts, strings, HTML and images.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate runs, so subclasses must call super.onCreate before using it.
     */
    public ApiInterface client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per screen. A BaseUrl stored later applies only to screens created after
        // that.
        client = ApiClient.getClient(this).create(ApiInterface.class);
    }

    /** The toolbar's up arrow closes the screen. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The font at assetPath under the app's assets, e.g. "fonts/icomoon.ttf". */
    public static Typeface getTypeface(Context context, String assetPath) {
        // Reads the asset on every call and throws when the path is missing. Callers that reuse a
        // font should keep the result.
        return Typeface.createFromAsset(context.getAssets(), assetPath);
    }

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }

    /** Loads the image at url into imageView at width x height pixels, showing user_image until it comes. */
    public static void loadImageFromGlide(Context context, String url, int width, int height, ImageView imageView) {
        // The sizes are in pixels, and Glide loads the image at that size whatever the view's
        // size.
        Glide.with(context).load(url).override(width, height).placeholder(R.drawable.user_image).into(imageView);
    }

    /** The text of html, e.g. a description from the server. */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        // FROM_HTML_MODE_LEGACY exists from Android N on. Older versions get the one-argument
        // form, which behaves the same way.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
    }
}
