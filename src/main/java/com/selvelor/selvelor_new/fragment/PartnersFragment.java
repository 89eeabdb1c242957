/*
 * Shows the partner companies for one filter category from the local Realm store in a two-column
 * grid. Users can refresh it from the network by swiping, narrow it by company name through the
 * toolbar search, and jump to another category's tab through a popup menu. The arguments bundle
 * supplies "FilterName", which picks the query, and "FilterList", which fills the popup. onAttach
 * runs the first query, and onCreateView binds the views and calls setUpRecyclerView, which calls
 * setUpAdapter. onRefresh, loadData and setUpSearchViewAdapter each replace mRealmResults and
 * install a new PartnersFragmentAdapter over it.
 */
package com.selvelor.selvelor_new.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.PartnersFragmentAdapter;
import com.selvelor.selvelor_new.models.response.PartnersResponseModel;
import com.selvelor.selvelor_new.network.InternetStatus;
import com.selvelor.selvelor_new.utils.BaseActivity;
import com.selvelor.selvelor_new.utils.Logger;
import com.selvelor.selvelor_new.utils.RealmDBUtility;
import com.selvelor.selvelor_new.utils.SessionManager;
import com.selvelor.selvelor_new.utils.TextDrawable;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own swipe-refresh, search-text and popup-item listener, so each of those three
 * callbacks lands in this fragment.
 */
