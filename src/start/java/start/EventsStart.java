/*
 * Drives the events app under Robolectric and prints what its screens show. Each test starts a
 * local backend, stores a session pointing at that backend's URL, launches a screen and waits for
 * asynchronous loading. It then prints toolbar titles, texts, tabs and cells, and stops the
 * backend. waitFor and the explicit idle calls let queued main-thread work run between steps, such
 * as menu actions and loaded results.
 */
package start;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.FeedActionActivity;
import com.selvelor.selvelor_new.activity.NavigationMenuActivity;
import com.selvelor.selvelor_new.utils.SessionManager;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.EventsBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The events app's start: runs the events backend stand-in, writes the signed-in state where
 * SessionManager reads it (as signing in would), launches NavigationMenuActivity and prints what
 * its first screen, Event info, shows, then what Partners shows (README: the start command).
 * feedPost opens FeedActionActivity, which nothing in the app opens, and posts a text.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsStart {

    @Test
    public void run() throws Exception {
        // The session is written before the activity is created, so the preferences it reads
        // already hold this backend's URL and credentials.
        EventsBackend backend = signIn();
        NavigationMenuActivity activity = Robolectric.setupActivity(NavigationMenuActivity.class);
        View eventInfo = activity.findViewById(R.id.event_info_content_id);
        // Printing waits until the content is shown. waitFor gives up silently after 20 seconds,
        // so a timeout shows up only as empty or default texts.
        waitFor(eventInfo::isShown);
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.event_info_toolbar_id)).getTitle());
        // Prints the event name, start date, end date and location, in that order.
        for (int id : new int[]{R.id.event_name_text_view, R.id.event_info_date_textView, R.id.event_info_end_date_textView, R.id.event_info_location_text_view}) {
            System.out.println("Event info: " + ((TextView) activity.findViewById(id)).getText());
        }
        System.out.println("Book now: " + (activity.findViewById(R.id.eventInfo_book_now_id).isShown() ? "shown" : "hidden"));

        ((DrawerLayout) activity.findViewById(R.id.navigation_drawer_layout)).openDrawer(GravityCompat.START, false);
        // Runs the queued drawer work before the menu item is picked. The second idle lets the
        // Partners navigation take effect before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((NavigationView) activity.findViewById(R.id.navigation_view_id)).getMenu().performIdentifierAction(R.id.navigation_partners, 0);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.partners_tabs);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.partners_viewpager);
        // Pages are added asynchronously. Waiting for a first child keeps getChildAt(0) below from
        // returning null.
        waitFor(() -> pager.getChildCount() > 0);
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.partners_toolbar_id)).getTitle());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText() + (tabs.getTabAt(i).isSelected() ? " (selected)" : ""));
        }
        // The grid is searched in the first page only. If that page has no such list, grid is null
        // and the loop prints no partners.
        RecyclerView grid = (RecyclerView) pager.getChildAt(0).findViewById(R.id.partners_recycler_id);
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            ImageView logo = (ImageView) cell.findViewById(R.id.partners_item_logo_id);
            // A cell with a shown logo is reported by the logo's content description; otherwise
            // the cell's name text is printed.
            System.out.println("Partner: " + (logo.isShown() ? "logo of " + logo.getContentDescription()
                    : ((TextView) cell.findViewById(R.id.partners_item_name_id)).getText()));
        }
        TextView noData = (TextView) activity.findViewById(R.id.partners_noData_id);
        if (noData.isShown()) {
            System.out.println("No data: " + noData.getText());
        }
        backend.stop();
    }

    /** Opens FeedActionActivity (nothing in the app opens it), posts a text and prints what the backend stored. */
    @Test
    public void feedPost() throws Exception {
        EventsBackend backend = signIn();
        FeedActionActivity feed = Robolectric.setupActivity(FeedActionActivity.class);
        System.out.println("Toolbar: " + ((Toolbar) feed.findViewById(R.id.feed_action_fragment_toolbar_id)).getTitle());
        ((EditText) feed.findViewById(R.id.editText_post_feed_id)).setText("Hello from the start");
        shadowOf(Looper.getMainLooper()).idle();
        feed.findViewById(R.id.button_feed_action_submit_id).performClick();
        waitFor(feed::isFinishing);
        // Prints the constant's name for RESULT_OK and the raw numeric code for anything else.
        System.out.println("Result: " + (shadowOf(feed).getResultCode() == Activity.RESULT_OK ? "RESULT_OK" : shadowOf(feed).getResultCode()));
        // A fresh backend has an empty Feed (the feed tests assert a length of 0), so this post is
        // at index 0.
        System.out.println("Stored post: " + backend.data.getJSONArray("Feed").getJSONObject(0));
        backend.stop();
    }

    /** Starts the backend and writes the signed-in state where SessionManager reads it. */
    private static EventsBackend signIn() throws Exception {
        EventsBackend backend = new EventsBackend();
        // commit writes synchronously, so the values are stored before the activity is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionManager.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("UserName", "ada@example.org").putString("Password", "lovelace")
                .putInt("ConferenceId", 7).putString("BaseUrl", backend.getUrl()).commit();
        return backend;
    }

    /** Runs the main looper until condition holds, for 20 seconds at most. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass runs the main looper's due tasks and sleeps 20 ms so background work can
        // deliver. The loop ends when the condition holds or 20000 ms pass; a timeout raises no
        // error.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
