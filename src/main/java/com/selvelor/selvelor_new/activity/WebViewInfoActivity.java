/*
 * Loads the URL from the "SocialKey" extra into a WebView and uses that URL as the toolbar title.
 */
package com.selvelor.selvelor_new.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.utils.BaseActivity;

/** Shows the page at the "SocialKey" extra, e.g. a partner's website or social profile. */
public class WebViewInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_info);
        String url = getIntent().getStringExtra("SocialKey");
        setSupportActionBar((Toolbar) findViewById(R.id.web_view_info_toolbar_id));
        getSupportActionBar().setTitle(url);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView webView = (WebView) findViewById(R.id.web_view_info_id);
        // A plain WebViewClient keeps links tapped in the page inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
