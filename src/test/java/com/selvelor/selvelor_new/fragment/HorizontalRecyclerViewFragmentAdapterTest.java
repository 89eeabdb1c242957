/*
 * Checks the horizontal slider adapter on its own. It builds a RecyclerView over the slider items
 * read from Realm, writes one more item and expects it to appear, then taps a card to open
 * AppLevelInfoActivity. store writes the items straight into Realm from JSON, so no backend load
 * is needed to supply them.
 */
package com.selvelor.selvelor_new.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvelor.selvelor_new.EventsApp;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.AppLevelInfoActivity;
import com.selvelor.selvelor_new.activity.NavigationMenuActivity;
import com.selvelor.selvelor_new.models.response.AppLevelSliderItemsDataModel;
import com.selvelor.selvelor_new.utils.RealmDBUtility;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;

import static io.qualator.sdk.SampleMicroApp.await;
import static io.qualator.sdk.SampleMicroApp.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HorizontalRecyclerViewFragmentAdapterTest extends EventsApp {

    @Test
    public void theStoredSliderItemsShowFollowLaterWritesAndATapOpensTheItemsInformation() throws Exception {
        // Clears any stored slider items first, so the list starts with exactly the one written
        // next.
        RealmDBUtility.getInstance().deleteSingleTable(AppLevelSliderItemsDataModel.class);
        store(1, "Keynotes", "<p>The big <b>talks</b>.</p>");
        NavigationMenuActivity host = launch();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new HorizontalRecyclerViewFragmentAdapter(host, RealmDBUtility.getInstance().getAllFields(AppLevelSliderItemsDataModel.class), true));
        // The list replaces the host's content, so texts counts only this adapter's views.
        host.setContentView(list, new ViewGroup.LayoutParams(1000, 500)); // two 400-pixel cards wide
        await(() -> texts(list).equals(asList("Keynotes")));

        // The second item is written after the adapter is bound and must show without the list
        // being rebuilt.
        store(2, "Workshops", "<p>Hands on.</p>");
        await(() -> texts(list).equals(asList("Keynotes", "Workshops")));

        click(list, "Workshops");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The started intent carries the item's id, 2, under the FilterName extra, not its name.
        assertEquals(2, intent.getIntExtra("FilterName", 0));
        AppLevelInfoActivity info = Robolectric.buildActivity(AppLevelInfoActivity.class, intent).setup().get();
        assertEquals("Workshops", info.getSupportActionBar().getTitle());
        assertEquals("Workshops", info.findViewById(R.id.app_level_info_image_id).getContentDescription());
        // The description's markup is rendered, so only its text remains; trim drops surrounding
        // whitespace.
        assertEquals("Hands on.", ((TextView) info.findViewById(R.id.app_level_info_desc_id)).getText().toString().trim());
    }

    /**
     * The values are spliced into JSON in single quotes and parsed by Gson's lenient reader, so a
     * name or description must not contain a single quote.
     */
    private void store(int id, String name, String description) {
        AppLevelSliderItemsDataModel item = new Gson().fromJson(String.format("{WhiteLabelSliderItemId: %d, SliderItemName: '%s', Description: '%s', Image: '%s'}",
                id, name, description, backend.getUrl() + "UploadFiles/slider" + id + ".png"), AppLevelSliderItemsDataModel.class);
        // copyToRealmOrUpdate overwrites a stored item with the same primary key instead of adding
        // a second one.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(item));
    }
}
