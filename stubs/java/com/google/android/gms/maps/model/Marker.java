/*
 * Stand-in for Google Maps Android API v2's Marker (Play services is not served by any registry):
 * a marker on its map's list of markers. At most one marker of a map shows its info window.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final MarkerOptions mOptions;
    private final List<Marker> mMapMarkers;
    private boolean mInfoWindowShown;

    /** Made by GoogleMap.addMarker, which puts it on the map's list. */
    public Marker(MarkerOptions options, List<Marker> mapMarkers) {
        mOptions = options;
        mMapMarkers = mapMarkers;
    }

    public LatLng getPosition() {
        // Read from the options on each call; a real marker does not follow later changes to them.
        return mOptions.getPosition();
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public String getSnippet() {
        return mOptions.getSnippet();
    }

    public void showInfoWindow() {
        for (Marker marker : mMapMarkers) {
            marker.mInfoWindowShown = false;
        }
        mInfoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return mInfoWindowShown && mMapMarkers.contains(this);
    }

    public void remove() {
        mMapMarkers.remove(this);
    }
}
