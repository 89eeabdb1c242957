package io.qualator.sdk.views.UIComponents.data;

import android.graphics.drawable.ShapeDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.qualator.sdk.views.UIComponents.AFIconView;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;

import org.json.JSONObject;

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
import static org.junit.Assert.assertTrue;

/** The sample's home component: its code, its data and the views bound to them. */
@RunWith(RobolectricTestRunner.class)
public class ScopeBindingTest {
    private View content;

    @Before
    public void open() throws Exception {
        content = launch().get().findViewById(android.R.id.content);
    }

    @Test
    public void onclickRunsTheCodeAndSaveUpdatesTheWatchersOfChangedPaths() {
        AFIconView star = find(content, AFIconView.class);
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
        assertTrue(texts(content).containsAll(asList("Hello Grace", "Hi Grace")));
        assertTrue(details.isEnabled());
        name.setText("");
        assertFalse(details.isEnabled());

        assertFalse(texts(content).contains("Subscribed"));
        ((CheckBox) withText(content, "Subscribe")).setChecked(true);
        assertTrue(texts(content).contains("Subscribed"));
    }

    @Test
    public void anEmailFieldIsATextInput() throws Exception {
        EditText email = (EditText) LayoutRenderer.generateChildView(new JSONObject("{\"item\":\"af-edit-text\",\"props\":{\"af-input-type\":\"'email'\"}}"),
                new Scope(new JSONObject(), "", null), false, content.getContext(), new LinearLayout.LayoutParams(-1, -2));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email.getInputType());
    }
}
