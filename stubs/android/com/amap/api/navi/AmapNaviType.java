// Stand-in for the AMap SDK (com.amap.api, not served here), plain: the travel mode of a route.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
