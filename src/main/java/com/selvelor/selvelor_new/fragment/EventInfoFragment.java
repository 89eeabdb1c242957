/*
 * Shows one conference's details, always rendered from the local Realm store rather than straight
 * from the network reply. onRefresh, run when the view is created and on each pull, either fetches
 * the conference with the session fields, writes it into the store in a transaction and then reads
 * it back, or, with no network, reads the stored copy directly; every path ends in showData, which
 * also hides the progress bar. showData looks the conference up by the session's conference id and
 * keeps it in a field that the click handler, getPlace, getBookingLink and addToCalendar all read;
 * the click handler does nothing while that field is null.
 */
package com.selvelor.selvelor_new.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.WebViewInfoActivity;
import com.selvelor.selvelor_new.models.response.EventsInfoResponse;
import com.selvelor.selvelor_new.network.ApiClient;
import com.selvelor.selvelor_new.network.InternetStatus;
import com.selvelor.selvelor_new.utils.BaseActivity;
import com.selvelor.selvelor_new.utils.BaseFragment;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in conference, the first screen: fetched from the server into the store and shown
 * from the store, so also with no network: name, start and end, place, banner and the HTML
 * description. Pull to refresh reloads it. The place opens a map; the screen offers add to
 * calendar, book now (when the event has a booking or web link), share and feedback.
 */
