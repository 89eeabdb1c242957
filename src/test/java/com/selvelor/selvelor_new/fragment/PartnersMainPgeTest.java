/*
 * Checks the Partners screen's tabs: All comes first, then one tab per filter found in the
 * sponsors. Loaded sponsors go into Realm. On a server error or with no network, the tabs are
 * built from the stored rows instead, and with an empty store the no-data text replaces the pager.
 * tabs waits for either outcome and asserts that the two never show together.
 */
package com.selvelor.selvelor_new.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.Gson;
import com.selvelor.selvelor_new.EventsApp;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.NavigationMenuActivity;
import com.selvelor.selvelor_new.models.response.PartnersResponseModel;
import com.selvelor.selvelor_new.utils.RealmDBUtility;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static io.qualator.sdk.SampleMicroApp.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PartnersMainPgeTest extends EventsApp {

    @Test
    public void theSponsorsAreStoredAndShownAsOneTabPerFilterAfterAll() throws Exception {
        NavigationMenuActivity activity = launch("Partners");

        assertEquals(asList("All", "Gold", "Silver", "Media"), tabs(activity));
        assertEquals("Partners", ((Toolbar) activity.findViewById(R.id.partners_toolbar_id)).getTitle());
        // Five stored partners, matching the five rows of the All grid.
        assertEquals(5, RealmDBUtility.getInstance().getAllFields(PartnersResponseModel.class).size());
    }

    @Test
    public void withoutTheServersAnswerTheTabsComeFromTheStoreOrTheNoDataTextShows() throws Exception {
        // The Bronze filter is absent from the backend data, so tabs built from the store can be
        // told apart from tabs built from the server's answer.
        final PartnersResponseModel stored = new Gson().fromJson(
                "{dummy: '00', CompanyId: 41, CompanyName: 'Umbrella', FilterName: 'Bronze'}", PartnersResponseModel.class);
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(stored));
        session("wrong");
        // The error answer leaves the store as it was, so the tabs come only from the seeded
        // Bronze row.
        assertEquals(asList("All", "Bronze"), tabs(launch("Partners")));

        network(false);
        // Offline gives the same tabs, again read from the store.
        assertEquals(asList("All", "Bronze"), tabs(launch("Partners")));

        // With the store emptied and the network still off, there are no tabs, the no-data text
        // shows and the pager is hidden.
        RealmDBUtility.getInstance().deleteSingleTable(PartnersResponseModel.class);
        NavigationMenuActivity activity = launch("Partners");
        assertEquals(asList(), tabs(activity));
        assertFalse(activity.findViewById(R.id.partners_viewpager).isShown());
    }

    /** The tabs' texts once the screen has loaded; none when it shows the no-data text. */
    private static List<String> tabs(NavigationMenuActivity activity) {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.partners_tabs);
        View noData = activity.findViewById(R.id.partners_noData_id);
        await(() -> tabs.getTabCount() > 0 || noData.isShown());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(tabs.getTabAt(i).getText().toString());
        }
        // The no-data text shows exactly when there are no tabs.
        assertTrue(texts.isEmpty() == noData.isShown());
        return texts;
    }
}
