/*
 * Gson-mapped slide of an event slideshow, holding media, placeholder and thumbnail URLs and a
 * type tag.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

public class EventSlide {
    /**
     * Constants to compare with slideType; Event.getPopulatedSlideshow sets TYPE_IMAGE on its
     * fallback slide.
     */
    public static final String TYPE_IMAGE = "img";
    public static final String TYPE_VIDEO = "video";

    @SerializedName("slide_id")
    public String id;

    @SerializedName("slide_caption")
    public String caption;

    @SerializedName("slide_media_url")
    public String mediaUrl;

    @SerializedName("slide_placeholder_url")
    public String placeholderUrl;

    @SerializedName("slide_thumb_url")
    public String thumbUrl;

    @SerializedName("slide_type")
    public String slideType;
}
