/*
 * Looks up each view of the meeting request layout by id in the source view, casts it to its
 * widget type and stores it in a field of the target activity. Clicks on the date, start time and
 * end time fields and on the reset, submit, decline and reschedule buttons all go to the target's
 * one clickEvents method. The constructor does every lookup in one pass, so source must already
 * hold the inflated layout. Between construction and unbind the instance keeps the target and the
 * seven clickable views; unbind nulls every target field, removes the seven listeners and can
 * succeed only once.
 */
package com.selvelor.selvelor_new.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeetingRequestActivity_ViewBinding<T extends MeetingRequestActivity> implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it back to null, and that null is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * The seven clickable views are kept here as well as in the target, because unbind clears the
   * target's fields first and still needs these references to remove the listeners.
   */
  private View mEditTextDateView;

  private View mEditTextStartTimeView;

  private View mEditTextEndTimeView;

  private View mAppCompatResetButtonView;

  private View mAppCompatSubmitButtonView;

  private View mAppCompatDelcineButtonView;

  private View mAppCompatRescheduleButtonView;

  /**
   * Each required lookup throws with the quoted field name if the id is not in source, so a layout
   * that lacks any of these ids fails here instead of leaving a null field for later code to trip
   * over.
   */
  @UiThread
  public MeetingRequestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One reusable local holds each clickable view long enough to cast it, keep it and attach its
    // listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.meeting_request_toolbar_id, "field 'mToolbar'", Toolbar.class);
    target.mCirecleImagePerson = Utils.findRequiredViewAsType(source, R.id.meetingPage_circle_image_id, "field 'mCirecleImagePerson'", CircleImageView.class);
    target.mTextViewPersonName = Utils.findRequiredViewAsType(source, R.id.meetingPage_textView_name_id, "field 'mTextViewPersonName'", TextView.class);
    target.mTextViewMeetingLocationIcon = Utils.findRequiredViewAsType(source, R.id.textView_meeting_location_icon, "field 'mTextViewMeetingLocationIcon'", TextView.class);
    target.mTextViewMeetingLocation = Utils.findRequiredViewAsType(source, R.id.textView_meeting_location_id, "field 'mTextViewMeetingLocation'", TextView.class);
    target.mEditTextLocation = Utils.findRequiredViewAsType(source, R.id.editText_meeting_place_id, "field 'mEditTextLocation'", EditText.class);
    target.mTextViewMeetingDateIcon = Utils.findRequiredViewAsType(source, R.id.textView_meeting_date_icon, "field 'mTextViewMeetingDateIcon'", TextView.class);
    target.mTextViewMeetingDate = Utils.findRequiredViewAsType(source, R.id.textView_meeting_date_id, "field 'mTextViewMeetingDate'", TextView.class);
    // For clickable views the lookup and the cast are done as separate steps, because the raw view
    // is needed for the listener and the kept reference; castView still checks that it is an
    // EditText and throws with the quoted name otherwise.
    view = Utils.findRequiredView(source, R.id.editText_meeting_date_id, "field 'mEditTextDate' and method 'clickEvents'");
    target.mEditTextDate = Utils.castView(view, R.id.editText_meeting_date_id, "field 'mEditTextDate'", EditText.class);
    mEditTextDateView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled; p0 is the clicked view, which lets clickEvents tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mTextViewMeetingStartTimeIcon = Utils.findRequiredViewAsType(source, R.id.textView_meeting_startTime_icon_id, "field 'mTextViewMeetingStartTimeIcon'", TextView.class);
    target.mTextViewMeetingStartTime = Utils.findRequiredViewAsType(source, R.id.textView_meeting_startTime_id, "field 'mTextViewMeetingStartTime'", TextView.class);
    // The start and end time fields repeat the date field's pattern and share the same clickEvents
    // handler.
    view = Utils.findRequiredView(source, R.id.editText_meeting_startTime_id, "field 'mEditTextStartTime' and method 'clickEvents'");
    target.mEditTextStartTime = Utils.castView(view, R.id.editText_meeting_startTime_id, "field 'mEditTextStartTime'", EditText.class);
    mEditTextStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mTextViewMeetingEndTimeIconId = Utils.findRequiredViewAsType(source, R.id.textView_meeting_endTime_icon_id, "field 'mTextViewMeetingEndTimeIconId'", TextView.class);
    target.mTextViewMeetingEndTime = Utils.findRequiredViewAsType(source, R.id.textView_meeting_endTime_id, "field 'mTextViewMeetingEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editText_meeting_endTime_id, "field 'mEditTextEndTime' and method 'clickEvents'");
    target.mEditTextEndTime = Utils.castView(view, R.id.editText_meeting_endTime_id, "field 'mEditTextEndTime'", EditText.class);
    mEditTextEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mTextViewMeetingMessageIconId = Utils.findRequiredViewAsType(source, R.id.textView_meeting_message_icon_id, "field 'mTextViewMeetingMessageIconId'", TextView.class);
    target.mTextViewMeetingMessageId = Utils.findRequiredViewAsType(source, R.id.textView_meeting_message_id, "field 'mTextViewMeetingMessageId'", TextView.class);
    target.mEditTextMessage = Utils.findRequiredViewAsType(source, R.id.editText_meeting_message_id, "field 'mEditTextMessage'", EditText.class);
    // The submit and reschedule groups are bound only as containers with no listener; the buttons
    // inside them are bound separately below.
    target.mViewGroupSubmitLayout = Utils.findRequiredViewAsType(source, R.id.meeting_button_layout_id, "field 'mViewGroupSubmitLayout'", ViewGroup.class);
    target.mViewGroupRescheduleLayout = Utils.findRequiredViewAsType(source, R.id.meeting_reschedule_layout_id, "field 'mViewGroupRescheduleLayout'", ViewGroup.class);
    // The four buttons also forward to clickEvents, so that one method has to switch on the ids of
    // these buttons and of the three date and time fields.
    view = Utils.findRequiredView(source, R.id.meeting_reset_button_id, "field 'mAppCompatResetButton' and method 'clickEvents'");
    target.mAppCompatResetButton = Utils.castView(view, R.id.meeting_reset_button_id, "field 'mAppCompatResetButton'", AppCompatButton.class);
    mAppCompatResetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meeting_submit_button_id, "field 'mAppCompatSubmitButton' and method 'clickEvents'");
    target.mAppCompatSubmitButton = Utils.castView(view, R.id.meeting_submit_button_id, "field 'mAppCompatSubmitButton'", AppCompatButton.class);
    mAppCompatSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meeting_decline_id, "field 'mAppCompatDelcineButton' and method 'clickEvents'");
    target.mAppCompatDelcineButton = Utils.castView(view, R.id.meeting_decline_id, "field 'mAppCompatDelcineButton'", AppCompatButton.class);
    mAppCompatDelcineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meeting_reschedule_button_id, "field 'mAppCompatRescheduleButton' and method 'clickEvents'");
    target.mAppCompatRescheduleButton = Utils.castView(view, R.id.meeting_reschedule_button_id, "field 'mAppCompatRescheduleButton'", AppCompatButton.class);
    mAppCompatRescheduleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // The progress bar is bound last and gets no listener.
    target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.meeting_request_progress_id, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
  }

  /**
   * Copies target into a local and checks it first, so a repeated call throws
   * IllegalStateException instead of running on already cleared state. After this returns, the
   * activity must not use any of these fields, because they are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mCirecleImagePerson = null;
    target.mTextViewPersonName = null;
    target.mTextViewMeetingLocationIcon = null;
    target.mTextViewMeetingLocation = null;
    target.mEditTextLocation = null;
    target.mTextViewMeetingDateIcon = null;
    target.mTextViewMeetingDate = null;
    target.mEditTextDate = null;
    target.mTextViewMeetingStartTimeIcon = null;
    target.mTextViewMeetingStartTime = null;
    target.mEditTextStartTime = null;
    target.mTextViewMeetingEndTimeIconId = null;
    target.mTextViewMeetingEndTime = null;
    target.mEditTextEndTime = null;
    target.mTextViewMeetingMessageIconId = null;
    target.mTextViewMeetingMessageId = null;
    target.mEditTextMessage = null;
    target.mViewGroupSubmitLayout = null;
    target.mViewGroupRescheduleLayout = null;
    target.mAppCompatResetButton = null;
    target.mAppCompatSubmitButton = null;
    target.mAppCompatDelcineButton = null;
    target.mAppCompatRescheduleButton = null;
    target.mContentLoadingProgressBar = null;

    // Removing each listener drops the anonymous listener's captured reference to target from a
    // view that may still be alive.
    mEditTextDateView.setOnClickListener(null);
    mEditTextDateView = null;
    mEditTextStartTimeView.setOnClickListener(null);
    mEditTextStartTimeView = null;
    mEditTextEndTimeView.setOnClickListener(null);
    mEditTextEndTimeView = null;
    mAppCompatResetButtonView.setOnClickListener(null);
    mAppCompatResetButtonView = null;
    mAppCompatSubmitButtonView.setOnClickListener(null);
    mAppCompatSubmitButtonView = null;
    mAppCompatDelcineButtonView.setOnClickListener(null);
    mAppCompatDelcineButtonView = null;
    mAppCompatRescheduleButtonView.setOnClickListener(null);
    mAppCompatRescheduleButtonView = null;

    // Cleared last; once it is null, the check at the top rejects any further call.
    this.target = null;
  }
}
