/*
 * Checks the seating charts list and the chart image screen. The list is sorted by each chart's
 * order value, and a row opens the chart, whose bitmap is loaded by Universal Image Loader. The
 * tests wait for the progress view to hide, then compare the shown bitmap with the loader's memory
 * cache. They also cover single taps that toggle the action bar, an empty list, a chart with no
 * link, a request resent after a pause, and an image far taller than the screen.
 */
package com.evverex.library.android.fragment;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.activity.MainActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeatingFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void listsTheChartsByOrderAndATapShowsTheChartImageWhoseTapTogglesTheActionBar() throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "Seating Charts");

        // The served charts appear as two rows, sorted by their order value.
        assertEquals(Arrays.asList("Basketball Layout", "Concert Layout"), AppHost.texts(main.findViewById(R.id.content)));

        ((ListView) main.findViewById(R.id.list)).performItemClick(null, 0, 0);
        Activity details = AppHost.openStarted(main);
        assertEquals("Basketball Layout", details.getActionBar().getTitle().toString());

        ImageView image = (ImageView) details.findViewById(R.id.image);
        // Polls at most 100 times, 50 ms apart, so it waits up to 5 seconds; sleeping gives the
        // loader's background thread time to work, and idling delivers its result to the main
        // thread.
        for (int i = 0; i < 100 && details.findViewById(R.id.progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String url = "http://" + main.getString(R.string.afv_api_host) + "/img/seating_bball.png";
        // assertSame requires the very bitmap instance held in the loader's memory cache for the
        // chart URI, not merely an equal image.
        assertSame(MemoryCacheUtil.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache()).get(0),
                ((BitmapDrawable) image.getDrawable()).getBitmap());
        // MATRIX scaling means the view positions the image through its own matrix rather than a
        // fixed scale type.
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());

        // Each single tap flips the action bar: the first hides it and the second shows it again.
        tap(image);
        assertFalse(details.getActionBar().isShowing());
        tap(image);
        assertTrue(details.getActionBar().isShowing());
    }

    @Test
    public void anEmptyListShowsNotAvailable() throws Exception {
        // An empty array for seating makes the content show only the not-available line.
        AppHost.serve("seating", "[]");

        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "Seating Charts");

        assertEquals(Collections.singletonList("Seating Charts is not available at this time."),
                AppHost.texts(main.findViewById(R.id.content)));
    }

    @Test
    public void aChartWithoutALinkIsListedWithTheOthers() throws Exception {
        // Served out of order, with Concert at order 2 listed first; the rows still come out
        // sorted by order, and the chart without a deep link is kept.
        AppHost.serve("seating", "[{\"feature_id\": \"41\", \"feature_name\": \"Concert Layout\", \"feature_order\": 2},"
                + " {\"feature_id\": \"40\", \"feature_name\": \"Basketball Layout\", \"feature_order\": 1,"
                + " \"feature_deep_link\": \"http://venue-media.s3.example/bball.png\"}]");

        MainActivity main = AppHost.startApp();
        AppHost.tapFeature(main, "Seating Charts");

        assertEquals(Arrays.asList("Basketball Layout", "Concert Layout"), AppHost.texts(main.findViewById(R.id.content)));
    }

    @Test
    public void aRequestStillRunningWhenTheScreenPausesIsSentAgainOnResume() throws Exception {
        ActivityController<FragmentHostActivity> host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.getIntent(RuntimeEnvironment.getApplication(), "Seating Charts",
                        SeatingFragment.class, null)).setup();

        // The request made at setup is still pending when the screen pauses; after resume it must
        // be sent again so that both rows appear.
        host.pause();
        AppHost.runServices();
        host.resume();
        AppHost.runServices();

        assertEquals(Arrays.asList("Basketball Layout", "Concert Layout"),
                AppHost.texts(host.get().findViewById(R.id.list)));
    }

    @Test
    public void aChartManyTimesTallerThanTheScreenShowsOnceLoaded() throws Exception {
        File chart = File.createTempFile("chart", ".png");
        chart.deleteOnExit();
        // Writes a 300 by 4000 pixel PNG to a temporary file and loads it through a file URI, so
        // no server is involved.
        ImageIO.write(new BufferedImage(300, 4000, BufferedImage.TYPE_INT_RGB), "png", chart);
        Activity details = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.getIntent(RuntimeEnvironment.getApplication(), "Chart", SeatingDetailsFragment.class,
                        SeatingDetailsFragment.getIntentArguments("file://" + chart.getAbsolutePath()))).setup().get();

        for (int i = 0; i < 100 && details.findViewById(R.id.progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The full 4000 pixel height must survive loading, so the tall chart is shown without
        // being scaled down.
        assertEquals(4000, ((BitmapDrawable) ((ImageView) details.findViewById(R.id.image)).getDrawable()).getBitmap().getHeight());
    }

    /** A single tap in the middle of the view, confirmed once the double-tap time has passed. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Taps the centre of the view: for a 200 by 100 view, the tap lands at (100, 50).
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
