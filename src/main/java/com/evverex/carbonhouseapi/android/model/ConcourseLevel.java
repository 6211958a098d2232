package com.evverex.carbonhouseapi.android.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Concourse level parsed by Gson: a level image plus the locations placed on it.
 */
public class ConcourseLevel {
    @SerializedName("level_id")
    public String id;

    @SerializedName("level_title")
    public String title;

    @SerializedName("level_image")
    public String image;

    @SerializedName("locations")
    public ArrayList<ConcourseLocation> locations;

    /**
     * Built on first request from the locations, never serialized.
     */
    private Map<String, String> categories;

    /**
     * Maps category id to name, first name seen winning for duplicate ids. Returns null when
     * locations is null or empty, and the map is cached, so later changes to locations are not
     * reflected.
     */
    public Map<String, String> getCategories() {
        // Only build the categories if they haven't been parsed yet
        if ((categories == null) && (locations != null) && (!locations.isEmpty())) {
            categories = new HashMap<>();
            // Iterate all the locations
            for (ConcourseLocation l : locations) {
                // If we haven't seen this category before, add it in
                if (!TextUtils.isEmpty(l.categoryId) &&
                        !categories.containsKey(l.categoryId)) {
                    categories.put(l.categoryId, l.categoryName);
                }
            }
        }

        return categories;
    }

    /**
     * Returns null when nothing matches or there are no locations. Comparison ignores case, and a
     * location with a null id throws.
     */
    public ConcourseLocation getLocation(String locationId) {
        if ((locations != null) && (!locations.isEmpty())) {
            // Find the first location with a matching id
            for (ConcourseLocation location : locations) {
                if (location.id.equalsIgnoreCase(locationId)) {
                    return location;
                }
            }
        }

        return null;
    }
}
