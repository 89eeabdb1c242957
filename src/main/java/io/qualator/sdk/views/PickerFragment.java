package io.qualator.sdk.views;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog that an af-select opens: it renders the select's picker content with the given scope,
 * as a raised card. A "dismiss-pop" view command closes it.
 */
public class PickerFragment extends DialogFragment {
    private JSONObject viewData;
    private Scope scope;
    /**
     * These are plain fields, not arguments. viewData, scope and context must be set on this
     * instance before it is shown.
     */
    private Context context;

    public void setViewData(JSONObject viewData) {
        this.viewData = viewData;
    }

    public void setScope(Scope scope) {
        this.scope = scope;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            return LayoutRenderer.generateRootViewToPresent(viewData, scope, context);
        } catch (JSONException e) {
            e.printStackTrace();
            // onCreateView cannot throw JSONException, so it is rethrown unchecked. A bad layout
            // stops the app rather than showing an empty dialog.
            throw new RuntimeException(e);
        }
    }
}
