/*
 * Shows the exhibitors for the current conference as a vertical list, with separate loading, empty
 * and error states. onCreateView inflates and binds the layout, sets up the toolbar and title, and
 * then checks connectivity: it either starts a request or shows a no-internet message. The request
 * sends the stored credentials and conference id, fills a new adapter on success, and otherwise
 * shows a server or generic message in the no-data text. A swipe refresh repeats the connectivity
 * check and the request. Three visibility helpers decide which of the progress bar, the list and
 * the no-data text is visible.
 */
package com.selvelor.selvelor_new.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.NavigationMenuActivity;
import com.selvelor.selvelor_new.adapters.ExhibitorsFragmentAdapter;
import com.selvelor.selvelor_new.models.response.ExhibitorsModel;
import com.selvelor.selvelor_new.network.InternetStatus;
import com.selvelor.selvelor_new.utils.BaseFragment;
import com.selvelor.selvelor_new.utils.Logger;
import com.selvelor.selvelor_new.utils.RealmDBUtility;

import io.realm.Realm;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the swipe-refresh listener, so a pull gesture calls onRefresh. mRealm,
 * mBaseActivity, mSessionManager and mNavigationMenuActivity are fields inherited from
 * BaseFragment.
 */
public class ExhibitorsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These views are injected by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.exhibitors_fragment_recycler_id)
    RecyclerView mRecyclerView;
    @BindView(R.id.exhibitors_fragment_toolbar_id)
    Toolbar mToolbar;
    @BindView(R.id.exhibitors_swipeToRefresh_id)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.exhibitors_noData_textView_id)
    TextView mTextViewNoData;
    @BindView(R.id.exhibitors_progressBar_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    /**
     * The fragment's arguments, or null when it was created without any.
     */
    private Bundle mBundle;
    private View mView;

    public ExhibitorsFragment() {
        //Empty Constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        mView = inflater.inflate(R.layout.exhibitors_fragment_layout, container, false);
        // Must run before any bound view is touched, starting with the refresh listener on the
        // next line.
        ButterKnife.bind(this, mView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRealm = Realm.getDefaultInstance();
        mRealmDBUtility = RealmDBUtility.getInstance();
        mNavigationMenuActivity.setSupportActionBar(mToolbar);
        mNavigationMenuActivity.loadToolBar(mToolbar);
        mBundle = getArguments();
        // The title falls back to the partners string only when there are no arguments; a bundle
        // that lacks "Title" passes null to setTitle.
        if (mBundle != null)
            mBaseActivity.setTitle(mBundle.getString("Title"));
        else
            ((NavigationMenuActivity) getActivity()).getSupportActionBar().setTitle(R.string.partners);
        setUpRecyclerView();
        return mView;
    }

    private void setUpRecyclerView() {
        // Vertical and not reversed, so items appear in the order the server returned them.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        if (InternetStatus.isNetworkAvailable(mBaseActivity)) {
            loadData();
        } else {
            showEmptyData(mBaseActivity.getResourcesString(R.string.internet_not_available));
        }
    }

    /**
     * Each call hides the list and no-data text behind the progress bar. Retrofit delivers the
     * callbacks on the main thread, so they may update views directly.
     */
    private void loadData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("UserName", mSessionManager.getSharedData("UserName", mBaseActivity).toString());
        map.put("Password", mSessionManager.getSharedData("Password", mBaseActivity).toString());
        map.put("ConferenceId", String.valueOf(mSessionManager.getConferenceId(mBaseActivity)));
        Call<List<ExhibitorsModel>> getExhibitors = mBaseActivity.client.getExhibitors(map);
        getExhibitors.enqueue(new Callback<List<ExhibitorsModel>>() {
            @Override
            public void onResponse(Call<List<ExhibitorsModel>> call, Response<List<ExhibitorsModel>> response) {
                // isSuccessful is true for an HTTP 2xx status; the parsed list goes to the adapter
                // unchanged.
                if (response.isSuccessful()) {
                    List<ExhibitorsModel> exhibitorsModelList = response.body();
                    setUpAdapter(exhibitorsModelList);
                } else {
                    // For a non-2xx status the useful payload is in errorBody, which is parsed
                    // below.
                    Logger.e("Exhibitors", "ExhibitorsModel failed " + response.body());
                    JSONObject jObjError;
                    try {
                        // The error body is expected to be JSON with a "Message" field. If it is
                        // not, the generic message is shown instead.
                        jObjError = new JSONObject(response.errorBody().string());
                        showEmptyData(jObjError.getString("Message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showEmptyData(mBaseActivity.getResourcesString(R.string.something_wrong));
                    } catch (IOException e) {
                        e.printStackTrace();
                        showEmptyData(mBaseActivity.getResourcesString(R.string.something_wrong));
                    }

                }
            }

            // Reached when no HTTP response arrived or the response could not be converted; the
            // user sees the generic message.
            @Override
            public void onFailure(Call<List<ExhibitorsModel>> call, Throwable t) {
                Logger.e("Exhibitors", "ExhibitorsModel onFailure");
                showEmptyData(mBaseActivity.getResourcesString(R.string.something_wrong));
            }
        });
    }

    /**
     * A new adapter is created on every load and replaces the previous one. The progress bar is
     * hidden only after the adapter is set, so the list appears already filled.
     */
    private void setUpAdapter(List<ExhibitorsModel> exhibitorsModelList) {
        ExhibitorsFragmentAdapter exhibitorsFragmentAdapter = new ExhibitorsFragmentAdapter(mBaseActivity, exhibitorsModelList);
        mRecyclerView.setAdapter(exhibitorsFragmentAdapter);
        hideProgress();
    }

    /**
     * Each helper sets all three views, so the visible state depends only on the last helper that
     * was called.
     */
    private void showProgress() {
        mTextViewNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mContentLoadingProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mTextViewNoData.setVisibility(View.GONE);
        mContentLoadingProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * A null message leaves the previous text in place while still showing the no-data view.
     */
    private void showEmptyData(String msg) {
        mContentLoadingProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mTextViewNoData.setVisibility(View.VISIBLE);
        if (msg != null) {
            mTextViewNoData.setText(msg);
        }
    }

    /**
     * The swipe spinner stops at once instead of waiting for the request; showProgress in loadData
     * shows the loading state instead.
     */
    @Override
    public void onRefresh() {
        if (InternetStatus.isNetworkAvailable(mBaseActivity)) {
            loadData();
        } else {
            showEmptyData(mBaseActivity.getResourcesString(R.string.internet_not_available));
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Clearing the menu removes items added by the activity or by other fragments, so this
     * screen's toolbar shows no menu items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

}
