/*
 * Stand-in for Google Maps Android API v2's Projection (Play services is not served by any
 * registry): the region the camera shows, a square of 360 / 2^zoom degrees around its target.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final CameraPosition mCamera;

    Projection(CameraPosition camera) {
        mCamera = camera;
    }

    public VisibleRegion getVisibleRegion() {
        // Zoom 2 gives 45 degrees each way; unlike the real one, view size, tilt and bearing are
        // ignored.
        double half = 180 / Math.pow(2, mCamera.zoom);
        LatLng target = mCamera.target;
        return new VisibleRegion(new LatLng(target.latitude - half, target.longitude - half),
                new LatLng(target.latitude + half, target.longitude + half));
    }
}
