/*
 * Renders one page of the events header carousel, showing an event's image, title and formatted
 * show time. A creator packs the event as Gson JSON along with its pager position through
 * getIntentArguments and passes that bundle as the fragment's arguments. onCreate decodes the
 * bundle, and onCreateView then inflates the layout and fills the views from the decoded event.
 */
package com.evverex.library.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.library.android.R;
import com.evverex.library.android.util.AfvUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

public class EventsHeaderFragment extends BaseFragment {

    /**
     * Both keys are shared between getIntentArguments and parseBundle and must match for the
     * arguments to be read back.
     */
    private static final String EVENT_JSON_KEY = "EventsHeaderFragment_EventJsonKey";

    private static final String EVENT_PAGER_POSITION = "EventsHeaderFragment_EventPagerPosition";

    // -----
    // Private Variables
    // -----

    private Gson mGson = new Gson();

    private ImageLoader mImageLoader = ImageLoader.getInstance();

    private Event mEvent;

    private int pagerPosition;

    // -----
    // Views
    // -----
    private ImageView mImageView;

    private TextView mTitleText;

    private TextView mDateTimeText;

    // -----
    // Lifecycle Methods
    // -----

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // The event must be decoded here, before onCreateView, because populateViews reads mEvent.
        parseBundle(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_events_header, container, false);

        initViews(view);

        // Requires the arguments to have carried an event, because populateViews reads mEvent's
        // fields.
        populateViews();

        return view;

    }

    // -----
    // Helper Methods
    // -----

    public static Bundle getIntentArguments(Gson gson, Event event, int position) {
        Bundle bundle = new Bundle();

        // The event goes in as a JSON string, so parseBundle decodes it into a new Event rather
        // than getting the same object back.
        bundle.putString(EVENT_JSON_KEY, gson.toJson(event));

        bundle.putInt(EVENT_PAGER_POSITION, position);

        return bundle;
    }

    private void populateViews() {

        mImageLoader.displayImage(mEvent.image, mImageView, AfvUtils.DEFAULT_DISPLAY_IMAGE_OPTIONS);
        mTitleText.setText(mEvent.title);
        mDateTimeText.setText(mEvent.formattedShowTime);

    }

    @Override
    protected void initViews(View view) {
        mImageView = (ImageView) view.findViewById(R.id.image);
        mTitleText = (TextView) view.findViewById(R.id.hero_title);
        mDateTimeText = (TextView) view.findViewById(R.id.hero_date);
    }


    private void parseBundle(Bundle args) {
        // Missing arguments or keys leave the fields at their defaults, mEvent null and
        // pagerPosition 0.
        if(args != null) {

            if(args.containsKey(EVENT_JSON_KEY)) {
                mEvent = mGson.fromJson(args.getString(EVENT_JSON_KEY), Event.class);
            }

            if(args.containsKey(EVENT_PAGER_POSITION)) {
                pagerPosition = args.getInt(EVENT_PAGER_POSITION);
            }

        }

    }

}
