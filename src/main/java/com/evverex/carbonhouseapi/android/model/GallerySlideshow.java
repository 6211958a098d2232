/*
 * Gson-mapped gallery slideshow with title, type, cover image, order, its GallerySlide list and
 * image/video counts.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A class representing a gallery slideshow provided by the API.
 */
public class GallerySlideshow {
    @SerializedName("slideshow_id")
    public String id;

    @SerializedName("slideshow_title")
    public String slideshowTitle;

    @SerializedName("slideshow_type")
    public String slideshowType;

    @SerializedName("slideshow_image")
    public String slideshowImage;

    @SerializedName("slideshow_order")
    public String slideshowOrder;

    /**
     * Counts come as a nested object with separate img and video totals rather than one number.
     */
    @SerializedName("slideshow_count")
    public GallerySlideshowCount slideshowCount;

    @SerializedName(value = "slides")
    public ArrayList<GallerySlide> slides;
}
