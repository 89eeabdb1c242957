package start;

import android.content.Context;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.NavigationMenuActivity;
import com.selvelor.selvelor_new.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.EventsBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The events app's start: runs the events backend stand-in, writes the signed-in state where
 * SessionManager reads it (as signing in would), launches NavigationMenuActivity and prints what
 * its first screen, Partners, shows (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class EventsStart {

    @Test
    public void run() throws Exception {
        EventsBackend backend = new EventsBackend();
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionManager.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("UserName", "ada@example.org").putString("Password", "lovelace")
                .putInt("ConferenceId", 7).putString("BaseUrl", backend.getUrl()).commit();
        NavigationMenuActivity activity = Robolectric.setupActivity(NavigationMenuActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.partners_tabs);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.partners_viewpager);
        for (long end = System.currentTimeMillis() + 20000; pager.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.partners_toolbar_id)).getTitle());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText() + (tabs.getTabAt(i).isSelected() ? " (selected)" : ""));
        }
        RecyclerView grid = (RecyclerView) pager.getChildAt(0).findViewById(R.id.partners_recycler_id);
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            ImageView logo = (ImageView) cell.findViewById(R.id.partners_item_logo_id);
            System.out.println("Partner: " + (logo.isShown() ? "logo of " + logo.getContentDescription()
                    : ((TextView) cell.findViewById(R.id.partners_item_name_id)).getText()));
        }
        TextView noData = (TextView) activity.findViewById(R.id.partners_noData_id);
        if (noData.isShown()) {
            System.out.println("No data: " + noData.getText());
        }
        backend.stop();
    }
}
