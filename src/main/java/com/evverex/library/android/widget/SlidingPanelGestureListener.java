/*
 * Toggles a SlidingUpPanelLayout between collapsed and expanded to a set fraction, in response to
 * vertical flings and single taps. The panel's state is tracked in panelIsExpanded, which only
 * this listener's own calls keep in step with the panel.
 */
package com.evverex.library.android.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SlidingPanelGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	/**
	 * Minimum vertical fling distance, in the events' pixel coordinates.
	 */
	private static int DEFAULT_MIN_FLING_DISTANCE = 50;
	/**
	 * Fraction passed to expandPane when no expansion is given.
	 */
	private static float DEFAULT_MAX_EXPAND = 0.5f;
	
	SlidingUpPanelLayout slidingPanel;
	boolean panelIsExpanded;
	float maxPanelExpansion;
	
	public SlidingPanelGestureListener(SlidingUpPanelLayout panel, boolean isExpanded, float maxExpansion) {
		slidingPanel = panel;
		panelIsExpanded = isExpanded;
		maxPanelExpansion = maxExpansion;
	}
	
	public SlidingPanelGestureListener(SlidingUpPanelLayout panel) {
		this(panel, false, DEFAULT_MAX_EXPAND);
	}

	@Override
	public boolean onDown(MotionEvent me) {
		// Returning true on down lets GestureDetector go on to report flings and confirmed taps.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		 // With e1.y 400 and e2.y 320 the distance is 80 > 50 upward, so the panel expands. The
		 // second check needs the opposite direction, so one fling never does both.
		 final int DELTA = DEFAULT_MIN_FLING_DISTANCE;
		 
		 if (((e1.getY() - e2.getY()) > DELTA)&&(panelIsExpanded == false)) {
		     // Expand Up
			 slidingPanel.expandPane(maxPanelExpansion);
			 panelIsExpanded = true;
		 }
		 if (((e2.getY() - e1.getY()) > DELTA)&&(panelIsExpanded == true)) {
			 // Collapse Down
			 slidingPanel.collapsePane();
			 panelIsExpanded = false;
		 }
		 
		 return true;
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent me) {
		// A tap reverses the tracked state whatever its position.
		if(panelIsExpanded == false) {
	     // Expand Up
		 slidingPanel.expandPane(maxPanelExpansion);
		 panelIsExpanded = true;
		}
		else {
		 // Collapse Down
		 slidingPanel.collapsePane();
		 panelIsExpanded = false;
		}
		
		return true;
	}

}
