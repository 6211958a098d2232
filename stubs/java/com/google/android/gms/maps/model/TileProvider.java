/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.model.TileProvider (Play services are
 * not served by any registry): the source of a tile overlay's images.
 */
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile getTile(int x, int y, int zoom);
}
