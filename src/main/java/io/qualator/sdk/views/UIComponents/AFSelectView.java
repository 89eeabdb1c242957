/*
 * A flex layout that shows a trigger view and opens a picker dialog fragment when the trigger is
 * clicked. The factory expects two children in the node: the first is rendered as the trigger, and
 * the second is kept as the picker's view data. On click the picker receives that data, a scope
 * chosen by the data's "scope" key, and the context. Then "af-onclick" is evaluated, the fragment
 * is shown and the scope's delegate is told which picker is current.
 */
package io.qualator.sdk.views.UIComponents;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import io.qualator.sdk.views.PickerFragment;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AFSelectView extends AFFlexBoxLayout {
    private Scope scope;
    private PickerFragment currentPickerFragment;
    private JSONObject subviewData;
    private JSONObject properties;

    public AFSelectView(Context context) {
        super(context);
    }

    public AFSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AFSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static View getSelectView(JSONObject jsonRoot, boolean inverted, Context context, ViewGroup.LayoutParams layoutParams, Scope scope) {
        if (jsonRoot == null) {
            return null;
        }

        final AFSelectView selectView = new AFSelectView(context);

        try {
            // Fewer than two children make getJSONObject throw, and the factory then returns null
            // instead of a half-built view.
            JSONArray children = jsonRoot.getJSONArray("children");
            JSONObject triggerViewRoot = children.getJSONObject(0);
            JSONObject dataViewRoot = children.getJSONObject(1);
            selectView.subviewData = dataViewRoot;

            View subView = LayoutRenderer.generateChildView(triggerViewRoot, scope, inverted, context, layoutParams);
            subView.setClickable(true);
            subView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "af-onclick" is evaluated once, in showPickerView.
                    selectView.showPickerView();
                }
            });

            selectView.addView(subView);

            if (jsonRoot.has("props")) {
                selectView.properties = jsonRoot.optJSONObject("props");
            }

            selectView.setScope(scope);
        }
        catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return selectView;
    }

    @Override
    public void setScope(Scope _scope) {
        scope = _scope;
    }

    void showPickerView() {
        requestFocus();

        currentPickerFragment = new PickerFragment();
        currentPickerFragment.setViewData(subviewData);

        // Example: "scope": "ROOT" picks the root scope (case is ignored), "parent" picks the
        // parent scope, and any other value or no key picks this view's own scope.
        Scope _scope;
        if(subviewData.has("scope")) {
            if(subviewData.optString("scope").equalsIgnoreCase("root"))
                _scope = scope.getRootScope();
            else if(subviewData.optString("scope").equalsIgnoreCase("parent"))
                _scope = scope.parentScope.get();
            else
                _scope = scope;
        }
        else {
            _scope = scope;
        }
        currentPickerFragment.setScope(_scope);
        currentPickerFragment.setContext(getContext());

        // The view's context must be an Activity; any other context throws a ClassCastException
        // here.
        FragmentManager fm = ((Activity) getContext()).getFragmentManager();

        // Evaluated against this view's scope, not the one chosen for the picker, and before the
        // fragment is shown.
        if(properties != null && properties.has("af-onclick")) {
            scope.evaluate(properties.optString("af-onclick"));
        }
        currentPickerFragment.show(fm, "customPicker");
        scope.getMicroAppDelegate().setCurrentPickerFragment(currentPickerFragment);
    }
}
