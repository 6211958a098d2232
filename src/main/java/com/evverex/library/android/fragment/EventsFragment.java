/*
 * Shows a list of events under a header carousel of the events tagged "home", and opens a detail
 * screen when a row or carousel page is tapped. onCreateView builds the list and header, then
 * getEvents shows a spinner and starts the API service, whose result comes back over the Otto bus
 * to onGetEvents. That result is received only between onResume and onPause, which register and
 * unregister the fragment. The carousel advances through a one-shot Timer that is rebuilt on every
 * page change, on resume and when the nav drawer closes, and is torn down on pause or when the
 * drawer opens. A gesture detector on the pager counts left and right flings, which are reset on
 * resume and logged on pause.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetEventsEvent;
import com.evverex.carbonhouseapi.android.otto.event.NavDrawerToggleEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.BaseActivity;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.adapter.EventHeaderPagerAdapter;
import com.evverex.library.android.adapter.EventsAdapter;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectListView;

public class EventsFragment extends BaseFragment {

    private EdgeEffectListView list;
    private ViewPager headerViewPager;
    private UnderlinePageIndicator headerIndicator;
    private ProgressBar progress;
    private TextView empty;
    private GestureDetector gestureDetector;
    private View.OnTouchListener gestureListener;
    /**
     * Fling counts for the current resume-to-pause session, filled by
     * SwipeGestureDetector.onFling.
     */
    private int swipesLeft;
    private int swipesRight;
    /**
     * Advances the carousel one page and wraps to the first after the last, e.g. with 3 pages and
     * current item 2 it goes to 0; it must run on the UI thread because it touches the ViewPager.
     */
    private Runnable scrollPager = new Runnable() {
        @Override
        public void run() {
            int currentItem = headerViewPager.getCurrentItem();
            if(currentItem >= headerViewPager.getAdapter().getCount() - 1) {
                headerViewPager.setCurrentItem(0, true);
            }
            else {
                headerViewPager.setCurrentItem(headerViewPager.getCurrentItem() + 1, true);
            }
        }
    };

    /**
     * Holds at most one pending auto-advance; a cancelled Timer cannot schedule again, so
     * initTimer always creates a new one.
     */
    private Timer mScrollTimer;

    private static final int SCROLL_RATE_MILLIS = 3500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so gestureListener exists before onCreateView attaches it to the
        // pager.
        gestureDetector = new GestureDetector(getActivity(), new SwipeGestureDetector());
        gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_events, container, false);
        initViews(view);

        // The header is inflated without a parent because ListView.addHeaderView supplies its own
        // layout parameters.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.events_list_header, null);
        headerViewPager = (ViewPager)headerView.findViewById(R.id.pager);
        headerViewPager.setOnTouchListener(gestureListener);
        EventHeaderPagerAdapter ehpa = new EventHeaderPagerAdapter(getChildFragmentManager());
        headerViewPager.setAdapter(ehpa);
        headerIndicator = (UnderlinePageIndicator)headerView.findViewById(R.id.indicator);
        headerIndicator.setViewPager(headerViewPager);
        // Any scroll, selection or state change restarts the countdown, so the carousel moves only
        // after 3.5 seconds without paging; since setCurrentItem in scrollPager also fires these
        // callbacks, each automatic step schedules the next.
        headerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                initTimer();
            }

            @Override
            public void onPageSelected(int position) {
                initTimer();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                initTimer();
            }
        });

        // The header has to be added before setAdapter, so the list wraps EventsAdapter in a
        // HeaderViewListAdapter, which the casts below rely on.
        list.addHeaderView(headerView);
        // Starts with no events; populateData fills the adapter when the service replies.
        list.setAdapter(new EventsAdapter(getActivity(), null));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header row and is ignored; position 3, for example, maps to
                // adapter item 2.
                if(position > 0) {
                    Event e = ((EventsAdapter)((HeaderViewListAdapter)parent.getAdapter()).
                            getWrappedAdapter()).getItem(position - 1); // header offset
                    logGaEvent(R.string.ga_event_category_events,
                               R.string.ga_event_action_event_tapped,
                               e.title,
                               position);
                    Bundle eventDetailArguments = EventDetailsFragment.getIntentArguments(e, mGson);
                    Intent intent = FragmentHostActivity.getIntent(getActivity(), e.title, EventDetailsFragment.class, eventDetailArguments);
                    startActivity(intent);
                }
            }

        });

        getEvents();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clipForTransparentMenu(list);
    }

    private void initTimer() {
        // Cancels any earlier timer first, so repeated calls never leave two auto-advances
        // pending.
        tearDownTimer();
        mScrollTimer = new Timer();
        mScrollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so the UI work is handed to the
                // activity; once the fragment is detached getActivity() is null and the timer
                // shuts itself down instead.
                if(getActivity() != null) {
                    getActivity().runOnUiThread(scrollPager);
                }
                else {
                    cancel();
                    tearDownTimer();
                }
            }
        }, SCROLL_RATE_MILLIS);
    }

    private void tearDownTimer() {
        if (mScrollTimer != null) {
            mScrollTimer.cancel();
            // purge drops the cancelled tasks from the timer's queue.
            mScrollTimer.purge();
        }
    }

    private void getEvents() {
        progress.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);

        // Requires the host activity to be a BaseActivity; the timezone is handed to the service
        // with the API host and version.
        String venueTimezone = ((BaseActivity) getActivity()).getVenueTimezone();
        Intent getEventsIntent = EvveRexApiService.getEventsIntent(getActivity(), apiHost, apiVersion, venueTimezone);
        getActivity().startService(getEventsIntent);
    }

    private void populateData(ArrayList<Event> events) {
        ((EventsAdapter)((HeaderViewListAdapter)list.getAdapter()).
                getWrappedAdapter()).setEvents(events);
        ((EventsAdapter)((HeaderViewListAdapter) list.getAdapter()).
                getWrappedAdapter()).notifyDataSetChanged();

        // Only events whose classes include "home" go into the carousel; the list itself shows all
        // events.
        ArrayList<Event> pagerEvents = new ArrayList<Event>();
        for(Event e : events) {
            if(e.classes.contains("home")) {
                pagerEvents.add(e);
            }
        }

        if(pagerEvents.size() > 0) {
            ((EventHeaderPagerAdapter)headerViewPager.getAdapter()).setEvents(pagerEvents);
            headerViewPager.getAdapter().notifyDataSetChanged();
            headerViewPager.setVisibility(View.VISIBLE);
            // The page indicator is shown only when there is more than one page to move between.
            if(pagerEvents.size() > 1) {
                headerIndicator.setVisibility(View.VISIBLE);
            }
            else {
                headerIndicator.setVisibility(View.GONE);
            }
        }
        else {
            headerViewPager.setVisibility(View.GONE);
            headerIndicator.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onGetEvents(GetEventsEvent eventsEvent) {
        // Data is shown only when the response has error 0 and a non-empty event list; any other
        // reply falls back to the empty message.
        if(eventsEvent.eventsResponse.error == 0
                && eventsEvent.eventsResponse.events != null
                && !eventsEvent.eventsResponse.events.isEmpty()) {
            progress.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            populateData(eventsEvent.eventsResponse.events);
        }
        else {
            showEmpty();
        }
    }

    private void showEmpty() {
        progress.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        // The message is the not_available string formatted with the action bar's current title.
        empty.setText(String.format(getString(R.string.not_available), getActivity().getActionBar().getTitle()));
        empty.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onNavDrawerToggle(NavDrawerToggleEvent toggleEvent) {
        // Auto-advance stops while the drawer is open and restarts once it closes.
        if(toggleEvent.drawerIsOpen) {
            tearDownTimer();
        }
        else {
            initTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered here and unregistered in onPause, so bus events are delivered only while the
        // fragment is resumed.
        EvveRexBusProvider.getInstance().register(this);
        swipesLeft = 0;
        swipesRight = 0;
        initTimer();
        logScreenStart(R.string.afv_section_event_main);
    }

    @Override
    public void onPause() {
        super.onPause();

        EvveRexBusProvider.getInstance().unregister(this);
        tearDownTimer();
        logScreenEnd();
        // Only non-zero counts are logged, each as one event with the count as its value.
        if(swipesLeft  > 0) logGaEvent(R.string.ga_event_category_events, R.string.ga_event_action_viewpager_swiped, "left", swipesLeft);
        if(swipesRight  > 0) logGaEvent(R.string.ga_event_category_events, R.string.ga_event_action_viewpager_swiped, "right", swipesRight);
    }

    @Override
    protected void initViews(View view) {
        list = (EdgeEffectListView) view.findViewById(R.id.list);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        empty = (TextView) view.findViewById(R.id.empty);
    }

    /**
     * Reads flings on the header pager to count swipes and turns single taps into opening the
     * current page's event.
     */
    class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * Distances are in MotionEvent pixels and the velocity is in pixels per second.
         */
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // A fling that drifts more than 250 pixels vertically is not counted, e.g. from y
                // 100 to y 400.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                    return false;
                // right to left swipe
                if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    swipesLeft++;
                }
                else if  (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    swipesRight++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The fling is never reported as consumed, whether or not it was counted, and any
            // exception is printed and the fling skipped.
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Opens the event on the page showing at tap time and logs that page's index.
            Event event = ((EventHeaderPagerAdapter)headerViewPager.getAdapter()).getEvent(headerViewPager.getCurrentItem());
            logGaEvent(R.string.ga_event_category_events, R.string.ga_event_action_viewpager_tapped, event.title, headerViewPager.getCurrentItem());
            Bundle eventDetailArguments = EventDetailsFragment.getIntentArguments(event, mGson);
            Intent intent = FragmentHostActivity.getIntent(getActivity(), event.title, EventDetailsFragment.class, eventDetailArguments);
            startActivity(intent);
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Accepting the down event makes the touch listener return true for it, so the rest of
            // the gesture keeps arriving and taps and flings can be recognised.
            return true;
        }

    }

}
