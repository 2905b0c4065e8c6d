// Stand-in for the AMap SDK (com.amap.api, not served here), plain: a marker's settings.
package com.amap.api.maps.model;

/**
 * Stores each marker setting but has no getters, unlike AMap's MarkerOptions, so nothing reads
 * them back.
 */
public class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotateAngle;
    private boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions rotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
