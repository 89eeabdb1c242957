/*
 * Robolectric tests for WebActivity, the screen that loads a page in a WebView and finishes when
 * the page navigates to a chosen intercept URL. The first test follows a PresentActivity click
 * path to a WebActivity started for a result, then hands that result back to PresentActivity. The
 * second checks that Back goes through the page history before it closes the screen. The third
 * starts WebActivity straight from a hand-built intent with no headers extra and feeds its result
 * to PresentActivity.nextEventHandler.
 */
package io.qualator.sdk.views;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import io.qualator.sdk.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static io.qualator.sdk.SampleMicroApp.await;
import static io.qualator.sdk.SampleMicroApp.launch;
import static io.qualator.sdk.SampleMicroApp.platform;
import static io.qualator.sdk.SampleMicroApp.texts;
import static io.qualator.sdk.SampleMicroApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void reachingTheInterceptReturnsItsUrlAsTheComponentsNextEvent() throws Exception {
        PresentActivity activity = launch().get();
        View content = activity.findViewById(android.R.id.content);
        withText(content, "Details").performClick();
        // The Pay control is looked up only after the Details click, so the test waits for it to
        // appear instead of clicking at once.
        await(() -> withText(content, "Pay") != null);
        withText(content, "Pay").performClick();

        // This is the intent the Pay click started for a result; later it identifies the request
        // again in receiveResult.
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("Pay", web.getStringExtra("title"));
        // setup() runs create, start and resume, so onCreate has already loaded the page before
        // the assertions below.
        WebActivity webActivity = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        WebView webView = (WebView) webActivity.findViewById(R.id.webView);
        // ShadowWebView records loadUrl calls without any network access, so the recorded URL can
        // be compared directly.
        assertEquals(platform().getUrl() + "/web/pay", shadowOf(webView).getLastLoadedUrl());

        String done = platform().getUrl() + "/web/done?order=1";
        // Calling the client by hand stands for the page navigating. The URL has a query string
        // added, and the intercept is still expected to fire.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, done);
        assertTrue(webActivity.isFinishing());
        assertEquals(163, shadowOf(webActivity).getResultCode());

        // The same result code 163 and result intent are passed back, so PresentActivity handles
        // them as the answer to the web request.
        shadowOf(activity).receiveResult(web, 163, shadowOf(webActivity).getResultIntent());
        // The shown text holds the whole intercepted URL, including the query string.
        await(() -> texts(content).contains("Paid: " + done));
    }

    @Test
    public void backGoesThroughThePageHistoryFirst() {
        // ShadowWebView never fetches, so nothing has to answer on port 1.
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:1/").putExtra("method", "GET").putExtra("headers", "{}")
                .putExtra("callback_intercept", "http://127.0.0.1:1/done");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView));
        // One down event is reused for both presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        webView.setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, webView.getGoBackInvocations());
        // While the WebView can go back, Back only moves through history and the screen stays
        // open.
        assertFalse(activity.isFinishing());

        webView.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutHeadersOrReturnIntentDataTheInterceptStillReturns() throws Exception {
        // Unlike the test above, there is no headers extra here.
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:1/").putExtra("method", "GET")
                .putExtra("callback_intercept", "http://127.0.0.1:1/done");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView);

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:1/done");
        assertTrue(activity.isFinishing());
        assertEquals(163, shadowOf(activity).getResultCode());

        // the screen takes the returned object, which has no segue, as its next event and stays
        PresentActivity present = launch().get();
        present.nextEventHandler(new JSONObject(shadowOf(activity).getResultIntent().getStringExtra("response")), "home");
        assertTrue(texts(present.findViewById(android.R.id.content)).contains("Hello Ada"));
    }
}
