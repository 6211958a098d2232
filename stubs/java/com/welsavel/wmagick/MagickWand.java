/*
 * Stand-in for com.welsavel.wmagick.MagickWand, a native image library (not served by any
 * registry): loads an image file, crops or scales it in place and writes it as PNG, here with
 * Android's Bitmap API, so the global set-up and tear-down have nothing to do.
 */
package com.welsavel.wmagick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class MagickWand {

    private Bitmap mImage;

    public static void conjureMagick() {
    }

    public static void dispelMagick() {
    }

    public MagickWand(String path) {
        mImage = BitmapFactory.decodeFile(path);
    }

    public int getWidth() {
        return mImage.getWidth();
    }

    public int getHeight() {
        return mImage.getHeight();
    }

    public void cropImage(int x, int y, int width, int height) {
        mImage = Bitmap.createBitmap(mImage, x, y, width, height);
    }

    public void scaleImage(int width, int height) {
        mImage = Bitmap.createScaledBitmap(mImage, width, height, true);
    }

    public void writeImage(String path) {
        try {
            FileOutputStream out = new FileOutputStream(path);
            mImage.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void destroyMe() {
        mImage.recycle();
        mImage = null;
    }
}
