/*
 * Shows one seating chart image full-screen with pinch zoom. The image URL comes from the
 * arguments, either as a Seating in JSON, whose deepLink is used, or as a bare URL, and the bare
 * URL wins when both are present. onCreate reads the arguments and records the window size and
 * orientation before any view exists. When the image finishes loading, its size is compared with
 * that window size to set the zoom limits. In landscape the host's action bar starts hidden, and a
 * tap on the image toggles it.
 */
package com.evverex.library.android.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evverex.carbonhouseapi.android.model.Seating;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.util.AfvUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

public class SeatingDetailsFragment extends BaseFragment {

    /**
     * Argument key for the Seating JSON written by getIntentArguments(Seating, Gson).
     */
    private static final String SEATING_JSON_KEY
            = "SeatingDetailsFragment_SeatingJsonKey";
    /**
     * Argument key for a bare image URL written by getIntentArguments(String).
     */
    private static final String SEATING_IMG_URL
            = "SeatingDetailsFragment_SeatingImgUrl";

    private Seating mSeating;

    private ProgressBar mProgress;
    private ImageView mImageView;
    private PhotoViewAttacher mAttacher;

    private ImageLoader mImageLoader = ImageLoader.getInstance();

    /**
     * URL handed to the image loader, taken from the Seating's deepLink or from the bare URL
     * argument.
     */
    private String seatingUrl;

    /**
     * Window size in pixels taken in onCreate; in landscape the height is reduced by twice the
     * status bar height.
     */
    private int winWidth;
    private int winHeight;

    /**
     * Set from the resource configuration in getWindowDimensions and read in onCreateView to hide
     * the action bar.
     */
    private boolean isLandscape;
    private int screenRotation;

    public SeatingDetailsFragment() {
        // No-args constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseArgs();

        // The window size must be known before the image load callback runs, because the
        // fit-to-screen ratio is computed from it.
        getWindowDimensions();
    }

    /**
     * Parse arguments passed to fragment. Populates a Seating object from
     * its JSON equivalent.
     */
    private void parseArgs() {
        Bundle args = getArguments();

        // The deepLink is read first so that a bare URL under the second key can replace it.
        if (args != null && args.containsKey(SEATING_JSON_KEY)) {
            mSeating = new Gson().fromJson(args.getString(SEATING_JSON_KEY),
                    Seating.class);

            seatingUrl = mSeating.deepLink;
        }

        // A bare URL takes priority; with only this key present, mSeating stays null.
        if (args != null && args.containsKey(SEATING_IMG_URL)) {
            seatingUrl = args.getString(SEATING_IMG_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_seating_details,
                container, false);

        initViews(view);

        // Instantiate PhotoViewAttacher to handle zoom/pinch events
        mAttacher = new PhotoViewAttacher(mImageView);

        // Loads asynchronously; the progress bar is hidden only in onLoadingComplete, and the
        // failure and cancel callbacks do nothing.
        mImageLoader.displayImage(seatingUrl, mImageView,
                AfvUtils.DEFAULT_DISPLAY_IMAGE_OPTIONS, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) { }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) { }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                mProgress.setVisibility(View.GONE);

                final int bmWidth = bitmap.getWidth();
                final int bmHeight = bitmap.getHeight();
                final float ratioW = (float) winWidth / bmWidth;
                final float ratioH = (float) winHeight / bmHeight;
                // The smaller ratio fits the whole image on screen. For example, window 1080x1920
                // and bitmap 2160x1440 give ratioW 0.5 and ratioH 1.33, so ratio 0.5, medium 0.75
                // and maximum 2.0.
                final float ratio = Math.min(ratioW, ratioH);

                // Allows zooming up to four times the fit-to-screen scale.
                // The two branches apply the three scales in opposite orders, so each
                // value is set while it is still consistent with the scales already in place.
                if (ratio < 1) {
                    mAttacher.setMinimumScale(ratio);
                    mAttacher.setMediumScale(ratio * 1.5f);
                    mAttacher.setMaximumScale(4.0f * ratio);
                } else {
                    mAttacher.setMaximumScale(4.0f * ratio);
                    mAttacher.setMediumScale(ratio * 1.5f);
                    mAttacher.setMinimumScale(ratio);
                }

                // The image opens at the fit-to-screen scale, which is also the minimum zoom.
                mAttacher.setScale(ratio);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) { }
        });

        // A single tap toggles the action bar
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (getActivity().getActionBar().isShowing()) {
                    getActivity().getActionBar().hide();
                } else {
                    getActivity().getActionBar().show();
                }
            }
        });

        // In landscape the host root container stops reserving space for system windows, and the
        // action bar starts hidden so the chart can use the full screen.
        if (isLandscape) {
            getActivity().findViewById(R.id.host_root_container).
                    setFitsSystemWindows(false);
            getActivity().getActionBar().hide();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The background colour is set only when the host is a FragmentHostActivity; other hosts
        // keep their own.
        if (getActivity() instanceof FragmentHostActivity) {
            ((FragmentHostActivity) getActivity()).setBgColor(
                    getResources().getColor(R.color.afv_config_concourse_bg_color));
        }
    }

    /**
     * Records the display size and rotation. The configuration, not the rotation, decides landscape.
     */
    private void getWindowDimensions() {
        // A NullPointerException raised here is only printed, so the fields keep their earlier
        // values, which are zero on first creation.
        try {
            final Point point = new Point();

            // Display size in pixels for the current rotation.
            getActivity().getWindowManager().getDefaultDisplay().getSize(point);
            winWidth = point.x;
            winHeight = point.y;

            Display display = ((WindowManager) getActivity().
                    getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            screenRotation = display.getRotation();

            isLandscape = getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE;

            if (isLandscape) {
                // For example, with a 1080 px height and a 75 px status bar, winHeight becomes
                // 1080 - 150 = 930.
                winHeight -= (getStatusBarHeight() * 2);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name; an identifier of 0 means it was
     * not found, and the result is then 0 px.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Serializes the Seating with the caller's Gson; parseArgs reads it back with a new Gson.
     */
    public static Bundle getIntentArguments(Seating seating, Gson gson) {
        Bundle bundle = new Bundle();

        bundle.putString(SEATING_JSON_KEY, gson.toJson(seating));

        return bundle;
    }

    /**
     * Carries only the image URL, so mSeating stays null in the opened fragment.
     */
    public static Bundle getIntentArguments(String imgUrl) {
        Bundle bundle = new Bundle();

        bundle.putString(SEATING_IMG_URL, imgUrl);

        return bundle;
    }

    @Override
    protected void initViews(View view) {
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        mImageView = (ImageView) view.findViewById(R.id.image);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the screen log here, paired with logScreenEnd in onPause.
        logScreenStart(R.string.afv_section_seating_details);
    }

    @Override
    public void onPause() {
        super.onPause();

        logScreenEnd();
    }

}
