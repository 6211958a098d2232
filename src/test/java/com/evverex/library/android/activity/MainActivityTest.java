package com.evverex.library.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.fragment.NewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * startServer restarts only when the server is stopped or serving other data, so every test
     * begins on the stub data.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // Undoes a test's stopServer or serve; after a test that changed neither, this call does
        // nothing.
        AppHost.startServer();
    }

    private MainActivity start() throws Exception {
        // setup() takes the activity through create and resume, but the services it starts only
        // run inside runServices; without that call the drawer would still be empty.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.runServices();
        return activity;
    }

    @Test
    public void listsTheFeaturesInOrderUnderThePrimaryFeaturesTitle() throws Exception {
        MainActivity activity = start();

        // AppHost.texts joins each drawer row's texts with one space, so a row reads glyph, then
        // feature name.
        assertEquals(Arrays.asList("E Events", "N News", "P Photos", "S Seating Charts", "V Visitor Guide",
                "C Concourse Map", "D Directions", "! Notifications", "$ Sponsors", "4 Foursquare Check In",
                "f Facebook Check In"), AppHost.texts(activity.findViewById(R.id.drawer_start)));
        // The title is the primary feature's name, which is Events in the stub data.
        assertEquals("Events", activity.getActionBar().getTitle().toString());
    }

    @Test
    public void withTheServerDownShowsNoFeatures() throws Exception {
        // With nothing listening, the feature request fails and the app must fall back to the
        // no_features message with an empty drawer.
        AppHost.stopServer();

        MainActivity activity = start();

        TextView noFeatures = (TextView) activity.findViewById(R.id.no_features);
        assertEquals("Example Arena has no content available right now.", noFeatures.getText().toString());
        assertEquals(0, AppHost.texts(activity.findViewById(R.id.drawer_start)).size());
    }

    @Test
    public void checkInFeatureOpensAnOutsideIntentAndKeepsTheCurrentFeature() throws Exception {
        MainActivity activity = start();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        ListView drawer = (ListView) activity.findViewById(R.id.drawer_start);

        // Position 9 counts from zero in the list checked above, so it is "4 Foursquare Check In";
        // the id passed is 9 as well.
        drawer.performItemClick(null, 9, 9);
        AppHost.runServices();

        // A check-in feature starts an ACTION_VIEW of the venue page instead of replacing the
        // content, so the title stays and assertSame finds the very same fragment object.
        Intent checkIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, checkIn.getAction());
        assertEquals("http://foursquare.com/venue/4b000000f964a520", checkIn.getDataString());
        assertEquals("Events", activity.getActionBar().getTitle().toString());
        assertSame(shown, activity.getSupportFragmentManager().findFragmentById(R.id.content));
    }

    @Test
    public void anEmptyFeatureListShowsNoFeatures() throws Exception {
        // An empty list from a working server must show the same message as a server that is down.
        AppHost.serve("features", "{\"primary_feature\": \"Events\", \"features\": []}");

        MainActivity activity = start();

        TextView noFeatures = (TextView) activity.findViewById(R.id.no_features);
        assertEquals("Example Arena has no content available right now.", noFeatures.getText().toString());
    }

    @Test
    public void aDrawerTapLoadsTheFeatureWhenThePrimaryFeatureShowsNoContent() throws Exception {
        // Only the primary feature changes, and every other feature stays; the replace needs this
        // exact text in the stub file, or it changes nothing.
        String features = new String(Files.readAllBytes(Paths.get("stubs/server/data/features.json")), StandardCharsets.UTF_8);
        AppHost.serve("features", features.replace("\"primary_feature\": \"Events\"", "\"primary_feature\": \"Foursquare Check In\""));
        MainActivity activity = start();
        // A check-in primary feature puts no fragment in the content area until a drawer tap.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.content));

        AppHost.tapFeature(activity, "News");

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NewsFragment);
    }

    @Test
    public void aLaunchNamingTheCurrentFeatureShowsIt() throws Exception {
        // The extra names a fragment class, which MainActivity shows instead of the primary
        // feature, with that feature's title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.CURRENT_ACTIVE_FEATURE_CLASS_NAME, NewsFragment.class.getName());

        MainActivity activity = (MainActivity) AppHost.open(intent);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NewsFragment);
        assertEquals("News", activity.getActionBar().getTitle().toString());
    }

    /**
     * Public and static with the implicit no-argument constructor, as Android needs to re-create a
     * fragment by reflection.
     */
    public static class ShownFragment extends Fragment {
    }

    @Test
    public void fragmentHostShowsTheGivenFragmentWithItsArgumentsAndTitle() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("key", "value");
        Intent intent = FragmentHostActivity.getIntent(Robolectric.setupActivity(MainActivity.class),
                "Hosted", ShownFragment.class, arguments);

        // The hosted fragment needs no server data, so no services are run.
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();

        Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(fragment instanceof ShownFragment);
        assertEquals("value", fragment.getArguments().getString("key"));
        assertEquals("Hosted", host.getActionBar().getTitle().toString());
    }
}
