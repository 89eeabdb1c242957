package io.qualator.sdk.views.UIComponents;

import android.view.View;

import io.qualator.sdk.views.PresentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static io.qualator.sdk.SampleMicroApp.await;
import static io.qualator.sdk.SampleMicroApp.find;
import static io.qualator.sdk.SampleMicroApp.launch;
import static io.qualator.sdk.SampleMicroApp.texts;
import static io.qualator.sdk.SampleMicroApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Lists and slides: a row per item, each with its own sub-scope. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void tappingARowRunsOnclickWithItsItem() throws Exception {
        View content = launch().get().findViewById(android.R.id.content);

        // static list: the row's own scope saves, and the parent hears it under the row's prefix
        ((View) withText(content, "Tea").getParent()).performClick();
        assertTrue(texts(content).contains("Tea *"));
        assertTrue(texts(content).contains("Marked: 1"));

        AFListView list = find(content, AFListView.class);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(texts(content).contains("Selected: Cake"));
    }

    @Test
    public void slideViewShowsAPagePerItem() throws Exception {
        PresentActivity activity = launch().get();
        withText(activity.findViewById(android.R.id.content), "Details").performClick();
        await(() -> texts(activity.findViewById(android.R.id.content)).contains("Page One"));

        AFSlideView slides = find(activity.findViewById(android.R.id.content), AFSlideView.class);
        assertEquals(2, slides.getAdapter().getCount());
    }
}
