/*
 * Builds a radio button from a JSON node, applying common layout attributes and text settings from
 * its props. Without props the button keeps every platform default and gets no layout params from
 * this call.
 */
package io.qualator.sdk.views.UIComponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import io.qualator.sdk.utils.UIUtils;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;

import org.json.JSONException;
import org.json.JSONObject;

public class AFRadioButton extends RadioButton {
    /**
     * Recorded from the factory but not read in this class.
     */
    private boolean isInverted;

    public AFRadioButton(Context context) {
        super(context);
    }

    public AFRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AFRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AFRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static View getRadioButton(JSONObject jsonRoot, boolean inverted, Context context, ViewGroup.LayoutParams layoutParams, Scope scope) throws JSONException {
        if (jsonRoot == null) {
            return null;
        }

        AFRadioButton radioButton = new AFRadioButton(context);
        radioButton.isInverted = inverted;

        JSONObject props = jsonRoot.optJSONObject("props");
        if (props != null) {
            LayoutRenderer.buildCommonAttributes(props, radioButton, layoutParams);
            // Defaults are size 16 (setTextSize takes scaled pixels), opaque black text, and left,
            // vertically centered gravity. A missing "value" gives an empty label. A color string
            // that cannot be parsed makes parseColor throw an IllegalArgumentException.
            radioButton.setTextSize(props.optInt("text-size", 16));
            radioButton.setText(props.optString("value"));
            radioButton.setTextColor(Color.parseColor(props.optString("text-color", "#FF000000")));
            radioButton.setGravity(UIUtils.getGravity(props.optString("gravity", "left|center")));
        }
        return radioButton;
    }
}
