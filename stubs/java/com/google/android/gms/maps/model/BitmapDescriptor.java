/*
 * Stand-in for Google Maps Android API v2's BitmapDescriptor (Play services is not served by any
 * registry): the image a marker is drawn with, here the bitmap's resource id.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }
}
