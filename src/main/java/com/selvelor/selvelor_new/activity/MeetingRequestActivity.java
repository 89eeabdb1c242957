/*
 * Collects a meeting proposal for one person and sends it, or declines a received request.
 * onCreate reads the extras, and mMeetingId decides which button row shows. An id of 0 gives the
 * submit/reset row; any other id gives the decline/reschedule row, where reschedule only swaps in
 * the submit row. Date and time fields are filled by picker dialogs in fixed formats, and submit
 * validates them in order and builds the request map. send runs either call, with the network
 * check, progress bar and result handling shared by both.
 */
package com.selvelor.selvelor_new.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.ApiClient;
import com.selvelor.selvelor_new.network.InternetStatus;
import com.selvelor.selvelor_new.utils.BaseActivity;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.Logger;
import com.selvelor.selvelor_new.utils.SessionManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks another person for a meeting: place, date, start and end time (the end after the start)
 * and a message. Started with the person's "PersonId", "PersonName" and "PhotoPath"; for a request
 * received also with its "MeetingId", when it offers to decline that request or to reschedule it,
 * that is to propose another place and time.
 */
public class MeetingRequestActivity extends BaseActivity {
    private static final String TAG = "MeetingRequestActivity";
    @BindView(R.id.meeting_request_toolbar_id)
    Toolbar mToolbar;
    @BindView(R.id.meetingPage_circle_image_id)
    CircleImageView mCirecleImagePerson;
    @BindView(R.id.meetingPage_textView_name_id)
    TextView mTextViewPersonName;
    @BindView(R.id.textView_meeting_location_icon)
    TextView mTextViewMeetingLocationIcon;
    @BindView(R.id.textView_meeting_location_id)
    TextView mTextViewMeetingLocation;
    @BindView(R.id.editText_meeting_place_id)
    EditText mEditTextLocation;
    @BindView(R.id.textView_meeting_date_icon)
    TextView mTextViewMeetingDateIcon;
    @BindView(R.id.textView_meeting_date_id)
    TextView mTextViewMeetingDate;
    @BindView(R.id.editText_meeting_date_id)
    EditText mEditTextDate;
    @BindView(R.id.textView_meeting_startTime_icon_id)
    TextView mTextViewMeetingStartTimeIcon;
    @BindView(R.id.textView_meeting_startTime_id)
    TextView mTextViewMeetingStartTime;
    @BindView(R.id.editText_meeting_startTime_id)
    EditText mEditTextStartTime;
    @BindView(R.id.textView_meeting_endTime_icon_id)
    TextView mTextViewMeetingEndTimeIconId;
    @BindView(R.id.textView_meeting_endTime_id)
    TextView mTextViewMeetingEndTime;
    @BindView(R.id.editText_meeting_endTime_id)
    EditText mEditTextEndTime;
    @BindView(R.id.textView_meeting_message_icon_id)
    TextView mTextViewMeetingMessageIconId;
    @BindView(R.id.textView_meeting_message_id)
    TextView mTextViewMeetingMessageId;
    @BindView(R.id.editText_meeting_message_id)
    EditText mEditTextMessage;
    @BindView(R.id.meeting_button_layout_id)
    ViewGroup mViewGroupSubmitLayout;
    @BindView(R.id.meeting_reschedule_layout_id)
    ViewGroup mViewGroupRescheduleLayout;
    @BindView(R.id.meeting_reset_button_id)
    AppCompatButton mAppCompatResetButton;
    @BindView(R.id.meeting_submit_button_id)
    AppCompatButton mAppCompatSubmitButton;
    @BindView(R.id.meeting_decline_id)
    AppCompatButton mAppCompatDelcineButton;
    @BindView(R.id.meeting_reschedule_button_id)
    AppCompatButton mAppCompatRescheduleButton;
    @BindView(R.id.meeting_request_progress_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    private SessionManager mSessionManager;
    /**
     * The recipient's id from "PersonId"; 0 when the extra is absent.
     */
    private int mPersonId;
    /** The received request's id; 0 when this is a new request. */
    private int mMeetingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_request);
        ButterKnife.bind(this);
        mSessionManager = SessionManager.getInstance();
        mPersonId = getIntent().getIntExtra("PersonId", 0);
        mMeetingId = getIntent().getIntExtra("MeetingId", 0);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.meeting_request);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTextViewPersonName.setText(getIntent().getStringExtra("PersonName"));
        String photo = getIntent().getStringExtra("PhotoPath");
        // Without a photo path the circle image keeps its layout default. A set path is made into
        // a full URL and loaded at 100 by 100.
        if (photo != null && !photo.isEmpty()) {
            loadImageFromGlide(this, ApiClient.getFileUrl(this, photo), 100, 100, mCirecleImagePerson);
        }
        for (TextView icon : new TextView[]{mTextViewMeetingLocationIcon, mTextViewMeetingDateIcon, mTextViewMeetingStartTimeIcon,
                mTextViewMeetingEndTimeIconId, mTextViewMeetingMessageIconId}) {
            icon.setTypeface(getTypeface(this, "fonts/icomoon.ttf"));
        }
        // Exactly one of the two button rows is visible: the submit row for a new request, the
        // reschedule row for a received one.
        mViewGroupSubmitLayout.setVisibility(mMeetingId == 0 ? View.VISIBLE : View.GONE);
        mViewGroupRescheduleLayout.setVisibility(mMeetingId == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.editText_meeting_date_id, R.id.editText_meeting_startTime_id, R.id.editText_meeting_endTime_id, R.id.meeting_reset_button_id,
            R.id.meeting_submit_button_id, R.id.meeting_decline_id, R.id.meeting_reschedule_button_id})
    void clickEvents(View view) {
        // The pickers open at the current date and time, not at what the field already holds.
        Calendar now = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.editText_meeting_date_id:
                // DatePicker months start at 0, hence month + 1, and Locale.US keeps the digits
                // ASCII. For example, month index 2 and day 5 end the text in "-03-05".
                new DatePickerDialog(this, (picker, year, month, day) -> mEditTextDate.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.editText_meeting_startTime_id:
            case R.id.editText_meeting_endTime_id:
                // One listener serves both time fields, so the clicked view itself is captured as
                // the target. The dialog uses 24-hour mode and writes zero-padded "HH:mm"; for
                // example, hour 9 and minute 5 give "09:05".
                final EditText time = (EditText) view;
                new TimePickerDialog(this, (picker, hour, minute) -> time.setText(String.format(Locale.US, "%02d:%02d", hour, minute)),
                        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
                break;
            case R.id.meeting_reset_button_id:
                // Reset clears only the five inputs; the person, the meeting id and the visible
                // rows stay as they are.
                for (EditText field : new EditText[]{mEditTextLocation, mEditTextDate, mEditTextStartTime, mEditTextEndTime, mEditTextMessage}) {
                    field.setText("");
                }
                break;
            case R.id.meeting_submit_button_id:
                submit();
                break;
            case R.id.meeting_decline_id:
                // A decline sends just the session fields and the meeting id. With no MeetingId
                // extra that id is 0, but in that case this button's row is hidden.
                Map<String, String> map = mSessionManager.getSessionFields(this);
                map.put("MeetingId", String.valueOf(mMeetingId));
                send(client.declineMeetingRequest(map), R.string.meeting_declined);
                break;
            case R.id.meeting_reschedule_button_id:
                // Reschedule does not call the server. It hides this row and shows the submit row,
                // whose submit then sends the new place and time together with mMeetingId.
                mViewGroupRescheduleLayout.setVisibility(View.GONE);
                mViewGroupSubmitLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /** Sends the request once place, date, start and end are set and the end is after the start; else says what is wrong. */
    private void submit() {
        String start = mEditTextStartTime.getText().toString();
        String end = mEditTextEndTime.getText().toString();
        // 0 means no error. Otherwise it holds the string resource of the first failed check, in
        // the order place, date, start, end, end after start.
        int error = 0;
        // Only the place is trimmed, so a place made only of spaces counts as missing.
        if (mEditTextLocation.getText().toString().trim().isEmpty()) {
            error = R.string.meeting_place_missing;
        } else if (mEditTextDate.getText().length() == 0) {
            error = R.string.meeting_date_missing;
        } else if (start.isEmpty()) {
            error = R.string.meeting_start_missing;
        } else if (end.isEmpty()) {
            error = R.string.meeting_end_missing;
        } else if (end.compareTo(start) <= 0) {
            error = R.string.meeting_end_before_start;
        }
        if (error != 0) {
            // Here error is passed to Toast as a string resource id.
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = mSessionManager.getSessionFields(this);
        map.put("ToPersonId", String.valueOf(mPersonId));
        map.put("Location", mEditTextLocation.getText().toString().trim());
        map.put("MeetingDate", mEditTextDate.getText().toString());
        map.put("StartTime", start);
        map.put("EndTime", end);
        // The message is optional and sent untrimmed.
        map.put("Message", mEditTextMessage.getText().toString());
        // A non-zero id sends the form as a reschedule of that received request, through the same
        // endpoint as a new request.
        if (mMeetingId != 0) {
            map.put("MeetingId", String.valueOf(mMeetingId));
        }
        send(client.sendMeetingRequest(map), R.string.meeting_request_sent);
    }


    /** Runs call with progress shown; on success shows done and finishes, else shows the server's Message. */
    private void send(Call<JsonElement> call, final int done) {
        // Without a network neither call runs, and the screen stays as it is.
        if (!InternetStatus.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.internet_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress bar is shown here and hidden first thing in both callbacks.
        mContentLoadingProgressBar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                mContentLoadingProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // done is the caller's success string, meeting_declined or
                    // meeting_request_sent; the screen then closes.
                    Toast.makeText(MeetingRequestActivity.this, done, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // On a non-2xx reply the form stays open with its input for another try.
                    ErrorUtils.apiErrorResponse(response, MeetingRequestActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logger.e(TAG, "meeting request onFailure");
                mContentLoadingProgressBar.setVisibility(View.GONE);
                Toast.makeText(MeetingRequestActivity.this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
