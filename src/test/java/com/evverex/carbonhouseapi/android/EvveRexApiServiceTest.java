/*
 * Robolectric tests of EvveRexApiService run through AppHost. Each test starts a service intent,
 * runs the queued services and reads what was posted on the Otto bus, through a subscriber
 * registered in setUp and unregistered in tearDown. The default time zone is Tokyo during each
 * test and restored afterwards, so the formatted show times prove the offset sent in the intent is
 * used. The events tests check titles, date ranges, showing times, and an error with no events
 * when the server is stopped. The features test checks order, class mapping and dropping.
 */
package com.evverex.carbonhouseapi.android;

import android.app.Application;

import com.evverex.carbonhouseapi.android.model.AfvConfig;
import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.carbonhouseapi.android.model.Feature;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetEventsEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetFeaturesEvent;
import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class EvveRexApiServiceTest {

    /**
     * Filled by the subscriber in arrival order. JUnit makes a new instance, and so a new list,
     * for each test.
     */
    private final List<Object> posted = new ArrayList<>();
    private final Object subscriber = new Object() {
        @Subscribe
        public void onEvents(GetEventsEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void onFeatures(GetFeaturesEvent event) {
            posted.add(event);
        }
    };
    private Application app;
    private TimeZone deviceZone;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // tearDown starts the server again, so a test that stops it does not leave it stopped for
        // the next one.
        AppHost.startServer();
        EvveRexBusProvider.getInstance().register(subscriber);
        // A device far from the venue, so the venue's zone has to be the one used.
        deviceZone = TimeZone.getDefault();
        // Both the JDK and Joda defaults are set, since formatting may use either. The old zone is
        // kept so tearDown can restore both.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Tokyo"));
    }

    @After
    public void tearDown() throws Exception {
        EvveRexBusProvider.getInstance().unregister(subscriber);
        TimeZone.setDefault(deviceZone);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(deviceZone));
        AppHost.startServer();
    }

    private GetEventsEvent requestEvents() throws Exception {
        // The expected times in the tests are read in this "-05:00" offset, not in the Tokyo
        // default.
        AppHost.runService(EvveRexApiService.getEventsIntent(app, app.getString(R.string.afv_api_host),
                app.getString(R.string.afv_api_version), "-05:00"));
        // Checking between the two calls shows the post comes from runServices, not from
        // runService itself.
        assertEquals("nothing reaches the main thread before it runs", 0, posted.size());
        AppHost.runServices();
        // Exactly one post, so all events come from a single response.
        assertEquals(1, posted.size());
        return (GetEventsEvent) posted.get(0);
    }

    @Test
    public void eventsCarryTitlesAndShowTimesInTheVenueZone() throws Exception {
        GetEventsEvent event = requestEvents();

        assertEquals(0, event.eventsResponse.error);
        List<Event> events = event.eventsResponse.events;
        assertEquals(3, events.size());
        assertEquals("Spring Concert", events.get(0).title);
        // The last show starts at 19:30 on Mar 16 in the venue, already Mar 17 in Tokyo.
        assertEquals("Mar 14 - 16, 2026", events.get(0).formattedShowTime);
        // The expected strings show whole hours without minutes and other times with them.
        assertEquals("Sat, Mar 14, 8 PM", events.get(0).showings.get(0).formattedStartTime);
        assertEquals("Mon, Mar 16, 7:30 PM", events.get(0).showings.get(1).formattedStartTime);
        assertEquals("Final Four Watch Party", events.get(1).title);
        assertEquals("Mar 31 - Apr 2, 2026", events.get(1).formattedShowTime);
        assertEquals("Tue, Mar 31, TBA", events.get(1).showings.get(0).formattedStartTime);
        // An event on a single day shows one date instead of a range.
        assertEquals("Apr 17, 2026", events.get(2).formattedShowTime);
    }

    @Test
    public void eventsWithTheServerDownPostAnIoError() throws Exception {
        AppHost.stopServer();

        GetEventsEvent event = requestEvents();

        // Error 1 with a null list is the expected result when the request cannot reach the
        // server.
        assertEquals(1, event.eventsResponse.error);
        assertNull(event.eventsResponse.events);
    }

    @Test
    public void featuresAreMappedToClassesSortedAndUnmappedOnesDropped() throws Exception {
        Gson gson = new Gson();
        AfvConfig config = new AfvConfig();
        config.routePath = app.getString(R.string.afv_route_path);
        // The route map is a JSON object string in the resources. The TypeToken keeps the
        // Map<String, String> type for Gson.
        config.routeMap = gson.fromJson(app.getString(R.string.afv_route_map),
                new TypeToken<Map<String, String>>() { }.getType());

        AppHost.runService(EvveRexApiService.getFeaturesIntent(app, gson, app.getString(R.string.afv_api_host),
                app.getString(R.string.afv_api_version), config));
        AppHost.runServices();

        List<Feature> features = ((GetFeaturesEvent) posted.get(0)).featuresResponse.featureList.features;
        assertEquals(11, features.size());
        // featureOrder must run from 1 to 11 in list order, which proves the list is sorted by it.
        for (int i = 0; i < features.size(); i++) {
            assertEquals(i + 1, features.get(i).featureOrder);
        }
        assertEquals("Events", features.get(0).featureName);
        assertEquals("com.evverex.library.android.fragment.EventsFragment", features.get(0).className);
        assertEquals("com.evverex.library.android.fragment.NewsFragment", features.get(1).className);
        assertEquals("com.evverex.library.android.fragment.CheckInFragment", features.get(9).className);
        for (Feature f : features) {
            // Features with the videos route must be gone, the case the test's name calls
            // unmapped.
            assertEquals(false, f.featureRoute.equals("afv://videos"));
        }
    }
}
