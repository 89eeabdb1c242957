/*
 * Builds a Button from a JSON "props" object and keeps it bound to a Scope as a Watcher. getButton
 * picks the background style from the "primary" flag, the API level and the theme colours. It then
 * sets the text colour, an optional icon and common attributes, and calls setScope last. setScope
 * reads viewJson, registers the button under its "af-watch" path and runs onUpdate once. onUpdate
 * re-applies label, size, enabled state, gravity and click action each time, so viewJson must be
 * assigned before setScope. Layout params must also exist whenever width or height is given.
 */
package io.qualator.sdk.views.UIComponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import io.qualator.sdk.utils.UIUtils;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;
import io.qualator.sdk.views.interfaces.ScopeInterface;
import io.qualator.sdk.views.interfaces.Watcher;

import java.lang.ref.WeakReference;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class AFButton extends Button implements Watcher {

    private boolean isInverted;
    private Scope scope;
    private JSONObject viewJson;
    private String watchPath;

    /**
     * Needs viewJson to be set already. The null path in the first onUpdate only marks an initial
     * fill, since onUpdate ignores its arguments.
     */
    public void setScope(Scope scope) {
        this.scope = scope;
        this.watchPath = viewJson.optString("af-watch");
        this.scope.addWatcher(this, watchPath);
        onUpdate(scope, null);
    }

    public AFButton(Context context) {
        super(context);
    }

    public AFButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AFButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the same half alpha and disabled state as a false "af-enabled"; stopLoading restores
     * full alpha and enables the button.
     */
    public void showLoading() {
        this.setAlpha(0.5f);
        this.setEnabled(false);
    }

    public void stopLoading() {
        this.setAlpha(1.0f);
        this.setEnabled(true);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AFButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * These flags are set by onUpdate when the props carry a size and are never cleared.
     */
    public boolean hasFixedWidth;
    public boolean hasFixedHeight;

    /**
     * Updates the UI from the scope when watched data changes.
     */
    @Override
    public void onUpdate(ScopeInterface scopeInterface, String path) {

        // Everything is read from this.scope and viewJson, not the passed arguments, so each
        // notification repeats the full setup.
        setText(this.scope.getTemplateStringValue(this.viewJson.optString("label")));
        if (viewJson.has("width")) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // 10 dp is added before conversion. For example, width 100 at density 2.0 gives 110
            // dp, which becomes 220 px. The int cast drops fractions, and the existing params
            // object is changed in place.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (this.viewJson.optInt("width") + 10), getContext().getResources().getDisplayMetrics());
            hasFixedWidth = true;
        }
        if (viewJson.has("height")) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (this.viewJson.optInt("height") + 10), getContext().getResources().getDisplayMetrics());
            hasFixedHeight = true;
        }
        // Only an evaluation result of "true", in any case, enables the button. Any other result
        // disables it at half alpha. A JSONException leaves the current state as it is.
        if (this.viewJson.has("af-enabled")) {
            try {
                if (scope.evaluate(this.viewJson.getString("af-enabled")).equalsIgnoreCase("true")) {
                    this.setEnabled(true);
                    this.setAlpha(1.0f);
                } else {
                    this.setAlpha(0.5f);
                    this.setEnabled(false);
                }
            } catch (JSONException exe) {

            }
        }

        // Gravity defaults to "center" and is mapped through UIUtils.getGravity.
        String gravity = this.viewJson.optString("gravity", "center");
        this.setGravity(UIUtils.getGravity(gravity));

        final String onClickMethodName = this.viewJson.optString("af-onclick");
        // A new listener replaces the previous one on each update. A click evaluates the
        // "af-onclick" text in the scope.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scope.evaluate(onClickMethodName);
            }
        });

    }

    /**
     * Held weakly, so the button does not keep its parent layout alive.
     */
    public WeakReference<AFFlexBoxLayout> getParentFlexView() {
        return parentFlexView;
    }

    public void setParentFlexView(WeakReference<AFFlexBoxLayout> parentFlexView) {
        this.parentFlexView = parentFlexView;
    }

    private WeakReference<AFFlexBoxLayout> parentFlexView;


    /**
     * Initialize the button
     * It will be attached to the ViewJSON
     */


    public static View getButton(JSONObject view, final boolean isInverted, Context context, ViewGroup.LayoutParams parentLayoutParam, final Scope scope) throws JSONException {
        if (view == null) {
            return null;
        }

        AFButton button;

        // The rest of the method reads "props", which must be present.
        final JSONObject viewJson = view.optJSONObject("props");
        // A primary button gets the theme's "primary-color", or "primary-color-inverted" when
        // inverted. Before Lollipop this is a SRC_IN colour filter on the default background. From
        // Lollipop on, it is a background tint over the appcompat button style.
        if (viewJson.has("primary")) {
            // Update the background for the button.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                button = new AFButton(context, null);
                Drawable background = button.getBackground();

                if (isInverted) {
                    final String primaryColorInverted = scope.instance.get().theme.getString("primary-color-inverted");
                    background.setColorFilter(Color.parseColor(primaryColorInverted), PorterDuff.Mode.SRC_IN);
                } else {
                    final String primaryColor = scope.instance.get().theme.getString("primary-color");
                    background.setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                }
                button.setBackground(background);
            } else {
                button = new AFButton(context, null, R.attr.buttonStyle);
                if (isInverted) {
                    final String primaryColorInverted = scope.instance.get().theme.getString("primary-color-inverted");
                    button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(primaryColorInverted)));
                } else {
                    final String primaryColor = scope.instance.get().theme.getString("primary-color");
                    button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                }
            }
            // Update the text color of button; a theme key is resolved below.
            if (viewJson.has("text-color")) {
                try {
                    // An unparseable colour is ignored here; the block below handles it through
                    // the theme.
                    button.setTextColor(Color.parseColor(viewJson.getString("text-color")));
                } catch (IllegalArgumentException e) {}
            }
        } else {
            // A non-primary button uses the borderless style and keeps its default background.
            button = new AFButton(context, null, R.attr.borderlessButtonStyle);
        }
        // Without "text-color", the text is white when inverted and black otherwise. A value that
        // fails to parse is taken as a theme key. For example, "primary-color" becomes the theme's
        // primary colour; a missing key throws JSONException out of getButton.
        if (!viewJson.has("text-color")) {
            if (isInverted) {
                button.setTextColor(Color.WHITE);
            } else {
                button.setTextColor(Color.BLACK);
            }
        } else {
            int textColor;
            try {
                textColor = Color.parseColor(viewJson.getString("text-color"));
                button.setTextColor(textColor);

            } catch (IllegalArgumentException e) {
                final String primaryColor = scope.instance.get().theme.getString(viewJson.getString("text-color"));
                textColor = Color.parseColor(primaryColor);
                button.setTextColor(textColor);
            }
        }

        // Must happen before setScope, which reads viewJson.
        button.viewJson = viewJson;
        if (viewJson != null) {
            if (viewJson.has("icon")) {
                // The icon name must match a MaterialDrawableBuilder.IconValue constant, or
                // valueOf throws. The icon takes the text colour already set above and is placed
                // on the right.
                MaterialDrawableBuilder iconBuilder = MaterialDrawableBuilder.with(context)
                        .setIcon(MaterialDrawableBuilder.IconValue.valueOf(viewJson.optString("icon")))
                        .setColor(button.getCurrentTextColor());
                Drawable iconDrawable = iconBuilder.build();
                button.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
            }
            LayoutRenderer.buildCommonAttributes(viewJson, button, parentLayoutParam);
        }
        // Called last, so the first onUpdate sees the finished button.
        button.setScope(scope);
        return button;
    }
}
