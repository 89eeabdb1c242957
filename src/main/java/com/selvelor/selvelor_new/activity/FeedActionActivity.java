/*
 * Builds one post for the feed and sends it with client.postFeed. Tapping a type icon, or
 * returning from the gallery or camera with a picture, sets mPostType through choosePostType,
 * which also shows or hides the photo and video-URL views. submit checks that the chosen type has
 * content, then packs the session fields and the post into a string map, with a photo as Base64
 * JPEG, and enqueues the call. While the call runs, the form is swapped for a progress bar.
 * Success sets RESULT_OK and finishes; failure restores the form and reports the error.
 */
package com.selvelor.selvelor_new.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.InternetStatus;
import com.selvelor.selvelor_new.utils.BaseActivity;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.Logger;
import com.selvelor.selvelor_new.utils.SessionManager;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts to the conference's feed: a text, a picture from the gallery or the camera, or a video's
 * URL. It finishes with RESULT_OK once the server has the post.
 */
public class FeedActionActivity extends BaseActivity {
    private static final String TAG = "FeedActionActivity";
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private static final int GALLERY_REQUEST = 1;
    private static final int CAMERA_REQUEST = 2;
    @BindView(R.id.feed_action_fragment_toolbar_id)
    Toolbar mToolbar;
    @BindView(R.id.textView_feed_action_text_id)
    TextView mTextViewTextType;
    @BindView(R.id.textView_feed_action_gallery_id)
    TextView mTextViewGalleryType;
    @BindView(R.id.textView_feed_action_camera_id)
    TextView mTextViewCameraType;
    @BindView(R.id.button_feed_action_submit_id)
    Button mButtonSubmit;
    @BindView(R.id.button_feed_action_cancel_id)
    Button mButtonCancel;
    @BindView(R.id.editText_post_feed_id)
    EditText mEditTextPostFeed;
    @BindView(R.id.imageView_post_feed_id)
    ImageView mImageViewPostFeedId;
    @BindView(R.id.post_feed_coordinatorLayout_id)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.post_feed_photo_layout_id)
    ViewGroup mViewGroupPhotoLayout;
    @BindView(R.id.feed_action_main_content_id)
    ViewGroup mViewGroupMainContainer;
    @BindView(R.id.feed_action_progress_bar_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    @BindView(R.id.textView_feed_action_video_id)
    TextView mTextViewVideoType;
    @BindView(R.id.editText_video_id)
    EditText mEditTextVideoUrl;
    private SessionManager mSessionManager;
    /** The kind of post: Text, Photo or Video. */
    private String mPostType = "Text";
    /**
     * The picture from the last gallery or camera result. It stays set if the type is later
     * switched to Text or Video, but it is only sent for a Photo.
     */
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_action);
        ButterKnife.bind(this);
        mSessionManager = SessionManager.getInstance();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.post_to_feed);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The four post-type buttons use the icon font loaded from assets.
        for (TextView type : new TextView[]{mTextViewTextType, mTextViewGalleryType, mTextViewCameraType, mTextViewVideoType}) {
            type.setTypeface(getTypeface(this, "fonts/icomoon.ttf"));
        }
    }

    @OnClick({R.id.textView_feed_action_text_id, R.id.textView_feed_action_gallery_id, R.id.textView_feed_action_camera_id, R.id.button_feed_action_submit_id,
            R.id.button_feed_action_cancel_id, R.id.textView_feed_action_video_id, R.id.editText_video_id})
    void clickEvents(View view) {
        switch (view.getId()) {
            case R.id.textView_feed_action_text_id:
                choosePostType("Text");
                break;
            case R.id.textView_feed_action_gallery_id:
                // Gallery and camera do not change the type yet. choosePostType("Photo") runs only
                // when onActivityResult gets a picture back, so cancelling keeps the previous
                // type.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST);
                break;
            case R.id.textView_feed_action_camera_id:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
                break;
            case R.id.textView_feed_action_video_id:
            // Tapping the URL field itself also selects Video.
            case R.id.editText_video_id:
                choosePostType("Video");
                break;
            case R.id.button_feed_action_submit_id:
                submit();
                break;
            case R.id.button_feed_action_cancel_id:
                finish();
                break;
        }
    }

    /** Shows the photo layout for a Photo, the URL field for a Video, neither for a Text. */
    private void choosePostType(String postType) {
        mPostType = postType;
        mViewGroupPhotoLayout.setVisibility("Photo".equals(postType) ? View.VISIBLE : View.GONE);
        mEditTextVideoUrl.setVisibility("Video".equals(postType) ? View.VISIBLE : View.GONE);
    }

    /** The picked picture (a content URI) or the camera's (its "data" bitmap) becomes the post's photo. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns without touching mBitmap or the type.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == GALLERY_REQUEST) {
                // decodeStream returns null for data it cannot decode. That leaves mBitmap null,
                // so submit then reports nothing to send even though the type is Photo.
                mBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            } else if (requestCode == CAMERA_REQUEST) {
                // The camera intent carries no output URI, so the result is the small bitmap under
                // the "data" extra.
                mBitmap = (Bitmap) data.getExtras().get("data");
            }
        } catch (FileNotFoundException e) {
            Logger.e(TAG, "Picture not read: " + e.getMessage());
            // On this failure the previous bitmap and type are left as they were.
            return;
        }
        mImageViewPostFeedId.setImageBitmap(mBitmap);
        choosePostType("Photo");
    }

    /** Sends the post, or shows why not: nothing to send (a Photo needs its picture, a Video its URL, a Text its text) or no network. */
    private void submit() {
        // Both fields are read and trimmed whatever the type, and the message goes into the map
        // for every post, empty or not.
        String message = mEditTextPostFeed.getText().toString().trim();
        String videoUrl = mEditTextVideoUrl.getText().toString().trim();
        // A Photo needs a bitmap, a Video a non-empty URL, and anything else a non-empty message.
        // For example, a Video with only a message typed still counts as nothing to send.
        boolean nothingToSend = "Photo".equals(mPostType) ? mBitmap == null : "Video".equals(mPostType) ? videoUrl.isEmpty() : message.isEmpty();
        if (nothingToSend) {
            Snackbar.make(mCoordinatorLayout, R.string.feed_nothing_to_send, Snackbar.LENGTH_LONG).show();
            return;
        }
        if (!InternetStatus.isNetworkAvailable(this)) {
            Snackbar.make(mCoordinatorLayout, R.string.internet_not_available, Snackbar.LENGTH_LONG).show();
            return;
        }
        showProgress(true);
        // The map starts from the session's fields, and the post keys below are added to it.
        Map<String, String> map = mSessionManager.getSessionFields(this);
        map.put("Message", message);
        map.put("PostType", mPostType);
        if ("Photo".equals(mPostType)) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // The bitmap is compressed as JPEG at quality 80, then encoded as Base64 with NO_WRAP
            // so the map value has no line breaks.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
            map.put("Image", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        } else if ("Video".equals(mPostType)) {
            map.put("VideoUrl", videoUrl);
        }
        client.postFeed(map).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // The result tells the caller that a post was made. The progress bar stays up
                    // because the activity is finishing.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On a non-2xx reply the form comes back for a retry, and ErrorUtils reports
                    // the server's error.
                    showProgress(false);
                    ErrorUtils.apiErrorResponse(response, FeedActionActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logger.e(TAG, "postFeed onFailure");
                showProgress(false);
                Snackbar.make(mCoordinatorLayout, R.string.something_wrong, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    private void showProgress(boolean show) {
        // The progress bar and the form are mutually exclusive: one is visible and the other gone.
        mContentLoadingProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewGroupMainContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
