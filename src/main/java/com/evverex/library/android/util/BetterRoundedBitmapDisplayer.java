/*
 * Acts as a universal image loader BitmapDisplayer. The constructor turns the radius and four
 * corner flags into an eight-value radii array. display paints the loaded bitmap through a shader
 * onto a new bitmap of the same size, inside a path with those corners. The new bitmap is set on
 * the view and returned, and it fades in only when loaded from network or disc cache, so images
 * from memory show at once.
 */
package com.evverex.library.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Displays an image with the chosen corners rounded, fading it in.
 */
public class BetterRoundedBitmapDisplayer implements BitmapDisplayer {

    private final float[] mRadii;
    private final int mFadeInDuration;

    /**
     * @param cornerRadius   the radius, in pixels, of each rounded corner
     * @param topLeft        whether the top left corner is rounded; likewise the next three
     * @param fadeInDuration the fade-in time in milliseconds
     */
    public BetterRoundedBitmapDisplayer(int cornerRadius, boolean topLeft, boolean topRight,
                                        boolean bottomRight, boolean bottomLeft, int fadeInDuration) {
        float tl = topLeft ? cornerRadius : 0;
        float tr = topRight ? cornerRadius : 0;
        float br = bottomRight ? cornerRadius : 0;
        float bl = bottomLeft ? cornerRadius : 0;
        // addRoundRect takes an x and a y radius per corner, in the order top left, top right,
        // bottom right, bottom left, so each value appears twice. For example, radius 12 with only
        // the top corners gives {12,12,12,12,0,0,0,0}.
        mRadii = new float[] {tl, tl, tr, tr, br, br, bl, bl};
        mFadeInDuration = fadeInDuration;
    }

    @Override
    public Bitmap display(Bitmap bitmap, ImageView imageView, LoadedFrom loadedFrom) {
        // ARGB_8888 has an alpha channel, so the area cut off at the corners stays transparent
        // instead of being filled.
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path corners = new Path();
        // The path covers the same 0..width by 0..height area as the bitmap, so the shader maps it
        // pixel for pixel and CLAMP never stretches edge pixels inside the shape.
        corners.addRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), mRadii, Path.Direction.CW);
        new Canvas(rounded).drawPath(corners, paint);
        imageView.setImageBitmap(rounded);
        if (loadedFrom == LoadedFrom.NETWORK || loadedFrom == LoadedFrom.DISC_CACHE) {
            FadeInBitmapDisplayer.animate(imageView, mFadeInDuration);
        }
        return rounded;
    }
}
