// Stand-in for the AMap SDK (com.amap.api, not served here), plain: the navigation service is not
// available here: no route page opens; a toast says so and the callback, if any, hears of the
// failure.
package com.amap.api.navi;

import android.content.Context;
import android.widget.Toast;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params,
                                  INaviInfoCallback callback) {
        Toast.makeText(context, "导航服务不可用", Toast.LENGTH_SHORT).show();
        if (callback != null) {
            callback.onInitNaviFailure();
        }
    }
}
