package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * A class representing the basic feature of the app.  A feature is pulled from the app config
 * and used to generate the supported features for the app.
 */
public class Feature {
    /**
     * App feature parsed by Gson from the app config.
     */
    @SerializedName("feature_id")
    public String featureId;

    /**
     * Matched by route lookups in FeatureList; a null route throws there.
     */
    @SerializedName("feature_route")
    public String featureRoute;

    /**
     * Sort key used by FeatureList.sort, ascending.
     */
    @SerializedName("feature_order")
    public int featureOrder;

    @SerializedName("feature_name")
    public String featureName;


    @SerializedName("feature_glyph")
    public String featureGlyph;


    @SerializedName("feature_link")
    public String featureLink;

    // Non-serialized properties

    /**
     * A local ID of the class that gets used for routing within the application.
     */
    public String className;
}
