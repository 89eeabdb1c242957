/*
 * Tests the meeting request screen, both for a new request and for a received one. open builds the
 * screen from intent extras naming a person, adding a meeting id only for a received request.
 * fill, pickTime and text write and read the five form fields in FIELDS order. Assertions check
 * the shown form, the toasts and the backend's Meetings array, whose entry at index 0 is the
 * received request with id 301.
 */
package com.selvelor.selvelor_new.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.selvelor.selvelor_new.EventsApp;
import com.selvelor.selvelor_new.R;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static io.qualator.sdk.SampleMicroApp.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MeetingRequestActivityTest extends EventsApp {
    /**
     * fill writes values[i] into FIELDS[i], so this order (place, date, start, end, message) is
     * the order of fill's arguments.
     */
    private static final int[] FIELDS = {R.id.editText_meeting_place_id, R.id.editText_meeting_date_id, R.id.editText_meeting_startTime_id,
            R.id.editText_meeting_endTime_id, R.id.editText_meeting_message_id};

    @Test
    public void thePickedDateAndTimesShowAndTheRequestIsSentAndStored() throws Exception {
        MeetingRequestActivity meeting = open(0);
        assertEquals("Pepper Potts", text(meeting, R.id.meetingPage_textView_name_id).getText().toString());
        // A new request hides the reschedule and decline block.
        assertFalse(meeting.findViewById(R.id.meeting_reschedule_layout_id).isShown());

        text(meeting, R.id.editText_meeting_place_id).setText("Hall B, booth 3");
        tap(meeting.findViewById(R.id.editText_meeting_date_id));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 4 shows as 05 in the date field.
        date.updateDate(2027, 4, 12);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickTime(meeting, R.id.editText_meeting_startTime_id, 10, 0);
        pickTime(meeting, R.id.editText_meeting_endTime_id, 10, 30);
        // The end time is written to its field asynchronously, so the fields are read only once it
        // is filled.
        await(() -> text(meeting, R.id.editText_meeting_endTime_id).length() > 0);
        assertEquals(asList("2027-05-12", "10:00", "10:30"), asList(text(meeting, R.id.editText_meeting_date_id).getText().toString(),
                text(meeting, R.id.editText_meeting_startTime_id).getText().toString(), text(meeting, R.id.editText_meeting_endTime_id).getText().toString()));
        text(meeting, R.id.editText_meeting_message_id).setText("About your stand");

        tap(meeting.findViewById(R.id.meeting_submit_button_id));
        await(meeting::isFinishing);
        assertEquals("Meeting request sent", ShadowToast.getTextOfLatestToast());
        // Index 0 holds the existing received request, so the new request is appended at index 1.
        JSONObject sent = backend.data.getJSONArray("Meetings").getJSONObject(1);
        // ToPersonId is compared as the string "201", though the extra was the int 201.
        assertEquals(asList("Requested", "201", "Hall B, booth 3", "2027-05-12", "10:00", "10:30", "About your stand"),
                asList(sent.get("Status"), sent.get("ToPersonId"), sent.get("Location"), sent.get("MeetingDate"), sent.get("StartTime"), sent.get("EndTime"), sent.get("Message")));
    }

    @Test
    public void submitNamesEachMissingFieldAndAnEndNotAfterTheStartAndResetClearsTheForm() throws Exception {
        MeetingRequestActivity meeting = open(0);
        List<String> messages = asList("Enter the place of the meeting", "Choose the date of the meeting", "Choose the start time",
                "Choose the end time", "The end time must be after the start time");
        // The loop fills only the first set values. Pass 0 fills nothing and expects the place
        // message, pass 1 fills the place and expects the date message, and so on. Pass 4 fills a
        // start and end of 11:00 and expects the end-after-start message.
        String[] form = {"Hall B", "2027-05-12", "11:00", "11:00"};
        for (int set = 0; set < messages.size(); set++) {
            fill(meeting, Arrays.copyOf(form, set));
            tap(meeting.findViewById(R.id.meeting_submit_button_id));
            assertEquals(messages.get(set), ShadowToast.getTextOfLatestToast());
        }
        fill(meeting, "Hall B", "2027-05-12", "11:00", "11:30", "Agenda");
        // Reset must clear all five fields without finishing or sending. A Meetings length of 1
        // means only the existing entry is there.
        tap(meeting.findViewById(R.id.meeting_reset_button_id));
        for (int field : FIELDS) {
            assertEquals(0, text(meeting, field).length());
        }
        assertFalse(meeting.isFinishing());
        assertEquals(1, backend.data.getJSONArray("Meetings").length());
    }

    @Test
    public void aReceivedRequestIsDeclinedOrRescheduledAndAnUnknownOneGetsTheServersMessage() throws Exception {
        // A received request shows the reschedule block and hides the submit buttons until
        // Reschedule is tapped, which swaps them.
        MeetingRequestActivity meeting = open(301);
        assertTrue(meeting.findViewById(R.id.meeting_reschedule_layout_id).isShown());
        assertFalse(meeting.findViewById(R.id.meeting_button_layout_id).isShown());
        tap(meeting.findViewById(R.id.meeting_reschedule_button_id));
        assertTrue(meeting.findViewById(R.id.meeting_button_layout_id).isShown());
        assertFalse(meeting.findViewById(R.id.meeting_reschedule_layout_id).isShown());
        fill(meeting, "Lounge", "2027-05-13", "14:00", "14:30");
        tap(meeting.findViewById(R.id.meeting_submit_button_id));
        await(meeting::isFinishing);
        JSONObject received = backend.data.getJSONArray("Meetings").getJSONObject(0);
        // Rescheduling updates the entry at index 0 instead of appending a new one.
        assertEquals(asList("Rescheduled", "14:00", "14:30"), asList(received.get("Status"), received.get("StartTime"), received.get("EndTime")));

        MeetingRequestActivity decline = open(301);
        tap(decline.findViewById(R.id.meeting_decline_id));
        await(decline::isFinishing);
        // received is the object fetched before the decline, so this assertion relies on the
        // backend updating that entry in place.
        assertEquals("Declined", received.get("Status"));

        MeetingRequestActivity unknown = open(999);
        tap(unknown.findViewById(R.id.meeting_decline_id));
        // No meeting has id 999. The await ends on the server's message as a toast, and the screen
        // stays open.
        await(() -> "No meeting with the id 999.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unknown.isFinishing());
    }

    /** The screen for a request to Pepper Potts; with a meetingId other than 0, for that request received from her. */
    private static MeetingRequestActivity open(int meetingId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingRequestActivity.class)
                .putExtra("PersonId", 201).putExtra("PersonName", "Pepper Potts").putExtra("PhotoPath", "");
        // A meetingId of 0 adds no extra, which opens the screen for a new request.
        if (meetingId != 0) {
            intent.putExtra("MeetingId", meetingId);
        }
        return Robolectric.buildActivity(MeetingRequestActivity.class, intent).setup().get();
    }

    private static void pickTime(MeetingRequestActivity meeting, int field, int hour, int minute) {
        tap(meeting.findViewById(field));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        // Pressing the positive button delivers the picked time to the dialog's listener, which
        // fills the field.
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Sets the place, date, start, end and message, as many as values has. */
    private static void fill(MeetingRequestActivity meeting, String... values) {
        for (int i = 0; i < values.length; i++) {
            text(meeting, FIELDS[i]).setText(values[i]);
        }
    }

    private static TextView text(MeetingRequestActivity meeting, int id) {
        return (TextView) meeting.findViewById(id);
    }
}
