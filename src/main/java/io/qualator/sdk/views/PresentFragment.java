/*
 * Builds one screen of a micro app from its component view JSON and runs that screen's script
 * scope. setArguments must come first, because onCreateView needs componentId and intentData.
 * onCreateView then fetches the app instance through QualaTorProvider, using the static ids on
 * PresentActivity. It creates the Scope, renders the component's children under one column layout
 * and caches the resulting viewGroup. onActivityCreated runs after that: it sets the host title
 * and evaluates the script's onLoad. Later, processMessage sends scope messages to the
 * PresentActivity host, closes the app or picker, or resolves a named segue. The viewGroup, scope
 * and componentViewData fields are shared by all of these steps.
 */
package io.qualator.sdk.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.qualator.sdk.R;
import io.qualator.sdk.models.AppInstance;
import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.views.UIComponents.AFFlexBoxLayout;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;
import io.qualator.sdk.views.interfaces.MicroAppDelegate;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PresentFragment extends Fragment implements MicroAppDelegate {
    private ViewGroup viewGroup;
    private Scope scope;
    private JSONObject componentViewData;
    private JSONObject intentData;
    private String componentId;
    private String componentIdentifier;
    private PickerFragment currentPickerFragment;

    /**
     * Only valid after onCreateView has filled viewGroup. Child 0 of the container is the root
     * view added there, and the cast assumes the renderer produced an AFFlexBoxLayout.
     */
    public AFFlexBoxLayout getBaseFlexLayout() {
        LinearLayout contentView = (LinearLayout) viewGroup.findViewById(R.id.container);
        return (AFFlexBoxLayout) contentView.getChildAt(0);
    }

    public String getComponentId() {
        return componentId;
    }

    /**
     * Only the first child of view_data is checked, and its item must equal "af-navbar-title"
     * exactly. Its "label" prop is resolved through the scope. Any other first child, or a JSON
     * error, gives null.
     */
    public String getTitle() {
        try {
            if (componentViewData.getJSONObject("view_data").getJSONArray("children").getJSONObject(0).optString("item").equals("af-navbar-title")) {
                JSONObject props = componentViewData.getJSONObject("view_data").getJSONArray("children").getJSONObject(0).optJSONObject("props");
                String label = props.optString("label", "");
                return scope.getTemplateStringValue(label);
            } else {
                return null;
            }
        } catch (JSONException exe) {
            exe.printStackTrace();
        }
        return null;

    }


    @Override
    public void setArguments(Bundle bundle) {
        // The bundle is still passed to the framework, so getArguments keeps working alongside the
        // copied fields.
        super.setArguments(bundle);
        try {
            // componentId is read first; a missing "intentData" string gives an empty object, and
            // a JSON parse failure is only logged and leaves intentData null.
            componentId = bundle.getString("componentId");
            intentData = new JSONObject(bundle.getString("intentData", "{}"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
                // A second call reuses the cached tree, so the scope and rendered views are not
                // rebuilt when the view is re-requested.
                if (viewGroup != null) {
                    return viewGroup;
                }

                // The microAppId and associationId statics on PresentActivity must already be set,
                // or the wrong app, or none, is looked up.
                AppInstance instance = QualaTorProvider.getInstance().getApp(PresentActivity.microAppId, PresentActivity.associationId);
                System.out.println("Fragment Created unique id " + UUID.randomUUID());
                componentViewData = instance.getViewDataOfComponent(componentId);

                // A missing view_data only blanks the script code here. The
                // getJSONObject("view_data") calls below still throw, and the catch turns that
                // into a RuntimeException.
                JSONObject viewData = componentViewData.optJSONObject("view_data");
                if (viewData != null) {
                    final String code = viewData.optString("code", "");
                    scope = new Scope(intentData, code, instance);

                } else {
                    scope = new Scope(intentData, "", instance);

                }
                // Hands this fragment to the scope as its MicroAppDelegate, so the callbacks
                // further down can be reached from it.
                scope.setMicroAppDelegate(this);
                // Wraps all top-level children in one synthetic column "af-layout" tag, so the
                // renderer gets a single root. A JSONException from put inside the anonymous
                // initializers reaches the outer catch.
                JSONObject viewTag = new JSONObject() {{
                    put("item", "af-layout");
                    put("props", new JSONObject() {{
                        put("direction", "column");
                    }});
                    put("children", componentViewData.getJSONObject("view_data").getJSONArray("children"));

                }};
                // Here the title check ignores case. A missing "component-identifier" prop gives
                // an empty string through optString.
                if (componentViewData.getJSONObject("view_data").getJSONArray("children").getJSONObject(0).getString("item").equalsIgnoreCase("af-navbar-title")) {
                    componentIdentifier = componentViewData.getJSONObject("view_data").getJSONArray("children").getJSONObject(0).optJSONObject("props").optString("component-identifier");
                }
                ViewGroup rootView = LayoutRenderer.generateRootViewToEmbed(viewTag, scope, getActivity());
                // The rendered tree is placed in the container of fullscreen_fragment. Clipping is
                // turned off on the outer group so children may draw past their bounds.
                rootView.setBackgroundColor(Color.WHITE);
                viewGroup = (ViewGroup) inflater.inflate(R.layout.fullscreen_fragment, container, false);
                LinearLayout contentView = (LinearLayout) viewGroup.findViewById(R.id.container);
                contentView.addView(rootView);
                viewGroup.setClipChildren(false);
                viewGroup.setClipToPadding(false);

                return viewGroup;
        } catch (JSONException e) {
            e.printStackTrace();
            // The JSON error is printed first, because the thrown RuntimeException carries no
            // message or cause.
            throw new RuntimeException();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onCreateView, so scope is already built. The host must be a
        // PresentActivity; otherwise, like any failure in onLoad, the error is only printed.
        super.onActivityCreated(savedInstanceState);


        try {
            PresentActivity activity = (PresentActivity) getActivity();
            activity.setTitle(getTitle());
            scope.evaluate("onLoad(data,scope)");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The cast requires the root of fullscreen_fragment to be a LinearLayout; clipping is
        // disabled here as well.
        LinearLayout rootLayout = (LinearLayout) (view);
        rootLayout.setClipChildren(false);
        rootLayout.setClipToPadding(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void processMessage(JSONObject msg) {

        try {
            if (msg.has("type") && msg.optString("type").equals("sys")) {
                ((PresentActivity) getActivity()).nextEventHandler(msg, componentId);
            } else if (msg.has("type") && msg.optString("type").equals("view")) {
                String command = msg.optString("command");
                if (command.equals("dismiss-app"))
                    getActivity().finish();
                else if (command.equals("dismiss-pop")) {
                    currentPickerFragment.dismiss();
                } else {

                    ((PresentActivity) getActivity()).nextEventHandler(msg, componentId);
                }
            } else {
                AppInstance instance = QualaTorProvider.getInstance().getApp(PresentActivity.microAppId, PresentActivity.associationId);
                JSONObject segues = instance.getViewDataOfComponent(componentId).getJSONObject("segues");
                final JSONObject segue = segues.getJSONObject(msg.getString("segue_name"));

                ((PresentActivity) getActivity()).nextEventHandler(new JSONObject() {{
                    put("segue", segue);
                    put("data", msg.getJSONObject("data"));

                }});
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void raiseEvent(String component_identifier, JSONObject data) {
        // Events are not handled here; they go to the app instance under the caller's identifier.
        AppInstance instance = QualaTorProvider.getInstance().getApp(PresentActivity.microAppId, PresentActivity.associationId);
        instance.raiseMicroAppEvent(component_identifier, data);
    }

    @Override
    public void setCurrentPickerFragment(PickerFragment cpf) {
        currentPickerFragment = cpf;
    }

    public String getComponentIdentifier() {
        // Null is mapped to an empty string, so callers get "" when no navbar title supplied an
        // identifier.
        return (componentIdentifier == null ? "" : componentIdentifier);
    }

    public void setComponentIdentifier(String componentIdentifier) {
        this.componentIdentifier = componentIdentifier;
    }
}
