/*
 * Builds an image view from a JSON node and loads its picture over the network. The static factory
 * picks a circular or a plain view from the "circular" prop, then applies scale type, background
 * color, common layout attributes and dp sizes, and finally stores the props and the scope.
 * Setting the scope clears the current drawable. When the scope has data, it resolves the "src"
 * template, downloads the bytes on a background task and decodes them into a bitmap. An
 * "af-visible" expression switches the view between visible and gone.
 */
package io.qualator.sdk.views.UIComponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.utils.QualaTorUtils;
import io.qualator.sdk.utils.ServerInterface;
import io.qualator.sdk.utils.UIUtils;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;
import io.qualator.sdk.views.interfaces.ScopeInterface;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AFImageView extends ImageView {
    /**
     * Cleared by the factory when a "width" prop is given.
     */
    public boolean hasFixedWidth;
    public boolean hasFixedHeight;
    private Scope scope;
    private JSONObject props;
    private boolean isInverted;

    /**
     * Weak handle to the enclosing flex layout, only stored and returned here.
     */
    private WeakReference<AFFlexBoxLayout> parentFlexView;

    public AFImageView(Context context) {
        super(context);
    }

    public AFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AFImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AFImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns null for a null node. Without props the view keeps its default scale type and gets
     * no scope, so no image is ever loaded.
     */
    public static View getImageView(JSONObject jsonRoot, boolean inverted, Context context, ViewGroup.LayoutParams layoutParams, Scope scope) throws JSONException {
        if (jsonRoot == null) {
            return null;
        }
        JSONObject props = jsonRoot.optJSONObject("props");
        AFImageView imageView;
        // Only the presence of "circular" matters, not its value. The circular variant gets zero
        // border width and keeps its own scale type.
        if (props != null && props.has("circular")) {
            CircularImageView circularImageView = new CircularImageView(context);
            circularImageView.setBorderWidth(0);
            imageView = circularImageView;
        } else {
            imageView = new AFImageView(context);
        }
        imageView.isInverted = inverted;
        if (props != null) {
            if (!props.has("circular")) {
                // Example: "resize": "fit" gives FIT_CENTER, while any other value or no "resize"
                // gives CENTER_CROP.
                if (props.has("resize") && props.optString("resize").equals("fit")) {
                    imageView.setScaleType(ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ScaleType.CENTER_CROP);
                }
            }
            if (props.has("bg-color")) {
                imageView.setBackgroundColor(Color.parseColor(props.optString("bg-color")));
            }
            LayoutRenderer.buildCommonAttributes(props, imageView, layoutParams);
            if (props.has("width")) {
                imageView.getLayoutParams().width = UIUtils.dpToPx(props.optInt("width"));
                imageView.hasFixedWidth = false;
            }
            if (props.has("height")) {
                imageView.getLayoutParams().height = UIUtils.dpToPx(props.optInt("height"));
                imageView.hasFixedHeight = false;
            }
            // Props must be set before the scope, because setScope runs onUpdate, which reads
            // "src" through getProps().
            imageView.setProps(props);
            imageView.setScope(scope);
        }
        return imageView;
    }

    public void setScope(final Scope _scope) {
        scope = _scope;
        // Clears the old picture first so a rebound view does not show the previous image while
        // the new one loads.
        setImageDrawable(null);
        if (scope.scopeData != null) {
            onUpdate(_scope, null);
        }
    }

    /**
     * The parameters are not read; the URL comes from this view's scope and props. Each call
     * starts a new task and earlier tasks keep running, so the source check in onPostExecute
     * decides which result is shown.
     */
    private void onUpdate(ScopeInterface instance, String keyPath) {
        final String bitmapUrl = scope.getTemplateStringValue(getProps().optString("src"));
        if (!QualaTorUtils.isNullOrEmpty(bitmapUrl)) {
            AsyncTask<Void, Void, Void> imageTask = new AsyncTask<Void, Void, Void>() {
                public Bitmap bitmap;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected Void doInBackground(Void... params) {
                    // Runs off the UI thread and uses the provider's context rather than the
                    // view's.
                    Context context = QualaTorProvider.getInstance().getContext();
                    byte[] urlData = ServerInterface.getInstance().getUrlData(bitmapUrl, context);
                    // Leaves the bitmap in the task field for onPostExecute on the UI thread.
                    // Bytes that cannot be decoded give null, and setImageBitmap(null) then clears
                    // the image.
                    bitmap = BitmapFactory.decodeByteArray(urlData, 0, urlData.length);
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    // Only show the bitmap if the source has not changed while loading
                    String imageUrl = scope.getTemplateStringValue(getProps().optString("src"));
                    if (imageUrl.equals(bitmapUrl))
                        setImageBitmap(bitmap);
                    super.onPostExecute(result);
                }
            };
            imageTask.execute();
        }
        // Visibility changes only when "af-visible" exists. The result must be exactly "false" to
        // hide the view, and any other result shows it. GONE also frees the layout space.
        if (props.has("af-visible")) {
            if (scope.evaluate(props.optString("af-visible", "true")).equals("false"))
                this.setVisibility(GONE);
            else
                this.setVisibility(VISIBLE);
        }
    }

    public Scope getScope() {
        return scope;
    }

    public void setProps(JSONObject props) {
        this.props = props;
    }

    public JSONObject getProps() {
        return props;
    }

    public void setParentFlexView(WeakReference<AFFlexBoxLayout> parentFlexView) {
        this.parentFlexView = parentFlexView;
    }

    public WeakReference<AFFlexBoxLayout> getParentFlexView() {
        return parentFlexView;
    }

    /**
     * Has no effect in this view.
     */
    public void showLoading() {

    }

    public void stopLoading() {

    }
}
