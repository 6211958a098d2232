/*
 * Shows its drawable through a matrix with two parts. fitMatrix is recomputed whenever the
 * drawable or the view size changes, and centres and scales the image to fit. Touches go to a
 * scale detector for pinches and a gesture detector for taps, double taps and drags. Every zoom
 * goes through zoomTo, which keeps the scale between 1 and 3 and tells the listener when the view
 * crosses between fitted and zoomed. currentScale follows the scale held in zoomMatrix, and the
 * gallery reads it to decide whether drags pan here.
 */
package com.evverex.library.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view fitted to its size that zooms with a pinch or a double tap and pans while zoomed
 * in. A single tap and a change between fitted and zoomed in are told to the listeners; an
 * optional play icon is drawn in the middle.
 */
public class ZoomImageView extends ImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    // fits the image in the view; zoomMatrix holds the user's zoom and pan on top of it
    private Matrix fitMatrix = new Matrix();
    private Matrix zoomMatrix = new Matrix();
    /**
     * Total zoom over the fitted image, from 1 to MAX_SCALE. zoomTo uses it to turn an absolute
     * scale into the relative factor postScale needs.
     */
    private float currentScale = 1f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private FullScreenZoomSwankyGallery.OnSingleTapListener onSingleTapListener;
    private FullScreenZoomSwankyGallery.OnZoomChangedListener onZoomChangedListener;
    private Drawable playIcon;

    public ZoomImageView(Context context) {
        super(context);
        // With the MATRIX scale type the view draws through setImageMatrix; any other type ignores
        // the matrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is relative to the previous scale event, so it is multiplied into
                // currentScale. For example, scale 1.5 and factor 1.2 ask for 1.8 around the pinch
                // focus.
                zoomTo(currentScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onSingleTapListener != null) {
                    onSingleTapListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles: when zoomed it goes back to 1, otherwise to 2 centred on
                // the tap.
                zoomTo(currentScale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags pan only when zoomed. The distances are the previous point minus the
                // current one, hence the negation so the image follows the finger.
                if (currentScale > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    updateImageMatrix();
                }
                return true;
            }
        });
    }

    public void setOnSingleTapListener(FullScreenZoomSwankyGallery.OnSingleTapListener listener) {
        this.onSingleTapListener = listener;
    }

    public void setOnZoomChangedListener(FullScreenZoomSwankyGallery.OnZoomChangedListener listener) {
        this.onZoomChangedListener = listener;
    }

    public void setPlayIcon(Drawable playIcon) {
        this.playIcon = playIcon;
        invalidate();
    }

    public float getCurrentScale() {
        return currentScale;
    }

    /**
     * Back to the fitted image; the zoom listener is not told.
     */
    public void resetScale() {
        currentScale = 1f;
        zoomMatrix.reset();
        updateImageMatrix();
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        // Clamped first. For example, a pinch asking for 4 at currentScale 3 becomes 3, so the
        // factor is 3/3 = 1 and nothing moves.
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        boolean wasZoomed = currentScale > 1f;
        // The relative factor is applied around the focus: going from 1 to 2 posts 2, and going
        // from 2 to 1 posts 0.5.
        zoomMatrix.postScale(scale / currentScale, scale / currentScale, focusX, focusY);
        currentScale = scale;
        // At scale 1 the reset also drops any pan left over, so the fitted image is centred
        // exactly again.
        if (scale == 1f) {
            zoomMatrix.reset();
        }
        updateImageMatrix();

        // Only crossing the line at 1 fires: 1 to 2 sends onZoomIn, 2 to 2.5 sends nothing, and
        // 2.5 to 1 sends onZoomOut.
        if (onZoomChangedListener != null && wasZoomed != scale > 1f) {
            if (scale > 1f) {
                onZoomChangedListener.onZoomIn();
            } else {
                onZoomChangedListener.onZoomOut();
            }
        }
    }

    private void updateImageMatrix() {
        // Copying keeps fitMatrix unchanged. postConcat applies the zoom after the fit, in view
        // coordinates, the same space as the gesture focus points.
        Matrix matrix = new Matrix(fitMatrix);
        matrix.postConcat(zoomMatrix);
        setImageMatrix(matrix);
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            fitMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            updateImageMatrix();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The fit is redone for each new drawable, such as one the image loader sets after layout.
        // zoomMatrix is left as it is.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before layout the width and height are 0, so the fit is redone once the real size is
        // known.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always true so the view keeps getting the rest of the gesture after ACTION_DOWN. Both
        // detectors see every event.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (playIcon != null) {
            // Centred by intrinsic size: a 200 px wide view and a 48 px icon give left 76. It is
            // drawn after super, so it sits on top of the image and does not follow the zoom.
            int left = (getWidth() - playIcon.getIntrinsicWidth()) / 2;
            int top = (getHeight() - playIcon.getIntrinsicHeight()) / 2;
            playIcon.setBounds(left, top, left + playIcon.getIntrinsicWidth(), top + playIcon.getIntrinsicHeight());
            playIcon.draw(canvas);
        }
    }
}
