/*
 * Checks the event details screen, opened either from the events list or from a notification
 * route. Most tests start the app, tap an event row and follow the started activity with
 * AppHost.openStarted. The route tests build the intent with
 * AfvUtils.parseNotificationFeatureRoute and cover unknown ids, sharing before data arrives, and a
 * reply that arrives before resume. The last test calls TicketOffersAdapter directly to check that
 * a recycled row is fully cleared.
 */
package com.evverex.library.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.EventTicketOffer;
import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.adapter.TicketOffersAdapter;
import com.evverex.library.android.util.AfvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventDetailsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /** Opens the first event of the events list. */
    private Activity openFirstEvent() throws Exception {
        MainActivity main = AppHost.startApp();
        ((ListView) main.findViewById(R.id.list)).performItemClick(null, 1, 1);
        return AppHost.openStarted(main);
    }

    @Test
    public void showsTheEventsTitleDatesAndShowings() throws Exception {
        Activity details = openFirstEvent();

        assertEquals("Spring Concert", details.getActionBar().getTitle().toString());
        // Row 0 is the event header with title, dates, venue, buttons and description; rows 1 and
        // 2 are the two showings.
        List<String> rows = AppHost.texts(details.findViewById(R.id.list));
        assertTrue(rows.get(0), rows.get(0).startsWith("Spring Concert Mar 14 - 16, 2026 - Example Arena"));
        assertTrue(rows.get(0), rows.get(0).contains("Buy Tickets Seating Chart An evening of music."));
        assertEquals(Arrays.asList("Sat, Mar 14, 8 PM Tickets", "Mon, Mar 16, 7:30 PM Tickets"), rows.subList(1, 3));
    }

    @Test
    public void aShowingTapAddsItToTheCalendarAndTheHeaderTapDoesNothing() throws Exception {
        Activity details = openFirstEvent();
        ListView list = (ListView) details.findViewById(R.id.list);

        // Position 0 is the header, and tapping it must start nothing; position 2 is the second
        // showing, which opens the calendar.
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(details).getNextStartedActivity());
        list.performItemClick(null, 2, 2);

        Intent calendar = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, calendar.getAction());
        // Begin and end both carry the same instant, so the calendar entry is asked for as a
        // single point at the showing's time rather than a span.
        assertEquals(1773707400000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1773707400000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Spring Concert", calendar.getStringExtra(CalendarContract.Events.TITLE));
    }

    @Test
    public void purchaseTicketsShowsTheOffersWithTheirPrices() throws Exception {
        Activity details = openFirstEvent();

        details.findViewById(R.id.purchase_tickets).performClick();
        // The ticket offers appear in a further activity, taken from the intents the details
        // screen started.
        Activity tickets = AppHost.openStarted(details);

        List<String> offers = AppHost.texts(tickets.findViewById(R.id.list));
        assertEquals(2, offers.size());
        assertTrue(offers.get(0), offers.get(0).startsWith("General Admission $25 - $45"));
        assertTrue(offers.get(1), offers.get(1).startsWith("Box Office $30"));
    }

    @Test
    public void shareStartsAChooserWithTheEventsTitleAndLink() throws Exception {
        Activity details = openFirstEvent();

        shadowOf(details).clickMenuItem(R.id.menu_item_share);

        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT; that inner intent carries the
        // title as subject and the event link inside its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Spring Concert", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://example.com/events/1001"));
    }

    @Test
    public void anUnknownEventByRouteShowsNotAvailable() throws Exception {
        AppHost.startApp();

        // Event 9999 is not among the served events, so the route ends on the empty view.
        Activity details = AppHost.open(AfvUtils.parseNotificationFeatureRoute(
                RuntimeEnvironment.getApplication(), "events?id=9999"));

        TextView empty = (TextView) details.findViewById(R.id.empty);
        // The expected text begins with a space: the name in front of the not-available message is
        // empty here, whereas the list screens put their feature name there.
        assertEquals(" is not available at this time.", empty.getText().toString());
    }

    @Test
    public void shareBeforeAnEventByRouteHasLoadedDoesNothing() throws Exception {
        // The activity is built straight from the route intent, without AppHost.startApp, and the
        // share is clicked before any reply has been handled, so no chooser may start.
        Activity details = Robolectric.buildActivity(FragmentHostActivity.class, AfvUtils.parseNotificationFeatureRoute(
                RuntimeEnvironment.getApplication(), "events?id=1001")).setup().get();

        shadowOf(details).clickMenuItem(R.id.menu_item_share);
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void anEventWhoseReplyCameBeforeItResumedShowsOnResume() throws Exception {
        // AppHost delivers the route's reply while the screen is not yet resumed; the title must
        // still show once it resumes.
        Activity details = AppHost.openRouteRepliedBeforeResume("events?id=1001");

        assertEquals("Spring Concert", details.getActionBar().getTitle().toString());
    }

    @Test
    public void aReusedTicketRowShowsNothingOfTheOfferBefore() {
        EventTicketOffer full = new EventTicketOffer();
        full.title = "General Admission";
        full.price = "$25";
        full.description = "Doors at 7.";
        full.link = "http://example.com/buy";
        full.linkLabel = "Buy";
        TicketOffersAdapter adapter = new TicketOffersAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<EventTicketOffer>(Arrays.asList(full, new EventTicketOffer())));
        ListView list = new ListView(RuntimeEnvironment.getApplication());

        // Row 0 is bound first with every field set, then its view is passed back as convertView
        // for the empty offer at position 1, as a ListView does when it recycles rows.
        View row = adapter.getView(1, adapter.getView(0, null, list), list);

        // Every text must be cleared and the header rule hidden, so nothing from the full offer
        // remains in the reused row.
        assertEquals(Collections.emptyList(), AppHost.texts(row));
        assertEquals(View.GONE, row.findViewById(R.id.ticket_header_hr).getVisibility());
    }
}
