/*
 * Gson-mapped venue with description, images, postal address, phone numbers, social ids, timezone
 * and coordinates, each stored as the string the JSON sends.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

public class Venue {
    @SerializedName("venue_id")
    public String id;

    @SerializedName("venue_title")
    public String title;

    @SerializedName("venue_description")
    public String description;

    @SerializedName("venue_thumb")
    public String thumb;

    @SerializedName("venue_image")
    public String image;

    @SerializedName("venue_address")
    public String address;

    @SerializedName("venue_city")
    public String city;

    @SerializedName("venue_state")
    public String state;

    @SerializedName("venue_zip")
    public String zip;

    @SerializedName("venue_phone")
    public String phone;

    @SerializedName("venue_ticket_phone")
    public String ticketPhone;

    @SerializedName("venue_facebook")
    public String facebookId;

    @SerializedName("venue_twitter")
    public String twitter;

    @SerializedName("venue_foursquare")
    public String foursquareId;

    @SerializedName("venue_timezone")
    public String venueTimezone;

    /**
     * Two timezone keys are kept side by side; nothing here relates one to the other.
     */
    @SerializedName("venue_timezone_string")
    public String timezoneString;

    /**
     * Coordinates stay strings; converting them to numbers, and handling null or malformed values,
     * is left to the reader of these fields.
     */
    @SerializedName("venue_lat")
    public String latitude;

    @SerializedName("venue_long")
    public String longitude;

    @SerializedName("venue_directions")
    public String directions;
}
