/*
 * Exercises the event info fragment, which is what a plain launch shows, against the data in the
 * backend field. The tests cover what it shows and stores, pull-to-refresh, the intents its
 * location, calendar, booking, share and feedback controls start, and its fallbacks on a server
 * error, a missing booking link and no network. shown waits until the content view is shown before
 * anything is read. next pops the started intents one at a time, so each tap is checked against
 * the intent it produced.
 */
package com.selvelor.selvelor_new.fragment;

import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.selvelor.selvelor_new.EventsApp;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.NavigationMenuActivity;
import com.selvelor.selvelor_new.activity.WebViewInfoActivity;
import com.selvelor.selvelor_new.models.response.EventsInfoResponse;
import com.selvelor.selvelor_new.utils.RealmDBUtility;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static io.qualator.sdk.SampleMicroApp.await;
import static io.qualator.sdk.SampleMicroApp.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EventInfoFragmentTest extends EventsApp {

    @Test
    public void theFirstScreenShowsTheStoredConferenceAndPullToRefreshReloadsIt() throws Exception {
        // Launching with no section name lands on the event info fragment.
        NavigationMenuActivity app = launch();
        View content = shown(app);

        assertEquals("Event info", ((Toolbar) app.findViewById(R.id.event_info_toolbar_id)).getTitle());
        // texts walks the view tree depth first in child order, so this list follows the layout
        // order of the shown text views.
        assertEquals(asList("Selvelor Summit", "Time", "2027-05-12, 09:00", "2027-05-13, 17:30", "Map", "Congress Centre, 1 Harbour Road, Lisbon",
                "Add to calendar", "Book now", "Details"), texts(content));
        // The details are loaded as HTML into a web view, so the raw markup is compared rather
        // than rendered text.
        assertEquals("<p>Two days of <b>talks</b> and workshops.</p>",
                shadowOf((WebView) app.findViewById(R.id.event_info_details_text_view)).getLastLoadDataWithBaseURL().data);
        assertEquals("Selvelor Summit", app.findViewById(R.id.event_info_image_id).getContentDescription());
        // The loaded conference is also written to Realm; the offline launch in the last test
        // relies on that stored row.
        assertEquals("Selvelor Summit", RealmDBUtility.getInstance().getAllFields(EventsInfoResponse.class).get(0).getConferenceName());

        // Changing the backend data lets the refreshed result be told apart from the first load.
        backend.data.getJSONObject("EventInfo").put("ConferenceName", "Selvelor Summit 2027");
        ((EventInfoFragment) app.getSupportFragmentManager().findFragmentById(R.id.navigation_content_id)).onRefresh();
        await(() -> texts(content).contains("Selvelor Summit 2027"));
    }

    @Test
    public void itsPlaceCalendarBookingShareAndFeedbackOpenTheirIntents() throws Exception {
        NavigationMenuActivity app = launch();
        shown(app);

        tap(app.findViewById(R.id.event_info_location_text_view));
        // The address is percent-encoded into a geo: query with 0,0 coordinates, so a maps app
        // searches by the text.
        assertEquals("geo:0,0?q=Congress%20Centre%2C%201%20Harbour%20Road%2C%20Lisbon", next(app).getDataString());
        tap(app.findViewById(R.id.event_add_calender_id));
        Intent calendar = next(app);
        // SimpleDateFormat parses in the JVM's default time zone, so the expected millis follow
        // whatever zone the test runs in.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        assertEquals(asList(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI, "Selvelor Summit", "Congress Centre, 1 Harbour Road, Lisbon",
                        format.parse("2027-05-12 09:00").getTime(), format.parse("2027-05-13 17:30").getTime()),
                asList(calendar.getAction(), calendar.getData(), calendar.getStringExtra(CalendarContract.Events.TITLE),
                        calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION),
                        calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0), calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)));
        tap(app.findViewById(R.id.eventInfo_book_now_id));
        Intent book = next(app);
        assertEquals(WebViewInfoActivity.class.getName(), book.getComponent().getClassName());
        // Booking opens in the in-app web view, with the link passed under the SocialKey extra.
        assertEquals("https://www.eventbrite.com/e/123456789", book.getStringExtra("SocialKey"));

        View share = app.findViewById(R.id.floatingButtonEventInfoShareId);
        View feedback = app.findViewById(R.id.floatingButtonEventInfoFeedBackId);
        // Share and feedback start hidden; the main floating button toggles both of them together.
        assertFalse(share.isShown() || feedback.isShown());
        tap(app.findViewById(R.id.floatingButtonEventInfoId));
        assertTrue(share.isShown() && feedback.isShown());
        tap(share);
        // The share text has three lines: the name, the date range joined by " - ", and the
        // booking link.
        assertEquals("Selvelor Summit\n2027-05-12, 09:00 - 2027-05-13, 17:30\nhttps://www.eventbrite.com/e/123456789", next(app).getStringExtra(Intent.EXTRA_TEXT));
        tap(feedback);
        Intent mail = next(app);
        // Feedback is sent as a SENDTO to a bare mailto: address, with the conference name in the
        // subject.
        assertEquals(asList(Intent.ACTION_SENDTO, "mailto:", "Feedback on Selvelor Summit"), asList(mail.getAction(), mail.getDataString(), mail.getStringExtra(Intent.EXTRA_SUBJECT)));
        tap(app.findViewById(R.id.floatingButtonEventInfoId));
        assertFalse(share.isShown() || feedback.isShown());
    }

    @Test
    public void aServerErrorShowsItsMessageAndWithoutNetworkTheStoredConferenceShowsWithBookNowHiddenWhenThereIsNoLink() throws Exception {
        // With the wrong session the error message comes back as a toast, and the content stays
        // hidden.
        session("wrong");
        NavigationMenuActivity app = launch();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The user name, password or conference is not valid.", ShadowToast.getTextOfLatestToast());
        assertFalse(app.findViewById(R.id.event_info_content_id).isShown());

        // Back on a valid session, blanking both EventBriteId and WebSiteUrl leaves no booking
        // link, which hides the book-now row.
        session("lovelace");
        backend.data.getJSONObject("EventInfo").put("EventBriteId", "").put("WebSiteUrl", "");
        assertFalse(shown(launch()).findViewById(R.id.book_nw_content_id).isShown());

        // Offline, a toast says so and the conference stored by earlier launches still fills the
        // screen.
        network(false);
        app = launch();
        assertEquals(app.getString(R.string.internet_not_available), ShadowToast.getTextOfLatestToast());
        assertTrue(texts(shown(app)).contains("Selvelor Summit"));
    }

    /** The conference's content once it shows. */
    private static View shown(NavigationMenuActivity app) {
        View content = app.findViewById(R.id.event_info_content_id);
        // Waits for visibility rather than existence, because the content view is already in the
        // layout while it is hidden.
        await(content::isShown);
        return content;
    }

    /**
     * getNextStartedActivity removes the intent it returns and gives null when none is left, so
     * repeated calls walk through the starts in order.
     */
    private static Intent next(NavigationMenuActivity app) {
        return shadowOf(app).getNextStartedActivity();
    }
}
