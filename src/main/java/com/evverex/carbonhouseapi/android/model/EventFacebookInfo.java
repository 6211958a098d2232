/*
 * Gson-mapped Facebook details for an event: title, date, image, location, ids and a nested
 * attendee page made of an attendee list and paging data.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventFacebookInfo {

    @SerializedName("attendees")
    public EventFacebookAttendees eventFacebookAttendees;

    @SerializedName("date")
    public String date;

    @SerializedName("image")
    public String image;

    @SerializedName("location")
    public String location;

    @SerializedName("title")
    public String title;

    @SerializedName("appId")
    public String appId;

    /**
     * Read as an int, so a non-numeric value or one outside int range makes the parse fail.
     */
    @SerializedName("userId")
    public int userId;

    @SerializedName("event_fb_id")
    public String eventFbId;

    public static class EventFacebookAttendees {

        @SerializedName("data")
        public ArrayList<FacebookAttendee> facebookAttendees;

        @SerializedName("paging")
        public Paging paging;
    }

    public static class FacebookAttendee {

        @SerializedName("name")
        public String name;

        @SerializedName("id")
        public String id;

        @SerializedName("rsvp_status")
        public String rsvpStatus;
    }

    public static class Paging {

        /**
         * The next key is read as a JSON array; a plain string value there would fail the parse.
         */
        @SerializedName("next")
        public ArrayList<String> next;
    }
}
