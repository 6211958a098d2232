/*
 * Fetches venue content from a JSON web API and turns it into response holder objects. Each public
 * getter fills one URL template with the host, the API version and sometimes an id, then opens the
 * request through the shared OkHttp client. It hands the connection to readJsonToObject, which
 * parses the body with the lazily built Gson and releases the connection. Many getters then pass
 * the parsed models through SanitizeUtils, and getFeatures also maps each feature route to a class
 * name through AfvConfig before sorting. Every call does blocking network I/O; getNotifications
 * and getOverlay substitute empty values when reading or parsing fails, and the other getters let
 * the exception reach the caller.
 */
package com.evverex.carbonhouseapi.android;

import android.text.TextUtils;

import com.evverex.carbonhouseapi.android.model.AfvConfig;
import com.evverex.carbonhouseapi.android.model.ConciergeCategory;
import com.evverex.carbonhouseapi.android.model.ConcourseLevel;
import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.carbonhouseapi.android.model.Feature;
import com.evverex.carbonhouseapi.android.model.FeatureList;
import com.evverex.carbonhouseapi.android.model.GallerySlideshow;
import com.evverex.carbonhouseapi.android.model.News;
import com.evverex.carbonhouseapi.android.model.Notification;
import com.evverex.carbonhouseapi.android.model.Overlay;
import com.evverex.carbonhouseapi.android.model.PushCategory;
import com.evverex.carbonhouseapi.android.model.Seating;
import com.evverex.carbonhouseapi.android.model.Sponsor;
import com.evverex.carbonhouseapi.android.model.Venue;
import com.evverex.carbonhouseapi.android.response.ConciergeDetailResponse;
import com.evverex.carbonhouseapi.android.response.ConciergeResponse;
import com.evverex.carbonhouseapi.android.response.ConcourseLevelResponse;
import com.evverex.carbonhouseapi.android.response.ConcourseResponse;
import com.evverex.carbonhouseapi.android.response.EventDetailResponse;
import com.evverex.carbonhouseapi.android.response.EventsResponse;
import com.evverex.carbonhouseapi.android.response.FeaturesResponse;
import com.evverex.carbonhouseapi.android.response.GallerySlideshowResponse;
import com.evverex.carbonhouseapi.android.response.GallerySlideshowsResponse;
import com.evverex.carbonhouseapi.android.response.NewsDetailResponse;
import com.evverex.carbonhouseapi.android.response.NewsResponse;
import com.evverex.carbonhouseapi.android.response.NotificationDetailResponse;
import com.evverex.carbonhouseapi.android.response.NotificationResponse;
import com.evverex.carbonhouseapi.android.response.OverlayResponse;
import com.evverex.carbonhouseapi.android.response.PushCategoriesResponse;
import com.evverex.carbonhouseapi.android.response.SeatingResponse;
import com.evverex.carbonhouseapi.android.response.SponsorsResponse;
import com.evverex.carbonhouseapi.android.response.VenuesResponse;
import com.evverex.carbonhouseapi.android.util.SanitizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * API for access to venue information.
 */
public class EvveRexApi {

    private static final boolean DEBUG = false;
    private static final String CONCIERGE_URL = "http://%s/api/%s/concierge?format=json";
    private static final String CONCIERGE_DETAIL_URL = "http://%s/api/%s/concierge?format=json&category=%s";
    private static final String CONCOURSE_URL = "http://%s/api/%s/concourse?format=json";
    private static final String CONCOURSE_LEVEL_URL = "http://%s/api/%s/concourse?format=json&level=%s";
    private static final String EVENTS_URL = "http://%s/api/%s/events?format=json";
    private static final String EVENT_DETAIL_URL = "http://%s/api/%s/events?format=json&id=%s";
    private static final String FEATURES_URL = "http://%s/api/%s/features?format=json";
    private static final String GALLERY_LIST_URL = "http://%s/api/%s/gallery?format=json";
    private static final String GALLERY_SLIDESHOW_URL = "http://%s/api/%s/gallery?format=json&id=%s";
    private static final String NEWS_URL = "http://%s/api/%s/news?format=json";
    private static final String NEWS_DETAIL_URL = "http://%s/api/%s/news?format=json&id=%s";
    private static final String NOTIFICATIONS_URL = "http://%s/api/%s/notifications?format=json";
    private static final String NOTIFICATION_DETAILS_URL = "http://%s/api/%s/notifications?format=json&id=%s";
    private static final String OVERLAY_URL = "http://%s/api/%s/overlay?format=json";
    private static final String PUSHCATEGORY_URL = "http://%s/api/%s/push?format=json";
    private static final String SEATING_URL = "http://%s/api/%s/seating?format=json";
    private static final String SPONSORS_URL = "http://%s/api/%s/sponsors?format=json";
    private static final String VENUES_URL = "http://%s/api/%s/venues?format=json";


