/*
 * Creates a CheckBox bound both ways to the scope path named by its "af-value" prop.
 * getCheckBoxView registers the change listener first and then sets the initial checked state from
 * the scope, so every toggle is written back as a Boolean. Because setChecked fires the listener
 * only on an actual change, a stored true is written back once during setup. A stored false is
 * not.
 */
package io.qualator.sdk.views.UIComponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import io.qualator.sdk.R;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;

import org.json.JSONException;
import org.json.JSONObject;

public class AFCheckBox extends CheckBox {

    private boolean isInverted;
    private Scope scope;


    public AFCheckBox(Context context) {
        super(context);
    }

    public AFCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AFCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AFCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static View getCheckBoxView(JSONObject view, boolean isInverted, Context context, ViewGroup.LayoutParams layoutParams, final Scope scope) throws JSONException {

        if (view == null) {
            return null;
        }

        // isInverted only affects the default text colour below.
        AFCheckBox checkBox = new AFCheckBox(context);
        checkBox.isInverted = isInverted;
        final JSONObject jsonProps = view.optJSONObject("props");
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    // This uses the scope passed to getCheckBoxView, not the field that setScope
                    // assigns.
                    scope.set(jsonProps.getString("af-value"), Boolean.valueOf(isChecked));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Without props, only the listener is attached, with no label, value or styling.
        if (jsonProps != null) {

            LayoutRenderer.buildCommonAttributes(jsonProps, checkBox, layoutParams);
            checkBox.setText(jsonProps.optString("label", ""));
            // The text size defaults to 16 and is passed to setTextSize, which reads it as scaled
            // pixels.
            checkBox.setTextSize(jsonProps.optInt("text-size", 16));
            // The value at "af-value" must be a Boolean for this cast.
            checkBox.setChecked((Boolean) scope.get(jsonProps.getString("af-value")));
            // An explicit "color" wins; otherwise the text is black, or white when inverted.
            if (jsonProps.has("color"))
                checkBox.setTextColor(Color.parseColor(jsonProps.getString("color")));
            else {
                if (!isInverted)
                    checkBox.setTextColor(Color.BLACK);
                else
                    checkBox.setTextColor(Color.WHITE);
            }
            checkBox.setButtonDrawable(R.drawable.checkbox_selector);
        }


        return checkBox;
    }


    public void setScope(Scope scope) {
        this.scope = scope;

    }
}
