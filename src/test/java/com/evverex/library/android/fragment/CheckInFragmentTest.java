/*
 * Tests the check-in screens. With nothing in Robolectric's package manager resolving a text
 * share, the Facebook check-in opens the venue's Facebook page; once a ResolveInfo for the
 * Facebook share handler is registered, the same tap sends the page's URL to that app instead. The
 * share screen test serves a list with one feature, so the share screen is the primary feature and
 * its buttons are found on MainActivity itself.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckInFragmentTest {

    @Before
    public void setUp() throws Exception {
        // The server restarts only if a previous test left it stopped or on other data.
        AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // Returns the server to its stub data after the share test's serve.
        AppHost.startServer();
    }

    @Test
    public void facebookCheckInFeatureSendsTheVenuesFacebookPageToTheAppOrOpensIt() throws Exception {
        MainActivity main = AppHost.startApp();

        AppHost.tapFeature(main, "Facebook Check In");
        // No app answers ACTION_SEND yet, so the tap falls back to opening the page by URL.
        assertEquals("http://www.facebook.com/examplearena", shadowOf(main).getNextStartedActivity().getDataString());

        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Makes a text/plain ACTION_SEND resolve to the Facebook handler, so the next tap targets
        // that package by component.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(send, facebook);
        AppHost.tapFeature(main, "Facebook Check In");

        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.facebook.katana", share.getComponent().getPackageName());
        assertEquals("http://www.facebook.com/examplearena", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The share screen is reached by a route without "checkin" (those are outside intents): afv://share. */
    @Test
    public void eachButtonOfTheShareScreenStartsItsShare() throws Exception {
        AppHost.serve("features", "{\"primary_feature\": \"Check In\", \"features\": [{\"feature_route\": "
                + "\"afv://share\", \"feature_name\": \"Check In\", \"feature_glyph\": \"C\"}]}");
        MainActivity main = AppHost.startApp();

        // The "other" button starts a plain text/plain share with no target; the next two buttons
        // name their app's package.
        main.findViewById(R.id.other).performClick();
        Intent other = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, other.getAction());
        assertEquals("text/plain", other.getType());

        main.findViewById(R.id.google_plus).performClick();
        assertEquals("com.google.android.apps.plus", shadowOf(main).getNextStartedActivity().getPackage());
        main.findViewById(R.id.facebook).performClick();
        assertEquals("com.facebook.katana", shadowOf(main).getNextStartedActivity().getPackage());
    }
}
