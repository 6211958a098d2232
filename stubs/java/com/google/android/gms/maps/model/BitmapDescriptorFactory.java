/*
 * Stand-in for Google Maps Android API v2's BitmapDescriptorFactory (Play services is not served
 * by any registry).
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    /** A bitmap drawable (a PNG), not an XML drawable, as with the real one. */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
