/*
 * Tests the exhibitor detail screen two ways: reached by a tap in the exhibitors list, and started
 * directly with an exhibitor parsed from the backend's data. The tests check the shown texts in
 * tree order, the logo's description and which social icons start the web view. They also check
 * the name shown in place of a missing logo and the description expanding on a tap.
 */
package com.selvelor.selvelor_new.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvelor.selvelor_new.EventsApp;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.models.response.ExhibitorsModel;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static io.qualator.sdk.SampleMicroApp.await;
import static io.qualator.sdk.SampleMicroApp.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ExhibitorsInfoActivityTest extends EventsApp {

    @Test
    public void aTapInTheExhibitorsListShowsThatExhibitorWithItsPersonsAndItsLinksOpenInTheWebView() throws Exception {
        NavigationMenuActivity app = launch("Exhibitors");
        RecyclerView list = (RecyclerView) app.findViewById(R.id.exhibitors_fragment_recycler_id);
        // The list fills asynchronously; rows are clicked only once the first one exists.
        await(() -> list.getChildCount() > 0);
        click(list, "Cyberdyne Systems");
        // The tap only records an intent in Robolectric, so the detail activity is built from that
        // intent by hand.
        ExhibitorsInfoActivity info = Robolectric.buildActivity(ExhibitorsInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView persons = (RecyclerView) info.findViewById(R.id.recyclerView_exhibitors_id);
        await(() -> persons.getChildCount() > 0);

        // trimmed strips surrounding whitespace so each text, including the short icon labels,
        // compares exactly.
        assertEquals(asList("Cyberdyne Systems", "www", "f", "t", "in", "Robotics and neural networks.", "Pin", "Hall A, booth 12",
                "Address", "18144 El Camino Real, Sunnyvale", "Phone", "+1 408 555 0101", "Mail", "info@cyberdyne.example",
                "Miles Dyson", "Director, Research"), trimmed(texts(info.findViewById(android.R.id.content))));
        assertEquals("Cyberdyne Systems", info.findViewById(R.id.exhibitors_image_view_id).getContentDescription());

        tap(info.findViewById(R.id.text_view_icon_twitter));
        assertEquals("https://twitter.com/cyberdyne", shadowOf(info).getNextStartedActivity().getStringExtra("SocialKey"));
        // The Facebook tap must start nothing. getNextStartedActivity takes intents in order, so a
        // Facebook intent would be returned before the website's. The final assertNull confirms
        // nothing else was started.
        tap(info.findViewById(R.id.text_view_icon_facebook));
        tap(info.findViewById(R.id.text_view_icon_website));
        assertEquals("https://cyberdyne.example", shadowOf(info).getNextStartedActivity().getStringExtra("SocialKey"));
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void withoutALogoItsNameShowsAndATapExpandsTheDescription() throws Exception {
        // The second Exhibitors entry goes through Gson into the model and is passed as the
        // "Exhibitor" extra.
        ExhibitorsModel stark = new Gson().fromJson(backend.data.getJSONArray("Exhibitors").getJSONObject(1).toString(), ExhibitorsModel.class);
        ExhibitorsInfoActivity info = Robolectric.buildActivity(ExhibitorsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExhibitorsInfoActivity.class).putExtra("Exhibitor", stark)).setup().get();

        assertFalse(info.findViewById(R.id.exhibitors_image_view_id).isShown());
        assertEquals("Stark Industries", ((TextView) info.findViewById(R.id.exhibitors_textView_image_default_id)).getText().toString());
        TextView description = (TextView) info.findViewById(R.id.exhibitors_textView_desc_id);
        // The description starts limited to 3 lines. One tap lifts the limit to Integer.MAX_VALUE.
        assertEquals(3, description.getMaxLines());
        tap(description);
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());
    }

    private static List<String> trimmed(List<String> texts) {
        // Trims in place, so the list must be mutable; it is the list texts returned, changed and
        // returned again.
        texts.replaceAll(String::trim);
        return texts;
    }
}
