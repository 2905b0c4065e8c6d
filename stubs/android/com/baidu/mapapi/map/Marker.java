// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served here), plain: a marker on the map.
package com.baidu.mapapi.map;

public class Marker extends Overlay {
    Marker(OverlayOptions options) {
        super(options);
    }
}
