/*
 * Stand-in for Google Maps Android API v2's UiSettings (Play services is not served by any
 * registry): keeps which of the map's controls and gestures are on.
 */
package com.google.android.gms.maps;

/**
 * Unlike the real class, it has no is…Enabled getters, so these settings cannot be read back.
 */
public final class UiSettings {

    private boolean mCompassEnabled = true;
    private boolean mRotateGesturesEnabled = true;
    private boolean mTiltGesturesEnabled = true;
    private boolean mScrollGesturesEnabled = true;
    private boolean mMyLocationButtonEnabled = true;
    private boolean mZoomGesturesEnabled = true;
    private boolean mZoomControlsEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        mCompassEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        mRotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        mTiltGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        mScrollGesturesEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        mZoomGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }
}
