// Stand-in for the AMap SDK (com.amap.api, not served here), plain: the location dot's settings (no
// dot is shown).
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval;
    private int type;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }
}
