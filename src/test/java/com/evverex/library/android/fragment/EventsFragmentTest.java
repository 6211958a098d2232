/*
 * Checks the events list that MainActivity shows first. The tests cover the rows with their date
 * ranges, the carousel header of home events, opening an event's details from a row, and the
 * not-available text when the server returns an empty array.
 */
package com.evverex.library.android.fragment;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EventsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void listsTheEventsWithTheirShowTimesAndTheHomeEventsInTheCarousel() throws Exception {
        MainActivity activity = AppHost.startApp();

        List<String> rows = AppHost.texts(activity.findViewById(R.id.list));
        // Row 0 is the list's header, so the events start at index 1.
        assertEquals(Arrays.asList("Spring Concert Mar 14 - 16, 2026", "Final Four Watch Party Mar 31 - Apr 2, 2026",
                "Ice Show Apr 17, 2026"), rows.subList(1, rows.size()));
        ViewPager carousel = (ViewPager) activity.findViewById(R.id.pager);
        // Only two of the three served events appear in the carousel, and its texts alternate
        // between title and dates.
        assertEquals(2, carousel.getAdapter().getCount());
        assertEquals(Arrays.asList("Spring Concert", "Mar 14 - 16, 2026", "Ice Show", "Apr 17, 2026"),
                AppHost.texts(carousel));
    }

    @Test
    public void aRowTapOpensThatEventsDetails() throws Exception {
        MainActivity activity = AppHost.startApp();
        ListView list = (ListView) activity.findViewById(R.id.list);

        // Position 2 is the second event, since position 0 is the header.
        list.performItemClick(null, 2, 2);
        Activity details = AppHost.openStarted(activity);

        assertTrue(details instanceof FragmentHostActivity);
        // Details open in FragmentHostActivity with EventDetailsFragment placed in its content
        // container.
        assertTrue(((FragmentHostActivity) details).getSupportFragmentManager()
                .findFragmentById(R.id.content) instanceof EventDetailsFragment);
        assertEquals("Final Four Watch Party", details.getActionBar().getTitle().toString());
    }

    @Test
    public void withNoEventsShowsNotAvailable() throws Exception {
        // An empty JSON array for events leaves the list empty, so the not-available text is shown
        // instead.
        AppHost.serve("events", "[]");

        MainActivity activity = AppHost.startApp();

        assertEquals("Events is not available at this time.",
                ((TextView) activity.findViewById(R.id.empty)).getText().toString());
    }
}
