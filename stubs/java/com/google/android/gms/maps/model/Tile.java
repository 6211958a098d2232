/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.model.Tile (Play services are not
 * served by any registry): one tile's size and its encoded image.
 */
package com.google.android.gms.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
