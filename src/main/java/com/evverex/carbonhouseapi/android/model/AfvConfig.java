package com.evverex.carbonhouseapi.android.model;

import java.util.Map;

/**
 * A class to hold all data that comes in the app config response from the API.
 */
public class AfvConfig {
    /**
     * A map of feature routes to the actual REST API url.
     */
    public Map<String, String> routeMap;

    /**
     * The routing path to use for querying the API.
     */
    public String routePath;
}
