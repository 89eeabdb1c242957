/*
 * Drives the partner detail screen under Robolectric. One test reaches it by tapping a company in
 * the Partners pager and then follows a coloured social link into the web view screen. The other
 * builds it straight from an intent that carries a company id. Both get the page through open,
 * which waits until the website field has text, so assertions run only after the page's background
 * load has filled its views. served unwraps the drawable Glide sets, so the test can read the size
 * of the loaded bitmap.
 */
package com.selvelor.selvelor_new.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.selvelor.selvelor_new.EventsApp;
import com.selvelor.selvelor_new.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static io.qualator.sdk.SampleMicroApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PartnersInformationPageTest extends EventsApp {

    @Test
    public void aTapInTheGridShowsTheCompanyAndItsColouredLinksOpenInTheWebView() throws Exception {
        // Picking "Partners" opens that section of the drawer before the pager is looked up.
        NavigationMenuActivity activity = launch("Partners");
        ViewPager pager = (ViewPager) activity.findViewById(R.id.partners_viewpager);
        // The pager gets its pages only after loading, so a tap made earlier would find nothing to
        // click.
        await(() -> pager.getChildCount() > 0);
        click(pager, "Acme Corporation");
        // The tap only records the start intent; building the page from that intent is what
        // actually brings up the detail screen.
        PartnersInformationPage page = open(shadowOf(activity).getNextStartedActivity());

        assertEquals("Acme Corporation", page.getSupportActionBar().getTitle());
        assertEquals("Acme Corporation", text(page, R.id.partner_textView_id).getText().toString());
        // This company has no logo, so the image view stays hidden and the name text shows; the
        // second test checks the reverse case.
        assertFalse(page.findViewById(R.id.image_view_id).isShown());
        assertEquals("Everything for the road runner.", text(page, R.id.textView_desc_id).getText().toString().trim());
        // Links that have no address are drawn in the inactive grey and cannot be clicked, while
        // the Twitter and website links get their own colours.
        int grey = color(R.color.bottombar_inactive_color);
        assertEquals(grey, text(page, R.id.user_profile_linkedIn_id).getCurrentTextColor());
        assertFalse(text(page, R.id.user_profile_linkedIn_id).isClickable());
        assertEquals(grey, text(page, R.id.user_profile_facebook_id).getCurrentTextColor());
        assertEquals(color(R.color.twitter_color), text(page, R.id.user_profile_twitter_id).getCurrentTextColor());
        assertEquals(color(R.color.WL_primary), text(page, R.id.user_profile_website_id).getCurrentTextColor());

        text(page, R.id.user_profile_twitter_id).performClick();
        // The click records a start intent; building WebViewInfoActivity from it lets the test
        // read the URL that its web view loaded.
        WebViewInfoActivity web = Robolectric.buildActivity(WebViewInfoActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("https://twitter.com/acme", shadowOf((WebView) web.findViewById(R.id.web_view_info_id)).getLastLoadedUrl());
    }

    @Test
    public void aLogoShowsInPlaceOfTheNameAndAServerErrorShowsItsMessage() throws Exception {
        // A bare intent with companyId 11 skips the grid entirely; this company is one that has a
        // logo.
        PartnersInformationPage page = open(new Intent(RuntimeEnvironment.getApplication(), PartnersInformationPage.class).putExtra("companyId", 11));
        ImageView logo = (ImageView) page.findViewById(R.id.image_view_id);
        assertTrue(logo.isShown());
        // the served logo, at the size the page loads it
        await(() -> served(logo) != null);
        assertEquals(300, served(logo).getWidth());
        assertFalse(text(page, R.id.partner_textView_id).isShown());

        session("wrong");
        // Built directly rather than through open, because open waits for the website field to
        // fill.
        Robolectric.buildActivity(PartnersInformationPage.class, page.getIntent()).setup();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The user name, password or conference is not valid.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * setup takes the activity through create, start and resume; the wait on the website field
     * keeps callers from asserting on views before the page has bound its data.
     */
    private static PartnersInformationPage open(Intent intent) {
        PartnersInformationPage page = Robolectric.buildActivity(PartnersInformationPage.class, intent).setup().get();
        await(() -> text(page, R.id.user_profile_website_id).length() > 0);
        return page;
    }

    /** The picture that Glide loaded into view, or null while it shows its placeholder. */
    private static Bitmap served(ImageView view) {
        // Glide may wrap the loaded image in a TransitionDrawable for a cross-fade; in that case
        // layer 1 is the incoming image.
        Drawable drawable = view.getDrawable();
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        // Anything other than a GlideBitmapDrawable gives null, and await reads null as not loaded
        // yet.
        return drawable instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) drawable).getBitmap() : null;
    }

    /**
     * findViewById returns null for an id that is not in the page, so callers would then fail with
     * a NullPointerException on first use.
     */
    private static TextView text(PartnersInformationPage page, int id) {
        return (TextView) page.findViewById(id);
    }

    /**
     * Resolves a colour resource to its ARGB int, so it compares directly with
     * getCurrentTextColor.
     */
    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }
}
