// Stand-in for the AMap SDK (com.amap.api, not served here), plain: an input-tips query (keyword,
// city).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery {
    private final String keyword;
    private final String city;
    private boolean cityLimit;
    private LatLonPoint location;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }
}
