/*
 * Lays out JSON-described child widgets and passes scope, refresh and loading state down to them.
 * Children added through the one-argument addView get a weak link back to this layout and are
 * recorded in subviewsArray, which every later pass walks. setScope first hands the scope to each
 * known child type, choosing the root or parent scope for nested layouts that ask for it, then
 * adopts the scope here and calls onUpdate. onUpdate applies af-visible and reflectively calls
 * each child's own onUpdate. showLoading and stopLoading recurse through the same list, dimming or
 * disabling children and toggling progress bars.
 */
package io.qualator.sdk.views.UIComponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import io.qualator.sdk.R;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.FlexboxLayout;
import io.qualator.sdk.views.interfaces.ScopeInterface;
import io.qualator.sdk.views.interfaces.Watcher;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * View that display widgets inside it using flow algo to give a way for customizing the viewing using properties from qualator and some custome.
 *
 */

public class AFFlexBoxLayout extends FlexboxLayout implements Watcher {

    /**
     * private Scope of this view subViews.
     */
    private Scope scope;

    /**
     * properties as json object to hold UIComponent Definition of this view.
     */
    private JSONObject properties;

    /**
     * subviewArray holds the child views rendered inside this layout.
     */

    private ArrayList<View> subviewsArray = new ArrayList<>();
    /**
     * The af-watch path registered with scope; it stays null when there is no af-watch prop, and
     * then no watcher is added.
     */
    private String watchPath;

    /**
     * Weak link to the enclosing layout, set when this layout is added to another one through
     * addView.
     */
    private WeakReference<AFFlexBoxLayout> parentFlexView;

    public AFFlexBoxLayout(Context context) {
        super(context);
        // Lets children draw into this layout's padding area instead of being clipped at it.
        this.setClipToPadding(false);
    }

