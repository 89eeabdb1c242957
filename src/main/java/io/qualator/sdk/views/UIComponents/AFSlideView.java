/*
 * Shows a JSON collection as swipeable pages, one page per item. getSlideView stores the inverted
 * flag, the root JSON and its "props", applies the common layout attributes, then calls setScope.
 * setScope registers the pager as a watcher on the scope and runs onUpdate once. onUpdate reads
 * the array at the scope path named by the "items" prop and installs a new PagerAdapter; each page
 * is rendered from the first entry of the root's "children" and bound to a per-position item Scope
 * cached in scopesMap. jsonRoot and properties must be set before setScope, since onUpdate reads
 * both.
 */
package io.qualator.sdk.views.UIComponents;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;
import io.qualator.sdk.views.interfaces.ScopeInterface;
import io.qualator.sdk.views.interfaces.Watcher;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AFSlideView extends ViewPager implements Watcher {
    public boolean isInverted;
    /**
     * Root JSON node; the first object in its "children" array is the template rendered for every
     * page.
     */
    private JSONObject jsonRoot;
    public JSONObject properties;

    
    private PagerAdapter pagerAdapter;
    private Scope scope;
    private String watchPath;

    // Item scopes cached per page position
    private HashMap<Integer, Scope> scopesMap = new HashMap<>();

    
    /**
     * Held weakly so the pager does not keep its parent layout alive; it is only stored and
     * returned here.
     */
    private WeakReference<AFFlexBoxLayout> parentFlexView;

    public AFSlideView(Context context) {
        super(context);
    }

    public AFSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScope(Scope scope) {

        this.scope = scope;
        this.scope.addWatcher(this, watchPath);
        // Passing a null path builds the adapter at once instead of waiting for a scope change.
        onUpdate(scope,null);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onUpdate(ScopeInterface watched, String path) {
        // getSlideView leaves properties null when the root has no "props"; there is then
        // nothing to show.
        final JSONObject jsonProps = this.properties;
        if(jsonProps != null && jsonProps.has("items")){

            final String scopePrefix = jsonProps.optString("items");
            // The adapter closes over this array, so pages keep showing it until the next onUpdate
            // installs a new adapter.
            final JSONArray finalCollection = (JSONArray)this.scope.get(scopePrefix);
             // Every update installs a new adapter over the current collection, and the pager
             // rebuilds its pages from it with a fresh cache of item scopes.
             scopesMap = new HashMap<>();
             pagerAdapter = new PagerAdapter() {

                 @Override
                public boolean isViewFromObject(View view, Object o) {
                    // Each page's key object is the page view itself as returned by
                    // instantiateItem, so an identity check is enough.
                    return view == o;
                }

                @Override
                public int getCount() {
                    return finalCollection.length();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    
                    try {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        // The template is rendered against an empty placeholder Scope; the item
                        // scope is attached afterwards through setScope on the result, which
                        // assumes the template renders an AFFlexBoxLayout.
                        final View childView = LayoutRenderer.generateChildView(
                                jsonRoot.optJSONArray("children").getJSONObject(0),
                                new Scope(null,"",null),
                                isInverted,getContext(),layoutParams);

                        Scope collectionScope;
                        // The pager destroys pages that scroll out of range and instantiates them
                        // again later; the cache keeps one Scope per position, e.g. returning to
                        // page 0 gets the Scope created on the first visit.
                        if (scopesMap.containsKey(position)){
                            collectionScope = scopesMap.get(position);
                        } else {
                            // scopesMap is renewed with each adapter, so a cached position holds
                            // an item of the current collection.
                            collectionScope = new Scope((JSONObject) finalCollection.get(position), scope, scopePrefix);
                            scopesMap.put(position,collectionScope);
                        }
                        ((AFFlexBoxLayout)childView).setScope(collectionScope);

                        // The pager expects instantiateItem to add the view to the container
                        // itself; the returned view is the key later passed to isViewFromObject
                        // and destroyItem.
                        container.addView(childView);
                        return childView;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a JSON error the stack trace is printed and null is returned as the
                        // page key.
                        return null;
                    }

                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Only the view is removed; the position's Scope stays in scopesMap for reuse.
                    container.removeView((View) object);
                }
            };

            this.setAdapter(pagerAdapter);
        }
    }

    /**
     * Returns null for a null root, otherwise a pager already bound to the scope; scope must be
     * non-null, since setScope registers the watcher on it.
     */
    public static View getSlideView(JSONObject root, boolean isInverted,
                                   Context context, ViewGroup.LayoutParams defaultParams,
                                    Scope scope) throws JSONException {

        if (root == null) {
            return null;
        }

        AFSlideView slideView = new AFSlideView(context);
        slideView.isInverted = isInverted;

        slideView.jsonRoot = root;


        slideView.properties = root.optJSONObject("props");
        if (slideView.properties != null) {
            LayoutRenderer.buildCommonAttributes(slideView.properties, slideView, defaultParams);
        }
        // Called last because onUpdate reads jsonRoot and properties set above.
        slideView.setScope(scope);

        return slideView;
    }

    /**
     * No loading state is shown for this pager; both loading calls do nothing.
     */
    public void showLoading() {

    }

    public void stopLoading() {

    }

    public void setParentFlexView(WeakReference<AFFlexBoxLayout> parentFlexView) {
        this.parentFlexView = parentFlexView;
    }

    public WeakReference<AFFlexBoxLayout> getParentFlexView() {
        return parentFlexView;
    }
}
