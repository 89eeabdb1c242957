/*
 * Shows one partner company's details. onCreate reads the company id and title from the launching
 * intent, sets up the toolbar and calls loadData, which sends the session's credentials, the
 * conference id and the company id to the company information endpoint. When that call returns a
 * non-empty list, the first entry is kept in mPartnersInformationModel, and setupData fills in the
 * logo or a name placeholder, the HTML description and four social icons. Taps on those icons go
 * to clickEvents, which reads the kept model to open WebViewInfoActivity with the matching link,
 * so they do nothing until a response has arrived.
 */
package com.selvelor.selvelor_new.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.ApiClient;
import com.selvelor.selvelor_new.models.response.PartnersInformationModel;
import com.selvelor.selvelor_new.utils.BaseActivity;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.SessionManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartnersInformationPage extends BaseActivity {

	private static final String TAG = "PartnersInformationPage";
	/**
	 * These views are filled by ButterKnife.bind in onCreate and are null before that call.
	 */
	@BindView(R.id.image_view_id)
	ImageView mImageView;
	@BindView(R.id.textView_desc_id)
	TextView mTextViewDesc;
	@BindView(R.id.partner_info_toolbar_id)
	Toolbar mToolbar;
	@BindView(R.id.partner_textView_id)
	TextView mTextViewNoImage;
	@BindView(R.id.user_profile_linkedIn_id)
	TextView mTextViewLinkedIn;
	@BindView(R.id.user_profile_facebook_id)
	TextView mTextViewFacebook;
	@BindView(R.id.user_profile_twitter_id)
	TextView mTextViewTwitter;
	@BindView(R.id.user_profile_website_id)
	TextView mTextViewWebSite;
	private SessionManager mSessionManager;
	private Bundle mBundle;
	/**
	 * Stays 0 when the intent has no extras or no "companyId" key, and that 0 is still sent in the
	 * request.
	 */
	private int mCompanyId;
	/**
	 * Set only by a successful, non-empty response; while it is null, clickEvents ignores taps.
	 */
	private PartnersInformationModel mPartnersInformationModel;
	private String mTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_partners_information_page);
		// Must come after setContentView, because binding looks views up in the inflated layout,
		// and before setSupportActionBar, which uses mToolbar.
		ButterKnife.bind(this);
		mSessionManager = SessionManager.getInstance();
		mBundle = getIntent().getExtras();
		if (mBundle != null) {
			mCompanyId = mBundle.getInt("companyId");
			mTitle = mBundle.getString("Title");
		}

		setSupportActionBar(mToolbar);
		// A null or empty "Title" extra falls back to the fixed label.
		if (mTitle != null && !mTitle.isEmpty())
			getSupportActionBar().setTitle(mTitle);
		else
			getSupportActionBar().setTitle("Partners Info");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Runs only after binding, because the response callback writes into the bound views.
		loadData();
	}

	private void loadData() {
		// Every request value is a string: the conference and company ids go through
		// String.valueOf, so company 42 is sent as "42".
		Map<String, String> map = new HashMap<String, String>();
		map.put("UserName", mSessionManager.getSharedData("UserName", this).toString());
		map.put("Password", mSessionManager.getSharedData("Password", this).toString());
		map.put("ConferenceId", String.valueOf(mSessionManager.getConferenceId(this)));
		map.put("CompanyId", String.valueOf(mCompanyId));
		// client is not declared in this class, so it comes from BaseActivity. enqueue returns at
		// once, and Retrofit on Android delivers the callbacks on the main thread by default,
		// which is what lets them touch views directly.
		Call<List<PartnersInformationModel>> call = client.getCompanyInformation(map);
		call.enqueue(new Callback<List<PartnersInformationModel>>() {
			@Override
			public void onResponse(Call<List<PartnersInformationModel>> call, Response<List<PartnersInformationModel>> response) {
				if (response.isSuccessful()) {
					List<PartnersInformationModel> partnersInformationModel = response.body();
					// Only the first element is used. A null body or an empty list leaves the
					// screen as laid out and the model null, so the icons stay inert.
					if (partnersInformationModel != null && !partnersInformationModel.isEmpty()) {
						mPartnersInformationModel = partnersInformationModel.get(0);
						setupData(mPartnersInformationModel);
					}
				} else {
					// Unsuccessful HTTP responses are handed to ErrorUtils with this activity.
					// Calls that produce no response at all reach onFailure below and show only a
					// short generic toast.
					ErrorUtils.apiErrorResponse(response, PartnersInformationPage.this);
				}
			}

			@Override
			public void onFailure(Call<List<PartnersInformationModel>> call, Throwable t) {
				Toast.makeText(PartnersInformationPage.this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void setupData(PartnersInformationModel partnersInformationModel) {
		// The logo is shown only for a non-null, non-empty guid: ApiClient turns the guid into a
		// file URL, and the image is loaded at 300 by 300. Otherwise the image is hidden and the
		// company name is shown as text in its place.
		if (partnersInformationModel.getCompanyLogoGuid() != null && !partnersInformationModel.getCompanyLogoGuid().isEmpty()) {
			mTextViewNoImage.setVisibility(View.GONE);
			mImageView.setVisibility(View.VISIBLE);
			String url = ApiClient.getFileUrl(this, partnersInformationModel.getCompanyLogoGuid());
			loadImageFromGlide(this, url, 300, 300, mImageView);
		} else {
			mImageView.setVisibility(View.GONE);
			mTextViewNoImage.setVisibility(View.VISIBLE);
			mTextViewNoImage.setText(partnersInformationModel.getCompanyName());
		}
		// Set in both branches, so the image always carries the company name as its content
		// description.
		mImageView.setContentDescription(partnersInformationModel.getCompanyName());
		// The description is parsed as HTML. API 24 and above use the overload that takes a mode
		// flag, and older versions use the single-argument form; a null or empty description
		// leaves the text view unchanged.
		if (partnersInformationModel.getDescription() != null && !partnersInformationModel.getDescription().isEmpty()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				mTextViewDesc.setText(Html.fromHtml(partnersInformationModel.getDescription(), Html.FROM_HTML_MODE_LEGACY));
			} else {
				mTextViewDesc.setText(Html.fromHtml(partnersInformationModel.getDescription()));
			}

		}
		setUpIcons(partnersInformationModel);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow closes the page; the item still goes on to super, whose result is
		// returned.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Each of the four icons gets the icomoon font, a glyph from a string resource and text size
	 * 30 (scaled pixels, the default unit for this setter). An icon is coloured and clickable only
	 * when its link is non-empty; otherwise it gets the inactive colour and is made unclickable.
	 * This runs after ButterKnife.bind, whose setOnClickListener calls make these views clickable,
	 * so setClickable(false) here is what keeps taps on icons without a link from reaching
	 * clickEvents.
	 */
	private void setUpIcons(PartnersInformationModel partnersInformationModel) {
		try {
			mTextViewLinkedIn.setTypeface(getTypeface(this, "fonts/icomoon.ttf"));
			mTextViewLinkedIn.setText(getResourcesString(R.string.linkedIn_icon));
			mTextViewLinkedIn.setTextSize(30);
			if (partnersInformationModel != null && partnersInformationModel.getLinkedIn() != null && !partnersInformationModel.getLinkedIn().isEmpty()) {
				mTextViewLinkedIn.setTextColor(ContextCompat.getColor(this, R.color.linkedIn_logo_color));
				mTextViewLinkedIn.setClickable(true);
			} else {
				mTextViewLinkedIn.setTextColor(ContextCompat.getColor(this, R.color.bottombar_inactive_color));
				mTextViewLinkedIn.setClickable(false);
			}
			mTextViewFacebook.setTypeface(getTypeface(this, "fonts/icomoon.ttf"));
			mTextViewFacebook.setText(getResourcesString(R.string.facebook_icon));
			mTextViewFacebook.setTextSize(30);
			if (partnersInformationModel != null && partnersInformationModel.getFacebook() != null && !partnersInformationModel.getFacebook().isEmpty()) {
				mTextViewFacebook.setTextColor(ContextCompat.getColor(this, R.color.facebook_color));
				mTextViewFacebook.setClickable(true);
			} else {
				mTextViewFacebook.setTextColor(ContextCompat.getColor(this, R.color.bottombar_inactive_color));
				mTextViewFacebook.setClickable(false);
			}
			mTextViewTwitter.setTypeface(getTypeface(this, "fonts/icomoon.ttf"));
			mTextViewTwitter.setText(getResourcesString(R.string.twitter_icon));
			mTextViewTwitter.setTextSize(30);
			if (partnersInformationModel != null && partnersInformationModel.getTwitter() != null && !partnersInformationModel.getTwitter().isEmpty()) {
				mTextViewTwitter.setTextColor(ContextCompat.getColor(this, R.color.twitter_color));
				mTextViewTwitter.setClickable(true);
			} else {
				mTextViewTwitter.setTextColor(ContextCompat.getColor(this, R.color.bottombar_inactive_color));
				mTextViewTwitter.setClickable(false);
			}
			mTextViewWebSite.setTypeface(getTypeface(this, "fonts/icomoon.ttf"));
			mTextViewWebSite.setText(getResourcesString(R.string.globe_icon));
			mTextViewWebSite.setTextSize(30);
			if (partnersInformationModel != null && partnersInformationModel.getWebsite() != null && !partnersInformationModel.getWebsite().isEmpty()) {
				mTextViewWebSite.setTextColor(ContextCompat.getColor(this, R.color.WL_primary));
				mTextViewWebSite.setClickable(true);
			} else {
				mTextViewWebSite.setTextColor(ContextCompat.getColor(this, R.color.bottombar_inactive_color));
				mTextViewWebSite.setClickable(false);
			}
		} catch (NullPointerException exception) {
			exception.printStackTrace();
		}
	}

	@OnClick({R.id.user_profile_website_id, R.id.user_profile_linkedIn_id, R.id.user_profile_facebook_id, R.id.user_profile_twitter_id})
	void clickEvents(View view) {
		// An id outside the four cases leaves intent null, so nothing is started. Each case passes
		// that icon's link to WebViewInfoActivity under the "SocialKey" extra.
		Intent intent = null;
		if (mPartnersInformationModel != null) {
			switch (view.getId()) {
				case R.id.user_profile_website_id:
					intent = new Intent(this, WebViewInfoActivity.class);
					intent.putExtra("SocialKey", mPartnersInformationModel.getWebsite());
					break;
				case R.id.user_profile_linkedIn_id:
					intent = new Intent(this, WebViewInfoActivity.class);
					intent.putExtra("SocialKey", mPartnersInformationModel.getLinkedIn());
					break;
				case R.id.user_profile_facebook_id:
					intent = new Intent(this, WebViewInfoActivity.class);
					intent.putExtra("SocialKey", mPartnersInformationModel.getFacebook());
					break;
				case R.id.user_profile_twitter_id:
					intent = new Intent(this, WebViewInfoActivity.class);
					intent.putExtra("SocialKey", mPartnersInformationModel.getTwitter());
					break;
			}
			if (intent != null) {
				startActivity(intent);
			}
		}
	}
}
