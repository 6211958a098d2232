/*
 * Gson-mapped showing with raw start and end times, a TBA flag, and a formattedStartTime filled in
 * code.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

public class Showing {

    @SerializedName("showing_id")
    public String id;

    @SerializedName("showing_start_time")
    public String startTime;

    @SerializedName("showing_end_time")
    public String endTime;

    /**
     * A missing key leaves it false.
     */
    @SerializedName("showing_tba")
    public boolean isTBA;

    // Generated properties
    public String formattedStartTime;

}
