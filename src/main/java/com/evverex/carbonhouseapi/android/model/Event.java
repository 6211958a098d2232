/*
 * Gson-mapped event with its venue, showings, ticket block and slideshow, plus two formatted-time
 * fields set in code rather than read from JSON. getPopulatedSlideshow ensures at least one slide
 * by falling back to the event's own image and thumbnail, while hasTickets and hasShowings give
 * null-safe checks before those parts are used.
 */
package com.evverex.carbonhouseapi.android.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Event {
    public static final String HOME = "home";
    public static final String FEATURED = "featured";

    @SerializedName("event_id")
    public String id;

    @SerializedName("event_class")
    public ArrayList<String> classes;

    @SerializedName("event_category")
    public String eventCategory;

    @SerializedName("event_title")
    public String title;

    @SerializedName("event_thumb")
    public String thumb;

    @SerializedName("event_image")
    public String image;

    @SerializedName("event_body")
    public String body;

    @SerializedName("event_venue")
    public Venue eventVenue;

    @SerializedName("event_link")
    public String link;

    @SerializedName("event_slideshow")
    public EventSlideshow slideshow;

    @SerializedName("event_showings")
    public ArrayList<Showing> showings;

    @SerializedName("event_seating")
    public String eventSeating;

    @SerializedName("event_seating_label")
    public String eventSeatingLabel;

    @SerializedName("first_start_time")
    public String firstStartTime;

    @SerializedName("last_start_time")
    public String lastStartTime;

    @SerializedName("event_tickets")
    public EventTickets tickets;

    // Generated properties
    public String formattedStartTime;
    /**
     * No annotation, so parsing fills it only from a JSON key of the same name; otherwise it stays
     * null until code sets it.
     */
    public String formattedShowTime;

    /**
     * Returns the parsed slideshow if it has slides; otherwise it overwrites the field with a
     * one-slide slideshow, so later calls return that same object. Example: slideshow null, image
     * set gives one TYPE_IMAGE slide whose mediaUrl is image and thumbUrl is thumb.
     */
    public EventSlideshow getPopulatedSlideshow() {
        if ((slideshow != null) && (slideshow.slides != null) && (!slideshow.slides.isEmpty())) {
            return slideshow;
        } else {
            slideshow = new EventSlideshow();
            slideshow.slides = new ArrayList<>();
            EventSlide slide = new EventSlide();
            slide.mediaUrl = image;
            slide.thumbUrl = thumb;
            slide.slideType = EventSlide.TYPE_IMAGE;
            slideshow.slides.add(slide);
            return slideshow;
        }
    }

    /**
     * A ticket block whose label is null or empty counts as no tickets, even when it has offers.
     */
    public boolean hasTickets() {
        return (tickets != null) && (!TextUtils.isEmpty(tickets.ticketLabel));
    }

    public boolean hasShowings() {
        return (showings != null) && (!showings.isEmpty());
    }

}
