/*
 * Wraps a full-frame ViewPager whose pages come from FullScreenZoomSwankyAdapter. The adapter
 * builds one ZoomImageView per slide, tags it with its position, loads its image through
 * ImageLoader and wires it to the gallery's two relay listeners. It finds the gallery as the
 * parent of the pager it fills, so it works only for a pager inside this gallery. The relays
 * forward to whichever outside listeners are set when the event happens, so listeners may be set
 * or changed after pages exist. The pager's intercept check finds the current page by its tag to
 * choose between paging and panning.
 */
package com.evverex.library.android.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evverex.carbonhouseapi.android.model.GallerySlide;
import com.evverex.library.android.R;
import com.evverex.library.android.util.AfvUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * A full screen pager of slides. Each page is a ZoomImageView tagged with its Integer position; a
 * single tap on a page and its zoom changes go to the listeners set here. While the page on screen
 * is zoomed in, drags pan the photo instead of paging.
 */
public class FullScreenZoomSwankyGallery extends FrameLayout {

    /**
     * Called only once a tap is confirmed as single, so a double tap that zooms does not also fire
     * it.
     */
    public interface OnSingleTapListener {
        void onSingleTap();
    }

    /**
     * onZoomIn fires when a page goes from fitted to zoomed in, and onZoomOut when it returns to
     * scale 1. Steps within the zoomed range send nothing.
     */
    public interface OnZoomChangedListener {
        void onZoomIn();

        void onZoomOut();
    }

    private ViewPager pager;
    private OnSingleTapListener onSingleTapListener;
    /**
     * Public, and also set by setOnZoomChangedListener. Either way the relay reads it at each
     * event.
     */
    public OnZoomChangedListener onZoomChangedListener;

    // the pages tell these, which pass it on to the listeners set at that time
    private OnSingleTapListener pageTapListener = new OnSingleTapListener() {
        @Override
        public void onSingleTap() {
            if (onSingleTapListener != null) {
                onSingleTapListener.onSingleTap();
            }
        }
    };
    private OnZoomChangedListener pageZoomListener = new OnZoomChangedListener() {
        @Override
        public void onZoomIn() {
            if (onZoomChangedListener != null) {
                onZoomChangedListener.onZoomIn();
            }
        }

        @Override
        public void onZoomOut() {
            if (onZoomChangedListener != null) {
                onZoomChangedListener.onZoomOut();
            }
        }
    };

    public FullScreenZoomSwankyGallery(Context context) {
        this(context, null);
    }

    public FullScreenZoomSwankyGallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenZoomSwankyGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // Pages are tagged with a boxed Integer, and getCurrentItem boxes to an equal
                // Integer. findViewWithTag compares with equals, so it finds the page on screen.
                View page = findViewWithTag(getCurrentItem());
                // While zoomed, returning false leaves the drag with the page so it pans. At scale
                // 1 the pager intercepts as usual and swipes. The cast relies on every page being
                // the ZoomImageView the adapter builds.
                if (page != null && ((ZoomImageView) page).getCurrentScale() > 1f) {
                    return false;
                }
                return super.onInterceptTouchEvent(ev);
            }
        };
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getPager() {
        return pager;
    }

    public void setAdapter(FullScreenZoomSwankyAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        pager.setCurrentItem(position, smoothScroll);
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        this.onSingleTapListener = listener;
    }

    public void setOnZoomChangedListener(OnZoomChangedListener listener) {
        this.onZoomChangedListener = listener;
    }

    /**
     * One ZoomImageView per slide: a photo shows its media, a video its placeholder with a play
     * icon.
     */
    public static class FullScreenZoomSwankyAdapter extends PagerAdapter {
        private ImageLoader imageLoader = ImageLoader.getInstance();
        private Context context;
        private ArrayList<GallerySlide> slides;

        public FullScreenZoomSwankyAdapter(Context context, ArrayList<GallerySlide> slides) {
            this.context = context;
            this.slides = slides;
        }

        public GallerySlide getSlide(int position) {
            return slides.get(position);
        }

        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The container is the ViewPager, and its parent is the gallery that added it in the
            // constructor.
            FullScreenZoomSwankyGallery gallery = (FullScreenZoomSwankyGallery) container.getParent();
            GallerySlide slide = slides.get(position);
            ZoomImageView page = new ZoomImageView(context);
            // This is the tag the pager's intercept check looks up.
            page.setTag(position);
            page.setOnSingleTapListener(gallery.pageTapListener);
            page.setOnZoomChangedListener(gallery.pageZoomListener);
            // The type is compared ignoring case. Any other type, null included, is shown as a
            // photo from its media url.
            if (GallerySlide.MEDIA_TYPE_VIDEO.equalsIgnoreCase(slide.type)) {
                page.setPlayIcon(context.getResources().getDrawable(R.drawable.ic_play));
                imageLoader.displayImage(slide.slidePlaceholderUrl, page, AfvUtils.DEFAULT_DISPLAY_IMAGE_OPTIONS);
            } else {
                imageLoader.displayImage(slide.slideMediaUrl, page, AfvUtils.DEFAULT_DISPLAY_IMAGE_OPTIONS);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is removed. When the page comes back into range, instantiateItem
            // builds it again and reloads its image.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so the test is identity.
            return view == object;
        }
    }
}