public class EventInfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "EventInfoFragment";
    @BindView(R.id.event_name_text_view)
    TextView mTextViewEventName;
    @BindView(R.id.event_info_date_textView)
    TextView mTextViewDate;
    @BindView(R.id.event_info_day_time_icon)
    TextView mTextViewDayTimeIcon;
    @BindView(R.id.event_info_location_icon)
    TextView mTextViewPlaceIcon;
    @BindView(R.id.event_info_location_text_view)
    TextView mTextViewPlace;
    @BindView(R.id.event_info_details_header)
    TextView mTextViewDetailsHeader;
    /**
     * A WebView, not a TextView: the description is HTML and is loaded with loadDataWithBaseURL in
     * showData.
     */
    @BindView(R.id.event_info_details_text_view)
    WebView mTextViewContentDesription;
    @BindView(R.id.event_info_image_id)
    ImageView mImageViewBanner;
    @BindView(R.id.floatingButtonEventInfoId)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.floatingButtonEventInfoFeedBackId)
    FloatingActionButton mFloatingActionFeedBackButton;
    @BindView(R.id.floatingButtonEventInfoShareId)
    FloatingActionButton mFloatingActionShareButton;
    @BindView(R.id.event_info_toolbar_id)
    Toolbar mToolbar;
    @BindView(R.id.event_info_swipeToRefresh_id)
    SwipeRefreshLayout mSwipeToRefreshLayout;
    @BindView(R.id.recycler_count_id)
    RecyclerView mRecyclerViewCount;
    @BindView(R.id.event_info_content_id)
    View mViewContentLayout;
    @BindView(R.id.event_info_progress_bar_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    @BindView(R.id.event_info_end_date_textView)
    TextView mTextViewEndDate;
    @BindView(R.id.eventInfo_book_now_id)
    Button mButtonBookNow;
    @BindView(R.id.book_nw_content_id)
    ViewGroup mViewGroupBookNow;
    /**
     * This is the view the click handler treats as add to calendar, through its
     * event_add_calender_id case.
     */
    @BindView(R.id.event_add_calender_id)
    TextView mTextViewEventId;
    @BindView(R.id.count_layout_id)
    ViewGroup mViewGroupCountLayout;
    private View mView;
    /**
     * Set by showData; null before the first showData and whenever the store holds no conference
     * for the session's id.
     */
    private EventsInfoResponse mEventsInfoResponse;

    public EventInfoFragment() {
        //Empty Constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.event_info_fragment_layout, container, false);
        // Must come before any use of the bound fields, which the next lines already need.
        ButterKnife.bind(this, mView);
        mSwipeToRefreshLayout.setOnRefreshListener(this);
        // The toolbar is installed as the action bar first, so getSupportActionBar returns it and
        // the title lands on this screen's toolbar.
        mNavigationMenuActivity.setSupportActionBar(mToolbar);
        mNavigationMenuActivity.loadToolBar(mToolbar);
        mNavigationMenuActivity.getSupportActionBar().setTitle(R.string.event_info);
        // Both icon labels draw their glyphs from the icon font loaded from assets, not from the
        // default typeface.
        mTextViewDayTimeIcon.setTypeface(BaseActivity.getTypeface(mBaseActivity, "fonts/icomoon.ttf"));
        mTextViewPlaceIcon.setTypeface(BaseActivity.getTypeface(mBaseActivity, "fonts/icomoon.ttf"));
        // The first load runs the same path as a pull, so starting offline still shows any stored
        // copy.
        onRefresh();
        return mView;
    }

    @Override
    public void onRefresh() {
        // Network present means fetch then show; absent means a toast and the stored copy only.
        if (InternetStatus.isNetworkAvailable(mBaseActivity)) {
            loadData();
        } else {
            Toast.makeText(mBaseActivity, R.string.internet_not_available, Toast.LENGTH_SHORT).show();
            showData();
        }
        // Cleared at once, even while a request is still in flight; during a fetch the content
        // progress bar, not the swipe spinner, marks loading.
        mSwipeToRefreshLayout.setRefreshing(false);
    }

    /** Fetches the conference into the store, then shows what the store holds; a server error shows its Message. */
    private void loadData() {
        // The content stays hidden and the progress bar shown until showData runs from one of the
        // callbacks below.
        mViewContentLayout.setVisibility(View.GONE);
        mContentLoadingProgressBar.setVisibility(View.VISIBLE);
        // Retrofit delivers these callbacks on Android's main thread, so the views and mRealm can
        // be used in them directly.
        mBaseActivity.client.getEventInfo(mSessionManager.getSessionFields(mBaseActivity)).enqueue(new Callback<EventsInfoResponse>() {
            @Override
            public void onResponse(Call<EventsInfoResponse> call, Response<EventsInfoResponse> response) {
                if (response.isSuccessful()) {
                    final EventsInfoResponse eventsInfoResponse = response.body();
                    // ConferenceId is the primary key, so copyToRealmOrUpdate replaces the stored
                    // row for this conference instead of adding another; the body is final so the
                    // lambda can capture it.
                    mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(eventsInfoResponse));
                } else {
                    // Nothing is written here, so whatever copy the store already holds is still
                    // shown below.
                    ErrorUtils.apiErrorResponse(response, mBaseActivity);
                }
                // Called after both branches so the progress bar is hidden and the stored data
                // shown in every case.
                showData();
            }

            @Override
            public void onFailure(Call<EventsInfoResponse> call, Throwable t) {
                Logger.e(TAG, "EventsInfoResponse onFailure");
                Toast.makeText(mBaseActivity, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                showData();
            }
        });
    }

    /** Shows the stored conference; with none stored the content stays hidden. */
    private void showData() {
        mContentLoadingProgressBar.setVisibility(View.GONE);
        // findFirst yields null when nothing is stored for this id, for example on a first launch
        // with no network.
        mEventsInfoResponse = mRealm.where(EventsInfoResponse.class).equalTo("ConferenceId", mSessionManager.getConferenceId(mBaseActivity)).findFirst();
        if (mEventsInfoResponse == null) {
            // Returning here keeps the lines below, and getBookingLink, from reading a null
            // conference.
            mViewContentLayout.setVisibility(View.GONE);
            return;
        }
        mViewContentLayout.setVisibility(View.VISIBLE);
        mTextViewEventName.setText(mEventsInfoResponse.getConferenceName());
        // Date and time are stored as separate strings and shown joined by ", "; the click handler
        // later reuses this displayed text for sharing.
        mTextViewDate.setText(mEventsInfoResponse.getStartDate() + ", " + mEventsInfoResponse.getStartTime());
        mTextViewEndDate.setText(mEventsInfoResponse.getEndDate() + ", " + mEventsInfoResponse.getEndTime());
        mTextViewPlace.setText(getPlace());
        // The description is treated as HTML in UTF-8 and loaded with no base URL.
        mTextViewContentDesription.loadDataWithBaseURL(null, mEventsInfoResponse.getDescription(), "text/html", "UTF-8", null);
        mImageViewBanner.setContentDescription(mEventsInfoResponse.getConferenceName());
        // The banner guid goes through ApiClient.getFileUrl like partner logos and is requested at
        // 600 by 300.
        BaseActivity.loadImageFromGlide(mBaseActivity, ApiClient.getFileUrl(mBaseActivity, mEventsInfoResponse.getConferenceBanner()), 600, 300, mImageViewBanner);
        // TextUtils.isEmpty counts null as empty, so with no Eventbrite id, no MeraEvents id and
        // no website the whole book-now row is hidden.
        mViewGroupBookNow.setVisibility(TextUtils.isEmpty(getBookingLink()) ? View.GONE : View.VISIBLE);
    }

    /** Location, first address line and city, those that are set. */
    private String getPlace() {
        // Example: Location "Hall A", AddressLine1 null, City "Centre City" gives "Hall A, Centre
        // City"; with all three empty the result is "".
        StringBuilder place = new StringBuilder();
        for (String part : new String[]{mEventsInfoResponse.getLocation(), mEventsInfoResponse.getAddressLine1(), mEventsInfoResponse.getCity()}) {
            if (!TextUtils.isEmpty(part)) {
                // The separator is added only when something is already in the builder, so there
                // is never a leading or doubled comma.
                place.append(place.length() > 0 ? ", " : "").append(part);
            }
        }
        return place.toString();
    }

    /** The event's Eventbrite or MeraEvents booking page, else its website; null or empty when it has none. */
    private String getBookingLink() {
        // Priority is Eventbrite, then MeraEvents, then the website: an event with EventBriteId
        // "123" gets the Eventbrite event path ending in 123 even when WebSiteUrl is also set.
        if (!TextUtils.isEmpty(mEventsInfoResponse.getEventBriteId())) {
            return "https://www.eventbrite.com/e/" + mEventsInfoResponse.getEventBriteId();
        } else if (!TextUtils.isEmpty(mEventsInfoResponse.getMeraEventId())) {
            return "https://www.meraevents.com/event/" + mEventsInfoResponse.getMeraEventId();
        }
        // May be null or empty; the callers test it with TextUtils.isEmpty.
        return mEventsInfoResponse.getWebSiteUrl();
    }

    @OnClick({R.id.event_info_location_icon, R.id.event_info_location_text_view, R.id.floatingButtonEventInfoId, R.id.floatingButtonEventInfoFeedBackId,
            R.id.floatingButtonEventInfoShareId, R.id.eventInfo_book_now_id, R.id.event_add_calender_id})
    void onClickEvents(View view) {
        // Guards every action below, since each one reads the stored conference.
        if (mEventsInfoResponse == null) {
            return;
        }
        String name = mEventsInfoResponse.getConferenceName();
        // Built from the displayed text, so it reads as "start date, start time - end date, end
        // time".
        String dates = mTextViewDate.getText() + " - " + mTextViewEndDate.getText();
        switch (view.getId()) {
            case R.id.event_info_location_icon:
            case R.id.event_info_location_text_view:
                // A geo URI with 0,0 and a q parameter asks a map app to search for the place
                // text; Uri.encode escapes its spaces and commas.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(getPlace()))));
                break;
            case R.id.floatingButtonEventInfoId:
                // The share button's state decides, and both secondary buttons are set to the same
                // value, so they always show and hide together.
                int visibility = mFloatingActionShareButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                mFloatingActionShareButton.setVisibility(visibility);
                mFloatingActionFeedBackButton.setVisibility(visibility);
                break;
            case R.id.floatingButtonEventInfoShareId:
                String link = getBookingLink();
                startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, name + "\n" + dates + (TextUtils.isEmpty(link) ? "" : "\n" + link)));
                break;
            case R.id.floatingButtonEventInfoFeedBackId:
                // An empty mailto URI limits the chooser to email apps, with no recipient filled
                // in; the subject formats feedback_subject with the event name.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, name)));
                break;
            case R.id.eventInfo_book_now_id:
                // The link is passed under "SocialKey"; the button can only be reached when its
                // row is visible, which showData allows only for a non-empty link.
                startActivity(new Intent(mBaseActivity, WebViewInfoActivity.class).putExtra("SocialKey", getBookingLink()));
                break;
            case R.id.event_add_calender_id:
                addToCalendar(name);
                break;
        }
    }

    /** Opens the calendar's new-event screen with the event's title, place, begin and end. */
    private void addToCalendar(String name) {
        // The title and place are always set; the begin and end times are added below only if they
        // parse.
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, name)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, getPlace());
        // Locale.US keeps parsing independent of the device language; the stored date and time,
        // joined by a space, must match "yyyy-MM-dd HH:mm", and the result is read in the device's
        // default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        try {
            // Begin is parsed first: if it fails, end is never tried and the calendar opens with
            // title and place only; if only end fails, begin is kept.
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, format.parse(mEventsInfoResponse.getStartDate() + " " + mEventsInfoResponse.getStartTime()).getTime());
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, format.parse(mEventsInfoResponse.getEndDate() + " " + mEventsInfoResponse.getEndTime()).getTime());
        } catch (ParseException e) {
            Logger.e(TAG, "Event dates not parsed: " + e.getMessage());
        }
        // Runs whether or not parsing succeeded.
        startActivity(intent);
    }
}
