/*
 * Renders a JSON-described text field whose properties are re-read from a Scope on every refresh,
 * and writes user edits back into that scope. getEditText builds the view, stores the props,
 * applies common layout attributes and then calls setScope, which registers the view as a watcher
 * and runs onUpdate; onUpdate reapplies every prop through setParams. A single TextWatcher,
 * created on the first setParams, unregisters the view from the scope while the user types and
 * re-registers it after pushing the new text into the bound key. Programmatic setText calls detach
 * that listener so scope values are not echoed back.
 */
package io.qualator.sdk.views.UIComponents;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.utils.UIUtils;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;
import io.qualator.sdk.views.interfaces.ScopeInterface;
import io.qualator.sdk.views.interfaces.Watcher;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EditText Type of Widget
 * <p>
 * subView of {@link AFFlexBoxLayout}
 */

public class AFEditText extends AppCompatEditText implements Watcher {

    /**
     * Created once by the first setParams call and reused afterwards; it is detached around
     * programmatic setText calls.
     */
    private TextWatcher watcher;
    private Scope scope;
    /**
     * Path passed to addWatcher and removeWatcher; null when there are no props or no af-watch
     * prop.
     */
    private String watchPath;
    /**
     * Picks white or black default text and hint colors when no text-color prop is given; it must
     * be set before setScope, because setScope triggers setParams.
     */
    public boolean isInverted;
    /**
     * Held weakly, so this child does not keep its parent layout alive.
     */
    private WeakReference<AFFlexBoxLayout> parentFlexView;
    private JSONObject properties;


    /***
     * scope , set by parent , to use it to listen on changes
     * and drive it's action from
     *
     * also it will add a watcher to the changes
     *
     * @param scopeLocal
     */
    public void setScope(Scope scopeLocal) {
        // A scope without data is ignored and any earlier scope stays in place; scopeLocal itself
        // must not be null.
        if (scopeLocal.scopeData != null) {
            scope = scopeLocal;
            watchPath = properties == null ? null : properties.optString("af-watch", null);
            scope.addWatcher(this, watchPath);
            // Renders at once instead of waiting for the first scope change.
            onUpdate(scope, null);
        }


    }

