/*
 * Shows HTML content bound to a scope. getWebView applies the common attributes from "props" and
 * calls setScope, which moves the watcher to the new scope and runs onUpdate. onUpdate resolves
 * the "content" template against the scope, applies "af-visible" and reloads the page with the
 * result.
 */
package io.qualator.sdk.views.UIComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;
import io.qualator.sdk.views.interfaces.ScopeInterface;
import io.qualator.sdk.views.interfaces.Watcher;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class AFWebView extends WebView implements Watcher{

    private Scope scope;
    private JSONObject properties;
    private String watchPath;

    private boolean isInverted = false;

    public static AFWebView getWebView(JSONObject root, boolean isInverted,
                                       Context context, ViewGroup.LayoutParams defaultParams,
                                       Scope scope) throws JSONException {


        if (root == null) {
            return null;
        }

        AFWebView webView = new AFWebView(context);

        webView.properties = root.optJSONObject("props");
        if (webView.properties != null) {
            LayoutRenderer.buildCommonAttributes(webView.properties, webView, defaultParams);
        }
        webView.setScope(scope);

        return webView;
    }

    public AFWebView(Context context) {
        super(context);
    }

    public AFWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AFWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setScope(Scope scope) {
        if (scope.scopeData != null){
            if (this.scope != null) {
                // Removal uses the old watchPath, before it is replaced below.
                this.scope.removeWatcher(this, watchPath);
            }
            this.scope = scope;
            // Without "props" the watcher is registered with a null path instead of reading from a
            // null object.
            this.watchPath = this.properties == null ? null : this.properties.optString("af-watch");
            this.scope.addWatcher(this, watchPath);
            onUpdate(scope, null);
        }
    }


    @Override
    public void onUpdate(ScopeInterface watched, String path) {

        JSONObject jsonProps = this.properties;

        if (jsonProps != null) {

            // A missing "content" gives an empty template, so an empty page is loaded.
            String originalContent = scope.getTemplateStringValue(jsonProps.optString("content",""));

            if (jsonProps.has("af-visible")){
                String conditionString = jsonProps.optString("af-visible","");
                // Only the exact result "false" hides the view; anything else, such as "" or "0",
                // shows it.
                if(!scope.evaluate(conditionString).equals("false")){
                    setVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);
                }
            }

            // Every update reloads the whole page, so scroll position and page state are lost.
            // Base64 keeps characters such as '#' and '%' from being read as URL syntax.
            this.loadData(Base64.encodeToString(originalContent.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),"text/html; charset=utf-8", "base64");

        }
    }
}
