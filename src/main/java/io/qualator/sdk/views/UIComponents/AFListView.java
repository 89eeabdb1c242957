/*
 * Renders a JSON array from the scope as a scrolling list with one row per element, each row built
 * from the first child template of the node. The factory stores the node and its props, applies
 * common attributes and binds the scope. Binding registers the list as a watcher on the "af-watch"
 * path and runs onUpdate. Each update reads the "items" path and, when it is an array, installs a
 * click listener and a new adapter whose row scopes are created lazily and cached by position. The
 * loading methods forward to the fully visible rows as flex layouts.
 */
package io.qualator.sdk.views.UIComponents;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;
import io.qualator.sdk.views.interfaces.ScopeInterface;
import io.qualator.sdk.views.interfaces.Watcher;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AFListView extends ListView implements Watcher {
    /**
     * Props of the node, read by setScope and onUpdate, so they must be assigned before the scope
     * is bound.
     */
    public JSONObject properties;
    public boolean isInverted;

    private Scope scope;
    private String watchPath;
    /**
     * Row scopes keyed by position. A new empty map is made on every update, so scopes of an old
     * array are not reused.
     */
    private HashMap<Integer, Scope> scopesMap;
    private JSONObject jsonRoot;
    private WeakReference<AFFlexBoxLayout> parentFlexView;

    private ListAdapter listAdapter;

    public AFListView(Context context) {
        super(context);
    }

    /**
     * A scope without data is ignored completely: no watcher is added and no adapter is built.
     */
    public void setScope(Scope _scope) {
        if (_scope.scopeData != null) {
            scope = _scope;
            // With props but no "af-watch", optString yields an empty string. Without props the
            // path is null.
            watchPath = properties == null ? null : properties.optString("af-watch");
            scope.addWatcher(this, watchPath);
            this.onUpdate(_scope, null);
            this.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void onUpdate(ScopeInterface instance, String keyPath) {
        final JSONObject jsonProps = properties;

        if (jsonProps != null && jsonProps.has("items")) {
            final String scopePrefix = jsonProps.optString("items");

            Object object = scope.get(scopePrefix);
            if (object instanceof JSONArray) {
                final JSONArray finalCollection = (JSONArray) object;

                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Passes the raw array element at the clicked position to the "af-onclick"
                        // expression, not the row's scope.
                        String onClickMethodName = jsonProps.optString("af-onclick");
                        scope.evaluateOnItem(onClickMethodName, finalCollection.optJSONObject(position));
                    }
                });

                scopesMap = new HashMap<>();
                listAdapter = new ListAdapter() {
                    @Override
                    public void registerDataSetObserver(DataSetObserver dataSetObserver) { }

                    @Override
                    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) { }

                    // Without a row template in "children" there is nothing to render, so the
                    // list shows no rows.
                    @Override
                    public int getCount() {
                        JSONArray children = jsonRoot.optJSONArray("children");
                        return children != null && children.optJSONObject(0) != null ? finalCollection.length() : 0;
                    }

                    @Override
                    public Object getItem(int i) {
                        // Example: the first getItem(2) builds a scope over element 2, with the
                        // list's scope as parent and the "items" path as prefix, and caches it.
                        // Later calls for 2 return the same object. A JSONException leaves the
                        // result null.
                        Scope scope = null;
                        try {
                            if (scopesMap.containsKey(i))
                                scope = scopesMap.get(i);
                            else
                            {
                                // The local variable shadows the field, so the parent scope is
                                // reached through AFListView.this.
                                scope = new Scope((JSONObject) finalCollection.get(i), AFListView.this.scope, scopePrefix);
                                scopesMap.put(i, scope);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return scope;
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public boolean hasStableIds() {
                        return false;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // A row is rendered from the template only when nothing is recycled.
                        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        View view = null;
                        if (convertView == null) {
                            try {
                                JSONArray children = jsonRoot.optJSONArray("children");
                                JSONObject child = children.getJSONObject(0);
                                Scope childScope = (Scope) getItem(position);
                                view = LayoutRenderer.generateChildView(child, childScope, isInverted, getContext(), lp);

                                // The generated row must be a ViewGroup. Its params are replaced
                                // with AbsListView ones, the type ListView uses for its children.
                                ViewGroup rowView = (ViewGroup)view;
                                rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A recycled row is treated as a flex layout and rebound to the scope
                            // of its new position instead of being rebuilt.
                            view = convertView;
                            ((AFFlexBoxLayout) convertView).setScope((Scope) getItem(position));
                        }
                        return view;
                    }

                    @Override
                    public int getItemViewType(int i) {
                        return 1;
                    }

                    @Override
                    public int getViewTypeCount() {
                        // A single view type lets any recycled row be rebound for any position.
                        return 1;
                    }

                    @Override
                    public boolean isEmpty() {
                        return false;
                    }

                    @Override
                    public boolean areAllItemsEnabled() {
                        return true;
                    }

                    @Override
                    public boolean isEnabled(int i) {
                        return true;
                    }
                };

                setAdapter(listAdapter);
            }
        }
    }

    public AFListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null for a null node. The node and props are stored before setScope, which needs the
     * watch path and the row template. Dividers are removed after binding.
     */
    public static View getListView(JSONObject jsonRoot, boolean inverted, Context context, ViewGroup.LayoutParams layoutParams, Scope scope) throws JSONException {
        if (jsonRoot == null) {
            return null;
        }

        AFListView listView = new AFListView(context);
        listView.isInverted = inverted;
        listView.jsonRoot = jsonRoot;
        listView.properties = jsonRoot.optJSONObject("props");

        if (listView.properties != null) {
            LayoutRenderer.buildCommonAttributes(listView.properties, listView, layoutParams);
        }

        listView.setScope(scope);
        listView.setDivider(null);

        return listView;
    }

    public void setParentFlexView(WeakReference<AFFlexBoxLayout> parentFlexView) {
        this.parentFlexView = parentFlexView;
    }

    public WeakReference<AFFlexBoxLayout> getParentFlexView() {
        return parentFlexView;
    }

    public void showLoading() {
        // Only rows that lie completely inside the list bounds
        int firstVisibleItem = 0;
        // Only the first and last children are checked. Example: with five children where the
        // first starts at -20 px and the last ends below the list height, rows 1 to 3 are
        // notified.
        if (getChildAt(firstVisibleItem).getTop() < 0)
            firstVisibleItem++;
        int lastVisibleItem = getChildCount() - 1;
        if (getChildAt(lastVisibleItem).getBottom() > getHeight())
            lastVisibleItem--;

        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            AFFlexBoxLayout afFlexBoxLayout = (AFFlexBoxLayout) getChildAt(i);
            afFlexBoxLayout.showLoading();
        }
    }

    /**
     * Uses the same fully visible range as showLoading but ends loading on each row.
     */
    public void stopLoading() {
        int firstVisibleItem = 0;
        if (getChildAt(firstVisibleItem).getTop() < 0)
            firstVisibleItem++;
        int lastVisibleItem = getChildCount() - 1;
        if (getChildAt(lastVisibleItem).getBottom() > getHeight())
            lastVisibleItem--;

        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            AFFlexBoxLayout row = (AFFlexBoxLayout) getChildAt(i);
            row.stopLoading();
        }
    }
}
