/*
 * Checks the notifications list in the drawer and the single notification screen opened by route.
 * The list rows show a title, an age in days computed here from fixed publish times, and an icon
 * that depends on the notice type. Route tests cover a known id, an unknown id, and a reply that
 * arrives before the screen resumes.
 */
package com.evverex.library.android.fragment;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;

import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.util.AfvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    private static long daysSince(long publishedSeconds) {
        // Whole days since a publish time given in seconds, with integer division rounding down;
        // for example, 172800 seconds ago gives 2, and 86399 seconds ago gives 0.
        return (System.currentTimeMillis() / 1000L - publishedSeconds) / 86400L;
    }

    private static int iconOf(ListView list, int row) {
        ImageView icon = (ImageView) list.getAdapter().getView(row, null, list).findViewById(R.id.notice_icon);
        // Builds a fresh row for that position, with no convertView, and reads from its shadow the
        // resource id its drawable was created from.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theDrawersNotificationsListShowsTitleIconAndAge() throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "Notifications");

        ListView list = (ListView) main.findViewById(R.id.notification_list);
        // Each expected age is computed from the same publish time the served notice carries, so
        // the text matches on whatever day the test runs.
        assertEquals(Arrays.asList("Doors open at 7 " + daysSince(1773529200L) + " days ago",
                "Season announced " + daysSince(1771599600L) + " days ago"), AppHost.texts(list));
        assertEquals(R.drawable.ic_notification_event, iconOf(list, 0));
        assertEquals(R.drawable.ic_notification_news, iconOf(list, 1));
    }

    @Test
    public void aNotificationRouteShowsItsBodyUnderTheNotificationTitle() throws Exception {
        Activity host = AppHost.open(AfvUtils.parseNotificationFeatureRoute(
                RuntimeEnvironment.getApplication(), "notifications?id=7002"));

        // The action bar reads Notification, and the content shows only the body.
        assertEquals("Notification", host.getActionBar().getTitle().toString());
        assertEquals(Arrays.asList("Read the news."), AppHost.texts(host.findViewById(R.id.content)));
    }

    @Test
    public void anUnknownNotificationShowsNotAvailable() throws Exception {
        Activity host = AppHost.open(AfvUtils.parseNotificationFeatureRoute(
                RuntimeEnvironment.getApplication(), "notifications?id=9999"));

        // An unknown id leaves only the not-available line under the same Notification name.
        assertEquals(Arrays.asList("Notification is not available at this time."),
                AppHost.texts(host.findViewById(R.id.content)));
    }

    @Test
    public void notificationsWhoseReplyCameBeforeTheScreenResumedShowOnResume() throws Exception {
        // AppHost taps the feature while the screen is paused; both notices must still be listed
        // once it resumes.
        MainActivity main = AppHost.tapFeatureWhilePaused("Notifications");

        assertEquals(2, AppHost.texts(main.findViewById(R.id.notification_list)).size());
    }
}