    public AFFlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClipToPadding(false);
    }

    public AFFlexBoxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setClipToPadding(false);
    }

    /**
     * Records the view for scope, refresh and loading passes without attaching it to the layout; a
     * view also passed to addView would be listed twice.
     */
    void addSubView(View view) {
        subviewsArray.add(view);
    }

    public Scope getScope() {
        return scope;
    }


    /**
     * Children get the scope before this layout adopts it, so the onUpdate at the end reaches
     * children that already hold it; each child's setScope makes its own scopeData check.
     */
    public void setScope(final Scope scopeLocal) {
        int s = subviewsArray.size();
        for (int i = 0; i < s; i++) {
            View subView = subviewsArray.get(i);
            if (subView instanceof AFTextView) {
                AFTextView v = (AFTextView) subView;
                v.setScope(scopeLocal);
            }
            if (subView instanceof AFEditText) {
                AFEditText v = (AFEditText) subView;
                v.setScope(scopeLocal);
            }
            if (subView instanceof AFRadioButton) {
            }
            if (subView instanceof AFIconView) {
                AFIconView v = (AFIconView) subView;
                v.setScope(scopeLocal);
            }
            if (subView instanceof AFImageView) {
                AFImageView v = (AFImageView) subView;
                v.setScope(scopeLocal);
            }
            if (subView instanceof AFListView) {
                AFListView v = (AFListView) subView;
                v.setScope(scopeLocal);
            }
            if (subView instanceof AFStaticListView) {
                AFStaticListView v = (AFStaticListView) subView;
                v.setScope(scopeLocal);
            }
            if (subView instanceof AFSlider) {
            }
            if (subView instanceof AFSlideView) {
                AFSlideView v = (AFSlideView) subView;
                v.setScope(scopeLocal);
            }
            if (subView instanceof AFCheckBox) {
                AFCheckBox v = (AFCheckBox) subView;
                v.setScope(scopeLocal);
            }
            if (subView instanceof AFScrollView) {
                AFScrollView v = (AFScrollView) subView;
                v.setScope(scopeLocal);
            }
            // A nested layout's scope prop, compared ignoring case, selects the root scope or the
            // parent scope; any other value, or no prop at all, passes the same scope down.
            if (subView instanceof AFFlexBoxLayout) {
                AFFlexBoxLayout v = (AFFlexBoxLayout) subView;
                if (v.properties != null && v.properties.has("scope")) {
                    if (v.properties.optString("scope").equalsIgnoreCase("root")) {
                        v.setScope(scopeLocal.getRootScope());
                    } else if (v.properties.optString("scope").equalsIgnoreCase("parent")) {
                        v.setScope(scopeLocal.parentScope.get());
                    } else {
                        v.setScope(scopeLocal);
                    }
                } else {
                    v.setScope(scopeLocal);
                }

            }
            if (subView instanceof AFButton) {
                AFButton v = (AFButton) subView;
                v.setScope(scopeLocal);
            }
            if (subView instanceof AFSelectView) {
                AFSelectView v = (AFSelectView) subView;
                v.setScope(scopeLocal);
            }
        }
        // A scope without data leaves this layout's own scope unchanged, even though the children
        // above have already been offered it.
        if (scopeLocal.scopeData != null) {
            if (this.scope != null) {
                // The old registration is removed with the old watchPath before watchPath is
                // reassigned below.
                this.scope.removeWatcher(this, watchPath);
            }
            this.scope = scopeLocal;

            watchPath = this.properties != null ? this.properties.optString("af-watch", null) : null;

            if (watchPath != null) {
                scope.addWatcher(this, watchPath);
            }
            // Refreshes once here, whether or not a watcher was added.
            onUpdate(scopeLocal, null);
        }
    }

    public JSONObject getProperties() {
        return properties;
    }


    /**
     * Only af-onclick is acted on here; all other props are stored for setScope and onUpdate to
     * read later.
     */
    public void setProperties(JSONObject jsonProps) {

        if (jsonProps != null && jsonProps.has("af-onclick")) {

            final String onClickMethodName = jsonProps.optString("af-onclick");
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The expression is evaluated against whatever scope the layout holds at click
                    // time, not the one current when the listener was set.
                    scope.evaluate(onClickMethodName);

                }
            });

            // Reads the theme's selectableItemBackground so a clickable layout shows touch
            // feedback; the TypedArray is recycled once the id is read, and if the theme has no
            // such attribute the id is 0, which clears the background.
            int[] attrs = new int[]{R.attr.selectableItemBackground};
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, 0);
            typedArray.recycle();
            this.setBackgroundResource(backgroundResource);

        }

        // Stored even when null; a null value makes onUpdate skip af-visible and makes a parent
        // layout pass this layout its own scope.
        this.properties = jsonProps;


    }

    /**
     * Only this one-argument overload is overridden, so children added through other addView
     * overloads get no parent link and are not recorded in subviewsArray.
     */
    @Override
    public void addView(View child) {
        super.addView(child);

        if (child instanceof AFTextView) {
            AFTextView v = (AFTextView) child;
            v.setParentFlexView(new WeakReference<>(this));
        }
        if (child instanceof AFEditText) {
            AFEditText v = (AFEditText) child;
            v.setParentFlexView(new WeakReference<>(this));
        }
        if (child instanceof AFRadioButton) {
        }
        if (child instanceof AFIconView) {
            AFIconView v = (AFIconView) child;
            v.setParentFlexView(new WeakReference<>(this));
        }
        if (child instanceof AFImageView) {
            AFImageView v = (AFImageView) child;
            v.setParentFlexView(new WeakReference<>(this));
        }
        if (child instanceof AFListView) {
            AFListView v = (AFListView) child;
            v.setParentFlexView(new WeakReference<>(this));
        }
        if (child instanceof AFStaticListView) {
            AFStaticListView v = (AFStaticListView) child;
            v.setParentFlexView(new WeakReference<>(this));
        }
        if (child instanceof AFScrollView) {
            AFScrollView v = (AFScrollView) child;
            v.setParentFlexView(new WeakReference<>(this));
        }
        if (child instanceof AFSlider) {
        }
        if (child instanceof AFSlideView) {
            AFSlideView v = (AFSlideView) child;
            v.setParentFlexView(new WeakReference<>(this));

        }
        if (child instanceof AFCheckBox) {
        }
        if (child instanceof AFFlexBoxLayout) {
            AFFlexBoxLayout v = (AFFlexBoxLayout) child;
            v.setParentFlexView(new WeakReference<>(this));

        }
        if (child instanceof AFButton) {
            AFButton v = (AFButton) child;
            v.setParentFlexView(new WeakReference<>(this));
        }
        if (child instanceof AFSelectView) {
            AFSelectView v = (AFSelectView) child;
            v.setParentFlexView(new WeakReference<>(this));

        }

        // Every child is recorded, including plain views such as progress bars, so the loading
        // passes can reach them.
        subviewsArray.add(child);

    }

    /**
     * Reached from setScope and from scope watchers; visibility is evaluated against the stored
     * scope field, while children receive the scopeInstance argument.
     */
    @Override
    public void onUpdate(ScopeInterface scopeInstance, String oldVal) {

        /*
         * call all views onUpdate Method to update their states by the new Scope values.
         */

        JSONObject jsonProps = this.properties;
        if (jsonProps != null && jsonProps.has("af-visible")) {
            String vs = scope.evaluate(jsonProps.optString("af-visible", ""));

            // Only an exact "true" keeps the layout visible; "false", an empty result or any other
            // string sets it to GONE, the reverse of AFEditText's default.
            if (vs.equals("true")) {
                this.setVisibility(View.VISIBLE);
            } else {
                this.setVisibility(View.GONE);
            }
        }


        // Children are refreshed by reflection, so any child class declaring
        // onUpdate(ScopeInterface, String) is reached, nested layouts included, and the refresh
        // cascades down the tree.
        for (View view : subviewsArray) {
            try {
                // getDeclaredMethod only finds a method declared on the child's exact runtime
                // class, so a subclass that inherits onUpdate without redeclaring it is skipped.
                Method onUpdate = view.getClass().getDeclaredMethod("onUpdate", ScopeInterface.class, String.class);
                // Views without the method, such as plain Android widgets, throw
                // NoSuchMethodException, and an exception inside a child's onUpdate arrives
                // wrapped in InvocationTargetException; both are dropped and the loop goes on to
                // the next child.
                onUpdate.invoke(view, scopeInstance, oldVal);

            } catch (NoSuchMethodException e) {
            } catch (InvocationTargetException e) {
            } catch (IllegalAccessException e) {
            }
        }


    }


    /**
     * Called by the parent layout's addView.
     */
    public void setParentFlexView(WeakReference<AFFlexBoxLayout> parentFlexView) {
        this.parentFlexView = parentFlexView;
    }

    public WeakReference<AFFlexBoxLayout> getParentFlexView() {
        return parentFlexView;
    }


    /**
     * show Loading state for all views raned by UIComponents.
     */
    public void showLoading() {
        // Recurses into nested layouts; progress bars among the children are shown rather than
        // disabled.
        for (View subView : subviewsArray) {
            if (subView instanceof AFTextView) {
                AFTextView v = (AFTextView) subView;
                v.showLoading();
            }
            if (subView instanceof AFEditText) {
                AFEditText v = (AFEditText) subView;
                v.showLoading();
            }
            if (subView instanceof AFRadioButton) {
            }
            if (subView instanceof ProgressBar) {
                // Made visible here and set to INVISIBLE in stopLoading, so a progress bar keeps
                // its space in the layout while hidden.
                subView.setVisibility(View.VISIBLE);
            }
            if (subView instanceof AFIconView) {
                AFIconView v = (AFIconView) subView;
                v.showLoading();
            }
            if (subView instanceof AFImageView) {
                AFImageView v = (AFImageView) subView;
                v.showLoading();
            }

            if (subView instanceof AFStaticListView) {
                AFStaticListView v = (AFStaticListView) subView;
                v.showLoading();
            }
            if (subView instanceof AFListView) {
                AFListView v = (AFListView) subView;
                v.showLoading();
            }
            if (subView instanceof AFSlider) {
            }
            if (subView instanceof AFSlideView) {
                AFSlideView v = (AFSlideView) subView;
                v.showLoading();
            }
            if (subView instanceof AFCheckBox) {
            }
            if (subView instanceof AFFlexBoxLayout) {
                AFFlexBoxLayout v = (AFFlexBoxLayout) subView;
                v.showLoading();
            }
            if (subView instanceof AFButton) {
                AFButton v = (AFButton) subView;
                v.showLoading();
            }

            if (subView instanceof AFSelectView) {
                AFSelectView v = (AFSelectView) subView;
                v.showLoading();
            }
        }
    }

    /**
     * stop show Loading state for all views rended by UIComponents.
     */
    public void stopLoading() {
        // Walks the same list as showLoading, so a child added between the two calls is also
        // restored, though it was never dimmed.
        for (View subView : subviewsArray) {
            if (subView instanceof AFTextView) {
                AFTextView v = (AFTextView) subView;
                v.stopLoading();
            }
            if (subView instanceof AFEditText) {
                AFEditText v = (AFEditText) subView;
                v.stopLoading();
            }
            if (subView instanceof ProgressBar) {
                subView.setVisibility(View.INVISIBLE);
            }
            if (subView instanceof AFRadioButton) {
            }
            if (subView instanceof AFIconView) {
                AFIconView v = (AFIconView) subView;
                v.stopLoading();
            }
            if (subView instanceof AFImageView) {
                AFImageView v = (AFImageView) subView;
                v.stopLoading();
            }
            if (subView instanceof AFListView) {
                AFListView v = (AFListView) subView;
                v.stopLoading();
            }
            if (subView instanceof AFStaticListView) {
                AFStaticListView v = (AFStaticListView) subView;
                v.stopLoading();
            }
            if (subView instanceof AFSlider) {
            }
            if (subView instanceof AFSlideView) {
                AFSlideView v = (AFSlideView) subView;
                v.stopLoading();
            }
            if (subView instanceof AFCheckBox) {
            }
            if (subView instanceof AFFlexBoxLayout) {
                AFFlexBoxLayout v = (AFFlexBoxLayout) subView;
                v.stopLoading();
            }
            if (subView instanceof AFButton) {
                AFButton v = (AFButton) subView;
                v.stopLoading();
            }
            if (subView instanceof AFSelectView) {
                AFSelectView v = (AFSelectView) subView;
                v.stopLoading();
            }
        }
    }


}