    /**
     * One client is shared by every getter; its open(URL) returns a plain HttpURLConnection, which
     * readJsonToObject consumes and then disconnects.
     */
    private OkHttpClient mOkHttpClient = new OkHttpClient();

    /**
     * Stays null until the first getGson call, then the same instance is reused for every parse.
     */
    private Gson mGson;

    /**
     * The constructor has nothing to set up, because the HTTP client is created when the field is
     * initialized. The annotation lets the injector build the API.
     */
    @Inject
    public EvveRexApi() {
    }

    /**
     * Public so that callers can parse JSON with the same Gson instance the getters use.
     */
    public Gson getGson() {
        if (this.mGson == null) {
            this.mGson = new Gson();
        }
        return this.mGson;
    }

    /**
     * T is inferred from the variable the caller assigns the result to. The caller must pass a
     * Type that matches T, or the mismatch only appears as a ClassCastException where the result
     * is used. getInputStream is where the request actually runs, and for an HTTP error status it
     * throws an IOException instead of returning a body.
     */
    private <T> T readJsonToObject(HttpURLConnection connection, Type type) throws IOException {
        InputStream is = connection.getInputStream();
        T response;
        // The finally block runs whether or not parsing succeeds: it closes the stream, then
        // disconnects, so a malformed body still releases the connection.
        try {
            response = getGson().fromJson(new InputStreamReader(is), type);
        } finally {
            is.close();
            connection.disconnect();
        }
        return response;
    }

    public static String getClassNameForFeatureRoute(String featureRoute, AfvConfig afvConfig) {
        for (String key : afvConfig.routeMap.keySet()) {
            if (key.contains("?") && featureRoute.startsWith(afvConfig.routePath + key)) {
                return afvConfig.routeMap.get(key);
            } else if (featureRoute.equalsIgnoreCase(afvConfig.routePath + key)) {
                return afvConfig.routeMap.get(key);
            }
        }
        return null;
    }

    /**
     * Uses the Iterator directly because only iter.remove() can drop items during traversal;
     * removing through the list inside a for-each loop would throw
     * ConcurrentModificationException.
     */
    private void setFeatureClassNames(FeatureList featureList, AfvConfig afvConfig) {
        Iterator<Feature> iter = featureList.features.iterator();
        while (iter.hasNext()) {
            Feature f = iter.next();
            f.className = getClassNameForFeatureRoute(f.featureRoute, afvConfig);
            // A feature whose route maps to no class (null or empty) is dropped, so every feature
            // that remains has a className.
            if (TextUtils.isEmpty(f.className)) {
                iter.remove();
            }
        }
    }

