// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served here), plain: the settings of
// something to place on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
