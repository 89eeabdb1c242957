package com.selvelor.selvelor_new;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvelor.selvelor_new.activity.NavigationMenuActivity;
import com.selvelor.selvelor_new.models.response.EventsInfoResponse;
import com.selvelor.selvelor_new.models.response.PartnersResponseModel;
import com.selvelor.selvelor_new.utils.RealmDBUtility;
import com.selvelor.selvelor_new.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.EventsBackend;

import static io.qualator.sdk.SampleMicroApp.await;
import static io.qualator.sdk.SampleMicroApp.withText;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the events app's tests: each runs against a fresh backend stand-in, signed in, with an
 * empty store, and starts the app from NavigationMenuActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EventsApp {
    protected EventsBackend backend;
    private NetworkInfo mNetwork;

    @Before
    public void signIn() throws Exception {
        // Each test gets its own backend, so data stored by one test never reaches another.
        backend = new EventsBackend();
        session("lovelace");
        // The store is cleared so that partners or event info cached by an earlier test cannot
        // show instead of the backend's.
        RealmDBUtility.getInstance().deleteSingleTable(PartnersResponseModel.class);
        RealmDBUtility.getInstance().deleteSingleTable(EventsInfoResponse.class);
        // The network present at start is kept so that network(true) can restore it after
        // network(false).
        mNetwork = connectivity().getActiveNetworkInfo();
    }

    @After
    public void stopBackend() {
        // runs what is due, e.g. ButterKnife's re-enabling of clicks after a tap, which all screens share
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Writes the signed-in state with this password where SessionManager reads it. */
    protected void session(String password) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionManager.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("UserName", "ada@example.org").putString("Password", password)
                .putInt("ConferenceId", 7).putString("BaseUrl", backend.getUrl()).commit();
    }

    protected static NavigationMenuActivity launch() {
        return Robolectric.setupActivity(NavigationMenuActivity.class);
    }

    /** Launches the app and picks this item of its drawer (opened without its animation, which needs drawing). */
    protected static NavigationMenuActivity launch(String item) {
        NavigationMenuActivity activity = launch();
        ((DrawerLayout) activity.findViewById(R.id.navigation_drawer_layout)).openDrawer(GravityCompat.START, false);
        await(() -> activity.findViewById(R.id.navigation_view_id).isShown());
        click(activity.findViewById(R.id.navigation_view_id), item);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected void network(boolean on) {
        // A null active network is how the connectivity manager reports being offline.
        shadowOf(connectivity()).setActiveNetworkInfo(on ? mNetwork : null);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Taps the view showing this text under root (or its clickable parent, e.g. a list's row). */
    protected static void click(View root, String text) {
        View view = withText(root, text);
        // Climbs from the view with the text up to the nearest clickable ancestor, such as a list
        // row. The text must lie under a clickable view.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps view once the main looper has run what is due, e.g. a debounced click listener's re-enabling. */
    protected static void tap(View view) {
        // Idling first runs what is due, so a listener that was just disabled after a tap takes
        // the click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** What each row or cell of list shows: its shown texts, and "image: " and the description of a shown image. */
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(shown(list.getChildAt(i)));
        }
        return rows;
    }

    private static String shown(View view) {
        // A hidden view adds an empty string, and empty strings get no separator.
        if (!view.isShown()) {
            return "";
        } else if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        } else if (!(view instanceof ViewGroup)) {
            // Any shown leaf that is not a TextView is taken to be an image.
            return "image: " + view.getContentDescription();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            String text = shown(((ViewGroup) view).getChildAt(i));
            // " | " goes only between non-empty texts. For example, children "A", "" and "B" give
            // "A | B".
            texts.append(texts.length() > 0 && !text.isEmpty() ? " | " : "").append(text);
        }
        return texts.toString();
    }
}
