/*
 * ListView that, once told through setIsIntercepting, asks its parent not to steal touches, and
 * hands them back when the user drags downward while the list is at its top. onInterceptTouchEvent
 * records the touch-down point and sends the current flag to the parent on every event.
 * onTouchEvent compares each move against that point.
 */
package com.evverex.library.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectListView;

public class InterceptingListView extends EdgeEffectListView {

	private boolean mIsIntercepting = false;
	/**
	 * Touch-down coordinates, updated only on ACTION_DOWN and used as the origin for the drag
	 * direction.
	 */
	private float mCurrX = 0;
	private float mCurrY = 0;
	
	public InterceptingListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public InterceptingListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public InterceptingListView(Context context) {
		super(context);
	}

	@Override 
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// The list's own intercept logic runs once per event; its result is returned below.
		boolean intercepted = super.onInterceptTouchEvent(event);
	    // Sent on every event because a ViewGroup clears a child's disallow request when a new
	    // gesture starts.
	    getParent().requestDisallowInterceptTouchEvent(mIsIntercepting);
	    int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
	        	mCurrX = event.getX();
	        	mCurrY = event.getY();
	            break;
        }
        return intercepted;
	 }
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction(); 

        switch (action) {
            case MotionEvent.ACTION_MOVE:
            	int firstVisibleItem = getFirstVisiblePosition();
            	View child = getChildAt(0);
            	// With no child views the top is taken as 0, so an empty list counts as scrolled
            	// to the top.
            	int firstChildTop = (child == null) ? 0 : child.getTop();
            	// A touch down at y 100 that moves to y 130 with an x change of 10 gives deltaY 30
            	// > 10, which counts as a downward drag.
            	float deltaX = ev.getX() - mCurrX ;
            	float deltaY = ev.getY() - mCurrY ;
            	// Downward drag while the list is scrolled to the top: let the parent intercept again
            	if(deltaY > Math.abs(deltaX)) { 
	            	if(firstVisibleItem == 0 && firstChildTop >= 0) {
            			if(mIsIntercepting == true)  {
		            		mIsIntercepting = false;
		            		getParent().requestDisallowInterceptTouchEvent(mIsIntercepting);
            			}
	            	}
            	}
            	break;
        }
        return super.onTouchEvent(ev);
	}
	
	/**
	 * Needs the view to be attached, since the flag goes straight to getParent().
	 */
	public void setIsIntercepting(boolean isIntercepting) {
		mIsIntercepting = isIntercepting;
        getParent().requestDisallowInterceptTouchEvent(mIsIntercepting);
	}
	
}
