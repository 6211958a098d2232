/*
 * Gson-mapped news article with text, images, link, related event and slideshow, plus two
 * formatted-date fields set in code rather than read from JSON.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A class representing an news entity provided by the API.
 */
public class News {
    public static final String HOME = "home";
    public static final String FEATURED = "featured";

    @SerializedName("news_id")
    public String id;

    @SerializedName("news_title")
    public String title;

    @SerializedName("news_class")
    public ArrayList<String> classes;

    @SerializedName("news_thumb")
    public String thumb;

    @SerializedName("news_image")
    public String image;

    @SerializedName("news_teaser")
    public String teaser;

    @SerializedName("news_body")
    public String body;

    /**
     * Stays the raw string from the JSON; nothing here derives the formatted date fields from it.
     */
    @SerializedName("news_published")
    public String published;

    @SerializedName("news_link")
    public String link;

    @SerializedName("news_event")
    public String newsEvent;

    @SerializedName("news_slideshow")
    public NewsSlideshow slideshow;

    /**
     * No annotation: parsing fills it only from a JSON key with this exact name, otherwise it
     * stays null until code sets it.
     */
    public String formattedPublishedDate;

    public String formattedPublishedDateWithYear;
}
