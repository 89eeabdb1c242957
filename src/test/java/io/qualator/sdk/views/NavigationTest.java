/*
 * Opens the sample micro app before each test and drives its components through their buttons: a
 * segue to Details, view commands that toggle loading and dismiss the app, the select picker, and
 * an af-select built in place. Views are found by their text, and segues are awaited until their
 * text appears, because they render asynchronously.
 */
package io.qualator.sdk.views;

import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import io.qualator.sdk.views.UIComponents.AFFlexBoxLayout;
import io.qualator.sdk.views.UIComponents.AFListView;
import io.qualator.sdk.views.ViewRenderer.LayoutRenderer;

import org.json.JSONObject;

import org.junit.Before;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Segues, view commands and the picker, from the sample's components. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private PresentActivity activity;

    @Before
    public void open() throws Exception {
        activity = launch().get();
    }

    private View content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Waits for "Paid: no", a label only Details shows, so the segue has finished before any
     * assertion.
     */
    private void openDetails() {
        withText(content(), "Details").performClick();
        await(() -> texts(content()).contains("Paid: no"));
    }

    @Test
    public void segueShowsItsComponentWithItsDataAndTitle() {
        openDetails();
        assertEquals("Details of Ada", activity.getSupportActionBar().getTitle());
        // The home greeting is gone, so Details replaced the home component rather than being
        // added to it.
        assertFalse(texts(content()).contains("Hello Ada"));
    }

    @Test
    public void viewCommandsShowAndStopLoadingAndDismissTheApp() {
        openDetails();
        Button ping = withText(content(), "Ping");

        // Load and Stop change Ping's enabled state within the click, since the asserts run
        // without await.
        withText(content(), "Load").performClick();
        assertFalse(ping.isEnabled());
        withText(content(), "Stop").performClick();
        assertTrue(ping.isEnabled());

        withText(content(), "Close").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectOpensThePickerAndDismissPopClosesIt() {
        ((View) withText(content(), "Size: M").getParent()).performClick();
        // The picker is a framework fragment under the tag customPicker, and
        // executePendingTransactions makes its add visible to findFragmentByTag.
        FragmentManager fragments = activity.getFragmentManager();
        fragments.executePendingTransactions();
        PickerFragment picker = (PickerFragment) fragments.findFragmentByTag("customPicker");

        AFListView sizes = find(picker.getView(), AFListView.class);
        // Position 2 is the third option; the label then reads "Size: L", and dismiss-pop removes
        // the picker.
        sizes.performItemClick(null, 2, 2);
        fragments.executePendingTransactions();

        assertTrue(texts(content()).contains("Size: L"));
        assertNull(fragments.findFragmentByTag("customPicker"));
    }

    @Test
    public void selectRunsItsOnclickOncePerTap() throws Exception {
        AFFlexBoxLayout row = (AFFlexBoxLayout) withText(content(), "Like").getParent();
        // An af-select whose first child is a label and whose af-onclick calls like(scope),
        // rendered with the home row's scope so it updates the same counter; one tap must move
        // Likes from 0 to exactly 1.
        ViewGroup select = (ViewGroup) LayoutRenderer.generateChildView(new JSONObject("{\"item\":\"af-select\",\"props\":{\"af-onclick\":\"like(scope)\"},"
                + "\"children\":[{\"item\":\"af-label\",\"props\":{\"text\":\"Pick\"}},{\"item\":\"af-layout\",\"props\":{}}]}"),
                row.getScope(), false, activity, new LinearLayout.LayoutParams(100, 100));

        select.getChildAt(0).performClick();
        assertTrue(texts(content()).contains("Likes: 1"));
    }
}
