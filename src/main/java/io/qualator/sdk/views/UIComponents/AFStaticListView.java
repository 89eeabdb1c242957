/*
 * Renders every item of a JSON array as a row in a vertical LinearLayout, with no paging or
 * recycling. getListView stores the root and its "props", applies the common attributes and calls
 * setScope, which registers the watcher and builds the rows once through viewUpdate. Each row is
 * rendered from the first entry of the root's "children" with its own item Scope, and an optional
 * "af-onclick" expression is evaluated on the clicked item. Later scope changes reach onUpdate,
 * which forwards them to the existing rows rather than rebuilding; loading calls are forwarded to
 * each row the same way.
 */
package io.qualator.sdk.views.UIComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;
import io.qualator.sdk.views.interfaces.ScopeInterface;
import io.qualator.sdk.views.interfaces.Watcher;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AFStaticListView extends LinearLayout implements Watcher{
    public boolean isInverted;

    private JSONObject jsonRoot;
    public JSONObject properties;
    private Scope scope;

    private String watchPath;

    /**
     * Set at the start of viewUpdate, before the array check, so rows are built at most once per
     * view, even if setScope runs again or the first build found no array.
     */
    private boolean viewUpdated;
    public AFStaticListView(Context context) {
        super(context);
    }

    public AFStaticListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * A scope whose scopeData is null is ignored entirely. properties must be non-null here, since
     * "af-watch" is read from it; getListView sets it first.
     */
    public void setScope(Scope scope) {
        if(scope.scopeData != null){
            this.scope = scope;
            this.watchPath = this.properties.optString("af-watch");
            this.scope.addWatcher(this, watchPath);
            if (!viewUpdated) {
                viewUpdate();
            }

        }
    }


    private void viewUpdate() {
        viewUpdated = true;
        final JSONObject jsonProps = this.properties;

        String scopePrefix = jsonProps.optString("items");
        if(!(this.scope.get(scopePrefix) instanceof JSONArray)){
            return;
        }
        final JSONArray jsonArray = (JSONArray)this.scope.get(scopePrefix);
        // Clears any children before rows are added, so the layout holds exactly one row per array
        // item.
        this.removeAllViews();

        try {
            String onClickMethodName = null;
            if (jsonProps.has("af-onclick")){

                onClickMethodName = jsonProps.optString("af-onclick");
            }
            for (int index = 0; index < jsonArray.length(); index++) {
                // Each item must be a JSONObject; its Scope gets the list's scope as parent and
                // the items path as prefix.
                Scope currentScope = new Scope((JSONObject) jsonArray.get(index), scope,scopePrefix);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                View childView = LayoutRenderer.generateChildView(
                        jsonRoot.optJSONArray("children").getJSONObject(0),
                        currentScope,
                        isInverted, getContext(), layoutParams);

                // The width is forced to MATCH_PARENT after rendering, replacing whatever width
                // the rendered view was given.
                childView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                this.addView(childView);

                if (onClickMethodName != null) {
                    // Copies captured by the anonymous listener; finalIndex fixes which array
                    // entry this row passes on click.
                    final String finalOnClickMethodName = onClickMethodName;
                    final int finalIndex = index;
                    childView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The item is read from jsonArray at click time, so the row at index 2
                            // passes whatever object sits at position 2 of that array.
                            currentScope.evaluateOnItem(finalOnClickMethodName, jsonArray.optJSONObject(finalIndex));
                        }
                    });
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdate(ScopeInterface watched, String path) {
        // Rows are not re-rendered here. Each child is cast to AFFlexBoxLayout, so every row
        // template must render that type.
        for(int index = 0 ;index<this.getChildCount(); index++){
            final AFFlexBoxLayout container = (AFFlexBoxLayout) this.getChildAt(index);
            container.onUpdate(watched, path);
        }
    }

    public static View getListView(JSONObject root, boolean isInverted,
                                   Context context, ViewGroup.LayoutParams defaultParams,
                                   Scope scope) throws JSONException {

        if (root == null) {
            return null;
        }

        AFStaticListView listView = new AFStaticListView(context);
        // Vertical orientation stacks the rows top to bottom in array order.
        listView.setOrientation(LinearLayout.VERTICAL);
        listView.isInverted = isInverted;

        listView.jsonRoot = root;


        listView.properties = root.optJSONObject("props");
        if (listView.properties != null) {
            LayoutRenderer.buildCommonAttributes(listView.properties, listView, defaultParams);
        }
        // Called last, since setScope reads properties and viewUpdate reads jsonRoot.
        listView.setScope(scope);

        return listView;
    }


    private WeakReference<AFFlexBoxLayout> parentFlexView;
    public void setParentFlexView(WeakReference<AFFlexBoxLayout> parentFlexView) {
        this.parentFlexView = parentFlexView;
    }

    public WeakReference<AFFlexBoxLayout> getParentFlexView() {
        return parentFlexView;
    }

    /**
     * Spreads the loading state to every row.
     */
    public void showLoading() {

        for (int index = 0; index < this.getChildCount(); index++ ){
           AFFlexBoxLayout flexLayout = (AFFlexBoxLayout) this.getChildAt(index);
            flexLayout.showLoading();
        }
    }

    public void stopLoading() {
        for (int index = 0; index < this.getChildCount(); index++ ){
            AFFlexBoxLayout flexLayout = (AFFlexBoxLayout) this.getChildAt(index);
            flexLayout.stopLoading();
        }
    }
}