    /**
     * The concierge endpoint returns a top-level JSON array of categories, which is wrapped in a
     * response object.
     */
    public ConciergeResponse getConcierge(String host, String apiVersion) throws IOException {
        // extract the response
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(CONCIERGE_URL, host, apiVersion)));
        // The anonymous TypeToken subclass keeps the element type, which erasure would otherwise
        // lose, so Gson builds ConciergeCategory objects and not generic maps.
        Type conciergeCategoriesArrayListType = new TypeToken<ArrayList<ConciergeCategory>>() {
        }.getType();
        ArrayList<ConciergeCategory> conciergeCategories = readJsonToObject(connection, conciergeCategoriesArrayListType);
        ConciergeResponse conciergeResponse = new ConciergeResponse();
        conciergeResponse.conciergeCategories = conciergeCategories;
        return conciergeResponse;
    }

    /**
     * With a category id, the same endpoint returns a single category object, not an array.
     */
    public ConciergeDetailResponse getConciergeDetail(String host, String apiVersion, String categoryId) throws IOException {
        // extract the response
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(CONCIERGE_DETAIL_URL, host, apiVersion, categoryId)));
        ConciergeCategory category = readJsonToObject(connection, ConciergeCategory.class);
        ConciergeDetailResponse response = new ConciergeDetailResponse();
        response.category = category;
        return response;
    }

    /**
     * Parses the array of concourse levels and wraps it without further processing.
     */
    public ConcourseResponse getConcourse(String host, String apiVersion) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(CONCOURSE_URL, host, apiVersion)));
        Type concourseLevelsArrayListType = new TypeToken<ArrayList<ConcourseLevel>>() {
        }.getType();
        ArrayList<ConcourseLevel> concourseLevels = readJsonToObject(connection, concourseLevelsArrayListType);
        ConcourseResponse concourseResponse = new ConcourseResponse();
        concourseResponse.concourseLevels = concourseLevels;
        return concourseResponse;
    }

    /**
     * Fetches one level by id; the TypeToken here is equivalent to passing ConcourseLevel.class.
     */
    public ConcourseLevelResponse getConcourseLevel(String host, String apiVersion, String levelId) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(CONCOURSE_LEVEL_URL, host, apiVersion, levelId)));
        Type concourseLevelType = new TypeToken<ConcourseLevel>() {
        }.getType();
        ConcourseLevel concourseLevel = readJsonToObject(connection, concourseLevelType);
        ConcourseLevelResponse levelResponse = new ConcourseLevelResponse();
        levelResponse.concourseLevel = concourseLevel;
        return levelResponse;
    }

    /**
     * The event is parsed first, then sanitized using the venue's time zone, so times are adjusted
     * before the caller sees them.
     */
    public EventDetailResponse getEventDetail(String host, String apiVersion, String eventId, String venueTimezone) throws IOException {
        // extract the response
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(EVENT_DETAIL_URL, host, apiVersion, eventId)));
        EventDetailResponse eventDetailResponse = new EventDetailResponse();
        eventDetailResponse.event = readJsonToObject(connection, Event.class);
        SanitizeUtils.sanitizeEvent(eventDetailResponse.event, venueTimezone);

        return eventDetailResponse;
    }

    /**
     * Same flow as getEventDetail, but for the whole array; the list overload of sanitizeEvent
     * receives the events with the same time zone.
     */
    public EventsResponse getEvents(String host, String apiVersion, String venueTimezone) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(EVENTS_URL, host, apiVersion)));
        Type eventsArrayListType = new TypeToken<ArrayList<Event>>() {
        }.getType();
        ArrayList<Event> events = readJsonToObject(connection, eventsArrayListType);
        EventsResponse eventsResponse = new EventsResponse();
        eventsResponse.events = events;
        SanitizeUtils.sanitizeEvent(eventsResponse.events, venueTimezone);
        return eventsResponse;
    }

    /**
     * The features body is a single object that holds the list, not a bare array.
     */
    public FeaturesResponse getFeatures(String host, String apiVersion, AfvConfig afvConfig) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(FEATURES_URL, host, apiVersion)));
        FeatureList featureList = readJsonToObject(connection, FeatureList.class);
        FeaturesResponse featuresResponse = new FeaturesResponse();
        featuresResponse.featureList = featureList;
        // Class names are assigned and unroutable features removed before sorting, so the sorted
        // list holds only features that have a class.
        setFeatureClassNames(featuresResponse.featureList, afvConfig);
        featuresResponse.featureList.sort();
        return featuresResponse;
    }

    /**
     * Parses the array of slideshows, then sanitizes the whole list before returning it.
     */
    public GallerySlideshowsResponse getGalleryList(String host, String apiVersion) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(GALLERY_LIST_URL, host, apiVersion)));
        Type slideshowArrayType = new TypeToken<ArrayList<GallerySlideshow>>() {
        }.getType();
        ArrayList<GallerySlideshow> slideshows = readJsonToObject(connection, slideshowArrayType);
        GallerySlideshowsResponse gallerySlideshowsResponse = new GallerySlideshowsResponse();
        gallerySlideshowsResponse.slideshows = slideshows;
        SanitizeUtils.sanitizeGalleries(gallerySlideshowsResponse.slideshows);
        return gallerySlideshowsResponse;
    }

    /**
     * Only the slides of the single slideshow are sanitized, not the slideshow object itself.
     */
    public GallerySlideshowResponse getGallerySlideshow(String host, String apiVersion, String slideshowId) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(GALLERY_SLIDESHOW_URL, host, apiVersion, slideshowId)));
        Type gallerySlideshowType = new TypeToken<GallerySlideshow>() {
        }.getType();
        GallerySlideshow slideshow = readJsonToObject(connection, gallerySlideshowType);
        GallerySlideshowResponse response = new GallerySlideshowResponse();
        response.slideshow = slideshow;
        SanitizeUtils.sanitizeGallerySlides(response.slideshow.slides);
        return response;
    }

    /**
     * Parses one news item by id and sanitizes it in place before returning.
     */
    public NewsDetailResponse getNewsDetail(String host, String apiVersion, String newsId) throws IOException {
        // extract the response
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(NEWS_DETAIL_URL, host, apiVersion, newsId)));
        NewsDetailResponse newsDetailResponse = new NewsDetailResponse();
        newsDetailResponse.news = readJsonToObject(connection, News.class);
        SanitizeUtils.sanitizeNews(newsDetailResponse.news);
        return newsDetailResponse;
    }

    /**
     * Same as getNewsDetail, but the list overload of sanitizeNews receives the full array.
     */
    public NewsResponse getNews(String host, String apiVersion) throws IOException {
        // extract the response
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(NEWS_URL, host, apiVersion)));
        Type newsArrayListType = new TypeToken<ArrayList<News>>() {
        }.getType();
        ArrayList<News> news = readJsonToObject(connection, newsArrayListType);
        NewsResponse newsResponse = new NewsResponse();
        newsResponse.news = news;
        SanitizeUtils.sanitizeNews(newsResponse.news);
        return newsResponse;
    }

    /**
     * Returns the parsed notification as is; unlike most detail getters, no sanitizing step
     * follows.
     */
    public NotificationDetailResponse getNotificationDetail(String host, String apiVersion, String notificationId) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(NOTIFICATION_DETAILS_URL, host, apiVersion, notificationId)));
        Notification notification = readJsonToObject(connection, Notification.class);
        NotificationDetailResponse response = new NotificationDetailResponse();
        response.notification = notification;
        return response;
    }

    /**
     * Opening the connection sits outside the try, so a failure there still throws IOException.
     */
    public NotificationResponse getNotifications(String host, String apiVersion) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(NOTIFICATIONS_URL, host, apiVersion)));
        Type notificationArrayListType = new TypeToken<ArrayList<Notification>>() {
        }.getType();
        ArrayList<Notification> notificationList;
        // Any exception while reading or parsing is printed and replaced by an empty list, so
        // callers get no notifications instead of an error.
        try {
            notificationList = readJsonToObject(connection, notificationArrayListType);
        } catch (Exception e) {
            e.printStackTrace();
            notificationList = new ArrayList<>();
        }
        NotificationResponse notificationResponse = new NotificationResponse();
        notificationResponse.notifications = notificationList;
        return notificationResponse;
    }

    /**
     * As in getNotifications, only reading and parsing are guarded; a bad URL or a failure to open
     * still throws.
     */
    public OverlayResponse getOverlay(String host, String apiVersion) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(OVERLAY_URL, host, apiVersion)));
        Overlay overlay;
        try {
            overlay = readJsonToObject(connection, Overlay.class);
        } catch (Exception e) {
            // A failed read yields a freshly constructed Overlay, which is still sanitized below
            // like a parsed one.
            overlay = new Overlay();
        }
        OverlayResponse response = new OverlayResponse();
        response.overlay = overlay;
        SanitizeUtils.sanitizeOverlay(response.overlay);
        return response;
    }

    /**
     * Despite the plural name, the push endpoint body is parsed as a single PushCategory object.
     */
    public PushCategoriesResponse getPushCategories(String host, String apiVersion) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(PUSHCATEGORY_URL, host, apiVersion)));
        Type pushCategoryType = new TypeToken<PushCategory>() {
        }.getType();
        PushCategory pushCategory = readJsonToObject(connection, pushCategoryType);
        PushCategoriesResponse pushCategoriesResponse = new PushCategoriesResponse();
        pushCategoriesResponse.pushCategory = pushCategory;
        return pushCategoriesResponse;
    }

    /**
     * Seatings are ordered by Seating's own compareTo before sanitizing, so the order depends on
     * the raw values as parsed.
     */
    public SeatingResponse getSeating(String host, String apiVersion) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(SEATING_URL, host, apiVersion)));
        Type seatingArrayListType = new TypeToken<ArrayList<Seating>>() {
        }.getType();
        ArrayList<Seating> seatings = readJsonToObject(connection, seatingArrayListType);
        Collections.sort(seatings);
        SanitizeUtils.sanitizeSeatings(seatings);
        SeatingResponse seatingResponse = new SeatingResponse();
        seatingResponse.seatings = seatings;
        return seatingResponse;
    }

    /**
     * The sponsors are sanitized before they are wrapped, so the response holds the cleaned list.
     */
    public SponsorsResponse getSponsors(String host, String apiVersion) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(SPONSORS_URL, host, apiVersion)));
        Type sponsorsArrayListType = new TypeToken<ArrayList<Sponsor>>() {
        }.getType();
        ArrayList<Sponsor> sponsors = readJsonToObject(connection, sponsorsArrayListType);
        SanitizeUtils.sanitizeSponsor(sponsors);
        SponsorsResponse sponsorsResponse = new SponsorsResponse();
        sponsorsResponse.sponsors = sponsors;
        return sponsorsResponse;
    }

    /**
     * Parses the array of venues, sanitizes them in place and wraps them in the response.
     */
    public VenuesResponse getVenues(String host, String apiVersion) throws IOException {
        HttpURLConnection connection = mOkHttpClient.open(new URL(String.format(VENUES_URL, host, apiVersion)));
        Type venuesArrayListType = new TypeToken<ArrayList<Venue>>() {
        }.getType();
        ArrayList<Venue> venues = readJsonToObject(connection, venuesArrayListType);
        SanitizeUtils.sanitizeVenueList(venues);
        VenuesResponse venuesResponse = new VenuesResponse();
        venuesResponse.venues = venues;
        return venuesResponse;
    }
}
