/*
 * Stand-in for TileView 1.x's com.qozix.tileview.graphics.BitmapDecoder (TileView is not served
 * by any registry): turns a tile or downsample name into a bitmap.
 */
package com.qozix.tileview.graphics;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapDecoder {
    Bitmap decode(String fileName, Context context);
}
