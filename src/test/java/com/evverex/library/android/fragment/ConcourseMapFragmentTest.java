package com.evverex.library.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.ConcourseLocation;
import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.util.AfvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConcourseMapFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.startServer();
    }

    /**
     * startApp and tapFeature each run the started services, so the map has its level list and the
     * first level's data when this returns.
     */
    private MainActivity openMap() throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "Concourse Map");
        return main;
    }

    /** The titles of the map's pins, in the order they were placed. */
    private static List<String> pins(Activity activity) {
        // The map view is map_container's first child; only children tagged with a
        // ConcourseLocation are pins, so the popup and other views are skipped.
        ViewGroup map = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.map_container)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i).getTag() instanceof ConcourseLocation) {
                titles.add(((ConcourseLocation) map.getChildAt(i).getTag()).title);
            }
        }
        return titles;
    }

    private static List<String> legend(Activity activity) {
        List<String> texts = AppHost.texts(activity.findViewById(R.id.key_layout));
        // Sorting makes the check independent of the order in which the legend lays out its
        // entries.
        Collections.sort(texts);
        return texts;
    }

    private static Spinner levels(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // Climbs from the first view whose text contains "Concourse" through its parents to the
        // enclosing Spinner, and fails with an AssertionError when no parent is one.
        activity.getWindow().getDecorView().findViewsWithText(found, "Concourse", View.FIND_VIEWS_WITH_TEXT);
        for (View v = found.get(0); v != null; v = (View) v.getParent()) {
            if (v instanceof Spinner) {
                return (Spinner) v;
            }
        }
        throw new AssertionError("no level drop-down");
    }

    @Test
    public void showsTheFirstLevelsPinsAndLegend() throws Exception {
        MainActivity main = openMap();

        assertEquals(Arrays.asList("Burger Stand", "Restrooms"), pins(main));
        assertEquals(Arrays.asList("Food", "Restrooms"), legend(main));
        Spinner levels = levels(main);
        // The selected row shows the drop-down's title, then the level's name.
        assertEquals(Arrays.asList("Concourse Maps", "Main Concourse"),
                AppHost.texts(levels.getAdapter().getView(levels.getSelectedItemPosition(), null, levels)));
    }

    @Test
    public void switchingLevelShowsTheOtherLevelsPins() throws Exception {
        MainActivity main = openMap();

        // Index 1 is the second level, Upper Concourse; selecting it requests that level's data,
        // which runServices carries out.
        main.getActionBar().setSelectedNavigationItem(1);
        AppHost.runServices();

        assertEquals(Arrays.asList("Pizza Corner", "Team Store"), pins(main));
        assertEquals(Arrays.asList("Food", "Shopping"), legend(main));
    }

    @Test
    public void locationsListsTheSelectedLevelAndTheChosenLocationShowsOnTheMap() throws Exception {
        MainActivity main = openMap();
        main.getActionBar().setSelectedNavigationItem(1);
        AppHost.runServices();

        // The Locations item starts a separate screen listing the selected level, which
        // openStarted opens.
        shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.locations, 0);
        Activity locations = AppHost.openStarted(main);

        assertEquals("Upper Concourse", locations.getActionBar().getTitle().toString());
        ListView list = (ListView) locations.findViewById(R.id.location_list);
        // Each row is a location's title and section joined by one space.
        assertEquals(Arrays.asList("Pizza Corner Section 210", "Team Store Section 220"), AppHost.texts(list));

        // Position 1 is Team Store; receiveResult passes the locations screen's result code and
        // intent back to the map as an activity result.
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        shadowOf(main).receiveResult(locations.getIntent(), shadowOf(locations).getResultCode(),
                shadowOf(locations).getResultIntent());

        View popup = main.findViewById(R.id.popup_container);
        // The popup is placed inside the map view itself, shows the chosen location, and leaves
        // the level's pins as they were.
        assertSame(((ViewGroup) main.findViewById(R.id.map_container)).getChildAt(0), popup.getParent());
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertEquals(Arrays.asList("Team Store", "Section 220"), AppHost.texts(popup));
        assertEquals(Arrays.asList("Pizza Corner", "Team Store"), pins(main));
    }

    /** The map on its own screen, before its level list is requested from the server. */
    private static ActivityController<FragmentHostActivity> mapHost() {
        // setup() only starts the level list request; a test runs it with runServices, or leaves
        // it pending.
        return Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.getIntent(
                RuntimeEnvironment.getApplication(), "Concourse Map", ConcourseMapFragment.class, null)).setup();
    }

    @Test
    public void aLocationOnALevelOnlyTheLocationsScreenFetchedShowsThatLevelAndItsPopup() throws Exception {
        ActivityController<FragmentHostActivity> map = mapHost();
        AppHost.runServices();
        // The levels have arrived, so Locations works; pausing the map is what covering it with
        // the new screen would do.
        shadowOf(map.get()).getOptionsMenu().performIdentifierAction(R.id.locations, 0);
        map.pause();
        Activity locations = AppHost.openStarted(map.get());
        // The locations screen switches to the second level and fetches it itself, while the map
        // has loaded only the first level.
        locations.getActionBar().setSelectedNavigationItem(1);
        AppHost.runServices();

        ListView list = (ListView) locations.findViewById(R.id.location_list);
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        shadowOf(map.get()).receiveResult(locations.getIntent(), shadowOf(locations).getResultCode(),
                shadowOf(locations).getResultIntent());
        // The result reaches the paused map; once it resumes, runServices lets it load the second
        // level and open the chosen location's popup.
        map.resume();
        AppHost.runServices();

        assertEquals(Arrays.asList("Pizza Corner", "Team Store"), pins(map.get()));
        assertEquals(Arrays.asList("Team Store", "Section 220"), AppHost.texts(map.get().findViewById(R.id.popup_container)));
    }

    @Test
    public void theLocationsItemDoesNothingBeforeTheLevelsArrive() throws Exception {
        // No services have run, so the level list has not arrived yet.
        Activity host = mapHost().get();

        shadowOf(host).getOptionsMenu().performIdentifierAction(R.id.locations, 0);
        AppHost.runServices();

        assertNull(shadowOf(host).getNextStartedActivity());
        // After the delayed services run, the first level shows, so the earlier tap changed
        // nothing.
        assertEquals(Arrays.asList("Burger Stand", "Restrooms"), pins(host));
    }

    @Test
    public void aPinTapShowsItsCallout() throws Exception {
        MainActivity main = openMap();
        ViewGroup map = (ViewGroup) ((ViewGroup) main.findViewById(R.id.map_container)).getChildAt(0);

        map.getChildAt(0).performClick();

        View popup = main.findViewById(R.id.popup_container);
        assertSame(map, popup.getParent());
        assertEquals(Arrays.asList("Burger Stand", "Section 104"), AppHost.texts(popup));
    }

    @Test
    public void aLevelRouteOpensThatLevel() throws Exception {
        // level=2 matches the level whose id is "2", the second in the list, so navigation index 1
        // is selected.
        Activity host = AppHost.open(AfvUtils.parseNotificationFeatureRoute(RuntimeEnvironment.getApplication(),
                "afv://concoursemap?level=2"));

        assertEquals(Arrays.asList("Pizza Corner", "Team Store"), pins(host));
        assertEquals(1, host.getActionBar().getSelectedNavigationIndex());
    }

    @Test
    public void aLevelRouteMatchingNoLevelOpensTheFirstLevel() throws Exception {
        // Level id 9 matches no level, so the map falls back to the first level.
        Activity host = AppHost.open(AfvUtils.parseNotificationFeatureRoute(RuntimeEnvironment.getApplication(),
                "afv://concoursemap?level=9"));
        assertEquals(Arrays.asList("Burger Stand", "Restrooms"), pins(host));

        // With only level "2" served, it is the first level, so the fallback follows list order
        // rather than a fixed id.
        AppHost.serve("concourse", "[{\"level_id\": \"2\", \"level_title\": \"Upper Concourse\"}]");
        host = AppHost.open(AfvUtils.parseNotificationFeatureRoute(RuntimeEnvironment.getApplication(),
                "afv://concoursemap?level=9"));
        assertEquals(Arrays.asList("Pizza Corner", "Team Store"), pins(host));
    }

    @Test
    public void aLevelThatFailsToLoadShowsNotAvailable() throws Exception {
        Activity host = mapHost().get();
        // Runs only the first started service, the level list, while the server is up; with the
        // server then stopped, the level's own data request fails.
        AppHost.runService(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        AppHost.stopServer();
        AppHost.runServices();

        assertEquals("Concourse Map is not available at this time.",
                ((TextView) host.findViewById(R.id.concourse_map_empty)).getText().toString());
    }

    @Test
    public void withNoLevelsShowsNotAvailableWithoutTheLocationsItem() throws Exception {
        // An empty level list must show the not-available message, and the options menu must drop
        // the Locations item.
        AppHost.serve("concourse", "[]");

        MainActivity main = openMap();

        assertEquals("Concourse Map is not available at this time.",
                ((TextView) main.findViewById(R.id.concourse_map_empty)).getText().toString());
        assertNull(shadowOf(main).getOptionsMenu().findItem(R.id.locations));
    }
}
