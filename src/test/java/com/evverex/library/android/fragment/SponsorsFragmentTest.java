/*
 * Robolectric tests that drive the whole app through AppHost: each one starts MainActivity, taps
 * the Sponsors feature, and reads back the texts under the content view or the activity that a row
 * tap starts. Tests that call AppHost.serve replace the sponsors reply before the app starts. The
 * others expect a reply that lists Example Bank and then Example Cola. The last test skips the app
 * and calls SponsorsAdapter directly, to check how a recycled row is refilled.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.evverex.carbonhouseapi.android.model.Sponsor;
import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.adapter.SponsorsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SponsorsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void listsTheSponsorsAndATapViewsTheSponsorsLink() throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "Sponsors");

        // The content view shows one text per sponsor, in reply order, and nothing else.
        assertEquals(Arrays.asList("Example Bank", "Example Cola"), AppHost.texts(main.findViewById(R.id.content)));

        ListView list = (ListView) main.findViewById(R.id.list);
        // Position 1 is the second row, Example Cola, and its link is expected back as the data of
        // an ACTION_VIEW intent.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://example.com/cola"), intent.getData());
    }

    @Test
    public void anEmptyListShowsNotAvailable() throws Exception {
        // The reply is an empty JSON array, which must swap the list for the not-available
        // message.
        AppHost.serve("sponsors", "[]");

        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "Sponsors");

        assertEquals(Collections.singletonList("Sponsors is not available at this time."),
                AppHost.texts(main.findViewById(R.id.content)));
    }

    @Test
    public void aTapOnASponsorWithoutALinkOpensNothing() throws Exception {
        // There is one sponsor, whose deep link field is an empty string, so tapping its row at
        // position 0 must start no activity and getNextStartedActivity gives null.
        AppHost.serve("sponsors", "[{\"feature_id\": 53, \"feature_name\": \"Example Shoes\", \"feature_deep_link\": \"\"}]");
        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "Sponsors");

        ((ListView) main.findViewById(R.id.list)).performItemClick(null, 0, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sponsorsWhoseReplyCameBeforeTheScreenResumedShowOnResume() throws Exception {
        // tapFeatureWhilePaused returns the activity after the reply has arrived while it was
        // paused, so the rows must be filled in on resume rather than lost.
        MainActivity main = AppHost.tapFeatureWhilePaused("Sponsors");

        assertEquals(Arrays.asList("Example Bank", "Example Cola"), AppHost.texts(main.findViewById(R.id.content)));
    }

    @Test
    public void aReusedRowForASponsorWithoutAThumbnailShowsNoImage() {
        // The bank gets a thumbnail URL; thumbUrl is left unset on the cola.
        Sponsor bank = new Sponsor();
        bank.name = "Example Bank";
        bank.thumbUrl = "http://localhost:8089/img/sp51.png";
        Sponsor cola = new Sponsor();
        cola.name = "Example Cola";
        SponsorsAdapter adapter = new SponsorsAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<Sponsor>(Arrays.asList(bank, cola)));
        ListView list = new ListView(RuntimeEnvironment.getApplication());

        // The bank's row from getView(0) is passed back as the convertView for position 1, as a
        // ListView recycles rows, so the cola row starts out holding whatever image the bank row
        // was given.
        View row = adapter.getView(1, adapter.getView(0, null, list), list);

        // A reused row for a sponsor without a thumbnail must have its image cleared rather than
        // keep the bank's.
        assertNull(((ImageView) row.findViewById(R.id.thumb)).getDrawable());
    }
}
