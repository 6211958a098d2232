/*
 * Gson-mapped overlay with image, title, link, type, code and start/end values kept as the raw
 * JSON strings.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * A class representing an overlay object provided by the API.
 */
public class Overlay {
    /**
     * Constant to compare with overlayType; parsing accepts any string there.
     */
    public static final String OVERLAY_APP_TYPE = "app";

    @SerializedName("overlay_id")
    public String id;

    @SerializedName("overlay_image")
    public String imgUrl;

    @SerializedName("overlay_title")
    public String title;

    @SerializedName("overlay_link")
    public String link;

    @SerializedName("overlay_type")
    public String overlayType;

    @SerializedName("overlay_code")
    public String code;

    @SerializedName("overlay_start")
    public String startDate;

    @SerializedName("overlay_end")
    public String endDate;
}
