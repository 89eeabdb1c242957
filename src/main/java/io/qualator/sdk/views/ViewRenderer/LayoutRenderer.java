/*
 * Turns a JSON tree of items into Android views. generateChildView dispatches on each node's
 * "item" string, recursing through layout children and handing most widget kinds to the component
 * classes' factory methods. getFlexboxView styles layout containers, and buildCommonAttributes
 * applies the dim, margin and flex props that several items share. A Scope and an inverted flag
 * travel down the recursion, and a node can switch the scope to the root or the parent.
 * generateRootViewToEmbed and generateRootViewToPresent are the entry points: both need a "props"
 * object on the root and wrap the generated tree in a filling container or a scroll view.
 */
package io.qualator.sdk.views.ViewRenderer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import io.qualator.sdk.utils.QualaTorUtils;
import io.qualator.sdk.utils.ServerInterface;
import io.qualator.sdk.utils.UIUtils;
import io.qualator.sdk.views.UIComponents.AFButton;
import io.qualator.sdk.views.UIComponents.AFCheckBox;
import io.qualator.sdk.views.UIComponents.AFEditText;
import io.qualator.sdk.views.UIComponents.AFFlexBoxLayout;
import io.qualator.sdk.views.UIComponents.AFIconView;
import io.qualator.sdk.views.UIComponents.AFImageView;
import io.qualator.sdk.views.UIComponents.AFListView;
import io.qualator.sdk.views.UIComponents.AFRadioButton;
import io.qualator.sdk.views.UIComponents.AFScrollView;
import io.qualator.sdk.views.UIComponents.AFSelectView;
import io.qualator.sdk.views.UIComponents.AFSlideView;
import io.qualator.sdk.views.UIComponents.AFSlider;
import io.qualator.sdk.views.UIComponents.AFStaticListView;
import io.qualator.sdk.views.UIComponents.AFTextView;
import io.qualator.sdk.views.UIComponents.AFWebView;
import io.qualator.sdk.views.UIComponents.data.Scope;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LayoutRenderer {

    /**
     * Applies opacity, margins and weight from props, then reassigns the params to the view;
     * layoutParams must be MarginLayoutParams, and the weight is set only on
     * LinearLayout.LayoutParams. Does nothing when props is null.
     */
    public static void buildCommonAttributes(JSONObject props,View view,ViewGroup.LayoutParams layoutParams) throws JSONException {
        if(props!=null){
            if(props.has("dim")){
                // Only the presence of "dim" matters, so any value, even false, halves the
                // opacity.
                view.setAlpha(0.50f);
            }

            // Integer.MIN_VALUE is the sentinel for an absent or non-numeric "margin". When
            // "margin" is present it overrides the per-side keys, so {"margin": 8} sets all four
            // margins to dpToPx(8). Otherwise each side reads its own key, and a missing key feeds
            // that side's current margin into dpToPx.
            if(props.optInt("margin",Integer.MIN_VALUE)!=Integer.MIN_VALUE){
                int margin=UIUtils.dpToPx(props.optInt("margin"));
                ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin=margin;
                ((ViewGroup.MarginLayoutParams)layoutParams).rightMargin=margin;
                ((ViewGroup.MarginLayoutParams)layoutParams).topMargin=margin;
                ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin=margin;
            }
            else {
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = UIUtils.dpToPx(props.optInt("left-margin", ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin));
                ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = UIUtils.dpToPx(props.optInt("right-margin", ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin));
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = UIUtils.dpToPx(props.optInt("top-margin", ((ViewGroup.MarginLayoutParams) layoutParams).topMargin));
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = UIUtils.dpToPx(props.optInt("bottom-margin", ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin));
            }
            // optString yields an empty string when "flex" is absent, so the weight is only
            // touched for a present value. "2" gives weight 2.0, while a non-integer such as "1.5"
            // throws NumberFormatException, which is ignored and leaves the weight as it was.
            String layoutFlex = props.optString("flex");
            if (!QualaTorUtils.isNullOrEmpty(layoutFlex)) {
                try{
                    int flex = Integer.parseInt(layoutFlex);
                    // Other params types have no weight field, so flex is dropped for them.
                    if (layoutParams instanceof LinearLayout.LayoutParams)
                        ((LinearLayout.LayoutParams) layoutParams).weight = (flex);
                } catch(NumberFormatException e){

                }
            }
            // The mutated params are assigned back so the view uses them.
            view.setLayoutParams(layoutParams);
        }

    }
    /**
     * Builds a layout container from a node's props. The props go to setProperties, then
     * direction, align-items, background and padding are applied. buildCommonAttributes finishes
     * with dim, margins and flex on the caller's params.
     */
    public static AFFlexBoxLayout getFlexboxView(final JSONObject jsonRoot,boolean inverted, final Context context, ViewGroup.LayoutParams layoutParams) throws JSONException {
        final AFFlexBoxLayout flexboxLayout = new AFFlexBoxLayout(context);
        flexboxLayout.setProperties(jsonRoot);
        // These defaults remain only when jsonRoot is null; otherwise buildCommonAttributes
        // replaces them with layoutParams.
        flexboxLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));

        if (jsonRoot != null) {
            // buildCommonAttributes applies the same 0.50 alpha again later, so the result is the
            // same.
            if(jsonRoot.has("dim")){
                flexboxLayout.setAlpha(0.50f);
            }
            // Only "row" gives a horizontal container. "column" or any other non-empty value gives
            // a vertical one, and a missing direction leaves the container's existing orientation.
            final String flexDirection = jsonRoot.optString("direction");
            if (!QualaTorUtils.isNullOrEmpty(flexDirection)){
                switch (flexDirection) {

                    case "row":
                        flexboxLayout.setOrientation(LinearLayout.HORIZONTAL);
                        break;
                    case "column":
                    default:
                        flexboxLayout.setOrientation(LinearLayout.VERTICAL);
                }
            }

            // Must run after direction because it maps to the cross axis: in a row flex_start and
            // flex_end mean top and bottom, in a column left and right, and flex_center centers
            // both ways. Unknown values leave the gravity unchanged. The mere presence of the key
            // still turns off the child stretching done in generateChildView.
            String alignContent = jsonRoot.optString("align-items");

            if (!QualaTorUtils.isNullOrEmpty(alignContent)) {
                if(flexboxLayout.getOrientation()==LinearLayout.HORIZONTAL) {
                    switch (alignContent) {
                        case "flex_start":
                            flexboxLayout.setGravity(Gravity.TOP);
                            break;
                        case "flex_end":
                            flexboxLayout.setGravity(Gravity.BOTTOM);
                            break;
                        case "flex_center":
                            flexboxLayout.setGravity(Gravity.CENTER);
                            break;
                    }
                }
                else if(flexboxLayout.getOrientation()==LinearLayout.VERTICAL){
                    switch (alignContent) {
                        case "flex_start":
                            flexboxLayout.setGravity(Gravity.LEFT);
                            break;
                        case "flex_end":
                            flexboxLayout.setGravity(Gravity.RIGHT);
                            break;
                        case "flex_center":
                            flexboxLayout.setGravity(Gravity.CENTER);
                            break;
                    }
                }
            }

            // The image is fetched and decoded on a background thread and attached in
            // onPostExecute on the main thread, so the container first appears without it. Because
            // setBackground replaces the whole background, a loaded image supersedes any bg-color
            // set below.
            if (jsonRoot.has("bg-img")) {
                final String bitmapUrl = jsonRoot.optString("bg-img");
                if (!QualaTorUtils.isNullOrEmpty(bitmapUrl)) {
                    AsyncTask<Void,Void,Void> asyncTask=new AsyncTask<Void, Void, Void>() {
                        BitmapDrawable bitmap;
                        @Override
                        protected Void doInBackground(Void... voids) {
                            InputStream in  = ServerInterface.getInstance().getInputStream(bitmapUrl);
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(in);
                            bitmap=new BitmapDrawable(context.getResources(),bufferedInputStream);
                            // A failed close is ignored; the drawable was built before it, so it
                            // is still applied.
                            try { bufferedInputStream.close(); } catch (IOException e) {}
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            flexboxLayout.setBackground(bitmap);
                            super.onPostExecute(aVoid);
                        }
                    };
                    asyncTask.execute();
                }
            }

            // The literal "transparent" is matched case-sensitively before parsing. Other values
            // go to Color.parseColor, and a value it rejects throws IllegalArgumentException,
            // which is swallowed so the previous background stays.
            if (jsonRoot.has("bg-color")) {
                if(jsonRoot.optString("bg-color").equals("transparent")){
                    flexboxLayout.setBackgroundColor(Color.TRANSPARENT);
                }else {
                    try {
                        flexboxLayout.setBackgroundColor(Color.parseColor(jsonRoot.optString("bg-color")));
                    } catch (IllegalArgumentException e) {}
                }
            }

            // Same sentinel rule as margins: a numeric "padding" such as 12 sets all four sides to
            // dpToPx(12), so the fallback in the next line never applies. Without it each side
            // reads its own key, and a missing one feeds the current padding into dpToPx.
            // setPadding takes left, top, right, bottom in that order.
            if(jsonRoot.optInt("padding",Integer.MIN_VALUE)!=Integer.MIN_VALUE){
                int padding=jsonRoot.optInt("padding",flexboxLayout.getPaddingLeft());
                flexboxLayout.setPadding(UIUtils.dpToPx(padding),UIUtils.dpToPx(padding),UIUtils.dpToPx(padding),UIUtils.dpToPx(padding));
            }
            else {
                flexboxLayout.setPadding(
                        UIUtils.dpToPx(jsonRoot.optInt("left-padding", flexboxLayout.getPaddingLeft())),
                        UIUtils.dpToPx(jsonRoot.optInt("top-padding", flexboxLayout.getPaddingTop())),
                        UIUtils.dpToPx(jsonRoot.optInt("right-padding", flexboxLayout.getPaddingRight())),
                        UIUtils.dpToPx(jsonRoot.optInt("bottom-padding", flexboxLayout.getPaddingBottom())));
            }
            // Runs last so that the caller's params, with margins and flex weight, replace the
            // defaults set above.
            buildCommonAttributes(jsonRoot,flexboxLayout,layoutParams);

        }
        return flexboxLayout;

    }
    /**
     * Builds the view for one JSON node and, for layouts, its whole subtree. Returns null for a
     * null node or an unknown item. A JSONException raised inside the try is printed and
     * swallowed, and null is returned, so a parent layout simply skips that child.
     */
    public static View generateChildView(JSONObject jsonRoot, Scope scope, boolean inverted,final Context context, ViewGroup.LayoutParams layoutParams) throws JSONException {
        if (jsonRoot == null) return null;
        // The scope switch happens before the item is built and is passed to all descendants.
        // "root" and "parent" are compared case-insensitively, and any other value keeps the
        // current scope.
        if(jsonRoot.has("scope")){
            if(jsonRoot.getString("scope").equalsIgnoreCase("root")){
                scope= scope.getRootScope();
            }else if(jsonRoot.getString("scope").equalsIgnoreCase("parent")){
                scope= scope.parentScope.get();
            }
        }
        try {
            // af-layout and af-trigger-view build the same container.
            if ("af-layout".equalsIgnoreCase(jsonRoot.optString("item", ""))||"af-trigger-view".equalsIgnoreCase(jsonRoot.optString("item",""))) {
                // Only the presence of "inverted" matters. Once true, the flag is handed to every
                // descendant, and a node without the key cannot turn an inherited true back off.
                if(jsonRoot.has("props")&&jsonRoot.optJSONObject("props").has("inverted")){
                    inverted=true;
                }
                final AFFlexBoxLayout viewGroup = getFlexboxView(jsonRoot.optJSONObject("props"),inverted, context, layoutParams);

                viewGroup.setScope(scope);
                JSONArray childJsons = jsonRoot.optJSONArray("children");
                if (childJsons != null) {
                    for (int i = 0; i < childJsons.length(); i++) {
                        // Each child starts from fresh WRAP_CONTENT params, not the caller's, and
                        // shares this node's possibly switched scope. The recursion depth follows
                        // the JSON nesting.
                        final View child = generateChildView(childJsons.optJSONObject(i),scope, inverted, context, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        if (child != null) {
                            viewGroup.addView(child);
                        }
                    }
                }
                // Without align-items, children are stretched across the cross axis, and this
                // overrides sizes their own factories set. A FlexboxLayout or AFButton child is
                // exempt in each dimension whose fixed flag is set. In a row, children fill the
                // height and wrap their width, while a ProgressBar child only gets a full width.
                if(viewGroup.getOrientation()==LinearLayout.HORIZONTAL) {
                    // A layout node that has no props object is stretched like one without
                    // align-items.
                    if(!jsonRoot.has("props")||!jsonRoot.optJSONObject("props").has("align-items")){
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            View child = viewGroup.getChildAt(i);
                            if(child instanceof ProgressBar){
                                child.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                            }
                            else if(child instanceof FlexboxLayout){
                                if(!((FlexboxLayout)child).hasFixedHeight) {
                                    child.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                                }
                                if(!((FlexboxLayout)child).hasFixedWidth)
                                {
                                    child.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                                }
                            }
                            else if(child instanceof AFButton){
                                if(!((AFButton)child).hasFixedHeight) {
                                    child.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                                }
                                if(!((AFButton)child).hasFixedWidth)
                                {
                                    child.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                                }
                            }
                            else {
                                // Any other child type has both dimensions replaced, whatever its
                                // props said.
                                child.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                                child.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                            }
                        }
                    }


                }
                else if(viewGroup.getOrientation()==LinearLayout.VERTICAL){
                    // Column counterpart: children fill the width and wrap their height.
                    // AFImageView honours its fixed flags here, while in a row it falls to the
                    // catch-all branch.
                    if(!jsonRoot.optJSONObject("props").has("align-items")) {
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            View child = viewGroup.getChildAt(i);
                            if(child instanceof ProgressBar){
                                child.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                            }
                            else
                            if (child instanceof AFImageView) {
                                if(!((AFImageView)child).hasFixedHeight) {
                                    child.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                }
                                if(!((AFImageView)child).hasFixedWidth)
                                {
                                    child.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                                }

                            }
                            else if(child instanceof FlexboxLayout){
                                if(!((FlexboxLayout)child).hasFixedHeight) {
                                    child.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

                                }
                                if(!((FlexboxLayout)child).hasFixedWidth)
                                {
                                    child.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                                }
                            }
                            else if(child instanceof AFButton){
                                if(!((AFButton)child).hasFixedHeight) {
                                    child.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                }
                                if(!((AFButton)child).hasFixedWidth)
                                {
                                    child.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                                }
                            }
                            else {
                                child.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                child.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                            }
                        }
                    }
                }
                return viewGroup;

            }else if ("af-scroll".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                // The caller's layoutParams are ignored. The scroll view always fills its parent,
                // and its props are applied to these fresh params.
                AFScrollView scrollView = new AFScrollView(context);
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                buildCommonAttributes(jsonRoot.optJSONObject("props"),scrollView,params);

                ViewGroup.LayoutParams params2= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only the first entry of "children" is rendered. A missing array makes
                // getJSONArray throw, and the catch below turns that into null.
                View child = generateChildView(((JSONObject) jsonRoot.getJSONArray("children").get(0)),scope,inverted, context,params2);
                if (child == null) return scrollView;
                // The child's params are forced after its factory ran, so it is as wide as the
                // scroll view and as tall as its own content.
                child.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                child.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                scrollView.addView(child);
                return scrollView;
            }
            else if ("af-list-view".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                // The presence of "static" alone selects the static list implementation.
                if(jsonRoot.has("props")&&jsonRoot.optJSONObject("props").has("static")){
                    return AFStaticListView.getListView(jsonRoot, inverted, context, layoutParams,scope);
                }else{
                    return AFListView.getListView(jsonRoot, inverted, context, layoutParams,scope);
                }

            } else if ("af-progress".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                // The tint from the theme's primary-color is applied only from Lollipop, where
                // setIndeterminateTintList exists. A missing key throws JSONException, which is
                // caught so the item becomes null. A malformed color throws
                // IllegalArgumentException, which the catch does not handle.
                ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    progressBar.setIndeterminateTintList(
                            ColorStateList.valueOf(Color.parseColor(scope.instance.get().theme.getString("primary-color")))
                    );
                }

                // INVISIBLE rather than GONE keeps the bar's 5dp of space reserved while it is
                // hidden.
                progressBar.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams _layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                _layoutParams.height = UIUtils.dpToPx(5);
                progressBar.setIndeterminate(true);
                progressBar.setLayoutParams(_layoutParams);
                progressBar.setBackground(null);
                // The bar is returned inside a 5dp vertical container with a fixed background
                // color, so the parent sees that container rather than a ProgressBar. The caller's
                // layoutParams are not used.
                AFFlexBoxLayout _flexboxLayout = new AFFlexBoxLayout(context);
                _layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                _layoutParams.height = UIUtils.dpToPx(5);
                _flexboxLayout.setBackgroundColor(Color.parseColor("#11000207"));
                _flexboxLayout.setOrientation(LinearLayout.VERTICAL);
                _flexboxLayout.addView(progressBar);
                _flexboxLayout.setLayoutParams(_layoutParams);
                return _flexboxLayout;
            } else if ("af-select".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFSelectView.getSelectView(jsonRoot,inverted,context,layoutParams,scope);
            } else if ("af-checkbox".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFCheckBox.getCheckBoxView(jsonRoot,inverted,context,layoutParams,scope);
            } else if ("af-slider".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFSlider.getSlider(jsonRoot,inverted,context,layoutParams,scope);
            } else if ("af-slide-view".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFSlideView.getSlideView(jsonRoot,inverted,context,layoutParams,scope);
            } else if ("af-label".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFTextView.getTextView(jsonRoot, inverted,context,layoutParams,scope);
            } else if ("af-edit-text".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFEditText.getEditText(jsonRoot,inverted, context,layoutParams,scope);
            } else if ("af-icon-view".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFIconView.getIconView(jsonRoot,inverted,context,layoutParams,scope);
            } else if ("af-image-view".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFImageView.getImageView(jsonRoot, inverted,context,layoutParams,scope);
            } else if ("af-radio-button".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFRadioButton.getRadioButton(jsonRoot,inverted,context,layoutParams,scope);
            } else if ("af-button".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFButton.getButton(jsonRoot,inverted,context,layoutParams,scope);
            } else if ("af-webview".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFWebView.getWebView(jsonRoot,inverted,context,layoutParams,scope);
            }else if ("af-check-box".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                return AFCheckBox.getCheckBoxView(jsonRoot,inverted,context,layoutParams,scope);
            }else if ("af-space".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                // A 5dp spacer with neither fixed flag set, so in a parent without align-items the
                // stretching pass replaces both its dimensions.
                View _view = new FlexboxLayout(context);
                _view.setAlpha(0.38f);
                ViewGroup.LayoutParams _layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                _layoutparams.height = UIUtils.dpToPx(5);
                _view.setLayoutParams(_layoutparams);
                return _view;
            }else if("af-vertical-divider".equalsIgnoreCase(jsonRoot.optString("item", ""))) {

                // A black 1dp line at 0.12 alpha. hasFixedWidth keeps the 1dp width when a parent
                // without align-items stretches its children, but that pass still sets its height.
                FlexboxLayout _view = new FlexboxLayout(context);
                _view.setOrientation(LinearLayout.VERTICAL);
                _view.hasFixedWidth=true;
                _view.setBackgroundColor(Color.parseColor("#000000"));
                _view.setAlpha(0.12f);
                ViewGroup.LayoutParams _layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                _layoutparams.width = UIUtils.dpToPx(1);
                _view.setLayoutParams(_layoutparams);
                return _view;
            }else if("af-divider".equalsIgnoreCase(jsonRoot.optString("item", ""))) {

                // A black 1dp line at 0.12 alpha. hasFixedHeight keeps the 1dp height through the
                // stretching pass, but that pass may still change its width.
                FlexboxLayout _view = new FlexboxLayout(context);
                _view.setOrientation(LinearLayout.VERTICAL);
                _view.hasFixedHeight=true;
                _view.setBackgroundColor(Color.parseColor("#000000"));
                _view.setAlpha(0.12f);
                ViewGroup.LayoutParams _layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                _layoutparams.height = UIUtils.dpToPx(1);
                _view.setLayoutParams(_layoutparams);
                return _view;
            }
            else if("af-vertical-divider".equalsIgnoreCase(jsonRoot.optString("item", ""))) {
                View _view = new FlexboxLayout(context);
                _view.setBackgroundColor(Color.parseColor("#000000"));
                _view.setAlpha(0.12f);
                ViewGroup.LayoutParams _layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                _layoutparams.width = UIUtils.dpToPx(1);
                _view.setLayoutParams(_layoutparams);
                return _view;
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

        // Reached for an unrecognised item or after a caught JSONException.
        return null;
    }

    /**
     * Embeds a rendered tree in a vertical container that fills a FrameLayout parent. The root
     * must have a "props" object, or getJSONObject throws. Here inverted is true only when props
     * "inverted" is the string "inverted", whereas generateChildView treats a layout's mere
     * "inverted" key as true.
     */
    public static ViewGroup generateRootViewToEmbed(JSONObject jsonRoot,Scope scope, final Context context) throws JSONException {
        final AFFlexBoxLayout viewGroup=new AFFlexBoxLayout(context);
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        viewGroup.setLayoutParams(layoutParams);
        View view = null;
        layoutParams= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        boolean inverted= jsonRoot.getJSONObject("props").optString("inverted","false").equals("inverted");
        view = generateChildView(jsonRoot,scope,inverted, context, layoutParams);
        // The root is forced to full height after it is generated, whatever its props set.
        view.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
        // An inverted root without its own bg-color gets a dark gray background.
        if(!jsonRoot.getJSONObject("props").has("bg-color") && inverted){
            view.setBackgroundColor(Color.DKGRAY);
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        viewGroup.addView(view);
        return viewGroup;
    }

    /**
     * Presents a rendered tree inside a scroll view. The root is generated with full width and
     * content height, so it keeps its natural height inside the scroll view. It needs a "props"
     * object, as in generateRootViewToEmbed.
     */
    public static ViewGroup generateRootViewToPresent(JSONObject jsonRoot,Scope scope, final Context context) throws JSONException {
        final AFScrollView viewGroup=new AFScrollView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        viewGroup.setLayoutParams(layoutParams);

        View view=null;
        layoutParams= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        boolean inverted= jsonRoot.getJSONObject("props").optString("inverted","false").equals("inverted");
        view = generateChildView(jsonRoot,scope, inverted, context, layoutParams);

        // From Lollipop the root is raised by 5dp of elevation and given 16dp side margins. The
        // casts require the root item to produce a FlexboxLayout whose params are
        // MarginLayoutParams.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            view.setElevation(UIUtils.dpToPx(5));

            ((FlexboxLayout)view).setClipToPadding(false);
            ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).leftMargin=UIUtils.dpToPx(16);
            ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).rightMargin=UIUtils.dpToPx(16);
        }
        // Without bg-color the root gets white, or dark gray when inverted.
        if(!jsonRoot.getJSONObject("props").has("bg-color")){
            if(!inverted) {
                view.setBackgroundColor(Color.WHITE);
            }
            else {
                view.setBackgroundColor(Color.DKGRAY);
            }
        }
        // These writes change the params passed to generateChildView, which a layout root has
        // taken as its own through buildCommonAttributes.
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        viewGroup.addView(view);
        return viewGroup;
    }
}
