/*
 * Tests the sample's list and slide components: static list rows, AFListView rows from an adapter,
 * AFSlideView pages, and a slide view rebound to a new Scope. A row tap runs code against that
 * row's item, while saves from a row reach the parent component's labels.
 */
package io.qualator.sdk.views.UIComponents;

import android.view.View;
import android.widget.LinearLayout;

import io.qualator.sdk.views.PresentActivity;
import io.qualator.sdk.views.UIComponents.data.Scope;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static io.qualator.sdk.SampleMicroApp.await;
import static io.qualator.sdk.SampleMicroApp.find;
import static io.qualator.sdk.SampleMicroApp.launch;
import static io.qualator.sdk.SampleMicroApp.texts;
import static io.qualator.sdk.SampleMicroApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Lists and slides: a row per item, each with its own sub-scope. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void tappingARowRunsOnclickWithItsItem() throws Exception {
        View content = launch().get().findViewById(android.R.id.content);

        // static list: the row's own scope saves, and the parent hears it under the row's prefix
        ((View) withText(content, "Tea").getParent()).performClick();
        // The tapped row's label gains a star, and the parent's Marked counter reads 1.
        assertTrue(texts(content).contains("Tea *"));
        assertTrue(texts(content).contains("Marked: 1"));

        AFListView list = find(content, AFListView.class);
        // Two rows, Tea and Cake; clicking position 1 selects the second one, Cake.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(texts(content).contains("Selected: Cake"));
    }

    @Test
    public void slideViewShowsAPagePerItem() throws Exception {
        PresentActivity activity = launch().get();
        withText(activity.findViewById(android.R.id.content), "Details").performClick();
        // Waits until the slide view in Details has rendered its first page's text.
        await(() -> texts(activity.findViewById(android.R.id.content)).contains("Page One"));

        AFSlideView slides = find(activity.findViewById(android.R.id.content), AFSlideView.class);
        assertEquals(2, slides.getAdapter().getCount());
    }

    @Test
    public void listWithoutARowTemplateShowsNoRows() throws Exception {
        PresentActivity activity = launch().get();
        Scope scope = ((AFFlexBoxLayout) withText(activity.findViewById(android.R.id.content), "Like").getParent()).getScope();
        // The items path is bound, but the children array is empty, so there is no row template.
        AFListView list = (AFListView) AFListView.getListView(new JSONObject("{\"props\":{\"items\":\"data.items\"},\"children\":[]}"),
                false, activity, new LinearLayout.LayoutParams(0, 0), scope);

        // Measured and laid out at 400 by 400 so that the list would create rows if its adapter
        // gave any.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 400);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void slideViewBoundToAnotherCollectionShowsItsItems() throws Exception {
        PresentActivity activity = launch().get();
        AFFlexBoxLayout row = (AFFlexBoxLayout) withText(activity.findViewById(android.R.id.content), "Like").getParent();
        // A slide view over data.items with one page template whose label shows each item's name;
        // with the home scope its pages include Tea.
        AFSlideView slides = (AFSlideView) LayoutRenderer.generateChildView(new JSONObject("{\"item\":\"af-slide-view\",\"props\":{\"items\":\"data.items\"},"
                + "\"children\":[{\"item\":\"af-layout\",\"props\":{},\"children\":[{\"item\":\"af-label\",\"props\":{\"text\":\"${data.name}\"}}]}]}"),
                row.getScope(), false, activity, new LinearLayout.LayoutParams(400, 400));
        // Attached to the row so it is laid out and creates its pages.
        row.addView(slides);
        await(() -> texts(slides).contains("Tea"));

        // as when a recycled list row is bound to another item
        slides.setScope(new Scope(new JSONObject("{\"items\":[{\"name\":\"Milk\"}]}"), row.getScope(), "data.rows.0"));
        // The new scope holds one item, Milk, under parent path data.rows.0; once any text shows,
        // the old Tea page must be gone.
        await(() -> !texts(slides).isEmpty());
        assertTrue(texts(slides).contains("Milk"));
        assertFalse(texts(slides).contains("Tea"));
    }
}
