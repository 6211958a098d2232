/*
 * Decodes TileView tile images from file paths on storage using BitmapFactory.
 */
package com.evverex.library.android.tileview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.qozix.tileview.graphics.BitmapDecoder;

public class ExternalStorageBitmapDecoder implements BitmapDecoder {
    @Override
    public Bitmap decode(String fileName, Context context) {
        // The Context is unused. The result is null when the file cannot be decoded.
        return BitmapFactory.decodeFile(fileName);
    }
}
