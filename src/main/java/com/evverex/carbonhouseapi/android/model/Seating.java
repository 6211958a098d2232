/*
 * Gson-mapped seating entry whose natural order comes from the order field through compareTo.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

public class Seating implements Comparable<Seating> {
    @SerializedName("feature_id")
    public String id;

    @SerializedName("feature_name")
    public String name;

    @SerializedName("feature_deep_link")
    public String deepLink;

    @SerializedName("feature_order")
    public int order;

    @SerializedName("feature_display_initial_chrome")
    public boolean displayInitialChrome;

    /**
     * Subtraction gives ascending order: 2 against 5 returns -3 so 2 sorts first, and equal orders
     * return 0.
     */
    @Override
    public int compareTo(Seating another) {
        return order - another.order;
    }
}
