/*
 * Shows one exhibitor, passed whole as a Serializable "Exhibitor" extra. onCreate binds the views
 * with ButterKnife and reads the model into mExhibitorsModel, then styles the icon glyphs and
 * fills the fields; the click handler later reads the same model for its links. The header shows
 * the logo image when a logo path is set, and the company name in its place otherwise. The persons
 * are listed vertically through ExhibitorPersonsAdapter.
 */
package com.selvelor.selvelor_new.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.ExhibitorPersonsAdapter;
import com.selvelor.selvelor_new.models.response.ExhibitorsModel;
import com.selvelor.selvelor_new.network.ApiClient;
import com.selvelor.selvelor_new.utils.BaseActivity;
import com.selvelor.selvelor_new.utils.ExpandableTextViewUtil;

/**
 * One exhibitor, the "Exhibitor" extra of a tap in the exhibitors list: its logo (or its name when
 * it has none), description, location, address, phone, email, persons, and its website and social
 * links, each opened in {@link WebViewInfoActivity}.
 */
public class ExhibitorsInfoActivity extends BaseActivity {
    @BindView(R.id.exhibitors_activity_toolbar_id)
    Toolbar mToolbar;
    @BindView(R.id.exhibitors_image_view_id)
    ImageView mImageViewCompany;
    @BindView(R.id.exhibitors_textView_desc_id)
    ExpandableTextViewUtil mTextViewDesc;
    @BindView(R.id.exhibitors_textView_image_default_id)
    TextView mTextViewCompanyName;
    @BindView(R.id.txtView_location_icon)
    TextView mTextViewLocationIcon;
    @BindView(R.id.txtView_location)
    TextView mTextViewLocation;
    @BindView(R.id.txtView_address_icon)
    TextView mTextViewAddressIcon;
    @BindView(R.id.txtView_address)
    TextView mTextViewAddress;
    @BindView(R.id.txtView_phone_icon)
    TextView mTextViewPhoneIcon;
    @BindView(R.id.txtView_phone)
    TextView mTextViewPhone;
    @BindView(R.id.txtView_email_icon)
    TextView mTextViewEmailIcon;
    @BindView(R.id.txtView_email)
    TextView mTextViewEmail;
    @BindView(R.id.recyclerView_exhibitors_id)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_view_icon_website)
    TextView mTextViewWebsiteIcon;
    @BindView(R.id.text_view_icon_facebook)
    TextView mTextViewFacebookIcon;
    @BindView(R.id.text_view_icon_twitter)
    TextView mTextViewTwitterIcon;
    @BindView(R.id.text_view_icon_linkedin)
    TextView mTextViewLinkedinIcon;
    /**
     * The exhibitor read in onCreate, set before setupData and before any link click reads it.
     */
    private ExhibitorsModel mExhibitorsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibitors_info);
        // Binding must come before any @BindView field is touched, so it precedes setUpIcons and
        // setupData.
        ButterKnife.bind(this);
        // The extra must be present, because the next lines read the model without a null check.
        mExhibitorsModel = (ExhibitorsModel) getIntent().getSerializableExtra("Exhibitor");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(mExhibitorsModel.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setUpIcons();
        setupData();
    }

    private void setupData() {
        // A logo counts only when it is non-null and non-empty. Its path is made into a full URL
        // by ApiClient.getFileUrl before Glide loads it at 300 by 300, and the name view is hidden
        // so that only one of the two header views shows.
        if (mExhibitorsModel.getLogo() != null && !mExhibitorsModel.getLogo().isEmpty()) {
            mTextViewCompanyName.setVisibility(View.GONE);
            mImageViewCompany.setVisibility(View.VISIBLE);
            mImageViewCompany.setContentDescription(mExhibitorsModel.getName());
            loadImageFromGlide(this, ApiClient.getFileUrl(this, mExhibitorsModel.getLogo()), 300, 300, mImageViewCompany);
        } else {
            mImageViewCompany.setVisibility(View.GONE);
            mTextViewCompanyName.setVisibility(View.VISIBLE);
            mTextViewCompanyName.setText(mExhibitorsModel.getName());
        }
        // The description is HTML and is rendered with fromHtml into the expandable text view;
        // when it is null the view keeps its layout text.
        if (mExhibitorsModel.getDescription() != null) {
            mTextViewDesc.setText(fromHtml(mExhibitorsModel.getDescription()));
        }
        // These four values are set as given; a null shows as empty text.
        mTextViewLocation.setText(mExhibitorsModel.getLocation());
        mTextViewAddress.setText(mExhibitorsModel.getAddress());
        mTextViewPhone.setText(mExhibitorsModel.getPhone());
        mTextViewEmail.setText(mExhibitorsModel.getEmail());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(new ExhibitorPersonsAdapter(this, mExhibitorsModel.getPersons()));
    }

    private void setUpIcons() {
        // The two arrays are parallel: icons[i] gets the glyph string texts[i], so both must keep
        // the same order and length. For example, index 4 pairs the website icon with
        // R.string.globe_icon.
        TextView[] icons = {mTextViewLocationIcon, mTextViewAddressIcon, mTextViewPhoneIcon, mTextViewEmailIcon,
                mTextViewWebsiteIcon, mTextViewFacebookIcon, mTextViewTwitterIcon, mTextViewLinkedinIcon};
        int[] texts = {R.string.location_icon, R.string.address_icon, R.string.phone_icon, R.string.email_icon,
                R.string.globe_icon, R.string.facebook_icon, R.string.twitter_icon, R.string.linkedIn_icon};
        for (int i = 0; i < icons.length; i++) {
            // The icon font is applied to each of the eight views, so the string resources render
            // from it.
            icons[i].setTypeface(getTypeface(this, "fonts/icomoon.ttf"));
            icons[i].setText(getResourcesString(texts[i]));
        }
    }

    /** A social or website icon: opens its link in the web view; an empty link does nothing. */
    @OnClick({R.id.text_view_icon_website, R.id.text_view_icon_facebook, R.id.text_view_icon_twitter, R.id.text_view_icon_linkedin})
    void onClick(View view) {
        // Starts null, so an id outside the four cases, or a tapped icon whose link is missing,
        // skips the launch below.
        String link = null;
        switch (view.getId()) {
            case R.id.text_view_icon_website:
                link = mExhibitorsModel.getWebsite();
                break;
            case R.id.text_view_icon_facebook:
                link = mExhibitorsModel.getFacebook();
                break;
            case R.id.text_view_icon_twitter:
                link = mExhibitorsModel.getTwitter();
                break;
            case R.id.text_view_icon_linkedin:
                link = mExhibitorsModel.getLinkedIn();
                break;
        }
        if (link != null && !link.isEmpty()) {
            // The link travels as the "SocialKey" extra, which WebViewInfoActivity loads and also
            // shows as its title.
            startActivity(new Intent(this, WebViewInfoActivity.class).putExtra("SocialKey", link));
        }
    }
}