    /**
     * Needs scope to be set whenever properties is non-null, because most branches below call into
     * it.
     */
    public void setParams() {
        final Context context = QualaTorProvider.getInstance().getContext();

        final JSONObject jsonProps = properties;
        if (jsonProps != null) {

            String sizeTxt;
            int size;
            if (jsonProps.has("text-size")) {
                sizeTxt = jsonProps.optString("text-size", "");
                size = UIUtils.getResIdFromString(sizeTxt, "dimen", context.getPackageName(), context);
                // The name is looked up as a dimen resource in the app package and read as an
                // integer, which setTextSize treats as scaled pixels.
                this.setTextSize(context.getResources().getInteger(size));
            }
            //set text-color
            if (jsonProps.has("text-color")) {
                String txt = scope.getTemplateStringValue(jsonProps.optString("text-color"));
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and nothing here catches it.
                this.setTextColor(Color.parseColor(txt));
            } else {
                // Without text-color, the inverted flag picks white or black text, with hints at
                // alpha 0x88 so they look fainter than typed text.
                if (this.isInverted) {
                    this.setTextColor(Color.parseColor("#FFFFFF"));
                    this.setHintTextColor(Color.parseColor("#88FFFFFF"));
                } else {
                    this.setTextColor(Color.parseColor("#000000"));
                    this.setHintTextColor(Color.parseColor("#88000000"));
                }
            }
            if (jsonProps.has("af-visible")) {
                String vs = scope.evaluate(jsonProps.optString("af-visible", "true"));

                // Only an exact "false" hides the field; any other result, including an empty
                // string, shows it.
                if (vs.equals("false")) {
                    this.setVisibility(View.GONE);
                } else {
                    this.setVisibility(View.VISIBLE);
                }
            }

            //set the text
            if (jsonProps.has("text")) {
                String txt = scope.getTemplateStringValue(jsonProps.optString("text", ""));
                // Skipping equal text avoids resetting the cursor and, once the watcher exists,
                // firing it.
                if (!this.getText().toString().equals(txt)) {
                    this.setText(txt);
                }
            }
            //set placeholder
            this.setHint(scope.getTemplateStringValue(jsonProps.optString("placeholder", "")));

            if (jsonProps.has("af-input-type")) {
                int type = UIUtils.parseInputType(scope.evaluate(jsonProps.optString("af-input-type")));
                this.setInputType(type);
            }
            //set Alignment
            String align = jsonProps.optString("gravity", "left");
            this.setGravity(UIUtils.getGravity(align));

            // optString returns an empty string for a missing key, so both names are empty when
            // those props are absent.
            final String onChangeMethodName = jsonProps.optString("af-onchange");
            final String boundKey = jsonProps.optString("af-value");
            if (watcher == null) {

                // stop watching the scope while the user edits, so the edit does not re-render this view
                watcher = new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        scope.removeWatcher(AFEditText.this, watchPath);


                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void afterTextChanged(Editable s) {
                        if (jsonProps.has("af-value")) {
                            // The bound key is written before the onchange expression runs, and
                            // both receive the full current text.
                            scope.set(boundKey, s.toString());
                        }
                        if (jsonProps.has("af-onchange")) {
                            scope.evaluate(onChangeMethodName, s.toString());

                        }
                        // Re-registering here ends the pause in scope updates that
                        // beforeTextChanged began.
                        scope.addWatcher(AFEditText.this, watchPath);

                    }
                };
                this.addTextChangedListener(watcher);
            }

            // Runs after the text prop, so a non-empty bound string overrides it; without af-value
            // the lookup uses the empty key.
            Object objectVal = this.scope.get(boundKey);
            if (objectVal instanceof String && !objectVal.equals("")) {
                String txt = (String) objectVal;
                if (!this.getText().toString().equals(txt)) {
                    this.removeTextChangedListener(this.watcher);

                    this.setText(txt);

                    // setText moves the cursor to the start, so a focused field gets it put back
                    // at the end: new text "abc" puts the selection at position 3.
                    if (this.isFocused()) {
                        int pos = txt.length();
                        Editable etext = this.getText();
                        Selection.setSelection(etext, pos);
                    }
                    this.addTextChangedListener(this.watcher);

                }
            } else if (!jsonProps.has("text")) {
                // Without a text prop, any non-string or empty bound value clears the field; the
                // listener is detached so clearing does not write an empty string back.
                this.removeTextChangedListener(this.watcher);

                this.setText("");
                this.addTextChangedListener(this.watcher);
            }

        }

    }

    public AFEditText(Context context) {
        super(context);
    }

    public AFEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Private, so callers can only use the one- and two-argument constructors.
     */
    private AFEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    @Override
    public void onUpdate(ScopeInterface scope, String path) {
        // Both arguments are ignored; the whole prop set is reapplied from the scope stored by
        // setScope.
        this.setParams();
    }

    /**
     * Returns null for a null definition; otherwise props are stored and layout attributes applied
     * before setScope, because setScope reads af-watch from the props and renders them at once.
     */
    public static View getEditText(JSONObject jsonObject, boolean isInverted, Context context, ViewGroup.LayoutParams params, Scope scope) throws JSONException {

        AFEditText view;

        if (jsonObject == null) {
            return null;
        }
        view = new AFEditText(context);
        view.isInverted = isInverted;

        JSONObject jsonProps = jsonObject.optJSONObject("props");
        view.properties = jsonProps;

        if (jsonProps != null) {
            LayoutRenderer.buildCommonAttributes(jsonProps, view, params);
        }

        view.setScope(scope);
        return view;
    }

    public void setParentFlexView(WeakReference<AFFlexBoxLayout> parentFlexView) {
        this.parentFlexView = parentFlexView;
    }

    public WeakReference<AFFlexBoxLayout> getParentFlexView() {
        return parentFlexView;
    }

    public void showLoading() {
        // Disables input and dims the field to half opacity while the parent layout is loading;
        // stopLoading restores both.
        this.setEnabled(false);
        this.setAlpha(0.5f);

    }

    public void stopLoading() {

        this.setEnabled(true);
        this.setAlpha(1f);

    }
}
