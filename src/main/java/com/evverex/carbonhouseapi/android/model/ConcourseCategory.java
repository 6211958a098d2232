/*
 * Gson-mapped concourse category with its ConcourseLocation list; cat_order is read into an int,
 * so a non-numeric value there makes the whole parse fail.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConcourseCategory {
    @SerializedName("cat_id")
    public String id;

    @SerializedName("cat_name")
    public String name;

    @SerializedName("cat_order")
    public int order;

    @SerializedName("cat_active")
    public String active;

    @SerializedName("cat_uri")
    public String uri;

    @SerializedName("cat_parent")
    public String parentCategory;

    @SerializedName("locations")
    public ArrayList<ConcourseLocation> locations;
}
