/*
 * Gson-mapped point of interest with address, phone, link and position, found inside a
 * ConciergeCategory's items list.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

public class ConciergeItem {

    @SerializedName("concierge_id")
    public String id;

    @SerializedName("concierge_title")
    public String title;

    @SerializedName("concierge_address")
    public String address;

    @SerializedName("concierge_city")
    public String city;

    @SerializedName("concierge_state")
    public String state;

    @SerializedName("concierge_zip")
    public String zip;

    /**
     * Latitude and longitude stay strings as sent; turning them into numbers, and dealing with
     * null or malformed values, is left to whoever reads them.
     */
    @SerializedName("concierge_lat")
    public String lat;

    @SerializedName("concierge_long")
    public String lng;

    @SerializedName("concierge_phone")
    public String phone;

    @SerializedName("concierge_link")
    public String link;
}
