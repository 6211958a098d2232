package com.evverex.library.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.library.android.fragment.EventsHeaderFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Supplies one EventsHeaderFragment per featured event of the events list's header pager.
 */
public class EventHeaderPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Event> mEvents;
    private Gson mGson = new Gson();

    public EventHeaderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setEvents(ArrayList<Event> events) {
        // FragmentPagerAdapter calls getItem only for positions it has no fragment for yet, so
        // pages already made keep their old event.
        mEvents = events;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new EventsHeaderFragment();
        // The event goes into the arguments, not a field, so the fragment manager can rebuild the
        // page from them alone.
        fragment.setArguments(EventsHeaderFragment.getIntentArguments(mGson, mEvents.get(position), position));
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager can be attached before the events arrive.
        return (mEvents == null) ? 0 : mEvents.size();
    }

    public Event getEvent(int position) {
        return mEvents.get(position);
    }
}
