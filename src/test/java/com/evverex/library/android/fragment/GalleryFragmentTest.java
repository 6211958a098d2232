/*
 * Checks the Photos list reached from the drawer. Each row shows the slideshow title with its
 * photo and video counts, a slideshow served without an image is still listed, and stopping the
 * server after start-up leads to the not-available text.
 */
package com.evverex.library.android.fragment;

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

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void listsTheSlideshowsWithTheirPhotoAndVideoCounts() throws Exception {
        MainActivity activity = AppHost.startApp();
        AppHost.tapFeature(activity, "Photos");

        assertEquals(Arrays.asList("Opening Night Photos: 2, Videos: 1", "Behind the Scenes Photos: 2, Videos: 0"),
                AppHost.texts(activity.findViewById(R.id.gallery_list)));
    }

    @Test
    public void aSlideshowWithoutAnImageIsListed() throws Exception {
        // This slideshow has a title, an order and counts, but no image field.
        AppHost.serve("gallery", "[{\"slideshow_id\": \"3001\", \"slideshow_title\": \"Opening Night\", \"slideshow_order\": \"1\","
                + " \"slideshow_count\": {\"img\": 2, \"video\": 1}}]");

        MainActivity activity = AppHost.startApp();
        AppHost.tapFeature(activity, "Photos");

        assertEquals(Arrays.asList("Opening Night Photos: 2, Videos: 1"), AppHost.texts(activity.findViewById(R.id.gallery_list)));
    }

    @Test
    public void withTheServerDownShowsNotAvailable() throws Exception {
        MainActivity activity = AppHost.startApp();
        // The server is stopped only after the main screen has loaded, so the failure hits the
        // request made when Photos is tapped.
        AppHost.stopServer();
        AppHost.tapFeature(activity, "Photos");

        assertEquals("Photos is not available at this time.",
                ((TextView) activity.findViewById(R.id.empty)).getText().toString());
    }
}
