// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served here), plain: hears geocoding
// results.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
