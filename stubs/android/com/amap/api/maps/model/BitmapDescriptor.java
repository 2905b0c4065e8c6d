// Stand-in for the AMap SDK (com.amap.api, not served here), plain: a marker icon (its resource
// id).
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
