/*
 * Tests the partner grid inside the Partners pager. openPartners runs before each test: it
 * launches the section and waits until the pager has an adapter and the current page's grid has
 * rows. page() and grid() look up the current fragment and its grid on every call, so they follow
 * a tab change or a refresh. The tests cover the filter popup, case-insensitive search, a refresh
 * that replaces the store, and failed refreshes that keep what was stored.
 */
package com.selvelor.selvelor_new.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.PopupMenu;

import com.selvelor.selvelor_new.EventsApp;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.NavigationMenuActivity;
import com.selvelor.selvelor_new.models.response.PartnersResponseModel;
import com.selvelor.selvelor_new.utils.RealmDBUtility;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import static io.qualator.sdk.SampleMicroApp.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PartnersFragmentTest extends EventsApp {
    /**
     * The All tab's rows before any filter, search or refresh; tests compare against this list to
     * show the grid came back unchanged.
     */
    private static final List<String> ALL = asList("image: Northwind Traders", "Acme Corporation", "image: Globex", "image: Initech", "image: Daily Planet");
    private NavigationMenuActivity activity;
    private ViewPager pager;

    @Before
    public void openPartners() throws Exception {
        activity = launch("Partners");
        pager = (ViewPager) activity.findViewById(R.id.partners_viewpager);
        // Checks both, because the adapter can exist before its page's grid has any rows.
        await(() -> pager.getAdapter() != null && grid().getChildCount() > 0);
    }

    @Test
    public void theFilterMenuListsTheFiltersAndPickingOneShowsItsCompaniesInTwoColumns() throws Exception {
        assertEquals(ALL, rows(grid()));

        activity.findViewById(R.id.partners_filter).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu filters = popup.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < filters.size(); i++) {
            titles.add(filters.getItem(i).getTitle().toString());
        }
        assertEquals(asList("All", "Gold", "Silver", "Media"), titles);
        // Fires the popup's listener directly; index 1 is the first filter after All.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(filters.getItem(1));

        await(() -> rows(grid()).equals(asList("image: Northwind Traders", "Acme Corporation")));
        // Picking a filter also moves the pager to that filter's tab, so grid() now reads that
        // page.
        assertTrue(((TabLayout) activity.findViewById(R.id.partners_tabs)).getTabAt(1).isSelected());
        assertEquals(2, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
    }

    @Test
    public void searchNarrowsTheGridByNameIgnoringCaseAndClearingItRestoresTheGrid() throws Exception {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.partners_toolbar_id);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.partners_search).getActionView();

        // The query in capitals still matches a name that holds it in lower case, which shows that
        // case is ignored.
        search.setQuery("ORP", false);
        await(() -> rows(grid()).equals(asList("Acme Corporation")));
        search.setQuery("", false);
        await(() -> rows(grid()).equals(ALL));
    }

    @Test
    public void pullToRefreshClearsTheStoreAndReloadsIt() throws Exception {
        // Removes the first company of the second sponsor group from the backend data only; the
        // grid and store change only after the refresh.
        backend.data.getJSONArray("Sponsors").getJSONObject(1).getJSONArray("CompanyDetails").remove(0);

        page().onRefresh();

        await(() -> rows(grid()).equals(asList("image: Northwind Traders", "Acme Corporation", "image: Initech", "image: Daily Planet")));
        // The store drops from 5 rows to 4, so the table was cleared and refilled rather than
        // merged.
        assertEquals(4, RealmDBUtility.getInstance().getAllFields(PartnersResponseModel.class).size());
    }

    @Test
    public void aRefreshThatFailsKeepsTheStoredPartners() throws Exception {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) page().getView().findViewById(R.id.partners_swipeToRefresh_id);
        // first the backend answers with an error status, then it is stopped and does not answer
        session("wrong");
        // Two rounds: the first gets the error answer, then backend.stop() at the end of the round
        // leaves the second with no answer at all.
        for (int attempt = 0; attempt < 2; attempt++) {
            page().onRefresh();
            // shown as a pull shows it, until the answer or failure comes back
            swipe.setRefreshing(true);
            // The spinner turning off marks the end of the attempt, and the grid and store are
            // compared after that.
            await(() -> !swipe.isRefreshing());
            assertEquals(ALL, rows(grid()));
            // Still 5 stored rows, so a failed refresh does not clear the store.
            assertEquals(5, RealmDBUtility.getInstance().getAllFields(PartnersResponseModel.class).size());
            backend.stop();
        }
    }

    private PartnersFragment page() {
        // Asks the adapter for the fragment at the current position, so after a tab change it
        // returns that tab's page.
        return (PartnersFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private RecyclerView grid() {
        // getView is null until the fragment has created its view; openPartners waits past that
        // point.
        return (RecyclerView) page().getView().findViewById(R.id.partners_recycler_id);
    }
}
