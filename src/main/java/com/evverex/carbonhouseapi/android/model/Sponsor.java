/*
 * Gson-mapped sponsor with numeric id, name, deep link and thumbnail URL; feature_id must be
 * numeric here, unlike Seating's string id.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

public class Sponsor {
    @SerializedName("feature_id")
    public int id;

    @SerializedName("feature_name")
    public String name;

    @SerializedName("feature_deep_link")
    public String deepLink;

    @SerializedName("feature_thumb_url")
    public String thumbUrl;
}
