/*
 * Checks bindings in the sample's home component: af-onclick code that saves data, views that
 * refresh when paths change, and af-value fields that write back. Before each test the sample is
 * launched and the scope of the layout holding Like is taken. render then builds extra nodes bound
 * to that same data, in which data.name is Ada.
 */
package io.qualator.sdk.views.UIComponents.data;

import android.app.Activity;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.qualator.sdk.views.UIComponents.AFFlexBoxLayout;
import io.qualator.sdk.views.UIComponents.AFIconView;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static io.qualator.sdk.SampleMicroApp.find;
import static io.qualator.sdk.SampleMicroApp.launch;
import static io.qualator.sdk.SampleMicroApp.texts;
import static io.qualator.sdk.SampleMicroApp.withText;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sample's home component: its code, its data and the views bound to them. */
@RunWith(RobolectricTestRunner.class)
public class ScopeBindingTest {
    private Activity activity;
    private View content;
    private Scope scope;

    @Before
    public void open() throws Exception {
        activity = launch().get();
        content = activity.findViewById(android.R.id.content);
        scope = ((AFFlexBoxLayout) withText(content, "Like").getParent()).getScope();
    }

    /** Renders a node with the home component's scope, as a child of one of its layouts. */
    private View render(String node) throws Exception {
        return LayoutRenderer.generateChildView(new JSONObject(node), scope, false, activity,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Test
    public void onclickRunsTheCodeAndSaveUpdatesTheWatchersOfChangedPaths() {
        AFIconView star = find(content, AFIconView.class);
        // The star's drawable color before the tap; a different color after Like shows the icon
        // was refreshed by the save.
        assertEquals(0xFF9E9E9E, ((ShapeDrawable) star.getDrawable()).getPaint().getColor());

        withText(content, "Like").performClick();

        assertTrue(texts(content).contains("Likes: 1"));
        assertEquals(0xFFFFC107, ((ShapeDrawable) star.getDrawable()).getPaint().getColor());
    }

    @Test
    public void editTextAndCheckBoxWriteBackThroughAfValue() {
        EditText name = withText(content, "Ada");
        Button details = withText(content, "Details");

        name.setText("Grace");
        // Typing into the field bound by af-value updates both labels bound to the name within the
        // same call.
        assertTrue(texts(content).containsAll(asList("Hello Grace", "Hi Grace")));
        assertTrue(details.isEnabled());
        // An empty name disables Details, so its enabled state follows the name.
        name.setText("");
        assertFalse(details.isEnabled());

        assertFalse(texts(content).contains("Subscribed"));
        ((CheckBox) withText(content, "Subscribe")).setChecked(true);
        assertTrue(texts(content).contains("Subscribed"));
    }

    @Test
    public void nodesWithoutPropsRender() throws Exception {
        // Each of these item types must render with no props object at all.
        for (String item : asList("af-icon-view", "af-webview", "af-slide-view", "af-edit-text", "af-list-view")) {
            assertNotNull(item, render("{\"item\":\"" + item + "\"}"));
        }
    }

    @Test
    public void themeTextColorTextPropAndHtmlContentAreShown() throws Exception {
        // text-color names the theme key primary-color rather than a color, so the button's text
        // color comes from the theme.
        Button button = (Button) render("{\"item\":\"af-button\",\"props\":{\"label\":\"Go\",\"primary\":true,\"text-color\":\"primary-color\"}}");
        assertEquals(0xFF3F51B5, button.getCurrentTextColor());

        // ${data.name} in text is filled from the scope: "Dear ${data.name}" becomes "Dear Ada".
        EditText field = (EditText) render("{\"item\":\"af-edit-text\",\"props\":{\"text\":\"Dear ${data.name}\"}}");
        assertEquals("Dear Ada", field.getText().toString());

        // The HTML holds a '#' and a '%', both special in a data URL, so the decoding below copes
        // with either encoding.
        WebView web = (WebView) render("{\"item\":\"af-webview\",\"props\":{\"content\":\"<p style='color:#E91E63'>100% ${data.name}</p>\"}}");
        ShadowWebView.LoadData loaded = shadowOf(web).getLastLoadData();
        // what a data URL gives the page: base64 decoded, or else percent-decoded up to a '#'
        String page = "base64".equals(loaded.encoding) ? new String(Base64.decode(loaded.data, 0), StandardCharsets.UTF_8)
                : Uri.decode(loaded.data.split("#")[0]);
        assertEquals("<p style='color:#E91E63'>100% Ada</p>", page);
    }

    @Test
    public void anEmailFieldIsATextInput() throws Exception {
        // af-input-type is an expression, hence the quoted 'email' inside the string.
        EditText email = (EditText) render("{\"item\":\"af-edit-text\",\"props\":{\"af-input-type\":\"'email'\"}}");
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email.getInputType());
    }
}
