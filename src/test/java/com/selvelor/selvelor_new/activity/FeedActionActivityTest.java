/*
 * Tests the post screen against the backend: a text post, photos from the gallery and the camera,
 * a video link, and the failure paths. Each test opens the screen with setupActivity and acts
 * through tap, which idles the main looper first. It waits on isFinishing while the post
 * completes, then reads the backend's Feed array back.
 */
package com.selvelor.selvelor_new.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.selvelor.selvelor_new.EventsApp;
import com.selvelor.selvelor_new.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static io.qualator.sdk.SampleMicroApp.await;
import static io.qualator.sdk.SampleMicroApp.withText;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedActionActivityTest extends EventsApp {

    @Test
    public void aTextIsPostedToTheFeedAndTheScreenFinishesWithOk() throws Exception {
        FeedActionActivity feed = open();
        ((EditText) feed.findViewById(R.id.editText_post_feed_id)).setText("See you at the keynote!");
        tap(feed.findViewById(R.id.button_feed_action_submit_id));
        // Checked straight after the tap, while the post is still in progress.
        assertTrue(feed.findViewById(R.id.feed_action_progress_bar_id).isShown());

        await(feed::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(feed).getResultCode());
        JSONObject post = feed().getJSONObject(0);
        // The user name comes from the session that setup writes, not from the form.
        assertEquals(asList("See you at the keynote!", "Text", "ada@example.org"), asList(post.get("Message"), post.get("PostType"), post.get("UserName")));
    }

    @Test
    public void galleryAndCameraPicturesShowAndArePostedAsAPhotoAndTheVideoFieldPostsAVideo() throws Exception {
        FeedActionActivity feed = open();
        // A 4x4 bitmap compressed to PNG is registered under the URI that the gallery result
        // returns, so reading that URI yields real image bytes.
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/1");
        shadowOf(feed.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));

        tap(feed.findViewById(R.id.textView_feed_action_gallery_id));
        Intent gallery = shadowOf(feed).getNextStartedActivity();
        assertEquals(asList(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), asList(gallery.getAction(), gallery.getData()));
        // Delivers the pick intent's result with the URI, as the picker would.
        shadowOf(feed).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(feed.findViewById(R.id.post_feed_photo_layout_id).isShown());

        // Switching to text mode hides the photo preview, so the camera result is seen to show it
        // again.
        tap(feed.findViewById(R.id.textView_feed_action_text_id));
        assertFalse(feed.findViewById(R.id.post_feed_photo_layout_id).isShown());
        tap(feed.findViewById(R.id.textView_feed_action_camera_id));
        Intent camera = shadowOf(feed).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The bitmap travels in the "data" extra, where ACTION_IMAGE_CAPTURE returns a thumbnail.
        shadowOf(feed).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        assertTrue(feed.findViewById(R.id.post_feed_photo_layout_id).isShown());
        tap(feed.findViewById(R.id.button_feed_action_submit_id));
        await(feed::isFinishing);
        assertEquals("Photo", feed().getJSONObject(0).get("PostType"));
        assertFalse(feed().getJSONObject(0).getString("Image").isEmpty());

        // A second screen posts to the same backend, so its post is appended after the photo post
        // and read at index 1.
        feed = open();
        EditText url = (EditText) feed.findViewById(R.id.editText_video_id);
        // The video URL field stays hidden until the video option is tapped.
        assertFalse(url.isShown());
        tap(feed.findViewById(R.id.textView_feed_action_video_id));
        assertTrue(url.isShown());
        url.setText("https://video.example/keynote");
        tap(feed.findViewById(R.id.button_feed_action_submit_id));
        await(feed::isFinishing);
        assertEquals(asList("Video", "https://video.example/keynote"), asList(feed().getJSONObject(1).get("PostType"), feed().getJSONObject(1).get("VideoUrl")));
    }

    @Test
    public void nothingToSendShowsASnackbarAServerErrorItsMessageAndCancelFinishes() throws Exception {
        FeedActionActivity feed = open();
        tap(feed.findViewById(R.id.button_feed_action_submit_id));
        // An empty submit shows the nothing-to-send text inside the coordinator layout. The await
        // ends once withText finds it, and the Feed stays empty.
        await(() -> withText(feed.findViewById(R.id.post_feed_coordinatorLayout_id), feed.getString(R.string.feed_nothing_to_send)) != null);
        assertEquals(0, feed().length());

        // Rewriting the session with a wrong password makes the backend refuse the next post. Its
        // message arrives as a toast, the form stays shown and the screen does not finish.
        session("wrong");
        ((EditText) feed.findViewById(R.id.editText_post_feed_id)).setText("Hello");
        tap(feed.findViewById(R.id.button_feed_action_submit_id));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The user name, password or conference is not valid.", ShadowToast.getTextOfLatestToast());
        assertTrue(feed.findViewById(R.id.feed_action_main_content_id).isShown());
        assertFalse(feed.isFinishing());

        // Cancel finishes at once, so there is no await. An empty Feed confirms neither earlier
        // attempt stored anything.
        tap(feed.findViewById(R.id.button_feed_action_cancel_id));
        assertTrue(feed.isFinishing());
        assertEquals(0, feed().length());
    }

    private static FeedActionActivity open() {
        return Robolectric.setupActivity(FeedActionActivity.class);
    }

    /** The posts the backend has stored. */
    private JSONArray feed() throws Exception {
        // Fetched on each call, so reads after a post see the updated array.
        return backend.data.getJSONArray("Feed");
    }
}
