package com.evverex.library.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectScrollView;

/**
 * Scroll view that can tell its parent not to intercept touches, and hands touches back when
 * dragged down from the very top; the scroll view counterpart of InterceptingListView.
 */
public class InterceptingScrollView extends EdgeEffectScrollView {

	/**
	 * It starts false, so the parent may intercept until told otherwise.
	 */
	private boolean mIsIntercepting = false;
	private float mCurrX = 0;
	private float mCurrY = 0;

	public InterceptingScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public InterceptingScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public InterceptingScrollView(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Parents reset the flag at the start of each gesture, so it is applied again here.
		getParent().requestDisallowInterceptTouchEvent(mIsIntercepting);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The down point is kept so that move deltas measure the whole drag. For example, a
			// down at y=100 and a move at y=130 with 10px sideways counts as downward.
			mCurrX = event.getX();
			mCurrY = event.getY();
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			float deltaX = ev.getX() - mCurrX;
			float deltaY = ev.getY() - mCurrY;
			// Downward drag while scrolled to the top: let the parent intercept again
			if (deltaY > Math.abs(deltaX) && getScrollY() == 0 && mIsIntercepting) {
				mIsIntercepting = false;
				getParent().requestDisallowInterceptTouchEvent(mIsIntercepting);
			}
		}
		return super.onTouchEvent(ev);
	}

	public void setIsIntercepting(boolean isIntercepting) {
		mIsIntercepting = isIntercepting;
		// It is applied at once as well as on each later intercept.
		getParent().requestDisallowInterceptTouchEvent(mIsIntercepting);
	}
}
