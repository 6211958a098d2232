/*
 * Gson-mapped push notification whose route drives hasEventId and hasNewsId and whose published
 * value, epoch seconds as a string, drives the age helpers.
 */
package com.evverex.carbonhouseapi.android.model;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A class representing a notification entity provided by the API.
 */
public class Notification {

    @SerializedName("notification_id")
    public String id;

    @SerializedName("notification_title")
    public String title;

    @SerializedName("notification_body")
    public String body;

    @SerializedName("notification_route")
    public String route;

    @SerializedName("notification_published")
    public String published;

    @SerializedName("notification_tags")
    public String tags;

    /**
     * A plain substring test: a route containing events anywhere counts, and one route can satisfy
     * both this and hasNewsId.
     */
    public boolean hasEventId() {
        return !TextUtils.isEmpty(route) && route.contains("events");
    }

    public boolean hasNewsId() {
        return !TextUtils.isEmpty(route) && route.contains("news");
    }

    /**
     * Whole days elapsed, truncated toward zero: published 90000 seconds before now gives 90000000
     * ms / 86400000 = 1. A null or non-numeric published throws NumberFormatException.
     */
    public int getDaysAgo() {
        Date dateNow = new Date();
        // published is in seconds
        long millisAgo = dateNow.getTime() - (Long.valueOf(published) * 1000L);

        return (int) (millisAgo / DateUtils.DAY_IN_MILLIS);
    }

    /**
     * Same computation in whole hours: 90000 seconds ago gives 25.
     */
    public int getHoursAgo() {
        Date dateNow = new Date();
        // published is in seconds
        long millisAgo = dateNow.getTime() - (Long.valueOf(published) * 1000L);

        return (int) (millisAgo / DateUtils.HOUR_IN_MILLIS);
    }
}
