/*
 * Hosts the partners screen, which has a tab strip and a ViewPager with one page per partner
 * category plus a leading "All" tab. When the device is online at view creation, it fetches
 * sponsor data, stores each company in Realm with its group's FilterName, and then builds the
 * tabs. When offline, it builds them straight from the stored rows. A progress overlay covers the
 * content during the fetch, and setUpViewPager hides it. Every response and failure path ends in
 * setUpViewPager, so the screen always leaves the loading state. An empty store shows the no-data
 * text instead of the pager.
 */
package com.selvelor.selvelor_new.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.login.widget.ProfilePictureView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.NavigationMenuActivity;
import com.selvelor.selvelor_new.adapters.PartnersMainPageTabAdapter;
import com.selvelor.selvelor_new.models.response.PartnersResponseModel;
import com.selvelor.selvelor_new.network.InternetStatus;
import com.selvelor.selvelor_new.utils.Logger;
import com.selvelor.selvelor_new.utils.RealmDBUtility;
import com.selvelor.selvelor_new.utils.SessionManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class is used for displaying Filters from Model Class
 */
public class PartnersMainPge extends Fragment {

    /**
     * Every stored partner row, filled by setUpViewPager and used to derive the tab names.
     */
    public RealmResults<PartnersResponseModel> mRealmResults;
    @BindView(R.id.partners_noData_id)
    TextView mTextViewNoData;
    @BindView(R.id.partners_toolbar_id)
    Toolbar mToolbar;
    @BindView(R.id.partners_viewpager)
    ViewPager partnersViewpager;
    @BindView(R.id.partners_progress_bar_layout_id)
    View mViewProgressbarLayout;
    @BindView(R.id.partners_progress_bar_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    @BindView(R.id.partners_main_content_layout_id)
    View mViewPartnersMainContentLayout;
    @BindView(R.id.partners_tabs)
    TabLayout partnersTabs;
    private Realm mRealm;
    private Bundle mBundle;
    private RealmDBUtility mRealmDBUtility;
    private NavigationMenuActivity mBaseActivity;
    private View mViewPartners;
    /**
     * Insertion-ordered, so "All" comes first and each filter name follows in the order its first
     * row is iterated. Repeated names collapse to one key; for example, rows Gold, Silver, Gold
     * give All, Gold, Silver.
     */
    private LinkedHashMap<String, String> filters = new LinkedHashMap<>();
    private SessionManager mSessionManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRealm = Realm.getDefaultInstance();
        mRealmDBUtility = RealmDBUtility.getInstance();
        mBaseActivity = (NavigationMenuActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Inflating view
        mViewPartners = inflater.inflate(R.layout.partners_mainpage_fragment_layout, container, false);
        ButterKnife.bind(this, mViewPartners);
        // Starts from the pager-visible state; setUpViewPager swaps in the no-data text if nothing
        // is stored.
        mTextViewNoData.setVisibility(View.GONE);
        partnersViewpager.setVisibility(View.VISIBLE);

        // When online, the tabs are built from the network callback; otherwise they are built at
        // once from the local data.
        if (InternetStatus.isNetworkAvailable(mBaseActivity)) {
            loadData();
        } else {
            setUpViewPager();
        }
        // The toolbar must be the support action bar before loadToolBar and the title calls below
        // act on it.
        mBaseActivity.setSupportActionBar(mToolbar);
        setHasOptionsMenu(true);
        mBaseActivity.loadToolBar(mToolbar);
        // Uses the "Title" argument when arguments exist, otherwise the partners string resource.
        mBundle = getArguments();
        if (mBundle != null)
            mBaseActivity.setTitle(mBundle.getString("Title"));
        else {
            ((NavigationMenuActivity) getActivity()).getSupportActionBar().setTitle(R.string.partners);
        }
        return mViewPartners;
    }

    /**
     * Collects the distinct filter names, adds one tab per name, and wires the pager and tabs so
     * that swiping and tab taps follow each other. The pager adapter receives the name set and its
     * size. A NullPointerException during setup is printed, and in every case the progress overlay
     * is dismissed.
     */
    private void setUpViewPager() {

        try {
            //Setup realm result
            mRealmResults = mRealmDBUtility.getAllFields(PartnersResponseModel.class);
            //Checing realmresult is null or not
            if (mRealmResults != null && mRealmResults.size() > 0) {
                mRealmResults.sort("CompanyName");

                //Add all tab initially

                filters.put("All", "All");
                //Adding filtername to key and value
                for (PartnersResponseModel partnersResponseModel : mRealmResults) {
                    filters.put(partnersResponseModel.getFilterName(), partnersResponseModel.getFilterName());
                }

                Set<String> filterNames = filters.keySet();

                for (String filterName : filterNames) {
                    partnersTabs.addTab(partnersTabs.newTab().setText(filterName));
                }
                // Both listeners are needed: the first moves the tab indicator when pages are
                // swiped, the second moves the pager when a tab is tapped.
                partnersViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(partnersTabs));
                partnersTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(partnersViewpager));
                partnersViewpager.setAdapter(new PartnersMainPageTabAdapter(getChildFragmentManager(), filterNames.size(), filterNames));
            } else {
                partnersViewpager.setVisibility(View.GONE);
                mTextViewNoData.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        dismissProgress();
    }

    /**
     * Writes each company with copyToRealmOrUpdate, which inserts or overwrites by primary key.
     * Existing rows are not cleared first. The "FilterName" and "dummy" properties are added to
     * each company object before conversion, as in the per-category list.
     */
    private void loadData() {
        showProgress();
        Logger.d(ProfilePictureView.TAG, "getPartnersResponse");
        mRealm = Realm.getDefaultInstance();
        mSessionManager = SessionManager.getInstance();
        Map<String, String> map = new HashMap<>();
        map.put("UserName", mSessionManager.getSharedData("UserName", mBaseActivity).toString());
        map.put("Password", mSessionManager.getSharedData("Password", mBaseActivity).toString());
        map.put("ConferenceId", String.valueOf(mSessionManager.getConferenceId(mBaseActivity)));
        Call<JsonElement> getSponsorsData = mBaseActivity.client.getSponsorsData(map);
        getSponsorsData.enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    if (response.body().isJsonArray()) {
                        JsonArray jsonArray = response.body().getAsJsonArray();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            if (jsonArray.get(i).isJsonObject()) {
                                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                                JsonArray companydetailsJsonArray = jsonObject.getAsJsonArray("CompanyDetails");
                                for (int j = 0; j < companydetailsJsonArray.size(); j++) {
                                    companydetailsJsonArray.get(j).getAsJsonObject().addProperty("FilterName", jsonObject.get("FilterName").getAsString());
                                    companydetailsJsonArray.get(j).getAsJsonObject().addProperty("dummy", "" + i + j);
                                    final PartnersResponseModel model = new Gson().fromJson(companydetailsJsonArray.get(j).getAsJsonObject(), PartnersResponseModel.class);
                                    mRealm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            realm.copyToRealmOrUpdate(model);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    // Runs after a non-array body too, so the tabs are built from whatever is
                    // already stored.
                    setUpViewPager();
                } else {
                    Logger.e(ProfilePictureView.TAG, response.errorBody().toString());
                    setUpViewPager();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A failed call still builds tabs from stored data and hides the progress overlay.
                setUpViewPager();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items from the activity's menu; this fragment adds none of its own.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Hides the main content behind the progress layout until dismissProgress runs.
     */
    private void showProgress() {
        mContentLoadingProgressBar.show();
        mViewPartnersMainContentLayout.setVisibility(View.GONE);
        mViewProgressbarLayout.setVisibility(View.VISIBLE);
    }

    private void dismissProgress() {
        mViewPartnersMainContentLayout.setVisibility(View.VISIBLE);
        mContentLoadingProgressBar.hide();
        mViewProgressbarLayout.setVisibility(View.GONE);
    }
}
