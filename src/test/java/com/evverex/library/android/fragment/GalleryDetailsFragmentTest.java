/*
 * Checks the slideshow screen opened from the Photos list. A thumbnail strip, a full-screen pager
 * and a sliding caption panel must stay in step as the user picks thumbs, taps pages or rotates
 * the device. pickThumb and tapPage send real clicks and touch events, then idle the main looper
 * so posted work runs before the assertions. The last test calls ThumbPhotoAdapter directly to
 * check how it rebinds a recycled thumb.
 */
package com.evverex.library.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.Gallery;
import android.widget.ListView;

import com.evverex.carbonhouseapi.android.model.GallerySlide;
import com.evverex.library.android.AppHost;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.adapter.ThumbPhotoAdapter;
import com.evverex.library.android.widget.FullScreenZoomSwankyGallery;
import com.evverex.library.android.widget.ZoomImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryDetailsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.startServer();
    }

    /** Opens the first slideshow from the drawer's Photos list. */
    private Activity openSlideshow() throws Exception {
        MainActivity activity = AppHost.startApp();
        AppHost.tapFeature(activity, "Photos");
        ((ListView) activity.findViewById(R.id.gallery_list)).performItemClick(null, 0, 0);
        return AppHost.openStarted(activity);
    }

    private void pickThumb(Activity host, int position) {
        ((Gallery) host.findViewById(R.id.thumb_gallery)).performItemClick(null, position, position);
        // Idling runs the work the click posted, so the pager and the caption are already updated
        // when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the page of that position the given number of times in a row, and lets the tap settle. */
    private void tapPage(Activity host, int position, int taps) {
        // Pages carry their position as a view tag, and that tag is how the page for a position is
        // found.
        View page = ((FullScreenZoomSwankyGallery) host.findViewById(R.id.full_gallery)).getPager().findViewWithTag(position);
        long time = SystemClock.uptimeMillis();
        // Each tap is a down and an up 20 ms later, and taps start 100 ms apart; for two taps the
        // events fall at t, t+20, t+100 and t+120, close enough to form a double tap.
        for (int i = 0; i < taps; i++, time += 100) {
            page.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 100, 100, 0));
        }
        // Idling a full second lets a pending single tap be confirmed and any zoom settle before
        // the test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aTapOpensTheSlideshowWithTheFirstSlidesCaption() throws Exception {
        Activity host = openSlideshow();

        assertTrue(host instanceof FragmentHostActivity);
        assertEquals("Opening Night", host.getActionBar().getTitle().toString());
        assertEquals(Arrays.asList("Doors open"), AppHost.texts(host.findViewById(R.id.sliding_panel)));
    }

    @Test
    public void aCaptionShowsAgainAfterASlideWithoutOne() throws Exception {
        Activity host = openSlideshow();

        pickThumb(host, 1);
        // Slide 1 has no caption, so the panel is empty; picking slide 2 must then fill it again.
        assertEquals(Collections.emptyList(), AppHost.texts(host.findViewById(R.id.sliding_panel)));
        pickThumb(host, 2);

        assertEquals(2, ((FullScreenZoomSwankyGallery) host.findViewById(R.id.full_gallery)).getPager().getCurrentItem());
        assertEquals(Arrays.asList("Highlights"), AppHost.texts(host.findViewById(R.id.sliding_panel)));
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeAtTheNaturalRotationTheSlideshowOpensFullScreen() throws Exception {
        // With landscape qualifiers and rotation 0, the slideshow must hide the action bar and the
        // thumbnail strip from the start.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
        Activity host = openSlideshow();

        assertFalse(host.getActionBar().isShowing());
        assertEquals(View.GONE, host.findViewById(R.id.thumb_gallery).getVisibility());
    }

    @Test
    public void aTapOnAVideoSlideOpensItsUrl() throws Exception {
        Activity host = openSlideshow();
        pickThumb(host, 2);

        // Slide 2 is the video; a single tap on its page must start an ACTION_VIEW intent for the
        // video's URL.
        tapPage(host, 2, 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost:8089/video/g3.mp4", intent.getDataString());
    }

    @Test
    public void aDoubleTapZoomsInFullScreenAndAnotherBringsTheStripAndCaptionBack() throws Exception {
        Activity host = openSlideshow();
        View thumbs = host.findViewById(R.id.thumb_gallery);

        tapPage(host, 0, 2);
        ZoomImageView page = (ZoomImageView) ((FullScreenZoomSwankyGallery) host.findViewById(R.id.full_gallery)).getPager().findViewWithTag(0);
        // The first double tap zooms to scale 2 and hides the strip, the action bar and the
        // caption; the second returns to scale 1 and shows all three again.
        assertEquals(2f, page.getCurrentScale(), 0f);
        assertEquals(View.GONE, thumbs.getVisibility());
        assertFalse(host.getActionBar().isShowing());
        assertEquals(Collections.emptyList(), AppHost.texts(host.findViewById(R.id.sliding_panel)));

        tapPage(host, 0, 2);
        assertEquals(1f, page.getCurrentScale(), 0f);
        assertEquals(View.VISIBLE, thumbs.getVisibility());
        assertTrue(host.getActionBar().isShowing());
        assertEquals(Arrays.asList("Doors open"), AppHost.texts(host.findViewById(R.id.sliding_panel)));
    }

    @Test
    public void aReusedThumbLosesItsBorderWhenAnotherSlideIsViewed() {
        ArrayList<GallerySlide> slides = new ArrayList<GallerySlide>(Arrays.asList(new GallerySlide(), new GallerySlide()));
        ThumbPhotoAdapter adapter = new ThumbPhotoAdapter(RuntimeEnvironment.getApplication(), slides);
        Gallery gallery = new Gallery(RuntimeEnvironment.getApplication());
        // The thumb for position 0 is created while position 0 is still the viewed slide.
        View thumb = adapter.getView(0, null, gallery);

        // Moving the viewed index to 1 and then rebinding the same view at position 0 must hide
        // that thumb's selection border.
        adapter.setViewFullIndex(1);

        View border = adapter.getView(0, thumb, gallery).findViewById(R.id.galleryItemThumbSelectedBorder);
        assertEquals(View.INVISIBLE, border.getVisibility());
    }
}
