// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served here), plain: the result of an
// address-to-point search.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
