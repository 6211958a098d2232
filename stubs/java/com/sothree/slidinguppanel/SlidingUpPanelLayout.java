/*
 * Stand-in for SlidingUpPanelLayout (com.sothree.slidinguppanel). The served 3.x releases lack the
 * members the app calls (expandPane, collapsePane, showPane, hidePane, setIsTransparent,
 * setTransparentColor, onPanelAnchored), so this is written from the app's calls.
 *
 * Two children: the main content, and the panel that slides up over it from the bottom. The slide
 * offset runs from 0, fully expanded, to 1, collapsed to the panel height; the anchor point is an
 * offset between them. The panel can be dragged by its drag view, and settles expanded, anchored
 * or collapsed, telling its PanelSlideListener.
 */
package com.sothree.slidinguppanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SlidingUpPanelLayout extends ViewGroup {

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);
    }

    private static final int DEFAULT_PANEL_HEIGHT_DP = 48;

    private int mPanelHeight;
    private float mSlideOffset = 1f;
    private float mAnchorPoint;
    private boolean mTransparent;
    private int mTransparentColor = Color.TRANSPARENT;
    private int mCoveredFadeColor = 0x99000000;
    private Drawable mShadowDrawable;
    private boolean mSlidingEnabled = true;
    private View mDragView;
    private PanelSlideListener mPanelSlideListener;

    private final int mTouchSlop;
    private float mDownY;
    private float mDownOffset;
    private boolean mTouchOnDragView;
    private boolean mDragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPanelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setPanelHeight(int height) {
        mPanelHeight = height;
        requestLayout();
    }

    public void setAnchorPoint(float anchorPoint) {
        mAnchorPoint = anchorPoint;
    }

    /** When transparent, the main content runs under the panel instead of stopping above it. */
    public void setIsTransparent(boolean transparent) {
        mTransparent = transparent;
        requestLayout();
    }

    /** The colour drawn behind the panel when it is transparent. */
    public void setTransparentColor(int color) {
        mTransparentColor = color;
        invalidate();
    }

    /** The colour that darkens the main content as the panel expands. */
    public void setCoveredFadeColor(int color) {
        mCoveredFadeColor = color;
        invalidate();
    }

    /** Drawn just above the panel's top edge. */
    public void setShadowDrawable(Drawable drawable) {
        mShadowDrawable = drawable;
        invalidate();
    }

    /** Whether the user may drag the panel; the methods below move it either way. */
    public void setSlidingEnabled(boolean enabled) {
        mSlidingEnabled = enabled;
    }

    public void setDragView(View dragView) {
        mDragView = dragView;
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        mPanelSlideListener = listener;
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** Slides the panel to the given offset (0 is fully expanded), showing it if it was hidden. */
    public boolean expandPane(float slideOffset) {
        showPane();
        // The panel jumps to the offset at once, and the listener is told before this returns; the
        // library's expandPane animates the slide instead.
        settle(Math.max(0f, Math.min(1f, slideOffset)));
        return true;
    }

    public boolean collapsePane() {
        settle(1f);
        return true;
    }

    public boolean isExpanded() {
        return isPaneVisible() && mSlideOffset == 0f;
    }

    public boolean isAnchored() {
        return isPaneVisible() && mSlideOffset > 0f && mSlideOffset == mAnchorPoint;
    }

    public void showPane() {
        View panel = getPanel();
        if (panel != null && panel.getVisibility() != View.VISIBLE) {
            panel.setVisibility(View.VISIBLE);
            requestLayout();
        }
    }

    public void hidePane() {
        View panel = getPanel();
        if (panel != null && panel.getVisibility() != View.GONE) {
            panel.setVisibility(View.GONE);
            requestLayout();
        }
    }

    private boolean isPaneVisible() {
        View panel = getPanel();
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    private void slideTo(float slideOffset) {
        mSlideOffset = slideOffset;
        requestLayout();
        invalidate();
        if (mPanelSlideListener != null && getPanel() != null) {
            mPanelSlideListener.onPanelSlide(getPanel(), slideOffset);
        }
    }

    /** Moves the panel to its resting offset and tells the listener where it came to rest. */
    private void settle(float slideOffset) {
        slideTo(slideOffset);
        View panel = getPanel();
        if (mPanelSlideListener == null || panel == null) {
            return;
        }
        if (slideOffset == 1f) {
            mPanelSlideListener.onPanelCollapsed(panel);
        } else if (slideOffset == mAnchorPoint) {
            mPanelSlideListener.onPanelAnchored(panel);
        } else {
            mPanelSlideListener.onPanelExpanded(panel);
        }
    }

    private int getSlideRange() {
        View panel = getPanel();
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - mPanelHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (getChildCount() > 0) {
            int mainHeight = mTransparent || !isPaneVisible() ? height : Math.max(0, height - mPanelHeight);
            getChildAt(0).measure(widthSpec, MeasureSpec.makeMeasureSpec(mainHeight, MeasureSpec.EXACTLY));
        }
        if (isPaneVisible()) {
            getPanel().measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(0, 0, width, main.getMeasuredHeight());
        }
        if (isPaneVisible()) {
            View panel = getPanel();
            int top = getPanelTop();
            panel.layout(0, top, width, top + panel.getMeasuredHeight());
        }
    }

    private int getPanelTop() {
        return getHeight() - mPanelHeight - Math.round((1f - mSlideOffset) * getSlideRange());
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == getChildAt(0) && isPaneVisible()) {
            int top = getPanelTop();
            int fadeAlpha = Math.round(Color.alpha(mCoveredFadeColor) * (1f - mSlideOffset));
            if (fadeAlpha > 0) {
                canvas.save();
                canvas.clipRect(0, 0, getWidth(), top);
                canvas.drawColor((mCoveredFadeColor & 0x00FFFFFF) | (fadeAlpha << 24));
                canvas.restore();
            }
            if (mTransparent && Color.alpha(mTransparentColor) > 0) {
                canvas.save();
                canvas.clipRect(0, top, getWidth(), getHeight());
                canvas.drawColor(mTransparentColor);
                canvas.restore();
            }
            if (mShadowDrawable != null) {
                int shadowHeight = Math.max(mShadowDrawable.getIntrinsicHeight(), 1);
                mShadowDrawable.setBounds(0, top - shadowHeight, getWidth(), top);
                mShadowDrawable.draw(canvas);
            }
        }
        return result;
    }

    private boolean isOnDragView(MotionEvent ev) {
        View dragView = mDragView != null ? mDragView : getPanel();
        if (dragView == null || !dragView.isShown()) {
            return false;
        }
        Rect bounds = new Rect();
        dragView.getGlobalVisibleRect(bounds);
        int[] location = new int[2];
        getLocationOnScreen(location);
        return bounds.contains((int) ev.getX() + location[0], (int) ev.getY() + location[1]);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSlidingEnabled || !isPaneVisible()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchOnDragView = isOnDragView(ev);
                mDragging = false;
                mDownY = ev.getY();
                mDownOffset = mSlideOffset;
                return false;
            case MotionEvent.ACTION_MOVE:
                mDragging = mTouchOnDragView && Math.abs(ev.getY() - mDownY) > mTouchSlop;
                return mDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSlidingEnabled || !isPaneVisible()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchOnDragView = isOnDragView(ev);
                mDownY = ev.getY();
                mDownOffset = mSlideOffset;
                return mTouchOnDragView;
            case MotionEvent.ACTION_MOVE:
                if (mTouchOnDragView && getSlideRange() > 0) {
                    float offset = mDownOffset + (ev.getY() - mDownY) / getSlideRange();
                    slideTo(Math.max(0f, Math.min(1f, offset)));
                }
                return mTouchOnDragView;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouchOnDragView) {
                    // On release this stub settles at whichever of 0, the anchor point or 1 is
                    // nearest the current offset and ignores fling speed, unlike the library,
                    // which also weighs the release velocity and animates to the resting place.
                    settle(nearestRestingOffset());
                }
                mTouchOnDragView = false;
                mDragging = false;
                return true;
            default:
                return mTouchOnDragView;
        }
    }

    private float nearestRestingOffset() {
        float nearest = 1f;
        for (float offset : new float[] {0f, mAnchorPoint, 1f}) {
            if (Math.abs(offset - mSlideOffset) < Math.abs(nearest - mSlideOffset)) {
                nearest = offset;
            }
        }
        return nearest;
    }
}
