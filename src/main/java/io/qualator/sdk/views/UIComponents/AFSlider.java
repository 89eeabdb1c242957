/*
 * Wraps SeekBar so a slider can be built from a JSON layout node: getSlider returns null for a
 * null root, otherwise creates the slider and, when the root has a "props" object, passes it to
 * LayoutRenderer.buildCommonAttributes. No scope binding or watcher is set up.
 */
package io.qualator.sdk.views.UIComponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;

import org.json.JSONException;
import org.json.JSONObject;

public class AFSlider extends SeekBar{

    public AFSlider(Context context) {
        super(context);
    }

    public AFSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AFSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument SeekBar constructor exists only from API 21, which the annotation records.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AFSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static View getSlider(JSONObject root, boolean isInverted,
                                          Context context, ViewGroup.LayoutParams defaultParams,
                                          Scope scope) throws JSONException {


        if (root == null) {
            return null;
        }

        AFSlider slider = new AFSlider(context);
        // Without "props", buildCommonAttributes is skipped and the slider keeps its SeekBar
        // defaults.
        JSONObject jsonProps = root.optJSONObject("props");
        if (jsonProps != null) {
            LayoutRenderer.buildCommonAttributes(jsonProps, slider, defaultParams);
        }

        return slider;
    }
}
