/*
 * Starts an in-process MQTT broker and a platform server given its address. It launches
 * PresentActivity with a micro app id, an association id and the server URL as extras, and waits
 * up to 20 seconds for content. It then prints the action bar title and every shown text view in
 * the view tree.
 */
package start;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.qualator.sdk.views.PresentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.PlatformServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's start: runs the broker and the platform stand-in, launches PresentActivity on the
 * sample micro app and prints what the screen shows (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStart {

    @Test
    public void run() throws Exception {
        PlatformServer platform = new PlatformServer(LocalBroker.start());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresentActivity.class)
                .putExtra("microAppId", "sample")
                .putExtra("associationId", "demo")
                .putExtra("repoUrl", platform.getUrl());
        PresentActivity activity = Robolectric.buildActivity(PresentActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // Content arrives asynchronously, so the loop idles the main looper until the content
        // frame has a child. If time runs out, print finds nothing.
        for (long end = System.currentTimeMillis() + 20000; ((ViewGroup) content).getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        print(content);
        platform.stop();
    }

    /**
     * Walks the tree depth first. A shown TextView, including subclasses such as Button or
     * EditText, prints with its simple class name. Groups recurse; hidden text views and other
     * leaves are skipped.
     */
    static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
