/*
 * Pairs a name with the fragment class name given to the constructor, and declares a key constant.
 */
package com.evverex.carbonhouseapi.android;

public class RouteInfo {
    public static final String FEATURE_JSON_KEY = "RouteInfo_FeatureJsonKey";

    public String name;
    public String fragmentClassName;

    public RouteInfo(String fragmentClass) {
        fragmentClassName = fragmentClass;
    }
}
