/*
 * Stand-in for Google Maps Android API v2's VisibleRegion (Play services is not served by any
 * registry): the corners of what the camera shows.
 */
package com.google.android.gms.maps.model;

/**
 * Only two corners; the real one also has nearRight, farLeft and latLngBounds.
 */
public final class VisibleRegion {

    public final LatLng nearLeft;
    public final LatLng farRight;

    public VisibleRegion(LatLng nearLeft, LatLng farRight) {
        this.nearLeft = nearLeft;
        this.farRight = farRight;
    }
}
