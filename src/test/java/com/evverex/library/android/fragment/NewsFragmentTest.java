/*
 * Checks the News feature and its article screen. Tapping News in the drawer swaps the events list
 * for the news list in the same container, and a row opens an article in a new activity. The
 * article tests cover its linked body, its share intent and its View Event button. Route tests
 * cover an unknown article, sharing before the reply, and replies that come while the screen is
 * paused.
 */
package com.evverex.library.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.util.AfvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /**
     * Turns each URL span into its visible text, an equals sign and its target, in the order
     * getSpans returns them, so the shown text and the real address can be compared separately.
     */
    private static List<String> links(TextView view) {
        Spanned text = (Spanned) view.getText();
        List<String> links = new ArrayList<>();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            links.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)) + "=" + span.getURL());
        }
        return links;
    }

    @Test
    public void drawerNewsReplacesTheEventsWithTheNewsTitles() throws Exception {
        MainActivity main = AppHost.startApp();
        // MainActivity starts on the events list, which News must replace in the same content
        // container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof EventsFragment);

        AppHost.tapFeature(main, "News");

        assertEquals("News", main.getActionBar().getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NewsFragment);
        assertEquals(Arrays.asList("Season announced FEB 20 The new season is here.",
                "New parking lot opens FEB 27 More spaces on game days."),
                AppHost.texts(main.findViewById(R.id.content)));
    }

    @Test
    public void rowOpensTheArticleWithLiveLinksAndItsShareAndEvent() throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "News");
        ListView list = (ListView) main.findViewById(R.id.list);
        // Position 0 opens the first article in a new activity.
        list.performItemClick(null, 0, 0);

        Activity article = AppHost.openStarted(main);
        TextView body = (TextView) article.findViewById(R.id.body);
        assertEquals("Season announced", article.getActionBar().getTitle().toString());
        assertEquals("Season announced", ((TextView) article.findViewById(R.id.title)).getText().toString());
        assertEquals("Details at http://example.com/season and www.example.com/tickets.",
                body.getText().toString().trim());
        // The body's own link keeps its address, even where its text reads as another one.
        assertEquals(Arrays.asList("www.example.com/tickets=http://example.com/tickets",
                "http://example.com/season=http://example.com/season"), links(body));

        shadowOf(article).clickMenuItem(R.id.menu_item_share);
        Intent share = shadowOf(article).getNextStartedActivity();
        // The share text is the title, a space, then the article's link.
        assertEquals("Season announced http://example.com/news/2001",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        article.findViewById(R.id.view_event).performClick();
        Intent event = shadowOf(article).getNextStartedActivity();
        // View Event targets FragmentHostActivity, names EventDetailsFragment, and passes the
        // route to event 1001 under EXTRA_ROUTEPATH in the arguments bundle.
        assertEquals(FragmentHostActivity.class.getName(), event.getComponent().getClassName());
        assertEquals(EventDetailsFragment.class.getName(),
                event.getStringExtra("FragmentHostActivity_FragmentClassName"));
        assertEquals("afv://events?id=1001", event.getBundleExtra("FragmentHostActivity_FragmentArguments")
                .getString(BaseFragment.EXTRA_ROUTEPATH));
    }

    @Test
    public void anUnknownArticleRouteShowsNotAvailable() throws Exception {
        // Article 9999 is not served, so the empty view must be visible and end with the
        // not-available text.
        Activity article = AppHost.open(AfvUtils.parseNotificationFeatureRoute(
                RuntimeEnvironment.getApplication(), "news?id=9999"));

        TextView empty = (TextView) article.findViewById(R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(empty.getText().toString().endsWith("is not available at this time."));
    }

    @Test
    public void newsAndAnArticleWhoseReplyCameBeforeTheyResumedShowOnResume() throws Exception {
        // AppHost taps News while the screen is paused, so the reply arrives before resume; both
        // rows must still be there afterwards.
        MainActivity main = AppHost.tapFeatureWhilePaused("News");
        assertEquals(Arrays.asList("Season announced FEB 20 The new season is here.",
                "New parking lot opens FEB 27 More spaces on game days."),
                AppHost.texts(main.findViewById(R.id.content)));

        Activity article = AppHost.openRouteRepliedBeforeResume("news?id=2001");
        assertEquals("Season announced", ((TextView) article.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void shareBeforeAnArticleByRouteHasLoadedDoesNothing() throws Exception {
        // The activity is built straight from the route intent and shared at once, before the
        // article's reply is handled, so no chooser may start.
        Activity article = Robolectric.buildActivity(FragmentHostActivity.class, AfvUtils.parseNotificationFeatureRoute(
                RuntimeEnvironment.getApplication(), "news?id=2001")).setup().get();

        shadowOf(article).clickMenuItem(R.id.menu_item_share);
        assertNull(shadowOf(article).getNextStartedActivity());
    }
}
