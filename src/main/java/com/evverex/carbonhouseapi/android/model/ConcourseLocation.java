/*
 * Gson-mapped location on a concourse level, with integer x/y coordinates and its category, usable
 * in sectioned lists through oak.Sectionable.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import oak.Sectionable;

public class ConcourseLocation implements Sectionable {
    @SerializedName("location_id")
    public String id;

    @SerializedName("location_title")
    public String title;

    @SerializedName("location_description")
    public String description;

    @SerializedName("location_level")
    public String level;

    @SerializedName("location_x_coor")
    public int xCoordinate;

    @SerializedName("location_y_coor")
    public int yCoordinate;

    @SerializedName("location_cat_id")
    public String categoryId;

    @SerializedName("location_cat_name")
    public String categoryName;

    /**
     * Sections are keyed by category name, so locations that share a categoryName group together,
     * and a null name gives a null section.
     */
    @Override
    public String getSection() {
        return categoryName;
    }
}
