/*
 * Robolectric tests of how a Parse push is shown and opened. openPush builds the OPEN intent
 * carrying the push JSON under com.parse.Data, calls PushBroadcastReceiver.onPushOpen directly,
 * runs services, and returns the activity intent that was started. The tests then check which
 * activity and extras each route maps to. The first test goes instead through a RECEIVE broadcast
 * and the notification it posts.
 */
package com.evverex.library.android.receiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.fragment.NewsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushBroadcastReceiverTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens a push with that data as Parse hands it over, and returns the activity intent it starts. */
    private Intent openPush(String data) throws Exception {
        Intent push = new Intent("com.parse.push.intent.OPEN");
        push.putExtra("com.parse.Data", data);
        new PushBroadcastReceiver().onPushOpen(app, push);
        // Services run before the started intent is read, so any work onPushOpen hands off has
        // finished.
        AppHost.runServices();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The start must carry FLAG_ACTIVITY_NEW_TASK, since it comes from the application context
        // rather than an activity; masking lets other flags vary.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return started;
    }

    @Test
    public void aReceivedPushShowsItsNotificationWhichOpensItsRoutesScreen() throws Exception {
        // setPackage limits the broadcast to this app's receivers.
        Intent push = new Intent("com.parse.push.intent.RECEIVE").setPackage(app.getPackageName());
        push.putExtra("com.parse.Data", "{\"alert\":\"Roof reopened\",\"route\":\"afv://news?id=2001\"}");
        app.sendBroadcast(push);
        // Idling the main looper delivers the broadcast.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Roof reopened", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the notification's content intent acts as the user's tap on it.
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.runServices();
        // The route news?id=2001 must open the article, with its text from the server reply, in
        // FragmentHostActivity.
        FragmentActivity article = (FragmentActivity) AppHost.open(shadowOf(app).getNextStartedActivity());
        assertTrue(article instanceof FragmentHostActivity);
        assertTrue(AppHost.texts(article.findViewById(R.id.content)).contains("Season announced"));
    }

    @Test
    public void aFeatureRouteOpensMainActivityOnThatFeature() throws Exception {
        Intent started = openPush("{\"alert\":\"Season announced\",\"route\":\"news\"}");

        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The feature's fragment class travels as an extra, and MainActivity opens on it.
        assertEquals("com.evverex.library.android.fragment.NewsFragment",
                started.getStringExtra(MainActivity.UP_FEATURE_CLASS_NAME));
        MainActivity main = (MainActivity) AppHost.open(started);
        assertEquals("News", main.getActionBar().getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NewsFragment);
    }

    @Test
    public void aDetailRouteOpensTheDetailScreenWithTheListFeatureAsUp() throws Exception {
        Intent started = openPush("{\"alert\":\"Read the news\",\"route\":\"news?id=2001\"}");

        assertEquals(FragmentHostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.evverex.library.android.fragment.NewsDetailsFragment",
                started.getStringExtra("FragmentHostActivity_FragmentClassName"));
        // The list feature is passed as the screen's up target.
        assertEquals("com.evverex.library.android.fragment.NewsFragment",
                started.getStringExtra("FragmentHostActivity_UpClassName"));
        assertEquals("afv://news?id=2001", started.getBundleExtra("FragmentHostActivity_FragmentArguments")
                .getString("BaseFragment_RoutePath"));
    }

    @Test
    public void anUnknownRouteOrNoRouteOpensTheNotificationOpenedActivity() throws Exception {
        // tickets names no known feature, so MainActivity starts without the feature extra.
        Intent unknown = openPush("{\"alert\":\"Hi\",\"route\":\"tickets\"}");
        assertEquals(MainActivity.class.getName(), unknown.getComponent().getClassName());
        assertFalse(unknown.hasExtra(MainActivity.UP_FEATURE_CLASS_NAME));

        // Without a route, MainActivity starts as ACTION_MAIN, with the push JSON passed on
        // unchanged.
        Intent none = openPush("{\"alert\":\"Hi\"}");
        assertEquals(MainActivity.class.getName(), none.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, none.getAction());
        assertEquals("{\"alert\":\"Hi\"}", none.getStringExtra("com.parse.Data"));
    }
}
