package io.qualator.sdk.views;

import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static io.qualator.sdk.SampleMicroApp.launch;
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
        assertTrue(texts(content).containsAll(Arrays.asList("Hello Ada", "Likes: 0", "Size: M", "Tea", "Cake")));
    }
}
