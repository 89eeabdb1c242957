/*
 * Test helpers: a lazily created PlatformServer shared by the whole JVM, a launcher that opens
 * PresentActivity on the sample micro app against that server, and the await, texts, find and
 * withText helpers used by the app's tests. await polls while running the Robolectric main looper,
 * so results from background work get posted. texts and first walk the view tree depth first in
 * child index order.
 */
package io.qualator.sdk;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.qualator.sdk.views.PresentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.LocalBroker;
import standins.PlatformServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the sample micro app of the platform stand-in in PresentActivity, with a real broker. */
public final class SampleMicroApp {
    /**
     * Created on the first call to platform() and reused for every later launch in the same JVM;
     * it is not stopped here.
     */
    private static PlatformServer platform;

    /**
     * synchronized so that two first calls cannot each start a broker.
     */
    public static synchronized PlatformServer platform() throws Exception {
        if (platform == null) {
            platform = new PlatformServer(LocalBroker.start());
        }
        return platform;
    }

    public static ActivityController<PresentActivity> launch() throws Exception {
        return launch(platform());
    }

    public static ActivityController<PresentActivity> launch(PlatformServer platform) {
        // The extras name the micro app and point repoUrl at the given server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresentActivity.class)
                .putExtra("microAppId", "sample").putExtra("associationId", "test")
                .putExtra("productId", "shop").putExtra("repoUrl", platform.getUrl());
        // After setup, the method waits for any shown text, so the controller is returned only
        // once content has rendered.
        ActivityController<PresentActivity> controller = Robolectric.buildActivity(PresentActivity.class, intent).setup();
        View content = controller.get().findViewById(android.R.id.content);
        await(() -> !texts(content).isEmpty());
        return controller;
    }

    /** Runs the main looper until the condition holds, for background work to come back. */
    public static void await(BooleanSupplier condition) {
        // A 20-second deadline; it is checked before each idle, so a condition that never holds
        // fails with "timed out" after about 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle runs the tasks already posted to the main looper, which delivers callbacks from
            // background threads; the sleep gives those threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views under root, in screen order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // isShown is false if the view or any ancestor is hidden, so hidden text views add
        // nothing; buttons and edit texts count too, because they are TextViews.
        if (root instanceof TextView && root.isShown()) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            // Children are visited in index order, depth first; a RecyclerView contributes only
            // the rows attached at that moment.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first view of this type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        return first(root, type::isInstance);
    }

    /** The first text view under root showing exactly this text. */
    public static <T extends TextView> T withText(View root, String text) {
        // Unlike texts, this also matches hidden views.
        return first(root, view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View root, Predicate<View> test) {
        // Preorder: the root is tested before its children, so an outer match wins over nested
        // ones, and null comes back when nothing matches.
        if (test.test(root)) {
            // The cast is unchecked, so a caller asking for a narrower type than the match gets a
            // ClassCastException at the call site.
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
