/*
 * Gson-mapped API category holding its list of ConciergeItem entries; each field takes the JSON
 * key named in its annotation, and a missing key leaves the Java default.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConciergeCategory {
    @SerializedName("cat_id")
    public String id;

    @SerializedName("cat_name")
    public String name;

    @SerializedName("cat_parent")
    public String parent;

    @SerializedName("cat_order")
    public String order;

    @SerializedName("cat_uri")
    public String uri;

    @SerializedName("cat_count")
    public int count;

    @SerializedName("items")
    public ArrayList<ConciergeItem> items;

    /**
     * Has no annotation, so parsing fills it only from a JSON key with this exact name; otherwise
     * it stays 0 until code sets it.
     */
    public int mapMarkerResId;
}
