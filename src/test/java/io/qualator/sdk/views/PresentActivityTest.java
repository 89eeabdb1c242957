package io.qualator.sdk.views;

import android.content.Intent;
import android.view.View;

import io.qualator.sdk.views.UIComponents.AFImageView;

import java.util.Arrays;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PresentActivityTest {

    @Test
    public void rendersTheMainComponentFromItsJson() throws Exception {
        PresentActivity activity = launch().get();
        View content = activity.findViewById(android.R.id.content);

        assertEquals("Sample shop", activity.getSupportActionBar().getTitle());
        assertTrue(texts(content).containsAll(Arrays.asList("Hello Ada", "Likes: 0", "Ada", "Size: M", "Tea", "Cake")));
        // the image comes from the platform through ServerInterface.getUrlData
        await(() -> find(content, AFImageView.class).getDrawable() != null);
    }

    @Test
    public void aMicroAppThePlatformDoesNotKnowFinishes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresentActivity.class)
                .putExtra("microAppId", "missing").putExtra("associationId", "test").putExtra("repoUrl", platform().getUrl());
        PresentActivity activity = Robolectric.buildActivity(PresentActivity.class, intent).setup().get();

        await(activity::isFinishing);
    }
}
