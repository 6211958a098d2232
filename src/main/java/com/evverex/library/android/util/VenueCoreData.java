/*
 * Process-wide holder for loaded venue data, namely the feature list and the venues.
 */
package com.evverex.library.android.util;

import com.evverex.carbonhouseapi.android.model.FeatureList;
import com.evverex.carbonhouseapi.android.model.Venue;

import java.util.ArrayList;

public class VenueCoreData {
    public FeatureList featureList;
    public ArrayList<Venue> venues;

    /**
     * The JVM creates the instance when Holder is first used. Every caller gets the same object
     * and shares its public, mutable fields.
     */
    public static VenueCoreData getInstance(){
        return Holder.coreData;
    }

    private static class Holder {
        public static VenueCoreData coreData = new VenueCoreData();
    }

}
