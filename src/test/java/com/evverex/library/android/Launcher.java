package com.evverex.library.android;

import android.app.Activity;

import com.evverex.library.android.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: starts the stand-in venue API server and the app's MainActivity in
 * Robolectric, plays the host's part, and prints what the screen shows.
 * Run: mvn -q -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        AppHost.startServer();
        // These are the same steps as AppHost.startApp().
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.runServices();

        // The action bar's title is the shown feature's name.
        System.out.println("Title: " + activity.getActionBar().getTitle());
        System.out.println("Drawer:");
        for (String text : AppHost.texts(activity.findViewById(R.id.drawer_start))) {
            System.out.println("  " + text);
        }
        System.out.println("Content:");
        for (String text : AppHost.texts(activity.findViewById(R.id.content))) {
            System.out.println("  " + text);
        }
        // This is printed without a heading. It prints nothing while the view is not visible,
        // since texts() skips such views.
        for (String text : AppHost.texts(activity.findViewById(R.id.no_features))) {
            System.out.println("  " + text);
        }
    }
}
