/*
 * Shows one slideshow as a swipeable full-screen pager, with a strip of thumbnails and a caption
 * inside a sliding panel. onCreate reads the slideshow id and any restored index, and onCreateView
 * sets up the panel and orientation and then starts the API service. The result arrives on the
 * Otto bus, and populatePhotos builds both adapters and moves them to currentPosition. The page,
 * thumb-click, tap and zoom listeners share currentPosition, shouldUpdateThumbPosition and
 * hiddenFromTap. The thumb gallery's selected flag records whether the strip is hidden, and the
 * zoom handlers test that flag before animating.
 */
package com.evverex.library.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Gallery;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.GallerySlide;
import com.evverex.carbonhouseapi.android.model.GallerySlideshow;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetGallerySlideshowEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.adapter.ThumbPhotoAdapter;
import com.evverex.library.android.widget.FullScreenZoomSwankyGallery;
import com.evverex.library.android.widget.SlidingPanelGestureListener;
import com.evverex.library.android.widget.ZoomImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import oak.widget.TextViewWithFont;

/**
 * Detail screen opened from the slideshow list; apiHost, apiVersion and the logging calls come
 * from BaseFragment.
 */
public class GalleryDetailsFragment extends BaseFragment {

    // intent and instance state keys
    private static final String CURRENT_PHOTO_INDEX = "PhotosFragment_CurrentPhotoIndex";
    /**
     * Key shared by getIntentArguments and parseArgs, so the id written by the list screen is the
     * one read back here.
     */
    private static final String GALLERY_SLIDESHOW_ID = "GalleryDetailFragment_GallerySlideshowId";
    /**
     * Index of the slide shown in the full gallery. It is restored in onCreate, changed on every
     * page selection, read by the tap and zoom-out handlers, and saved in onSaveInstanceState.
     */
    private int currentPosition;

    // our gallery slideshow to display
    private String slideshowId;

    // our two galleries
    private FullScreenZoomSwankyGallery fullGallery;
    /**
     * Rebuilt by setupFullGallery each time a slideshow result arrives; its getSlide supplies
     * captions, slide types and media URLs.
     */
    private FullScreenZoomSwankyGallery.FullScreenZoomSwankyAdapter fullGalleryAdapter;
    private Gallery thumbGallery;
    /**
     * Told which index is shown through setViewFullIndex, alongside the border updates done
     * directly on the attached thumbnail views.
     */
    private ThumbPhotoAdapter thumbPhotoAdapter;

    // do we need to scroll the thumb gallery when the full gallery scrolls? we dont when the user taps a thumb
    private boolean shouldUpdateThumbPosition = true;

    /**
     * Panel holding the caption; it is hidden and shown as full-screen mode and zoom change.
     */
    private SlidingUpPanelLayout slidingPanel;

    // image caption and gesture detector for the sliding panel
    private GestureDetectorCompat captionDetector;
    /**
     * Fraction passed both to the panel's setAnchorPoint and to the caption's gesture listener, so
     * the two use the same anchor.
     */
    private static final float ANCHOR_POINT = .15f;
    private TextViewWithFont imageCaption;

    // our slide show for this fragment
    private GallerySlideshow slideshow;

    // save ui state when in fs
    private boolean hiddenFromTap = false;

    // for when we rotate the device
    private boolean isLandscape = false;
    private int screenRotation;

    /** ========================================== Arguments ========================================== */

    public static Bundle getIntentArguments(String slideshowId) {
        // Packs only the slideshow id; the list screen passes these arguments to
        // FragmentHostActivity.
        Bundle args = new Bundle();
        args.putString(GALLERY_SLIDESHOW_ID, slideshowId);
        return args;
    }

    private void parseArgs() {
        Bundle args = getArguments();
        // Without arguments or the key, slideshowId stays null and is passed on like that to the
        // service request.
        if (args != null && args.containsKey(GALLERY_SLIDESHOW_ID)) {
            this.slideshowId = args.getString(GALLERY_SLIDESHOW_ID);
        }
    }

    /** ========================================== Lifecycle ========================================== */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArgs();

