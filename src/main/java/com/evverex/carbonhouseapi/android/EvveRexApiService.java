/*
 * Turns request intents into blocking calls on the injected EvveRexApi and publishes each outcome
 * on the bus from EvveRexBusProvider. Callers build an intent with a static builder, which stores
 * a numeric request code under API_CALL plus the host, API version and any ID the call needs.
 * onHandleIntent reads the code on the service's worker thread and dispatches to a private
 * handler, which reads the same keys back, calls one API method and posts the response in a
 * request-specific event. For example, getNewsDetailsIntent with id "42" stores code 17, so
 * getNewsDetail passes "42" to the API and posts a GetNewsDetailEvent.
 */
package com.evverex.carbonhouseapi.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evverex.carbonhouseapi.android.model.AfvConfig;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetConciergeDetailEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetConciergeEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetConcourseEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetConcourseLevelEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetEventDetailEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetEventsEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetFeaturesEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetGallerySlideshowEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetGallerySlideshowsEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetNewsDetailEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetNewsEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetNotificationDetailEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetNotificationEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetOverlayEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetPushCategoriesEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetSeatingEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetSponsorsEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetVenuesEvent;
import com.evverex.carbonhouseapi.android.response.BaseResponse;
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
import com.google.gson.Gson;
import com.google.inject.Inject;

import java.io.IOException;

import roboguice.service.RoboIntentService;

/**
 * This service handles all api calls to EvveRex servers.
 */
public class EvveRexApiService extends RoboIntentService {
    /**
     * Injected by RoboGuice when the service is created, so it is in place before any intent
     * reaches onHandleIntent; handlers call it directly, and only the IOException its methods
     * declare is turned into an error response.
     */
    @Inject EvveRexApi mEvveRexApi;

    /**
     * Extra key that links the builders to the dispatcher: builders store the request code under
     * it with an int putExtra and onHandleIntent reads it with getInt, so the value has to stay an
     * int on both sides.
     */
    private static final String API_CALL = "EvveRexApiService_ApiCall";

    /**
     * Request codes only need to be distinct and shared by the builders and the switch; 10 through
     * 15 are not assigned, so an intent carrying one of them matches no case.
     */
    private static final int GET_CHECKIN = 0;
    private static final int GET_CONCIERGE = 1;
    private static final int GET_CONCIERGE_DETAIL = 2;
    private static final int GET_CONCOURSE = 3;
    private static final int GET_CONCOURSE_LEVEL = 4;
    private static final int GET_EVENT_DETAIL = 5;
    private static final int GET_EVENTS = 6;
    private static final int GET_FEATURES = 7;
    private static final int GET_GALLERY = 8;
    private static final int GET_GALLERY_SLIDES = 9;
    private static final int GET_NEWS = 16;
    private static final int GET_NEWS_DETAIL = 17;
    private static final int GET_NOTIFICATION_DETAIL = 18;
    private static final int GET_NOTIFICATIONS = 19;
    private static final int GET_OVERLAY = 20;
    private static final int GET_PUSHCATEGORIES = 21;
    private static final int GET_SEATING_CHARTS = 22;
    private static final int GET_SPONSORS = 23;
    private static final int GET_VENUES = 24;

    /**
     * Built on first use by getGson; in the code here it is read only by getFeatures, to turn the
     * AfvConfig JSON extra back into an object.
     */
    private Gson mGson;

    /**
     * Android creates services through a public no-argument constructor, so the worker-thread name
     * has to be fixed here rather than passed in.
     */
    public EvveRexApiService() {
        super(
            // Used to name the worker thread.
            "EvveRexApiService"
        );
    }

