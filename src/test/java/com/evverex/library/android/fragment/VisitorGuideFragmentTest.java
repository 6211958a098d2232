/*
 * Robolectric tests of the visitor guide. openGuide starts MainActivity and taps the Visitor Guide
 * feature, and openCategory taps a category row to start that category's screen. The map and
 * markerTitles helpers reach into the map fragment to read which places got markers. The guide
 * screen takes its data from the concierge reply and a category screen from the concierge-details
 * reply; tests replace these with AppHost.serve before opening anything. setUp marks the Google
 * Maps app as installed, so the map screens show their map instead of the store offer.
 */
package com.evverex.library.android.fragment;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisitorGuideFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        installGoogleMaps();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.startServer();
    }

    /** The maps screens ask for the Google Maps app; without it they offer its store page. */
    static void installGoogleMaps() {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
    }

    static GoogleMap map(FragmentActivity activity) {
        // The map sits in a SupportMapFragment nested inside the screen's content fragment, so it
        // is looked up in that fragment's child manager, not in the activity's.
        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        return ((SupportMapFragment) content.getChildFragmentManager().findFragmentById(R.id.map_container)).getMap();
    }

    static List<String> markerTitles(GoogleMap map) {
        List<String> titles = new ArrayList<String>();
        // Titles come in the order the map returns its markers, and the tests compare that order
        // against place order.
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    private MainActivity openGuide() throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "Visitor Guide");
        return main;
    }

    /** Taps the category row (the list's header is row 0) and opens the category's screen. */
    private FragmentActivity openCategory(MainActivity main, int row) throws Exception {
        ListView list = (ListView) main.findViewById(R.id.list);
        list.performItemClick(null, row, row);
        // AppHost.openStarted brings up the activity the tap started, so the caller gets the
        // category screen rather than main.
        return (FragmentActivity) AppHost.openStarted(main);
    }

    @Test
    public void showsTheCategoriesWithTheirCountsAndAMarkerPerPlace() throws Exception {
        MainActivity main = openGuide();

        // The header sums categories and places, and each row pairs a category name with its
        // count.
        assertEquals(Arrays.asList("2 Categories, 3 Locations", "Dining 2", "Parking 1"),
                AppHost.texts(main.findViewById(R.id.list)));
        // Only the first category's places, both in Dining, get markers on the guide map;
        // Parking's Lot B gets none.
        assertEquals(Arrays.asList("Main St Grill", "Corner Cafe"), markerTitles(map(main)));
    }

    @Test
    public void tapOnTheSecondCategoryOpensItsPlacesUnderItsName() throws Exception {
        // Row 2 is Parking, because row 0 is the header.
        FragmentActivity detail = openCategory(openGuide(), 2);

        assertEquals("Parking", detail.getActionBar().getTitle().toString());
        // The drop-down lists categories in guide order, so Parking sits at index 1.
        assertEquals(1, detail.getActionBar().getSelectedNavigationIndex());
        assertEquals(Arrays.asList("1 Location", "Lot B 20 Stadium Dr Springfield, NC 28202"),
                AppHost.texts(detail.findViewById(R.id.sliding_up_panel_layout)).subList(0, 2));
        assertEquals(Arrays.asList("Lot B"), markerTitles(map(detail)));
    }

    @Test
    public void dropDownSwitchesToAnotherCategorysPlaces() throws Exception {
        FragmentActivity detail = openCategory(openGuide(), 2);

        // Selecting index 0 switches to Dining, and runServices runs before the screen is read so
        // that work the switch started has completed.
        detail.getActionBar().setSelectedNavigationItem(0);
        AppHost.runServices();

        assertEquals(Arrays.asList("2 Locations", "Main St Grill 10 Main St Springfield, NC 28202",
                "Corner Cafe 12 Main St Springfield, NC 28202"),
                AppHost.texts(detail.findViewById(R.id.sliding_up_panel_layout)));
        assertEquals(Arrays.asList("Main St Grill", "Corner Cafe"), markerTitles(map(detail)));
    }

    @Test
    public void placeTapShowsItsMarkerWhoseInfoWindowOpensDirections() throws Exception {
        FragmentActivity detail = openCategory(openGuide(), 1);
        ListView places = (ListView) detail.findViewById(R.id.list);
        GoogleMap map = map(detail);

        // Place rows have no header, so row 1 is Corner Cafe, whose marker is at index 1.
        places.performItemClick(null, 1, 1);
        assertTrue(map.getMarkers().get(1).isInfoWindowShown());
        // Clicking the open info window must start an ACTION_VIEW intent whose data is a Google
        // Maps directions URL.
        map.performInfoWindowClick();

        Intent directions = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?daddr=35.224,-80.838", directions.getDataString());
    }

    @Test
    public void placeTapShowsThatPlacesOwnMarkerAndNoneForAPlaceOffTheMap() throws Exception {
        // Dining has three places, and the middle one, Pop-up Kiosk, has no coordinates.
        AppHost.serve("concierge", "[{\"cat_id\": \"11\", \"cat_name\": \"Dining\", \"cat_count\": 3, \"items\": ["
                + "{\"concierge_title\": \"Harbor Noodles\", \"concierge_lat\": \"35.2250\", \"concierge_long\": \"-80.8400\"},"
                + "{\"concierge_title\": \"Pop-up Kiosk\"},"
                + "{\"concierge_title\": \"Dockside Tacos\", \"concierge_lat\": \"35.2260\", \"concierge_long\": \"-80.8390\"}]}]");
        FragmentActivity detail = openCategory(openGuide(), 1);
        ListView places = (ListView) detail.findViewById(R.id.list);
        // Markers are fetched once, before the taps. The kiosk gets no marker, so marker 1 belongs
        // to Dockside Tacos at row 2 and row index no longer equals marker index.
        List<Marker> markers = map(detail).getMarkers();
        assertEquals(Arrays.asList("Harbor Noodles", "Dockside Tacos"), markerTitles(map(detail)));

        places.performItemClick(null, 1, 1);
        // Tapping the kiosk at row 1 must not open another place's info window.
        assertFalse(markers.get(0).isInfoWindowShown() || markers.get(1).isInfoWindowShown());

        places.performItemClick(null, 2, 2);
        assertTrue(markers.get(1).isInfoWindowShown());
    }

    @Test
    public void aGuideOfOneCategoryOpensItWithoutADropDown() throws Exception {
        // The guide has a single category, Parking.
        AppHost.serve("concierge", "[{\"cat_id\": \"12\", \"cat_name\": \"Parking\", \"cat_count\": 1, \"items\": [{"
                + "\"concierge_title\": \"Lot B\", \"concierge_lat\": \"35.2230\", \"concierge_long\": \"-80.8410\"}]}]");

        FragmentActivity detail = openCategory(openGuide(), 1);

        // Standard navigation mode means no drop-down list, since there is no other category to
        // switch to.
        assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, detail.getActionBar().getNavigationMode());
        assertEquals("Parking", detail.getActionBar().getTitle().toString());
        assertEquals(Arrays.asList("Lot B"), markerTitles(map(detail)));
    }

    @Test
    public void aCategoryRouteOpensThatCategoryFromTheAppsStart() throws Exception {
        // The primary feature's route names category 12, so the app's first screen must open on
        // Parking.
        AppHost.serve("features", "{\"primary_feature\": \"Parking\", \"features\": [{\"feature_route\": "
                + "\"afv://visitorguide?category=12\", \"feature_name\": \"Parking\", \"feature_glyph\": \"P\"}]}");

        MainActivity main = AppHost.startApp();

        // Index 1 in the drop-down, because the default guide lists Dining and then Parking.
        assertEquals(1, main.getActionBar().getSelectedNavigationIndex());
        // The first text under R.id.title is the place count header.
        assertEquals("1 Location", AppHost.texts(main.findViewById(R.id.title)).get(0));
        assertEquals(Arrays.asList("Lot B"), markerTitles(map(main)));
    }

    /**
     * Parking with Lot B alone; the next two tests append it after a Dining category.
     */
    private static final String LOT_B = "{\"cat_id\": \"12\", \"cat_name\": \"Parking\", \"cat_count\": 1, \"items\": [{"
            + "\"concierge_title\": \"Lot B\", \"concierge_lat\": \"35.2230\", \"concierge_long\": \"-80.8410\"}]}";

    @Test
    public void aFirstCategoryWithAnEmptyListShowsTheOtherCategorysPlaces() throws Exception {
        // Dining's items are an empty array, so the guide map must show Lot B instead.
        AppHost.serve("concierge", "[{\"cat_id\": \"11\", \"cat_name\": \"Dining\", \"items\": []}, " + LOT_B + "]");

        assertEquals(Arrays.asList("Lot B"), markerTitles(map(openGuide())));
    }

    @Test
    public void aFirstCategoryWithoutAListCentresTheMapOnTheOtherCategorysPlaces() throws Exception {
        // Dining here has no items key at all.
        AppHost.serve("concierge", "[{\"cat_id\": \"11\", \"cat_name\": \"Dining\"}, " + LOT_B + "]");

        // 35.223 is Lot B's latitude, checked to within 0.001, so the camera must be centred on
        // it.
        assertEquals(35.223, map(openGuide()).getCameraPosition().target.latitude, 0.001);
    }

    @Test
    public void aCategoryWhoseDetailHasNoPlacesShowsNone() throws Exception {
        // The category screen reads concierge-details, not concierge; first it gets an empty items
        // array.
        AppHost.serve("concierge-details", "[{\"cat_id\": \"12\", \"cat_name\": \"Parking\", \"items\": []}]");
        FragmentActivity detail = openCategory(openGuide(), 2);

        assertEquals("0 Locations", AppHost.texts(detail.findViewById(R.id.title)).get(0));
        assertTrue(map(detail).getMarkers().isEmpty());

        // Then it gets no items key, checked on a newly opened guide and category.
        AppHost.serve("concierge-details", "[{\"cat_id\": \"12\", \"cat_name\": \"Parking\"}]");
        assertTrue(map(openCategory(openGuide(), 2)).getMarkers().isEmpty());
    }

    @Test
    public void theGuideAndACategoryWhoseReplyCameBeforeTheyResumedShowOnResume() throws Exception {
        // The guide's reply arrives while the screen is paused, and the markers must still appear
        // once it resumes.
        MainActivity main = AppHost.tapFeatureWhilePaused("Visitor Guide");
        assertEquals(Arrays.asList("Main St Grill", "Corner Cafe"), markerTitles(map(main)));

        // The same check for a category screen opened by route.
        FragmentActivity detail = AppHost.openRouteRepliedBeforeResume("visitorguide?category=12");
        assertEquals(Arrays.asList("Lot B"), markerTitles(map(detail)));
    }
}
