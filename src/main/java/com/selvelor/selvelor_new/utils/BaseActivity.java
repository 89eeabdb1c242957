package com.selvelor.selvelor_new.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.ApiClient;
import com.selvelor.selvelor_new.network.ApiInterface;

/**
 * Base of the app's screens: the events backend's client, built in onCreate from the base URL
 * setting, and helpers for fonts, strings and images.
 */
public class BaseActivity extends AppCompatActivity {
    public ApiInterface client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = ApiClient.getClient(this).create(ApiInterface.class);
    }

    /** The font at assetPath under the app's assets, e.g. "fonts/icomoon.ttf". */
    public static Typeface getTypeface(Context context, String assetPath) {
        return Typeface.createFromAsset(context.getAssets(), assetPath);
    }

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }

    /** Loads the image at url into imageView at width x height pixels, showing user_image until it comes. */
    public static void loadImageFromGlide(Context context, String url, int width, int height, ImageView imageView) {
        Glide.with(context).load(url).override(width, height).placeholder(R.drawable.user_image).into(imageView);
    }
}
