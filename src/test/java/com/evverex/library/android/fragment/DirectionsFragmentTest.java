/*
 * Drives the Directions screen the way a user reaches it: each test starts the app through
 * AppHost, taps the Directions feature, then reads the venue name, the directions text and the map
 * markers. The map and marker helpers come from VisitorGuideFragmentTest, so both classes inspect
 * the map the same way. Together the tests cover the first venue, switching venue with the
 * drop-down, the Get Directions intent, and the empty view shown when no venue can be used.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DirectionsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        // The marker checks below read the map through VisitorGuideFragmentTest, so its maps setup
        // runs before every test here as well.
        VisitorGuideFragmentTest.installGoogleMaps();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.startServer();
    }

    private MainActivity openDirections() throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "Directions");
        return main;
    }

    /**
     * Trims the text, so whitespace around the layout or served text does not break the equality
     * checks.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void showsTheFirstVenuesNameDirectionsAndMarker() throws Exception {
        MainActivity main = openDirections();

        assertEquals("Example Arena", text(main, R.id.venue_name));
        assertEquals("Take I-77 to exit 10.", text(main, R.id.directions));
        assertEquals(Arrays.asList("Example Arena"), VisitorGuideFragmentTest.markerTitles(VisitorGuideFragmentTest.map(main)));
    }

    @Test
    public void dropDownSwitchesVenue() throws Exception {
        MainActivity main = openDirections();

        // Position 1 is the second venue in the action bar's navigation list; the name, the
        // directions and the single marker all have to follow that selection.
        main.getActionBar().setSelectedNavigationItem(1);

        assertEquals("Example Amphitheater", text(main, R.id.venue_name));
        assertEquals("Park in Lot B.", text(main, R.id.directions));
        assertEquals(Arrays.asList("Example Amphitheater"), VisitorGuideFragmentTest.markerTitles(VisitorGuideFragmentTest.map(main)));
    }

    @Test
    public void getDirectionsOpensTheMapsWithTheVenuesCoordinates() throws Exception {
        MainActivity main = openDirections();

        main.findViewById(R.id.get_directions).performClick();

        Intent directions = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The destination is the venue's latitude and longitude, joined by a comma, in the daddr
        // parameter.
        assertEquals("http://maps.google.com/maps?daddr=35.2251,-80.8392", directions.getDataString());
    }

    @Test
    public void noVenueWithCoordinatesShowsNotAvailable() throws Exception {
        // The only venue served has an id and a title but no coordinates, so the screen falls back
        // to its not-available view.
        AppHost.serve("venues", "[{\"venue_id\": \"1\", \"venue_title\": \"Example Arena\"}]");

        MainActivity main = openDirections();

        assertEquals("Directions is not available at this time.", text(main, R.id.directions_empty));
    }
}
