/*
 * Draws a material-design icon as an image, taking its name, color and size from JSON props and
 * redrawing it on each scope change. getIconView stores the props, using an empty object when none
 * are given, and calls setScope, which registers a watcher and draws once; bg-color and the common
 * layout attributes are applied only after that. onUpdate resolves the icon name through the
 * scope, picks a color and builds the drawable, and any failure while doing so leaves the previous
 * image in place.
 */
package io.qualator.sdk.views.UIComponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;
import io.qualator.sdk.views.interfaces.ScopeInterface;
import io.qualator.sdk.views.interfaces.Watcher;

import java.lang.ref.WeakReference;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Render a material icon
 * <p>
 * used by {@link AFFlexBoxLayout} to render an icon as an {@link ImageView} Element
 * */
public class AFIconView  extends ImageView implements Watcher {

    private Scope scope;
    /**
     * Selects white instead of dark gray as the default icon color.
     */
    private boolean isInverted;
    private String watchPath;
    private WeakReference<AFFlexBoxLayout> parentFlexView;
    private JSONObject properties;


    /**
     * set Scope
     * <p>
     * Set Scope To the icon view and watch it for changes
     *
     * @param scopeLocal
     */
    public void setScope(Scope scopeLocal) {
        // A scope without data is ignored; otherwise the old registration is dropped before the
        // new one is added.
        if (scopeLocal.scopeData!= null) {
            if (scope != null) {
                scope.removeWatcher(this, watchPath);
            }
            scope = scopeLocal;
            // optString without a default yields an empty string, not null, when af-watch is
            // missing; properties must already be set, which getIconView ensures.
            watchPath = this.properties.optString("af-watch");
            scope.addWatcher(this, watchPath);
            onUpdate(scope, null);
        }

    }


    public AFIconView(Context context) {
        super(context);
    }

    public AFIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AFIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AFIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Return Instance of AFIconView, or null when jsonObject is null
     *
     * @param jsonObject
     * @param isInverted
     * @param context
     * @param params
     * @param scope
     * @return
     * @throws JSONException
     */
    public static View getIconView(JSONObject jsonObject, boolean isInverted, Context context, final ViewGroup.LayoutParams params, Scope scope) throws JSONException {
        AFIconView view;

        if (jsonObject == null) {
            return null;
        }
        view = new AFIconView(context);
        view.isInverted = isInverted;

        JSONObject jsonProps = jsonObject.optJSONObject("props");
        // An empty object instead of null lets setScope and onUpdate read props without null
        // checks.
        view.properties = jsonProps != null ? jsonProps : new JSONObject();
        // setScope draws the icon before bg-color and the layout attributes below are applied.
        view.setScope(scope);
        if (jsonProps != null) {
            if (jsonProps.has("bg-color")) {
                // An unparsable bg-color makes Color.parseColor throw IllegalArgumentException out
                // of this factory.
                view.setBackgroundColor(Color.parseColor(jsonProps.optString("bg-color")));
            }
            LayoutRenderer.buildCommonAttributes(jsonProps, view, params);

        }


        return view;
    }

    /***
     * called by parent to update itself based on changes
     * @param scope
     * @param key
     */
    @Override
    public void onUpdate(ScopeInterface scope, String key) {


        // Both parameters are ignored; the icon name is resolved through the stored scope, and
        // this line is outside the try block, so scope must already be set.
        String templateStringValue = this.scope.getTemplateStringValue(properties.optString("icon", ""));


        try {
            int color;

            // Precedence is a literal color, then af-color evaluated in the scope, then a default
            // chosen by isInverted; the literal color is parsed as given, without template
            // resolution.
            if (this.properties.has("color")) {
                if (this.isInverted) {
                    color = Color.parseColor(this.properties.optString("color"));
                } else {
                    color = Color.parseColor(this.properties.optString("color"));
                }
            } else if (this.properties.has("af-color")) {
                color = Color.parseColor(this.scope.evaluate(this.properties.optString("af-color")));

            } else {
                if (this.isInverted) {
                    color = Color.WHITE;
                } else {
                    color = Color.DKGRAY;
                }
            }

            // IconValue.valueOf needs the exact enum constant name, and the size prop must be an
            // integer string; a missing size gives an empty string and a NumberFormatException.
            Drawable iconDrawable = MaterialDrawableBuilder.with(getContext())
                    .setIcon(MaterialDrawableBuilder.IconValue.valueOf(templateStringValue))
                    .setColor(color)
                    .setSizeDp(Integer.parseInt(properties.optString("size")))
                    .build();


            this.setImageDrawable(iconDrawable);

        } catch (Exception e) {
            // A bad name, color or size is only printed, so the view keeps whatever drawable it
            // had before.
            e.printStackTrace();
        }
    }


    public void setParentFlexView(WeakReference<AFFlexBoxLayout> parentFlexView) {
        this.parentFlexView = parentFlexView;
    }

    public WeakReference<AFFlexBoxLayout> getParentFlexView() {
        return parentFlexView;
    }


    /**
     * Icons have no loading state; the parent layout still calls these during its loading passes.
     */
    public void showLoading() {
    }

    public void stopLoading() {
    }

}
