/*
 * Gson-mapped image and video totals nested under slideshow_count in a gallery slideshow.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

public class GallerySlideshowCount {
    @SerializedName("img")
    public int img;

    @SerializedName("video")
    public int video;
}
