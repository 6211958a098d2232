/*
 * Stand-in for Google Maps Android API v2's CameraUpdate (Play services is not served by any
 * registry): a move of the camera, made by CameraUpdateFactory and applied by GoogleMap. The map
 * here has no size, so it counts as one 256-pixel tile at zoom 0 (as the real map's world is):
 * a bounds fit picks the zoom that shows the larger of the two spans, and a scroll by pixels moves
 * the target by the degrees those pixels cover at the current zoom.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private static final float MAX_ZOOM = 21f;

    private final LatLng mTarget;
    private final Float mZoom;
    private final LatLngBounds mBounds;
    private final float mScrollX;
    private final float mScrollY;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, float scrollX, float scrollY) {
        mTarget = target;
        mZoom = zoom;
        mBounds = bounds;
        mScrollX = scrollX;
        mScrollY = scrollY;
    }

    CameraPosition apply(CameraPosition camera) {
        LatLng target = mTarget != null ? mTarget : camera.target;
        float zoom = mZoom != null ? mZoom : camera.zoom;
        if (mBounds != null) {
            target = mBounds.getCenter();
            double span = Math.max(mBounds.northeast.latitude - mBounds.southwest.latitude,
                    mBounds.northeast.longitude - mBounds.southwest.longitude);
            // A 1.40625-degree span gives 360/span = 256, so zoom 8; the SDK fits the view's pixel
            // size.
            zoom = span > 0 ? (float) Math.min(MAX_ZOOM, Math.log(360 / span) / Math.log(2)) : MAX_ZOOM;
        }
        double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
        target = new LatLng(target.latitude - mScrollY * degreesPerPixel,
                target.longitude + mScrollX * degreesPerPixel);
        return new CameraPosition(target, zoom, camera.tilt, camera.bearing);
    }
}
