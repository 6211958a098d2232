/*
 * Feeds a ViewPager with one SlideHeaderFragment per EventSlide, each built from the slide and the
 * shared parent Event through SlideHeaderFragment.getIntentArguments using the adapter's own Gson.
 * Set the slides and the parent event before pages are created; with no slides the count is zero,
 * so getItem is never reached on a null list.
 */
package com.evverex.library.android.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.carbonhouseapi.android.model.EventSlide;
import com.evverex.library.android.fragment.SlideHeaderFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SlideHeaderPagerAdapter extends FragmentPagerAdapter {
	private Event mParentEvent;
	private ArrayList<EventSlide> mSlides;
	private Gson mGson = new Gson();
	
	public SlideHeaderPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	// Event is passed on to each slide fragment
	public void setParentEvent(Event parentEvent) {
		mParentEvent = parentEvent;
	}
	
	public void setSlides(ArrayList<EventSlide> slides) {
		mSlides = slides;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only for positions that have no fragment yet, so a
		// page's arguments are fixed when it is first made and later setter calls don't reach
		// pages that already exist.
		Fragment fragment = new SlideHeaderFragment();
		Bundle args = SlideHeaderFragment.getIntentArguments(mGson, mSlides.get(position), mParentEvent);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return (mSlides == null) ? 0 : mSlides.size();
	}
	
	public EventSlide getSlide(int position) {
		return mSlides.get(position);
	}
}
