/*
 * Shows a web page in a WebView from intent extras: url, method, body and an optional toolbar
 * title. When the page navigates to a URL that starts with "callback_intercept", it returns that
 * URL to the caller and finishes. The result carries the componentId and the caller's
 * returnIntentData JSON, sent back as "response". The back key walks the WebView history before it
 * closes the activity.
 */
package io.qualator.sdk.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.qualator.sdk.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends AppCompatActivity {

    /**
     * Sent as the result code instead of RESULT_OK, so the caller must check for this value.
     */
    private static final int WEB_RESPONSE = 163;
    private WebView webView;
    private JSONObject returnIntentDataObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        String returnIntentData = intent.getStringExtra("returnIntentData");

        // An absent extra gives an empty object. Malformed JSON is printed and leaves the field
        // null, so no "response" extra is added later.
        if (returnIntentData != null) {
            try {
                returnIntentDataObj = new JSONObject(returnIntentData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            returnIntentDataObj = new JSONObject();
        }

        final String url = intent.getStringExtra("url");
        final String intercept = intent.getStringExtra("callback_intercept");
        String method = intent.getStringExtra("method");
        String body = intent.getStringExtra("body");
        JSONObject headers = new JSONObject();
        try {
            if (intent.getStringExtra("headers") != null) {
                headers = new JSONObject(intent.getStringExtra("headers"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String title = intent.getStringExtra("title");
        this.setContentView(R.layout.activity_web);
        // The toolbar title is set only for a non-empty title.
        if (title != null && !title.equals("")) {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle(title);
        }
        webView = (WebView) findViewById(R.id.webView);
        assert webView != null;
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);

        // "POST" is matched exactly, and the body is sent as bytes in the platform default
        // charset. Any other method loads the URL with a plain GET.
        if (method.equals("POST")) {
            webView.postUrl(url, body.getBytes());
        } else {
            webView.loadUrl(url);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String _url) {
                if (_url.startsWith(intercept)) {
                    Intent data = new Intent();
                    data.putExtra("componentId", intent.getStringExtra("componentId"));
                    if (returnIntentDataObj != null) {
                        try {
                            // Writes the URL into data.data.web_response of the caller's object.
                            // An object without both "data" levels is returned as it is.
                            JSONObject returned = returnIntentDataObj.optJSONObject("data");
                            if (returned != null && returned.optJSONObject("data") != null) {
                                returned.optJSONObject("data").put("web_response", _url);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        data.putExtra("response", returnIntentDataObj.toString());
                    }
                    // The activity finishes right after setting the result. The false returned
                    // below still lets the WebView handle the URL itself.
                    WebActivity.this.setResult(WEB_RESPONSE, data);
                    finish();
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home button closes without a result.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it goes back one page while history exists, then
        // finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