    /**
     * Runs on the service's single worker thread, one intent at a time, so handlers never overlap
     * with each other and their blocking API calls stay off the main thread.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        // getExtras returns null for an intent with no extras at all; every builder below adds
        // extras, so intents made by them reach the switch with a bundle.
        Bundle extras = intent.getExtras();

        // A missing key yields 0, which is GET_CHECKIN, whose handler does nothing, so an intent
        // without a request code ends without posting any event.
        int apiCall = extras.getInt(API_CALL);
        // A code with no case, such as 12, falls out of the switch silently: nothing is called,
        // nothing is posted and no error is reported to the sender.
        switch (apiCall) {
            case GET_CHECKIN:
                getCheckIn(extras);
                break;
            case GET_CONCIERGE:
                getConcierge(extras);
                break;
            case GET_CONCIERGE_DETAIL:
                getConciergeDetail(extras);
                break;
            case GET_CONCOURSE:
                getConcourse(extras);
                break;
            case GET_CONCOURSE_LEVEL:
                getConcourseLevel(extras);
                break;
            case GET_EVENT_DETAIL:
                getEventDetail(extras);
                break;
            case GET_EVENTS:
                getEvents(extras);
                break;
            case GET_FEATURES:
                getFeatures(extras);
                break;
            case GET_GALLERY:
                getGallery(extras);
                break;
            case GET_GALLERY_SLIDES:
                getGallerySlides(extras);
                break;
            case GET_NEWS:
                getNews(extras);
                break;
            case GET_NEWS_DETAIL:
                getNewsDetail(extras);
                break;
            case GET_NOTIFICATION_DETAIL:
                getNotificationDetail(extras);
                break;
            case GET_NOTIFICATIONS:
                getNotifications(extras);
                break;
            case GET_OVERLAY:
                getOverlay(extras);
                break;
            case GET_PUSHCATEGORIES:
                getPushCategories(extras);
                break;
            case GET_SEATING_CHARTS:
                getSeating(extras);
                break;
            case GET_SPONSORS:
                getSponsors(extras);
                break;
            case GET_VENUES:
                getVenues(extras);
                break;
        }
    }

    /**
     * Every builder sets the request code plus the host and API version under the BaseResponse
     * keys. The handlers read these keys back through the same constants, so both sides always
     * match.
     */
    public static Intent getConciergeIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_CONCIERGE);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        return intent;
    }

    /**
     * Adds the category under ConciergeDetailResponse.CONCIERGE_CATEGORY, the key
     * getConciergeDetail reads before calling the API; it then posts GetConciergeDetailEvent.
     */
    public static Intent getConciergeDetailIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion, String conciergeCategory) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_CONCIERGE_DETAIL);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        intent.putExtra(ConciergeDetailResponse.CONCIERGE_CATEGORY, conciergeCategory);
        return intent;
    }

    /**
     * Handled by getConcourse, which needs only the host and version and posts GetConcourseEvent.
     */
    public static Intent getConcourseIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_CONCOURSE);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        return intent;
    }

    /**
     * The level ID travels under ConcourseLevelResponse.CONCOURSE_LEVEL_ID, which
     * getConcourseLevel reads back and forwards as the third API argument.
     */
    public static Intent getConcourseLevelIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion, String concourseLevelId) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_CONCOURSE_LEVEL);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        intent.putExtra(ConcourseLevelResponse.CONCOURSE_LEVEL_ID, concourseLevelId);
        return intent;
    }

    /**
     * Also stores the venue timezone under BaseResponse.VENUE_TIMEZONE; getEvents forwards it
     * unchanged as the third argument of the API call.
     */
    public static Intent getEventsIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion, String venueTimezone) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_EVENTS);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        intent.putExtra(BaseResponse.VENUE_TIMEZONE, venueTimezone);
        return intent;
    }

    /**
     * Stores both the event ID and the venue timezone; getEventDetail reads them back under the
     * same keys and passes them to the API in the order host, version, ID, timezone.
     */
    public static Intent getEventDetailsIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion, String eventId, String venueTimezone) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_EVENT_DETAIL);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        intent.putExtra(EventDetailResponse.EVENT_ID_KEY, eventId);
        intent.putExtra(BaseResponse.VENUE_TIMEZONE, venueTimezone);
        return intent;
    }

    /**
     * The AfvConfig goes in as a JSON string made by the caller's gson, while getFeatures decodes
     * it with the service's own default Gson, so the caller's gson must write JSON that a default
     * Gson can read back into AfvConfig.
     */
    public static Intent getFeaturesIntent(Context context, Gson gson, String carbonHouseHost, String carbonHouseApiVersion, AfvConfig afvConfig) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_FEATURES);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        intent.putExtra(FeaturesResponse.AFV_CONFIG_JSON_KEY, gson.toJson(afvConfig));
        return intent;
    }

    /**
     * Asks for the slideshow list: getGallery calls getGalleryList and posts the plural
     * GetGallerySlideshowsEvent, while a single slideshow is requested through
     * getGallerySlidesIntent.
     */
    public static Intent getGalleryIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_GALLERY);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        return intent;
    }

    /**
     * The slideshow ID goes under GallerySlideshowResponse.SLIDESHOW_ID, which getGallerySlides
     * reads back and passes to getGallerySlideshow on the API.
     */
    public static Intent getGallerySlidesIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion, String gallerySlideshowId) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_GALLERY_SLIDES);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        intent.putExtra(GallerySlideshowResponse.SLIDESHOW_ID, gallerySlideshowId);
        return intent;
    }

    /**
     * Handled by getNews, which posts GetNewsEvent.
     */
    public static Intent getNewsIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_NEWS);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        return intent;
    }

    /**
     * The news ID is stored under NewsDetailResponse.NEWS_ID_KEY and read back by getNewsDetail.
     */
    public static Intent getNewsDetailsIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion, String newsId) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_NEWS_DETAIL);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        intent.putExtra(NewsDetailResponse.NEWS_ID_KEY, newsId);
        return intent;
    }

    /**
     * The notification ID is stored under NotificationDetailResponse.NOTIFICATION_ID and read back
     * by getNotificationDetail.
     */
    public static Intent getNotificationDetailIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion, String notificationId) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_NOTIFICATION_DETAIL);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        intent.putExtra(NotificationDetailResponse.NOTIFICATION_ID, notificationId);
        return intent;
    }

    /**
     * Handled by getNotifications, which posts GetNotificationEvent.
     */
    public static Intent getNotificationsIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_NOTIFICATIONS);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        return intent;
    }

    /**
     * Handled by getOverlay, which posts GetOverlayEvent.
     */
    public static Intent getOverlayIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_OVERLAY);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        return intent;
    }

    /**
     * Handled by getPushCategories, which posts GetPushCategoriesEvent.
     */
    public static Intent getPushCategoriesIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_PUSHCATEGORIES);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        return intent;
    }

    /**
     * Code GET_SEATING_CHARTS is routed by the switch to getSeating, which posts GetSeatingEvent.
     */
    public static Intent getSeatingChartsIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_SEATING_CHARTS);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        return intent;
    }

    /**
     * Handled by getSponsors, which posts GetSponsorsEvent.
     */
    public static Intent getSponsorsIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_SPONSORS);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        return intent;
    }

    /**
     * Handled by getVenues, which posts GetVenuesEvent.
     */
    public static Intent getVenuesIntent(Context context, String carbonHouseHost, String carbonHouseApiVersion) {
        Intent intent = new Intent(context, EvveRexApiService.class);
        intent.putExtra(API_CALL, GET_VENUES);
        intent.putExtra(BaseResponse.HOST_KEY, carbonHouseHost);
        intent.putExtra(BaseResponse.API_VERSION_KEY, carbonHouseApiVersion);
        return intent;
    }

    /**
     * Creates one Gson on the first call and returns the same instance afterwards; calls from the
     * handlers come one at a time because onHandleIntent runs intents in sequence on one worker
     * thread.
     */
    public Gson getGson() {
        if (mGson == null) {
            mGson = new Gson();
        }

        return mGson;
    }

    /**
     * Reached for code 0, including intents that lack API_CALL; it posts nothing, so no subscriber
     * hears back about such a request.
     */
    private void getCheckIn(Bundle intentBundle) {
    }

    /**
     * Pattern the handlers below share: read host and version, call the matching EvveRexApi
     * method, and post the response; an IOException becomes a new response with error set to
     * ERROR_IO_EXCEPTION, so a subscriber gets one event whether the call succeeded or failed on
     * I/O. Other exceptions are not caught, and no event is posted for them.
     */
    private void getConcierge(Bundle intentBundle) {
        // An absent key comes back from the bundle as null and is passed to the API as is.
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);

        ConciergeResponse conciergeResponse;
        try {
            conciergeResponse = mEvveRexApi.getConcierge(carbonHouseHost, carbonHouseApiVersion);
        }
        catch (IOException e) {
            // Only error is assigned on the substitute; anything else the response holds stays as
            // its no-argument constructor left it.
            conciergeResponse = new ConciergeResponse();
            conciergeResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        // The bus comes from EvveRexBusProvider; it delivers this worker thread's post on the
        // main thread, where subscribers touch views.
        EvveRexBusProvider.getInstance().post(
            new GetConciergeEvent(conciergeResponse)
        );
    }

    private void getConciergeDetail(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);
        // Read with the same constant getConciergeDetailIntent wrote under; an intent without it
        // hands the API a null category.
        String conciergeCategoryId = intentBundle.getString(ConciergeDetailResponse.CONCIERGE_CATEGORY);

        ConciergeDetailResponse conciergeDetailResponse;
        try {
            conciergeDetailResponse = mEvveRexApi.getConciergeDetail(carbonHouseHost, carbonHouseApiVersion, conciergeCategoryId);
        }
        catch (IOException e) {
            conciergeDetailResponse = new ConciergeDetailResponse();
            conciergeDetailResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        // Wrapping the response in its own event class lets a subscriber receive just the replies
        // it registered for by type.
        EvveRexBusProvider.getInstance().post(
                new GetConciergeDetailEvent(conciergeDetailResponse)
        );
    }

    private void getConcourse(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);

        ConcourseResponse concourseResponse;
        try {
            concourseResponse = mEvveRexApi.getConcourse(carbonHouseHost, carbonHouseApiVersion);
        }
        catch (IOException e) {
            concourseResponse = new ConcourseResponse();
            concourseResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetConcourseEvent(concourseResponse)
        );
    }

    private void getConcourseLevel(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);
        // The level ID is read with the constant getConcourseLevelIntent wrote under and passed on
        // without checks.
        String concourseLevelId = intentBundle.getString(ConcourseLevelResponse.CONCOURSE_LEVEL_ID);

        ConcourseLevelResponse concourseLevelResponse;
        try {
            concourseLevelResponse = mEvveRexApi.getConcourseLevel(carbonHouseHost, carbonHouseApiVersion, concourseLevelId);
        }
        catch (IOException e) {
            concourseLevelResponse = new ConcourseLevelResponse();
            concourseLevelResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetConcourseLevelEvent(concourseLevelResponse)
        );
    }

    private void getEvents(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);
        // The timezone string is passed through unparsed; its meaning is left to the API method.
        String venueTimezone = intentBundle.getString(BaseResponse.VENUE_TIMEZONE);

        EventsResponse eventsResponse;
        try {
            eventsResponse = mEvveRexApi.getEvents(carbonHouseHost, carbonHouseApiVersion, venueTimezone);
        }
        catch (IOException e) {
            eventsResponse = new EventsResponse();
            eventsResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetEventsEvent(eventsResponse)
        );
    }

    private void getEventDetail(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);
        // Event ID and timezone use the keys getEventDetailsIntent wrote, so both must stay in
        // step with that builder.
        String eventId = intentBundle.getString(EventDetailResponse.EVENT_ID_KEY);
        String venueTimezone = intentBundle.getString(BaseResponse.VENUE_TIMEZONE);

        EventDetailResponse eventDetailResponse;
        try {
            eventDetailResponse = mEvveRexApi.getEventDetail(carbonHouseHost, carbonHouseApiVersion, eventId, venueTimezone);
        }
        catch (IOException e) {
            eventDetailResponse = new EventDetailResponse();
            eventDetailResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetEventDetailEvent(eventDetailResponse)
        );
    }


    private void getFeatures(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);
        // Decoding happens before the try block, so a decoding failure is not converted into
        // ERROR_IO_EXCEPTION and leaves onHandleIntent with no event posted; a missing extra
        // reaches fromJson as null, which Gson returns as a null AfvConfig.
        AfvConfig afvConfig = getGson().fromJson(intentBundle.getString(FeaturesResponse.AFV_CONFIG_JSON_KEY), AfvConfig.class);

        FeaturesResponse featuresResponse;
        try {
            featuresResponse = mEvveRexApi.getFeatures(carbonHouseHost, carbonHouseApiVersion, afvConfig);
        }
        catch (IOException e) {
            featuresResponse = new FeaturesResponse();
            featuresResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetFeaturesEvent(featuresResponse)
        );
    }

    private void getGallery(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);

        GallerySlideshowsResponse gallerySlideshowsResponse;
        try {
            // The list call is getGalleryList and the event is the plural
            // GetGallerySlideshowsEvent, unlike getGallerySlides, which fetches and posts a single
            // slideshow.
            gallerySlideshowsResponse = mEvveRexApi.getGalleryList(carbonHouseHost, carbonHouseApiVersion);
        }
        catch (IOException e) {
            gallerySlideshowsResponse = new GallerySlideshowsResponse();
            gallerySlideshowsResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetGallerySlideshowsEvent(gallerySlideshowsResponse)
        );
    }

    private void getGallerySlides(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);
        // Read with GallerySlideshowResponse.SLIDESHOW_ID, the key getGallerySlidesIntent used.
        String gallerySlideShowId = intentBundle.getString(GallerySlideshowResponse.SLIDESHOW_ID);

        GallerySlideshowResponse gallerySlideshowResponse;
        try {
            gallerySlideshowResponse = mEvveRexApi.getGallerySlideshow(carbonHouseHost, carbonHouseApiVersion, gallerySlideShowId);
        }
        catch (IOException e) {
            // This handler alone also prints the stack trace before building the error response;
            // the others replace the exception silently.
            e.printStackTrace();
            gallerySlideshowResponse = new GallerySlideshowResponse();
            gallerySlideshowResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetGallerySlideshowEvent(gallerySlideshowResponse)
        );
    }

    private void getNews(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);

        NewsResponse newsResponse;
        try {
            newsResponse = mEvveRexApi.getNews(carbonHouseHost, carbonHouseApiVersion);
        }
        catch (IOException e) {
            newsResponse = new NewsResponse();
            newsResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetNewsEvent(newsResponse)
        );
    }

    private void getNewsDetail(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);
        // The news ID comes from NewsDetailResponse.NEWS_ID_KEY, as written by
        // getNewsDetailsIntent.
        String newsId = intentBundle.getString(NewsDetailResponse.NEWS_ID_KEY);

        NewsDetailResponse newsDetailResponse;
        try {
            newsDetailResponse = mEvveRexApi.getNewsDetail(carbonHouseHost, carbonHouseApiVersion, newsId);
        }
        catch (IOException e) {
            newsDetailResponse = new NewsDetailResponse();
            newsDetailResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetNewsDetailEvent(newsDetailResponse)
        );
    }

    private void getNotificationDetail(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);
        // Read with the constant getNotificationDetailIntent wrote under; a missing ID reaches the
        // API as null.
        String notificationId = intentBundle.getString(NotificationDetailResponse.NOTIFICATION_ID);

        NotificationDetailResponse notificationDetailResponse;
        try {
            notificationDetailResponse = mEvveRexApi.getNotificationDetail(carbonHouseHost, carbonHouseApiVersion, notificationId);
        }
        catch (IOException e) {
            notificationDetailResponse = new NotificationDetailResponse();
            notificationDetailResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetNotificationDetailEvent(notificationDetailResponse)
        );
    }

    private void getNotifications(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);

        NotificationResponse notificationResponse;
        try {
            notificationResponse = mEvveRexApi.getNotifications(carbonHouseHost, carbonHouseApiVersion);
        }
        catch (IOException e) {
            notificationResponse = new NotificationResponse();
            notificationResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetNotificationEvent(notificationResponse)
        );
    }

    private void getOverlay(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);

        OverlayResponse overlayResponse;
        try {
            overlayResponse = mEvveRexApi.getOverlay(carbonHouseHost, carbonHouseApiVersion);
        }
        catch (IOException e) {
            overlayResponse = new OverlayResponse();
            overlayResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetOverlayEvent(overlayResponse)
        );
    }

    private void getPushCategories(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);

        PushCategoriesResponse pushCategoriesResponse;
        try {
            pushCategoriesResponse = mEvveRexApi.getPushCategories(carbonHouseHost, carbonHouseApiVersion);
        }
        catch (IOException e) {
            pushCategoriesResponse = new PushCategoriesResponse();
            pushCategoriesResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetPushCategoriesEvent(pushCategoriesResponse)
        );
    }

    private void getSeating(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);

        SeatingResponse seatingResponse;
        try {
            // Reached through code GET_SEATING_CHARTS; the API method and event use the shorter
            // seating name.
            seatingResponse = mEvveRexApi.getSeating(carbonHouseHost, carbonHouseApiVersion);
        }
        catch (IOException e) {
            seatingResponse = new SeatingResponse();
            seatingResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetSeatingEvent(seatingResponse)
        );
    }

    private void getSponsors(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);

        SponsorsResponse sponsorsResponse;
        try {
            sponsorsResponse = mEvveRexApi.getSponsors(carbonHouseHost, carbonHouseApiVersion);
        }
        catch (IOException e) {
            sponsorsResponse = new SponsorsResponse();
            sponsorsResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetSponsorsEvent(sponsorsResponse)
        );
    }

    private void getVenues(Bundle intentBundle) {
        String carbonHouseHost = intentBundle.getString(BaseResponse.HOST_KEY);
        String carbonHouseApiVersion = intentBundle.getString(BaseResponse.API_VERSION_KEY);

        VenuesResponse venuesResponse;
        try {
            venuesResponse = mEvveRexApi.getVenues(carbonHouseHost, carbonHouseApiVersion);
        }
        catch (IOException e) {
            venuesResponse = new VenuesResponse();
            venuesResponse.error = BaseResponse.ERROR_IO_EXCEPTION;
        }

        EvveRexBusProvider.getInstance().post(
                new GetVenuesEvent(venuesResponse)
        );
    }
}
