package com.evverex.library.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.AfvConfig;
import com.evverex.carbonhouseapi.android.model.FeatureList;
import com.evverex.carbonhouseapi.android.model.Venue;
import com.evverex.carbonhouseapi.android.otto.event.GetFeaturesEvent;
import com.evverex.carbonhouseapi.android.otto.event.GetVenuesEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.util.AfvUtils;
import com.evverex.library.android.util.VenueCoreData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

import roboguice.activity.RoboFragmentActivity;

/**
 * Base for the app's activities: loads the venues and the feature list, keeps the venues in
 * VenueCoreData, and offers the venue data, titles and sharing to the fragments. Subclasses
 * register themselves on the bus and re-declare the @Subscribe callbacks (otto looks at the
 * concrete class only).
 */
public class BaseActivity extends RoboFragmentActivity {

    private Gson mGson = new Gson();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only this overload calls initViews, so subclasses must set their layout by resource id
        // for their view lookups to run.
        initViews();
    }

    /**
     * Looks up the views of the content; called once the content view is set.
     */
    protected void initViews() {
    }

    public void setSystemTint(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists from Lollipop on. Older versions keep the default status
            // bar. The colour comes from this activity's resources, but it is applied to the given
            // activity's window.
            activity.getWindow().setStatusBarColor(getResources().getColor(R.color.afv_config_action_bar_color));
        }
    }

    public void setActionBarTitle(String title) {
        AfvUtils.setActionBarTitle(title, this, getActionBar());
    }

    public void setActionBarTitle(int resId) {
        setActionBarTitle(getString(resId));
    }

    /**
     * Asks the API for the venues, then the features; the service runs them in that order, so the
     * venues are in before the first screen asks for the venue's timezone.
     */
    protected void getFeatureList() {
        String host = getString(R.string.afv_api_host);
        String version = getString(R.string.afv_api_version);
        AfvConfig config = new AfvConfig();
        config.routePath = getString(R.string.afv_route_path);
        // The route map is a JSON object kept in a string resource and read as name-to-name pairs.
        // Malformed JSON makes Gson throw here, before any request starts.
        config.routeMap = mGson.fromJson(getString(R.string.afv_route_map),
                new TypeToken<Map<String, String>>() { }.getType());
        startService(EvveRexApiService.getVenuesIntent(this, host, version));
        startService(EvveRexApiService.getFeaturesIntent(this, mGson, host, version, config));
    }

    /**
     * Shows the features; null when they could not be had.
     */
    protected void populateFeatureList(FeatureList featureList) {
    }

    public void onGetFeaturesEvent(GetFeaturesEvent event) {
        FeatureList featureList = event.featuresResponse.featureList;
        // An error code, a missing list or an empty feature list all reach populateFeatureList as
        // null, so subclasses test for null only.
        if (event.featuresResponse.error != 0 || featureList == null
                || featureList.features == null || featureList.features.isEmpty()) {
            featureList = null;
        }
        populateFeatureList(featureList);
    }

    public void onGetVenuesEvent(GetVenuesEvent event) {
        // On an error or a null list the venues loaded earlier stay in VenueCoreData. An empty
        // list does replace them, and then getPrimaryVenue returns null.
        if (event.venuesResponse.error == 0 && event.venuesResponse.venues != null) {
            VenueCoreData.getInstance().venues = event.venuesResponse.venues;
        }
    }

    /**
     * The first venue is the primary one; null until the venues are loaded.
     */
    private Venue getPrimaryVenue() {
        ArrayList<Venue> venues = VenueCoreData.getInstance().venues;
        return venues == null || venues.isEmpty() ? null : venues.get(0);
    }

    public String getVenueTimezone() {
        Venue venue = getPrimaryVenue();
        return venue == null ? null : venue.venueTimezone;
    }

    public Venue getVenueForId(String id) {
        ArrayList<Venue> venues = VenueCoreData.getInstance().venues;
        if (venues != null) {
            for (Venue venue : venues) {
                // Venues without an id never match, and a null id matches nothing.
                if (venue.id != null && venue.id.equals(id)) {
                    return venue;
                }
            }
        }
        return null;
    }

    public String getVenueFoursquare() {
        Venue venue = getPrimaryVenue();
        return venue == null ? null : venue.foursquareId;
    }

    public String getVenueFacebook() {
        Venue venue = getPrimaryVenue();
        return venue == null ? null : venue.facebookId;
    }

    /**
     * A chooser for sharing: the subject, the short text (title and link) and the long HTML text
     * for mail.
     */
    public Intent getShareChooser(String heading, String subject, String link, String htmlBody, String shortBody) {
        Intent send = new Intent(Intent.ACTION_SEND);
        // The type stays text/plain while the HTML body rides along. Apps that read
        // EXTRA_HTML_TEXT get the HTML body; the others get shortBody.
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, shortBody);
        send.putExtra(Intent.EXTRA_HTML_TEXT, htmlBody);
        return Intent.createChooser(send, heading);
    }
}
