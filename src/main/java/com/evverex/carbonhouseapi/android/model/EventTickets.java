/*
 * Gson-mapped ticket block of an event; Event.hasTickets treats it as present only when
 * ticketLabel is non-empty.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventTickets {
    @SerializedName("ticket_label")
    public String ticketLabel;

    @SerializedName("ticket_offers")
    public ArrayList<EventTicketOffer> ticketOffers;
}
