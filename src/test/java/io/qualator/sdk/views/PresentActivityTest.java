/*
 * Checks how PresentActivity renders a micro app and how LayoutRenderer builds single nodes. The
 * first two tests start the activity: one with the sample, and one with an id the platform does
 * not know, which must make the activity finish. The rest build views straight from JSON with a
 * Scope from scope(), which sets the provider's context and a two-color theme on a bare
 * AppInstance first.
 */
package io.qualator.sdk.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import io.qualator.sdk.models.AppInstance;
import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.views.UIComponents.AFImageView;
import io.qualator.sdk.views.UIComponents.AFProgressBar;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static io.qualator.sdk.SampleMicroApp.await;
import static io.qualator.sdk.SampleMicroApp.find;
import static io.qualator.sdk.SampleMicroApp.launch;
import static io.qualator.sdk.SampleMicroApp.platform;
import static io.qualator.sdk.SampleMicroApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PresentActivityTest {
    /**
     * A bare instance whose only use here is to carry the theme for nodes rendered directly.
     */
    private final AppInstance app = new AppInstance();

    @Test
    public void rendersTheMainComponentFromItsJson() throws Exception {
        PresentActivity activity = launch().get();
        View content = activity.findViewById(android.R.id.content);

        assertEquals("Sample shop", activity.getSupportActionBar().getTitle());
        // The labels, the edit text's value and the list rows of the main component all appear as
        // text.
        assertTrue(texts(content).containsAll(Arrays.asList("Hello Ada", "Likes: 0", "Ada", "Size: M", "Tea", "Cake")));
        // the image comes from the platform through ServerInterface.getUrlData
        await(() -> find(content, AFImageView.class).getDrawable() != null);
    }

    @Test
    public void aMicroAppThePlatformDoesNotKnowFinishes() throws Exception {
        // The intent is built by hand so that the micro app id can be one the platform has no
        // definition for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresentActivity.class)
                .putExtra("microAppId", "missing").putExtra("associationId", "test").putExtra("repoUrl", platform().getUrl());
        PresentActivity activity = Robolectric.buildActivity(PresentActivity.class, intent).setup().get();

        // Finishing follows the failed lookup after setup, so the test waits for it.
        await(activity::isFinishing);
    }

    private Scope scope(Context context) throws Exception {
        QualaTorProvider.getInstance().setContext(context);
        app.theme = new JSONObject("{\"primary-color\":\"#3F51B5\",\"primary-color-inverted\":\"#FFFFFF\"}");
        // Empty data and an empty path make this a root scope.
        return new Scope(new JSONObject(), "", app);
    }

    @Test
    public void aLayoutWithoutPropsAndARootWithFlexRender() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Scope scope = scope(context);

        // A layout with no props and a single af-space child; the space takes the row's full
        // height, MATCH_PARENT.
        ViewGroup row = (ViewGroup) LayoutRenderer.generateChildView(new JSONObject("{\"item\":\"af-layout\",\"children\":[{\"item\":\"af-space\"}]}"),
                scope, false, context, new LinearLayout.LayoutParams(0, 0));
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, row.getChildAt(0).getLayoutParams().height);
        // A flex root renders both for embedding and for presenting.
        assertNotNull(LayoutRenderer.generateRootViewToEmbed(new JSONObject("{\"item\":\"af-layout\",\"props\":{\"flex\":\"1\"}}"), scope, context));
        assertNotNull(LayoutRenderer.generateRootViewToPresent(new JSONObject("{\"item\":\"af-layout\",\"props\":{\"flex\":\"1\"}}"), scope, context));
    }

    @Test
    public void progressBarsGetAProgressIndicator() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Scope scope = scope(context);

        // Even with null layout params, af-progress yields a container whose first child is the
        // ProgressBar.
        ViewGroup track = (ViewGroup) LayoutRenderer.generateChildView(new JSONObject("{\"item\":\"af-progress\"}"), scope, false, context, null);
        assertNotNull(((ProgressBar) track.getChildAt(0)).getIndeterminateDrawable());
        assertNotNull(((ProgressBar) AFProgressBar.getProgressBar(new JSONObject(), false, context, null, scope)).getIndeterminateDrawable());
    }
}