public class PartnersFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, PopupMenu.OnMenuItemClickListener {
    private static final String TAG = PartnersFragment.class.getName();
    /**
     * Injected by ButterKnife.bind in onCreateView, so it is null before the view is created.
     */
    @BindView(R.id.partners_swipeToRefresh_id)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.partners_recycler_id)
    RecyclerView mRecyclerView;
    private Toolbar mToolbarPartners;
    private Realm mRealm;
    private PartnersResponseModel mPartnersResponseModel;
    private SessionManager mSessionManager;
    private Bundle mBundle;
    private RealmDBUtility mRealmDBUtility;
    /**
     * Rows the grid is showing; setUpAdapter reuses them while non-empty, and search or a null
     * reset forces a fresh query.
     */
    private RealmResults<PartnersResponseModel> mRealmResults;
    private View mViewPartners;
    private SearchView mSearchView;
    private PopupMenu mPopupMenu;
    /**
     * Category names for the popup; the item at index i gets menu id i, which onMenuItemClick uses
     * as a tab position.
     */
    private ArrayList<String> mFilterList;

    private TabLayout mTabLayout;
    private BaseActivity mBaseActivity;

    /**
     * The arguments must carry "FilterName"; if that key is absent, getString returns null and the
     * equalsIgnoreCase call throws NullPointerException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //create the realm instance
        mRealm = Realm.getDefaultInstance();
        mRealmDBUtility = RealmDBUtility.getInstance();
        mBaseActivity = (BaseActivity) context;
        mBundle = getArguments();
        //Get the Value of  FilterList data
        mFilterList = mBundle.getStringArrayList("FilterList");
        // "All" in any letter case loads the whole table; any other name loads only rows stored
        // under that filter key.
        if (mBundle.getString("FilterName").equalsIgnoreCase("All")) {
            mRealmResults = mRealmDBUtility.getAllFields(PartnersResponseModel.class);
        } else {
            if (mBundle != null)
                mRealmResults = mRealmDBUtility.getAllFieldsWithKey(PartnersResponseModel.class, mBundle.getString("FilterName"));
        }
        // Looked up on the host activity's view tree; this field is only assigned here.
        mToolbarPartners = (Toolbar) getActivity().findViewById(R.id.partners_toolbar_id);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Inflating view
        mViewPartners = inflater.inflate(R.layout.partners_fragment_layout, container, false);
        // Binding must come before the listener and RecyclerView setup below, which use the
        // injected fields.
        ButterKnife.bind(this, mViewPartners);
        //Setting refresh listener to the fragment
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //Reference to Tablayout
        mTabLayout = (TabLayout) mBaseActivity.findViewById(R.id.partners_tabs);
        //Set hasMenu for fragment
        setHasOptionsMenu(true);
        setUpRecyclerView();
        return mViewPartners;
    }

    /**
     * Posts the stored user name, password and conference id, then on a successful JSON array
     * clears the partners table and writes one model per company. Any other body leaves the table
     * untouched. Each branch of the callback stops the refresh spinner.
     */
    private void loadData() {
        mSwipeRefreshLayout.setRefreshing(false);

        Logger.d(TAG, "getPartnersResponse");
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
                        // Clearing first means companies missing from the new response do not
                        // remain in the local table.
                        mRealmDBUtility.deleteSingleTable(PartnersResponseModel.class);
                        JsonArray jsonArray = response.body().getAsJsonArray();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            if (jsonArray.get(i).isJsonObject()) {
                                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                                JsonArray companydetailsJsonArray = jsonObject.getAsJsonArray("CompanyDetails");
                                for (int j = 0; j < companydetailsJsonArray.size(); j++) {
                                    // Copies the parent group's FilterName into each company
                                    // object, so the per-category "FilterName" queries can match
                                    // it.
                                    companydetailsJsonArray.get(j).getAsJsonObject().addProperty("FilterName", jsonObject.get("FilterName").getAsString());
                                    // Built by string concatenation, so group 2, company 3 gives
                                    // "23".
                                    companydetailsJsonArray.get(j).getAsJsonObject().addProperty("dummy", "" + i + j);
                                    final PartnersResponseModel model = new Gson().fromJson(companydetailsJsonArray.get(j).getAsJsonObject(), PartnersResponseModel.class);
                                    // One transaction per company, and setUpAdapter runs inside
                                    // each one, so the adapter is rebuilt once for every stored
                                    // record.
                                    mRealm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            realm.copyToRealmOrUpdate(model);
                                            setUpAdapter();
                                        }
                                    });
                                }
                            }
                        }
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                } else
                    mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a network failure the stored rows stay as they were and only the spinner is
                // stopped.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    private void setUpRecyclerView() {
        // Two columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mBaseActivity, 2));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        setUpAdapter();
    }

    /**
     * Reuses mRealmResults when it holds rows. Otherwise it re-queries by the bundle's FilterName,
     * either the whole table or equalTo on "FilterName", and installs an adapter even when the
     * result is empty.
     */
    private void setUpAdapter() {
        if (mRealmResults != null && mRealmResults.size() > 0) {
            mRecyclerView.setAdapter(new PartnersFragmentAdapter(mBaseActivity, mRealmResults));
        } else {
            if (mBundle != null && mBundle.getString("FilterName").equalsIgnoreCase("All")) {
                mRealmResults = mRealmDBUtility.getAllFields(PartnersResponseModel.class);
            } else {
                mRealmResults = mRealm.where(PartnersResponseModel.class).equalTo("FilterName", mBundle.getString("FilterName")).findAll();
            }
            mRecyclerView.setAdapter(new PartnersFragmentAdapter(mBaseActivity, mRealmResults));
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * When offline, the fragment only rebinds the local data and makes no network call.
     */
    @Override
    public void onRefresh() {
        //Checking internet connection
        if (InternetStatus.isNetworkAvailable(mBaseActivity)) {
            loadData();
        } else {
            setUpAdapter();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items left by the host or by other fragments before this fragment's
        // menu is inflated.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
        //Inflating item menu (Action bar menu items) from menu directory
        inflater.inflate(R.menu.partners_menu, menu);
        //set icons to toolbar menu items
        for (int index = 0; index <= menu.size() - 1; index++) {
            TextDrawable fontIcon = new TextDrawable(mBaseActivity);
            fontIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            fontIcon.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            Typeface typeface = BaseActivity.getTypeface(mBaseActivity, "fonts/icomoon.ttf");
            fontIcon.setTypeface(typeface);
            fontIcon.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.toolbar_menuItems_color));
            if (index == 0) {
                fontIcon.setText(getResources().getString(R.string.filter_inactive_icon));
            } else if (1 == index) {
                fontIcon.setText(getResources().getString(R.string.menu_search_icon));
            }
            menu.getItem(index).setIcon(fontIcon);
        }
        SearchManager searchManager = (SearchManager) mBaseActivity.getSystemService(Context.SEARCH_SERVICE);
        // The search item's action view is the SearchView, and its text changes arrive at
        // onQueryTextChange.
        mSearchView = (SearchView) menu.findItem(R.id.partners_search).getActionView();
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(mBaseActivity.getComponentName()));
        mSearchView.setOnQueryTextListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens the popup. The search item is consumed without action because its
        // action view does the work. Other items go to the superclass.
        boolean isConsumed = true;
        switch (item.getItemId()) {
            case R.id.partners_filter:
                // Anchors the popup to the filter item's view in the activity.
                View view = mBaseActivity.findViewById(R.id.partners_filter);
                showPopUpMenu(view);
                break;
            case R.id.partners_search:
                break;
            default:
                isConsumed = super.onOptionsItemSelected(item);
                break;
        }
        return isConsumed;
    }

    /**
     * Method is used to show popup menu by passing the referenced view
     */
    private void showPopUpMenu(View view) {
        try {
            // Builds a new popup on each tap. The constructor that takes a gravity needs API 19
            // (KITKAT), so older devices use the two-argument form.
            mPopupMenu = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mPopupMenu = new PopupMenu(mBaseActivity, view, Gravity.CENTER);
            } else {
                mPopupMenu = new PopupMenu(mBaseActivity, view);
            }
            mPopupMenu.getMenu().clear();
            mPopupMenu.setOnMenuItemClickListener(null);
            // Uses the list index as the item id so a tap maps straight to a tab position.
            for (int index = 0; index < mFilterList.size(); index++) {
                mPopupMenu.getMenu().add(Menu.NONE, index, Menu.NONE, mFilterList.get(index));

            }
            mPopupMenu.setOnMenuItemClickListener(this);
            mPopupMenu.show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method is used to handle the menu items when menu is clicked
     *
     * @param menuItem the clicked filter item, whose id is the tab index
     * @return always true
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Selects the tab at the tapped item's index. getTabAt returns null for an out-of-range
        // index, which would make select() throw.
        mTabLayout = (TabLayout) mBaseActivity.findViewById(R.id.partners_tabs);
        mTabLayout.getTabAt(menuItem.getItemId()).select();
        mPopupMenu.dismiss();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour, since
        // filtering already happens on every keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        setUpSearchViewAdapter(newText);
        return false;
    }

    /**
     * Input made only of spaces is reduced to "", so "   " restores the unfiltered list through
     * setUpAdapter. Any other input re-queries the base set for the bundle's filter and keeps rows
     * whose CompanyName contains newText as typed, ignoring case. For example, "ac" matches
     * "Acme".
     */
    private void setUpSearchViewAdapter(String newText) {
        String input = newText;
        if (input.trim().length() == 0) {
            input = input.replace(" ", "");
        }
        if (input.length() > 0) {
            mRealmResults = null;
            if (mBundle != null && mBundle.getString("FilterName").equalsIgnoreCase("All")) {
                mRealmResults = mRealm.where(PartnersResponseModel.class).findAll();
            } else {
                mRealmResults = mRealm.where(PartnersResponseModel.class).equalTo("FilterName", mBundle.getString("FilterName")).findAll();
            }
            mRealmResults = mRealmResults.where().contains("CompanyName", newText, Case.INSENSITIVE).findAll();
            mRecyclerView.setAdapter(new PartnersFragmentAdapter(mBaseActivity, mRealmResults));
        } else {
            // Nulling forces setUpAdapter down its re-query path instead of reusing the search
            // results.
            mRealmResults = null;
            setUpAdapter();
        }
    }
}
