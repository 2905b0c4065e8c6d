// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served here), plain: the result of a
// point-to-address search.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private String address;

    public String getAddress() {
        return address;
    }
}
