/*
 * Binds an EventInfoFragment's view fields to the views of an inflated layout and routes clicks
 * from seven of those views to the fragment's onClickEvents. The constructor looks up each
 * required view in the source hierarchy, casts it to the field's type and assigns it onto the
 * target. Clickable views are also kept in this binding's own fields so their listeners can be
 * removed later. unbind clears every target field, detaches each listener and drops the target,
 * and it may be called only once: a second call throws.
 */
package com.selvelor.selvelor_new.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

/**
 * Holds the target between construction and unbind; the type parameter lets a subclass of
 * EventInfoFragment be bound with the same code.
 */
public class EventInfoFragment_ViewBinding<T extends EventInfoFragment> implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind treats null as "already cleared" and
     * rejects a second call.
     */
    protected T target;

    /**
     * Each of these seven view fields keeps one clickable view found in the constructor, so unbind
     * can remove its listener without looking the view up again.
     */
    private View view2131888229;

    private View view2131888230;

    private View view2131888217;

    private View view2131888218;

    private View view2131888219;

    private View view2131888235;

    private View view2131888222;

    /**
     * Must run on the UI thread after the layout is inflated; if any id is missing from source or
     * a view has the wrong type, the Utils lookups throw with the description string naming the
     * field.
     */
    @UiThread
    public EventInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for every view that is both a field and a click target: it is cast for the field,
        // stored for unbind, then given a listener.
        View view;
        target.mTextViewEventName = Utils.findRequiredViewAsType(source, R.id.event_name_text_view, "field 'mTextViewEventName'", TextView.class);
        target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.event_info_date_textView, "field 'mTextViewDate'", TextView.class);
        target.mTextViewDayTimeIcon = Utils.findRequiredViewAsType(source, R.id.event_info_day_time_icon, "field 'mTextViewDayTimeIcon'", TextView.class);
        // The description names both the field and the method, so a lookup failure reports every
        // binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.event_info_location_icon, "field 'mTextViewPlaceIcon' and method 'onClickEvents'");
        target.mTextViewPlaceIcon = Utils.castView(view, R.id.event_info_location_icon, "field 'mTextViewPlaceIcon'", TextView.class);
        view2131888229 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled on the main thread, so rapid taps across any of the bound views trigger
        // onClickEvents once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so onClickEvents has to tell the seven sources
                // apart by the view it receives.
                target.onClickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.event_info_location_text_view, "field 'mTextViewPlace' and method 'onClickEvents'");
        target.mTextViewPlace = Utils.castView(view, R.id.event_info_location_text_view, "field 'mTextViewPlace'", TextView.class);
        view2131888230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvents(p0);
            }
        });
        target.mTextViewDetailsHeader = Utils.findRequiredViewAsType(source, R.id.event_info_details_header, "field 'mTextViewDetailsHeader'", TextView.class);
        // The details content is bound as a WebView, so the target field must be declared with a
        // WebView-compatible type.
        target.mTextViewContentDesription = Utils.findRequiredViewAsType(source, R.id.event_info_details_text_view, "field 'mTextViewContentDesription'", WebView.class);
        target.mImageViewBanner = Utils.findRequiredViewAsType(source, R.id.event_info_image_id, "field 'mImageViewBanner'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.floatingButtonEventInfoId, "field 'mFloatingActionButton' and method 'onClickEvents'");
        target.mFloatingActionButton = Utils.castView(view, R.id.floatingButtonEventInfoId, "field 'mFloatingActionButton'", FloatingActionButton.class);
        view2131888217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.floatingButtonEventInfoFeedBackId, "field 'mFloatingActionFeedBackButton' and method 'onClickEvents'");
        target.mFloatingActionFeedBackButton = Utils.castView(view, R.id.floatingButtonEventInfoFeedBackId, "field 'mFloatingActionFeedBackButton'", FloatingActionButton.class);
        view2131888218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.floatingButtonEventInfoShareId, "field 'mFloatingActionShareButton' and method 'onClickEvents'");
        target.mFloatingActionShareButton = Utils.castView(view, R.id.floatingButtonEventInfoShareId, "field 'mFloatingActionShareButton'", FloatingActionButton.class);
        view2131888219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvents(p0);
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.event_info_toolbar_id, "field 'mToolbar'", Toolbar.class);
        target.mSwipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.event_info_swipeToRefresh_id, "field 'mSwipeToRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerViewCount = Utils.findRequiredViewAsType(source, R.id.recycler_count_id, "field 'mRecyclerViewCount'", RecyclerView.class);
        // Found without a cast, so the target field only needs to be a plain View.
        target.mViewContentLayout = Utils.findRequiredView(source, R.id.event_info_content_id, "field 'mViewContentLayout'");
        target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.event_info_progress_bar_id, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
        target.mTextViewEndDate = Utils.findRequiredViewAsType(source, R.id.event_info_end_date_textView, "field 'mTextViewEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.eventInfo_book_now_id, "field 'mButtonBookNow' and method 'onClickEvents'");
        target.mButtonBookNow = Utils.castView(view, R.id.eventInfo_book_now_id, "field 'mButtonBookNow'", Button.class);
        view2131888235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvents(p0);
            }
        });
        target.mViewGroupBookNow = Utils.findRequiredViewAsType(source, R.id.book_nw_content_id, "field 'mViewGroupBookNow'", ViewGroup.class);
        // The add-to-calendar view is stored in mTextViewEventId and, like the other clickable
        // views, reports to onClickEvents.
        view = Utils.findRequiredView(source, R.id.event_add_calender_id, "field 'mTextViewEventId' and method 'onClickEvents'");
        target.mTextViewEventId = Utils.castView(view, R.id.event_add_calender_id, "field 'mTextViewEventId'", TextView.class);
        view2131888222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvents(p0);
            }
        });
        target.mViewGroupCountLayout = Utils.findRequiredViewAsType(source, R.id.count_layout_id, "field 'mViewGroupCountLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After a successful unbind this.target is null, so a repeated call ends here with an
        // exception instead of dereferencing the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextViewEventName = null;
        target.mTextViewDate = null;
        target.mTextViewDayTimeIcon = null;
        target.mTextViewPlaceIcon = null;
        target.mTextViewPlace = null;
        target.mTextViewDetailsHeader = null;
        target.mTextViewContentDesription = null;
        target.mImageViewBanner = null;
        target.mFloatingActionButton = null;
        target.mFloatingActionFeedBackButton = null;
        target.mFloatingActionShareButton = null;
        target.mToolbar = null;
        target.mSwipeToRefreshLayout = null;
        target.mRecyclerViewCount = null;
        target.mViewContentLayout = null;
        target.mContentLoadingProgressBar = null;
        target.mTextViewEndDate = null;
        target.mButtonBookNow = null;
        target.mViewGroupBookNow = null;
        target.mTextViewEventId = null;
        target.mViewGroupCountLayout = null;

        // Each anonymous listener captures target, so removing it stops the views from keeping the
        // fragment reachable after unbind; the field is then nulled to release the view itself.
        view2131888229.setOnClickListener(null);
        view2131888229 = null;
        view2131888230.setOnClickListener(null);
        view2131888230 = null;
        view2131888217.setOnClickListener(null);
        view2131888217 = null;
        view2131888218.setOnClickListener(null);
        view2131888218 = null;
        view2131888219.setOnClickListener(null);
        view2131888219 = null;
        view2131888235.setOnClickListener(null);
        view2131888235 = null;
        view2131888222.setOnClickListener(null);
        view2131888222 = null;

        // Marks the binding as cleared for the check at the top of this method.
        this.target = null;
    }
}
