/*
 * Shows a text label bound to a scope. getTextView copies the inverted flag and "props", applies
 * the common attributes and calls setScope. setScope moves the watcher registration to the new
 * scope and renders once. onUpdate also runs on every watched change and reapplies the whole look
 * from props: text style, color, alpha, templated text, visibility and alignment.
 */
package io.qualator.sdk.views.UIComponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.utils.UIUtils;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;
import io.qualator.sdk.views.interfaces.ScopeInterface;
import io.qualator.sdk.views.interfaces.Watcher;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AFTextView extends TextView implements Watcher {

    private Scope scope;
    private JSONObject properties;
    private String watchPath;
    private boolean isInverted = false;

    public static AFTextView getTextView(JSONObject root, boolean isInverted,
                                         Context context, ViewGroup.LayoutParams defaultParams,
                                         Scope scope) throws JSONException {


        if (root == null) {
            return null;
        }

        AFTextView textView = new AFTextView(context);
        textView.isInverted = isInverted;
        textView.properties = root.optJSONObject("props");
        if (textView.properties != null) {
            LayoutRenderer.buildCommonAttributes(textView.properties, textView, defaultParams);
        }
        textView.setScope(scope);

        return textView;
    }

    public AFTextView(Context context) {
        super(context);
    }

    public AFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AFTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AFTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScope(Scope scope) {
        // A scope with null scopeData leaves the current binding unchanged.
        if (scope.scopeData != null){
            if (this.scope != null) {
                // Runs before watchPath is overwritten below, so the old watcher is removed under
                // the path it was registered with.
                this.scope.removeWatcher(this, watchPath);
            }
            this.scope = scope;
            // Requires properties to be non-null.
            this.watchPath = this.properties.optString("af-watch");
            this.scope.addWatcher(this, watchPath);
            onUpdate(scope, null);
        }
    }


    public void onUpdate(ScopeInterface watched, String path) {

        // Style names are resolved against the provider's context and its package, not the view's
        // own context.
        Context context = QualaTorProvider.getInstance().getContext();
        
        JSONObject jsonProps = this.properties;

        if (jsonProps != null) {
            // setTextAppearance(int) exists from API 23; older versions use the form that takes a
            // Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // "label-type" names a style resource, and "body_1" is used when the key is
                // absent.
                setTextAppearance(UIUtils.getResIdFromString(jsonProps.optString("label-type", "body_1"), "style", context.getPackageName(), context));
            } else {
                setTextAppearance(context, UIUtils.getResIdFromString(jsonProps.optString("label-type", "body_1"), "style", context.getPackageName(), context));
            }

            // Inverted text defaults to white, but an explicit "text-color" still wins; otherwise
            // the label uses "text-color" or dark gray. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (isInverted) {
                setTextColor(Color.parseColor(jsonProps.optString("text-color", "#FFFFFF")));
            } else if (jsonProps.has("text-color")) {
                setTextColor(Color.parseColor(jsonProps.optString("text-color")));
            } else {
                setTextColor(Color.DKGRAY);
            }
            // "secondary" takes precedence over "disabled"; with neither key the alpha is left as
            // it was, not reset to 1.
            if (jsonProps.has("secondary")) {
                setAlpha(0.54f);
            } else if (jsonProps.has("disabled")) {
                setAlpha(0.38f);
            }

            String originalText = scope.getTemplateStringValue(jsonProps.optString("text",""));

            if (jsonProps.has("af-visible")){
                String conditionString = jsonProps.optString("af-visible","");
                // Only the exact string "false" hides the label; any other result, such as "" or
                // "0", shows it.
                if(!scope.evaluate(conditionString).equals("false")){
                    setVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);
                }
            }

            this.setText(originalText);

            // A missing "text-align" means "left".
            String textAlign = jsonProps.optString("text-align", "left");
            setGravity(UIUtils.getGravity(textAlign));

        }
    }

    public void showLoading() {

    }

    public void stopLoading() {

    }

    private WeakReference<AFFlexBoxLayout> parentFlexView;
    public WeakReference<AFFlexBoxLayout> getParentFlexView() {
        return parentFlexView;
    }

    public void setParentFlexView(WeakReference<AFFlexBoxLayout> parentFlexView) {
        this.parentFlexView = parentFlexView;
    }
}
