// Stand-in for the AMap SDK (com.amap.api, not served here), plain: hears that navigation could not
// start.
package com.amap.api.navi;

public interface INaviInfoCallback {
    void onInitNaviFailure();
}
