/*
 * Creates a progress bar from a JSON node. On API 21 and later it is tinted from the theme of the
 * scope's instance. Props only control whether the bar is indeterminate; the layout params
 * argument is not applied.
 */
package io.qualator.sdk.views.UIComponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import io.qualator.sdk.views.UIComponents.data.Scope;

import org.json.JSONException;
import org.json.JSONObject;

public class AFProgressBar extends ProgressBar {
    /**
     * Recorded from the factory flag but not read in this class; the tint is chosen once at
     * creation.
     */
    private boolean isInverted;

    public AFProgressBar(Context context) {
        super(context);
    }

    public AFProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AFProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AFProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static View getProgressBar(JSONObject jsonRoot, boolean inverted, Context context, ViewGroup.LayoutParams layoutParams, Scope scope) throws JSONException {
        if (jsonRoot == null) {
            return null;
        }
        AFProgressBar progressBar;
        // Tint lists need API 21. On older versions the bar keeps its default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The progressBarStyle attribute applies the platform's default progress bar style
            // explicitly.
            progressBar = new AFProgressBar(context, null, android.R.attr.progressBarStyle);
            // Example: inverted false reads "primary-color-inverted" and inverted true reads
            // "primary-color". A missing theme key makes getString throw a JSONException out of
            // the factory.
            if(!inverted)
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(scope.instance.get().theme.getString("primary-color-inverted"))));
            else
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(scope.instance.get().theme.getString("primary-color"))));
        } else {
            progressBar = new AFProgressBar(context);
        }
        progressBar.isInverted = inverted;
        JSONObject props = jsonRoot.optJSONObject("props");
        if (props != null) {
            // Defaults to true when the prop is missing. Without props the view's own default
            // applies.
            progressBar.setIndeterminate(props.optBoolean("indeterminate", true));
        }
        return progressBar;
    }
}
