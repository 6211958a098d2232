/*
 * Builds the header on event detail pages: one slide image, or a video's placeholder with a play
 * button, captioned with the event title and show time. getIntentArguments packs the slide as JSON
 * with the parent event's title, formatted show time and optional venue id. onCreate unpacks them
 * through parseBundle, and onCreateView inflates the layout, binds the views and fills them in
 * populateViews. The venue name is added to the time text only when the host is a BaseActivity
 * that can resolve the venue id.
 */
package com.evverex.library.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.carbonhouseapi.android.model.EventSlide;
import com.evverex.carbonhouseapi.android.model.Venue;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.BaseActivity;
import com.evverex.library.android.util.AfvUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The header fragment on the event detail pages.
 *
 */
public class SlideHeaderFragment extends BaseFragment {

    private static final String SLIDE_JSON_KEY
            = "SlideHeaderFragment_SlideJsonKey";
    private static final String TITLE_KEY
            = "SlideHeaderFragment_TitleKey";
    private static final String DATE_TIME_KEY
            = "SlideHeaderFragment_DateTimeKey";
    private static final String VENUE_ID_KEY
        = "SliderHeaderFragment_VenueIdKey";

    /**
     * The fragment's own Gson, used to turn the slide JSON back into an EventSlide.
     */
    private Gson mGson = new Gson();

    private EventSlide mSlide;
    private String mTitle;
    private String mDateTime;
    /**
     * Null when the arguments carry no venue id; populateViews then shows the time without a
     * venue.
     */
    private String mVenueId;

    private TextView mTitleText;
    private TextView mDateTimeText;
    private ImageView mImageView;
    private ImageView mPlayBtnImageView;

    private ImageLoader mImageLoader = ImageLoader.getInstance();

    public SlideHeaderFragment() {
        // No-args constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        parseBundle(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_events_header,
                container, false);

        initViews(view);

        populateViews();

        return view;
    }

    /**
     * Builds the arguments bundle for this fragment: the slide as JSON, the
     * parent event's title and formatted show time, and its venue id if set.
     */
    public static Bundle getIntentArguments(Gson gson, EventSlide slide,
            Event parentEvent) {
        Bundle bundle = new Bundle();

        bundle.putString(SLIDE_JSON_KEY, gson.toJson(slide));
        bundle.putString(TITLE_KEY, parentEvent.title);
        bundle.putString(DATE_TIME_KEY, parentEvent.formattedShowTime);
        // The venue id is stored only when the event has a venue with a non-empty id; otherwise
        // the key is absent.
        if (parentEvent.eventVenue != null && !TextUtils.isEmpty(parentEvent.eventVenue.id)) {
            bundle.putString(VENUE_ID_KEY, parentEvent.eventVenue.id);
        }

        return bundle;
    }

    /**
     * Add caption to the views.
     */
    private void populateViews() {

        // Starts from the show time and may gain a venue suffix, for example "Fri 8 PM" becoming
        // "Fri 8 PM - Main Hall".
        String txtDateTimeVenue = mDateTime;

        /**
         * if there is a venue id and the activity context is the base activity
         * then we can add the venue name to the formatted show date time
          */
        if (!TextUtils.isEmpty(mVenueId) && getActivity() instanceof BaseActivity) {
            Venue v = ((BaseActivity) getActivity()).getVenueForId(mVenueId);

            // The suffix is added only when the host activity resolves the id to a venue.
            if (v != null) {
                txtDateTimeVenue = txtDateTimeVenue + " - " + v.title;
            }
        }

        // Image slides show mediaUrl with no play button, and video slides show placeholderUrl
        // with the play button. Any other type leaves the inflated views unfilled, without title
        // or time.
        if (mSlide.slideType.equals("img")) {
            mPlayBtnImageView.setVisibility(View.GONE);

            mImageLoader.displayImage(mSlide.mediaUrl, mImageView,
                    AfvUtils.DEFAULT_DISPLAY_IMAGE_OPTIONS);

            mTitleText.setText(mTitle);
            mDateTimeText.setText(txtDateTimeVenue);
        } else if (mSlide.slideType.equals("video")) {
            mPlayBtnImageView.setVisibility(View.VISIBLE);

            mImageLoader.displayImage(mSlide.placeholderUrl, mImageView,
                    AfvUtils.DEFAULT_DISPLAY_IMAGE_OPTIONS);

            mTitleText.setText(mTitle);
            mDateTimeText.setText(txtDateTimeVenue);
        }
    }

    @Override
    protected void initViews(View view) {
        mImageView = (ImageView) view.findViewById(R.id.image);
        mPlayBtnImageView = (ImageView) view.findViewById(R.id.play_btn_img);
        mTitleText = (TextView) view.findViewById(R.id.hero_title);
        mDateTimeText = (TextView) view.findViewById(R.id.hero_date);
    }

    /**
     * Each field is assigned only when its key is present; the slide, title and time otherwise
     * keep their earlier values.
     */
    private void parseBundle(Bundle args) {
        if (args != null && args.containsKey(SLIDE_JSON_KEY)) {
            mSlide = mGson.fromJson(args.getString(SLIDE_JSON_KEY),
                    EventSlide.class);
        }

        if (args != null && args.containsKey(TITLE_KEY)) {
            mTitle = args.getString(TITLE_KEY);
        }

        if (args != null && args.containsKey(DATE_TIME_KEY)) {
            mDateTime = args.getString(DATE_TIME_KEY);
        }

        /**
         * Venue id may not be set.  If not, set mVenueId to null.
         */
        if (args != null && args.containsKey(VENUE_ID_KEY)) {
            mVenueId = args.getString(VENUE_ID_KEY);
        } else {
            mVenueId = null;
        }
    }

}
