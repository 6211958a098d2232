/*
 * Stand-in for Google Maps Android API v2's MarkerOptions (Play services is not served by any
 * registry): what GoogleMap.addMarker makes a marker from.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng mPosition;
    /**
     * Draggable and the anchor are kept but, unlike the library's MarkerOptions, have no getters
     * in this stub, and Marker reads neither.
     */
    private BitmapDescriptor mIcon;
    private String mTitle;
    private String mSnippet;
    private boolean mDraggable;
    private float mAnchorU = 0.5f;
    private float mAnchorV = 1f;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        mSnippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }
}
