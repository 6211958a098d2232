/*
 * Gson-mapped slide used by both gallery and news slideshows, holding caption, media, thumbnail
 * and placeholder URLs plus a type.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * A class representing a gallery slide provided by the API.
 */
public class GallerySlide {
    /**
     * Constants to compare with type values; parsing does not check type against them and keeps
     * any string the JSON sends.
     */
    public static final String MEDIA_TYPE_IMG = "img";
    public static final String MEDIA_TYPE_VIDEO = "video";
    public static final String SLIDE_TYPE_MOBILE_GALLERY = "mobile-gallery";

    @SerializedName("slide_id")
    public String id;

    @SerializedName("slide_type")
    public String type;

    @SerializedName("slide_caption")
    public String slideCaption;

    @SerializedName("slide_media_url")
    public String slideMediaUrl;

    @SerializedName("slide_thumb_url")
    public String slideThumbUrl;

    @SerializedName("slide_placeholder_url")
    public String slidePlaceholderUrl;
}
