// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served here), plain: a marker icon (its
// resource id).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
