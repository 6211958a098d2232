/*
 * Stand-in for TileView 1.x (com.qozix.tileview.TileView; TileView is not served by any
 * registry), as the app calls it: a map of a set size, drawn from detail levels (a downsample
 * under 256-pixel tiles named by a %col%/%row% pattern, read as assets unless another decoder is
 * set), at a scale kept within limits. Markers and callouts are views placed at map coordinates,
 * offset by a fraction of their own size. Drag pans, pinch zooms.
 */
package com.qozix.tileview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.qozix.tileview.graphics.BitmapDecoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class TileView extends ViewGroup {

    private static final int TILE_SIZE = 256;

    private int mMapWidth;
    private int mMapHeight;
    private double mScale = 1;
    private double mMinScale = 0;
    private double mMaxScale = Double.MAX_VALUE;
    private int mViewportPadding;
    private boolean mCacheEnabled;
    private final Map<String, Bitmap> mCache = new HashMap<String, Bitmap>();
    /** Detail scale to {tile pattern, downsample}. */
    private final TreeMap<Float, String[]> mDetailLevels = new TreeMap<Float, String[]>();

    private BitmapDecoder mDecoder = new BitmapDecoder() {
        @Override
        public Bitmap decode(String fileName, Context context) {
            try {
                return BitmapFactory.decodeStream(context.getAssets().open(fileName));
            } catch (IOException e) {
                return null;
            }
        }
    };

    private final GestureDetector mPan;
    private final ScaleGestureDetector mZoom;

    public TileView(Context context) {
        super(context);
        setWillNotDraw(false);
        mPan = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollBy((int) dx, (int) dy);
                return true;
            }
        });
        mZoom = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the map's top left, not about the pinch focus as the real view
                // does.
                setScale(mScale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setSize(int width, int height) {
        mMapWidth = width;
        mMapHeight = height;
        requestLayout();
    }

    public void addDetailLevel(float scale, String tilePattern, String downsample) {
        mDetailLevels.put(scale, new String[] { tilePattern, downsample });
        invalidate();
    }

    public void setDecoder(BitmapDecoder decoder) {
        mDecoder = decoder;
    }

    public void setCacheEnabled(boolean enabled) {
        mCacheEnabled = enabled;
        mCache.clear();
    }

    /** The map keeps the scale it is given; it is never stretched to the view. */
    public void setScaleToFit(boolean scaleToFit) {
    }

    /** Tiles show at once, without fading in. */
    public void setTransitionsEnabled(boolean enabled) {
    }

    /** Tiles are drawn this many pixels beyond each edge of the view. */
    public void setViewportPadding(int padding) {
        mViewportPadding = padding;
    }

    public void setScaleLimits(double min, double max) {
        mMinScale = min;
        mMaxScale = max;
        setScale(mScale);
    }

    public void setScale(double scale) {
        mScale = Math.max(mMinScale, Math.min(mMaxScale, scale));
        scrollTo(getScrollX(), getScrollY());
        requestLayout();
        invalidate();
    }

    public double getScale() {
        return mScale;
    }

    public View addMarker(View view, double x, double y, float anchorX, float anchorY) {
        addView(view, new LayoutParams(x, y, anchorX, anchorY));
        return view;
    }

    public View addCallout(View view, double x, double y, float anchorX, float anchorY) {
        return addMarker(view, x, y, anchorX, anchorY);
    }

    /** Scrolls the map so that the point is in the middle of the view, as far as the map allows. */
    public void slideToAndCenter(double x, double y) {
        // Jumps at once; the real slideToAndCenter animates the scroll.
        scrollTo((int) (x * mScale) - getWidth() / 2, (int) (y * mScale) - getHeight() / 2);
    }

    public void destroy() {
        removeAllViews();
        mDetailLevels.clear();
        mCache.clear();
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, (int) (mMapWidth * mScale) - getWidth());
        int maxY = Math.max(0, (int) (mMapHeight * mScale) - getHeight());
        super.scrollTo(Math.max(0, Math.min(maxX, x)), Math.max(0, Math.min(maxY, y)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mZoom.onTouchEvent(event);
        mPan.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChildren(unspecified, unspecified);
        setMeasuredDimension(resolveSize((int) (mMapWidth * mScale), widthMeasureSpec),
                resolveSize((int) (mMapHeight * mScale), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = (int) (lp.x * mScale + lp.anchorX * child.getMeasuredWidth());
            int top = (int) (lp.y * mScale + lp.anchorY * child.getMeasuredHeight());
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDetailLevels.isEmpty()) {
            return;
        }
        // The smallest detail level at or above the scale, else the largest.
        Float level = mDetailLevels.ceilingKey((float) mScale);
        if (level == null) {
            level = mDetailLevels.lastKey();
        }
        String[] paths = mDetailLevels.get(level);
        Bitmap downsample = bitmap(paths[1]);
        if (downsample != null) {
            canvas.drawBitmap(downsample, null, new Rect(0, 0, (int) (mMapWidth * mScale), (int) (mMapHeight * mScale)), null);
        }
        // Tiles are cut from the map at the level's size and drawn stretched to the scale.
        float stretch = (float) (mScale / level);
        int cols = (int) Math.ceil(mMapWidth * level / TILE_SIZE);
        int rows = (int) Math.ceil(mMapHeight * level / TILE_SIZE);
        int firstCol = Math.max(0, (int) ((getScrollX() - mViewportPadding) / stretch / TILE_SIZE));
        int lastCol = Math.min(cols - 1, (int) ((getScrollX() + getWidth() + mViewportPadding) / stretch / TILE_SIZE));
        int firstRow = Math.max(0, (int) ((getScrollY() - mViewportPadding) / stretch / TILE_SIZE));
        int lastRow = Math.min(rows - 1, (int) ((getScrollY() + getHeight() + mViewportPadding) / stretch / TILE_SIZE));
        canvas.save();
        canvas.scale(stretch, stretch);
        for (int col = firstCol; col <= lastCol; col++) {
            for (int row = firstRow; row <= lastRow; row++) {
                Bitmap tile = bitmap(paths[0].replace("%col%", Integer.toString(col)).replace("%row%", Integer.toString(row)));
                if (tile != null) {
                    canvas.drawBitmap(tile, col * TILE_SIZE, row * TILE_SIZE, null);
                }
            }
        }
        canvas.restore();
    }

    private Bitmap bitmap(String path) {
        Bitmap bitmap = mCache.get(path);
        if (bitmap == null) {
            bitmap = mDecoder.decode(path, getContext());
            if (mCacheEnabled && bitmap != null) {
                mCache.put(path, bitmap);
            }
        }
        return bitmap;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, 0, 0);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Where a marker or callout sits: map coordinates and the anchor as a fraction of its size. */
    private static class LayoutParams extends ViewGroup.LayoutParams {
        final double x;
        final double y;
        final float anchorX;
        final float anchorY;

        LayoutParams(double x, double y, float anchorX, float anchorY) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.x = x;
            this.y = y;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }
    }
}
