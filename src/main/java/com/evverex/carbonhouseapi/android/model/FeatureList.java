package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * A class to hold all of the available app config features from the API.
 */
public class FeatureList {
    /**
     * A string of the app-assigned primary feature.
     */
    @SerializedName("primary_feature")
    public String primaryFeature;

    /**
     * A list of all the features of the application.
     */
    @SerializedName("features")
    public ArrayList<Feature> features;

    /**
     * Use a route to pull up the correct feature for a given route or part route
     *
     * @param route A string of the route to pull up a part or full route
     * @return A feature for the route requested, or null if no part or full route available
     */
    public Feature getFeatureForRoute(String route) {
        // Returns null when the list is null or nothing matches.
        if (features != null) {
            for (Feature feature : features) {
                // Inspect single route features
                if (feature.featureRoute.equalsIgnoreCase(route)) {
                    return feature;
                } else {
                    // Routes with a query part match features whose route starts with them
                    if ((route.contains("?")) && feature.featureRoute.startsWith(route)) {
                        return feature;
                    }
                }
            }

            // Default no feature found
            return null;
        }

        return null;
    }

    /**
     * Sorts in place by ascending featureOrder; a null features list throws. The sort is stable,
     * so equal orders keep their API order.
     */
    public void sort() {
        // Sort the features by their order value
        Comparator<Feature> comparator = new Comparator<Feature>() {
            @Override
            public int compare(Feature feature, Feature feature2) {
                Integer first = feature.featureOrder;
                Integer second = feature2.featureOrder;

                return first.compareTo(second);
            }
        };

        Collections.sort(features, comparator);
    }
}
