/*
 * Gson wrapper for the slides array of an event's slideshow.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventSlideshow {
    @SerializedName("slides")
    public ArrayList<EventSlide> slides;
}