        // setup currentPosition
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_PHOTO_INDEX)) {
            // A restored index lets a rotation return to the same slide; a fresh start uses 0, the
            // first slide.
            this.currentPosition = savedInstanceState.getInt(CURRENT_PHOTO_INDEX, 0);
        } else {
            this.currentPosition = 0;
        }

        // determine the orientation
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The display rotation is recorded here, while landscape is decided from the configuration
        // below.
        screenRotation = display.getRotation();
        // The configuration decides landscape, not ROTATION_90 and ROTATION_270, which count the
        // other way on a device whose natural orientation is landscape.
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initViews must run before any of the fields below are touched, since they are only
        // looked up there.
        View view = inflater.inflate(R.layout.fragment_gallery_details, container, false);
        initViews(view);

        // setup our sliding drawer pane
        slidingPanel.setAnchorPoint(ANCHOR_POINT);
        slidingPanel.setIsTransparent(true);
        int transparentClearColor = getResources().getColor(R.color.gallery_text_bg);
        // Keeps 95% of the resource colour's own alpha, for example alpha 200 becomes 190 and
        // alpha 255 becomes round(242.25) = 242, while red, green and blue stay unchanged.
        int transparentAlpha = Math.round(.95f * Color.alpha(transparentClearColor));
        int transparentColor = Color.argb(transparentAlpha
                , Color.red(transparentClearColor)
                , Color.green(transparentClearColor)
                , Color.blue(transparentClearColor));
        slidingPanel.setTransparentColor(transparentColor);
        slidingPanel.setShadowDrawable(getResources().getDrawable(R.drawable.sliding_up_drawer_top));
        // Dragging on the panel itself is turned off; instead caption touches go to
        // captionDetector, whose SlidingPanelGestureListener gets the panel and the same anchor
        // point.
        slidingPanel.setSlidingEnabled(false);
        captionDetector = new GestureDetectorCompat(getActivity(), new SlidingPanelGestureListener(slidingPanel, false, ANCHOR_POINT));
        imageCaption.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the detector's result means the caption consumes a touch only when the
                // detector handles it.
                return captionDetector.onTouchEvent(event);
            }
        });

        // determine how to config our screen layout based on orientation
        if (isLandscape) {
            // Runs before any data arrives. Landscape hides the thumbs and caption and sets
            // hiddenFromTap, so page changes keep the caption hidden until a tap.
            configLandscape();
        } else {
            configPortrait();
        }

        // lets go, grab the data!
        getSlideshow();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The background colour is set only when the host is a FragmentHostActivity; other hosts
        // are left unchanged.
        super.onViewCreated(view, savedInstanceState);

        // update the background color on the host activity
        if (getActivity() instanceof FragmentHostActivity) {
            ((FragmentHostActivity) getActivity()).setBgColor(getResources().getColor(R.color.afv_config_concourse_bg_color));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logScreenStart(R.string.afv_section_gallery);
        // Otto delivers events only to registered subscribers, so a slideshow result posted while
        // this fragment is paused does not reach onGetGallerySlideshowEvent.
        EvveRexBusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        logScreenEnd();
        EvveRexBusProvider.getInstance().unregister(this);
    }

    /** ========================================== Init Views ========================================== */

    @Override
    protected void initViews(View view) {
        this.fullGallery = (FullScreenZoomSwankyGallery) view.findViewById(R.id.full_gallery);
        this.thumbGallery = (Gallery) view.findViewById(R.id.thumb_gallery);
        this.imageCaption = (TextViewWithFont) view.findViewById(R.id.caption);
        this.slidingPanel = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_panel);
    }

    /**
     * Both adapters must exist before the pager is moved and the caption is read, because both
     * steps go through fullGalleryAdapter.
     */
    private void populatePhotos(GallerySlideshow slideshow) {
        // setup our views
        setupFullGallery(slideshow.slides);
        setupThumbsGallery(slideshow.slides);

        // setup current item
        this.fullGallery.getPager().setCurrentItem(currentPosition);
        // The caption is set directly here; later page changes update it through the page-change
        // listener.
        this.imageCaption.setText(this.fullGalleryAdapter.getSlide(currentPosition).slideCaption);

        // update the thumb view
        this.thumbPhotoAdapter.setViewFullIndex(currentPosition);
        // Only attached thumbnail views are visited. getFirstVisiblePosition() + i turns a child
        // index into an adapter position: with first visible 3, child 2 is position 5 and gets the
        // border when currentPosition is 5.
        for (int i = 0; i < this.thumbGallery.getChildCount(); i++) {
            int visibility = (this.thumbGallery.getFirstVisiblePosition() + i == currentPosition)
                    ? View.VISIBLE : View.INVISIBLE;
            View view = this.thumbGallery.getChildAt(i).
                    findViewById(R.id.galleryItemThumbSelectedBorder);
            view.setVisibility(visibility);
        }

        // scroll the thumb gallery to the current item
        this.thumbGallery.setSelection(currentPosition, true);
    }

    /**
     * Each call replaces the adapter and the page, tap and zoom listeners of the full gallery.
     */
    private void setupFullGallery(ArrayList<GallerySlide> photos) {
        // instantiate the gallery
        this.fullGalleryAdapter = new FullScreenZoomSwankyGallery.FullScreenZoomSwankyAdapter(getActivity(), photos);
        this.fullGallery.setAdapter(fullGalleryAdapter);

        // handling what happens when photos are scrolled, also update the thumb gallery
        this.fullGallery.getPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Updated first so the tap and zoom-out handlers read the newly selected slide.
                currentPosition = position;

                // reset the zoom of the selected photo if it is zoomed in
                View view = fullGallery.getPager().findViewWithTag(position);
                // A scale above 1 means the photo is zoomed in. After resetting it, the zoom-out
                // listener is called so the thumb strip and caption come back as they would after
                // a manual zoom-out.
                if (view != null && ((ZoomImageView) view).getCurrentScale() > 1f) {
                    ((ZoomImageView) view).resetScale();
                    if (fullGallery.onZoomChangedListener != null) {
                        fullGallery.onZoomChangedListener.onZoomOut();
                    }
                }

                // update the thumb view
                thumbPhotoAdapter.setViewFullIndex(position);
                for (int i = 0; i < thumbGallery.getChildCount(); i++) {
                    // The same child-to-position mapping as in populatePhotos, here using the
                    // newly selected position.
                    int visibility = (thumbGallery.getFirstVisiblePosition() + i == position) ? View.VISIBLE : View.INVISIBLE;
                    View border = thumbGallery.getChildAt(i).findViewById(R.id.galleryItemThumbSelectedBorder);
                    border.setVisibility(visibility);
                }

                // scroll the thumb galley to the currently selected gallery item
                if (shouldUpdateThumbPosition) {
                    // A swipe scrolls the thumb strip to follow the pager.
                    thumbGallery.setSelection(position, true);
                } else {
                    // The flag was cleared by a thumb tap, so the strip is already on that item.
                    // Resetting it lets later swipes scroll again; for example, tapping thumb 4
                    // while on slide 2 moves the pager, skips setSelection here, and restores the
                    // flag.
                    shouldUpdateThumbPosition = true;
                }

                // grab the slide so we can update the caption
                GallerySlide slide = fullGalleryAdapter.getSlide(position);

                // updated text
                if (slide != null && !TextUtils.isEmpty(slide.slideCaption) && !hiddenFromTap) {
                    // The caption is shown only when the slide has non-empty text and full-screen
                    // mode is off; otherwise it is removed from layout.
                    imageCaption.setText(slide.slideCaption);
                    imageCaption.setVisibility(View.VISIBLE);
                } else {
                    imageCaption.setVisibility(View.GONE);
                }

                // show the caption pane if applicable
                if (!hiddenFromTap) {
                    // Outside full-screen mode the panel is shown again after each swipe, and its
                    // anchor is reapplied.
                    slidingPanel.showPane();
                    slidingPanel.setAnchorPoint(ANCHOR_POINT);
                    slidingPanel.setEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // not used but we have to have it
            }

        });

        // a single tap opens videos, otherwise toggles full screen mode
        this.fullGallery.setOnSingleTapListener(new FullScreenZoomSwankyGallery.OnSingleTapListener() {
            @Override
            public void onSingleTap() {
                // Acts on the slide at currentPosition. A type of "video", in any letter case,
                // opens slideMediaUrl with ACTION_VIEW in another activity; any other slide
                // toggles full-screen mode.
                GallerySlide slide = fullGalleryAdapter.getSlide(currentPosition);
                if ("video".equalsIgnoreCase(slide.type)) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(slide.slideMediaUrl));
                    getActivity().startActivity(i);
                } else {
                    // hiddenFromTap records full-screen mode. Leaving it shows the action bar
                    // before zoomOutHandler brings the strip and caption back; entering it hides
                    // the bar before zoomInHandler.
                    if (hiddenFromTap) {
                        getActivity().getActionBar().show();
                        zoomOutHandler();
                        hiddenFromTap = false;
                    } else {
                        getActivity().getActionBar().hide();
                        zoomInHandler();
                        hiddenFromTap = true;
                    }
                }
            }
        });

        // hide or show the thumb gallery and caption text
        this.fullGallery.setOnZoomChangedListener(new FullScreenZoomSwankyGallery.OnZoomChangedListener() {

            @Override
            public void onZoomIn() {
                // Zooming in the gallery reuses the full-screen handlers, so zoom and tap hide and
                // show the same views.
                zoomInHandler();
            }

            @Override
            public void onZoomOut() {
                zoomOutHandler();
            }
        });
    }

    /**
     * Slides the thumb strip up and the caption down out of view. The strip's selected flag means
     * "already hidden", so a repeated call does nothing.
     */
    private void zoomInHandler() {
        if (!thumbGallery.isSelected()) {
            // Moves the strip from 0 to minus twice its height; for example, a 120 px strip
            // travels up 240 px over 500 ms.
            TranslateAnimation slideUpAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -2 * thumbGallery.getHeight());
            slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    // do nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    thumbGallery.setVisibility(View.GONE);
                    // also hide the action bar if its visible
                    if (getActivity().getActionBar().isShowing()) {
                        getActivity().getActionBar().hide();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // do nothing
                }

            });
            slideUpAnimation.setInterpolator(new AccelerateInterpolator());
            slideUpAnimation.setDuration(500);
            // fillAfter keeps the strip at its final offset until onAnimationEnd removes it with
            // GONE.
            slideUpAnimation.setFillAfter(true);
            // The strip stops taking clicks as soon as it starts leaving.
            thumbGallery.setClickable(false);
            thumbGallery.startAnimation(slideUpAnimation);
            // The flag is set at the start rather than in onAnimationEnd, so a zoom-out during the
            // animation already sees the strip as hidden.
            thumbGallery.setSelected(true);
            // The caption moves down by twice its own height; the panel is hidden when this
            // starts, and the caption becomes GONE when it ends.
            TranslateAnimation slideDownAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 2 * imageCaption.getHeight());
            slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    slidingPanel.hidePane();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imageCaption.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // do nothing
                }

            });
            slideDownAnimation.setInterpolator(new AccelerateInterpolator());
            slideDownAnimation.setDuration(500);
            slideDownAnimation.setFillAfter(true);
            imageCaption.startAnimation(slideDownAnimation);
        }
    }

    /**
     * Reverses zoomInHandler and acts only while the selected flag marks the strip as hidden.
     */
    private void zoomOutHandler() {
        if (thumbGallery.isSelected()) {
            GallerySlide slide = fullGalleryAdapter.getSlide(currentPosition);
            // Page changes made in full-screen mode skip the caption update in onPageSelected, so
            // the text is refreshed here from the current slide.
            if (slide.slideCaption != null) {
                imageCaption.setText(slide.slideCaption);
            }
            // make the thumb view slide back into place
            TranslateAnimation slideDownAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -2 * thumbGallery.getHeight(), Animation.ABSOLUTE, 0);
            slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    // The action bar and the strip become visible at the start, so the slide-in is
                    // seen rather than a jump at the end.
                    if (!getActivity().getActionBar().isShowing()) {
                        getActivity().getActionBar().show();
                    }
                    thumbGallery.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // do nothing
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // do nothing
                }

            });
            slideDownAnimation.setInterpolator(new DecelerateInterpolator());
            slideDownAnimation.setDuration(500);
            slideDownAnimation.setFillAfter(true);
            thumbGallery.setClickable(true);
            thumbGallery.startAnimation(slideDownAnimation);
            // Cleared straight away, so another zoom-in during the animation sees the strip as
            // shown.
            thumbGallery.setSelected(false);
            // The caption rises from twice its height below, and the panel is shown again only
            // once the caption is back in place.
            TranslateAnimation slideUpAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 2 * imageCaption.getHeight(), Animation.ABSOLUTE, 0);
            slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    imageCaption.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    slidingPanel.showPane();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // do nothing
                }

            });
            slideUpAnimation.setInterpolator(new DecelerateInterpolator());
            slideUpAnimation.setDuration(500);
            slideUpAnimation.setFillAfter(true);
            imageCaption.startAnimation(slideUpAnimation);
        }
    }

    /**
     * Creates the thumb adapter with index 0 marked; populatePhotos then marks currentPosition
     * instead.
     */
    private void setupThumbsGallery(ArrayList<GallerySlide> photos) {
        // instantiate the gallery
        this.thumbPhotoAdapter = new ThumbPhotoAdapter(getActivity(), photos);
        this.thumbGallery.setAdapter(thumbPhotoAdapter);
        this.thumbPhotoAdapter.setViewFullIndex(0);

        // handling what happens when in the thumbs is clicked
        this.thumbGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // we found our item so lets take note and disable auto-scrolling of the thumb gallery,
                // unless it is the photo already shown, whose page does not change to turn it back on
                shouldUpdateThumbPosition = position == currentPosition;

                // updated the full gallery
                fullGallery.setCurrentItem(position, true);

                // update the thumb view
                thumbPhotoAdapter.setViewFullIndex(position);
                // Marks the tapped thumbnail at once instead of waiting for onPageSelected, which
                // repeats the same marking.
                for (int i = 0; i < thumbGallery.getChildCount(); i++) {
                    int visibility = (thumbGallery.getFirstVisiblePosition() + i == position)
                            ? View.VISIBLE : View.INVISIBLE;
                    View imageView = thumbGallery.getChildAt(i).
                            findViewById(R.id.galleryItemThumbSelectedBorder);
                    imageView.setVisibility(visibility);
                }
            }
        });
    }

    /** ========================================== Landscape/Portrait Support ========================================== */

    // Configure the screen for default portait
    private void configPortrait() {
        // Restores the normal state, with action bar, strip, panel and caption all visible and
        // full-screen mode off.
        if (!getActivity().getActionBar().isShowing()) {
            getActivity().getActionBar().show();
        }
        thumbGallery.setVisibility(View.VISIBLE);

        slidingPanel.showPane();
        imageCaption.setVisibility(View.VISIBLE);

        hiddenFromTap = false;
    }

    // confiure the screen for landscape
    private void configLandscape() {

        // hide the actionbar
        if (getActivity().getActionBar().isShowing()) {
            getActivity().getActionBar().hide();
        }

        // the thumb gallery
        thumbGallery.setVisibility(View.GONE);
        // Marks the strip as hidden so the first tap or zoom-out slides it in through
        // zoomOutHandler, and zoomInHandler skips it.
        thumbGallery.setSelected(true);

        // the photo caption
        slidingPanel.hidePane();
        imageCaption.setVisibility(View.GONE);

        // Landscape starts in full-screen mode, so the first single tap brings the bars back.
        hiddenFromTap = true;

        // account for the action bar and status bar heights
        int actionBarHeight = getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        // These app dimensions are fallbacks: the theme's actionBarSize replaces the first when it
        // resolves, and the platform's status_bar_height replaces the second when it exists.
        int statusBarHeight = getResources().getDimensionPixelOffset(R.dimen.navigation_bar_height);
        TypedValue tv = new TypedValue();
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // getIdentifier returns 0 when the platform has no such resource, which keeps the
        // fallback.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelOffset(resourceId);
        }

        // make a few adjustments so that the gallery appears below the actionbar
        thumbGallery.setPadding(0, actionBarHeight + statusBarHeight, 0, 0);

        // let the host container draw under the system windows
        getActivity().findViewById(R.id.host_root_container).setFitsSystemWindows(false);
    }

    /** ========================================== Instance State ========================================== */

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // remember the position
        savedInstanceState.putInt(CURRENT_PHOTO_INDEX, this.currentPosition);

        // The index written above is read back in onCreate under the same key.
        super.onSaveInstanceState(savedInstanceState);
    }

    /** ========================================== Network Requests ========================================== */

    @Subscribe
    public void onGetGallerySlideshowEvent(GetGallerySlideshowEvent event) {
        // Only a result with error 0 fills the screen; a null event or any other error code leaves
        // the views as they are.
        if (event != null && event.slidesResponse.error == 0) {
            this.slideshow = event.slidesResponse.slideshow;
            populatePhotos(this.slideshow);
        }
    }

    /**
     * Asks the API service for the slides of slideshowId, using the host and version from
     * BaseFragment.
     */
    private void getSlideshow() {
        // start service and pass in the intent
        Intent getGallerySlidesIntent = EvveRexApiService.getGallerySlidesIntent(getActivity(), this.apiHost, this.apiVersion, slideshowId);
        // The request runs in the service; the fragment gets the outcome only through
        // onGetGallerySlideshowEvent.
        getActivity().startService(getGallerySlidesIntent);
    }


}
