/*
 * Gson-mapped ticket offer with title, price, description and a link whose kind is named by
 * linkType.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

public class EventTicketOffer {
    /**
     * Constants to compare with linkType; parsing stores whatever string the JSON holds, and price
     * likewise stays the raw string.
     */
    public static final String TICKET_LINK_TYPE_SMS = "sms";
    public static final String TICKET_LINK_TYPE_PHONE = "phone";
    public static final String TICKET_LINK_TYPE_WEB = "web";
    public static final String TICKET_LINK_TYPE_APP = "app";

    @SerializedName("ticket_title")
    public String title;

    @SerializedName("ticket_price")
    public String price;

    @SerializedName("ticket_link_label")
    public String linkLabel;

    @SerializedName("ticket_link_type")
    public String linkType;

    @SerializedName("ticket_link")
    public String link;

    @SerializedName("ticket_description")
    public String description;
}
