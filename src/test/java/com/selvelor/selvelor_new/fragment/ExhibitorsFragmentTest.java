/*
 * Tests the exhibitors list reached from the drawer: its rows, a tap into one exhibitor, reloading
 * on refresh, and the message that replaces the list on a server error, with no network and with a
 * stopped backend. openExhibitors stores the launched activity in a field, so that exhibitors()
 * can later find the fragment it hosts.
 */
package com.selvelor.selvelor_new.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.selvelor.selvelor_new.EventsApp;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.NavigationMenuActivity;
import com.selvelor.selvelor_new.models.response.ExhibitorsModel;

import org.json.JSONObject;
import org.junit.Test;

import static io.qualator.sdk.SampleMicroApp.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ExhibitorsFragmentTest extends EventsApp {
    /**
     * Set by openExhibitors, so each test must call that first.
     */
    private NavigationMenuActivity activity;

    @Test
    public void theDrawersExhibitorsItemListsThemAndATapOpensOne() throws Exception {
        RecyclerView list = openExhibitors();
        await(() -> list.getChildCount() > 0);

        assertEquals(asList("Cyberdyne Systems | Hall A, booth 12", "Stark Industries | Hall B, booth 3", "Wayne Enterprises | Hall A, booth 1"), rows(list));
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.exhibitors_fragment_toolbar_id);
        assertEquals("Exhibitors", toolbar.getTitle());
        // No menu items are inflated into this toolbar.
        assertEquals(0, toolbar.getMenu().size());

        click(list, "Stark Industries");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.selvelor.selvelor_new.activity.ExhibitorsInfoActivity", intent.getComponent().getClassName());
        // The whole exhibitor model travels as a serializable extra, not just an id.
        assertEquals("Stark Industries", ((ExhibitorsModel) intent.getSerializableExtra("Exhibitor")).getName());
    }

    @Test
    public void refreshReloadsTheList() throws Exception {
        RecyclerView list = openExhibitors();
        // Waiting for exactly three rows makes the added fourth row tell the refreshed list apart.
        await(() -> list.getChildCount() == 3);
        // Only the backend data changes here; the list shows the new row only after a refresh
        // fetches it.
        backend.data.getJSONArray("Exhibitors").put(new JSONObject().put("Name", "Oscorp").put("Location", "Hall C"));

        exhibitors().onRefresh();

        await(() -> rows(list).contains("Oscorp | Hall C"));
    }

    @Test
    public void errorsShowInPlaceOfTheList() throws Exception {
        session("wrong");
        RecyclerView list = openExhibitors();
        TextView message = (TextView) activity.findViewById(R.id.exhibitors_noData_textView_id);
        await(message::isShown);
        assertEquals("The user name, password or conference is not valid.", message.getText().toString());
        assertFalse(list.isShown());

        network(false);
        exhibitors().onRefresh();
        // Asserted without waiting, since the offline message is already in place when onRefresh
        // returns.
        assertEquals(activity.getString(R.string.internet_not_available), message.getText().toString());

        network(true);
        // A stopped backend gives a failed request instead of an error answer, and that shows the
        // generic something_wrong text.
        backend.stop();
        exhibitors().onRefresh();
        await(() -> message.getText().toString().equals(activity.getString(R.string.something_wrong)));
    }

    /** Launches the app and picks Exhibitors in its drawer; the list it shows. */
    private RecyclerView openExhibitors() {
        activity = launch("Exhibitors");
        return (RecyclerView) activity.findViewById(R.id.exhibitors_fragment_recycler_id);
    }

    private ExhibitorsFragment exhibitors() {
        // The fragment currently in navigation_content_id; this is valid only after openExhibitors
        // has run.
        return (ExhibitorsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navigation_content_id);
    }
}
