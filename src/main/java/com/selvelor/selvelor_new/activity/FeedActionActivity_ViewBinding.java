/*
 * Connects the feed-posting screen's views to the activity's fields. Clicks on the text, gallery,
 * camera and video choices, the submit and cancel buttons and the video URL field all go to a
 * single clickEvents method. The constructor finds each view under source by id and fails on one
 * that is missing or has the wrong type. It stores its own reference to each of the seven
 * clickable views. unbind works only once: it nulls the activity's fields, removes those seven
 * listeners through the stored references and then drops the activity.
 */
package com.selvelor.selvelor_new.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class FeedActionActivity_ViewBinding<T extends FeedActionActivity> implements Unbinder {

    /**
     * Activity being bound; unbind nulls it, and a null here is what marks the binding as already
     * cleared.
     */
    protected T target;

    /**
     * Own handles on the seven clickable views. unbind needs them because it nulls the activity's
     * fields before it removes the listeners.
     */
    private View viewTextType;
    private View viewGalleryType;
    private View viewCameraType;
    private View viewSubmit;
    private View viewCancel;
    private View viewVideoType;
    private View viewVideoUrl;

    @UiThread
    public FeedActionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.feed_action_fragment_toolbar_id, "field 'mToolbar'", Toolbar.class);

        View view;
        // Every clickable view follows the same pattern: one lookup, a cast for the activity's
        // field, a stored reference, and a listener that forwards the clicked view to
        // target.clickEvents. clickEvents has to switch on that view to know which control fired.
        view = Utils.findRequiredView(source, R.id.textView_feed_action_text_id, "field 'mTextViewTextType' and method 'clickEvents'");
        target.mTextViewTextType = Utils.castView(view, R.id.textView_feed_action_text_id, "field 'mTextViewTextType'", TextView.class);
        viewTextType = view;
        // The debouncing listener ignores a click that arrives before the main thread has finished
        // handling the previous one, so rapid taps on any of these controls produce one
        // clickEvents call.
        viewTextType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.textView_feed_action_gallery_id, "field 'mTextViewGalleryType' and method 'clickEvents'");
        target.mTextViewGalleryType = Utils.castView(view, R.id.textView_feed_action_gallery_id, "field 'mTextViewGalleryType'", TextView.class);
        viewGalleryType = view;
        viewGalleryType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.textView_feed_action_camera_id, "field 'mTextViewCameraType' and method 'clickEvents'");
        target.mTextViewCameraType = Utils.castView(view, R.id.textView_feed_action_camera_id, "field 'mTextViewCameraType'", TextView.class);
        viewCameraType = view;
        viewCameraType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });

        // Submit and cancel are cast to Button, so the layout must use Button or a subclass for
        // these ids.
        view = Utils.findRequiredView(source, R.id.button_feed_action_submit_id, "field 'mButtonSubmit' and method 'clickEvents'");
        target.mButtonSubmit = Utils.castView(view, R.id.button_feed_action_submit_id, "field 'mButtonSubmit'", Button.class);
        viewSubmit = view;
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.button_feed_action_cancel_id, "field 'mButtonCancel' and method 'clickEvents'");
        target.mButtonCancel = Utils.castView(view, R.id.button_feed_action_cancel_id, "field 'mButtonCancel'", Button.class);
        viewCancel = view;
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });

        // These six views get fields only; this binding attaches no click handling to them.
        target.mEditTextPostFeed = Utils.findRequiredViewAsType(source, R.id.editText_post_feed_id, "field 'mEditTextPostFeed'", EditText.class);
        target.mImageViewPostFeedId = Utils.findRequiredViewAsType(source, R.id.imageView_post_feed_id, "field 'mImageViewPostFeedId'", ImageView.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.post_feed_coordinatorLayout_id, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mViewGroupPhotoLayout = Utils.findRequiredViewAsType(source, R.id.post_feed_photo_layout_id, "field 'mViewGroupPhotoLayout'", ViewGroup.class);
        target.mViewGroupMainContainer = Utils.findRequiredViewAsType(source, R.id.feed_action_main_content_id, "field 'mViewGroupMainContainer'", ViewGroup.class);
        // The lookup checks the concrete type, so the layout must declare a
        // ContentLoadingProgressBar for this id, not a plain ProgressBar.
        target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.feed_action_progress_bar_id, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);

        view = Utils.findRequiredView(source, R.id.textView_feed_action_video_id, "field 'mTextViewVideoType' and method 'clickEvents'");
        target.mTextViewVideoType = Utils.castView(view, R.id.textView_feed_action_video_id, "field 'mTextViewVideoType'", TextView.class);
        viewVideoType = view;
        viewVideoType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });

        // The video URL field is an EditText that also forwards taps to clickEvents, so a tap into
        // it reaches the same handler as the buttons and is debounced the same way.
        view = Utils.findRequiredView(source, R.id.editText_video_id, "field 'mEditTextVideoUrl' and method 'clickEvents'");
        target.mEditTextVideoUrl = Utils.castView(view, R.id.editText_video_id, "field 'mEditTextVideoUrl'", EditText.class);
        viewVideoUrl = view;
        viewVideoUrl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local and checking for null makes a repeated unbind throw
        // IllegalStateException before any listener reference is touched.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing these fields releases the activity's hold on the views. The clickable ones stay
        // reachable through this binding's stored references for the listener removal below.
        target.mToolbar = null;
        target.mTextViewTextType = null;
        target.mTextViewGalleryType = null;
        target.mTextViewCameraType = null;
        target.mButtonSubmit = null;
        target.mButtonCancel = null;
        target.mEditTextPostFeed = null;
        target.mImageViewPostFeedId = null;
        target.mCoordinatorLayout = null;
        target.mViewGroupPhotoLayout = null;
        target.mViewGroupMainContainer = null;
        target.mContentLoadingProgressBar = null;
        target.mTextViewVideoType = null;
        target.mEditTextVideoUrl = null;

        // Each listener is removed through its stored view, because that anonymous listener holds
        // the activity and would keep it alive from the view.
        viewTextType.setOnClickListener(null);
        viewTextType = null;

        viewGalleryType.setOnClickListener(null);
        viewGalleryType = null;

        viewCameraType.setOnClickListener(null);
        viewCameraType = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;

        viewVideoType.setOnClickListener(null);
        viewVideoType = null;

        viewVideoUrl.setOnClickListener(null);
        viewVideoUrl = null;

        // Nulling the target last marks the binding as spent, so any further unbind fails at the
        // check at the top.
        this.target = null;
    }
}
